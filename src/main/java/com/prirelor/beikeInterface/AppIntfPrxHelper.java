package com.prirelor.beikeInterface;
import java.util.List;
import java.util.Map;
import unnamed.AsyncCallback;
import unnamed.AsyncRequest;
import unnamed.AsyncResult;
import unnamed.BasicStream;
import unnamed.Callback;
import Ice.FormatType;
import unnamed.FrameworkException;
import unnamed.InputStream;
import unnamed.LocalException;
import unnamed.Observer;
import Ice.OperationMode;
import unnamed.OutgoingAsync;
import unnamed.ReadStream;
import unnamed.ReplyException;
import unnamed.ReplyObserver;
import unnamed.UnknownRemoteException;
import unnamed.UnknownUserException;
import unnamed.UserException;
import unnamed.bj;
import unnamed.ce;
import unnamed.cm;
import unnamed.dp;
import unnamed.dq;
import unnamed.fv;
import unnamed.fz;
import unnamed.gl;
import unnamed.gm;
import unnamed.gr;
import unnamed.h;
import unnamed.hh;
import unnamed.hi;
import unnamed.hz;
import unnamed.kd;
import unnamed.lf;
import unnamed.li;
import unnamed.n;

public final class AppIntfPrxHelper extends dq implements AppIntfPrx
{
    /**
     * Each constant is the operation name sent on the wire and must match the server's operation
     * name exactly, because the request is dispatched by this string.
     */
    private static final String __Sign_name = "Sign";
    private static final String __adClick_name = "adClick";
    private static final String __bindSnsInfo_name = "bindSnsInfo";
    private static final String __deleteComment_name = "deleteComment";
    private static final String __deleteNote_name = "deleteNote";
    private static final String __deleteRecipe_name = "deleteRecipe";
    private static final String __exchangeGoods_name = "exchangeGoods";
    private static final String __exchangeValid_name = "exchangeValid";
    private static final String __favorite_name = "favorite";
    private static final String __findUsersByKeyword_name = "findUsersByKeyword";
    private static final String __followUser_name = "followUser";
    private static final String __getActionTemplate_name = "getActionTemplate";
    private static final String __getAdList_name = "getAdList";
    private static final String __getAliyunOssToken_name = "getAliyunOssToken";
    private static final String __getAssociateList_name = "getAssociateList";
    private static final String __getClassifyList_name = "getClassifyList";
    private static final String __getCommentList_name = "getCommentList";
    private static final String __getDeviceDetail4Share_name = "getDeviceDetail4Share";
    private static final String __getDeviceDetailById_name = "getDeviceDetailById";
    private static final String __getDevices_name = "getDevices";
    private static final String __getDevicesByKeyword_name = "getDevicesByKeyword";
    private static final String __getDynamicListByFollow_name = "getDynamicListByFollow";
    private static final String __getDynamicListByUser_name = "getDynamicListByUser";
    private static final String __getFansList_name = "getFansList";
    private static final String __getFollowList_name = "getFollowList";
    private static final String __getHotWordList_name = "getHotWordList";
    private static final String __getLetterById_name = "getLetterById";
    private static final String __getLetters_name = "getLetters";
    private static final String __getMaterialDetail_name = "getMaterialDetail";
    private static final String __getMaterialDetail4Share_name = "getMaterialDetail4Share";
    private static final String __getMaterials_name = "getMaterials";
    private static final String __getMaterialsByAll_name = "getMaterialsByAll";
    private static final String __getMaterialsByKeyword_name = "getMaterialsByKeyword";
    private static final String __getNoteDetail_name = "getNoteDetail";
    private static final String __getNoteDetail4Share_name = "getNoteDetail4Share";
    private static final String __getNoteListByAll_name = "getNoteListByAll";
    private static final String __getNoteListByData_name = "getNoteListByData";
    private static final String __getNoteListByFollow_name = "getNoteListByFollow";
    private static final String __getNoteListByTopic_name = "getNoteListByTopic";
    private static final String __getNoteListByUser_name = "getNoteListByUser";
    private static final String __getNotes4Share_name = "getNotes4Share";
    private static final String __getPraiseList_name = "getPraiseList";
    private static final String __getRecipe4Share_name = "getRecipe4Share";
    private static final String __getRecipeDetail_name = "getRecipeDetail";
    private static final String __getRecipesByClassify_name = "getRecipesByClassify";
    private static final String __getRecipesByKeyword_name = "getRecipesByKeyword";
    private static final String __getRecipesByRecommend_name = "getRecipesByRecommend";
    private static final String __getRecipesByRef_name = "getRecipesByRef";
    private static final String __getRecipesBySubject_name = "getRecipesBySubject";
    private static final String __getRecipesByUser_name = "getRecipesByUser";
    private static final String __getScoreBills_name = "getScoreBills";
    private static final String __getScoreGoodsDetail_name = "getScoreGoodsDetail";
    private static final String __getScoreGoodsList_name = "getScoreGoodsList";
    private static final String __getScoreTasks_name = "getScoreTasks";
    private static final String __getSessionList_name = "getSessionList";
    private static final String __getSubjectList_name = "getSubjectList";
    private static final String __getTopic4Share_name = "getTopic4Share";
    private static final String __getTopicByCity_name = "getTopicByCity";
    private static final String __getTopicByID_name = "getTopicByID";
    private static final String __getTopicList_name = "getTopicList";
    private static final String __getTutorial4Share_name = "getTutorial4Share";
    private static final String __getTutorialDetail_name = "getTutorialDetail";
    private static final String __getTutorials_name = "getTutorials";
    private static final String __getTutorialsByKeyword_name = "getTutorialsByKeyword";
    private static final String __getUnReadMessage_name = "getUnReadMessage";
    private static final String __getUserByID_name = "getUserByID";
    private static final String __getUserBySns_name = "getUserBySns";
    private static final String __getUserListByRecommend_name = "getUserListByRecommend";
    private static final String __getValues_name = "getValues";
    private static final String __login_name = "login";
    private static final String __loginByUserID_name = "loginByUserID";
    private static final String __logout_name = "logout";
    private static final String __markReaded_name = "markReaded";
    private static final String __praise_name = "praise";
    private static final String __removeFans_name = "removeFans";
    private static final String __reportNote_name = "reportNote";
    private static final String __saveComment_name = "saveComment";
    private static final String __saveLetter_name = "saveLetter";
    private static final String __saveNote_name = "saveNote";
    private static final String __saveRecipe_name = "saveRecipe";
    private static final String __saveShareLog_name = "saveShareLog";
    private static final String __saveTourists_name = "saveTourists";
    private static final String __saveUser_name = "saveUser";
    private static final String __setDeviceShoppingcar_name = "setDeviceShoppingcar";
    private static final String __setDeviceStateByUser_name = "setDeviceStateByUser";
    private static final String __setMyMaterialState_name = "setMyMaterialState";
    private static final String __setMyShoppingCarState_name = "setMyShoppingCarState";
    private static final String __setValues_name = "setValues";
    private static final String __synchronousData_name = "synchronousData";
    private static final String __updateAvatar_name = "updateAvatar";
    private static final String __updateSharePvCount_name = "updateSharePvCount";
    private static final String __voteOpenCityTopic_name = "voteOpenCityTopic";
    private static final String __saveBakingProgram_name = "saveBakingProgram";
    private static final String __getBakingPrograms_name = "getBakingPrograms";
    
    /**
     * Synchronous call for Sign. It loops until the delegate returns a result or the exception
     * handlers give up by throwing. The same __ctx and __og are reused on every attempt.
     */
    private SignInfo Sign(String collectionName, String data, Map<String, String> __ctx, boolean __explicitCtx)
    {
        // When the caller passes a context explicitly, a null one becomes the empty context. The
        // request then carries no entries instead of falling back to the proxy's default context.
        // Implicit calls keep null so the default still applies.
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        // Attempt counter. __handleException receives the previous value and returns the updated
        // one, so it can limit how many retries happen.
        int __cnt = 0;
        ce __og = lf.a(this, __Sign_name, __ctx);
        try
        {
            // __handleException decides whether the invocation is retried
            while(true)
            {
                // Reset on every pass. If __getDelegate throws, the handler gets null instead of a
                // delegate left over from an earlier attempt.
                gl __delBase = null;
                try
                {
                    // Checked inside the loop, before a delegate is fetched. A oneway or datagram
                    // proxy therefore fails here with no request sent.
                    __checkTwowayOnly(__Sign_name);
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.Sign(collectionName, data, __ctx, __og);
                }
                catch(kd __ex)
                {
                    // This path does not touch __cnt. Only failures that reach the cm handler
                    // count toward the retry limit.
                    __handleExceptionWrapper(__delBase, __ex, __og);
                }
                catch(cm __ex)
                {
                    // Store the returned count. Dropping it would restart counting at zero and
                    // could let retries continue without limit.
                    __cnt = __handleException(__delBase, __ex, null, __cnt, __og);
                }
            }
        }
        finally
        {
            // Runs on every exit, whether a normal return or a thrown exception. __og is therefore
            // closed exactly once per call, however many attempts were made.
            if(__og != null)
            {
                __og.d();
            }
        }
    }

    /**
     * Unmarshals a proxy from the stream. A null proxy on the wire yields null here rather than an
     * empty helper.
     */
    public static AppIntfPrx __read(hh __is)
    {
        dp proxy = __is.E();
        AppIntfPrxHelper result = null;
        if(proxy != null)
        {
            result = new AppIntfPrxHelper();
            // The new helper takes over the read proxy's state, so it targets the same object with
            // the same settings.
            result.__copyFrom(proxy);
        }
        return result;
    }

    /**
     * Marshals the proxy as-is; null is passed through to the stream unchanged.
     */
    public static void __write(hh __os, AppIntfPrx v)
    {
        __os.a(v);
    }

    /**
     * Same retry loop as Sign, but with no result. The explicit return after the delegate call is
     * what ends the loop on success.
     */
    private void adClick(String collectionName, String channelID, String url, Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        ce __og = lf.a(this, __adClick_name, __ctx);
        try
        {
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly(__adClick_name);
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    // The delegate receives the same arguments on every retry, so the server may
                    // see this call more than once if a retry happens after delivery.
                    __del.adClick(collectionName, channelID, url, __ctx, __og);
                    return;
                }
                catch(kd __ex)
                {
                    __handleExceptionWrapper(__delBase, __ex, __og);
                }
                catch(cm __ex)
                {
                    __cnt = __handleException(__delBase, __ex, null, __cnt, __og);
                }
            }
        }
        finally
        {
            if(__og != null)
            {
                __og.d();
            }
        }
    }


    /**
     * Asynchronous form of Sign. It returns at once with the pending result. Parameters are
     * written in declaration order, which must match the order the server reads them.
     */
    private h begin_Sign(String collectionName, String data, Map<String, String> __ctx, boolean __explicitCtx, hz __cb)
{
    // Runs outside the try, so a proxy that cannot wait for a reply throws straight to the caller
    // and no result object is created.
    __checkAsyncTwowayOnly(__Sign_name);
    li __result = new li(this, __Sign_name, __cb);
    try
    {
        // OperationMode.Normal marks Sign as non-idempotent. Under Ice rules such calls are not
        // retried after a failure where the request might already have reached the server.
        __result.a(__Sign_name, OperationMode.Normal, __ctx, __explicitCtx);
        hh __os = __result.a(FormatType.DefaultFormat);
        // collectionName goes first and data second. Swapping these lines would silently swap the
        // values on the server.
        __os.a(collectionName);
        __os.a(data);
        __result.p();
        __result.a(true);
    }
    catch(cm __ex)
    {
        // Marshalling or send failures are stored in the result instead of thrown. The caller sees
        // them only when completing the call.
        __result.a(__ex);
    }
    return __result;
}

/**
 * Asynchronous adClick. The three strings are written in the same order as the parameters.
 */
private h begin_adClick(String collectionName, String channelID, String url, Map<String, String> __ctx, boolean __explicitCtx, hz __cb)
{
    __checkAsyncTwowayOnly(__adClick_name);
    li __result = new li(this, __adClick_name, __cb);
    try
    {
        __result.a(__adClick_name, OperationMode.Normal, __ctx, __explicitCtx);
        hh __os = __result.a(FormatType.DefaultFormat);
        __os.a(collectionName);
        __os.a(channelID);
        __os.a(url);
        __result.p();
        __result.a(true);
    }
    catch(cm __ex)
    {
        __result.a(__ex);
    }
    return __result;
}

/**
 * Asynchronous bindSnsInfo. The two strings are written first, then the SnsInfo struct.
 */
private h begin_bindSnsInfo(String collectionName, String data, SnsInfo info, Map<String, String> __ctx, boolean __explicitCtx, hz __cb)
{
    __checkAsyncTwowayOnly(__bindSnsInfo_name);
    li __result = new li(this, __bindSnsInfo_name, __cb);
    try
    {
        __result.a(__bindSnsInfo_name, OperationMode.Normal, __ctx, __explicitCtx);
        hh __os = __result.a(FormatType.DefaultFormat);
        __os.a(collectionName);
        __os.a(data);
        // info must be non-null. A null here raises NullPointerException, which the cm handler
        // below does not catch, so it escapes begin_bindSnsInfo directly.
        info.__write(__os);
        __result.p();
        __result.a(true);
    }
    catch(cm __ex)
    {
        __result.a(__ex);
    }
    return __result;
}

/**
 * Asynchronous deleteComment. Five strings are followed by type, which is written as an int.
 */
private h begin_deleteComment(String collectionName, String data, String private_friend_id, String sns_id, String rid, int type, Map<String, String> __ctx, boolean __explicitCtx, hz __cb)
{
    __checkAsyncTwowayOnly(__deleteComment_name);
    li __result = new li(this, __deleteComment_name, __cb);
    try
    {
        __result.a(__deleteComment_name, OperationMode.Normal, __ctx, __explicitCtx);
        hh __os = __result.a(FormatType.DefaultFormat);
        __os.a(collectionName);
        __os.a(data);
        __os.a(private_friend_id);
        __os.a(sns_id);
        __os.a(rid);
        // The int goes through d, while strings use a. The server reads the same fixed-size int at
        // this position.
        __os.d(type);
        __result.p();
        __result.a(true);
    }
    catch(cm __ex)
    {
        __result.a(__ex);
    }
    return __result;
}

private h begin_deleteNote(String collectionName, String data, String private_friend_id, String sns_id, String id, Map<String, String> __ctx, boolean __explicitCtx, hz __cb)
{
    __checkAsyncTwowayOnly(__deleteNote_name);
    li __result = new li(this, __deleteNote_name, __cb);
    try
    {
        __result.a(__deleteNote_name, OperationMode.Normal, __ctx, __explicitCtx);
        hh __os = __result.a(FormatType.DefaultFormat);
        __os.a(collectionName);
        __os.a(data);
        __os.a(private_friend_id);
        __os.a(sns_id);
        __os.a(id);
        __result.p();
        __result.a(true);
    }
    catch(cm __ex)
    {
        __result.a(__ex);
    }
    return __result;
}

private h begin_deleteRecipe(String collectionName, String data, String private_friend_id, String sns_id, Map<String, String> __ctx, boolean __explicitCtx, hz __cb)
{
    __checkAsyncTwowayOnly(__deleteRecipe_name);
    li __result = new li(this, __deleteRecipe_name, __cb);
    try
    {
        __result.a(__deleteRecipe_name, OperationMode.Normal, __ctx, __explicitCtx);
        hh __os = __result.a(FormatType.DefaultFormat);
        __os.a(collectionName);
        __os.a(data);
        __os.a(private_friend_id);
        __os.a(sns_id);
        __result.p();
        __result.a(true);
    }
    catch(cm __ex)
    {
        __result.a(__ex);
    }
    return __result;
}

private h begin_exchangeGoods(String collectionName, String private_friend_id, String sns_id, Map<String, String> __ctx, boolean __explicitCtx, hz __cb)
{
    __checkAsyncTwowayOnly(__exchangeGoods_name);
    li __result = new li(this, __exchangeGoods_name, __cb);
    try
    {
        __result.a(__exchangeGoods_name, OperationMode.Normal, __ctx, __explicitCtx);
        hh __os = __result.a(FormatType.DefaultFormat);
        __os.a(collectionName);
        __os.a(private_friend_id);
        __os.a(sns_id);
        __result.p();
        __result.a(true);
    }
    catch(cm __ex)
    {
        __result.a(__ex);
    }
    return __result;
}

private h begin_exchangeValid(String rid, String private_friend_id, String sns_id, Map<String, String> __ctx, boolean __explicitCtx, hz __cb)
{
    __checkAsyncTwowayOnly(__exchangeValid_name);
    li __result = new li(this, __exchangeValid_name, __cb);
    try
    {
        // Marked Idempotent, unlike the neighbouring delete and exchange calls. Under Ice rules,
        // repeating it after an uncertain failure must not change server state.
        __result.a(__exchangeValid_name, OperationMode.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(FormatType.DefaultFormat);
        __os.a(rid);
        __os.a(private_friend_id);
        __os.a(sns_id);
        __result.p();
        __result.a(true);
    }
    catch(cm __ex)
    {
        __result.a(__ex);
    }
    return __result;
}

/**
 * Asynchronous favorite. The boolean flag goes last.
 */
private h begin_favorite(String collectionName, String data, String private_friend_id, boolean enable, Map<String, String> __ctx, boolean __explicitCtx, hz __cb)
{
    __checkAsyncTwowayOnly(__favorite_name);
    li __result = new li(this, __favorite_name, __cb);
    try
    {
        __result.a(__favorite_name, OperationMode.Normal, __ctx, __explicitCtx);
        hh __os = __result.a(FormatType.DefaultFormat);
        __os.a(collectionName);
        __os.a(data);
        __os.a(private_friend_id);
        // Booleans are written through c, distinct from the int and string writers.
        __os.c(enable);
        __result.p();
        __result.a(true);
    }
    catch(cm __ex)
    {
        __result.a(__ex);
    }
    return __result;
}

/**
 * pn and rn are written as ints after the keyword. No range check is made here, so zero or
 * negative values are sent unchanged.
 */
private h begin_findUsersByKeyword(String collectionName, String data, String keyword, int pn, int rn, Map<String, String> __ctx, boolean __explicitCtx, hz __cb)
{
    __checkAsyncTwowayOnly(__findUsersByKeyword_name);
    li __result = new li(this, __findUsersByKeyword_name, __cb);
    try
    {
        // Search and lookup operations from here on are Idempotent, so they may be re-sent after a
        // failure.
        __result.a(__findUsersByKeyword_name, OperationMode.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(FormatType.DefaultFormat);
        __os.a(collectionName);
        __os.a(data);
        __os.a(keyword);
        __os.d(pn);
        __os.d(rn);
        __result.p();
        __result.a(true);
    }
    catch(cm __ex)
    {
        __result.a(__ex);
    }
    return __result;
}

private h begin_followUser(String collectionName, String data, String followCollectionName, boolean enable, Map<String, String> __ctx, boolean __explicitCtx, hz __cb)
{
    __checkAsyncTwowayOnly(__followUser_name);
    li __result = new li(this, __followUser_name, __cb);
    try
    {
        __result.a(__followUser_name, OperationMode.Normal, __ctx, __explicitCtx);
        hh __os = __result.a(FormatType.DefaultFormat);
        __os.a(collectionName);
        __os.a(data);
        __os.a(followCollectionName);
        __os.c(enable);
        __result.p();
        __result.a(true);
    }
    catch(cm __ex)
    {
        __result.a(__ex);
    }
    return __result;
}

private h begin_getActionTemplate(String rid, String type, String private_friend_id, String sns_id, Map<String, String> __ctx, boolean __explicitCtx, hz __cb)
{
    __checkAsyncTwowayOnly(__getActionTemplate_name);
    li __result = new li(this, __getActionTemplate_name, __cb);
    try
    {
        __result.a(__getActionTemplate_name, OperationMode.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(FormatType.DefaultFormat);
        __os.a(rid);
        __os.a(type);
        __os.a(private_friend_id);
        __os.a(sns_id);
        __result.p();
        __result.a(true);
    }
    catch(cm __ex)
    {
        __result.a(__ex);
    }
    return __result;
}

/**
 * Asynchronous getAdList, which has no input parameters.
 */
private h begin_getAdList(Map<String, String> __ctx, boolean __explicitCtx, hz __cb)
{
    __checkAsyncTwowayOnly(__getAdList_name);
    li __result = new li(this, __getAdList_name, __cb);
    try
    {
        __result.a(__getAdList_name, OperationMode.Idempotent, __ctx, __explicitCtx);
        // No stream is started because there is nothing to marshal, so q() is used instead of the
        // p() that follows writes in the other methods.
        __result.q();
        __result.a(true);
    }
    catch(cm __ex)
    {
        __result.a(__ex);
    }
    return __result;
}

/**
 * Only the bucket name is sent.
 */
private h begin_getAliyunOssToken(String bucket, Map<String, String> __ctx, boolean __explicitCtx, hz __cb)
{
    __checkAsyncTwowayOnly(__getAliyunOssToken_name);
    li __result = new li(this, __getAliyunOssToken_name, __cb);
    try
    {
        __result.a(__getAliyunOssToken_name, OperationMode.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(FormatType.DefaultFormat);
        __os.a(bucket);
        __result.p();
        __result.a(true);
    }
    catch(cm __ex)
    {
        __result.a(__ex);
    }
    return __result;
}

private h begin_getAssociateList(String collectionName, Map<String, String> __ctx, boolean __explicitCtx, hz __cb)
{
    __checkAsyncTwowayOnly(__getAssociateList_name);
    li __result = new li(this, __getAssociateList_name, __cb);
    try
    {
        __result.a(__getAssociateList_name, OperationMode.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(FormatType.DefaultFormat);
        __os.a(collectionName);
        __result.p();
        __result.a(true);
    }
    catch(cm __ex)
    {
        __result.a(__ex);
    }
    return __result;
}

/**
 * Five strings, written in declaration order.
 */
private h begin_getBakingPrograms(String collectionName, String data, String deviceId, String typeId, String keyword, Map<String, String> __ctx, boolean __explicitCtx, hz __cb)
{
    __checkAsyncTwowayOnly(__getBakingPrograms_name);
    li __result = new li(this, __getBakingPrograms_name, __cb);
    try
    {
        __result.a(__getBakingPrograms_name, OperationMode.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(FormatType.DefaultFormat);
        __os.a(collectionName);
        __os.a(data);
        __os.a(deviceId);
        __os.a(typeId);
        __os.a(keyword);
        __result.p();
        __result.a(true);
    }
    catch(cm __ex)
    {
        __result.a(__ex);
    }
    return __result;
}

private h begin_getClassifyList(String collectionName, String classifyType, String keyword, Map<String, String> __ctx, boolean __explicitCtx, hz __cb)
{
    __checkAsyncTwowayOnly(__getClassifyList_name);
    li __result = new li(this, __getClassifyList_name, __cb);
    try
    {
        __result.a(__getClassifyList_name, OperationMode.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(FormatType.DefaultFormat);
        __os.a(collectionName);
        __os.a(classifyType);
        __os.a(keyword);
        __result.p();
        __result.a(true);
    }
    catch(cm __ex)
    {
        __result.a(__ex);
    }
    return __result;
}

/**
 * Strings and ints are interleaved, and the wire order rid, type, order, sort, pn, rn must stay
 * exactly as declared.
 */
private h begin_getCommentList(String rid, int type, String order, String sort, int pn, int rn, Map<String, String> __ctx, boolean __explicitCtx, hz __cb)
{
    __checkAsyncTwowayOnly(__getCommentList_name);
    li __result = new li(this, __getCommentList_name, __cb);
    try
    {
        __result.a(__getCommentList_name, OperationMode.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(FormatType.DefaultFormat);
        __os.a(rid);
        __os.d(type);
        __os.a(order);
        __os.a(sort);
        __os.d(pn);
        __os.d(rn);
        __result.p();
        __result.a(true);
    }
    catch(cm __ex)
    {
        __result.a(__ex);
    }
    return __result;
}

private h begin_getDeviceDetail4Share(String deviceID, Map<String, String> __ctx, boolean __explicitCtx, hz __cb)
{
    __checkAsyncTwowayOnly(__getDeviceDetail4Share_name);
    li __result = new li(this, __getDeviceDetail4Share_name, __cb);
    try
    {
        __result.a(__getDeviceDetail4Share_name, OperationMode.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(FormatType.DefaultFormat);
        __os.a(deviceID);
        __result.p();
        __result.a(true);
    }
    catch(cm __ex)
    {
        __result.a(__ex);
    }
    return __result;
}

private h begin_getDeviceDetailById(String collectionName, String data, String deviceId, Map<String, String> __ctx, boolean __explicitCtx, hz __cb)
{
    __checkAsyncTwowayOnly(__getDeviceDetailById_name);
    li __result = new li(this, __getDeviceDetailById_name, __cb);
    try
    {
        __result.a(__getDeviceDetailById_name, OperationMode.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(FormatType.DefaultFormat);
        __os.a(collectionName);
        __os.a(data);
        __os.a(deviceId);
        __result.p();
        __result.a(true);
    }
    catch(cm __ex)
    {
        __result.a(__ex);
    }
    return __result;
}

private h begin_getDevices(String collectionName, String data, int pn, int rn, Map<String, String> __ctx, boolean __explicitCtx, hz __cb)
{
    __checkAsyncTwowayOnly(__getDevices_name);
    li __result = new li(this, __getDevices_name, __cb);
    try
    {
        __result.a(__getDevices_name, OperationMode.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(FormatType.DefaultFormat);
        __os.a(collectionName);
        __os.a(data);
        __os.d(pn);
        __os.d(rn);
        __result.p();
        __result.a(true);
    }
    catch(cm __ex)
    {
        __result.a(__ex);
    }
    return __result;
}

private h begin_getDevicesByKeyword(String collectionName, String data, String keyword, int pn, int rn, Map<String, String> __ctx, boolean __explicitCtx, hz __cb)
{
    __checkAsyncTwowayOnly(__getDevicesByKeyword_name);
    li __result = new li(this, __getDevicesByKeyword_name, __cb);
    try
    {
        __result.a(__getDevicesByKeyword_name, OperationMode.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(FormatType.DefaultFormat);
        __os.a(collectionName);
        __os.a(data);
        __os.a(keyword);
        __os.d(pn);
        __os.d(rn);
        __result.p();
        __result.a(true);
    }
    catch(cm __ex)
    {
        __result.a(__ex);
    }
    return __result;
}

/**
 * version is sent as an int after sort.
 */
private h begin_getDynamicListByFollow(String collectionName, String data, String sort, int version, Map<String, String> __ctx, boolean __explicitCtx, hz __cb)
{
    __checkAsyncTwowayOnly(__getDynamicListByFollow_name);
    li __result = new li(this, __getDynamicListByFollow_name, __cb);
    try
    {
        __result.a(__getDynamicListByFollow_name, OperationMode.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(FormatType.DefaultFormat);
        __os.a(collectionName);
        __os.a(data);
        __os.a(sort);
        __os.d(version);
        __result.p();
        __result.a(true);
    }
    catch(cm __ex)
    {
        __result.a(__ex);
    }
    return __result;
}

    /**
     * Type ids this proxy reports. The base object id comes first, then the interface id.
     */
    /**
     * Type ids in fixed order. ice_staticId reads index 1, so new entries belong after it, or that
     * index must be updated.
     */
    public static final String[] __ids =
    {
        "::Ice::Object",
        "::beikeInterface::AppIntf"
    };

    /**
     * Fixed serialization id, so serialized instances stay compatible only while this value is
     * unchanged.
     */
    public static final long serialVersionUID = 0L;


/**
 * Proxy helper for AppIntf. The private begin_ methods start asynchronous two-way calls
 * and write their arguments.
 */
    private h begin_getDynamicListByUser(String sessionId, String userId, String otherUser, int pageNumber, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        // This check runs before the try block, so anything it throws goes straight to the caller
        // and no AsyncResult is created. The same applies to every begin_ method in this class.
        __checkAsyncTwowayOnly("getDynamicListByUser");
        // The operation name appears three times: in the two-way check, in this constructor and in
        // the call on the next line inside the try. All three must be the same string, or the
        // request will not match the operation being checked.
        OutgoingAsync __result = new OutgoingAsync(this, "getDynamicListByUser", __cb);
        try
        {
            // A LocalException raised from here on is caught below and stored on __result, not
            // thrown. The caller therefore always gets an AsyncResult back and sees the failure
            // through it.
            __result.a("getDynamicListByUser", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            // Arguments are written in declaration order, and the receiving side reads them in
            // that same order. Reordering, adding or dropping one of these writes breaks the
            // request even if the method signature still compiles.
            __os.a(sessionId);
            __os.a(userId);
            __os.a(otherUser);
            // pageNumber is written after the three strings, so it is the last value in this
            // request.
            __os.d(pageNumber);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            // The exception is recorded on the result rather than rethrown. Callers must inspect
            // the returned AsyncResult to learn that the request failed.
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getFansList(String sessionId, String userId, String otherUser, int start, int step, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getFansList");
        OutgoingAsync __result = new OutgoingAsync(this, "getFansList", __cb);
        try
        {
            __result.a("getFansList", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sessionId);
            __os.a(userId);
            __os.a(otherUser);
            // start and step go out in that order after otherUser. getFollowList writes the
            // identical layout, so the two can be changed together.
            __os.d(start);
            __os.d(step);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getFollowList(String sessionId, String userId, String otherUser, int start, int step, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getFollowList");
        OutgoingAsync __result = new OutgoingAsync(this, "getFollowList", __cb);
        try
        {
            __result.a("getFollowList", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sessionId);
            __os.a(userId);
            __os.a(otherUser);
            // This layout is the same as getFansList: three strings, then start and step.
            __os.d(start);
            __os.d(step);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getHotWordList(String sessId, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getHotWordList");
        OutgoingAsync __result = new OutgoingAsync(this, "getHotWordList", __cb);
        try
        {
            __result.a("getHotWordList", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            // sessId is the only argument, so the request carries just this one value after the
            // header.
            __os.a(sessId);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getLetterById(String sessId, String searchId, String sendId, String receiveId, String letterId, boolean isNew, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getLetterById");
        OutgoingAsync __result = new OutgoingAsync(this, "getLetterById", __cb);
        try
        {
            __result.a("getLetterById", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sessId);
            __os.a(searchId);
            __os.a(sendId);
            __os.a(receiveId);
            __os.a(letterId);
            // isNew is the only boolean argument in this helper. It goes last, after letterId.
            __os.c(isNew);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getLetters(String sessId, String searchId, String sendId, String receiveId, int lastLetterId, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getLetters");
        OutgoingAsync __result = new OutgoingAsync(this, "getLetters", __cb);
        try
        {
            __result.a("getLetters", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sessId);
            __os.a(searchId);
            __os.a(sendId);
            __os.a(receiveId);
            // lastLetterId is an int here, while letterId in getLetterById is a String. The two
            // types are not interchangeable on the wire.
            __os.d(lastLetterId);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getMaterialDetail(String sess, String searchid, String userid, String clientType, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getMaterialDetail");
        OutgoingAsync __result = new OutgoingAsync(this, "getMaterialDetail", __cb);
        try
        {
            __result.a("getMaterialDetail", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sess);
            __os.a(searchid);
            __os.a(userid);
            // clientType is written last. getRecipeDetail writes the same four strings in the same
            // order.
            __os.a(clientType);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getMaterialDetail4Share(String shareId, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getMaterialDetail4Share");
        OutgoingAsync __result = new OutgoingAsync(this, "getMaterialDetail4Share", __cb);
        try
        {
            __result.a("getMaterialDetail4Share", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            // Every *4Share method here sends only shareId, with no session value ahead of it.
            __os.a(shareId);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getMaterials(String sess, String searchid, int count, int pageSize, int imageSizeType, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getMaterials");
        OutgoingAsync __result = new OutgoingAsync(this, "getMaterials", __cb);
        try
        {
            __result.a("getMaterials", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sess);
            __os.a(searchid);
            // The three ints follow the two strings in the order count, pageSize, imageSizeType.
            __os.d(count);
            __os.d(pageSize);
            __os.d(imageSizeType);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getMaterialsByAll(String sess, String searchId, int category, int taste, int crowd, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getMaterialsByAll");
        OutgoingAsync __result = new OutgoingAsync(this, "getMaterialsByAll", __cb);
        try
        {
            __result.a("getMaterialsByAll", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sess);
            __os.a(searchId);
            // category, taste and crowd are sent as three separate ints in this fixed order.
            __os.d(category);
            __os.d(taste);
            __os.d(crowd);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getMaterialsByKeyword(String sess, String searchId, String keyword, int count, int pageSize, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getMaterialsByKeyword");
        OutgoingAsync __result = new OutgoingAsync(this, "getMaterialsByKeyword", __cb);
        try
        {
            __result.a("getMaterialsByKeyword", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sess);
            __os.a(searchId);
            // keyword is a single String here. The recipe keyword search below takes a
            // List<String> instead.
            __os.a(keyword);
            __os.d(count);
            __os.d(pageSize);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getNoteDetail(String sess, String searchid, String userid, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getNoteDetail");
        OutgoingAsync __result = new OutgoingAsync(this, "getNoteDetail", __cb);
        try
        {
            __result.a("getNoteDetail", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sess);
            __os.a(searchid);
            // userid comes after searchid. The four-string detail methods append clientType after
            // it, but this one does not.
            __os.a(userid);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getNoteDetail4Share(String shareId, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getNoteDetail4Share");
        OutgoingAsync __result = new OutgoingAsync(this, "getNoteDetail4Share", __cb);
        try
        {
            __result.a("getNoteDetail4Share", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(shareId);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getNoteListByAll(String sess, String searchid, int pageNumber, int quan, String userid, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getNoteListByAll");
        OutgoingAsync __result = new OutgoingAsync(this, "getNoteListByAll", __cb);
        try
        {
            __result.a("getNoteListByAll", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sess);
            __os.a(searchid);
            // userid follows the two ints here. In getNoteListByData the user id comes before
            // them, so the layouts of these list calls are not uniform.
            __os.d(pageNumber);
            __os.d(quan);
            __os.a(userid);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getNoteListByData(String sess, String searchid, String sortby, String userid, int pageNumber, int quan, String spaceId, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getNoteListByData");
        OutgoingAsync __result = new OutgoingAsync(this, "getNoteListByData", __cb);
        try
        {
            __result.a("getNoteListByData", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sess);
            __os.a(searchid);
            // sortby and userid precede the ints, and spaceId is written last.
            __os.a(sortby);
            __os.a(userid);
            __os.d(pageNumber);
            __os.d(quan);
            __os.a(spaceId);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getNoteListByFollow(String sess, String searchid, int pageNumber, int quan, String userid, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getNoteListByFollow");
        OutgoingAsync __result = new OutgoingAsync(this, "getNoteListByFollow", __cb);
        try
        {
            __result.a("getNoteListByFollow", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sess);
            __os.a(searchid);
            // This layout matches getNoteListByAll: two strings, two ints, then userid.
            __os.d(pageNumber);
            __os.d(quan);
            __os.a(userid);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getNoteListByTopic(String sess, String searchid, String sortby, String type, int pageNumber, int quan, String userid, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getNoteListByTopic");
        OutgoingAsync __result = new OutgoingAsync(this, "getNoteListByTopic", __cb);
        try
        {
            __result.a("getNoteListByTopic", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sess);
            __os.a(searchid);
            // type is written after sortby and before the two ints, with userid last.
            __os.a(sortby);
            __os.a(type);
            __os.d(pageNumber);
            __os.d(quan);
            __os.a(userid);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getNoteListByUser(String sess, String searchId, String targetUserId, int category, int quan, String iBuy, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getNoteListByUser");
        OutgoingAsync __result = new OutgoingAsync(this, "getNoteListByUser", __cb);
        try
        {
            __result.a("getNoteListByUser", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sess);
            __os.a(searchId);
            __os.a(targetUserId);
            // category and quan are ints between targetUserId and iBuy. iBuy is a String even
            // though its name reads like a flag.
            __os.d(category);
            __os.d(quan);
            __os.a(iBuy);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getNotes4Share(String shareId, int dynamic_message_type, int message_id, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getNotes4Share");
        OutgoingAsync __result = new OutgoingAsync(this, "getNotes4Share", __cb);
        try
        {
            __result.a("getNotes4Share", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(shareId);
            // Both ints follow shareId, in the order dynamic_message_type, message_id.
            __os.d(dynamic_message_type);
            __os.d(message_id);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getPraiseList(String sess, String searchId, String cuserId, int searchUrl, int qiantity, String userId, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getPraiseList");
        OutgoingAsync __result = new OutgoingAsync(this, "getPraiseList", __cb);
        try
        {
            __result.a("getPraiseList", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sess);
            __os.a(searchId);
            __os.a(cuserId);
            // searchUrl is sent as an int despite its name. qiantity follows it and userId comes
            // last.
            __os.d(searchUrl);
            __os.d(qiantity);
            __os.a(userId);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getRecipe4Share(String shareId, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getRecipe4Share");
        OutgoingAsync __result = new OutgoingAsync(this, "getRecipe4Share", __cb);
        try
        {
            __result.a("getRecipe4Share", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(shareId);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getRecipeDetail(String sess, String searchid, String userid, String clientType, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getRecipeDetail");
        OutgoingAsync __result = new OutgoingAsync(this, "getRecipeDetail", __cb);
        try
        {
            __result.a("getRecipeDetail", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sess);
            __os.a(searchid);
            __os.a(userid);
            __os.a(clientType);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getRecipesByClassify(String sess, String searchId, List<String> attrIdlist, String sortby, String type, int pageNumber, int quan, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getRecipesByClassify");
        OutgoingAsync __result = new OutgoingAsync(this, "getRecipesByClassify", __cb);
        try
        {
            __result.a("getRecipesByClassify", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sess);
            __os.a(searchId);
            // The list is written through StringListHelper at this exact position, between
            // searchId and sortby. It is handled like any other argument in the sequence.
            StringListHelper.write(__os, attrIdlist);
            __os.a(sortby);
            __os.a(type);
            __os.d(pageNumber);
            __os.d(quan);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getRecipesByKeyword(String sess, String searchId, List<String> keyword, String catagoryId, int pageNumber, int quan, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getRecipesByKeyword");
        OutgoingAsync __result = new OutgoingAsync(this, "getRecipesByKeyword", __cb);
        try
        {
            __result.a("getRecipesByKeyword", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sess);
            __os.a(searchId);
            // keyword is written as a list through StringListHelper, unlike the single-string
            // keyword in getMaterialsByKeyword.
            StringListHelper.write(__os, keyword);
            __os.a(catagoryId);
            __os.d(pageNumber);
            __os.d(quan);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getRecipesByRecommend(String sess, String searchId, int pageStart, int quan, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getRecipesByRecommend");
        OutgoingAsync __result = new OutgoingAsync(this, "getRecipesByRecommend", __cb);
        try
        {
            __result.a("getRecipesByRecommend", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sess);
            __os.a(searchId);
            // pageStart and quan are the only paging values here, with no sort or type strings
            // before them.
            __os.d(pageStart);
            __os.d(quan);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getRecipesByRef(String sess, String searchId, List<String> attrs, String flag, String type, int pageNumber, int quan, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getRecipesByRef");
        OutgoingAsync __result = new OutgoingAsync(this, "getRecipesByRef", __cb);
        try
        {
            __result.a("getRecipesByRef", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sess);
            __os.a(searchId);
            // attrs is written the same way as attrIdlist in the classify and subject methods.
            // flag takes the place that sortby holds there.
            StringListHelper.write(__os, attrs);
            __os.a(flag);
            __os.a(type);
            __os.d(pageNumber);
            __os.d(quan);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getRecipesBySubject(String sess, String searchId, List<String> attrIdlist, String sortby, String type, int pageNumber, int quan, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getRecipesBySubject");
        OutgoingAsync __result = new OutgoingAsync(this, "getRecipesBySubject", __cb);
        try
        {
            __result.a("getRecipesBySubject", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sess);
            __os.a(searchId);
            // This write sequence is identical to getRecipesByClassify; only the operation name
            // differs.
            StringListHelper.write(__os, attrIdlist);
            __os.a(sortby);
            __os.a(type);
            __os.d(pageNumber);
            __os.d(quan);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getRecipesByUser(String sess, String searchId, String userId, String sortby, int category, int quan, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getRecipesByUser");
        OutgoingAsync __result = new OutgoingAsync(this, "getRecipesByUser", __cb);
        try
        {
            __result.a("getRecipesByUser", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sess);
            __os.a(searchId);
            __os.a(userId);
            __os.a(sortby);
            // Both strings userId and sortby come before the ints category and quan.
            __os.d(category);
            __os.d(quan);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getScoreBills(String sessId, String userId, int pageNumber, int pageSize, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getScoreBills");
        OutgoingAsync __result = new OutgoingAsync(this, "getScoreBills", __cb);
        try
        {
            __result.a("getScoreBills", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sessId);
            __os.a(userId);
            // pageNumber and pageSize follow the two strings. getScoreGoodsList uses the same
            // layout.
            __os.d(pageNumber);
            __os.d(pageSize);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getScoreGoodsDetail(String sessId, String goodsId, String userId, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getScoreGoodsDetail");
        OutgoingAsync __result = new OutgoingAsync(this, "getScoreGoodsDetail", __cb);
        try
        {
            __result.a("getScoreGoodsDetail", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sessId);
            __os.a(goodsId);
            // userId comes after goodsId, so the identifier of the item precedes the user.
            __os.a(userId);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getScoreGoodsList(String sessId, String userId, int pageNumber, int pageSize, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getScoreGoodsList");
        OutgoingAsync __result = new OutgoingAsync(this, "getScoreGoodsList", __cb);
        try
        {
            __result.a("getScoreGoodsList", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sessId);
            __os.a(userId);
            // This layout matches getScoreBills: sessId, userId, then the two paging ints.
            __os.d(pageNumber);
            __os.d(pageSize);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getScoreTasks(String sessId, String userId, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getScoreTasks");
        OutgoingAsync __result = new OutgoingAsync(this, "getScoreTasks", __cb);
        try
        {
            __result.a("getScoreTasks", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            // Only the two strings are sent; there are no paging values.
            __os.a(sessId);
            __os.a(userId);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getSessionList(String sessId, String userId, String toUserId, int lastSenderId, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getSessionList");
        OutgoingAsync __result = new OutgoingAsync(this, "getSessionList", __cb);
        try
        {
            // This is the only operation in this helper marked OperationMode.Normal rather than
            // Idempotent. Keep the mode in step with the interface definition for getSessionList
            // and don't copy it from the neighbouring methods.
            __result.a("getSessionList", OperationMode.Normal, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sessId);
            __os.a(userId);
            __os.a(toUserId);
            // lastSenderId is the trailing int after the three strings.
            __os.d(lastSenderId);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getSubjectList(String sess, String userId, int climpId, int quan, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getSubjectList");
        OutgoingAsync __result = new OutgoingAsync(this, "getSubjectList", __cb);
        try
        {
            __result.a("getSubjectList", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            __os.a(sess);
            __os.a(userId);
            // climpId and quan are written as ints after sess and userId.
            __os.d(climpId);
            __os.d(quan);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getTopic4Share(String shareId, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
    {
        __checkAsyncTwowayOnly("getTopic4Share");
        OutgoingAsync __result = new OutgoingAsync(this, "getTopic4Share", __cb);
        try
        {
            __result.a("getTopic4Share", OperationMode.Idempotent, __ctx, explicitContext);
            BasicStream __os = __result.a(FormatType.DefaultFormat);
            // As with the other *4Share calls, shareId is the whole argument list.
            __os.a(shareId);
            __result.p();
            __result.a(true);
        }
        catch(LocalException __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

/**
 * Client-side helper for the AppIntf interface. Each begin_ method starts one remote call and
 * hands back the pending-call object; bindSnsInfo runs a call synchronously with retries;
 * checkedCast converts a generic proxy into this type.
 */
    /**
     * Starts getTopicByCity. Failures during marshalling do not escape as exceptions: they are
     * recorded on the returned object and reported through it or through __cb.
     */
    private h begin_getTopicByCity(String productId, String sessionId, String topicId, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        // A reply-carrying call needs a two-way proxy, so this check runs before any call object
        // is created or any argument is written.
        __checkAsyncTwowayOnly("getTopicByCity");
        li __result = new li(this, "getTopicByCity", __cb);
        try
        {
            // The operation is sent as Idempotent. The call may then be retried where a Normal one
            // would not be, so only mark operations this way when repeating them on the server
            // does no harm.
            __result.a("getTopicByCity", OperationMode.Idempotent, __ctx, explicitContext);
            // Arguments are written in declared order: productId, sessionId, topicId. The server
            // reads them back in the same sequence, so reordering or inserting a write breaks the
            // call even though it still compiles.
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __os.a(topicId);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            // Catching cm here keeps the method from throwing. The error is stored on __result so
            // the caller sees it the same way as a failure that happens later.
            __result.a(__ex);
        }
        // The object is returned even after a failure, so callers must check its outcome and
        // cannot assume the call was sent.
        return __result;
    }

    /**
     * The userId comes before topicId on the wire, which differs from the order used by
     * getTopicByCity.
     */
    private h begin_getTopicByID(String productId, String sessionId, String userId, String topicId, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("getTopicByID");
        li __result = new li(this, "getTopicByID", __cb);
        try
        {
            __result.a("getTopicByID", OperationMode.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __os.a(userId);
            __os.a(topicId);
            __result.p();
            __result.a(true);
        }
        catch(cm ex)
        {
            __result.a(ex);
        }
        return __result;
    }

    private h begin_getTopicList(String productId, String sessionId, String topicId, String fetchType, int fetchNumber, int fetchPage, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("getTopicList");
        li __result = new li(this, "getTopicList", __cb);
        try
        {
            __result.a("getTopicList", OperationMode.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __os.a(topicId);
            __os.a(fetchType);
            // Both ints go out through d, after the four strings: first fetchNumber, then
            // fetchPage. Swapping them would silently exchange page size and page index on the
            // server.
            __os.d(fetchNumber);
            __os.d(fetchPage);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    /**
     * This is the only call in this group whose sole argument is shareId. Neither productId nor
     * sessionId is sent.
     */
    private h begin_getTutorial4Share(String shareId, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("getTutorial4Share");
        li __result = new li(this, "getTutorial4Share", __cb);
        try
        {
            __result.a("getTutorial4Share", OperationMode.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(shareId);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getTutorialDetail(String productId, String sessionId, String publishId, String userId, String lastupdatetime, String detailtype, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("getTutorialDetail");
        li __result = new li(this, "getTutorialDetail", __cb);
        try
        {
            __result.a("getTutorialDetail", OperationMode.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __os.a(publishId);
            __os.a(userId);
            __os.a(lastupdatetime);
            __os.a(detailtype);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getTutorials(String productId, String sessionId, String userId, String fetchType, int fetchNumber, int fetchPage, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("getTutorials");
        li __result = new li(this, "getTutorials", __cb);
        try
        {
            __result.a("getTutorials", OperationMode.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __os.a(userId);
            __os.a(fetchType);
            __os.d(fetchNumber);
            __os.d(fetchPage);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getTutorialsByKeyword(String productId, String sessionId, String keyword, int fetchNumber, int fetchPage, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("getTutorialsByKeyword");
        li __result = new li(this, "getTutorialsByKeyword", __cb);
        try
        {
            __result.a("getTutorialsByKeyword", OperationMode.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __os.a(keyword);
            __os.d(fetchNumber);
            __os.d(fetchPage);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getUnReadMessage(String productId, String sessionId, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("getUnReadMessage");
        li __result = new li(this, "getUnReadMessage", __cb);
        try
        {
            __result.a("getUnReadMessage", OperationMode.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getUserByID(String productId, String sessionId, String userId, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("getUserByID");
        li __result = new li(this, "getUserByID", __cb);
        try
        {
            __result.a("getUserByID", OperationMode.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __os.a(userId);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    /**
     * The Term is written by its own __write after the two strings, so the server must read the
     * struct fields at that position.
     */
    private h begin_getUserBySns(String productId, String sessionId, Term info, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("getUserBySns");
        li __result = new li(this, "getUserBySns", __cb);
        try
        {
            __result.a("getUserBySns", OperationMode.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            info.__write(__os);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_getUserListByRecommend(String productId, String sessionId, int fetchNumber, int fetchPage, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("getUserListByRecommend");
        li __result = new li(this, "getUserListByRecommend", __cb);
        try
        {
            __result.a("getUserListByRecommend", OperationMode.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __os.d(fetchNumber);
            __os.d(fetchPage);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    /**
     * The list is written through StringListHelper and not through individual string writes. The
     * server must decode it as a sequence at that position.
     */
    private h begin_getValues(String productId, List<String> keys, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("getValues");
        li __result = new li(this, "getValues", __cb);
        try
        {
            __result.a("getValues", OperationMode.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            StringListHelper.write(__os, keys);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_login(String productId, String appId, Term term, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("login");
        li __result = new li(this, "login", __cb);
        try
        {
            __result.a("login", OperationMode.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(appId);
            term.__write(__os);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_loginByUserID(String productId, String appId, Term id, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("loginByUserID");
        li __result = new li(this, "loginByUserID", __cb);
        try
        {
            __result.a("loginByUserID", OperationMode.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(appId);
            id.__write(__os);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    /**
     * This method does not call __checkAsyncTwowayOnly, unlike most of the others. Its call is
     * marked Normal, so it is never treated as repeatable.
     */
    private h begin_logout(String productId, String sessionId, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        li __result = new li(this, "logout", __cb);
        try
        {
            __result.a("logout", OperationMode.Normal, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_markReaded(String productId, String sessionId, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("markReaded");
        li __result = new li(this, "markReaded", __cb);
        try
        {
            // markReaded, praise, removeFans, reportNote and the save operations are sent as
            // Normal and not as Idempotent.
            __result.a("markReaded", OperationMode.Normal, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_praise(String productId, String sessionId, String publishId, String forPublish, boolean praise, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("praise");
        li __result = new li(this, "praise", __cb);
        try
        {
            __result.a("praise", OperationMode.Normal, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __os.a(publishId);
            __os.a(forPublish);
            // The boolean goes out through c, separately from the string and int writes, after
            // forPublish.
            __os.c(praise);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_removeFans(String productId, String sessionId, String userId, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("removeFans");
        li __result = new li(this, "removeFans", __cb);
        try
        {
            __result.a("removeFans", OperationMode.Normal, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __os.a(userId);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_reportNote(String productId, String sessionId, String userId, String publishId, String content, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("reportNote");
        li __result = new li(this, "reportNote", __cb);
        try
        {
            __result.a("reportNote", OperationMode.Normal, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __os.a(userId);
            __os.a(publishId);
            __os.a(content);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_saveBakingProgram(String productId, String sessionId, String topicId, BakingProgram bakingProgram, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("saveBakingProgram");
        li __result = new li(this, "saveBakingProgram", __cb);
        try
        {
            __result.a("saveBakingProgram", OperationMode.Normal, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __os.a(topicId);
            bakingProgram.__write((unnamed.DataStream) __os);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    /**
     * The int fetchPage is written between productId and the Comment struct. This order must match
     * the server's signature exactly.
     */
    private h begin_saveComment(String productId, int fetchPage, Comment comment, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("saveComment");
        li __result = new li(this, "saveComment", __cb);
        try
        {
            __result.a("saveComment", OperationMode.Normal, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.d(fetchPage);
            comment.__write(__os);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_saveLetter(String productId, Letter letter, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("saveLetter");
        li __result = new li(this, "saveLetter", __cb);
        try
        {
            __result.a("saveLetter", OperationMode.Normal, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            letter.__write(__os);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_saveNote(String productId, int fetchPage, Note note, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("saveNote");
        li __result = new li(this, "saveNote", __cb);
        try
        {
            __result.a("saveNote", OperationMode.Normal, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.d(fetchPage);
            note.__write(__os);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    /**
     * The Recipe struct is followed by the step list written through StepListHelper, so both land
     * in one request in that order.
     */
    private h begin_saveRecipe(String productId, Recipe recipe, List<Step> steps, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("saveRecipe");
        li __result = new li(this, "saveRecipe", __cb);
        try
        {
            __result.a("saveRecipe", OperationMode.Normal, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            recipe.__write(__os);
            StepListHelper.write(__os, steps);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    /**
     * There is no __checkAsyncTwowayOnly call here, although the operation is marked Idempotent.
     */
    private h begin_saveShareLog(String productId, String sessionId, String type, String userId, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        li __result = new li(this, "saveShareLog", __cb);
        try
        {
            __result.a("saveShareLog", OperationMode.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __os.a(type);
            __os.a(userId);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_saveTourists(Term term, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("saveTourists");
        li __result = new li(this, "saveTourists", __cb);
        try
        {
            __result.a("saveTourists", OperationMode.Idempotent, __ctx, explicitContext);
            // saveTourists sends no productId or sessionId. The Term is the whole payload, so it
            // is written directly without keeping a local variable.
            term.__write(__result.a(FormatType.DefaultFormat));
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    /**
     * User is written before Term. Both structs follow productId.
     */
    private h begin_saveUser(String productId, User user, Term term, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("saveUser");
        li __result = new li(this, "saveUser", __cb);
        try
        {
            __result.a("saveUser", OperationMode.Normal, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            user.__write(__os);
            term.__write(__os);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_setDeviceShoppingcar(String productId, String sessionId, String shoppingcarId, int deviceCount, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("setDeviceShoppingcar");
        li __result = new li(this, "setDeviceShoppingcar", __cb);
        try
        {
            // The device count is sent as an int with Idempotent semantics, so repeating it sends
            // the same absolute value again.
            __result.a("setDeviceShoppingcar", OperationMode.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __os.a(shoppingcarId);
            __os.d(deviceCount);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_setDeviceStateByUser(String productId, String sessionId, String userId, int state, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("setDeviceStateByUser");
        li __result = new li(this, "setDeviceStateByUser", __cb);
        try
        {
            __result.a("setDeviceStateByUser", OperationMode.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __os.a(userId);
            __os.d(state);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_setMyMaterialState(String productId, String sessionId, String userId, int state, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("setMyMaterialState");
        li __result = new li(this, "setMyMaterialState", __cb);
        try
        {
            __result.a("setMyMaterialState", OperationMode.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __os.a(userId);
            __os.d(state);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_setMyShoppingCarState(String productId, String sessionId, String shoppingCarId, int state, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("setMyShoppingCarState");
        li __result = new li(this, "setMyShoppingCarState", __cb);
        try
        {
            __result.a("setMyShoppingCarState", OperationMode.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __os.a(shoppingCarId);
            __os.d(state);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_setValues(String productId, Map<String, String> values, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("setValues");
        li __result = new li(this, "setValues", __cb);
        try
        {
            __result.a("setValues", OperationMode.Normal, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            // The map is written through StringMapHelper. An empty map is still a valid argument
            // here.
            StringMapHelper.write(__os, values);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_synchronousData(String productId, boolean isAll, String lastSynchronousTime, String type, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("synchronousData");
        li __result = new li(this, "synchronousData", __cb);
        try
        {
            __result.a("synchronousData", OperationMode.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            // isAll is written before lastSynchronousTime and type.
            __os.c(isAll);
            __os.a(lastSynchronousTime);
            __os.a(type);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_updateAvatar(String productId, String sessionId, String image, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("updateAvatar");
        li __result = new li(this, "updateAvatar", __cb);
        try
        {
            __result.a("updateAvatar", OperationMode.Normal, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __os.a(image);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    /**
     * There is no __checkAsyncTwowayOnly call here. The call is marked Normal.
     */
    private h begin_updateSharePvCount(String productId, String sessionId, String shareId, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        li __result = new li(this, "updateSharePvCount", __cb);
        try
        {
            __result.a("updateSharePvCount", OperationMode.Normal, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __os.a(shareId);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    private h begin_voteOpenCityTopic(String productId, String sessionId, String opercityTopicId, Map<String, String> __ctx, boolean explicitContext, hz __cb)
    {
        __checkAsyncTwowayOnly("voteOpenCityTopic");
        li __result = new li(this, "voteOpenCityTopic", __cb);
        try
        {
            __result.a("voteOpenCityTopic", OperationMode.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(FormatType.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __os.a(opercityTopicId);
            __result.p();
            __result.a(true);
        }
        catch(cm __ex)
        {
            __result.a(__ex);
        }
        return __result;
    }

    /**
     * Synchronous bindSnsInfo. It loops until the delegate returns a User or the exception
     * handlers rethrow.
     */
    private User bindSnsInfo(String productId, String sessionId, SnsInfo sns, Map<String, String> __ctx, boolean explicitContext)
    {
        // When an explicit context was requested but none was given, the shared empty context is
        // used, so the delegate never receives null in that case.
        if(explicitContext && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        // __outS may be null. The finally block checks for that before calling d on it.
        ce __outS = lf.a(this, "bindSnsInfo", __ctx);
        try
        {
            // __cnt carries the retry count between iterations. __handleException receives it and
            // returns the updated value, which is what ends the loop once retrying is no longer
            // allowed.
            int __cnt = 0;
            while(true)
            {
                // The delegate is reset on every pass, so a retry obtains a fresh one from
                // __getDelegate.
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("bindSnsInfo");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    // A successful return leaves both the loop and the method, and the finally
                    // block still runs.
                    return __del.bindSnsInfo(productId, sessionId, sns, __ctx, __outS);
                }
                catch(kd __ex)
                {
                    // kd failures go to __handleExceptionWrapper without touching __cnt. The loop
                    // only continues if that handler returns normally.
                    __handleExceptionWrapper(__delBase, __ex, __outS);
                }
                catch(cm __ex)
                {
                    // Only cm failures pass through the counted handler, which decides whether the
                    // loop tries again.
                    __cnt = __handleException(__delBase, __ex, null, __cnt, __outS);
                }
            }
        }
        finally
        {
            // This always runs, on success, on a thrown exception, and on every exit path.
            if(__outS != null)
            {
                __outS.d();
            }
        }
    }

    /**
     * Returns null for a null input. It also returns null when the object's type check fails.
     */
    public static AppIntfPrx checkedCast(dp __obj)
    {
        AppIntfPrx __d = null;
        if(__obj != null)
        {
            try
            {
                // If the object already implements AppIntfPrx it is returned as-is, and no remote
                // type check is made.
                __d = (AppIntfPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                // ice_isA asks the target whether it supports this interface, so this branch can
                // make a remote call.
                if(__obj.ice_isA(ice_staticId()))
                {
                    // A new helper receives a copy of the source proxy's state. The source object
                    // itself is left unchanged.
                    AppIntfPrxHelper __h = new AppIntfPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }


    /**
     * Returns null when base is null, when the facet proxy does not implement this interface, or
     * when the type check throws a bj.
     */
    public static AppIntfPrx checkedCast(dp base, String facet) {
        AppIntfPrx d = null;
        if (base != null) {
            // The type check runs on the faceted proxy, not on base, so the result addresses the
            // named facet.
            dp del = base.ice_facet(facet);
            try {
                if (del.ice_isA(ice_staticId())) {
                    AppIntfPrxHelper helper = new AppIntfPrxHelper();
                    // The helper takes its state from del, so the returned proxy keeps the facet
                    // chosen above.
                    helper.__copyFrom(del);
                    d = helper;
                }
            } catch (bj ex) {
            }
        }
        return d;
    }

    /**
     * Same as the facet overload above, but the context map is passed with the remote type check.
     */
    public static AppIntfPrx checkedCast(dp base, String facet, Map<String, String> context) {
        AppIntfPrx d = null;
        if (base != null) {
            dp del = base.ice_facet(facet);
            try {
                if (del.ice_isA(ice_staticId(), context)) {
                    AppIntfPrxHelper helper = new AppIntfPrxHelper();
                    helper.__copyFrom(del);
                    d = helper;
                }
            } catch (bj ex) {
            }
        }
        return d;
    }

    /**
     * Unlike the facet overloads, this one has no catch, so anything thrown by ice_isA reaches the
     * caller.
     */
    public static AppIntfPrx checkedCast(dp base, Map<String, String> context) {
        AppIntfPrx d = null;
        if (base != null) {
            // A proxy that already implements AppIntfPrx is returned as is, with no remote check
            // and no copy.
            if (base instanceof AppIntfPrx) {
                d = (AppIntfPrx) base;
            } else {
                if (base.ice_isA(ice_staticId(), context)) {
                    AppIntfPrxHelper helper = new AppIntfPrxHelper();
                    helper.__copyFrom(base);
                    d = helper;
                }
            }
        }
        return d;
    }

    /**
     * Each private call method shares one pattern: normalise the context, start the result, loop
     * over attempts until the call returns or a handler throws, then finish the result.
     */
    private void deleteComment(String accessToken, String deviceId, String deviceType, String recipeId, String commentId, int type, Map<String, String> __ctx, boolean __explicitCtx) {
        // A caller that passes a context explicitly but gives null gets the empty context. Without
        // an explicit context, __ctx stays null.
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __result = lf.a(this, "deleteComment", __ctx);
        try {
            // The attempt count is handed to __handleException and replaced by its return value.
            // The loop ends only when the call returns or a handler throws.
            int __cnt = 0;
            while (true) {
                // __del is reset on every attempt, so a handler sees null when __getDelegate
                // failed before a delegate was obtained.
                gl __del = null;
                try {
                    // This check runs inside the try on every attempt, so its exception goes
                    // through the same handlers as the remote call.
                    __checkTwowayOnly("deleteComment");
                    __del = __getDelegate(false);
                    _AppIntfDel __delBase = (_AppIntfDel) __del;
                    __delBase.deleteComment(accessToken, deviceId, deviceType, recipeId, commentId, type, __ctx, __result);
                    return;
                } catch (kd __ex) {
                    // In void methods this path does not update __cnt, unlike the returning
                    // methods, which use __handleExceptionWrapperRelaxed.
                    __handleExceptionWrapper(__del, __ex, __result);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __result);
                }
            }
        } finally {
            // __result may be null, so d() is only called when lf.a returned one. It runs on
            // return and on throw alike.
            if (__result != null) {
                __result.d();
            }
        }
    }

    /**
     * Sends deleteNote with the same retry loop as deleteComment. The argument order differs from
     * deleteComment: recipeId comes before deviceId.
     */
    private void deleteNote(String accessToken, String recipeId, String deviceId, String deviceType, String appVersion, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __result = lf.a(this, "deleteNote", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("deleteNote");
                    __del = __getDelegate(false);
                    _AppIntfDel __delBase = (_AppIntfDel) __del;
                    __delBase.deleteNote(accessToken, recipeId, deviceId, deviceType, appVersion, __ctx, __result);
                    return;
                } catch (kd __ex) {
                    __handleExceptionWrapper(__del, __ex, __result);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __result);
                }
            }
        } finally {
            if (__result != null) {
                __result.d();
            }
        }
    }

    /**
     * Sends deleteRecipe through the shared retry loop. Nothing is returned.
     */
    private void deleteRecipe(String accessToken, String deviceId, String deviceType, String recipeId, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __result = lf.a(this, "deleteRecipe", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("deleteRecipe");
                    __del = __getDelegate(false);
                    _AppIntfDel __delBase = (_AppIntfDel) __del;
                    __delBase.deleteRecipe(accessToken, deviceId, deviceType, recipeId, __ctx, __result);
                    return;
                } catch (kd __ex) {
                    __handleExceptionWrapper(__del, __ex, __result);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __result);
                }
            }
        } finally {
            if (__result != null) {
                __result.d();
            }
        }
    }

    /**
     * Sends exchangeGoods through the shared retry loop. Nothing is returned.
     */
    private void exchangeGoods(String accessToken, String deviceId, String deviceType, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __result = lf.a(this, "exchangeGoods", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("exchangeGoods");
                    __del = __getDelegate(false);
                    _AppIntfDel __delBase = (_AppIntfDel) __del;
                    __delBase.exchangeGoods(accessToken, deviceId, deviceType, __ctx, __result);
                    return;
                } catch (kd __ex) {
                    __handleExceptionWrapper(__del, __ex, __result);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __result);
                }
            }
        } finally {
            if (__result != null) {
                __result.d();
            }
        }
    }

    /**
     * Returns the server's string. The call is repeated until it returns or a handler throws.
     */
    private String exchangeValid(String accessToken, String deviceId, String deviceType, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __result = lf.a(this, "exchangeValid", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("exchangeValid");
                    __del = __getDelegate(false);
                    _AppIntfDel __delBase = (_AppIntfDel) __del;
                    return __delBase.exchangeValid(accessToken, deviceId, deviceType, __ctx, __result);
                } catch (kd __ex) {
                    // For value-returning calls, a kd goes to the relaxed handler, which also
                    // advances the attempt count.
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __result);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __result);
                }
            }
        } finally {
            if (__result != null) {
                __result.d();
            }
        }
    }

    /**
     * op is passed through unchanged as the favorite flag. Nothing is returned.
     */
    private void favorite(String accessToken, String deviceId, String deviceType, boolean op, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __result = lf.a(this, "favorite", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("favorite");
                    __del = __getDelegate(false);
                    _AppIntfDel __delBase = (_AppIntfDel) __del;
                    __delBase.favorite(accessToken, deviceId, deviceType, op, __ctx, __result);
                    return;
                } catch (kd __ex) {
                    __handleExceptionWrapper(__del, __ex, __result);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __result);
                }
            }
        } finally {
            if (__result != null) {
                __result.d();
            }
        }
    }

    /**
     * startIndex and maxCount go to the server as given. No range check is made here, so zero or
     * negative values reach the server.
     */
    private List<User> findUsersByKeyword(String deviceId, String deviceType, String keyword, int startIndex, int maxCount, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __result = lf.a(this, "findUsersByKeyword", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("findUsersByKeyword");
                    __del = __getDelegate(false);
                    _AppIntfDel __delBase = (_AppIntfDel) __del;
                    return __delBase.findUsersByKeyword(deviceId, deviceType, keyword, startIndex, maxCount, __ctx, __result);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __result);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __result);
                }
            }
        } finally {
            if (__result != null) {
                __result.d();
            }
        }
    }

    /**
     * Unlike most calls here, followUser carries no deviceType.
     */
    private void followUser(String accessToken, String objUserId, String deviceId, boolean op, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __result = lf.a(this, "followUser", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("followUser");
                    __del = __getDelegate(false);
                    _AppIntfDel __delBase = (_AppIntfDel) __del;
                    __delBase.followUser(accessToken, objUserId, deviceId, op, __ctx, __result);
                    return;
                } catch (kd __ex) {
                    __handleExceptionWrapper(__del, __ex, __result);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __result);
                }
            }
        } finally {
            if (__result != null) {
                __result.d();
            }
        }
    }

    /**
     * Returns the server's list of ActionTemplate for the given recipe and app version.
     */
    private List<ActionTemplate> getActionTemplate(String deviceId, String deviceType, String appVersion, String recipeId, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __result = lf.a(this, "getActionTemplate", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getActionTemplate");
                    __del = __getDelegate(false);
                    _AppIntfDel __delBase = (_AppIntfDel) __del;
                    return __delBase.getActionTemplate(deviceId, deviceType, appVersion, recipeId, __ctx, __result);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __result);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __result);
                }
            }
        } finally {
            if (__result != null) {
                __result.d();
            }
        }
    }

    /**
     * Takes no arguments besides the context. The list comes straight from the delegate.
     */
    private List<Ad> getAdList(Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __result = lf.a(this, "getAdList", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getAdList");
                    __del = __getDelegate(false);
                    _AppIntfDel __delBase = (_AppIntfDel) __del;
                    return __delBase.getAdList(__ctx, __result);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __result);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __result);
                }
            }
        } finally {
            if (__result != null) {
                __result.d();
            }
        }
    }

    /**
     * name is forwarded as is, and the string the server returns is handed back to the caller.
     */
    private String getAliyunOssToken(String name, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __result = lf.a(this, "getAliyunOssToken", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getAliyunOssToken");
                    __del = __getDelegate(false);
                    _AppIntfDel __delBase = (_AppIntfDel) __del;
                    return __delBase.getAliyunOssToken(name, __ctx, __result);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __result);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __result);
                }
            }
        } finally {
            if (__result != null) {
                __result.d();
            }
        }
    }

    /**
     * Returns the server's list of strings for keyword. An empty or null keyword is not filtered
     * here.
     */
    private List<String> getAssociateList(String keyword, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __result = lf.a(this, "getAssociateList", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getAssociateList");
                    __del = __getDelegate(false);
                    _AppIntfDel __delBase = (_AppIntfDel) __del;
                    return __delBase.getAssociateList(keyword, __ctx, __result);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __result);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __result);
                }
            }
        } finally {
            if (__result != null) {
                __result.d();
            }
        }
    }

    /**
     * classifyValue is forwarded unchanged alongside the device and version fields.
     */
    private List<BakingProgram> getBakingPrograms(String accessToken, String classifyValue, String deviceId, String deviceType, String appVersion, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __result = lf.a(this, "getBakingPrograms", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getBakingPrograms");
                    __del = __getDelegate(false);
                    _AppIntfDel __delBase = (_AppIntfDel) __del;
                    return __delBase.getBakingPrograms(accessToken, classifyValue, deviceId, deviceType, appVersion, __ctx, __result);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __result);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __result);
                }
            }
        } finally {
            if (__result != null) {
                __result.d();
            }
        }
    }

    /**
     * Returns the server's list of Classify for this device and app version.
     */
    private List<Classify> getClassifyList(String deviceId, String deviceType, String appVersion, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __result = lf.a(this, "getClassifyList", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getClassifyList");
                    __del = __getDelegate(false);
                    _AppIntfDel __delBase = (_AppIntfDel) __del;
                    return __delBase.getClassifyList(deviceId, deviceType, appVersion, __ctx, __result);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __result);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __result);
                }
            }
        } finally {
            if (__result != null) {
                __result.d();
            }
        }
    }

    /**
     * maxCount and lastId go to the server unchecked. queryType is an int whose meaning this code
     * does not fix.
     */
    private CommentResult getCommentList(String accessToken, int queryType, String deviceId, String deviceType, int maxCount, int lastId, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __result = lf.a(this, "getCommentList", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getCommentList");
                    __del = __getDelegate(false);
                    _AppIntfDel __delBase = (_AppIntfDel) __del;
                    return __delBase.getCommentList(accessToken, queryType, deviceId, deviceType, maxCount, lastId, __ctx, __result);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __result);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __result);
                }
            }
        } finally {
            if (__result != null) {
                __result.d();
            }
        }
    }

    /**
     * Takes only sharedTime as the lookup key.
     */
    private DeviceDetail getDeviceDetail4Share(String sharedTime, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __result = lf.a(this, "getDeviceDetail4Share", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getDeviceDetail4Share");
                    __del = __getDelegate(false);
                    _AppIntfDel __delBase = (_AppIntfDel) __del;
                    return __delBase.getDeviceDetail4Share(sharedTime, __ctx, __result);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __result);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __result);
                }
            }
        } finally {
            if (__result != null) {
                __result.d();
            }
        }
    }

    /**
     * The argument order here is recipeId, accessToken, objUserId. It differs from most other
     * calls, where accessToken comes first.
     */
    private DeviceDetail getDeviceDetailById(String recipeId, String accessToken, String objUserId, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __result = lf.a(this, "getDeviceDetailById", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getDeviceDetailById");
                    __del = __getDelegate(false);
                    _AppIntfDel __delBase = (_AppIntfDel) __del;
                    return __delBase.getDeviceDetailById(recipeId, accessToken, objUserId, __ctx, __result);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __result);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __result);
                }
            }
        } finally {
            if (__result != null) {
                __result.d();
            }
        }
    }

/**
 * Every private method below follows the same shape: optional context defaulting, one lf.a value
 * per call, a retry loop around __getDelegate, and a finally block that calls d() on that value.
 * Keep new methods in this shape so each exit path behaves the same.
 */
    /**
     * Private overload that carries the context. When __explicitCtx is true, a null __ctx becomes
     * _emptyContext. When it is false, __ctx is passed on unchanged, even if it is null.
     */
    private List<Device> getDevices(String cat1,
                                    String cat2,
                                    int start,
                                    int cnt,
                                    Map<String, String> __ctx,
                                    boolean __explicitCtx)
    {
        // Only an explicitly supplied null context is replaced. An implicit call keeps whatever
        // __ctx it received, so callers without a context are not treated as if they had passed an
        // empty one.
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        // Starts at 0 for each call. Each failed attempt replaces it with the handler's return
        // value, so the count carries across retries within this call only.
        int __cnt = 0;
        // Created once before the loop and shared by every attempt, so all retries of one call
        // pass the same __og to the delegate and to the handlers.
        ce __og = lf.a(this, "getDevices", __ctx);
        try
        {
            // The loop has no exit except the return below or an exception that escapes one of the
            // catch blocks. A handler that returns normally always causes another attempt.
            while(true)
            {
                // Reset to null at the start of each attempt. If the two-way check or
                // __getDelegate throws, the handler receives null rather than a delegate left over
                // from an earlier attempt.
                gl __delBase = null;
                try
                {
                    // Runs before the delegate is fetched and inside the try block, so its failure
                    // goes through the same handlers as a failed remote call.
                    __checkTwowayOnly("getDevices");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.getDevices(cat1, cat2, start, cnt, __ctx, __og);
                }
                catch(kd __ex)
                {
                    __cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __og);
                }
                catch(cm __ex)
                {
                    __cnt = __handleException(__delBase, __ex, null, __cnt, __og);
                }
            }
        }
        finally
        {
            // lf.a may yield null. In that case nothing is passed to d().
            if(__og != null)
            {
                __og.d();
            }
        }
    }
    /**
     * Same pattern as getDevices, with the keyword passed before the paging values start and cnt.
     */
    private List<Device> getDevicesByKeyword(String cat1,
                                             String cat2,
                                             String keyword,
                                             int start,
                                             int cnt,
                                             Map<String, String> __ctx,
                                             boolean __explicitCtx)
    {
        // Only an explicit null context is replaced. An implicit null is passed on unchanged.
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        ce __og = lf.a(this, "getDevicesByKeyword", __ctx);
        try
        {
            // Repeats until the delegate returns or a handler throws.
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("getDevicesByKeyword");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.getDevicesByKeyword(cat1, cat2, keyword, start, cnt, __ctx, __og);
                }
                catch(kd __ex)
                {
                    __cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __og);
                }
                catch(cm __ex)
                {
                    __cnt = __handleException(__delBase, __ex, null, __cnt, __og);
                }
            }
        }
        finally
        {
            // Runs on every exit path, including a thrown exception.
            if(__og != null)
            {
                __og.d();
            }
        }
    }
    /**
     * Same pattern. lastid is passed straight through to the delegate. This method does no range
     * check on it.
     */
    private List<Dynamic> getDynamicListByFollow(String userId,
                                                 String token,
                                                 String touser,
                                                 int lastid,
                                                 Map<String, String> __ctx,
                                                 boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        ce __og = lf.a(this, "getDynamicListByFollow", __ctx);
        try
        {
            // Retries share __og and the running __cnt.
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("getDynamicListByFollow");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.getDynamicListByFollow(userId, token, touser, lastid, __ctx, __og);
                }
                catch(kd __ex)
                {
                    __cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __og);
                }
                catch(cm __ex)
                {
                    __cnt = __handleException(__delBase, __ex, null, __cnt, __og);
                }
            }
        }
        finally
        {
            if(__og != null)
            {
                __og.d();
            }
        }
    }
    /**
     * Same pattern as getDynamicListByFollow, with an identical parameter list but a different
     * operation name. Keep the name string and the delegate call in step.
     */
    private List<Dynamic> getDynamicListByUser(String userId,
                                               String token,
                                               String touser,
                                               int lastid,
                                               Map<String, String> __ctx,
                                               boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        ce __og = lf.a(this, "getDynamicListByUser", __ctx);
        try
        {
            // Leaves the loop only by the return or by an escaping exception.
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("getDynamicListByUser");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.getDynamicListByUser(userId, token, touser, lastid, __ctx, __og);
                }
                catch(kd __ex)
                {
                    __cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __og);
                }
                catch(cm __ex)
                {
                    __cnt = __handleException(__delBase, __ex, null, __cnt, __og);
                }
            }
        }
        finally
        {
            if(__og != null)
            {
                __og.d();
            }
        }
    }
    /**
     * Same pattern. lastId and size are passed through unchecked, so zero or negative values reach
     * the delegate as given.
     */
    private List<User> getFansList(String userId,
                                   String token,
                                   String touser,
                                   int lastId,
                                   int size,
                                   Map<String, String> __ctx,
                                   boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        ce __og = lf.a(this, "getFansList", __ctx);
        try
        {
            // The count returned by a handler feeds the next attempt's handler.
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("getFansList");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.getFansList(userId, token, touser, lastId, size, __ctx, __og);
                }
                catch(kd __ex)
                {
                    __cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __og);
                }
                catch(cm __ex)
                {
                    __cnt = __handleException(__delBase, __ex, null, __cnt, __og);
                }
            }
        }
        finally
        {
            if(__og != null)
            {
                __og.d();
            }
        }
    }
    /**
     * Same pattern as getFansList. The two share a signature, so the operation name string is all
     * that tells them apart here.
     */
    private List<User> getFollowList(String userId,
                                     String token,
                                     String touser,
                                     int lastId,
                                     int size,
                                     Map<String, String> __ctx,
                                     boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        ce __og = lf.a(this, "getFollowList", __ctx);
        try
        {
            // Retries until return or an escaping exception.
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("getFollowList");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.getFollowList(userId, token, touser, lastId, size, __ctx, __og);
                }
                catch(kd __ex)
                {
                    __cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __og);
                }
                catch(cm __ex)
                {
                    __cnt = __handleException(__delBase, __ex, null, __cnt, __og);
                }
            }
        }
        finally
        {
            if(__og != null)
            {
                __og.d();
            }
        }
    }
    /**
     * Same pattern with a single type argument. A null type is passed on unchanged.
     */
    private List<String> getHotWordList(String type, Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        ce __og = lf.a(this, "getHotWordList", __ctx);
        try
        {
            // Leaves the loop only by the return or by an escaping exception.
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("getHotWordList");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.getHotWordList(type, __ctx, __og);
                }
                catch(kd __ex)
                {
                    __cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __og);
                }
                catch(cm __ex)
                {
                    __cnt = __handleException(__delBase, __ex, null, __cnt, __og);
                }
            }
        }
        finally
        {
            if(__og != null)
            {
                __og.d();
            }
        }
    }
    /**
     * Same pattern. isNew is a primitive and so can never be null. All String arguments, null
     * included, reach the delegate as given.
     */
    private Letter getLetterById(String userId,
                                 String token,
                                 String touser,
                                 String letterId,
                                 String type,
                                 boolean isNew,
                                 Map<String, String> __ctx,
                                 boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        ce __og = lf.a(this, "getLetterById", __ctx);
        try
        {
            // Retries share __og and the running __cnt.
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("getLetterById");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.getLetterById(userId, token, touser, letterId, type, isNew, __ctx, __og);
                }
                catch(kd __ex)
                {
                    __cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __og);
                }
                catch(cm __ex)
                {
                    __cnt = __handleException(__delBase, __ex, null, __cnt, __og);
                }
            }
        }
        finally
        {
            if(__og != null)
            {
                __og.d();
            }
        }
    }
    /**
     * Same pattern. Both userId and toUserId are forwarded in this order. Swapping them here would
     * compile without complaint.
     */
    private List<Letter> getLetters(String cat1,
                                    String cat2,
                                    String userId,
                                    String toUserId,
                                    int lastId,
                                    Map<String, String> __ctx,
                                    boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        ce __og = lf.a(this, "getLetters", __ctx);
        try
        {
            // Leaves the loop only by the return or by an escaping exception.
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("getLetters");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.getLetters(cat1, cat2, userId, toUserId, lastId, __ctx, __og);
                }
                catch(kd __ex)
                {
                    __cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __og);
                }
                catch(cm __ex)
                {
                    __cnt = __handleException(__delBase, __ex, null, __cnt, __og);
                }
            }
        }
        finally
        {
            if(__og != null)
            {
                __og.d();
            }
        }
    }
    /**
     * Same pattern, returning a single MaterialDetail rather than a list.
     */
    private MaterialDetail getMaterialDetail(String userId,
                                             String token,
                                             String touser,
                                             String materialId,
                                             Map<String, String> __ctx,
                                             boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        ce __og = lf.a(this, "getMaterialDetail", __ctx);
        try
        {
            // Retries share __og and the running __cnt.
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("getMaterialDetail");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.getMaterialDetail(userId, token, touser, materialId, __ctx, __og);
                }
                catch(kd __ex)
                {
                    __cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __og);
                }
                catch(cm __ex)
                {
                    __cnt = __handleException(__delBase, __ex, null, __cnt, __og);
                }
            }
        }
        finally
        {
            if(__og != null)
            {
                __og.d();
            }
        }
    }
    /**
     * Same pattern. Only materialId is forwarded, with no userId or token.
     */
    private MaterialDetail getMaterialDetail4Share(String materialId,
                                                   Map<String, String> __ctx,
                                                   boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        ce __og = lf.a(this, "getMaterialDetail4Share", __ctx);
        try
        {
            // Leaves the loop only by the return or by an escaping exception.
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("getMaterialDetail4Share");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.getMaterialDetail4Share(materialId, __ctx, __og);
                }
                catch(kd __ex)
                {
                    __cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __og);
                }
                catch(cm __ex)
                {
                    __cnt = __handleException(__delBase, __ex, null, __cnt, __og);
                }
            }
        }
        finally
        {
            if(__og != null)
            {
                __og.d();
            }
        }
    }
    /**
     * Same pattern. pageNumber, pageSize and type are passed through with no bounds check here.
     */
    private List<Material> getMaterials(String cat1,
                                        String cat2,
                                        int pageNumber,
                                        int pageSize,
                                        int type,
                                        Map<String, String> __ctx,
                                        boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        ce __og = lf.a(this, "getMaterials", __ctx);
        try
        {
            // Retries share __og and the running __cnt.
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("getMaterials");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.getMaterials(cat1, cat2, pageNumber, pageSize, type, __ctx, __og);
                }
                catch(kd __ex)
                {
                    __cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __og);
                }
                catch(cm __ex)
                {
                    __cnt = __handleException(__delBase, __ex, null, __cnt, __og);
                }
            }
        }
        finally
        {
            if(__og != null)
            {
                __og.d();
            }
        }
    }
    /**
     * Same pattern as getMaterials, with userId and token in place of cat1 and cat2.
     */
    private List<Material> getMaterialsByAll(String userId,
                                             String token,
                                             int pageNumber,
                                             int pageSize,
                                             int type,
                                             Map<String, String> __ctx,
                                             boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        ce __og = lf.a(this, "getMaterialsByAll", __ctx);
        try
        {
            // Leaves the loop only by the return or by an escaping exception.
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("getMaterialsByAll");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.getMaterialsByAll(userId, token, pageNumber, pageSize, type, __ctx, __og);
                }
                catch(kd __ex)
                {
                    __cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __og);
                }
                catch(cm __ex)
                {
                    __cnt = __handleException(__delBase, __ex, null, __cnt, __og);
                }
            }
        }
        finally
        {
            if(__og != null)
            {
                __og.d();
            }
        }
    }
    /**
     * Same pattern. The keyword comes before the paging values. Note that the order differs from
     * getMaterials, where type follows pageSize.
     */
    private List<Material> getMaterialsByKeyword(String cat1,
                                                 String cat2,
                                                 String keyword,
                                                 int pageNumber,
                                                 int pageSize,
                                                 Map<String, String> __ctx,
                                                 boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        ce __og = lf.a(this, "getMaterialsByKeyword", __ctx);
        try
        {
            // Retries share __og and the running __cnt.
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("getMaterialsByKeyword");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.getMaterialsByKeyword(cat1, cat2, keyword, pageNumber, pageSize, __ctx, __og);
                }
                catch(kd __ex)
                {
                    __cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __og);
                }
                catch(cm __ex)
                {
                    __cnt = __handleException(__delBase, __ex, null, __cnt, __og);
                }
            }
        }
        finally
        {
            if(__og != null)
            {
                __og.d();
            }
        }
    }
    /**
     * Same pattern, returning a single NoteDetail.
     */
    private NoteDetail getNoteDetail(String userId,
                                     String token,
                                     String noteId,
                                     Map<String, String> __ctx,
                                     boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        ce __og = lf.a(this, "getNoteDetail", __ctx);
        try
        {
            // Leaves the loop only by the return or by an escaping exception.
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("getNoteDetail");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.getNoteDetail(userId, token, noteId, __ctx, __og);
                }
                catch(kd __ex)
                {
                    __cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __og);
                }
                catch(cm __ex)
                {
                    __cnt = __handleException(__delBase, __ex, null, __cnt, __og);
                }
            }
        }
        finally
        {
            if(__og != null)
            {
                __og.d();
            }
        }
    }
    /**
     * Same pattern. Only noteId is forwarded, with no userId or token.
     */
    private NoteDetail getNoteDetail4Share(String noteId,
                                           Map<String, String> __ctx,
                                           boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        ce __og = lf.a(this, "getNoteDetail4Share", __ctx);
        try
        {
            // Retries share __og and the running __cnt.
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("getNoteDetail4Share");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.getNoteDetail4Share(noteId, __ctx, __og);
                }
                catch(kd __ex)
                {
                    __cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __og);
                }
                catch(cm __ex)
                {
                    __cnt = __handleException(__delBase, __ex, null, __cnt, __og);
                }
            }
        }
        finally
        {
            // Runs on every exit, so d() is called once whenever __og is non-null.
            if(__og != null)
            {
                __og.d();
            }
        }
    }

/**
 * Private proxy call wrappers for the note, recipe and praise queries; each one opens an invocation,
 * retries through the delegate and releases the invocation when done.
 */

    /**
     * Returns whatever the delegate returns, with no copy or check. When __explicitCtx is false, a
     * null __ctx is passed through as is.
     */
    private List<Note> getNoteListByAll(String buserid, String userid, int retcode, int page, String msg, Map<String, String> __ctx, boolean __explicitCtx) {
        // A caller that says it supplies a context but passes null gets _emptyContext. This is so
        // lf.a and the delegate never get null on the explicit path.
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        // The operation name given here must match the one checked inside the loop and the
        // delegate method called. A mismatch would tie the invocation to the wrong operation.
        ce __invocation = lf.a(this, "getNoteListByAll", __ctx);
        // The finally below runs on the normal return and on any exception the handlers rethrow.
        // So __invocation.d() is reached exactly once per call when the invocation is non-null.
        try {
            // __cnt lives outside the loop so the attempt count builds up across retries. Each
            // handler gets the previous count and returns the next one.
            int __cnt = 0;
            // The loop ends in only two ways: a return from the delegate, or an exception thrown
            // out of one of the two handlers. No counter test is made here, so any limit on
            // retries is up to those handlers.
            while (true) {
                // Reset to null on every pass. If __checkTwowayOnly or __getDelegate throws, the
                // handler is told no delegate was obtained, rather than being handed the one from
                // a failed earlier attempt.
                gl __delegate = null;
                try {
                    // Checked before a delegate is fetched, and again on every retry. A failure
                    // here goes to the same handlers as a failed remote call.
                    __checkTwowayOnly("getNoteListByAll");
                    // The argument false is passed on every attempt, including retries.
                    __delegate = __getDelegate(false);
                    // This cast assumes every delegate this proxy hands out implements
                    // _AppIntfDel. Any other type throws ClassCastException, which neither catch
                    // below handles.
                    _AppIntfDel __del = (_AppIntfDel) __delegate;
                    return __del.getNoteListByAll(buserid, userid, retcode, page, msg, __ctx, __invocation);
                } catch (kd __ex) {
                    // Passing null as the third argument is the same in every wrapper here. Only
                    // the count and invocation differ per call.
                    __cnt = __handleExceptionWrapperRelaxed(__delegate, __ex, null, __cnt, __invocation);
                } catch (cm __ex) {
                    // Every other cm failure goes through __handleException. It either returns an
                    // updated count to retry with or throws, which ends the loop.
                    __cnt = __handleException(__delegate, __ex, null, __cnt, __invocation);
                }
            }
        } finally {
            // Guards against lf.a having returned null, so that case only skips the release.
            if (__invocation != null) {
                __invocation.d();
            }
        }
    }

    /**
     * Same retry and release pattern as getNoteListByAll. The arguments go to the delegate in
     * declared order, with date first and followid between userid and retcode.
     */
    private List<Note> getNoteListByData(String date, String buserid, String userid, String followid, int retcode, int page, String msg, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __invocation = lf.a(this, "getNoteListByData", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __delegate = null;
                try {
                    __checkTwowayOnly("getNoteListByData");
                    __delegate = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel) __delegate;
                    return __del.getNoteListByData(date, buserid, userid, followid, retcode, page, msg, __ctx, __invocation);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__delegate, __ex, null, __cnt, __invocation);
                } catch (cm __ex) {
                    __cnt = __handleException(__delegate, __ex, null, __cnt, __invocation);
                }
            }
        } finally {
            if (__invocation != null) {
                __invocation.d();
            }
        }
    }

    /**
     * Same pattern as getNoteListByAll, under the operation name "getNoteListByFollow".
     */
    private List<Note> getNoteListByFollow(String buserid, String userid, int retcode, int page, String msg, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __invocation = lf.a(this, "getNoteListByFollow", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __delegate = null;
                try {
                    __checkTwowayOnly("getNoteListByFollow");
                    __delegate = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel) __delegate;
                    return __del.getNoteListByFollow(buserid, userid, retcode, page, msg, __ctx, __invocation);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__delegate, __ex, null, __cnt, __invocation);
                } catch (cm __ex) {
                    __cnt = __handleException(__delegate, __ex, null, __cnt, __invocation);
                }
            }
        } finally {
            if (__invocation != null) {
                __invocation.d();
            }
        }
    }

    /**
     * Same pattern. topic comes first and followid sits between userid and retcode, in both the
     * signature and the delegate call.
     */
    private List<Note> getNoteListByTopic(String topic, String buserid, String userid, String followid, int retcode, int page, String msg, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __invocation = lf.a(this, "getNoteListByTopic", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __delegate = null;
                try {
                    __checkTwowayOnly("getNoteListByTopic");
                    __delegate = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel) __delegate;
                    return __del.getNoteListByTopic(topic, buserid, userid, followid, retcode, page, msg, __ctx, __invocation);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__delegate, __ex, null, __cnt, __invocation);
                } catch (cm __ex) {
                    __cnt = __handleException(__delegate, __ex, null, __cnt, __invocation);
                }
            }
        } finally {
            if (__invocation != null) {
                __invocation.d();
            }
        }
    }

    /**
     * Same pattern. In this method, date comes after userid rather than first, so callers must not
     * reuse the argument order of getNoteListByData.
     */
    private List<Note> getNoteListByUser(String buserid, String userid, String date, int retcode, int page, String msg, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __invocation = lf.a(this, "getNoteListByUser", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __delegate = null;
                try {
                    __checkTwowayOnly("getNoteListByUser");
                    __delegate = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel) __delegate;
                    return __del.getNoteListByUser(buserid, userid, date, retcode, page, msg, __ctx, __invocation);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__delegate, __ex, null, __cnt, __invocation);
                } catch (cm __ex) {
                    __cnt = __handleException(__delegate, __ex, null, __cnt, __invocation);
                }
            }
        } finally {
            if (__invocation != null) {
                __invocation.d();
            }
        }
    }

    /**
     * Same pattern. Takes no paging or message fields: only userid, notetype and count are
     * forwarded.
     */
    private List<Note> getNotes4Share(String userid, int notetype, int count, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __invocation = lf.a(this, "getNotes4Share", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __delegate = null;
                try {
                    __checkTwowayOnly("getNotes4Share");
                    __delegate = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel) __delegate;
                    return __del.getNotes4Share(userid, notetype, count, __ctx, __invocation);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__delegate, __ex, null, __cnt, __invocation);
                } catch (cm __ex) {
                    __cnt = __handleException(__delegate, __ex, null, __cnt, __invocation);
                }
            }
        } finally {
            if (__invocation != null) {
                __invocation.d();
            }
        }
    }

    /**
     * Same pattern as the note queries, but the result element type is User.
     */
    private List<User> getPraiseList(String date, String buserid, String userid, int retcode, int page, String msg, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __invocation = lf.a(this, "getPraiseList", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __delegate = null;
                try {
                    __checkTwowayOnly("getPraiseList");
                    __delegate = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel) __delegate;
                    return __del.getPraiseList(date, buserid, userid, retcode, page, msg, __ctx, __invocation);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__delegate, __ex, null, __cnt, __invocation);
                } catch (cm __ex) {
                    __cnt = __handleException(__delegate, __ex, null, __cnt, __invocation);
                }
            }
        } finally {
            if (__invocation != null) {
                __invocation.d();
            }
        }
    }

    /**
     * Here __cnt is declared before the context check rather than inside the try. It still starts
     * at 0 for each call, so retry behaviour matches the other wrappers.
     */
    private RecipeDetail getRecipe4Share(String recipeID, Map<String, String> __ctx, boolean __explicitCtx) {
        int __cnt = 0;
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __invocation = lf.a(this, "getRecipe4Share", __ctx);
        try {
            while (true) {
                gl __delegate = null;
                try {
                    __checkTwowayOnly("getRecipe4Share");
                    __delegate = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel) __delegate;
                    return __del.getRecipe4Share(recipeID, __ctx, __invocation);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__delegate, __ex, null, __cnt, __invocation);
                } catch (cm __ex) {
                    __cnt = __handleException(__delegate, __ex, null, __cnt, __invocation);
                }
            }
        } finally {
            if (__invocation != null) {
                __invocation.d();
            }
        }
    }

    /**
     * Same pattern. recipeID, userid, followid and brule are forwarded unchanged.
     */
    private RecipeDetail getRecipeDetail(String recipeID, String userid, String followid, String brule, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __invocation = lf.a(this, "getRecipeDetail", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __delegate = null;
                try {
                    __checkTwowayOnly("getRecipeDetail");
                    __delegate = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel) __delegate;
                    return __del.getRecipeDetail(recipeID, userid, followid, brule, __ctx, __invocation);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__delegate, __ex, null, __cnt, __invocation);
                } catch (cm __ex) {
                    __cnt = __handleException(__delegate, __ex, null, __cnt, __invocation);
                }
            }
        } finally {
            if (__invocation != null) {
                __invocation.d();
            }
        }
    }

    /**
     * Same pattern. The ingreds list is forwarded as the same reference, third in order between
     * buserid and userid.
     */
    private List<Recipe> getRecipesByClassify(String classifyID, String buserid, List<String> ingreds, String userid, String followid, int retcode, int page, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __invocation = lf.a(this, "getRecipesByClassify", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __delegate = null;
                try {
                    __checkTwowayOnly("getRecipesByClassify");
                    __delegate = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel) __delegate;
                    return __del.getRecipesByClassify(classifyID, buserid, ingreds, userid, followid, retcode, page, __ctx, __invocation);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__delegate, __ex, null, __cnt, __invocation);
                } catch (cm __ex) {
                    __cnt = __handleException(__delegate, __ex, null, __cnt, __invocation);
                }
            }
        } finally {
            if (__invocation != null) {
                __invocation.d();
            }
        }
    }

    /**
     * Same pattern. In this method, ingreds comes third after userid, and keyword fourth.
     */
    private List<Recipe> getRecipesByKeyword(String buserid, String userid, List<String> ingreds, String keyword, int retcode, int page, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __invocation = lf.a(this, "getRecipesByKeyword", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __delegate = null;
                try {
                    __checkTwowayOnly("getRecipesByKeyword");
                    __delegate = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel) __delegate;
                    return __del.getRecipesByKeyword(buserid, userid, ingreds, keyword, retcode, page, __ctx, __invocation);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__delegate, __ex, null, __cnt, __invocation);
                } catch (cm __ex) {
                    __cnt = __handleException(__delegate, __ex, null, __cnt, __invocation);
                }
            }
        } finally {
            if (__invocation != null) {
                __invocation.d();
            }
        }
    }

    /**
     * Same pattern, with the smallest parameter set of the recipe list queries.
     */
    private List<Recipe> getRecipesByRecommend(String buserid, String userid, int retcode, int page, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __invocation = lf.a(this, "getRecipesByRecommend", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __delegate = null;
                try {
                    __checkTwowayOnly("getRecipesByRecommend");
                    __delegate = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel) __delegate;
                    return __del.getRecipesByRecommend(buserid, userid, retcode, page, __ctx, __invocation);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__delegate, __ex, null, __cnt, __invocation);
                } catch (cm __ex) {
                    __cnt = __handleException(__delegate, __ex, null, __cnt, __invocation);
                }
            }
        } finally {
            if (__invocation != null) {
                __invocation.d();
            }
        }
    }

    /**
     * Same pattern. getRecipesByRef and getRecipesBySubject share an identical parameter list, so
     * only the operation name tells the two calls apart.
     */
    private List<Recipe> getRecipesByRef(String userid, String followid, List<String> ingreds, String brule, String keyword, int retcode, int page, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __invocation = lf.a(this, "getRecipesByRef", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __delegate = null;
                try {
                    __checkTwowayOnly("getRecipesByRef");
                    __delegate = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel) __delegate;
                    return __del.getRecipesByRef(userid, followid, ingreds, brule, keyword, retcode, page, __ctx, __invocation);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__delegate, __ex, null, __cnt, __invocation);
                } catch (cm __ex) {
                    __cnt = __handleException(__delegate, __ex, null, __cnt, __invocation);
                }
            }
        } finally {
            if (__invocation != null) {
                __invocation.d();
            }
        }
    }

    /**
     * Same pattern and parameters as getRecipesByRef, under the operation name
     * "getRecipesBySubject".
     */
    private List<Recipe> getRecipesBySubject(String userid, String followid, List<String> ingreds, String brule, String keyword, int retcode, int page, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __invocation = lf.a(this, "getRecipesBySubject", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __delegate = null;
                try {
                    __checkTwowayOnly("getRecipesBySubject");
                    __delegate = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel) __delegate;
                    return __del.getRecipesBySubject(userid, followid, ingreds, brule, keyword, retcode, page, __ctx, __invocation);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__delegate, __ex, null, __cnt, __invocation);
                } catch (cm __ex) {
                    __cnt = __handleException(__delegate, __ex, null, __cnt, __invocation);
                }
            }
        } finally {
            if (__invocation != null) {
                __invocation.d();
            }
        }
    }

    /**
     * Same pattern. buserid, userid, brule and keyword are forwarded in that order.
     */
    private List<Recipe> getRecipesByUser(String buserid, String userid, String brule, String keyword, int retcode, int page, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __invocation = lf.a(this, "getRecipesByUser", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __delegate = null;
                try {
                    __checkTwowayOnly("getRecipesByUser");
                    __delegate = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel) __delegate;
                    return __del.getRecipesByUser(buserid, userid, brule, keyword, retcode, page, __ctx, __invocation);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__delegate, __ex, null, __cnt, __invocation);
                } catch (cm __ex) {
                    __cnt = __handleException(__delegate, __ex, null, __cnt, __invocation);
                }
            }
        } finally {
            if (__invocation != null) {
                __invocation.d();
            }
        }
    }

/*
 * Private request helpers for the score, session, subject, topic, tutorial
 * and user lookups. Each helper opens an invocation, retries the delegate
 * call as long as the exception handlers allow it, and releases the
 * invocation when it finishes.
 */

    /**
     * Pages through score bills for one user and device. page and pageSize reach the delegate
     * without any range check here, so zero or negative values are left to the far side.
     */
    private List<ScoreBill> getScoreBills(String userId, String deviceId, int page, int pageSize,
                          Map<String, String> __ctx, boolean __explicitCtx) {
        // A null context stands for the empty context only when the caller asked for an explicit
        // context; with __explicitCtx false a null __ctx passes through unchanged, and the
        // invocation and delegate decide what it means.
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        // The invocation is opened once per call, before the loop, so every retry adds to the same
        // invocation instead of opening a new one.
        ce __inv = lf.a(this, "getScoreBills", __ctx);
        try {
            // The count starts at zero for each public call; retries are never carried over from
            // one call to the next.
            int __cnt = 0;
            // The loop has no exit of its own: it ends only when the delegate call returns a
            // result or a handler lets an exception escape, so every catch branch must either
            // throw or allow another attempt.
            while (true) {
                // Reset to null on every pass so that, if __getDelegate itself fails, the handler
                // receives null and not the delegate from an earlier, failed attempt.
                gl __del = null;
                try {
                    // Checked inside the loop before any delegate is obtained, so a proxy that
                    // cannot make two-way calls fails here, before any request is sent.
                    __checkTwowayOnly("getScoreBills");
                    // A fresh delegate is fetched on each pass, so a retry can run against a
                    // different delegate than the attempt that failed.
                    __del = __getDelegate(false);
                    // The cast assumes every delegate handed out for this proxy implements
                    // _AppIntfDel; any other type raises ClassCastException, which neither catch
                    // branch handles, so it leaves the loop at once.
                    _AppIntfDel __del2 = (_AppIntfDel) __del;
                    // The invocation is passed along with the context so the delegate's work is
                    // recorded against this call; the returned value goes back to the caller as
                    // is.
                    return __del2.getScoreBills(userId, deviceId, page, pageSize, __ctx, __inv);
                } catch (cm __ex) {
                    // The count returned by the handler is fed back on the next pass, so each cm
                    // failure is judged against how many tries have already happened; the loop
                    // repeats only when the handler returns instead of throwing.
                    __cnt = __handleException(__del, __ex, null, __cnt, __inv);
                } catch (kd __ex) {
                    // kd failures go through the relaxed wrapper handler, which also takes and
                    // returns the running count, so they share one retry budget with cm failures
                    // in this call.
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __inv);
                }
            }
        } finally {
            // The null check keeps the finally block from throwing a NullPointerException that
            // would hide the original result or exception when lf.a returns no invocation.
            if (__inv != null) {
                // Runs on every exit path, whether a value is returned or a handler throws, so the
                // invocation is released exactly once however many retries happened.
                __inv.d();
            }
        }
    }

    /**
     * Fetches one score goods entry by goodsId, using the same retry loop and invocation lifetime
     * as the other helpers.
     */
    private ScoreGoods getScoreGoodsDetail(String userId, String goodsId, String deviceId,
                           Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __inv = lf.a(this, "getScoreGoodsDetail", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getScoreGoodsDetail");
                    __del = __getDelegate(false);
                    _AppIntfDel __del2 = (_AppIntfDel) __del;
                    return __del2.getScoreGoodsDetail(userId, goodsId, deviceId, __ctx, __inv);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __inv);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __inv);
                }
            }
        } finally {
            if (__inv != null) {
                __inv.d();
            }
        }
    }

    private List<ScoreGoods> getScoreGoodsList(String userId, String deviceId, int page, int pageSize,
                           Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __inv = lf.a(this, "getScoreGoodsList", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getScoreGoodsList");
                    __del = __getDelegate(false);
                    _AppIntfDel __del2 = (_AppIntfDel) __del;
                    return __del2.getScoreGoodsList(userId, deviceId, page, pageSize, __ctx, __inv);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __inv);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __inv);
                }
            }
        } finally {
            if (__inv != null) {
                __inv.d();
            }
        }
    }

    /**
     * Lists score tasks for one user and device; no paging arguments are sent.
     */
    private List<ScoreTask> getScoreTasks(String userId, String deviceId,
                          Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __inv = lf.a(this, "getScoreTasks", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getScoreTasks");
                    __del = __getDelegate(false);
                    _AppIntfDel __del2 = (_AppIntfDel) __del;
                    return __del2.getScoreTasks(userId, deviceId, __ctx, __inv);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __inv);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __inv);
                }
            }
        } finally {
            if (__inv != null) {
                __inv.d();
            }
        }
    }

    /**
     * Fetches sessions for one tab. This is the only helper whose kd failures do not update the
     * retry count.
     */
    private List<Session> getSessionList(String userId, String deviceId, String version, int tabId,
                         Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __inv = lf.a(this, "getSessionList", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getSessionList");
                    __del = __getDelegate(false);
                    _AppIntfDel __del2 = (_AppIntfDel) __del;
                    return __del2.getSessionList(userId, deviceId, version, tabId, __ctx, __inv);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __inv);
                } catch (kd __ex) {
                    // Unlike the other helpers, this kd handler does not reassign __cnt; whatever
                    // __handleExceptionWrapper does with kd is the whole outcome, and the retry
                    // count passed to later cm failures stays at its previous value.
                    __handleExceptionWrapper(__del, __ex, __inv);
                }
            }
        } finally {
            if (__inv != null) {
                __inv.d();
            }
        }
    }

    private List<Subject> getSubjectList(String userId, String deviceId, int page, int pageSize,
                         Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __inv = lf.a(this, "getSubjectList", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getSubjectList");
                    __del = __getDelegate(false);
                    _AppIntfDel __del2 = (_AppIntfDel) __del;
                    return __del2.getSubjectList(userId, deviceId, page, pageSize, __ctx, __inv);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __inv);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __inv);
                }
            }
        } finally {
            if (__inv != null) {
                __inv.d();
            }
        }
    }

    /**
     * Looks up a topic by topicId alone; no user or device id is sent, unlike getTopicByID.
     */
    private Topic getTopic4Share(String topicId,
                         Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __inv = lf.a(this, "getTopic4Share", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getTopic4Share");
                    __del = __getDelegate(false);
                    _AppIntfDel __del2 = (_AppIntfDel) __del;
                    return __del2.getTopic4Share(topicId, __ctx, __inv);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __inv);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __inv);
                }
            }
        } finally {
            if (__inv != null) {
                __inv.d();
            }
        }
    }

    private Topic getTopicByCity(String userId, String deviceId, String city,
                     Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __inv = lf.a(this, "getTopicByCity", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getTopicByCity");
                    __del = __getDelegate(false);
                    _AppIntfDel __del2 = (_AppIntfDel) __del;
                    return __del2.getTopicByCity(userId, deviceId, city, __ctx, __inv);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __inv);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __inv);
                }
            }
        } finally {
            if (__inv != null) {
                __inv.d();
            }
        }
    }

    /**
     * Sends both topicId and city to the delegate; the relation between the two is decided by the
     * far side.
     */
    private Topic getTopicByID(String userId, String deviceId, String topicId, String city,
                   Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __inv = lf.a(this, "getTopicByID", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getTopicByID");
                    __del = __getDelegate(false);
                    _AppIntfDel __del2 = (_AppIntfDel) __del;
                    return __del2.getTopicByID(userId, deviceId, topicId, city, __ctx, __inv);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __inv);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __inv);
                }
            }
        } finally {
            if (__inv != null) {
                __inv.d();
            }
        }
    }

    /**
     * Pages through topics filtered by version and city; page and pageSize are forwarded
     * unchecked.
     */
    private List<Topic> getTopicList(String userId, String deviceId, String version, String city, int page,
                         int pageSize, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __inv = lf.a(this, "getTopicList", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getTopicList");
                    __del = __getDelegate(false);
                    _AppIntfDel __del2 = (_AppIntfDel) __del;
                    return __del2.getTopicList(userId, deviceId, version, city, page, pageSize, __ctx, __inv);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __inv);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __inv);
                }
            }
        } finally {
            if (__inv != null) {
                __inv.d();
            }
        }
    }

    /**
     * Looks up tutorial details by tutorialId alone, without user or device ids.
     */
    private TutorialDetail getTutorial4Share(String tutorialId,
                         Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __inv = lf.a(this, "getTutorial4Share", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getTutorial4Share");
                    __del = __getDelegate(false);
                    _AppIntfDel __del2 = (_AppIntfDel) __del;
                    return __del2.getTutorial4Share(tutorialId, __ctx, __inv);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __inv);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __inv);
                }
            }
        } finally {
            if (__inv != null) {
                __inv.d();
            }
        }
    }

    /**
     * The three course strings are forwarded as given; this method does not parse them or check
     * that their lengths match.
     */
    private TutorialDetail getTutorialDetail(String userId, String deviceId, String tutorialId, String courseKeys,
                           String courseNums, String courseScopeFlags, Map<String, String> __ctx,
                           boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __inv = lf.a(this, "getTutorialDetail", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getTutorialDetail");
                    __del = __getDelegate(false);
                    _AppIntfDel __del2 = (_AppIntfDel) __del;
                    return __del2.getTutorialDetail(userId, deviceId, tutorialId, courseKeys, courseNums, 
                        courseScopeFlags, __ctx, __inv);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __inv);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __inv);
                }
            }
        } finally {
            if (__inv != null) {
                __inv.d();
            }
        }
    }

    private List<Tutorial> getTutorials(String userId, String deviceId, String version, String df, int page,
                        int pageSize, Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __inv = lf.a(this, "getTutorials", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getTutorials");
                    __del = __getDelegate(false);
                    _AppIntfDel __del2 = (_AppIntfDel) __del;
                    return __del2.getTutorials(userId, deviceId, version, df, page, pageSize, __ctx, __inv);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __inv);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __inv);
                }
            }
        } finally {
            if (__inv != null) {
                __inv.d();
            }
        }
    }

    /**
     * Keyword search over tutorials; the keyword is sent unchanged, so an empty or null keyword is
     * handled only by the delegate.
     */
    private List<Tutorial> getTutorialsByKeyword(String userId, String deviceId, String keyword, int page, int pageSize,
                             Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __inv = lf.a(this, "getTutorialsByKeyword", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getTutorialsByKeyword");
                    __del = __getDelegate(false);
                    _AppIntfDel __del2 = (_AppIntfDel) __del;
                    return __del2.getTutorialsByKeyword(userId, deviceId, keyword, page, pageSize, __ctx, __inv);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __inv);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __inv);
                }
            }
        } finally {
            if (__inv != null) {
                __inv.d();
            }
        }
    }

    private UnReadMessage getUnReadMessage(String userId, String deviceId,
                           Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __inv = lf.a(this, "getUnReadMessage", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getUnReadMessage");
                    __del = __getDelegate(false);
                    _AppIntfDel __del2 = (_AppIntfDel) __del;
                    return __del2.getUnReadMessage(userId, deviceId, __ctx, __inv);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __inv);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __inv);
                }
            }
        } finally {
            if (__inv != null) {
                __inv.d();
            }
        }
    }

    /**
     * userId and userIdt are two separate arguments sent in this order; swapping them would still
     * compile but change what the delegate is asked for.
     */
    private User getUserByID(String userId, String deviceId, String userIdt,
                 Map<String, String> __ctx, boolean __explicitCtx) {
        if (__explicitCtx && __ctx == null) {
            __ctx = _emptyContext;
        }
        ce __inv = lf.a(this, "getUserByID", __ctx);
        try {
            int __cnt = 0;
            while (true) {
                gl __del = null;
                try {
                    __checkTwowayOnly("getUserByID");
                    __del = __getDelegate(false);
                    _AppIntfDel __del2 = (_AppIntfDel) __del;
                    return __del2.getUserByID(userId, deviceId, userIdt, __ctx, __inv);
                } catch (cm __ex) {
                    __cnt = __handleException(__del, __ex, null, __cnt, __inv);
                } catch (kd __ex) {
                    __cnt = __handleExceptionWrapperRelaxed(__del, __ex, null, __cnt, __inv);
                }
            }
        } finally {
            if (__inv != null) {
                __inv.d();
            }
        }
    }


/**
 * Typed client proxy for the AppIntf interface. Every public-facing call funnels into one of the
 * private methods below, which all share the same retry loop and differ only in the operation
 * name, the arguments and which handler a kd failure goes to.
 */
    public static String
    ice_staticId()
    {
        // Index 1 is this interface's type id; index 0 is the base object id, so reordering __ids
        // would change what this returns.
        return __ids[1];
    }

    private LoginResult
    login(String username, String password, Term pTerm, Map<String, String> __ctx, boolean __explicitCtx)
    {
        int retries = 0;
        // Null is only replaced when the caller explicitly asked for a context; without an
        // explicit context a null map is passed on as it came.
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        // Opened once per call, before the retry loop, so every retry attempt reports to the same
        // __cnt. It may come back null, which the finally block allows for.
        ce __cnt = lf.a(this, "login", __ctx);
        try
        {
            // Leaves only through the return below or through an exception rethrown by one of the
            // handlers. The handlers decide when to stop by throwing instead of returning.
            while(true)
            {
                // Reset to null on every attempt so the handler sees null when __getDelegate
                // itself failed, rather than a delegate from an earlier attempt.
                gl __delBase = null;
                try
                {
                    // Checked inside the loop, before a delegate is fetched, so a disallowed mode
                    // fails before any delegate work is done.
                    __checkTwowayOnly("login");
                    __delBase = __getDelegate(false);
                    // The cast assumes __getDelegate always yields an _AppIntfDel for this proxy.
                    // Any other delegate type surfaces as a ClassCastException, which neither
                    // catch clause handles.
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.login(username, password, pTerm, __ctx, __cnt);
                }
                catch(kd __ex)
                {
                    // The relaxed handler receives and returns the retry count, so kd failures
                    // here count toward the same limit as cm failures. login can therefore be
                    // retried after a kd failure.
                    retries = __handleExceptionWrapperRelaxed(__delBase, __ex, null, retries, __cnt);
                }
                catch(cm __ex)
                {
                    // The returned count must be stored back; dropping it would restart counting
                    // at zero on every attempt.
                    retries = __handleException(__delBase, __ex, null, retries, __cnt);
                }
            }
        }
        finally
        {
            // Runs on return and on any thrown exception, so d() is called exactly once per call
            // whenever __cnt was created.
            if(__cnt != null)
            {
                __cnt.d();
            }
        }
    }

    /**
     * Same loop as login, keyed by user id instead of username. kd failures go to the relaxed,
     * counted handler.
     */
    private LoginResult
    loginByUserID(String userid, String password, Term pTerm, Map<String, String> __ctx, boolean __explicitCtx)
    {
        int retries = 0;
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        ce __cnt = lf.a(this, "loginByUserID", __ctx);
        try
        {
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("loginByUserID");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.loginByUserID(userid, password, pTerm, __ctx, __cnt);
                }
                catch(kd __ex)
                {
                    retries = __handleExceptionWrapperRelaxed(__delBase, __ex, null, retries, __cnt);
                }
                catch(cm __ex)
                {
                    retries = __handleException(__delBase, __ex, null, retries, __cnt);
                }
            }
        }
        finally
        {
            if(__cnt != null)
            {
                __cnt.d();
            }
        }
    }

    /**
     * Takes only the terminal description. kd failures go to the relaxed, counted handler, so this
     * call may be repeated.
     */
    private LoginResult
    saveTourists(Term pTerm, Map<String, String> __ctx, boolean __explicitCtx)
    {
        int retries = 0;
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        ce __cnt = lf.a(this, "saveTourists", __ctx);
        try
        {
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("saveTourists");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.saveTourists(pTerm, __ctx, __cnt);
                }
                catch(kd __ex)
                {
                    retries = __handleExceptionWrapperRelaxed(__delBase, __ex, null, retries, __cnt);
                }
                catch(cm __ex)
                {
                    retries = __handleException(__delBase, __ex, null, retries, __cnt);
                }
            }
        }
        finally
        {
            if(__cnt != null)
            {
                __cnt.d();
            }
        }
    }

    /**
     * Unlike most operations here, there is no two-way-only check, so the call proceeds in
     * whatever invocation mode the proxy has.
     */
    private void
    logout(String userID, String password, Map<String, String> __ctx, boolean __explicitCtx)
    {
        int retries = 0;
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        ce __cnt = lf.a(this, "logout", __ctx);
        try
        {
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    __del.logout(userID, password, __ctx, __cnt);
                    return;
                }
                catch(kd __ex)
                {
                    // The non-relaxed handler takes no retry count and its result is not stored. A
                    // kd failure either ends the call by throwing or loops again without advancing
                    // retries.
                    __handleExceptionWrapper(__delBase, __ex, __cnt);
                }
                catch(cm __ex)
                {
                    retries = __handleException(__delBase, __ex, null, retries, __cnt);
                }
            }
        }
        finally
        {
            if(__cnt != null)
            {
                __cnt.d();
            }
        }
    }

    /**
     * Looks up a user by the sns and snsid pair. kd failures use the relaxed, counted handler.
     */
    private LoginResult
    getUserBySns(String sns, String snsid, Term pTerm, Map<String, String> __ctx, boolean __explicitCtx)
    {
        int retries = 0;
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        ce __cnt = lf.a(this, "getUserBySns", __ctx);
        try
        {
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("getUserBySns");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.getUserBySns(sns, snsid, pTerm, __ctx, __cnt);
                }
                catch(kd __ex)
                {
                    retries = __handleExceptionWrapperRelaxed(__delBase, __ex, null, retries, __cnt);
                }
                catch(cm __ex)
                {
                    retries = __handleException(__delBase, __ex, null, retries, __cnt);
                }
            }
        }
        finally
        {
            if(__cnt != null)
            {
                __cnt.d();
            }
        }
    }

    /**
     * kd failures use the non-relaxed handler, so a kd failure does not add to the retry count.
     */
    private User
    saveUser(String password, User pUser, Term pTerm, Map<String, String> __ctx, boolean __explicitCtx)
    {
        int retries = 0;
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        ce __cnt = lf.a(this, "saveUser", __ctx);
        try
        {
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("saveUser");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.saveUser(password, pUser, pTerm, __ctx, __cnt);
                }
                catch(kd __ex)
                {
                    // No retries update here, so only cm failures advance the counter for
                    // saveUser.
                    __handleExceptionWrapper(__delBase, __ex, __cnt);
                }
                catch(cm __ex)
                {
                    retries = __handleException(__delBase, __ex, null, retries, __cnt);
                }
            }
        }
        finally
        {
            if(__cnt != null)
            {
                __cnt.d();
            }
        }
    }

    /**
     * Void, yet still two-way only, so the caller waits for the reply before returning.
     */
    private void
    saveLetter(String password, Letter pLetter, Map<String, String> __ctx, boolean __explicitCtx)
    {
        int retries = 0;
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        ce __cnt = lf.a(this, "saveLetter", __ctx);
        try
        {
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("saveLetter");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    __del.saveLetter(password, pLetter, __ctx, __cnt);
                    return;
                }
                catch(kd __ex)
                {
                    // Non-relaxed handling: a kd failure is not counted toward retries.
                    __handleExceptionWrapper(__delBase, __ex, __cnt);
                }
                catch(cm __ex)
                {
                    retries = __handleException(__delBase, __ex, null, retries, __cnt);
                }
            }
        }
        finally
        {
            if(__cnt != null)
            {
                __cnt.d();
            }
        }
    }

    /**
     * The steps list is passed through unchanged. kd failures use the non-relaxed handler.
     */
    private Recipe
    saveRecipe(String sessionID, Recipe pRecipe, List<Step> lst, Map<String, String> __ctx, boolean __explicitCtx)
    {
        int retries = 0;
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        ce __cnt = lf.a(this, "saveRecipe", __ctx);
        try
        {
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("saveRecipe");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.saveRecipe(sessionID, pRecipe, lst, __ctx, __cnt);
                }
                catch(kd __ex)
                {
                    __handleExceptionWrapper(__delBase, __ex, __cnt);
                }
                catch(cm __ex)
                {
                    retries = __handleException(__delBase, __ex, null, retries, __cnt);
                }
            }
        }
        finally
        {
            if(__cnt != null)
            {
                __cnt.d();
            }
        }
    }

    /**
     * Like logout, there is no two-way-only check, but kd failures here go to the relaxed, counted
     * handler rather than the plain one.
     */
    private void
    saveShareLog(String sessionid, String shareid, String sharetype, String sharetitle, Map<String, String> __ctx, boolean __explicitCtx)
    {
        int retries = 0;
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        ce __cnt = lf.a(this, "saveShareLog", __ctx);
        try
        {
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    __del.saveShareLog(sessionid, shareid, sharetype, sharetitle, __ctx, __cnt);
                    return;
                }
                catch(kd __ex)
                {
                    retries = __handleExceptionWrapperRelaxed(__delBase, __ex, null, retries, __cnt);
                }
                catch(cm __ex)
                {
                    retries = __handleException(__delBase, __ex, null, retries, __cnt);
                }
            }
        }
        finally
        {
            if(__cnt != null)
            {
                __cnt.d();
            }
        }
    }

    /**
     * Two-way void call with non-relaxed kd handling.
     */
    private void
    markReaded(String userID, String type, Map<String, String> __ctx, boolean __explicitCtx)
    {
        int retries = 0;
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        ce __cnt = lf.a(this, "markReaded", __ctx);
        try
        {
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("markReaded");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    __del.markReaded(userID, type, __ctx, __cnt);
                    return;
                }
                catch(kd __ex)
                {
                    __handleExceptionWrapper(__delBase, __ex, __cnt);
                }
                catch(cm __ex)
                {
                    retries = __handleException(__delBase, __ex, null, retries, __cnt);
                }
            }
        }
        finally
        {
            if(__cnt != null)
            {
                __cnt.d();
            }
        }
    }

    /**
     * bPraise is passed through as is; which action true or false selects is up to the delegate.
     */
    private void
    praise(String targetid, String partytype, String userid, String password, boolean bPraise, Map<String, String> __ctx, boolean __explicitCtx)
    {
        int retries = 0;
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        ce __cnt = lf.a(this, "praise", __ctx);
        try
        {
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("praise");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    __del.praise(targetid, partytype, userid, password, bPraise, __ctx, __cnt);
                    return;
                }
                catch(kd __ex)
                {
                    // Non-relaxed handling: a kd failure does not advance retries.
                    __handleExceptionWrapper(__delBase, __ex, __cnt);
                }
                catch(cm __ex)
                {
                    retries = __handleException(__delBase, __ex, null, retries, __cnt);
                }
            }
        }
        finally
        {
            if(__cnt != null)
            {
                __cnt.d();
            }
        }
    }

    /**
     * Two-way void call with non-relaxed kd handling.
     */
    private void
    removeFans(String userID, String password, String authorID, Map<String, String> __ctx, boolean __explicitCtx)
    {
        int retries = 0;
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        ce __cnt = lf.a(this, "removeFans", __ctx);
        try
        {
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("removeFans");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    __del.removeFans(userID, password, authorID, __ctx, __cnt);
                    return;
                }
                catch(kd __ex)
                {
                    __handleExceptionWrapper(__delBase, __ex, __cnt);
                }
                catch(cm __ex)
                {
                    retries = __handleException(__delBase, __ex, null, retries, __cnt);
                }
            }
        }
        finally
        {
            if(__cnt != null)
            {
                __cnt.d();
            }
        }
    }

    /**
     * Returns the Note handed back by the delegate, not pNote. kd failures use the non-relaxed
     * handler.
     */
    private Note
    saveNote(String sessionID, int recipeId, Note pNote, Map<String, String> __ctx, boolean __explicitCtx)
    {
        int retries = 0;
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        ce __cnt = lf.a(this, "saveNote", __ctx);
        try
        {
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("saveNote");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.saveNote(sessionID, recipeId, pNote, __ctx, __cnt);
                }
                catch(kd __ex)
                {
                    __handleExceptionWrapper(__delBase, __ex, __cnt);
                }
                catch(cm __ex)
                {
                    retries = __handleException(__delBase, __ex, null, retries, __cnt);
                }
            }
        }
        finally
        {
            if(__cnt != null)
            {
                __cnt.d();
            }
        }
    }

    /**
     * Returns the Comment handed back by the delegate, not pComment. kd failures use the
     * non-relaxed handler.
     */
    private Comment
    saveComment(String sessionID, int recipeId, Comment pComment, Map<String, String> __ctx, boolean __explicitCtx)
    {
        int retries = 0;
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        ce __cnt = lf.a(this, "saveComment", __ctx);
        try
        {
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("saveComment");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.saveComment(sessionID, recipeId, pComment, __ctx, __cnt);
                }
                catch(kd __ex)
                {
                    __handleExceptionWrapper(__delBase, __ex, __cnt);
                }
                catch(cm __ex)
                {
                    retries = __handleException(__delBase, __ex, null, retries, __cnt);
                }
            }
        }
        finally
        {
            if(__cnt != null)
            {
                __cnt.d();
            }
        }
    }

    /**
     * Paged query. pageindex and pagerows are forwarded unchecked, so zero or negative values
     * reach the delegate as given. kd failures use the relaxed, counted handler.
     */
    private List<User>
    getUserListByRecommend(String userID, String password, int pageindex, int pagerows, Map<String, String> __ctx, boolean __explicitCtx)
    {
        int retries = 0;
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        ce __cnt = lf.a(this, "getUserListByRecommend", __ctx);
        try
        {
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("getUserListByRecommend");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.getUserListByRecommend(userID, password, pageindex, pagerows, __ctx, __cnt);
                }
                catch(kd __ex)
                {
                    retries = __handleExceptionWrapperRelaxed(__delBase, __ex, null, retries, __cnt);
                }
                catch(cm __ex)
                {
                    retries = __handleException(__delBase, __ex, null, retries, __cnt);
                }
            }
        }
        finally
        {
            if(__cnt != null)
            {
                __cnt.d();
            }
        }
    }

    /**
     * Returns whatever map the delegate yields for the given keys. kd failures use the relaxed,
     * counted handler.
     */
    private Map<String, String>
    getValues(String sessionID, List<String> keys, Map<String, String> __ctx, boolean __explicitCtx)
    {
        int retries = 0;
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        ce __cnt = lf.a(this, "getValues", __ctx);
        try
        {
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("getValues");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.getValues(sessionID, keys, __ctx, __cnt);
                }
                catch(kd __ex)
                {
                    retries = __handleExceptionWrapperRelaxed(__delBase, __ex, null, retries, __cnt);
                }
                catch(cm __ex)
                {
                    retries = __handleException(__delBase, __ex, null, retries, __cnt);
                }
            }
        }
        finally
        {
            if(__cnt != null)
            {
                __cnt.d();
            }
        }
    }

    /**
     * Two-way void call with non-relaxed kd handling.
     */
    private void
    reportNote(String accountID, String password, String objecttype, String objectid, String content, Map<String, String> __ctx, boolean __explicitCtx)
    {
        int retries = 0;
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        ce __cnt = lf.a(this, "reportNote", __ctx);
        try
        {
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("reportNote");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    __del.reportNote(accountID, password, objecttype, objectid, content, __ctx, __cnt);
                    return;
                }
                catch(kd __ex)
                {
                    __handleExceptionWrapper(__delBase, __ex, __cnt);
                }
                catch(cm __ex)
                {
                    retries = __handleException(__delBase, __ex, null, retries, __cnt);
                }
            }
        }
        finally
        {
            if(__cnt != null)
            {
                __cnt.d();
            }
        }
    }

    /**
     * programIds is forwarded as a single string next to pBakingProgram. kd failures use the
     * non-relaxed handler.
     */
    private void
    saveBakingProgram(String userID, String password, String programIds, BakingProgram pBakingProgram, Map<String, String> __ctx, boolean __explicitCtx)
    {
        int retries = 0;
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        ce __cnt = lf.a(this, "saveBakingProgram", __ctx);
        try
        {
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("saveBakingProgram");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    __del.saveBakingProgram(userID, password, programIds, pBakingProgram, __ctx, __cnt);
                    return;
                }
                catch(kd __ex)
                {
                    __handleExceptionWrapper(__delBase, __ex, __cnt);
                }
                catch(cm __ex)
                {
                    retries = __handleException(__delBase, __ex, null, retries, __cnt);
                }
            }
        }
        finally
        {
            if(__cnt != null)
            {
                __cnt.d();
            }
        }
    }

    /**
     * Returns the delegate's Device result. kd failures use the relaxed, counted handler.
     */
    private Device
    setDeviceShoppingcar(String userid, String password, String device, int recipeid, Map<String, String> __ctx, boolean __explicitCtx)
    {
        int retries = 0;
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        ce __cnt = lf.a(this, "setDeviceShoppingcar", __ctx);
        try
        {
            while(true)
            {
                gl __delBase = null;
                try
                {
                    __checkTwowayOnly("setDeviceShoppingcar");
                    __delBase = __getDelegate(false);
                    _AppIntfDel __del = (_AppIntfDel)__delBase;
                    return __del.setDeviceShoppingcar(userid, password, device, recipeid, __ctx, __cnt);
                }
                catch(kd __ex)
                {
                    retries = __handleExceptionWrapperRelaxed(__delBase, __ex, null, retries, __cnt);
                }
                catch(cm __ex)
                {
                    retries = __handleException(__delBase, __ex, null, retries, __cnt);
                }
            }
        }
        finally
        {
            if(__cnt != null)
            {
                __cnt.d();
            }
        }
    }



	private Device setDeviceStateByUser(String token, String userId, String deviceId, int state, Map<String, String> __ctx, boolean __explicitCtx)
	{
		// An explicit context the caller passed as null is swapped for the shared empty map. The
		// implicit overloads pass null with false, and that null goes on to the delegate
		// unchanged.
		if(__explicitCtx && __ctx == null)
		{
			__ctx = _emptyContext;
		}
		// The returned object may be null, so every later use of it is guarded or only passed
		// along. It is created before the retry loop, so all attempts of one call share it.
		ce __observer = lf.a(this, "setDeviceStateByUser", __ctx);
		try
		{
			// This retry counter lives outside the loop so that it survives each attempt. Only the
			// handler's return value updates it, and the handler decides whether to try again or
			// let the exception out of the loop.
			int __cnt = 0;
			// The loop ends only by returning a result or by an exception thrown from one of the
			// handlers.
			while(true)
			{
				// This is reset to null on every attempt, so the handlers can tell a failure in
				// getting the delegate (still null) from a failure during the call.
				gl __delBase = null;
				try
				{
					// This check comes before the delegate lookup, so an unsuitable proxy fails at
					// once, before any connection work or retry.
					__checkTwowayOnly("setDeviceStateByUser");
					// The delegate is fetched again on every attempt, so a retry can pick up a new
					// connection after the previous one failed.
					__delBase = __getDelegate(false);
					_AppIntfDel __del = (_AppIntfDel)__delBase;
					return __del.setDeviceStateByUser(token, userId, deviceId, state, __ctx, __observer);
				}
				catch(kd __ex)
				{
					// The relaxed wrapper handler takes the counter and returns it, so this kind
					// of failure can also be retried and counts toward the same limit as the one
					// below.
					__cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __observer);
				}
				catch(cm __ex)
				{
					// The updated counter is stored, so repeated failures add up across attempts
					// instead of starting from zero.
					__cnt = __handleException(__delBase, __ex, null, __cnt, __observer);
				}
			}
		}
		finally
		{
			if(__observer != null)
			{
				// This runs in finally, so it happens exactly once per call, whether the call
				// returns normally or an exception escapes the loop.
				__observer.d();
			}
		}
	}

	private Material setMyMaterialState(String token, String userId, String materialId, int state, Map<String, String> __ctx, boolean __explicitCtx)
	{
		if(__explicitCtx && __ctx == null)
		{
			__ctx = _emptyContext;
		}
		ce __observer = lf.a(this, "setMyMaterialState", __ctx);
		try
		{
			int __cnt = 0;
			while(true)
			{
				gl __delBase = null;
				try
				{
					__checkTwowayOnly("setMyMaterialState");
					__delBase = __getDelegate(false);
					_AppIntfDel __del = (_AppIntfDel)__delBase;
					return __del.setMyMaterialState(token, userId, materialId, state, __ctx, __observer);
				}
				catch(kd __ex)
				{
					__cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __observer);
				}
				catch(cm __ex)
				{
					__cnt = __handleException(__delBase, __ex, null, __cnt, __observer);
				}
			}
		}
		finally
		{
			if(__observer != null)
			{
				__observer.d();
			}
		}
	}

	private Material setMyShoppingCarState(String token, String userId, String materialId, int state, Map<String, String> __ctx, boolean __explicitCtx)
	{
		if(__explicitCtx && __ctx == null)
		{
			__ctx = _emptyContext;
		}
		ce __observer = lf.a(this, "setMyShoppingCarState", __ctx);
		try
		{
			int __cnt = 0;
			while(true)
			{
				gl __delBase = null;
				try
				{
					__checkTwowayOnly("setMyShoppingCarState");
					__delBase = __getDelegate(false);
					_AppIntfDel __del = (_AppIntfDel)__delBase;
					return __del.setMyShoppingCarState(token, userId, materialId, state, __ctx, __observer);
				}
				catch(kd __ex)
				{
					__cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __observer);
				}
				catch(cm __ex)
				{
					__cnt = __handleException(__delBase, __ex, null, __cnt, __observer);
				}
			}
		}
		finally
		{
			if(__observer != null)
			{
				__observer.d();
			}
		}
	}

	private void setValues(String access_token, Map<String, String> values, Map<String, String> __ctx, boolean __explicitCtx)
	{
		// Unlike the other calls, this declares the counter before the context is normalised. It
		// is still zero when the loop starts.
		int __cnt = 0;
		if(__explicitCtx && __ctx == null)
		{
			__ctx = _emptyContext;
		}
		ce __observer = lf.a(this, "setValues", __ctx);
		try
		{
			while(true)
			{
				gl __delBase = null;
				try
				{
					__checkTwowayOnly("setValues");
					__delBase = __getDelegate(false);
					_AppIntfDel __del = (_AppIntfDel)__delBase;
					__del.setValues(access_token, values, __ctx, __observer);
					return;
				}
				catch(kd __ex)
				{
					// This handler returns no count, so the counter is not advanced on this path.
					// Leaving the loop here depends on the handler throwing.
					__handleExceptionWrapper(__delBase, __ex, __observer);
				}
				catch(cm __ex)
				{
					__cnt = __handleException(__delBase, __ex, null, __cnt, __observer);
				}
			}
		}
		finally
		{
			if(__observer != null)
			{
				__observer.d();
			}
		}
	}

	private LoginResult synchronousData(String token, boolean is2Account, String accountId, String appId, Map<String, String> __ctx, boolean __explicitCtx)
	{
		if(__explicitCtx && __ctx == null)
		{
			__ctx = _emptyContext;
		}
		ce __observer = lf.a(this, "synchronousData", __ctx);
		try
		{
			int __cnt = 0;
			while(true)
			{
				gl __delBase = null;
				try
				{
					__checkTwowayOnly("synchronousData");
					__delBase = __getDelegate(false);
					_AppIntfDel __del = (_AppIntfDel)__delBase;
					return __del.synchronousData(token, is2Account, accountId, appId, __ctx, __observer);
				}
				catch(kd __ex)
				{
					__cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __observer);
				}
				catch(cm __ex)
				{
					__cnt = __handleException(__delBase, __ex, null, __cnt, __observer);
				}
			}
		}
		finally
		{
			if(__observer != null)
			{
				__observer.d();
			}
		}
	}

	/**
	 * This returns null for null input. When the object already implements the interface, it is
	 * returned as is. Otherwise a new helper copies the proxy state from it, and nothing is
	 * checked against the remote object.
	 */
	public static AppIntfPrx uncheckedCast(dp __obj)
	{
		AppIntfPrx __d = null;
		if(__obj != null)
		{
			try
			{
				// A cast that fails is expected and not an error; the catch below wraps the object
				// instead.
				__d = (AppIntfPrx)__obj;
			}
			catch(ClassCastException ex)
			{
				AppIntfPrxHelper __h = new AppIntfPrxHelper();
				__h.__copyFrom(__obj);
				__d = __h;
			}
		}
		return __d;
	}

	/**
	 * With a facet, a new helper is always built around the faceted proxy, even when the input
	 * already implements the interface.
	 */
	public static AppIntfPrx uncheckedCast(dp __obj, String __facet)
	{
		AppIntfPrx __d = null;
		if(__obj != null)
		{
			// The facet applies only to the derived proxy used below. The caller's object is left
			// as it was.
			dp __bb = __obj.ice_facet(__facet);
			AppIntfPrxHelper __h = new AppIntfPrxHelper();
			__h.__copyFrom(__bb);
			__d = __h;
		}
		return __d;
	}

	private String updateAvatar(String token, String userId, String avatar, Map<String, String> __ctx, boolean __explicitCtx)
	{
		if(__explicitCtx && __ctx == null)
		{
			__ctx = _emptyContext;
		}
		ce __observer = lf.a(this, "updateAvatar", __ctx);
		try
		{
			int __cnt = 0;
			while(true)
			{
				gl __delBase = null;
				try
				{
					__checkTwowayOnly("updateAvatar");
					__delBase = __getDelegate(false);
					_AppIntfDel __del = (_AppIntfDel)__delBase;
					return __del.updateAvatar(token, userId, avatar, __ctx, __observer);
				}
				catch(kd __ex)
				{
					// The wrapper failure is handled here without the relaxed variant, just as in
					// setValues.
					__handleExceptionWrapper(__delBase, __ex, __observer);
				}
				catch(cm __ex)
				{
					__cnt = __handleException(__delBase, __ex, null, __cnt, __observer);
				}
			}
		}
		finally
		{
			if(__observer != null)
			{
				__observer.d();
			}
		}
	}

	private void updateSharePvCount(String token, String userId, String shareId, Map<String, String> __ctx, boolean __explicitCtx)
	{
		if(__explicitCtx && __ctx == null)
		{
			__ctx = _emptyContext;
		}
		ce __observer = lf.a(this, "updateSharePvCount", __ctx);
		try
		{
			int __cnt = 0;
			while(true)
			{
				gl __delBase = null;
				try
				{
					// This call has no two-way check before the delegate lookup, unlike the other
					// operations in this class.
					__delBase = __getDelegate(false);
					_AppIntfDel __del = (_AppIntfDel)__delBase;
					// The operation has no result, so reaching the return below means one attempt
					// completed.
					__del.updateSharePvCount(token, userId, shareId, __ctx, __observer);
					return;
				}
				catch(kd __ex)
				{
					__handleExceptionWrapper(__delBase, __ex, __observer);
				}
				catch(cm __ex)
				{
					__cnt = __handleException(__delBase, __ex, null, __cnt, __observer);
				}
			}
		}
		finally
		{
			if(__observer != null)
			{
				__observer.d();
			}
		}
	}

	private Topic voteOpenCityTopic(String token, String userId, String topicId, Map<String, String> __ctx, boolean __explicitCtx)
	{
		if(__explicitCtx && __ctx == null)
		{
			__ctx = _emptyContext;
		}
		ce __observer = lf.a(this, "voteOpenCityTopic", __ctx);
		try
		{
			int __cnt = 0;
			while(true)
			{
				gl __delBase = null;
				try
				{
					__checkTwowayOnly("voteOpenCityTopic");
					__delBase = __getDelegate(false);
					_AppIntfDel __del = (_AppIntfDel)__delBase;
					return __del.voteOpenCityTopic(token, userId, topicId, __ctx, __observer);
				}
				catch(kd __ex)
				{
					__cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt, __observer);
				}
				catch(cm __ex)
				{
					__cnt = __handleException(__delBase, __ex, null, __cnt, __observer);
				}
			}
		}
		finally
		{
			if(__observer != null)
			{
				__observer.d();
			}
		}
	}

	@Override
	public SignInfo Sign(String token, String userId)
	{
		// A call without a context passes false, so the null context stays null rather than
		// becoming the empty map.
		return Sign(token, userId, null, false);
	}

	@Override
	public SignInfo Sign(String token, String userId, Map<String, String> __ctx)
	{
		// Passing true marks the context as explicit, so a null map given here is swapped for the
		// shared empty map.
		return Sign(token, userId, __ctx, true);
	}

	@Override
	protected gm __createDelegateD()
	{
		// This is the delegate factory for one of the two delegate kinds that the base class can
		// choose between.
		return new _AppIntfDelD();
	}

	@Override
	protected gr __createDelegateM()
	{
		// This is the matching factory for the other delegate kind. Both must produce delegates
		// that can be cast to _AppIntfDel, because every operation casts them that way.
		return new _AppIntfDelM();
	}

	@Override
	public void adClick(String token, String userId, String adId)
	{
		adClick(token, userId, adId, null, false);
	}

	@Override
	public void adClick(String token, String userId, String adId, Map<String, String> __ctx)
	{
		adClick(token, userId, adId, __ctx, true);
	}

	@Override
	public h begin_Sign(String token, String userId)
	{
		// Every begin_ overload funnels into one full form. The explicit-context flag is true only
		// when the caller supplied a map, and a missing callback is passed as null.
		return begin_Sign(token, userId, null, false, null);
	}

	@Override
	public h begin_Sign(String token, String userId, Callback_AppIntf_Sign __cb)
	{
		// A typed callback and the generic n callback go to the same full form, so overload
		// resolution picks which one is used.
		return begin_Sign(token, userId, null, false, __cb);
	}

	@Override
	public h begin_Sign(String token, String userId, Map<String, String> __ctx)
	{
		return begin_Sign(token, userId, __ctx, true, null);
	}

	@Override
	public h begin_Sign(String token, String userId, Map<String, String> __ctx, Callback_AppIntf_Sign __cb)
	{
		return begin_Sign(token, userId, __ctx, true, __cb);
	}

	@Override
	public h begin_Sign(String token, String userId, Map<String, String> __ctx, Callback __cb)
	{
		// The context here is explicit, so it is flagged true even when the caller passes null.
		return begin_Sign(token, userId, __ctx, true, __cb);
	}

	@Override
	public h begin_Sign(String token, String userId, Callback __cb)
	{
		return begin_Sign(token, userId, null, false, __cb);
	}

	@Override
	public h begin_adClick(String token, String userId, String adId)
	{
		return begin_adClick(token, userId, adId, null, false, null);
	}

	@Override
	public h begin_adClick(String token, String userId, String adId, Callback_AppIntf_adClick __cb)
	{
		return begin_adClick(token, userId, adId, null, false, __cb);
	}

	@Override
	public h begin_adClick(String token, String userId, String adId, Map<String, String> __ctx)
	{
		return begin_adClick(token, userId, adId, __ctx, true, null);
	}

	@Override
	public h begin_adClick(String token, String userId, String adId, Map<String, String> __ctx, Callback_AppIntf_adClick __cb)
	{
		return begin_adClick(token, userId, adId, __ctx, true, __cb);
	}

	@Override
	public h begin_adClick(String token, String userId, String adId, Map<String, String> __ctx, Callback __cb)
	{
		return begin_adClick(token, userId, adId, __ctx, true, __cb);
	}

	@Override
	public h begin_adClick(String token, String userId, String adId, Callback __cb)
	{
		return begin_adClick(token, userId, adId, null, false, __cb);
	}

	@Override
	public h begin_bindSnsInfo(String token, String userId, SnsInfo snsInfo)
	{
		return begin_bindSnsInfo(token, userId, snsInfo, null, false, null);
	}

	@Override
	public h begin_bindSnsInfo(String token, String userId, SnsInfo snsInfo, Callback_AppIntf_bindSnsInfo __cb)
	{
		return begin_bindSnsInfo(token, userId, snsInfo, null, false, __cb);
	}

	@Override
	public h begin_bindSnsInfo(String token, String userId, SnsInfo snsInfo, Map<String, String> __ctx)
	{
		return begin_bindSnsInfo(token, userId, snsInfo, __ctx, true, null);
	}

	@Override
	public h begin_bindSnsInfo(String token, String userId, SnsInfo snsInfo, Map<String, String> __ctx,
			Callback_AppIntf_bindSnsInfo __cb)
	{
		return begin_bindSnsInfo(token, userId, snsInfo, __ctx, true, __cb);
	}

	@Override
	public h begin_bindSnsInfo(String token, String userId, SnsInfo snsInfo, Map<String, String> __ctx, Callback __cb)
	{
		return begin_bindSnsInfo(token, userId, snsInfo, __ctx, true, __cb);
	}

	@Override
	public h begin_bindSnsInfo(String token, String userId, SnsInfo snsInfo, Callback __cb)
	{
		return begin_bindSnsInfo(token, userId, snsInfo, null, false, __cb);
	}

	@Override
	public h begin_deleteComment(String token, String userId, String targetId, String commentId, String ownerId, int type)
	{
		return begin_deleteComment(token, userId, targetId, commentId, ownerId, type, null, false, null);
	}

	@Override
	public h begin_deleteComment(String token, String userId, String targetId, String commentId, String ownerId, int type,
			Callback_AppIntf_deleteComment __cb)
	{
		return begin_deleteComment(token, userId, targetId, commentId, ownerId, type, null, false, __cb);
	}

	@Override
	public h begin_deleteComment(String token, String userId, String targetId, String commentId, String ownerId, int type,
			Map<String, String> __ctx)
	{
		return begin_deleteComment(token, userId, targetId, commentId, ownerId, type, __ctx, true, null);
	}

	@Override
	public h begin_deleteComment(String token, String userId, String targetId, String commentId, String ownerId, int type,
			Map<String, String> __ctx, Callback_AppIntf_deleteComment __cb)
	{
		return begin_deleteComment(token, userId, targetId, commentId, ownerId, type, __ctx, true, __cb);
	}

	@Override
	public h begin_deleteComment(String token, String userId, String targetId, String commentId, String ownerId, int type,
			Map<String, String> __ctx, Callback __cb)
	{
		return begin_deleteComment(token, userId, targetId, commentId, ownerId, type, __ctx, true, __cb);
	}

	@Override
	public h begin_deleteComment(String token, String userId, String targetId, String commentId, String ownerId, int type,
			Callback __cb)
	{
		return begin_deleteComment(token, userId, targetId, commentId, ownerId, type, null, false, __cb);
	}

	@Override
	public h begin_deleteNote(String token, String userId, String recipeId, String noteId, String ownerId)
	{
		return begin_deleteNote(token, userId, recipeId, noteId, ownerId, null, false, null);
	}

	@Override
	public h begin_deleteNote(String token, String userId, String recipeId, String noteId, String ownerId,
			Callback_AppIntf_deleteNote __cb)
	{
		return begin_deleteNote(token, userId, recipeId, noteId, ownerId, null, false, __cb);
	}

	@Override
	public h begin_deleteNote(String token, String userId, String recipeId, String noteId, String ownerId,
			Map<String, String> __ctx)
	{
		return begin_deleteNote(token, userId, recipeId, noteId, ownerId, __ctx, true, null);
	}

	@Override
	public h begin_deleteNote(String token, String userId, String recipeId, String noteId, String ownerId,
			Map<String, String> __ctx, Callback_AppIntf_deleteNote __cb)
	{
		return begin_deleteNote(token, userId, recipeId, noteId, ownerId, __ctx, true, __cb);
	}

	@Override
	public h begin_deleteNote(String token, String userId, String recipeId, String noteId, String ownerId,
			Map<String, String> __ctx, Callback __cb)
	{
		return begin_deleteNote(token, userId, recipeId, noteId, ownerId, __ctx, true, __cb);
	}

	@Override
	public h begin_deleteNote(String token, String userId, String recipeId, String noteId, String ownerId, Callback __cb)
	{
		return begin_deleteNote(token, userId, recipeId, noteId, ownerId, null, false, __cb);
	}

	@Override
	public h begin_deleteRecipe(String token, String userId, String recipeId, String ownerId)
	{
		return begin_deleteRecipe(token, userId, recipeId, ownerId, null, false, null);
	}

	@Override
	public h begin_deleteRecipe(String token, String userId, String recipeId, String ownerId,
			Callback_AppIntf_deleteRecipe __cb)
	{
		return begin_deleteRecipe(token, userId, recipeId, ownerId, null, false, __cb);
	}

	@Override
	public h begin_deleteRecipe(String token, String userId, String recipeId, String ownerId, Map<String, String> __ctx)
	{
		return begin_deleteRecipe(token, userId, recipeId, ownerId, __ctx, true, null);
	}

	@Override
	public h begin_deleteRecipe(String token, String userId, String recipeId, String ownerId, Map<String, String> __ctx,
			Callback_AppIntf_deleteRecipe __cb)
	{
		return begin_deleteRecipe(token, userId, recipeId, ownerId, __ctx, true, __cb);
	}

	@Override
	public h begin_deleteRecipe(String token, String userId, String recipeId, String ownerId, Map<String, String> __ctx,
			Callback __cb)
	{
		return begin_deleteRecipe(token, userId, recipeId, ownerId, __ctx, true, __cb);
	}

	@Override
	public h begin_deleteRecipe(String token, String userId, String recipeId, String ownerId, Callback __cb)
	{
		return begin_deleteRecipe(token, userId, recipeId, ownerId, null, false, __cb);
	}

	@Override
	public h begin_exchangeGoods(String token, String userId, String goodsId)
	{
		return begin_exchangeGoods(token, userId, goodsId, null, false, null);
	}

	@Override
	public h begin_exchangeGoods(String token, String userId, String goodsId, Callback_AppIntf_exchangeGoods __cb)
	{
		return begin_exchangeGoods(token, userId, goodsId, null, false, __cb);
	}

	@Override
	public h begin_exchangeGoods(String token, String userId, String goodsId, Map<String, String> __ctx)
	{
		return begin_exchangeGoods(token, userId, goodsId, __ctx, true, null);
	}

	@Override
	public h begin_exchangeGoods(String token, String userId, String goodsId, Map<String, String> __ctx,
			Callback_AppIntf_exchangeGoods __cb)
	{
		return begin_exchangeGoods(token, userId, goodsId, __ctx, true, __cb);
	}

	@Override
	public h begin_exchangeGoods(String token, String userId, String goodsId, Map<String, String> __ctx, Callback __cb)
	{
		return begin_exchangeGoods(token, userId, goodsId, __ctx, true, __cb);
	}

	@Override
	public h begin_exchangeGoods(String token, String userId, String goodsId, Callback __cb)
	{
		return begin_exchangeGoods(token, userId, goodsId, null, false, __cb);
	}

	@Override
	public h begin_exchangeValid(String token, String userId, String goodsId)
	{
		return begin_exchangeValid(token, userId, goodsId, null, false, null);
	}

	@Override
	public h begin_exchangeValid(String token, String userId, String goodsId, Callback_AppIntf_exchangeValid __cb)
	{
		return begin_exchangeValid(token, userId, goodsId, null, false, __cb);
	}

	@Override
	public h begin_exchangeValid(String token, String userId, String goodsId, Map<String, String> __ctx)
	{
		return begin_exchangeValid(token, userId, goodsId, __ctx, true, null);
	}

	@Override
	public h begin_exchangeValid(String token, String userId, String goodsId, Map<String, String> __ctx,
			Callback_AppIntf_exchangeValid __cb)
	{
		return begin_exchangeValid(token, userId, goodsId, __ctx, true, __cb);
	}

	@Override
	public h begin_exchangeValid(String token, String userId, String goodsId, Map<String, String> __ctx, Callback __cb)
	{
		return begin_exchangeValid(token, userId, goodsId, __ctx, true, __cb);
	}

	@Override
	public h begin_exchangeValid(String token, String userId, String goodsId, Callback __cb)
	{
		return begin_exchangeValid(token, userId, goodsId, null, false, __cb);
	}

	@Override
	public h begin_favorite(String token, String userId, String objectId, boolean isFavorite)
	{
		return begin_favorite(token, userId, objectId, isFavorite, null, false, null);
	}

	@Override
	public h begin_favorite(String token, String userId, String objectId, boolean isFavorite,
			Callback_AppIntf_favorite __cb)
	{
		return begin_favorite(token, userId, objectId, isFavorite, null, false, __cb);
	}

	@Override
	public h begin_favorite(String token, String userId, String objectId, boolean isFavorite, Map<String, String> __ctx)
	{
		return begin_favorite(token, userId, objectId, isFavorite, __ctx, true, null);
	}

	@Override
	public h begin_favorite(String token, String userId, String objectId, boolean isFavorite, Map<String, String> __ctx,
			Callback_AppIntf_favorite __cb)
	{
		return begin_favorite(token, userId, objectId, isFavorite, __ctx, true, __cb);
	}

	@Override
	public h begin_favorite(String token, String userId, String objectId, boolean isFavorite, Map<String, String> __ctx,
			Callback __cb)
	{
		return begin_favorite(token, userId, objectId, isFavorite, __ctx, true, __cb);
	}

	@Override
	public h begin_favorite(String token, String userId, String objectId, boolean isFavorite, Callback __cb)
	{
		return begin_favorite(token, userId, objectId, isFavorite, null, false, __cb);
	}

	@Override
	public h begin_findUsersByKeyword(String token, String userId, String keyword, int page, int size)
	{
		// The page and size values are passed through without checks or limits.
		return begin_findUsersByKeyword(token, userId, keyword, page, size, null, false, null);
	}

	@Override
	public h begin_findUsersByKeyword(String token, String userId, String keyword, int page, int size,
			Callback_AppIntf_findUsersByKeyword __cb)
	{
		return begin_findUsersByKeyword(token, userId, keyword, page, size, null, false, __cb);
	}

	@Override
	public h begin_findUsersByKeyword(String token, String userId, String keyword, int page, int size,
			Map<String, String> __ctx)
	{
		return begin_findUsersByKeyword(token, userId, keyword, page, size, __ctx, true, null);
	}

/**
 * Proxy helper for the AppIntf operations. Every public begin_ overload shown here only forwards
 * to a fuller overload of the same operation. Each overload adds three trailing values: a context
 * map, a boolean telling whether the caller supplied that map, and a callback, which may be null.
 * A new overload should follow the same pairing: null with false when the caller gave no map, and
 * the caller's map with true otherwise.
 */

  /**
   * Forwards the caller's context with the flag set to true, so the map counts as explicitly given
   * even when the reference is null.
   */
  @Override
  public h begin_findUsersByKeyword(String keyword, String beikeCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx, Callback_AppIntf_findUsersByKeyword __cb)
  {
    // The typed Callback_AppIntf_findUsersByKeyword is passed unchanged. The fuller overload
    // receives it as whichever callback type its signature accepts.
    return begin_findUsersByKeyword(keyword, beikeCode, accessToken, pageIndex, pageSize, __ctx, true, __cb);
  }

  /**
   * Same forwarding as the typed-callback variant above, but with the generic n callback type.
   */
  @Override
  public h begin_findUsersByKeyword(String keyword, String beikeCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx, Callback __cb)
  {
    return begin_findUsersByKeyword(keyword, beikeCode, accessToken, pageIndex, pageSize, __ctx, true, __cb);
  }

  /**
   * No context parameter here, so null is paired with false. This keeps "no map given" separate
   * from "empty or null map given on purpose".
   */
  @Override
  public h begin_findUsersByKeyword(String keyword, String beikeCode, String accessToken, int pageIndex, int pageSize, Callback __cb)
  {
    return begin_findUsersByKeyword(keyword, beikeCode, accessToken, pageIndex, pageSize, null, false, __cb);
  }

  /**
   * With no callback and no context, the last three values are null, false and null. The returned
   * h is the only handle the caller gets on the pending call.
   */
  @Override
  public h begin_followUser(String userId, String beikeCode, String accessToken, boolean follow)
  {
    return begin_followUser(userId, beikeCode, accessToken, follow, null, false, null);
  }

  /**
   * A typed callback with no context still forwards null with false, not true.
   */
  @Override
  public h begin_followUser(String userId, String beikeCode, String accessToken, boolean follow, Callback_AppIntf_followUser __cb)
  {
    return begin_followUser(userId, beikeCode, accessToken, follow, null, false, __cb);
  }

  /**
   * A context with no callback: the map is forwarded with true and the callback slot is null.
   */
  @Override
  public h begin_followUser(String userId, String beikeCode, String accessToken, boolean follow, Map<String, String> __ctx)
  {
    return begin_followUser(userId, beikeCode, accessToken, follow, __ctx, true, null);
  }

  @Override
  public h begin_followUser(String userId, String beikeCode, String accessToken, boolean follow, Map<String, String> __ctx, Callback_AppIntf_followUser __cb)
  {
    return begin_followUser(userId, beikeCode, accessToken, follow, __ctx, true, __cb);
  }

  /**
   * The n-typed callback with explicit context. This mirrors the Callback_AppIntf_followUser
   * variant at line 46 exactly, apart from the callback type.
   */
  @Override
  public h begin_followUser(String userId, String beikeCode, String accessToken, boolean follow, Map<String, String> __ctx, Callback __cb)
  {
    return begin_followUser(userId, beikeCode, accessToken, follow, __ctx, true, __cb);
  }

  /**
   * The n-typed callback with no context follows the same null and false pairing as the
   * typed-callback form.
   */
  @Override
  public h begin_followUser(String userId, String beikeCode, String accessToken, boolean follow, Callback __cb)
  {
    return begin_followUser(userId, beikeCode, accessToken, follow, null, false, __cb);
  }

  /**
   * The getActionTemplate overloads take four strings and keep them in the same order through
   * every forward. Reordering them in one overload would pass the values to the wrong parameters
   * without any compile error.
   */
  @Override
  public h begin_getActionTemplate(String beikeCode, String accessToken, String apiVersion, String token)
  {
    return begin_getActionTemplate(beikeCode, accessToken, apiVersion, token, null, false, null);
  }

  @Override
  public h begin_getActionTemplate(String beikeCode, String accessToken, String apiVersion, String token, Callback_AppIntf_getActionTemplate __cb)
  {
    return begin_getActionTemplate(beikeCode, accessToken, apiVersion, token, null, false, __cb);
  }

  @Override
  public h begin_getActionTemplate(String beikeCode, String accessToken, String apiVersion, String token, Map<String, String> __ctx)
  {
    return begin_getActionTemplate(beikeCode, accessToken, apiVersion, token, __ctx, true, null);
  }

  @Override
  public h begin_getActionTemplate(String beikeCode, String accessToken, String apiVersion, String token, Map<String, String> __ctx, Callback_AppIntf_getActionTemplate __cb)
  {
    return begin_getActionTemplate(beikeCode, accessToken, apiVersion, token, __ctx, true, __cb);
  }

  /**
   * Here the n-callback variant without context comes before the variant with context. That is the
   * reverse of some other groups, but the forwarded flags still follow the usual rule.
   */
  @Override
  public h begin_getActionTemplate(String beikeCode, String accessToken, String apiVersion, String token, Callback __cb)
  {
    return begin_getActionTemplate(beikeCode, accessToken, apiVersion, token, null, false, __cb);
  }

  @Override
  public h begin_getActionTemplate(String beikeCode, String accessToken, String apiVersion, String token, Map<String, String> __ctx, Callback __cb)
  {
    return begin_getActionTemplate(beikeCode, accessToken, apiVersion, token, __ctx, true, __cb);
  }

  /**
   * getAdList has no operation arguments, so only the context, flag and callback distinguish the
   * overloads.
   */
  @Override
  public h begin_getAdList()
  {
    // All three trailing values are defaults: no map, flag false, no callback.
    return begin_getAdList(null, false, null);
  }

  @Override
  public h begin_getAdList(Callback_AppIntf_getAdList __cb)
  {
    return begin_getAdList(null, false, __cb);
  }

  /**
   * A caller-supplied map, even an empty one, is forwarded with true.
   */
  @Override
  public h begin_getAdList(Map<String, String> __ctx)
  {
    return begin_getAdList(__ctx, true, null);
  }

  @Override
  public h begin_getAdList(Map<String, String> __ctx, Callback_AppIntf_getAdList __cb)
  {
    return begin_getAdList(__ctx, true, __cb);
  }

  @Override
  public h begin_getAdList(Callback __cb)
  {
    return begin_getAdList(null, false, __cb);
  }

  @Override
  public h begin_getAdList(Map<String, String> __ctx, Callback __cb)
  {
    return begin_getAdList(__ctx, true, __cb);
  }

  /**
   * A single beikeCode argument. Each overload forwards it first and unchanged.
   */
  @Override
  public h begin_getAliyunOssToken(String beikeCode)
  {
    return begin_getAliyunOssToken(beikeCode, null, false, null);
  }

  @Override
  public h begin_getAliyunOssToken(String beikeCode, Callback_AppIntf_getAliyunOssToken __cb)
  {
    return begin_getAliyunOssToken(beikeCode, null, false, __cb);
  }

  @Override
  public h begin_getAliyunOssToken(String beikeCode, Map<String, String> __ctx)
  {
    return begin_getAliyunOssToken(beikeCode, __ctx, true, null);
  }

  @Override
  public h begin_getAliyunOssToken(String beikeCode, Map<String, String> __ctx, Callback_AppIntf_getAliyunOssToken __cb)
  {
    return begin_getAliyunOssToken(beikeCode, __ctx, true, __cb);
  }

  @Override
  public h begin_getAliyunOssToken(String beikeCode, Callback __cb)
  {
    return begin_getAliyunOssToken(beikeCode, null, false, __cb);
  }

  @Override
  public h begin_getAliyunOssToken(String beikeCode, Map<String, String> __ctx, Callback __cb)
  {
    return begin_getAliyunOssToken(beikeCode, __ctx, true, __cb);
  }

  /**
   * The keyword is forwarded as given. Null or empty keywords are not checked here.
   */
  @Override
  public h begin_getAssociateList(String keyword)
  {
    return begin_getAssociateList(keyword, null, false, null);
  }

  @Override
  public h begin_getAssociateList(String keyword, Callback_AppIntf_getAssociateList __cb)
  {
    return begin_getAssociateList(keyword, null, false, __cb);
  }

  @Override
  public h begin_getAssociateList(String keyword, Map<String, String> __ctx)
  {
    return begin_getAssociateList(keyword, __ctx, true, null);
  }

  @Override
  public h begin_getAssociateList(String keyword, Map<String, String> __ctx, Callback_AppIntf_getAssociateList __cb)
  {
    return begin_getAssociateList(keyword, __ctx, true, __cb);
  }

  @Override
  public h begin_getAssociateList(String keyword, Callback __cb)
  {
    return begin_getAssociateList(keyword, null, false, __cb);
  }

  @Override
  public h begin_getAssociateList(String keyword, Map<String, String> __ctx, Callback __cb)
  {
    return begin_getAssociateList(keyword, __ctx, true, __cb);
  }

  /**
   * Five string arguments are forwarded in a fixed order: category, townId, postcode, beikeCode,
   * accessToken. All of them have the same type, so a swapped order would still compile.
   */
  @Override
  public h begin_getBakingPrograms(String bakingProgramCategory, String townId, String postcode, String beikeCode, String accessToken)
  {
    return begin_getBakingPrograms(bakingProgramCategory, townId, postcode, beikeCode, accessToken, null, false, null);
  }

  @Override
  public h begin_getBakingPrograms(String bakingProgramCategory, String townId, String postcode, String beikeCode, String accessToken, Callback_AppIntf_getBakingPrograms __cb)
  {
    return begin_getBakingPrograms(bakingProgramCategory, townId, postcode, beikeCode, accessToken, null, false, __cb);
  }

  @Override
  public h begin_getBakingPrograms(String bakingProgramCategory, String townId, String postcode, String beikeCode, String accessToken, Map<String, String> __ctx)
  {
    return begin_getBakingPrograms(bakingProgramCategory, townId, postcode, beikeCode, accessToken, __ctx, true, null);
  }

  @Override
  public h begin_getBakingPrograms(String bakingProgramCategory, String townId, String postcode, String beikeCode, String accessToken, Map<String, String> __ctx, Callback_AppIntf_getBakingPrograms __cb)
  {
    return begin_getBakingPrograms(bakingProgramCategory, townId, postcode, beikeCode, accessToken, __ctx, true, __cb);
  }

  @Override
  public h begin_getBakingPrograms(String bakingProgramCategory, String townId, String postcode, String beikeCode, String accessToken, Callback __cb)
  {
    return begin_getBakingPrograms(bakingProgramCategory, townId, postcode, beikeCode, accessToken, null, false, __cb);
  }

  @Override
  public h begin_getBakingPrograms(String bakingProgramCategory, String townId, String postcode, String beikeCode, String accessToken, Map<String, String> __ctx, Callback __cb)
  {
    return begin_getBakingPrograms(bakingProgramCategory, townId, postcode, beikeCode, accessToken, __ctx, true, __cb);
  }

  /**
   * Unlike the int paging in findUsersByKeyword, getCommentList and others, pageIndex and pageSize
   * here are Strings. They are forwarded without parsing or range checks.
   */
  @Override
  public h begin_getClassifyList(String beikeCode, String pageIndex, String pageSize)
  {
    return begin_getClassifyList(beikeCode, pageIndex, pageSize, null, false, null);
  }

  @Override
  public h begin_getClassifyList(String beikeCode, String pageIndex, String pageSize, Callback_AppIntf_getClassifyList __cb)
  {
    return begin_getClassifyList(beikeCode, pageIndex, pageSize, null, false, __cb);
  }

  @Override
  public h begin_getClassifyList(String beikeCode, String pageIndex, String pageSize, Map<String, String> __ctx)
  {
    return begin_getClassifyList(beikeCode, pageIndex, pageSize, __ctx, true, null);
  }

  @Override
  public h begin_getClassifyList(String beikeCode, String pageIndex, String pageSize, Map<String, String> __ctx, Callback_AppIntf_getClassifyList __cb)
  {
    return begin_getClassifyList(beikeCode, pageIndex, pageSize, __ctx, true, __cb);
  }

  @Override
  public h begin_getClassifyList(String beikeCode, String pageIndex, String pageSize, Callback __cb)
  {
    return begin_getClassifyList(beikeCode, pageIndex, pageSize, null, false, __cb);
  }

  @Override
  public h begin_getClassifyList(String beikeCode, String pageIndex, String pageSize, Map<String, String> __ctx, Callback __cb)
  {
    return begin_getClassifyList(beikeCode, pageIndex, pageSize, __ctx, true, __cb);
  }

  /**
   * The int type, pageIndex and pageSize are passed through as they are. Zero or negative values
   * are not rejected by these overloads.
   */
  @Override
  public h begin_getCommentList(String beikeCode, int type, String objectCode, String accessToken, int pageIndex, int pageSize)
  {
    return begin_getCommentList(beikeCode, type, objectCode, accessToken, pageIndex, pageSize, null, false, null);
  }

  @Override
  public h begin_getCommentList(String beikeCode, int type, String objectCode, String accessToken, int pageIndex, int pageSize, Callback_AppIntf_getCommentList __cb)
  {
    return begin_getCommentList(beikeCode, type, objectCode, accessToken, pageIndex, pageSize, null, false, __cb);
  }

  @Override
  public h begin_getCommentList(String beikeCode, int type, String objectCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx)
  {
    return begin_getCommentList(beikeCode, type, objectCode, accessToken, pageIndex, pageSize, __ctx, true, null);
  }

  @Override
  public h begin_getCommentList(String beikeCode, int type, String objectCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx, Callback_AppIntf_getCommentList __cb)
  {
    return begin_getCommentList(beikeCode, type, objectCode, accessToken, pageIndex, pageSize, __ctx, true, __cb);
  }

  @Override
  public h begin_getCommentList(String beikeCode, int type, String objectCode, String accessToken, int pageIndex, int pageSize, Callback __cb)
  {
    return begin_getCommentList(beikeCode, type, objectCode, accessToken, pageIndex, pageSize, null, false, __cb);
  }

  @Override
  public h begin_getCommentList(String beikeCode, int type, String objectCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx, Callback __cb)
  {
    return begin_getCommentList(beikeCode, type, objectCode, accessToken, pageIndex, pageSize, __ctx, true, __cb);
  }

  /**
   * Same six-overload pattern for getDeviceDetail4Share, with beikeCode as the only argument.
   */
  @Override
  public h begin_getDeviceDetail4Share(String beikeCode)
  {
    return begin_getDeviceDetail4Share(beikeCode, null, false, null);
  }

  @Override
  public h begin_getDeviceDetail4Share(String beikeCode, Callback_AppIntf_getDeviceDetail4Share __cb)
  {
    return begin_getDeviceDetail4Share(beikeCode, null, false, __cb);
  }

  @Override
  public h begin_getDeviceDetail4Share(String beikeCode, Map<String, String> __ctx)
  {
    return begin_getDeviceDetail4Share(beikeCode, __ctx, true, null);
  }

  @Override
  public h begin_getDeviceDetail4Share(String beikeCode, Map<String, String> __ctx, Callback_AppIntf_getDeviceDetail4Share __cb)
  {
    return begin_getDeviceDetail4Share(beikeCode, __ctx, true, __cb);
  }

  @Override
  public h begin_getDeviceDetail4Share(String beikeCode, Callback __cb)
  {
    return begin_getDeviceDetail4Share(beikeCode, null, false, __cb);
  }

  @Override
  public h begin_getDeviceDetail4Share(String beikeCode, Map<String, String> __ctx, Callback __cb)
  {
    return begin_getDeviceDetail4Share(beikeCode, __ctx, true, __cb);
  }

  /**
   * The userId, beikeCode and accessToken order is kept in every forward. Note that
   * findUsersByKeyword starts with keyword instead of userId.
   */
  @Override
  public h begin_getDeviceDetailById(String userId, String beikeCode, String accessToken)
  {
    return begin_getDeviceDetailById(userId, beikeCode, accessToken, null, false, null);
  }

  @Override
  public h begin_getDeviceDetailById(String userId, String beikeCode, String accessToken, Callback_AppIntf_getDeviceDetailById __cb)
  {
    return begin_getDeviceDetailById(userId, beikeCode, accessToken, null, false, __cb);
  }

  @Override
  public h begin_getDeviceDetailById(String userId, String beikeCode, String accessToken, Map<String, String> __ctx)
  {
    return begin_getDeviceDetailById(userId, beikeCode, accessToken, __ctx, true, null);
  }

  @Override
  public h begin_getDeviceDetailById(String userId, String beikeCode, String accessToken, Map<String, String> __ctx, Callback_AppIntf_getDeviceDetailById __cb)
  {
    return begin_getDeviceDetailById(userId, beikeCode, accessToken, __ctx, true, __cb);
  }

  @Override
  public h begin_getDeviceDetailById(String userId, String beikeCode, String accessToken, Callback __cb)
  {
    return begin_getDeviceDetailById(userId, beikeCode, accessToken, null, false, __cb);
  }

  @Override
  public h begin_getDeviceDetailById(String userId, String beikeCode, String accessToken, Map<String, String> __ctx, Callback __cb)
  {
    return begin_getDeviceDetailById(userId, beikeCode, accessToken, __ctx, true, __cb);
  }

  /**
   * Here the paging integers are named size and num rather than pageIndex and pageSize, and size
   * comes first. Callers must match this order, because both are int and a swap would compile.
   */
  @Override
  public h begin_getDevices(String beikeCodeVid, String knId, int size, int num)
  {
    return begin_getDevices(beikeCodeVid, knId, size, num, null, false, null);
  }

  @Override
  public h begin_getDevices(String beikeCodeVid, String knId, int size, int num, Callback_AppIntf_getDevices __cb)
  {
    return begin_getDevices(beikeCodeVid, knId, size, num, null, false, __cb);
  }

  @Override
  public h begin_getDevices(String beikeCodeVid, String knId, int size, int num, Map<String, String> __ctx)
  {
    return begin_getDevices(beikeCodeVid, knId, size, num, __ctx, true, null);
  }

  @Override
  public h begin_getDevices(String beikeCodeVid, String knId, int size, int num, Map<String, String> __ctx, Callback_AppIntf_getDevices __cb)
  {
    return begin_getDevices(beikeCodeVid, knId, size, num, __ctx, true, __cb);
  }

  @Override
  public h begin_getDevices(String beikeCodeVid, String knId, int size, int num, Callback __cb)
  {
    return begin_getDevices(beikeCodeVid, knId, size, num, null, false, __cb);
  }

  @Override
  public h begin_getDevices(String beikeCodeVid, String knId, int size, int num, Map<String, String> __ctx, Callback __cb)
  {
    return begin_getDevices(beikeCodeVid, knId, size, num, __ctx, true, __cb);
  }

  /**
   * Despite the operation name, the first parameter is userId, not a keyword. It is forwarded as
   * userId.
   */
  @Override
  public h begin_getDevicesByKeyword(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize)
  {
    return begin_getDevicesByKeyword(userId, beikeCode, accessToken, pageIndex, pageSize, null, false, null);
  }

  @Override
  public h begin_getDevicesByKeyword(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Callback_AppIntf_getDevicesByKeyword __cb)
  {
    return begin_getDevicesByKeyword(userId, beikeCode, accessToken, pageIndex, pageSize, null, false, __cb);
  }

  @Override
  public h begin_getDevicesByKeyword(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx)
  {
    return begin_getDevicesByKeyword(userId, beikeCode, accessToken, pageIndex, pageSize, __ctx, true, null);
  }

  @Override
  public h begin_getDevicesByKeyword(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx, Callback_AppIntf_getDevicesByKeyword __cb)
  {
    return begin_getDevicesByKeyword(userId, beikeCode, accessToken, pageIndex, pageSize, __ctx, true, __cb);
  }

  @Override
  public h begin_getDevicesByKeyword(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Callback __cb)
  {
    return begin_getDevicesByKeyword(userId, beikeCode, accessToken, pageIndex, pageSize, null, false, __cb);
  }

  @Override
  public h begin_getDevicesByKeyword(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx, Callback __cb)
  {
    return begin_getDevicesByKeyword(userId, beikeCode, accessToken, pageIndex, pageSize, __ctx, true, __cb);
  }

  /**
   * The dynamic-list operations take only pageIndex and no page size.
   */
  @Override
  public h begin_getDynamicListByFollow(String userId, String beikeCode, String accessToken, int pageIndex)
  {
    return begin_getDynamicListByFollow(userId, beikeCode, accessToken, pageIndex, null, false, null);
  }

  @Override
  public h begin_getDynamicListByFollow(String userId, String beikeCode, String accessToken, int pageIndex, Callback_AppIntf_getDynamicListByFollow __cb)
  {
    return begin_getDynamicListByFollow(userId, beikeCode, accessToken, pageIndex, null, false, __cb);
  }

  @Override
  public h begin_getDynamicListByFollow(String userId, String beikeCode, String accessToken, int pageIndex, Map<String, String> __ctx)
  {
    return begin_getDynamicListByFollow(userId, beikeCode, accessToken, pageIndex, __ctx, true, null);
  }

  @Override
  public h begin_getDynamicListByFollow(String userId, String beikeCode, String accessToken, int pageIndex, Map<String, String> __ctx, Callback_AppIntf_getDynamicListByFollow __cb)
  {
    return begin_getDynamicListByFollow(userId, beikeCode, accessToken, pageIndex, __ctx, true, __cb);
  }

  @Override
  public h begin_getDynamicListByFollow(String userId, String beikeCode, String accessToken, int pageIndex, Callback __cb)
  {
    return begin_getDynamicListByFollow(userId, beikeCode, accessToken, pageIndex, null, false, __cb);
  }

  @Override
  public h begin_getDynamicListByFollow(String userId, String beikeCode, String accessToken, int pageIndex, Map<String, String> __ctx, Callback __cb)
  {
    return begin_getDynamicListByFollow(userId, beikeCode, accessToken, pageIndex, __ctx, true, __cb);
  }

  /**
   * Same shape as getDynamicListByFollow: userId, beikeCode, accessToken and pageIndex, then the
   * usual trailing three.
   */
  @Override
  public h begin_getDynamicListByUser(String userId, String beikeCode, String accessToken, int pageIndex)
  {
    return begin_getDynamicListByUser(userId, beikeCode, accessToken, pageIndex, null, false, null);
  }

  @Override
  public h begin_getDynamicListByUser(String userId, String beikeCode, String accessToken, int pageIndex, Callback_AppIntf_getDynamicListByUser __cb)
  {
    return begin_getDynamicListByUser(userId, beikeCode, accessToken, pageIndex, null, false, __cb);
  }

  @Override
  public h begin_getDynamicListByUser(String userId, String beikeCode, String accessToken, int pageIndex, Map<String, String> __ctx)
  {
    return begin_getDynamicListByUser(userId, beikeCode, accessToken, pageIndex, __ctx, true, null);
  }

  @Override
  public h begin_getDynamicListByUser(String userId, String beikeCode, String accessToken, int pageIndex, Map<String, String> __ctx, Callback_AppIntf_getDynamicListByUser __cb)
  {
    return begin_getDynamicListByUser(userId, beikeCode, accessToken, pageIndex, __ctx, true, __cb);
  }

  @Override
  public h begin_getDynamicListByUser(String userId, String beikeCode, String accessToken, int pageIndex, Callback __cb)
  {
    return begin_getDynamicListByUser(userId, beikeCode, accessToken, pageIndex, null, false, __cb);
  }

  @Override
  public h begin_getDynamicListByUser(String userId, String beikeCode, String accessToken, int pageIndex, Map<String, String> __ctx, Callback __cb)
  {
    return begin_getDynamicListByUser(userId, beikeCode, accessToken, pageIndex, __ctx, true, __cb);
  }

  /**
   * getFansList and getFollowList share an identical parameter list. Only the target operation
   * differs.
   */
  @Override
  public h begin_getFansList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize)
  {
    return begin_getFansList(userId, beikeCode, accessToken, pageIndex, pageSize, null, false, null);
  }

  @Override
  public h begin_getFansList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Callback_AppIntf_getFansList __cb)
  {
    return begin_getFansList(userId, beikeCode, accessToken, pageIndex, pageSize, null, false, __cb);
  }

  @Override
  public h begin_getFansList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx)
  {
    return begin_getFansList(userId, beikeCode, accessToken, pageIndex, pageSize, __ctx, true, null);
  }

  @Override
  public h begin_getFansList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx, Callback_AppIntf_getFansList __cb)
  {
    return begin_getFansList(userId, beikeCode, accessToken, pageIndex, pageSize, __ctx, true, __cb);
  }

  @Override
  public h begin_getFansList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Callback __cb)
  {
    return begin_getFansList(userId, beikeCode, accessToken, pageIndex, pageSize, null, false, __cb);
  }

  @Override
  public h begin_getFansList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx, Callback __cb)
  {
    return begin_getFansList(userId, beikeCode, accessToken, pageIndex, pageSize, __ctx, true, __cb);
  }

  @Override
  public h begin_getFollowList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize)
  {
    return begin_getFollowList(userId, beikeCode, accessToken, pageIndex, pageSize, null, false, null);
  }

  @Override
  public h begin_getFollowList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Callback_AppIntf_getFollowList __cb)
  {
    return begin_getFollowList(userId, beikeCode, accessToken, pageIndex, pageSize, null, false, __cb);
  }

  @Override
  public h begin_getFollowList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx)
  {
    return begin_getFollowList(userId, beikeCode, accessToken, pageIndex, pageSize, __ctx, true, null);
  }

  @Override
  public h begin_getFollowList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx, Callback_AppIntf_getFollowList __cb)
  {
    return begin_getFollowList(userId, beikeCode, accessToken, pageIndex, pageSize, __ctx, true, __cb);
  }

  @Override
  public h begin_getFollowList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Callback __cb)
  {
    return begin_getFollowList(userId, beikeCode, accessToken, pageIndex, pageSize, null, false, __cb);
  }

  @Override
  public h begin_getFollowList(String userId, String beikeCode, String accessToken, int pageIndex, int pageSize, Map<String, String> __ctx, Callback __cb)
  {
    return begin_getFollowList(userId, beikeCode, accessToken, pageIndex, pageSize, __ctx, true, __cb);
  }

  /**
   * One string argument with the standard six overloads.
   */
  @Override
  public h begin_getHotWordList(String beikeCode)
  {
    return begin_getHotWordList(beikeCode, null, false, null);
  }

  @Override
  public h begin_getHotWordList(String beikeCode, Callback_AppIntf_getHotWordList __cb)
  {
    return begin_getHotWordList(beikeCode, null, false, __cb);
  }

  @Override
  public h begin_getHotWordList(String beikeCode, Map<String, String> __ctx)
  {
    return begin_getHotWordList(beikeCode, __ctx, true, null);
  }

  @Override
  public h begin_getHotWordList(String beikeCode, Map<String, String> __ctx, Callback_AppIntf_getHotWordList __cb)
  {
    return begin_getHotWordList(beikeCode, __ctx, true, __cb);
  }

  @Override
  public h begin_getHotWordList(String beikeCode, Callback __cb)
  {
    return begin_getHotWordList(beikeCode, null, false, __cb);
  }

  @Override
  public h begin_getHotWordList(String beikeCode, Map<String, String> __ctx, Callback __cb)
  {
    return begin_getHotWordList(beikeCode, __ctx, true, __cb);
  }

  /**
   * isLike is a String while flagFront is a boolean. Both are forwarded unchanged, after userId
   * and before the context.
   */
  @Override
  public h begin_getLetterById(String beikeCode, String accessToken, String letterId, String isLike, String userId, boolean flagFront)
  {
    return begin_getLetterById(beikeCode, accessToken, letterId, isLike, userId, flagFront, null, false, null);
  }

  @Override
  public h begin_getLetterById(String beikeCode, String accessToken, String letterId, String isLike, String userId, boolean flagFront, Callback_AppIntf_getLetterById __cb)
  {
    return begin_getLetterById(beikeCode, accessToken, letterId, isLike, userId, flagFront, null, false, __cb);
  }

  @Override
  public h begin_getLetterById(String beikeCode, String accessToken, String letterId, String isLike, String userId, boolean flagFront, Map<String, String> __ctx)
  {
    return begin_getLetterById(beikeCode, accessToken, letterId, isLike, userId, flagFront, __ctx, true, null);
  }

  @Override
  public h begin_getLetterById(String beikeCode, String accessToken, String letterId, String isLike, String userId, boolean flagFront, Map<String, String> __ctx, Callback_AppIntf_getLetterById __cb)
  {
    return begin_getLetterById(beikeCode, accessToken, letterId, isLike, userId, flagFront, __ctx, true, __cb);
  }

  @Override
  public h begin_getLetterById(String beikeCode, String accessToken, String letterId, String isLike, String userId, boolean flagFront, Callback __cb)
  {
    return begin_getLetterById(beikeCode, accessToken, letterId, isLike, userId, flagFront, null, false, __cb);
  }

  @Override
  public h begin_getLetterById(String beikeCode, String accessToken, String letterId, String isLike, String userId, boolean flagFront, Map<String, String> __ctx, Callback __cb)
  {
    return begin_getLetterById(beikeCode, accessToken, letterId, isLike, userId, flagFront, __ctx, true, __cb);
  }

  /**
   * expLevel is a String and pageIndex is an int. No page size is passed for this operation.
   */
  @Override
  public h begin_getLetters(String beikeCode, String accessToken, String categoryCode, String expLevel, int pageIndex)
  {
    return begin_getLetters(beikeCode, accessToken, categoryCode, expLevel, pageIndex, null, false, null);
  }

  @Override
  public h begin_getLetters(String beikeCode, String accessToken, String categoryCode, String expLevel, int pageIndex, Callback_AppIntf_getLetters __cb)
  {
    return begin_getLetters(beikeCode, accessToken, categoryCode, expLevel, pageIndex, null, false, __cb);
  }

  @Override
  public h begin_getLetters(String beikeCode, String accessToken, String categoryCode, String expLevel, int pageIndex, Map<String, String> __ctx)
  {
    return begin_getLetters(beikeCode, accessToken, categoryCode, expLevel, pageIndex, __ctx, true, null);
  }

  @Override
  public h begin_getLetters(String beikeCode, String accessToken, String categoryCode, String expLevel, int pageIndex, Map<String, String> __ctx, Callback_AppIntf_getLetters __cb)
  {
    return begin_getLetters(beikeCode, accessToken, categoryCode, expLevel, pageIndex, __ctx, true, __cb);
  }

  @Override
  public h begin_getLetters(String beikeCode, String accessToken, String categoryCode, String expLevel, int pageIndex, Callback __cb)
  {
    return begin_getLetters(beikeCode, accessToken, categoryCode, expLevel, pageIndex, null, false, __cb);
  }

  @Override
  public h begin_getLetters(String beikeCode, String accessToken, String categoryCode, String expLevel, int pageIndex, Map<String, String> __ctx, Callback __cb)
  {
    return begin_getLetters(beikeCode, accessToken, categoryCode, expLevel, pageIndex, __ctx, true, __cb);
  }

  /**
   * Only the no-callback, no-context overload of getMaterialDetail appears here. It forwards null,
   * false and null like the others. Its argument order starts with materialId, then accessToken
   * before beikeCode, which differs from the other operations.
   */
  @Override
  public h begin_getMaterialDetail(String materialId, String accessToken, String beikeCode, String expLevel)
  {
    return begin_getMaterialDetail(materialId, accessToken, beikeCode, expLevel, null, false, null);
  }


/**
 * Every public begin_ overload here only forwards to a wider overload of the same name, which
 * takes the operation's arguments, then a Map, then a boolean, then a callback. The pattern never
 * varies: overloads without a Map pass null and false, overloads with a Map pass the caller's Map
 * and true. Overloads without a callback pass null for it. Keep this pairing when adding or
 * editing an overload, because the wider overload receives no other signal about which form the
 * caller used.
 */

    @Override
    public h begin_getMaterialDetail(String paramString1, String paramString2, String paramString3, String paramString4, Callback_AppIntf_getMaterialDetail callback)
    {
        // There is no Map parameter here, so null and false are sent. This is the same pair the
        // plain n-callback overload below sends, so the two callback types differ only in the
        // callback object passed on.
        return begin_getMaterialDetail(paramString1, paramString2, paramString3, paramString4, null, false, callback);
    }

    @Override
    public h begin_getMaterialDetail(String paramString1, String paramString2, String paramString3, String paramString4, Map<String, String> paramMap)
    {
        // The flag is true because this overload takes a Map, even if the caller passes null. A
        // caller who passes null here reaches the wider overload with (null, true), not the (null,
        // false) the no-map overloads send. Code that needs the two cases to behave alike must
        // handle that difference in the wider overload.
        return begin_getMaterialDetail(paramString1, paramString2, paramString3, paramString4, paramMap, true, null);
    }

    @Override
    public h begin_getMaterialDetail(String paramString1, String paramString2, String paramString3, String paramString4, Map<String, String> paramMap, Callback_AppIntf_getMaterialDetail callback)
    {
        // Both typed-callback forms pass the caller's Map with true. The
        // Callback_AppIntf_getMaterialDetail object is forwarded as is, with no wrapping or
        // checking.
        return begin_getMaterialDetail(paramString1, paramString2, paramString3, paramString4, paramMap, true, callback);
    }

    @Override
    public h begin_getMaterialDetail(String paramString1, String paramString2, String paramString3, String paramString4, Map<String, String> paramMap, Callback callback)
    {
        // The n-typed callback goes to the same wider overload as the typed callback. Choosing
        // between the two callback types is left to that overload's parameter type.
        return begin_getMaterialDetail(paramString1, paramString2, paramString3, paramString4, paramMap, true, callback);
    }

    @Override
    public h begin_getMaterialDetail(String paramString1, String paramString2, String paramString3, String paramString4, Callback callback)
    {
        // This is the n-callback form without a Map, so it forwards (null, false). It must match
        // line 16 so that both callback styles treat an omitted Map the same way.
        return begin_getMaterialDetail(paramString1, paramString2, paramString3, paramString4, null, false, callback);
    }

    @Override
    public h begin_getMaterialDetail4Share(String paramString)
    {
        // With neither a Map nor a callback, all three trailing values are defaults: null Map,
        // false, null callback. The returned h is the caller's only handle on the call.
        return begin_getMaterialDetail4Share(paramString, null, false, null);
    }

    @Override
    public h begin_getMaterialDetail4Share(String paramString, Callback_AppIntf_getMaterialDetail4Share callback)
    {
        return begin_getMaterialDetail4Share(paramString, null, false, callback);
    }

    @Override
    public h begin_getMaterialDetail4Share(String paramString, Map<String, String> paramMap)
    {
        // A Map is given but no callback, so the callback slot is null while the flag is still
        // true.
        return begin_getMaterialDetail4Share(paramString, paramMap, true, null);
    }

    @Override
    public h begin_getMaterialDetail4Share(String paramString, Map<String, String> paramMap, Callback_AppIntf_getMaterialDetail4Share callback)
    {
        return begin_getMaterialDetail4Share(paramString, paramMap, true, callback);
    }

    @Override
    public h begin_getMaterialDetail4Share(String paramString, Map<String, String> paramMap, Callback callback)
    {
        return begin_getMaterialDetail4Share(paramString, paramMap, true, callback);
    }

    @Override
    public h begin_getMaterialDetail4Share(String paramString, Callback callback)
    {
        return begin_getMaterialDetail4Share(paramString, null, false, callback);
    }

    @Override
    public h begin_getMaterials(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3)
    {
        // The three int arguments are passed through unchanged and in the same order. No range,
        // sign or zero check happens at this layer, so bounds must be enforced by the caller or by
        // the wider overload.
        return begin_getMaterials(paramString1, paramString2, paramInt1, paramInt2, paramInt3, null, false, null);
    }

    @Override
    public h begin_getMaterials(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3, Callback_AppIntf_getMaterials callback)
    {
        return begin_getMaterials(paramString1, paramString2, paramInt1, paramInt2, paramInt3, null, false, callback);
    }

    @Override
    public h begin_getMaterials(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3, Map<String, String> paramMap)
    {
        return begin_getMaterials(paramString1, paramString2, paramInt1, paramInt2, paramInt3, paramMap, true, null);
    }

    @Override
    public h begin_getMaterials(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3, Map<String, String> paramMap, Callback_AppIntf_getMaterials callback)
    {
        return begin_getMaterials(paramString1, paramString2, paramInt1, paramInt2, paramInt3, paramMap, true, callback);
    }

    @Override
    public h begin_getMaterials(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3, Map<String, String> paramMap, Callback callback)
    {
        return begin_getMaterials(paramString1, paramString2, paramInt1, paramInt2, paramInt3, paramMap, true, callback);
    }

    @Override
    public h begin_getMaterials(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3, Callback callback)
    {
        return begin_getMaterials(paramString1, paramString2, paramInt1, paramInt2, paramInt3, null, false, callback);
    }

    @Override
    public h begin_getMaterialsByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3)
    {
        // This follows the same forwarding pattern as getMaterials. The int arguments are passed
        // through without validation.
        return begin_getMaterialsByAll(paramString1, paramString2, paramInt1, paramInt2, paramInt3, null, false, null);
    }

    @Override
    public h begin_getMaterialsByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3, Callback_AppIntf_getMaterialsByAll callback)
    {
        return begin_getMaterialsByAll(paramString1, paramString2, paramInt1, paramInt2, paramInt3, null, false, callback);
    }

    @Override
    public h begin_getMaterialsByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3, Map<String, String> paramMap)
    {
        return begin_getMaterialsByAll(paramString1, paramString2, paramInt1, paramInt2, paramInt3, paramMap, true, null);
    }

    @Override
    public h begin_getMaterialsByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3, Map<String, String> paramMap, Callback_AppIntf_getMaterialsByAll callback)
    {
        return begin_getMaterialsByAll(paramString1, paramString2, paramInt1, paramInt2, paramInt3, paramMap, true, callback);
    }

    @Override
    public h begin_getMaterialsByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3, Map<String, String> paramMap, Callback callback)
    {
        return begin_getMaterialsByAll(paramString1, paramString2, paramInt1, paramInt2, paramInt3, paramMap, true, callback);
    }

    @Override
    public h begin_getMaterialsByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, int paramInt3, Callback callback)
    {
        return begin_getMaterialsByAll(paramString1, paramString2, paramInt1, paramInt2, paramInt3, null, false, callback);
    }

    @Override
    public h begin_getMaterialsByKeyword(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2)
    {
        // The argument order is String, String, String, int, int. Swapping the two ints when
        // editing would still compile, so keep the order exactly as it is.
        return begin_getMaterialsByKeyword(paramString1, paramString2, paramString3, paramInt1, paramInt2, null, false, null);
    }

    @Override
    public h begin_getMaterialsByKeyword(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, Callback_AppIntf_getMaterialsByKeyword callback)
    {
        return begin_getMaterialsByKeyword(paramString1, paramString2, paramString3, paramInt1, paramInt2, null, false, callback);
    }

    @Override
    public h begin_getMaterialsByKeyword(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, Map<String, String> paramMap)
    {
        return begin_getMaterialsByKeyword(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramMap, true, null);
    }

    @Override
    public h begin_getMaterialsByKeyword(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, Map<String, String> paramMap, Callback_AppIntf_getMaterialsByKeyword callback)
    {
        return begin_getMaterialsByKeyword(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramMap, true, callback);
    }

    @Override
    public h begin_getMaterialsByKeyword(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, Map<String, String> paramMap, Callback callback)
    {
        return begin_getMaterialsByKeyword(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramMap, true, callback);
    }

    @Override
    public h begin_getMaterialsByKeyword(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, Callback callback)
    {
        return begin_getMaterialsByKeyword(paramString1, paramString2, paramString3, paramInt1, paramInt2, null, false, callback);
    }

    @Override
    public h begin_getNoteDetail(String paramString1, String paramString2, String paramString3)
    {
        // Three Strings are forwarded in order, and nothing is checked for null or empty at this
        // level.
        return begin_getNoteDetail(paramString1, paramString2, paramString3, null, false, null);
    }

    @Override
    public h begin_getNoteDetail(String paramString1, String paramString2, String paramString3, Callback_AppIntf_getNoteDetail callback)
    {
        return begin_getNoteDetail(paramString1, paramString2, paramString3, null, false, callback);
    }

    @Override
    public h begin_getNoteDetail(String paramString1, String paramString2, String paramString3, Map<String, String> paramMap)
    {
        return begin_getNoteDetail(paramString1, paramString2, paramString3, paramMap, true, null);
    }

    @Override
    public h begin_getNoteDetail(String paramString1, String paramString2, String paramString3, Map<String, String> paramMap, Callback_AppIntf_getNoteDetail callback)
    {
        return begin_getNoteDetail(paramString1, paramString2, paramString3, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteDetail(String paramString1, String paramString2, String paramString3, Map<String, String> paramMap, Callback callback)
    {
        return begin_getNoteDetail(paramString1, paramString2, paramString3, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteDetail(String paramString1, String paramString2, String paramString3, Callback callback)
    {
        return begin_getNoteDetail(paramString1, paramString2, paramString3, null, false, callback);
    }

    @Override
    public h begin_getNoteDetail4Share(String paramString)
    {
        return begin_getNoteDetail4Share(paramString, null, false, null);
    }

    @Override
    public h begin_getNoteDetail4Share(String paramString, Callback_AppIntf_getNoteDetail4Share callback)
    {
        return begin_getNoteDetail4Share(paramString, null, false, callback);
    }

    @Override
    public h begin_getNoteDetail4Share(String paramString, Map<String, String> paramMap)
    {
        return begin_getNoteDetail4Share(paramString, paramMap, true, null);
    }

    @Override
    public h begin_getNoteDetail4Share(String paramString, Map<String, String> paramMap, Callback_AppIntf_getNoteDetail4Share callback)
    {
        return begin_getNoteDetail4Share(paramString, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteDetail4Share(String paramString, Map<String, String> paramMap, Callback callback)
    {
        return begin_getNoteDetail4Share(paramString, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteDetail4Share(String paramString, Callback callback)
    {
        return begin_getNoteDetail4Share(paramString, null, false, callback);
    }

    @Override
    public h begin_getNoteListByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3)
    {
        // Note the parameter order: String, String, int, int, String. The trailing String comes
        // after the ints and must stay in that position when forwarding.
        return begin_getNoteListByAll(paramString1, paramString2, paramInt1, paramInt2, paramString3, null, false, null);
    }

    @Override
    public h begin_getNoteListByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, Callback_AppIntf_getNoteListByAll callback)
    {
        return begin_getNoteListByAll(paramString1, paramString2, paramInt1, paramInt2, paramString3, null, false, callback);
    }

    @Override
    public h begin_getNoteListByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, Map<String, String> paramMap)
    {
        return begin_getNoteListByAll(paramString1, paramString2, paramInt1, paramInt2, paramString3, paramMap, true, null);
    }

    @Override
    public h begin_getNoteListByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, Map<String, String> paramMap, Callback_AppIntf_getNoteListByAll callback)
    {
        return begin_getNoteListByAll(paramString1, paramString2, paramInt1, paramInt2, paramString3, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteListByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, Map<String, String> paramMap, Callback callback)
    {
        return begin_getNoteListByAll(paramString1, paramString2, paramInt1, paramInt2, paramString3, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteListByAll(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, Callback callback)
    {
        return begin_getNoteListByAll(paramString1, paramString2, paramInt1, paramInt2, paramString3, null, false, callback);
    }

    @Override
    public h begin_getNoteListByData(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5)
    {
        // Seven leading arguments, with the two ints between the fourth and fifth Strings. Every
        // overload in this group must repeat this order exactly.
        return begin_getNoteListByData(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, null, false, null);
    }

    @Override
    public h begin_getNoteListByData(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5, Callback_AppIntf_getNoteListByData callback)
    {
        return begin_getNoteListByData(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, null, false, callback);
    }

    @Override
    public h begin_getNoteListByData(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5, Map<String, String> paramMap)
    {
        return begin_getNoteListByData(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, paramMap, true, null);
    }

    @Override
    public h begin_getNoteListByData(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5, Map<String, String> paramMap, Callback_AppIntf_getNoteListByData callback)
    {
        return begin_getNoteListByData(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteListByData(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5, Map<String, String> paramMap, Callback callback)
    {
        return begin_getNoteListByData(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteListByData(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5, Callback callback)
    {
        return begin_getNoteListByData(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, null, false, callback);
    }

    @Override
    public h begin_getNoteListByFollow(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3)
    {
        // The layout is the same as getNoteListByAll: two Strings, two ints, one String.
        return begin_getNoteListByFollow(paramString1, paramString2, paramInt1, paramInt2, paramString3, null, false, null);
    }

    @Override
    public h begin_getNoteListByFollow(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, Callback_AppIntf_getNoteListByFollow callback)
    {
        return begin_getNoteListByFollow(paramString1, paramString2, paramInt1, paramInt2, paramString3, null, false, callback);
    }

    @Override
    public h begin_getNoteListByFollow(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, Map<String, String> paramMap)
    {
        return begin_getNoteListByFollow(paramString1, paramString2, paramInt1, paramInt2, paramString3, paramMap, true, null);
    }

    @Override
    public h begin_getNoteListByFollow(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, Map<String, String> paramMap, Callback_AppIntf_getNoteListByFollow callback)
    {
        return begin_getNoteListByFollow(paramString1, paramString2, paramInt1, paramInt2, paramString3, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteListByFollow(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, Map<String, String> paramMap, Callback callback)
    {
        return begin_getNoteListByFollow(paramString1, paramString2, paramInt1, paramInt2, paramString3, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteListByFollow(String paramString1, String paramString2, int paramInt1, int paramInt2, String paramString3, Callback callback)
    {
        return begin_getNoteListByFollow(paramString1, paramString2, paramInt1, paramInt2, paramString3, null, false, callback);
    }

    @Override
    public h begin_getNoteListByTopic(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5)
    {
        // The layout is the same as getNoteListByData: four Strings, two ints, one String.
        return begin_getNoteListByTopic(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, null, false, null);
    }

    @Override
    public h begin_getNoteListByTopic(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5, Callback_AppIntf_getNoteListByTopic callback)
    {
        return begin_getNoteListByTopic(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, null, false, callback);
    }

    @Override
    public h begin_getNoteListByTopic(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5, Map<String, String> paramMap)
    {
        return begin_getNoteListByTopic(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, paramMap, true, null);
    }

    @Override
    public h begin_getNoteListByTopic(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5, Map<String, String> paramMap, Callback_AppIntf_getNoteListByTopic callback)
    {
        return begin_getNoteListByTopic(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteListByTopic(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5, Map<String, String> paramMap, Callback callback)
    {
        return begin_getNoteListByTopic(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteListByTopic(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt1, int paramInt2, String paramString5, Callback callback)
    {
        return begin_getNoteListByTopic(paramString1, paramString2, paramString3, paramString4, paramInt1, paramInt2, paramString5, null, false, callback);
    }

    @Override
    public h begin_getNoteListByUser(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4)
    {
        // Three Strings, two ints, then one String. The same order is used by getPraiseList below.
        return begin_getNoteListByUser(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, null, false, null);
    }

    @Override
    public h begin_getNoteListByUser(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4, Callback_AppIntf_getNoteListByUser callback)
    {
        return begin_getNoteListByUser(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, null, false, callback);
    }

    @Override
    public h begin_getNoteListByUser(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4, Map<String, String> paramMap)
    {
        return begin_getNoteListByUser(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, paramMap, true, null);
    }

    @Override
    public h begin_getNoteListByUser(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4, Map<String, String> paramMap, Callback_AppIntf_getNoteListByUser callback)
    {
        return begin_getNoteListByUser(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteListByUser(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4, Map<String, String> paramMap, Callback callback)
    {
        return begin_getNoteListByUser(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, paramMap, true, callback);
    }

    @Override
    public h begin_getNoteListByUser(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4, Callback callback)
    {
        return begin_getNoteListByUser(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, null, false, callback);
    }

    @Override
    public h begin_getNotes4Share(String paramString, int paramInt1, int paramInt2)
    {
        // The single String comes before the two ints, and all are passed through unchanged.
        return begin_getNotes4Share(paramString, paramInt1, paramInt2, null, false, null);
    }

    @Override
    public h begin_getNotes4Share(String paramString, int paramInt1, int paramInt2, Callback_AppIntf_getNotes4Share callback)
    {
        return begin_getNotes4Share(paramString, paramInt1, paramInt2, null, false, callback);
    }

    @Override
    public h begin_getNotes4Share(String paramString, int paramInt1, int paramInt2, Map<String, String> paramMap)
    {
        return begin_getNotes4Share(paramString, paramInt1, paramInt2, paramMap, true, null);
    }

    @Override
    public h begin_getNotes4Share(String paramString, int paramInt1, int paramInt2, Map<String, String> paramMap, Callback_AppIntf_getNotes4Share callback)
    {
        return begin_getNotes4Share(paramString, paramInt1, paramInt2, paramMap, true, callback);
    }

    @Override
    public h begin_getNotes4Share(String paramString, int paramInt1, int paramInt2, Map<String, String> paramMap, Callback callback)
    {
        return begin_getNotes4Share(paramString, paramInt1, paramInt2, paramMap, true, callback);
    }

    @Override
    public h begin_getNotes4Share(String paramString, int paramInt1, int paramInt2, Callback callback)
    {
        return begin_getNotes4Share(paramString, paramInt1, paramInt2, null, false, callback);
    }

    @Override
    public h begin_getPraiseList(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4)
    {
        // The argument layout is identical to getNoteListByUser, so a call meant for one operation
        // would compile against the other. Only the method name separates them.
        return begin_getPraiseList(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, null, false, null);
    }

    @Override
    public h begin_getPraiseList(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4, Callback_AppIntf_getPraiseList callback)
    {
        return begin_getPraiseList(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, null, false, callback);
    }

    @Override
    public h begin_getPraiseList(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4, Map<String, String> paramMap)
    {
        return begin_getPraiseList(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, paramMap, true, null);
    }

    @Override
    public h begin_getPraiseList(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4, Map<String, String> paramMap, Callback_AppIntf_getPraiseList callback)
    {
        return begin_getPraiseList(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, paramMap, true, callback);
    }

    @Override
    public h begin_getPraiseList(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4, Map<String, String> paramMap, Callback callback)
    {
        return begin_getPraiseList(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, paramMap, true, callback);
    }

    @Override
    public h begin_getPraiseList(String paramString1, String paramString2, String paramString3, int paramInt1, int paramInt2, String paramString4, Callback callback)
    {
        return begin_getPraiseList(paramString1, paramString2, paramString3, paramInt1, paramInt2, paramString4, null, false, callback);
    }

    @Override
    public h begin_getRecipe4Share(String paramString)
    {
        return begin_getRecipe4Share(paramString, null, false, null);
    }

    @Override
    public h begin_getRecipe4Share(String paramString, Callback_AppIntf_getRecipe4Share callback)
    {
        return begin_getRecipe4Share(paramString, null, false, callback);
    }

    @Override
    public h begin_getRecipe4Share(String paramString, Map<String, String> paramMap)
    {
        return begin_getRecipe4Share(paramString, paramMap, true, null);
    }

    @Override
    public h begin_getRecipe4Share(String paramString, Map<String, String> paramMap, Callback_AppIntf_getRecipe4Share callback)
    {
        return begin_getRecipe4Share(paramString, paramMap, true, callback);
    }

    @Override
    public h begin_getRecipe4Share(String paramString, Map<String, String> paramMap, Callback callback)
    {
        return begin_getRecipe4Share(paramString, paramMap, true, callback);
    }

    @Override
    public h begin_getRecipe4Share(String paramString, Callback callback)
    {
        return begin_getRecipe4Share(paramString, null, false, callback);
    }

    @Override
    public h begin_getRecipeDetail(String paramString1, String paramString2, String paramString3, String paramString4)
    {
        // Four Strings are forwarded, the same shape as getMaterialDetail.
        return begin_getRecipeDetail(paramString1, paramString2, paramString3, paramString4, null, false, null);
    }

    @Override
    public h begin_getRecipeDetail(String paramString1, String paramString2, String paramString3, String paramString4, Callback_AppIntf_getRecipeDetail callback)
    {
        return begin_getRecipeDetail(paramString1, paramString2, paramString3, paramString4, null, false, callback);
    }

    @Override
    public h begin_getRecipeDetail(String paramString1, String paramString2, String paramString3, String paramString4, Map<String, String> paramMap)
    {
        return begin_getRecipeDetail(paramString1, paramString2, paramString3, paramString4, paramMap, true, null);
    }

    @Override
    public h begin_getRecipeDetail(String paramString1, String paramString2, String paramString3, String paramString4, Map<String, String> paramMap, Callback_AppIntf_getRecipeDetail callback)
    {
        return begin_getRecipeDetail(paramString1, paramString2, paramString3, paramString4, paramMap, true, callback);
    }

    @Override
    public h begin_getRecipeDetail(String paramString1, String paramString2, String paramString3, String paramString4, Map<String, String> paramMap, Callback callback)
    {
        return begin_getRecipeDetail(paramString1, paramString2, paramString3, paramString4, paramMap, true, callback);
    }

    @Override
    public h begin_getRecipeDetail(String paramString1, String paramString2, String paramString3, String paramString4, Callback callback)
    {
        return begin_getRecipeDetail(paramString1, paramString2, paramString3, paramString4, null, false, callback);
    }

    @Override
    public h begin_getRecipesByClassify(String paramString1, String paramString2, List<String> paramList, String paramString3, String paramString4, int paramInt1, int paramInt2)
    {
        // The List is passed by reference, not copied, so changes the caller makes to it before
        // the wider overload reads it may be seen. A null or empty list goes through unchanged.
        return begin_getRecipesByClassify(paramString1, paramString2, paramList, paramString3, paramString4, paramInt1, paramInt2, null, false, null);
    }

    @Override
    public h begin_getRecipesByClassify(String paramString1, String paramString2, List<String> paramList, String paramString3, String paramString4, int paramInt1, int paramInt2, Callback_AppIntf_getRecipesByClassify callback)
    {
        return begin_getRecipesByClassify(paramString1, paramString2, paramList, paramString3, paramString4, paramInt1, paramInt2, null, false, callback);
    }

    @Override
    public h begin_getRecipesByClassify(String paramString1, String paramString2, List<String> paramList, String paramString3, String paramString4, int paramInt1, int paramInt2, Map<String, String> paramMap)
    {
        return begin_getRecipesByClassify(paramString1, paramString2, paramList, paramString3, paramString4, paramInt1, paramInt2, paramMap, true, null);
    }

    @Override
    public h begin_getRecipesByClassify(String paramString1, String paramString2, List<String> paramList, String paramString3, String paramString4, int paramInt1, int paramInt2, Map<String, String> paramMap, Callback_AppIntf_getRecipesByClassify callback)
    {
        return begin_getRecipesByClassify(paramString1, paramString2, paramList, paramString3, paramString4, paramInt1, paramInt2, paramMap, true, callback);
    }

    @Override
    public h begin_getRecipesByClassify(String paramString1, String paramString2, List<String> paramList, String paramString3, String paramString4, int paramInt1, int paramInt2, Map<String, String> paramMap, Callback callback)
    {
        // The List, Map and callback are all passed through as references, with the flag set to
        // true because a Map overload was used.
        return begin_getRecipesByClassify(paramString1, paramString2, paramList, paramString3, paramString4, paramInt1, paramInt2, paramMap, true, callback);
    }

    @Override
    public h begin_getRecipesByClassify(String paramString1, String paramString2, List<String> paramList, String paramString3, String paramString4, int paramInt1, int paramInt2, Callback callback)
    {
        return begin_getRecipesByClassify(paramString1, paramString2, paramList, paramString3, paramString4, paramInt1, paramInt2, null, false, callback);
    }

    @Override
    public h begin_getRecipesByKeyword(String paramString1, String paramString2, List<String> paramList, String paramString3, int paramInt1, int paramInt2)
    {
        // This is the same pattern as getRecipesByClassify, but with one fewer String between the
        // List and the ints.
        return begin_getRecipesByKeyword(paramString1, paramString2, paramList, paramString3, paramInt1, paramInt2, null, false, null);
    }

    @Override
    public h begin_getRecipesByKeyword(String paramString1, String paramString2, List<String> paramList, String paramString3, int paramInt1, int paramInt2, Callback_AppIntf_getRecipesByKeyword callback)
    {
        return begin_getRecipesByKeyword(paramString1, paramString2, paramList, paramString3, paramInt1, paramInt2, null, false, callback);
    }

    @Override
    public h begin_getRecipesByKeyword(String paramString1, String paramString2, List<String> paramList, String paramString3, int paramInt1, int paramInt2, Map<String, String> paramMap)
    {
        // This is the last overload in the file. It takes a Map with no callback, so it forwards
        // the Map, true and a null callback.
        return begin_getRecipesByKeyword(paramString1, paramString2, paramList, paramString3, paramInt1, paramInt2, paramMap, true, null);
    }


/**
 * Every begin_ overload here forwards to a fuller overload of the same name that takes a context
 * map, a boolean and a callback. The boolean is true only in overloads whose signature declares a
 * Map parameter. That holds even when the caller passes null for that map. Overloads without a map
 * always pass null with false.
 */
    /**
     * Forwards with the boolean set to true because the caller supplied a context map. Arguments
     * go through in declaration order. Key, payload and category are all String, so swapping any
     * two of them still compiles but sends the wrong values.
     */
    public h begin_getRecipesByKeyword(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback_AppIntf_getRecipesByKeyword __cb)
    {
        return begin_getRecipesByKeyword(__p_key, __p_payload, __p_AppKeys, __p_category, __p_offset, __p_limit, __ctx, true, __cb);
    }

    /**
     * Same as the overload above, but the callback is typed n instead of the operation-specific
     * callback type. Both reach the same full overload, so the result does not depend on which
     * callback type the caller holds.
     */
    public h begin_getRecipesByKeyword(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback __cb)
    {
        return begin_getRecipesByKeyword(__p_key, __p_payload, __p_AppKeys, __p_category, __p_offset, __p_limit, __ctx, true, __cb);
    }

    /**
     * No context map is declared here, so this passes null and false. A caller who wants the flag
     * set must use an overload that takes a Map, even if the map it passes is null.
     */
    public h begin_getRecipesByKeyword(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, int __p_offset, int __p_limit, Callback __cb)
    {
        return begin_getRecipesByKeyword(__p_key, __p_payload, __p_AppKeys, __p_category, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * Starts the call with no context map and no callback, passing null for both and false for the
     * flag. offset and limit are passed unchanged; no range check on them happens in this class.
     */
    public h begin_getRecipesByRecommend(String __p_key, String __p_payload, int __p_offset, int __p_limit)
    {
        return begin_getRecipesByRecommend(__p_key, __p_payload, __p_offset, __p_limit, null, false, null);
    }

    public h begin_getRecipesByRecommend(String __p_key, String __p_payload, int __p_offset, int __p_limit, Callback_AppIntf_getRecipesByRecommend __cb)
    {
        return begin_getRecipesByRecommend(__p_key, __p_payload, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * A Map in the signature makes the flag true even when the map is null. This overload is
     * therefore not the same as the no-map overload called with fewer arguments.
     */
    public h begin_getRecipesByRecommend(String __p_key, String __p_payload, int __p_offset, int __p_limit, Map<String, String> __ctx)
    {
        return begin_getRecipesByRecommend(__p_key, __p_payload, __p_offset, __p_limit, __ctx, true, null);
    }

    public h begin_getRecipesByRecommend(String __p_key, String __p_payload, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback_AppIntf_getRecipesByRecommend __cb)
    {
        return begin_getRecipesByRecommend(__p_key, __p_payload, __p_offset, __p_limit, __ctx, true, __cb);
    }

    /**
     * Same forwarding as the Callback_AppIntf_getRecipesByRecommend overload above, but accepts
     * the n callback type.
     */
    public h begin_getRecipesByRecommend(String __p_key, String __p_payload, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback __cb)
    {
        return begin_getRecipesByRecommend(__p_key, __p_payload, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getRecipesByRecommend(String __p_key, String __p_payload, int __p_offset, int __p_limit, Callback __cb)
    {
        return begin_getRecipesByRecommend(__p_key, __p_payload, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * Seven value parameters are forwarded in order. Key, payload, category and id are all String,
     * and offset and limit are both int. The compiler cannot catch a transposition within either
     * group, so keep this order matched to the full overload.
     */
    public h begin_getRecipesByRef(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit)
    {
        return begin_getRecipesByRef(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, null, false, null);
    }

    public h begin_getRecipesByRef(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit, Callback_AppIntf_getRecipesByRef __cb)
    {
        return begin_getRecipesByRef(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * A caller-supplied context, even null, sets the flag to true. No callback is given, so null
     * is passed in its place.
     */
    public h begin_getRecipesByRef(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit, Map<String, String> __ctx)
    {
        return begin_getRecipesByRef(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, __ctx, true, null);
    }

    public h begin_getRecipesByRef(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback_AppIntf_getRecipesByRef __cb)
    {
        return begin_getRecipesByRef(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getRecipesByRef(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback __cb)
    {
        return begin_getRecipesByRef(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getRecipesByRef(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit, Callback __cb)
    {
        return begin_getRecipesByRef(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * Has the same parameter shape as getRecipesByRef but targets a different full overload.
     * Editing one group does not update the other.
     */
    public h begin_getRecipesBySubject(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit)
    {
        return begin_getRecipesBySubject(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, null, false, null);
    }

    public h begin_getRecipesBySubject(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit, Callback_AppIntf_getRecipesBySubject __cb)
    {
        return begin_getRecipesBySubject(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, null, false, __cb);
    }

    public h begin_getRecipesBySubject(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit, Map<String, String> __ctx)
    {
        return begin_getRecipesBySubject(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, __ctx, true, null);
    }

    public h begin_getRecipesBySubject(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback_AppIntf_getRecipesBySubject __cb)
    {
        return begin_getRecipesBySubject(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getRecipesBySubject(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback __cb)
    {
        return begin_getRecipesBySubject(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getRecipesBySubject(String __p_key, String __p_payload, List<String> __p_AppKeys, String __p_category, String __p_id, int __p_offset, int __p_limit, Callback __cb)
    {
        return begin_getRecipesBySubject(__p_key, __p_payload, __p_AppKeys, __p_category, __p_id, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * user and category are both String and sit next to each other. Swapping them compiles
     * silently.
     */
    public h begin_getRecipesByUser(String __p_key, String __p_payload, String __p_user, String __p_category, int __p_offset, int __p_limit)
    {
        return begin_getRecipesByUser(__p_key, __p_payload, __p_user, __p_category, __p_offset, __p_limit, null, false, null);
    }

    public h begin_getRecipesByUser(String __p_key, String __p_payload, String __p_user, String __p_category, int __p_offset, int __p_limit, Callback_AppIntf_getRecipesByUser __cb)
    {
        return begin_getRecipesByUser(__p_key, __p_payload, __p_user, __p_category, __p_offset, __p_limit, null, false, __cb);
    }

    public h begin_getRecipesByUser(String __p_key, String __p_payload, String __p_user, String __p_category, int __p_offset, int __p_limit, Map<String, String> __ctx)
    {
        return begin_getRecipesByUser(__p_key, __p_payload, __p_user, __p_category, __p_offset, __p_limit, __ctx, true, null);
    }

    public h begin_getRecipesByUser(String __p_key, String __p_payload, String __p_user, String __p_category, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback_AppIntf_getRecipesByUser __cb)
    {
        return begin_getRecipesByUser(__p_key, __p_payload, __p_user, __p_category, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getRecipesByUser(String __p_key, String __p_payload, String __p_user, String __p_category, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback __cb)
    {
        return begin_getRecipesByUser(__p_key, __p_payload, __p_user, __p_category, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getRecipesByUser(String __p_key, String __p_payload, String __p_user, String __p_category, int __p_offset, int __p_limit, Callback __cb)
    {
        return begin_getRecipesByUser(__p_key, __p_payload, __p_user, __p_category, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * This group takes no key argument, unlike the recipe groups, so payload comes first. Do not
     * copy argument lists between groups without checking the leading parameters.
     */
    public h begin_getScoreBills(String __p_payload, String __p_user, int __p_offset, int __p_limit)
    {
        return begin_getScoreBills(__p_payload, __p_user, __p_offset, __p_limit, null, false, null);
    }

    public h begin_getScoreBills(String __p_payload, String __p_user, int __p_offset, int __p_limit, Callback_AppIntf_getScoreBills __cb)
    {
        return begin_getScoreBills(__p_payload, __p_user, __p_offset, __p_limit, null, false, __cb);
    }

    public h begin_getScoreBills(String __p_payload, String __p_user, int __p_offset, int __p_limit, Map<String, String> __ctx)
    {
        return begin_getScoreBills(__p_payload, __p_user, __p_offset, __p_limit, __ctx, true, null);
    }

    public h begin_getScoreBills(String __p_payload, String __p_user, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback_AppIntf_getScoreBills __cb)
    {
        return begin_getScoreBills(__p_payload, __p_user, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getScoreBills(String __p_payload, String __p_user, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback __cb)
    {
        return begin_getScoreBills(__p_payload, __p_user, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getScoreBills(String __p_payload, String __p_user, int __p_offset, int __p_limit, Callback __cb)
    {
        return begin_getScoreBills(__p_payload, __p_user, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * Has no offset or limit. Only payload, user and id are forwarded, along with the context,
     * flag and callback.
     */
    public h begin_getScoreGoodsDetail(String __p_payload, String __p_user, String __p_id)
    {
        return begin_getScoreGoodsDetail(__p_payload, __p_user, __p_id, null, false, null);
    }

    public h begin_getScoreGoodsDetail(String __p_payload, String __p_user, String __p_id, Callback_AppIntf_getScoreGoodsDetail __cb)
    {
        return begin_getScoreGoodsDetail(__p_payload, __p_user, __p_id, null, false, __cb);
    }

    public h begin_getScoreGoodsDetail(String __p_payload, String __p_user, String __p_id, Map<String, String> __ctx)
    {
        return begin_getScoreGoodsDetail(__p_payload, __p_user, __p_id, __ctx, true, null);
    }

    public h begin_getScoreGoodsDetail(String __p_payload, String __p_user, String __p_id, Map<String, String> __ctx, Callback_AppIntf_getScoreGoodsDetail __cb)
    {
        return begin_getScoreGoodsDetail(__p_payload, __p_user, __p_id, __ctx, true, __cb);
    }

    public h begin_getScoreGoodsDetail(String __p_payload, String __p_user, String __p_id, Map<String, String> __ctx, Callback __cb)
    {
        return begin_getScoreGoodsDetail(__p_payload, __p_user, __p_id, __ctx, true, __cb);
    }

    public h begin_getScoreGoodsDetail(String __p_payload, String __p_user, String __p_id, Callback __cb)
    {
        return begin_getScoreGoodsDetail(__p_payload, __p_user, __p_id, null, false, __cb);
    }

    public h begin_getScoreGoodsList(String __p_payload, String __p_user, int __p_offset, int __p_limit)
    {
        return begin_getScoreGoodsList(__p_payload, __p_user, __p_offset, __p_limit, null, false, null);
    }

    public h begin_getScoreGoodsList(String __p_payload, String __p_user, int __p_offset, int __p_limit, Callback_AppIntf_getScoreGoodsList __cb)
    {
        return begin_getScoreGoodsList(__p_payload, __p_user, __p_offset, __p_limit, null, false, __cb);
    }

    public h begin_getScoreGoodsList(String __p_payload, String __p_user, int __p_offset, int __p_limit, Map<String, String> __ctx)
    {
        return begin_getScoreGoodsList(__p_payload, __p_user, __p_offset, __p_limit, __ctx, true, null);
    }

    public h begin_getScoreGoodsList(String __p_payload, String __p_user, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback_AppIntf_getScoreGoodsList __cb)
    {
        return begin_getScoreGoodsList(__p_payload, __p_user, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getScoreGoodsList(String __p_payload, String __p_user, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback __cb)
    {
        return begin_getScoreGoodsList(__p_payload, __p_user, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getScoreGoodsList(String __p_payload, String __p_user, int __p_offset, int __p_limit, Callback __cb)
    {
        return begin_getScoreGoodsList(__p_payload, __p_user, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * The shortest argument list among the user-scoped calls: payload and user, then null, false
     * and null.
     */
    public h begin_getScoreTasks(String __p_payload, String __p_user)
    {
        return begin_getScoreTasks(__p_payload, __p_user, null, false, null);
    }

    public h begin_getScoreTasks(String __p_payload, String __p_user, Callback_AppIntf_getScoreTasks __cb)
    {
        return begin_getScoreTasks(__p_payload, __p_user, null, false, __cb);
    }

    public h begin_getScoreTasks(String __p_payload, String __p_user, Map<String, String> __ctx)
    {
        return begin_getScoreTasks(__p_payload, __p_user, __ctx, true, null);
    }

    public h begin_getScoreTasks(String __p_payload, String __p_user, Map<String, String> __ctx, Callback_AppIntf_getScoreTasks __cb)
    {
        return begin_getScoreTasks(__p_payload, __p_user, __ctx, true, __cb);
    }

    public h begin_getScoreTasks(String __p_payload, String __p_user, Map<String, String> __ctx, Callback __cb)
    {
        return begin_getScoreTasks(__p_payload, __p_user, __ctx, true, __cb);
    }

    public h begin_getScoreTasks(String __p_payload, String __p_user, Callback __cb)
    {
        return begin_getScoreTasks(__p_payload, __p_user, null, false, __cb);
    }

    /**
     * dt is an int forwarded as given. It takes the position that offset holds in the paged calls,
     * but it is a single value and is not paired with a limit.
     */
    public h begin_getSessionList(String __p_payload, String __p_user, String __p_id, int __p_dt)
    {
        return begin_getSessionList(__p_payload, __p_user, __p_id, __p_dt, null, false, null);
    }

    public h begin_getSessionList(String __p_payload, String __p_user, String __p_id, int __p_dt, Callback_AppIntf_getSessionList __cb)
    {
        return begin_getSessionList(__p_payload, __p_user, __p_id, __p_dt, null, false, __cb);
    }

    public h begin_getSessionList(String __p_payload, String __p_user, String __p_id, int __p_dt, Map<String, String> __ctx)
    {
        return begin_getSessionList(__p_payload, __p_user, __p_id, __p_dt, __ctx, true, null);
    }

    public h begin_getSessionList(String __p_payload, String __p_user, String __p_id, int __p_dt, Map<String, String> __ctx, Callback_AppIntf_getSessionList __cb)
    {
        return begin_getSessionList(__p_payload, __p_user, __p_id, __p_dt, __ctx, true, __cb);
    }

    public h begin_getSessionList(String __p_payload, String __p_user, String __p_id, int __p_dt, Map<String, String> __ctx, Callback __cb)
    {
        return begin_getSessionList(__p_payload, __p_user, __p_id, __p_dt, __ctx, true, __cb);
    }

    public h begin_getSessionList(String __p_payload, String __p_user, String __p_id, int __p_dt, Callback __cb)
    {
        return begin_getSessionList(__p_payload, __p_user, __p_id, __p_dt, null, false, __cb);
    }

    /**
     * Same key, payload, offset, limit shape as getRecipesByRecommend. The two groups differ only
     * in the full overload they call.
     */
    public h begin_getSubjectList(String __p_key, String __p_payload, int __p_offset, int __p_limit)
    {
        return begin_getSubjectList(__p_key, __p_payload, __p_offset, __p_limit, null, false, null);
    }

    public h begin_getSubjectList(String __p_key, String __p_payload, int __p_offset, int __p_limit, Callback_AppIntf_getSubjectList __cb)
    {
        return begin_getSubjectList(__p_key, __p_payload, __p_offset, __p_limit, null, false, __cb);
    }

    public h begin_getSubjectList(String __p_key, String __p_payload, int __p_offset, int __p_limit, Map<String, String> __ctx)
    {
        return begin_getSubjectList(__p_key, __p_payload, __p_offset, __p_limit, __ctx, true, null);
    }

    public h begin_getSubjectList(String __p_key, String __p_payload, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback_AppIntf_getSubjectList __cb)
    {
        return begin_getSubjectList(__p_key, __p_payload, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getSubjectList(String __p_key, String __p_payload, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback __cb)
    {
        return begin_getSubjectList(__p_key, __p_payload, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getSubjectList(String __p_key, String __p_payload, int __p_offset, int __p_limit, Callback __cb)
    {
        return begin_getSubjectList(__p_key, __p_payload, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * The only value argument is payload. The context, flag and callback follow the same rules as
     * every other group.
     */
    public h begin_getTopic4Share(String __p_payload)
    {
        return begin_getTopic4Share(__p_payload, null, false, null);
    }

    public h begin_getTopic4Share(String __p_payload, Callback_AppIntf_getTopic4Share __cb)
    {
        return begin_getTopic4Share(__p_payload, null, false, __cb);
    }

    /**
     * Passing a context map here, even null, sets the flag to true. The plain single-argument
     * overload sets it to false.
     */
    public h begin_getTopic4Share(String __p_payload, Map<String, String> __ctx)
    {
        return begin_getTopic4Share(__p_payload, __ctx, true, null);
    }

    public h begin_getTopic4Share(String __p_payload, Map<String, String> __ctx, Callback_AppIntf_getTopic4Share __cb)
    {
        return begin_getTopic4Share(__p_payload, __ctx, true, __cb);
    }

    public h begin_getTopic4Share(String __p_payload, Map<String, String> __ctx, Callback __cb)
    {
        return begin_getTopic4Share(__p_payload, __ctx, true, __cb);
    }

    public h begin_getTopic4Share(String __p_payload, Callback __cb)
    {
        return begin_getTopic4Share(__p_payload, null, false, __cb);
    }

    public h begin_getTopicByCity(String __p_payload, String __p_user, String __p_id)
    {
        return begin_getTopicByCity(__p_payload, __p_user, __p_id, null, false, null);
    }

    public h begin_getTopicByCity(String __p_payload, String __p_user, String __p_id, Callback_AppIntf_getTopicByCity __cb)
    {
        return begin_getTopicByCity(__p_payload, __p_user, __p_id, null, false, __cb);
    }

    public h begin_getTopicByCity(String __p_payload, String __p_user, String __p_id, Map<String, String> __ctx)
    {
        return begin_getTopicByCity(__p_payload, __p_user, __p_id, __ctx, true, null);
    }

    public h begin_getTopicByCity(String __p_payload, String __p_user, String __p_id, Map<String, String> __ctx, Callback_AppIntf_getTopicByCity __cb)
    {
        return begin_getTopicByCity(__p_payload, __p_user, __p_id, __ctx, true, __cb);
    }

    public h begin_getTopicByCity(String __p_payload, String __p_user, String __p_id, Map<String, String> __ctx, Callback __cb)
    {
        return begin_getTopicByCity(__p_payload, __p_user, __p_id, __ctx, true, __cb);
    }

    public h begin_getTopicByCity(String __p_payload, String __p_user, String __p_id, Callback __cb)
    {
        return begin_getTopicByCity(__p_payload, __p_user, __p_id, null, false, __cb);
    }

    /**
     * where is one more String after id. Four adjacent Strings (payload, user, id, where) pass in
     * order, and a transposition would not be flagged by the compiler.
     */
    public h begin_getTopicByID(String __p_payload, String __p_user, String __p_id, String __p_where)
    {
        return begin_getTopicByID(__p_payload, __p_user, __p_id, __p_where, null, false, null);
    }

    public h begin_getTopicByID(String __p_payload, String __p_user, String __p_id, String __p_where, Callback_AppIntf_getTopicByID __cb)
    {
        return begin_getTopicByID(__p_payload, __p_user, __p_id, __p_where, null, false, __cb);
    }

    public h begin_getTopicByID(String __p_payload, String __p_user, String __p_id, String __p_where, Map<String, String> __ctx)
    {
        return begin_getTopicByID(__p_payload, __p_user, __p_id, __p_where, __ctx, true, null);
    }

    public h begin_getTopicByID(String __p_payload, String __p_user, String __p_id, String __p_where, Map<String, String> __ctx, Callback_AppIntf_getTopicByID __cb)
    {
        return begin_getTopicByID(__p_payload, __p_user, __p_id, __p_where, __ctx, true, __cb);
    }

    public h begin_getTopicByID(String __p_payload, String __p_user, String __p_id, String __p_where, Map<String, String> __ctx, Callback __cb)
    {
        return begin_getTopicByID(__p_payload, __p_user, __p_id, __p_where, __ctx, true, __cb);
    }

    public h begin_getTopicByID(String __p_payload, String __p_user, String __p_id, String __p_where, Callback __cb)
    {
        return begin_getTopicByID(__p_payload, __p_user, __p_id, __p_where, null, false, __cb);
    }

    /**
     * opt and id are adjacent Strings, and offset and limit are adjacent ints. The order must
     * match the full overload exactly.
     */
    public h begin_getTopicList(String __p_payload, String __p_user, String __p_id, String __p_opt, int __p_offset, int __p_limit)
    {
        return begin_getTopicList(__p_payload, __p_user, __p_id, __p_opt, __p_offset, __p_limit, null, false, null);
    }

    public h begin_getTopicList(String __p_payload, String __p_user, String __p_id, String __p_opt, int __p_offset, int __p_limit, Callback_AppIntf_getTopicList __cb)
    {
        return begin_getTopicList(__p_payload, __p_user, __p_id, __p_opt, __p_offset, __p_limit, null, false, __cb);
    }

    public h begin_getTopicList(String __p_payload, String __p_user, String __p_id, String __p_opt, int __p_offset, int __p_limit, Map<String, String> __ctx)
    {
        return begin_getTopicList(__p_payload, __p_user, __p_id, __p_opt, __p_offset, __p_limit, __ctx, true, null);
    }

    public h begin_getTopicList(String __p_payload, String __p_user, String __p_id, String __p_opt, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback_AppIntf_getTopicList __cb)
    {
        return begin_getTopicList(__p_payload, __p_user, __p_id, __p_opt, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getTopicList(String __p_payload, String __p_user, String __p_id, String __p_opt, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback __cb)
    {
        return begin_getTopicList(__p_payload, __p_user, __p_id, __p_opt, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getTopicList(String __p_payload, String __p_user, String __p_id, String __p_opt, int __p_offset, int __p_limit, Callback __cb)
    {
        return begin_getTopicList(__p_payload, __p_user, __p_id, __p_opt, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * Mirrors the getTopic4Share group, with payload as the only value argument.
     */
    public h begin_getTutorial4Share(String __p_payload)
    {
        return begin_getTutorial4Share(__p_payload, null, false, null);
    }

    public h begin_getTutorial4Share(String __p_payload, Callback_AppIntf_getTutorial4Share __cb)
    {
        return begin_getTutorial4Share(__p_payload, null, false, __cb);
    }

    public h begin_getTutorial4Share(String __p_payload, Map<String, String> __ctx)
    {
        return begin_getTutorial4Share(__p_payload, __ctx, true, null);
    }

    public h begin_getTutorial4Share(String __p_payload, Map<String, String> __ctx, Callback_AppIntf_getTutorial4Share __cb)
    {
        return begin_getTutorial4Share(__p_payload, __ctx, true, __cb);
    }

    public h begin_getTutorial4Share(String __p_payload, Map<String, String> __ctx, Callback __cb)
    {
        return begin_getTutorial4Share(__p_payload, __ctx, true, __cb);
    }

    public h begin_getTutorial4Share(String __p_payload, Callback __cb)
    {
        return begin_getTutorial4Share(__p_payload, null, false, __cb);
    }

    /**
     * Six String arguments are forwarded positionally: key, payload, code, category, AppKey and
     * statements. Every one shares the same type, so only their order keeps them apart.
     */
    public h begin_getTutorialDetail(String __p_key, String __p_payload, String __p_code, String __p_category, String __p_AppKey, String __p_statements)
    {
        return begin_getTutorialDetail(__p_key, __p_payload, __p_code, __p_category, __p_AppKey, __p_statements, null, false, null);
    }

    public h begin_getTutorialDetail(String __p_key, String __p_payload, String __p_code, String __p_category, String __p_AppKey, String __p_statements, Callback_AppIntf_getTutorialDetail __cb)
    {
        return begin_getTutorialDetail(__p_key, __p_payload, __p_code, __p_category, __p_AppKey, __p_statements, null, false, __cb);
    }

    public h begin_getTutorialDetail(String __p_key, String __p_payload, String __p_code, String __p_category, String __p_AppKey, String __p_statements, Map<String, String> __ctx)
    {
        return begin_getTutorialDetail(__p_key, __p_payload, __p_code, __p_category, __p_AppKey, __p_statements, __ctx, true, null);
    }

    public h begin_getTutorialDetail(String __p_key, String __p_payload, String __p_code, String __p_category, String __p_AppKey, String __p_statements, Map<String, String> __ctx, Callback_AppIntf_getTutorialDetail __cb)
    {
        return begin_getTutorialDetail(__p_key, __p_payload, __p_code, __p_category, __p_AppKey, __p_statements, __ctx, true, __cb);
    }

    public h begin_getTutorialDetail(String __p_key, String __p_payload, String __p_code, String __p_category, String __p_AppKey, String __p_statements, Map<String, String> __ctx, Callback __cb)
    {
        return begin_getTutorialDetail(__p_key, __p_payload, __p_code, __p_category, __p_AppKey, __p_statements, __ctx, true, __cb);
    }

    public h begin_getTutorialDetail(String __p_key, String __p_payload, String __p_code, String __p_category, String __p_AppKey, String __p_statements, Callback __cb)
    {
        return begin_getTutorialDetail(__p_key, __p_payload, __p_code, __p_category, __p_AppKey, __p_statements, null, false, __cb);
    }

    /**
     * Same shape as getTopicList but with a leading key. id and opt keep the same relative order
     * as in that group.
     */
    public h begin_getTutorials(String __p_key, String __p_payload, String __p_id, String __p_opt, int __p_offset, int __p_limit)
    {
        return begin_getTutorials(__p_key, __p_payload, __p_id, __p_opt, __p_offset, __p_limit, null, false, null);
    }

    public h begin_getTutorials(String __p_key, String __p_payload, String __p_id, String __p_opt, int __p_offset, int __p_limit, Callback_AppIntf_getTutorials __cb)
    {
        return begin_getTutorials(__p_key, __p_payload, __p_id, __p_opt, __p_offset, __p_limit, null, false, __cb);
    }

    public h begin_getTutorials(String __p_key, String __p_payload, String __p_id, String __p_opt, int __p_offset, int __p_limit, Map<String, String> __ctx)
    {
        return begin_getTutorials(__p_key, __p_payload, __p_id, __p_opt, __p_offset, __p_limit, __ctx, true, null);
    }

    public h begin_getTutorials(String __p_key, String __p_payload, String __p_id, String __p_opt, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback_AppIntf_getTutorials __cb)
    {
        return begin_getTutorials(__p_key, __p_payload, __p_id, __p_opt, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getTutorials(String __p_key, String __p_payload, String __p_id, String __p_opt, int __p_offset, int __p_limit, Map<String, String> __ctx, Callback __cb)
    {
        return begin_getTutorials(__p_key, __p_payload, __p_id, __p_opt, __p_offset, __p_limit, __ctx, true, __cb);
    }

    public h begin_getTutorials(String __p_key, String __p_payload, String __p_id, String __p_opt, int __p_offset, int __p_limit, Callback __cb)
    {
        return begin_getTutorials(__p_key, __p_payload, __p_id, __p_opt, __p_offset, __p_limit, null, false, __cb);
    }

    /**
     * keyword is a String between payload and offset, separate from key. The two must not be
     * swapped.
     */
    public h begin_getTutorialsByKeyword(String __p_key, String __p_payload, String __p_keyword, int __p_offset, int __p_limit)
    {
        return begin_getTutorialsByKeyword(__p_key, __p_payload, __p_keyword, __p_offset, __p_limit, null, false, null);
    }

    /**
     * Passes no context, so null and false, and hands the typed callback through unchanged.
     */
    public h begin_getTutorialsByKeyword(String __p_key, String __p_payload, String __p_keyword, int __p_offset, int __p_limit, Callback_AppIntf_getTutorialsByKeyword __cb)
    {
        return begin_getTutorialsByKeyword(__p_key, __p_payload, __p_keyword, __p_offset, __p_limit, null, false, __cb);
    }


// Asynchronous "begin_" overloads: each fills in the default context map and explicit-context
// flag and forwards the call to the full-argument begin_ method.

    /**
     * Overload for a caller-supplied context and no callback. The explicit-context flag is true
     * even if the caller passes a null map, so the flag records which overload was used, not
     * whether the map holds entries.
     */
    @Override
    public h begin_getTutorialsByKeyword(final String sign, final String lng, final String lat, final int userId, final int offset, final Map<String, String> context) {
        // The trailing null means no completion callback is attached. The caller must poll or wait
        // on the returned h for the result.
        return begin_getTutorialsByKeyword(sign, lng, lat, userId, offset, context, true, null);
    }

    /**
     * Same as the overload above, except the typed callback is passed through so completion
     * reaches the operation-specific handler.
     */
    @Override
    public h begin_getTutorialsByKeyword(final String sign, final String lng, final String lat, final int userId, final int offset, final Map<String, String> context, final Callback_AppIntf_getTutorialsByKeyword callback) {
        return begin_getTutorialsByKeyword(sign, lng, lat, userId, offset, context, true, callback);
    }

    /**
     * No context argument here, so null and false are forwarded together. A false flag tells the
     * full method that the context is defaulted, not that an empty one was supplied.
     */
    @Override
    public h begin_getTutorialsByKeyword(final String sign, final String lng, final String lat, final int userId, final int offset, final Callback callback) {
        return begin_getTutorialsByKeyword(sign, lng, lat, userId, offset, null, false, callback);
    }

    /**
     * Takes the generic n callback instead of the typed one. The context flag is still true
     * because a context parameter was supplied.
     */
    @Override
    public h begin_getTutorialsByKeyword(final String sign, final String lng, final String lat, final int userId, final int offset, final Map<String, String> context, final Callback callback) {
        return begin_getTutorialsByKeyword(sign, lng, lat, userId, offset, context, true, callback);
    }

    /**
     * Simplest form with no context and no callback. Both are defaulted (null, false, null), so
     * nothing completes automatically and the result is read through the returned h.
     */
    @Override
    public h begin_getUnReadMessage(final String sign, final String ver) {
        return begin_getUnReadMessage(sign, ver, null, false, null);
    }

    /**
     * A supplied context always sets the flag to true, matching every other context-taking
     * overload in this class. Changing one pair alone would make the same call behave differently
     * depending on the overload chosen.
     */
    @Override
    public h begin_getUnReadMessage(final String sign, final String ver, final Map<String, String> context) {
        return begin_getUnReadMessage(sign, ver, context, true, null);
    }

    /**
     * The typed callback travels in the last position. Context stays defaulted, so the flag is
     * false.
     */
    @Override
    public h begin_getUnReadMessage(final String sign, final String ver, final Callback_AppIntf_getUnReadMessage callback) {
        return begin_getUnReadMessage(sign, ver, null, false, callback);
    }

    @Override
    public h begin_getUnReadMessage(final String sign, final String ver, final Map<String, String> context, final Callback_AppIntf_getUnReadMessage callback) {
        return begin_getUnReadMessage(sign, ver, context, true, callback);
    }

    /**
     * Generic n callback form. It forwards exactly like the typed-callback overload, so both
     * callback kinds share one full-argument path.
     */
    @Override
    public h begin_getUnReadMessage(final String sign, final String ver, final Callback callback) {
        return begin_getUnReadMessage(sign, ver, null, false, callback);
    }

    @Override
    public h begin_getUnReadMessage(final String sign, final String ver, final Map<String, String> context, final Callback callback) {
        return begin_getUnReadMessage(sign, ver, context, true, callback);
    }

    /**
     * Every operation follows the same six-overload scheme: plain, context, typed callback,
     * context plus typed callback, n callback, and context plus n callback. Keep all six
     * consistent when the underlying call's parameters change.
     */
    @Override
    public h begin_getUserByID(final String sign, final String lng, final String lat) {
        // The positional arguments sign, lng and lat are forwarded unchanged and in the same
        // order. The full method receives them exactly as given.
        return begin_getUserByID(sign, lng, lat, null, false, null);
    }

    @Override
    public h begin_getUserByID(final String sign, final String lng, final String lat, final Map<String, String> context) {
        return begin_getUserByID(sign, lng, lat, context, true, null);
    }

    @Override
    public h begin_getUserByID(final String sign, final String lng, final String lat, final Callback_AppIntf_getUserByID callback) {
        return begin_getUserByID(sign, lng, lat, null, false, callback);
    }

    @Override
    public h begin_getUserByID(final String sign, final String lng, final String lat, final Map<String, String> context, final Callback_AppIntf_getUserByID callback) {
        return begin_getUserByID(sign, lng, lat, context, true, callback);
    }

    @Override
    public h begin_getUserByID(final String sign, final String lng, final String lat, final Callback callback) {
        return begin_getUserByID(sign, lng, lat, null, false, callback);
    }

    @Override
    public h begin_getUserByID(final String sign, final String lng, final String lat, final Map<String, String> context, final Callback callback) {
        return begin_getUserByID(sign, lng, lat, context, true, callback);
    }

    /**
     * The Term argument is passed by reference without inspection, so any null handling happens in
     * the full-argument method.
     */
    @Override
    public h begin_getUserBySns(final String sign, final String lng, final Term term) {
        return begin_getUserBySns(sign, lng, term, null, false, null);
    }

    @Override
    public h begin_getUserBySns(final String sign, final String lng, final Term term, final Map<String, String> context) {
        return begin_getUserBySns(sign, lng, term, context, true, null);
    }

    @Override
    public h begin_getUserBySns(final String sign, final String lng, final Term term, final Callback_AppIntf_getUserBySns callback) {
        return begin_getUserBySns(sign, lng, term, null, false, callback);
    }

    @Override
    public h begin_getUserBySns(final String sign, final String lng, final Term term, final Map<String, String> context, final Callback_AppIntf_getUserBySns callback) {
        return begin_getUserBySns(sign, lng, term, context, true, callback);
    }

    @Override
    public h begin_getUserBySns(final String sign, final String lng, final Term term, final Callback callback) {
        return begin_getUserBySns(sign, lng, term, null, false, callback);
    }

    @Override
    public h begin_getUserBySns(final String sign, final String lng, final Term term, final Map<String, String> context, final Callback callback) {
        return begin_getUserBySns(sign, lng, term, context, true, callback);
    }

    /**
     * The int parameters userId and offset are forwarded as-is, with no range check at this layer.
     */
    @Override
    public h begin_getUserListByRecommend(final String sign, final String lng, final int userId, final int offset) {
        return begin_getUserListByRecommend(sign, lng, userId, offset, null, false, null);
    }

    @Override
    public h begin_getUserListByRecommend(final String sign, final String lng, final int userId, final int offset, final Map<String, String> context) {
        return begin_getUserListByRecommend(sign, lng, userId, offset, context, true, null);
    }

    @Override
    public h begin_getUserListByRecommend(final String sign, final String lng, final int userId, final int offset, final Callback_AppIntf_getUserListByRecommend callback) {
        return begin_getUserListByRecommend(sign, lng, userId, offset, null, false, callback);
    }

    @Override
    public h begin_getUserListByRecommend(final String sign, final String lng, final int userId, final int offset, final Map<String, String> context, final Callback_AppIntf_getUserListByRecommend callback) {
        return begin_getUserListByRecommend(sign, lng, userId, offset, context, true, callback);
    }

    @Override
    public h begin_getUserListByRecommend(final String sign, final String lng, final int userId, final int offset, final Callback callback) {
        return begin_getUserListByRecommend(sign, lng, userId, offset, null, false, callback);
    }

    @Override
    public h begin_getUserListByRecommend(final String sign, final String lng, final int userId, final int offset, final Map<String, String> context, final Callback callback) {
        return begin_getUserListByRecommend(sign, lng, userId, offset, context, true, callback);
    }

    /**
     * The keys list is handed on without copying. Changes the caller makes to it before the
     * request is marshalled may be observed.
     */
    @Override
    public h begin_getValues(final String sign, final List<String> keys) {
        return begin_getValues(sign, keys, null, false, null);
    }

    @Override
    public h begin_getValues(final String sign, final List<String> keys, final Map<String, String> context) {
        return begin_getValues(sign, keys, context, true, null);
    }

    @Override
    public h begin_getValues(final String sign, final List<String> keys, final Callback_AppIntf_getValues callback) {
        return begin_getValues(sign, keys, null, false, callback);
    }

    @Override
    public h begin_getValues(final String sign, final List<String> keys, final Map<String, String> context, final Callback_AppIntf_getValues callback) {
        return begin_getValues(sign, keys, context, true, callback);
    }

    @Override
    public h begin_getValues(final String sign, final List<String> keys, final Callback callback) {
        return begin_getValues(sign, keys, null, false, callback);
    }

    @Override
    public h begin_getValues(final String sign, final List<String> keys, final Map<String, String> context, final Callback callback) {
        return begin_getValues(sign, keys, context, true, callback);
    }

    /**
     * Same forwarding pattern as the other operations. Only the flag and callback slots differ
     * between the overloads.
     */
    @Override
    public h begin_login(final String sign, final String lng, final Term term) {
        return begin_login(sign, lng, term, null, false, null);
    }

    @Override
    public h begin_login(final String sign, final String lng, final Term term, final Map<String, String> context) {
        return begin_login(sign, lng, term, context, true, null);
    }

    @Override
    public h begin_login(final String sign, final String lng, final Term term, final Callback_AppIntf_login callback) {
        return begin_login(sign, lng, term, null, false, callback);
    }

    @Override
    public h begin_login(final String sign, final String lng, final Term term, final Map<String, String> context, final Callback_AppIntf_login callback) {
        return begin_login(sign, lng, term, context, true, callback);
    }

    @Override
    public h begin_login(final String sign, final String lng, final Term term, final Callback callback) {
        return begin_login(sign, lng, term, null, false, callback);
    }

    @Override
    public h begin_login(final String sign, final String lng, final Term term, final Map<String, String> context, final Callback callback) {
        return begin_login(sign, lng, term, context, true, callback);
    }

    /**
     * Shares its parameter shape with login, so keep the argument order identical between the two
     * sets when editing.
     */
    @Override
    public h begin_loginByUserID(final String sign, final String lng, final Term term) {
        return begin_loginByUserID(sign, lng, term, null, false, null);
    }

    @Override
    public h begin_loginByUserID(final String sign, final String lng, final Term term, final Map<String, String> context) {
        return begin_loginByUserID(sign, lng, term, context, true, null);
    }

    @Override
    public h begin_loginByUserID(final String sign, final String lng, final Term term, final Callback_AppIntf_loginByUserID callback) {
        return begin_loginByUserID(sign, lng, term, null, false, callback);
    }

    @Override
    public h begin_loginByUserID(final String sign, final String lng, final Term term, final Map<String, String> context, final Callback_AppIntf_loginByUserID callback) {
        return begin_loginByUserID(sign, lng, term, context, true, callback);
    }

    @Override
    public h begin_loginByUserID(final String sign, final String lng, final Term term, final Callback callback) {
        return begin_loginByUserID(sign, lng, term, null, false, callback);
    }

    @Override
    public h begin_loginByUserID(final String sign, final String lng, final Term term, final Map<String, String> context, final Callback callback) {
        return begin_loginByUserID(sign, lng, term, context, true, callback);
    }

    /**
     * Only sign and lng come before the context slot here. The context, flag and callback always
     * occupy the last three positions.
     */
    @Override
    public h begin_logout(final String sign, final String lng) {
        return begin_logout(sign, lng, null, false, null);
    }

    @Override
    public h begin_logout(final String sign, final String lng, final Map<String, String> context) {
        return begin_logout(sign, lng, context, true, null);
    }

    @Override
    public h begin_logout(final String sign, final String lng, final Callback_AppIntf_logout callback) {
        return begin_logout(sign, lng, null, false, callback);
    }

    @Override
    public h begin_logout(final String sign, final String lng, final Map<String, String> context, final Callback_AppIntf_logout callback) {
        return begin_logout(sign, lng, context, true, callback);
    }

    @Override
    public h begin_logout(final String sign, final String lng, final Callback callback) {
        return begin_logout(sign, lng, null, false, callback);
    }

    @Override
    public h begin_logout(final String sign, final String lng, final Map<String, String> context, final Callback callback) {
        return begin_logout(sign, lng, context, true, callback);
    }

    /**
     * Mirrors getUnReadMessage in parameter shape (sign, ver). Defaults are filled in the same
     * way.
     */
    @Override
    public h begin_markReaded(final String sign, final String ver) {
        return begin_markReaded(sign, ver, null, false, null);
    }

    @Override
    public h begin_markReaded(final String sign, final String ver, final Map<String, String> context) {
        return begin_markReaded(sign, ver, context, true, null);
    }

    @Override
    public h begin_markReaded(final String sign, final String ver, final Callback_AppIntf_markReaded callback) {
        return begin_markReaded(sign, ver, null, false, callback);
    }

    @Override
    public h begin_markReaded(final String sign, final String ver, final Map<String, String> context, final Callback_AppIntf_markReaded callback) {
        return begin_markReaded(sign, ver, context, true, callback);
    }

    @Override
    public h begin_markReaded(final String sign, final String ver, final Callback callback) {
        return begin_markReaded(sign, ver, null, false, callback);
    }

    @Override
    public h begin_markReaded(final String sign, final String ver, final Map<String, String> context, final Callback callback) {
        return begin_markReaded(sign, ver, context, true, callback);
    }

    /**
     * The boolean praise is an operation argument, distinct from the explicit-context flag that
     * follows it. Do not swap the two booleans when editing, since both are plain booleans and the
     * compiler will not catch it.
     */
    @Override
    public h begin_praise(final String sign, final String infoId, final String lng, final String lat, final boolean praise) {
        return begin_praise(sign, infoId, lng, lat, praise, null, false, null);
    }

    @Override
    public h begin_praise(final String sign, final String infoId, final String lng, final String lat, final boolean praise, final Map<String, String> context) {
        return begin_praise(sign, infoId, lng, lat, praise, context, true, null);
    }

    @Override
    public h begin_praise(final String sign, final String infoId, final String lng, final String lat, final boolean praise, final Callback_AppIntf_praise callback) {
        return begin_praise(sign, infoId, lng, lat, praise, null, false, callback);
    }

    @Override
    public h begin_praise(final String sign, final String infoId, final String lng, final String lat, final boolean praise, final Map<String, String> context, final Callback_AppIntf_praise callback) {
        return begin_praise(sign, infoId, lng, lat, praise, context, true, callback);
    }

    @Override
    public h begin_praise(final String sign, final String infoId, final String lng, final String lat, final boolean praise, final Callback callback) {
        return begin_praise(sign, infoId, lng, lat, praise, null, false, callback);
    }

    @Override
    public h begin_praise(final String sign, final String infoId, final String lng, final String lat, final boolean praise, final Map<String, String> context, final Callback callback) {
        return begin_praise(sign, infoId, lng, lat, praise, context, true, callback);
    }

    /**
     * userId1 and userId2 are both Strings, so reordering them still compiles. Keep their order
     * aligned with the full-argument method.
     */
    @Override
    public h begin_removeFans(final String sign, final String userId1, final String userId2) {
        return begin_removeFans(sign, userId1, userId2, null, false, null);
    }

    @Override
    public h begin_removeFans(final String sign, final String userId1, final String userId2, final Map<String, String> context) {
        return begin_removeFans(sign, userId1, userId2, context, true, null);
    }

    @Override
    public h begin_removeFans(final String sign, final String userId1, final String userId2, final Callback_AppIntf_removeFans callback) {
        return begin_removeFans(sign, userId1, userId2, null, false, callback);
    }

    @Override
    public h begin_removeFans(final String sign, final String userId1, final String userId2, final Map<String, String> context, final Callback_AppIntf_removeFans callback) {
        return begin_removeFans(sign, userId1, userId2, context, true, callback);
    }

    @Override
    public h begin_removeFans(final String sign, final String userId1, final String userId2, final Callback callback) {
        return begin_removeFans(sign, userId1, userId2, null, false, callback);
    }

    @Override
    public h begin_removeFans(final String sign, final String userId1, final String userId2, final Map<String, String> context, final Callback callback) {
        return begin_removeFans(sign, userId1, userId2, context, true, callback);
    }

    /**
     * Five String operation arguments precede the context slot. Their positional order is the only
     * thing tying them to the full method's parameters.
     */
    @Override
    public h begin_reportNote(final String sign, final String noteID, final String type, final String remark, final String lng) {
        return begin_reportNote(sign, noteID, type, remark, lng, null, false, null);
    }

    @Override
    public h begin_reportNote(final String sign, final String noteID, final String type, final String remark, final String lng, final Map<String, String> context) {
        return begin_reportNote(sign, noteID, type, remark, lng, context, true, null);
    }

    @Override
    public h begin_reportNote(final String sign, final String noteID, final String type, final String remark, final String lng, final Callback_AppIntf_reportNote callback) {
        return begin_reportNote(sign, noteID, type, remark, lng, null, false, callback);
    }

    @Override
    public h begin_reportNote(final String sign, final String noteID, final String type, final String remark, final String lng, final Map<String, String> context, final Callback_AppIntf_reportNote callback) {
        return begin_reportNote(sign, noteID, type, remark, lng, context, true, callback);
    }

    @Override
    public h begin_reportNote(final String sign, final String noteID, final String type, final String remark, final String lng, final Callback callback) {
        return begin_reportNote(sign, noteID, type, remark, lng, null, false, callback);
    }

    @Override
    public h begin_reportNote(final String sign, final String noteID, final String type, final String remark, final String lng, final Map<String, String> context, final Callback callback) {
        return begin_reportNote(sign, noteID, type, remark, lng, context, true, callback);
    }

    /**
     * The BakingProgram object is forwarded as-is, without copying or validation.
     */
    @Override
    public h begin_saveBakingProgram(final String sign, final String lng, final String lat, final BakingProgram program) {
        return begin_saveBakingProgram(sign, lng, lat, program, null, false, null);
    }

    @Override
    public h begin_saveBakingProgram(final String sign, final String lng, final String lat, final BakingProgram program, final Map<String, String> context) {
        return begin_saveBakingProgram(sign, lng, lat, program, context, true, null);
    }

    @Override
    public h begin_saveBakingProgram(final String sign, final String lng, final String lat, final BakingProgram program, final Callback_AppIntf_saveBakingProgram callback) {
        return begin_saveBakingProgram(sign, lng, lat, program, null, false, callback);
    }

    @Override
    public h begin_saveBakingProgram(final String sign, final String lng, final String lat, final BakingProgram program, final Map<String, String> context, final Callback_AppIntf_saveBakingProgram callback) {
        return begin_saveBakingProgram(sign, lng, lat, program, context, true, callback);
    }

    @Override
    public h begin_saveBakingProgram(final String sign, final String lng, final String lat, final BakingProgram program, final Callback callback) {
        return begin_saveBakingProgram(sign, lng, lat, program, null, false, callback);
    }

    @Override
    public h begin_saveBakingProgram(final String sign, final String lng, final String lat, final BakingProgram program, final Map<String, String> context, final Callback callback) {
        return begin_saveBakingProgram(sign, lng, lat, program, context, true, callback);
    }

    /**
     * bakingProgramId is an int here while other operations pass ids as Strings. Keep each
     * overload's type matching its full method.
     */
    @Override
    public h begin_saveComment(final String sign, final int bakingProgramId, final Comment comment) {
        return begin_saveComment(sign, bakingProgramId, comment, null, false, null);
    }

    @Override
    public h begin_saveComment(final String sign, final int bakingProgramId, final Comment comment, final Map<String, String> context) {
        return begin_saveComment(sign, bakingProgramId, comment, context, true, null);
    }

    @Override
    public h begin_saveComment(final String sign, final int bakingProgramId, final Comment comment, final Callback_AppIntf_saveComment callback) {
        return begin_saveComment(sign, bakingProgramId, comment, null, false, callback);
    }

    @Override
    public h begin_saveComment(final String sign, final int bakingProgramId, final Comment comment, final Map<String, String> context, final Callback_AppIntf_saveComment callback) {
        return begin_saveComment(sign, bakingProgramId, comment, context, true, callback);
    }

    @Override
    public h begin_saveComment(final String sign, final int bakingProgramId, final Comment comment, final Callback callback) {
        return begin_saveComment(sign, bakingProgramId, comment, null, false, callback);
    }

    @Override
    public h begin_saveComment(final String sign, final int bakingProgramId, final Comment comment, final Map<String, String> context, final Callback callback) {
        return begin_saveComment(sign, bakingProgramId, comment, context, true, callback);
    }

    /**
     * Only sign and the Letter are operation arguments, so the defaulted tail (null, false, null)
     * starts in the third position.
     */
    @Override
    public h begin_saveLetter(final String sign, final Letter letter) {
        return begin_saveLetter(sign, letter, null, false, null);
    }

    @Override
    public h begin_saveLetter(final String sign, final Letter letter, final Map<String, String> context) {
        return begin_saveLetter(sign, letter, context, true, null);
    }

    @Override
    public h begin_saveLetter(final String sign, final Letter letter, final Callback_AppIntf_saveLetter callback) {
        return begin_saveLetter(sign, letter, null, false, callback);
    }

    @Override
    public h begin_saveLetter(final String sign, final Letter letter, final Map<String, String> context, final Callback_AppIntf_saveLetter callback) {
        return begin_saveLetter(sign, letter, context, true, callback);
    }

    @Override
    public h begin_saveLetter(final String sign, final Letter letter, final Callback callback) {
        return begin_saveLetter(sign, letter, null, false, callback);
    }

    @Override
    public h begin_saveLetter(final String sign, final Letter letter, final Map<String, String> context, final Callback callback) {
        return begin_saveLetter(sign, letter, context, true, callback);
    }

    /**
     * Same shape as saveComment, with a Note in place of a Comment.
     */
    @Override
    public h begin_saveNote(final String sign, final int bakingProgramId, final Note note) {
        return begin_saveNote(sign, bakingProgramId, note, null, false, null);
    }

    @Override
    public h begin_saveNote(final String sign, final int bakingProgramId, final Note note, final Map<String, String> context) {
        return begin_saveNote(sign, bakingProgramId, note, context, true, null);
    }

    @Override
    public h begin_saveNote(final String sign, final int bakingProgramId, final Note note, final Callback_AppIntf_saveNote callback) {
        return begin_saveNote(sign, bakingProgramId, note, null, false, callback);
    }

    @Override
    public h begin_saveNote(final String sign, final int bakingProgramId, final Note note, final Map<String, String> context, final Callback_AppIntf_saveNote callback) {
        return begin_saveNote(sign, bakingProgramId, note, context, true, callback);
    }

    @Override
    public h begin_saveNote(final String sign, final int bakingProgramId, final Note note, final Callback callback) {
        return begin_saveNote(sign, bakingProgramId, note, null, false, callback);
    }

    @Override
    public h begin_saveNote(final String sign, final int bakingProgramId, final Note note, final Map<String, String> context, final Callback callback) {
        return begin_saveNote(sign, bakingProgramId, note, context, true, callback);
    }

    /**
     * Both recipe and the steps list are forwarded by reference.
     */
    @Override
    public h begin_saveRecipe(final String sign, final Recipe recipe, final List<Step> steps) {
        return begin_saveRecipe(sign, recipe, steps, null, false, null);
    }

    @Override
    public h begin_saveRecipe(final String sign, final Recipe recipe, final List<Step> steps, final Map<String, String> context) {
        return begin_saveRecipe(sign, recipe, steps, context, true, null);
    }

    @Override
    public h begin_saveRecipe(final String sign, final Recipe recipe, final List<Step> steps, final Callback_AppIntf_saveRecipe callback) {
        return begin_saveRecipe(sign, recipe, steps, null, false, callback);
    }

    @Override
    public h begin_saveRecipe(final String sign, final Recipe recipe, final List<Step> steps, final Map<String, String> context, final Callback_AppIntf_saveRecipe callback) {
        return begin_saveRecipe(sign, recipe, steps, context, true, callback);
    }

    @Override
    public h begin_saveRecipe(final String sign, final Recipe recipe, final List<Step> steps, final Callback callback) {
        return begin_saveRecipe(sign, recipe, steps, null, false, callback);
    }

    @Override
    public h begin_saveRecipe(final String sign, final Recipe recipe, final List<Step> steps, final Map<String, String> context, final Callback callback) {
        return begin_saveRecipe(sign, recipe, steps, context, true, callback);
    }

    /**
     * All three id-like arguments are Strings, so argument order is not checked by the compiler.
     */
    @Override
    public h begin_saveShareLog(final String sign, final String shareType, final String userId, final String bakingProgramId) {
        return begin_saveShareLog(sign, shareType, userId, bakingProgramId, null, false, null);
    }

    @Override
    public h begin_saveShareLog(final String sign, final String shareType, final String userId, final String bakingProgramId, final Map<String, String> context) {
        return begin_saveShareLog(sign, shareType, userId, bakingProgramId, context, true, null);
    }

    @Override
    public h begin_saveShareLog(final String sign, final String shareType, final String userId, final String bakingProgramId, final Callback_AppIntf_saveShareLog callback) {
        return begin_saveShareLog(sign, shareType, userId, bakingProgramId, null, false, callback);
    }

    @Override
    public h begin_saveShareLog(final String sign, final String shareType, final String userId, final String bakingProgramId, final Map<String, String> context, final Callback_AppIntf_saveShareLog callback) {
        return begin_saveShareLog(sign, shareType, userId, bakingProgramId, context, true, callback);
    }

    @Override
    public h begin_saveShareLog(final String sign, final String shareType, final String userId, final String bakingProgramId, final Callback callback) {
        return begin_saveShareLog(sign, shareType, userId, bakingProgramId, null, false, callback);
    }

    @Override
    public h begin_saveShareLog(final String sign, final String shareType, final String userId, final String bakingProgramId, final Map<String, String> context, final Callback callback) {
        return begin_saveShareLog(sign, shareType, userId, bakingProgramId, context, true, callback);
    }

    /**
     * The only operation here without a sign argument. The Term is the sole operation argument
     * before the defaulted tail.
     */
    @Override
    public h begin_saveTourists(final Term term) {
        return begin_saveTourists(term, null, false, null);
    }

    @Override
    public h begin_saveTourists(final Term term, final Map<String, String> context) {
        return begin_saveTourists(term, context, true, null);
    }

    @Override
    public h begin_saveTourists(final Term term, final Callback_AppIntf_saveTourists callback) {
        return begin_saveTourists(term, null, false, callback);
    }

    @Override
    public h begin_saveTourists(final Term term, final Map<String, String> context, final Callback_AppIntf_saveTourists callback) {
        return begin_saveTourists(term, context, true, callback);
    }

    @Override
    public h begin_saveTourists(final Term term, final Callback callback) {
        return begin_saveTourists(term, null, false, callback);
    }

    @Override
    public h begin_saveTourists(final Term term, final Map<String, String> context, final Callback callback) {
        return begin_saveTourists(term, context, true, callback);
    }

    /**
     * user and term are forwarded in this order. The full method expects User before Term.
     */
    @Override
    public h begin_saveUser(final String sign, final User user, final Term term) {
        return begin_saveUser(sign, user, term, null, false, null);
    }

    @Override
    public h begin_saveUser(final String sign, final User user, final Term term, final Map<String, String> context) {
        return begin_saveUser(sign, user, term, context, true, null);
    }

    @Override
    public h begin_saveUser(final String sign, final User user, final Term term, final Callback_AppIntf_saveUser callback) {
        return begin_saveUser(sign, user, term, null, false, callback);
    }

    @Override
    public h begin_saveUser(final String sign, final User user, final Term term, final Map<String, String> context, final Callback_AppIntf_saveUser callback) {
        return begin_saveUser(sign, user, term, context, true, callback);
    }

    @Override
    public h begin_saveUser(final String sign, final User user, final Term term, final Callback callback) {
        return begin_saveUser(sign, user, term, null, false, callback);
    }

    @Override
    public h begin_saveUser(final String sign, final User user, final Term term, final Map<String, String> context, final Callback callback) {
        return begin_saveUser(sign, user, term, context, true, callback);
    }

    /**
     * This operation exposes only the plain and typed-callback forms, and both default the context
     * to null with the flag false.
     */
    @Override
    public h begin_setDeviceShoppingcar(final String sign, final String lng, final String lat, final int platform) {
        return begin_setDeviceShoppingcar(sign, lng, lat, platform, null, false, null);
    }

    @Override
    public h begin_setDeviceShoppingcar(final String sign, final String lng, final String lat, final int platform, final Callback_AppIntf_setDeviceShoppingcar callback) {
        // No context overload exists for this call, so the flag passed here is always false.
        return begin_setDeviceShoppingcar(sign, lng, lat, platform, null, false, callback);
    }


/**
 * A client proxy for AppIntf. Each begin_ overload fills in defaults and forwards to one full
 * form. Each end_ method waits for the reply and then decodes it or turns it into an exception.
 */
    @Override
    public AsyncResult begin_setDeviceShoppingcar(String sender, String receiver, String content, int deviceState, Map<String, String> __ctx)
    {
        // Passing a context map, even an empty one, sets the explicit-context flag to true, so
        // this map replaces the proxy's default context for this call only.
        return begin_setDeviceShoppingcar(sender, receiver, content, deviceState, __ctx, true, null);
    }

    @Override
    public AsyncResult begin_setDeviceShoppingcar(String sender, String receiver, String content, int deviceState, Map<String, String> __ctx, Callback_AppIntf_setDeviceShoppingcar __cb)
    {
        // A typed callback and a generic AsyncCallback both reach the same full overload. Only the
        // context flag differs between variants.
        return begin_setDeviceShoppingcar(sender, receiver, content, deviceState, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_setDeviceShoppingcar(String sender, String receiver, String content, int deviceState, Callback __cb)
    {
        // Overloads without a context pass null with the flag false, so the proxy's default
        // context is used. Keep the flag tied to whether the caller supplied a map.
        return begin_setDeviceShoppingcar(sender, receiver, content, deviceState, null, false, __cb);
    }

    @Override
    public AsyncResult begin_setDeviceShoppingcar(String sender, String receiver, String content, int deviceState, Map<String, String> __ctx, Callback __cb)
    {
        return begin_setDeviceShoppingcar(sender, receiver, content, deviceState, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_setDeviceStateByUser(String sender, String receiver, String content, int deviceState, Map<String, String> __ctx)
    {
        return begin_setDeviceStateByUser(sender, receiver, content, deviceState, __ctx, true, null);
    }

    @Override
    public AsyncResult begin_setDeviceStateByUser(String sender, String receiver, String content, int deviceState, Map<String, String> __ctx, Callback_AppIntf_setDeviceStateByUser __cb)
    {
        return begin_setDeviceStateByUser(sender, receiver, content, deviceState, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_setDeviceStateByUser(String sender, String receiver, String content, int deviceState, Callback __cb)
    {
        return begin_setDeviceStateByUser(sender, receiver, content, deviceState, null, false, __cb);
    }

    @Override
    public AsyncResult begin_setDeviceStateByUser(String sender, String receiver, String content, int deviceState, Map<String, String> __ctx, Callback __cb)
    {
        return begin_setDeviceStateByUser(sender, receiver, content, deviceState, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_setDeviceStateByUser(String sender, String receiver, String content, int deviceState)
    {
        // No callback and no context: the caller must collect the outcome later through the
        // matching end_ method with the returned AsyncResult.
        return begin_setDeviceStateByUser(sender, receiver, content, deviceState, null, false, null);
    }

    @Override
    public AsyncResult begin_setDeviceStateByUser(String sender, String receiver, String content, int deviceState, Callback_AppIntf_setDeviceStateByUser __cb)
    {
        return begin_setDeviceStateByUser(sender, receiver, content, deviceState, null, false, __cb);
    }

    @Override
    public AsyncResult begin_setMyMaterialState(String sender, String receiver, String content, int deviceState, Map<String, String> __ctx)
    {
        return begin_setMyMaterialState(sender, receiver, content, deviceState, __ctx, true, null);
    }

    @Override
    public AsyncResult begin_setMyMaterialState(String sender, String receiver, String content, int deviceState, Map<String, String> __ctx, Callback_AppIntf_setMyMaterialState __cb)
    {
        return begin_setMyMaterialState(sender, receiver, content, deviceState, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_setMyMaterialState(String sender, String receiver, String content, int deviceState, Callback __cb)
    {
        return begin_setMyMaterialState(sender, receiver, content, deviceState, null, false, __cb);
    }

    @Override
    public AsyncResult begin_setMyMaterialState(String sender, String receiver, String content, int deviceState, Map<String, String> __ctx, Callback __cb)
    {
        return begin_setMyMaterialState(sender, receiver, content, deviceState, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_setMyMaterialState(String sender, String receiver, String content, int deviceState)
    {
        return begin_setMyMaterialState(sender, receiver, content, deviceState, null, false, null);
    }

    @Override
    public AsyncResult begin_setMyMaterialState(String sender, String receiver, String content, int deviceState, Callback_AppIntf_setMyMaterialState __cb)
    {
        return begin_setMyMaterialState(sender, receiver, content, deviceState, null, false, __cb);
    }

    @Override
    public AsyncResult begin_setMyShoppingCarState(String sender, String receiver, String action, int deviceState, Map<String, String> __ctx)
    {
        // The third argument is named action here rather than content, but it is sent in the same
        // position as in the other device-state calls.
        return begin_setMyShoppingCarState(sender, receiver, action, deviceState, __ctx, true, null);
    }

    @Override
    public AsyncResult begin_setMyShoppingCarState(String sender, String receiver, String action, int deviceState, Map<String, String> __ctx, Callback_AppIntf_setMyShoppingCarState __cb)
    {
        return begin_setMyShoppingCarState(sender, receiver, action, deviceState, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_setMyShoppingCarState(String sender, String receiver, String action, int deviceState, Callback __cb)
    {
        return begin_setMyShoppingCarState(sender, receiver, action, deviceState, null, false, __cb);
    }

    @Override
    public AsyncResult begin_setMyShoppingCarState(String sender, String receiver, String action, int deviceState, Map<String, String> __ctx, Callback __cb)
    {
        return begin_setMyShoppingCarState(sender, receiver, action, deviceState, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_setMyShoppingCarState(String sender, String receiver, String action, int deviceState)
    {
        return begin_setMyShoppingCarState(sender, receiver, action, deviceState, null, false, null);
    }

    @Override
    public AsyncResult begin_setMyShoppingCarState(String sender, String receiver, String action, int deviceState, Callback_AppIntf_setMyShoppingCarState __cb)
    {
        return begin_setMyShoppingCarState(sender, receiver, action, deviceState, null, false, __cb);
    }

    @Override
    public AsyncResult begin_setValues(String typeCode, Map<String, String> cond)
    {
        // The cond map is operation data sent to the server, separate from the per-call context
        // map.
        return begin_setValues(typeCode, cond, null, false, null);
    }

    @Override
    public AsyncResult begin_setValues(String typeCode, Map<String, String> cond, Map<String, String> __ctx)
    {
        return begin_setValues(typeCode, cond, __ctx, true, null);
    }

    @Override
    public AsyncResult begin_setValues(String typeCode, Map<String, String> cond, Callback_AppIntf_setValues __cb)
    {
        return begin_setValues(typeCode, cond, null, false, __cb);
    }

    @Override
    public AsyncResult begin_setValues(String typeCode, Map<String, String> cond, Map<String, String> __ctx, Callback_AppIntf_setValues __cb)
    {
        return begin_setValues(typeCode, cond, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_setValues(String typeCode, Map<String, String> cond, Callback __cb)
    {
        return begin_setValues(typeCode, cond, null, false, __cb);
    }

    @Override
    public AsyncResult begin_setValues(String typeCode, Map<String, String> cond, Map<String, String> __ctx, Callback __cb)
    {
        return begin_setValues(typeCode, cond, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_synchronousData(String tableName, boolean isToServer, String uuid, String json)
    {
        // The isToServer flag is forwarded unchanged. Any direction handling happens in the full
        // overload and on the server.
        return begin_synchronousData(tableName, isToServer, uuid, json, null, false, null);
    }

    @Override
    public AsyncResult begin_synchronousData(String tableName, boolean isToServer, String uuid, String json, Map<String, String> __ctx)
    {
        return begin_synchronousData(tableName, isToServer, uuid, json, __ctx, true, null);
    }

    @Override
    public AsyncResult begin_synchronousData(String tableName, boolean isToServer, String uuid, String json, Callback_AppIntf_synchronousData __cb)
    {
        return begin_synchronousData(tableName, isToServer, uuid, json, null, false, __cb);
    }

    @Override
    public AsyncResult begin_synchronousData(String tableName, boolean isToServer, String uuid, String json, Map<String, String> __ctx, Callback_AppIntf_synchronousData __cb)
    {
        return begin_synchronousData(tableName, isToServer, uuid, json, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_synchronousData(String tableName, boolean isToServer, String uuid, String json, Callback __cb)
    {
        return begin_synchronousData(tableName, isToServer, uuid, json, null, false, __cb);
    }

    @Override
    public AsyncResult begin_synchronousData(String tableName, boolean isToServer, String uuid, String json, Map<String, String> __ctx, Callback __cb)
    {
        return begin_synchronousData(tableName, isToServer, uuid, json, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_updateAvatar(String jsonString, String sender, String url)
    {
        // With no callback, the returned AsyncResult must be passed to end_updateAvatar to get the
        // outcome or any exception.
        return begin_updateAvatar(jsonString, sender, url, null, false, null);
    }

    @Override
    public AsyncResult begin_updateAvatar(String jsonString, String sender, String url, Map<String, String> __ctx)
    {
        return begin_updateAvatar(jsonString, sender, url, __ctx, true, null);
    }

    @Override
    public AsyncResult begin_updateAvatar(String jsonString, String sender, String url, Callback_AppIntf_updateAvatar __cb)
    {
        return begin_updateAvatar(jsonString, sender, url, null, false, __cb);
    }

    @Override
    public AsyncResult begin_updateAvatar(String jsonString, String sender, String url, Map<String, String> __ctx, Callback_AppIntf_updateAvatar __cb)
    {
        return begin_updateAvatar(jsonString, sender, url, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_updateAvatar(String jsonString, String sender, String url, Callback __cb)
    {
        return begin_updateAvatar(jsonString, sender, url, null, false, __cb);
    }

    @Override
    public AsyncResult begin_updateAvatar(String jsonString, String sender, String url, Map<String, String> __ctx, Callback __cb)
    {
        return begin_updateAvatar(jsonString, sender, url, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_updateSharePvCount(String content, String user, String jsonString)
    {
        // Null context with the flag false: the proxy's default context applies.
        return begin_updateSharePvCount(content, user, jsonString, null, false, null);
    }

    @Override
    public AsyncResult begin_updateSharePvCount(String content, String user, String jsonString, Map<String, String> __ctx)
    {
        return begin_updateSharePvCount(content, user, jsonString, __ctx, true, null);
    }

    @Override
    public AsyncResult begin_updateSharePvCount(String content, String user, String jsonString, Callback_AppIntf_updateSharePvCount __cb)
    {
        return begin_updateSharePvCount(content, user, jsonString, null, false, __cb);
    }

    @Override
    public AsyncResult begin_updateSharePvCount(String content, String user, String jsonString, Map<String, String> __ctx, Callback_AppIntf_updateSharePvCount __cb)
    {
        return begin_updateSharePvCount(content, user, jsonString, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_updateSharePvCount(String content, String user, String jsonString, Callback __cb)
    {
        return begin_updateSharePvCount(content, user, jsonString, null, false, __cb);
    }

    @Override
    public AsyncResult begin_updateSharePvCount(String content, String user, String jsonString, Map<String, String> __ctx, Callback __cb)
    {
        return begin_updateSharePvCount(content, user, jsonString, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_voteOpenCityTopic(String jsonString, String sender, String voteInfo)
    {
        // Follows the same delegation rule as the other begin_ overloads: a context map given
        // means the flag is true.
        return begin_voteOpenCityTopic(jsonString, sender, voteInfo, null, false, null);
    }

    @Override
    public AsyncResult begin_voteOpenCityTopic(String jsonString, String sender, String voteInfo, Map<String, String> __ctx)
    {
        return begin_voteOpenCityTopic(jsonString, sender, voteInfo, __ctx, true, null);
    }

    @Override
    public AsyncResult begin_voteOpenCityTopic(String jsonString, String sender, String voteInfo, Callback_AppIntf_voteOpenCityTopic __cb)
    {
        return begin_voteOpenCityTopic(jsonString, sender, voteInfo, null, false, __cb);
    }

    @Override
    public AsyncResult begin_voteOpenCityTopic(String jsonString, String sender, String voteInfo, Map<String, String> __ctx, Callback_AppIntf_voteOpenCityTopic __cb)
    {
        return begin_voteOpenCityTopic(jsonString, sender, voteInfo, __ctx, true, __cb);
    }

    @Override
    public AsyncResult begin_voteOpenCityTopic(String jsonString, String sender, String voteInfo, Callback __cb)
    {
        return begin_voteOpenCityTopic(jsonString, sender, voteInfo, null, false, __cb);
    }

    @Override
    public AsyncResult begin_voteOpenCityTopic(String jsonString, String sender, String voteInfo, Map<String, String> __ctx, Callback __cb)
    {
        return begin_voteOpenCityTopic(jsonString, sender, voteInfo, __ctx, true, __cb);
    }

    @Override
    public User bindSnsInfo(String jsonString, String sender, SnsInfo snsInfo)
    {
        // This is a synchronous call. It blocks until the server replies and throws whatever the
        // full overload throws.
        return bindSnsInfo(jsonString, sender, snsInfo, null, false);
    }

    @Override
    public User bindSnsInfo(String jsonString, String sender, SnsInfo snsInfo, Map<String, String> __ctx)
    {
        // The supplied context replaces the default one for this call, even when the map is empty.
        return bindSnsInfo(jsonString, sender, snsInfo, __ctx, true);
    }

    @Override
    public void deleteComment(String jsonString, String sender, String targetId, String commentId, String replyId, int targetType)
    {
        // A void call that blocks until completion. All six ids and the type are forwarded
        // unchanged, including nulls.
        deleteComment(jsonString, sender, targetId, commentId, replyId, targetType, null, false);
    }

    @Override
    public void deleteComment(String jsonString, String sender, String targetId, String commentId, String replyId, int targetType, Map<String, String> __ctx)
    {
        deleteComment(jsonString, sender, targetId, commentId, replyId, targetType, __ctx, true);
    }

    @Override
    public void deleteNote(String jsonString, String sender, String noteId, String recipeId, String userId)
    {
        // A synchronous delete that uses the proxy's default context.
        deleteNote(jsonString, sender, noteId, recipeId, userId, null, false);
    }

    @Override
    public void deleteNote(String jsonString, String sender, String noteId, String recipeId, String userId, Map<String, String> __ctx)
    {
        deleteNote(jsonString, sender, noteId, recipeId, userId, __ctx, true);
    }

    @Override
    public void deleteRecipe(String jsonString, String sender, String recipeId, String userId)
    {
        // A synchronous delete. An explicit context is sent only by the overload below.
        deleteRecipe(jsonString, sender, recipeId, userId, null, false);
    }

    @Override
    public void deleteRecipe(String jsonString, String sender, String recipeId, String userId, Map<String, String> __ctx)
    {
        deleteRecipe(jsonString, sender, recipeId, userId, __ctx, true);
    }

    @Override
    public SignInfo end_Sign(AsyncResult __result)
    {
        try
        {
            // Rejects a result that was not produced by this proxy for "Sign". Passing the
            // AsyncResult of a different operation fails here, before any wait.
            AsyncResult.__check(__result, this, "Sign");
            // Blocks until the reply arrives. False means the server answered with a user
            // exception rather than a normal result.
            boolean __ok = __result.__wait();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // never runs; keeps the checked catch below legal
                        if(false)
                        {
                            throw (CustomException)null;
                        }
                        // Rethrows the server's user exception. A CustomException is passed on as
                        // itself; any other user exception is wrapped below, so callers see only
                        // CustomException or UnknownUserException.
                        __result.__throwUserException();
                    }
                    catch(CustomException __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name(), __ex);
                    }
                }
                // Reply decoding must run in the order start, read, end. Skipping __endReadParams
                // leaves the stream unfinished, so the read must complete before the value is
                // returned.
                InputStream __is = __result.__startReadParams();
                SignInfo __ret = new SignInfo();
                // The SignInfo is filled in place from the stream. The field order is fixed by
                // SignInfo.__read and must match what the server writes.
                __ret.__read(__is);
                __result.__endReadParams();
                return __ret;
            }
            catch(LocalException __ex)
            {
                // Local (transport or runtime) failures are first reported to the invocation
                // observer, if one is attached, and then rethrown unchanged.
                Observer __obsv = __result.__getObserver();
                if(__obsv != null)
                {
                    __obsv.failed(__ex.ice_name());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            // Any checked exception not listed above, including a CustomException the compiler
            // cannot see escaping, passes through rethrow$ so the method keeps its throws clause
            // and still delivers the original throwable to the caller.
            throw rethrow$(__undeclared);
        }
    }

    @Override
    public void end_adClick(AsyncResult __result)
    {
        try
        {
            // The operation name must match the one used when the call began, or __check rejects
            // the result.
            AsyncResult.__check(__result, this, "adClick");
            boolean __ok = __result.__wait();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // never runs; keeps the checked catch below legal
                        if(false)
                        {
                            throw (CustomException)null;
                        }
                        __result.__throwUserException();
                    }
                    catch(CustomException __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name(), __ex);
                    }
                }
                // adClick returns nothing, so no reply values are decoded. The reply is only
                // closed before returning.
                __result.__endWriteEmptyParams();
            }
            catch(LocalException __ex)
            {
                Observer __obsv = __result.__getObserver();
                if(__obsv != null)
                {
                    __obsv.failed(__ex.ice_name());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    @Override
    public User end_bindSnsInfo(AsyncResult __result)
    {
        try
        {
            AsyncResult.__check(__result, this, "bindSnsInfo");
            boolean __ok = __result.__wait();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // never runs; keeps the checked catch below legal
                        if(false)
                        {
                            throw (CustomException)null;
                        }
                        __result.__throwUserException();
                    }
                    catch(CustomException __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name(), __ex);
                    }
                }
                InputStream __is = __result.__startReadParams();
                // The returned User is a fresh object decoded from the reply. It is not shared
                // with the snsInfo argument that was sent.
                User __ret = new User();
                __ret.__read(__is);
                __result.__endReadParams();
                return __ret;
            }
            catch(LocalException __ex)
            {
                Observer __obsv = __result.__getObserver();
                if(__obsv != null)
                {
                    __obsv.failed(__ex.ice_name());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    @Override
    public void end_deleteComment(AsyncResult __result)
    {
        try
        {
            // A void operation: the same check, wait and exception mapping as end_Sign, with no
            // value to decode.
            AsyncResult.__check(__result, this, "deleteComment");
            boolean __ok = __result.__wait();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // never runs; keeps the checked catch below legal
                        if(false)
                        {
                            throw (CustomException)null;
                        }
                        __result.__throwUserException();
                    }
                    catch(CustomException __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name(), __ex);
                    }
                }
                __result.__endWriteEmptyParams();
            }
            catch(LocalException __ex)
            {
                Observer __obsv = __result.__getObserver();
                if(__obsv != null)
                {
                    __obsv.failed(__ex.ice_name());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    @Override
    public void end_deleteNote(AsyncResult __result)
    {
        try
        {
            AsyncResult.__check(__result, this, "deleteNote");
            boolean __ok = __result.__wait();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // never runs; keeps the checked catch below legal
                        if(false)
                        {
                            throw (CustomException)null;
                        }
                        __result.__throwUserException();
                    }
                    catch(CustomException __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name(), __ex);
                    }
                }
                __result.__endWriteEmptyParams();
            }
            catch(LocalException __ex)
            {
                Observer __obsv = __result.__getObserver();
                if(__obsv != null)
                {
                    __obsv.failed(__ex.ice_name());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    @Override
    public void end_deleteRecipe(AsyncResult __result)
    {
        try
        {
            AsyncResult.__check(__result, this, "deleteRecipe");
            boolean __ok = __result.__wait();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // never runs; keeps the checked catch below legal
                        if(false)
                        {
                            throw (CustomException)null;
                        }
                        __result.__throwUserException();
                    }
                    catch(CustomException __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name(), __ex);
                    }
                }
                __result.__endWriteEmptyParams();
            }
            catch(LocalException __ex)
            {
                Observer __obsv = __result.__getObserver();
                if(__obsv != null)
                {
                    __obsv.failed(__ex.ice_name());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    @Override
    public void end_exchangeGoods(AsyncResult __result)
    {
        try
        {
            // The name passed to __check is the only thing tying this end_ method to
            // begin_exchangeGoods.
            AsyncResult.__check(__result, this, "exchangeGoods");
            boolean __ok = __result.__wait();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // never runs; keeps the checked catch below legal
                        if(false)
                        {
                            throw (CustomException)null;
                        }
                        __result.__throwUserException();
                    }
                    catch(CustomException __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name(), __ex);
                    }
                }
                __result.__endWriteEmptyParams();
            }
            catch(LocalException __ex)
            {
                Observer __obsv = __result.__getObserver();
                if(__obsv != null)
                {
                    __obsv.failed(__ex.ice_name());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    @Override
    public String end_exchangeValid(AsyncResult __result)
    {
        try
        {
            // The reply carries a single string on success. A CustomException from the server is
            // rethrown as is.
            AsyncResult.__check(__result, this, "exchangeValid");
            boolean __ok = __result.__wait();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // never runs; keeps the checked catch below legal
                        if(false)
                        {
                            throw (CustomException)null;
                        }
                        __result.__throwUserException();
                    }
                    catch(CustomException __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name(), __ex);
                    }
                }
                InputStream __is = __result.__startReadParams();
                String __ret;
                // The whole reply is one string, so it is read directly instead of through a
                // helper.
                __ret = __is.readString();
                __result.__endReadParams();
                return __ret;
            }
            catch(LocalException __ex)
            {
                Observer __obsv = __result.__getObserver();
                if(__obsv != null)
                {
                    __obsv.failed(__ex.ice_name());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    @Override
    public void end_favorite(AsyncResult __result)
    {
        try
        {
            // Callers must invoke this exactly once per begin_favorite result to observe any
            // failure.
            AsyncResult.__check(__result, this, "favorite");
            boolean __ok = __result.__wait();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // never runs; keeps the checked catch below legal
                        if(false)
                        {
                            throw (CustomException)null;
                        }
                        __result.__throwUserException();
                    }
                    catch(CustomException __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name(), __ex);
                    }
                }
                __result.__endWriteEmptyParams();
            }
            catch(LocalException __ex)
            {
                Observer __obsv = __result.__getObserver();
                if(__obsv != null)
                {
                    __obsv.failed(__ex.ice_name());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    @Override
    public List<User> end_findUsersByKeyword(AsyncResult __result)
    {
        // This operation declares no CustomException, so it has no outer Throwable catch and no
        // rethrow$ wrapper. A failure inside __check or __wait reaches the caller directly and is
        // not reported to the observer.
        AsyncResult.__check(__result, this, "findUsersByKeyword");
        boolean __ok = __result.__wait();
        try
        {
            if(!__ok)
            {
                try
                {
                    // never runs; keeps the checked catch below legal
                    if(false)
                    {
                        throw (UserException)null;
                    }
                    __result.__throwUserException();
                }
                catch(UserException __ex)
                {
                    // Any user exception the server raises for this operation is wrapped in
                    // UnknownUserException. No user exception type is passed through unchanged
                    // here.
                    throw new UnknownUserException(__ex.ice_name(), __ex);
                }
            }
            InputStream __is = __result.__startReadParams();
            List<User> __ret;
            // UserListHelper decodes the sequence length and then each User in order.
            __ret = UserListHelper.read(__is);
            __result.__endReadParams();
            return __ret;
        }
        catch(LocalException __ex)
        {
            Observer __obsv = __result.__getObserver();
            if(__obsv != null)
            {
                __obsv.failed(__ex.ice_name());
            }
            throw __ex;
        }
    }

    @Override
    public void end_followUser(AsyncResult __result)
    {
        try
        {
            // A void result. Errors surface only through the exceptions mapped below.
            AsyncResult.__check(__result, this, "followUser");
            boolean __ok = __result.__wait();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // never runs; keeps the checked catch below legal
                        if(false)
                        {
                            throw (CustomException)null;
                        }
                        __result.__throwUserException();
                    }
                    catch(CustomException __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name(), __ex);
                    }
                }
                __result.__endWriteEmptyParams();
            }
            catch(LocalException __ex)
            {
                Observer __obsv = __result.__getObserver();
                if(__obsv != null)
                {
                    __obsv.failed(__ex.ice_name());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    @Override
    public List<ActionTemplate> end_getActionTemplate(AsyncResult __result)
    {
        try
        {
            // Uses the same CustomException-aware pattern as end_Sign, with a list result.
            AsyncResult.__check(__result, this, "getActionTemplate");
            boolean __ok = __result.__wait();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // never runs; keeps the checked catch below legal
                        if(false)
                        {
                            throw (CustomException)null;
                        }
                        __result.__throwUserException();
                    }
                    catch(CustomException __ex)
                    {
                        throw __ex;
                    }
                    catch(UserException __ex)
                    {
                        throw new UnknownUserException(__ex.ice_name(), __ex);
                    }
                }
                InputStream __is = __result.__startReadParams();
                List<ActionTemplate> __ret;
                // The list length and element layout come from ActionTemplateListHelper and must
                // match the server's encoding.
                __ret = ActionTemplateListHelper.read(__is);
                __result.__endReadParams();
                return __ret;
            }
            catch(LocalException __ex)
            {
                Observer __obsv = __result.__getObserver();
                if(__obsv != null)
                {
                    __obsv.failed(__ex.ice_name());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    @Override
    public List<Ad> end_getAdList(AsyncResult __result)
    {
        // Same shape as end_findUsersByKeyword: only UserException is expected, so __check and
        // __wait sit outside the observer-reporting try block.
        AsyncResult.__check(__result, this, "getAdList");
        boolean __ok = __result.__wait();
        try
        {
            if(!__ok)
            {
                try
                {
                    // never runs; keeps the checked catch below legal
                    if(false)
                    {
                        throw (UserException)null;
                    }
                    __result.__throwUserException();
                }
                catch(UserException __ex)
                {
                    throw new UnknownUserException(__ex.ice_name(), __ex);
                }
            }
            InputStream __is = __result.__startReadParams();
            List<Ad> __ret;
            // AdListHelper decodes the sequence, and the list it returns is handed to the caller
            // as is.
            __ret = AdListHelper.read(__is);
            __result.__endReadParams();
            return __ret;
        }
        catch(LocalException __ex)
        {
            Observer __obsv = __result.__getObserver();
            if(__obsv != null)
            {
                __obsv.failed(__ex.ice_name());
            }
            throw __ex;
        }
    }

    @Override
    public String end_getAliyunOssToken(AsyncResult __result)
    {
        // Same shape as end_findUsersByKeyword. The result is a single string read straight from
        // the reply stream.
        AsyncResult.__check(__result, this, "getAliyunOssToken");
        boolean __ok = __result.__wait();
        try
        {
            if(!__ok)
            {
                try
                {
                    // never runs; keeps the checked catch below legal
                    if(false)
                    {
                        throw (UserException)null;
                    }
                    __result.__throwUserException();
                }
                catch(UserException __ex)
                {
                    throw new UnknownUserException(__ex.ice_name(), __ex);
                }
            }
            InputStream __is = __result.__startReadParams();
            String __ret;
            // The token string is returned exactly as read, with no checks on it.
            __ret = __is.readString();
            __result.__endReadParams();
            return __ret;
        }
        catch(LocalException __ex)
        {
            Observer __obsv = __result.__getObserver();
            if(__obsv != null)
            {
                __obsv.failed(__ex.ice_name());
            }
            throw __ex;
        }
    }

    @Override
    public List<String> end_getAssociateList(AsyncResult __result)
    {
        // Same shape as end_findUsersByKeyword. The list is decoded by StringListHelper, so an
        // empty list comes back as whatever that helper yields for length zero.
        AsyncResult.__check(__result, this, "getAssociateList");
        boolean __ok = __result.__wait();
        try
        {
            if(!__ok)
            {
                try
                {
                    // never runs; keeps the checked catch below legal
                    if(false)
                    {
                        throw (UserException)null;
                    }
                    __result.__throwUserException();
                }
                catch(UserException __ex)
                {
                    throw new UnknownUserException(__ex.ice_name(), __ex);
                }
            }
            InputStream __is = __result.__startReadParams();
            List<String> __ret;
            __ret = StringListHelper.read(__is);
            __result.__endReadParams();
            return __ret;
        }
        catch(LocalException __ex)
        {
            Observer __obsv = __result.__getObserver();
            if(__obsv != null)
            {
                __obsv.failed(__ex.ice_name());
            }
            throw __ex;
        }
    }


/**
 * Client-side completion methods, one per remote operation. Each checks the result against its
 * operation name, reads the reply into the declared type, and returns it. Methods whose operation
 * ends in "4Share", plus getClassifyList and getHotWordList, use the shorter form without the
 * CustomException clause or the outer Throwable handler.
 */
    /**
     * Completes getBakingPrograms. A CustomException is let through as it is; fz failures are
     * wrapped in fv; anything else goes through rethrow$.
     */
    public List<BakingProgram> end_getBakingPrograms(AsyncResult __iceI_asyncResult)
    {
        try
        {
            // The operation name passed here must match this method's operation exactly. Passing a
            // result started for another operation into this method is checked here, before
            // anything is read.
            h.a(__iceI_asyncResult, this, "getBakingPrograms");
            // The flag is taken once, before the inner try, so that a failed call is handled
            // before any reply data is read.
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                // On a false flag, j() is called and the exceptions it throws are sorted by the
                // catch clauses below. If j() returns normally, the reply is read as on success.
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<BakingProgram> __ret;
                // The reply is read in full before f() is called. If the read throws a cm, f() is
                // skipped and the handler below runs.
                __ret = BakingProgramListHelper.read((unnamed.DataStream) is);
                // f() is called only after a successful read and always before returning. Keep
                // this order when adding steps.
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                // A null handler is allowed; the notice is then skipped and the exception is
                // rethrown anyway.
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getClassifyList. It has no CustomException clause and no outer Throwable handler,
     * so only fv (from fz) and cm come out of the paths shown here.
     */
    public List<Classify> end_getClassifyList(AsyncResult __iceI_asyncResult)
    {
        // The name must be "getClassifyList" so the result is matched to this operation.
        h.a(__iceI_asyncResult, this, "getClassifyList");
        boolean __ok = __iceI_asyncResult.i();
        try
        {
            if(!__ok)
            {
                try
                {
                    __iceI_asyncResult.j();
                }
                catch(fz __iceEx)
                {
                    throw new fv(__iceEx.ice_name(), __iceEx);
                }
            }
            hh is = __iceI_asyncResult.e();
            List<Classify> __ret;
            // A list reply is read through the list helper; f() follows only if the read succeeds.
            __ret = ClassifyListHelper.read(is);
            __iceI_asyncResult.f();
            return __ret;
        }
        catch(cm __ex)
        {
            ce __cb = __iceI_asyncResult.l();
            if(__cb != null)
            {
                __cb.a(__ex.a());
            }
            throw __ex;
        }
    }

    /**
     * Completes getCommentList. The reply is a single CommentResult built empty and then filled by
     * __read.
     */
    public CommentResult end_getCommentList(AsyncResult __iceI_asyncResult)
    {
        try
        {
            // Must name "getCommentList".
            h.a(__iceI_asyncResult, this, "getCommentList");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                // A new CommentResult is made for each call; __read fills it from the reply.
                CommentResult __ret = new CommentResult();
                __ret.__read(is);
                // Called after __read succeeds; skipped if reading throws.
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getDeviceDetail4Share in the short form: only fz is wrapped, with no
     * CustomException clause and no outer handler.
     */
    public DeviceDetail end_getDeviceDetail4Share(AsyncResult __iceI_asyncResult)
    {
        // Must name "getDeviceDetail4Share", not "getDeviceDetailById"; both return DeviceDetail,
        // but the names are checked separately.
        h.a(__iceI_asyncResult, this, "getDeviceDetail4Share");
        boolean __ok = __iceI_asyncResult.i();
        try
        {
            if(!__ok)
            {
                try
                {
                    __iceI_asyncResult.j();
                }
                catch(fz __iceEx)
                {
                    throw new fv(__iceEx.ice_name(), __iceEx);
                }
            }
            hh is = __iceI_asyncResult.e();
            // A new DeviceDetail is made and filled by __read; f() runs only after that succeeds.
            DeviceDetail __ret = new DeviceDetail();
            __ret.__read(is);
            __iceI_asyncResult.f();
            return __ret;
        }
        catch(cm __ex)
        {
            ce __cb = __iceI_asyncResult.l();
            if(__cb != null)
            {
                __cb.a(__ex.a());
            }
            throw __ex;
        }
    }

    /**
     * Completes getDeviceDetailById in the full form, with CustomException passed through and an
     * outer rethrow$.
     */
    public DeviceDetail end_getDeviceDetailById(AsyncResult __iceI_asyncResult)
    {
        try
        {
            // Must name "getDeviceDetailById".
            h.a(__iceI_asyncResult, this, "getDeviceDetailById");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                DeviceDetail __ret = new DeviceDetail();
                __ret.__read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getDevices; the reply is read as a list of Device.
     */
    public List<Device> end_getDevices(AsyncResult __iceI_asyncResult)
    {
        try
        {
            // Must name "getDevices"; getDevicesByKeyword reads the same type but is checked under
            // its own name.
            h.a(__iceI_asyncResult, this, "getDevices");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Device> __ret;
                // The list is read before f(); a cm thrown here skips f() and goes to the handler
                // below.
                __ret = DeviceListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getDevicesByKeyword. It follows the same steps as end_getDevices under its own
     * operation name.
     */
    public List<Device> end_getDevicesByKeyword(AsyncResult __iceI_asyncResult)
    {
        try
        {
            // Must name "getDevicesByKeyword".
            h.a(__iceI_asyncResult, this, "getDevicesByKeyword");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Device> __ret;
                __ret = DeviceListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getDynamicListByFollow; the reply is read as a list of Dynamic.
     */
    public List<Dynamic> end_getDynamicListByFollow(AsyncResult __iceI_asyncResult)
    {
        try
        {
            // Must name "getDynamicListByFollow".
            h.a(__iceI_asyncResult, this, "getDynamicListByFollow");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Dynamic> __ret;
                __ret = DynamicListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getDynamicListByUser. It matches end_getDynamicListByFollow except for the
     * operation name.
     */
    public List<Dynamic> end_getDynamicListByUser(AsyncResult __iceI_asyncResult)
    {
        try
        {
            // Must name "getDynamicListByUser".
            h.a(__iceI_asyncResult, this, "getDynamicListByUser");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Dynamic> __ret;
                __ret = DynamicListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getFansList; the reply is read as a list of User.
     */
    public List<User> end_getFansList(AsyncResult __iceI_asyncResult)
    {
        try
        {
            // Must name "getFansList".
            h.a(__iceI_asyncResult, this, "getFansList");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<User> __ret;
                __ret = UserListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getFollowList; it reads the same User list shape as getFansList.
     */
    public List<User> end_getFollowList(AsyncResult __iceI_asyncResult)
    {
        try
        {
            // Must name "getFollowList".
            h.a(__iceI_asyncResult, this, "getFollowList");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<User> __ret;
                __ret = UserListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getHotWordList in the short form; the reply is a list of String.
     */
    public List<String> end_getHotWordList(AsyncResult __iceI_asyncResult)
    {
        // Must name "getHotWordList".
        h.a(__iceI_asyncResult, this, "getHotWordList");
        boolean __ok = __iceI_asyncResult.i();
        try
        {
            if(!__ok)
            {
                try
                {
                    __iceI_asyncResult.j();
                }
                catch(fz __iceEx)
                {
                    throw new fv(__iceEx.ice_name(), __iceEx);
                }
            }
            hh is = __iceI_asyncResult.e();
            List<String> __ret;
            __ret = StringListHelper.read(is);
            __iceI_asyncResult.f();
            return __ret;
        }
        catch(cm __ex)
        {
            ce __cb = __iceI_asyncResult.l();
            if(__cb != null)
            {
                __cb.a(__ex.a());
            }
            throw __ex;
        }
    }

    /**
     * Completes getLetterById; the reply is a single Letter filled by __read.
     */
    public Letter end_getLetterById(AsyncResult __iceI_asyncResult)
    {
        try
        {
            // Must name "getLetterById".
            h.a(__iceI_asyncResult, this, "getLetterById");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                Letter __ret = new Letter();
                __ret.__read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getLetters; the reply is read as a list of Letter.
     */
    public List<Letter> end_getLetters(AsyncResult __iceI_asyncResult)
    {
        try
        {
            // Must name "getLetters".
            h.a(__iceI_asyncResult, this, "getLetters");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Letter> __ret;
                __ret = LetterListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getMaterialDetail in the full form; the reply is one MaterialDetail.
     */
    public MaterialDetail end_getMaterialDetail(AsyncResult __iceI_asyncResult)
    {
        try
        {
            // Must name "getMaterialDetail"; the 4Share variant below is checked separately.
            h.a(__iceI_asyncResult, this, "getMaterialDetail");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                MaterialDetail __ret = new MaterialDetail();
                __ret.__read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getMaterialDetail4Share in the short form, without the CustomException clause or
     * the outer Throwable handler.
     */
    public MaterialDetail end_getMaterialDetail4Share(AsyncResult __iceI_asyncResult)
    {
        // Must name "getMaterialDetail4Share".
        h.a(__iceI_asyncResult, this, "getMaterialDetail4Share");
        boolean __ok = __iceI_asyncResult.i();
        try
        {
            if(!__ok)
            {
                try
                {
                    __iceI_asyncResult.j();
                }
                catch(fz __iceEx)
                {
                    throw new fv(__iceEx.ice_name(), __iceEx);
                }
            }
            hh is = __iceI_asyncResult.e();
            MaterialDetail __ret = new MaterialDetail();
            __ret.__read(is);
            __iceI_asyncResult.f();
            return __ret;
        }
        catch(cm __ex)
        {
            ce __cb = __iceI_asyncResult.l();
            if(__cb != null)
            {
                __cb.a(__ex.a());
            }
            throw __ex;
        }
    }

    /**
     * Completes getMaterials; the reply is read as a list of Material.
     */
    public List<Material> end_getMaterials(AsyncResult __iceI_asyncResult)
    {
        try
        {
            // Must name "getMaterials".
            h.a(__iceI_asyncResult, this, "getMaterials");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Material> __ret;
                __ret = MaterialListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getMaterialsByAll. It has the same steps as end_getMaterials under its own name.
     */
    public List<Material> end_getMaterialsByAll(AsyncResult __iceI_asyncResult)
    {
        try
        {
            // Must name "getMaterialsByAll".
            h.a(__iceI_asyncResult, this, "getMaterialsByAll");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Material> __ret;
                __ret = MaterialListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getMaterialsByKeyword, again reading a Material list.
     */
    public List<Material> end_getMaterialsByKeyword(AsyncResult __iceI_asyncResult)
    {
        try
        {
            // Must name "getMaterialsByKeyword".
            h.a(__iceI_asyncResult, this, "getMaterialsByKeyword");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Material> __ret;
                __ret = MaterialListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getNoteDetail in the full form; the reply is one NoteDetail.
     */
    public NoteDetail end_getNoteDetail(AsyncResult __iceI_asyncResult)
    {
        try
        {
            // Must name "getNoteDetail".
            h.a(__iceI_asyncResult, this, "getNoteDetail");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                NoteDetail __ret = new NoteDetail();
                __ret.__read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getNoteDetail4Share in the short form.
     */
    public NoteDetail end_getNoteDetail4Share(AsyncResult __iceI_asyncResult)
    {
        // Must name "getNoteDetail4Share".
        h.a(__iceI_asyncResult, this, "getNoteDetail4Share");
        boolean __ok = __iceI_asyncResult.i();
        try
        {
            if(!__ok)
            {
                try
                {
                    __iceI_asyncResult.j();
                }
                catch(fz __iceEx)
                {
                    throw new fv(__iceEx.ice_name(), __iceEx);
                }
            }
            hh is = __iceI_asyncResult.e();
            NoteDetail __ret = new NoteDetail();
            __ret.__read(is);
            __iceI_asyncResult.f();
            return __ret;
        }
        catch(cm __ex)
        {
            ce __cb = __iceI_asyncResult.l();
            if(__cb != null)
            {
                __cb.a(__ex.a());
            }
            throw __ex;
        }
    }

    /**
     * Completes getNoteListByAll; the reply is read as a list of Note.
     */
    public List<Note> end_getNoteListByAll(AsyncResult __iceI_asyncResult)
    {
        try
        {
            // Must name "getNoteListByAll".
            h.a(__iceI_asyncResult, this, "getNoteListByAll");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Note> __ret;
                __ret = NoteListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getNoteListByData, with the same steps as the other Note list methods.
     */
    public List<Note> end_getNoteListByData(AsyncResult __iceI_asyncResult)
    {
        try
        {
            // Must name "getNoteListByData".
            h.a(__iceI_asyncResult, this, "getNoteListByData");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Note> __ret;
                __ret = NoteListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getNoteListByFollow.
     */
    public List<Note> end_getNoteListByFollow(AsyncResult __iceI_asyncResult)
    {
        try
        {
            // Must name "getNoteListByFollow".
            h.a(__iceI_asyncResult, this, "getNoteListByFollow");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Note> __ret;
                __ret = NoteListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getNoteListByTopic.
     */
    public List<Note> end_getNoteListByTopic(AsyncResult __iceI_asyncResult)
    {
        try
        {
            // Must name "getNoteListByTopic".
            h.a(__iceI_asyncResult, this, "getNoteListByTopic");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Note> __ret;
                __ret = NoteListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getNoteListByUser.
     */
    public List<Note> end_getNoteListByUser(AsyncResult __iceI_asyncResult)
    {
        try
        {
            // Must name "getNoteListByUser".
            h.a(__iceI_asyncResult, this, "getNoteListByUser");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<Note> __ret;
                __ret = NoteListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getNotes4Share in the short form, reading a Note list.
     */
    public List<Note> end_getNotes4Share(AsyncResult __iceI_asyncResult)
    {
        // Must name "getNotes4Share".
        h.a(__iceI_asyncResult, this, "getNotes4Share");
        boolean __ok = __iceI_asyncResult.i();
        try
        {
            if(!__ok)
            {
                try
                {
                    __iceI_asyncResult.j();
                }
                catch(fz __iceEx)
                {
                    throw new fv(__iceEx.ice_name(), __iceEx);
                }
            }
            hh is = __iceI_asyncResult.e();
            List<Note> __ret;
            __ret = NoteListHelper.read(is);
            __iceI_asyncResult.f();
            return __ret;
        }
        catch(cm __ex)
        {
            ce __cb = __iceI_asyncResult.l();
            if(__cb != null)
            {
                __cb.a(__ex.a());
            }
            throw __ex;
        }
    }

    /**
     * Completes getPraiseList; the reply is read as a list of User.
     */
    public List<User> end_getPraiseList(AsyncResult __iceI_asyncResult)
    {
        try
        {
            // Must name "getPraiseList".
            h.a(__iceI_asyncResult, this, "getPraiseList");
            boolean __ok = __iceI_asyncResult.i();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        __iceI_asyncResult.j();
                    }
                    catch(CustomException __iceUserEx)
                    {
                        throw __iceUserEx;
                    }
                    catch(fz __iceEx)
                    {
                        throw new fv(__iceEx.ice_name(), __iceEx);
                    }
                }
                hh is = __iceI_asyncResult.e();
                List<User> __ret;
                __ret = UserListHelper.read(is);
                __iceI_asyncResult.f();
                return __ret;
            }
            catch(cm __ex)
            {
                ce __cb = __iceI_asyncResult.l();
                if(__cb != null)
                {
                    __cb.a(__ex.a());
                }
                throw __ex;
            }
        }
        catch(Throwable __undeclared)
        {
            throw rethrow$(__undeclared);
        }
    }

    /**
     * Completes getRecipe4Share in the short form; the reply is one RecipeDetail.
     */
    public RecipeDetail end_getRecipe4Share(AsyncResult __iceI_asyncResult)
    {
        // Must name "getRecipe4Share".
        h.a(__iceI_asyncResult, this, "getRecipe4Share");
        boolean __ok = __iceI_asyncResult.i();
        try
        {
            if(!__ok)
            {
                try
                {
                    __iceI_asyncResult.j();
                }
                catch(fz __iceEx)
                {
                    throw new fv(__iceEx.ice_name(), __iceEx);
                }
            }
            hh is = __iceI_asyncResult.e();
            RecipeDetail __ret = new RecipeDetail();
            // The RecipeDetail is filled here; f() runs only if this read succeeds.
            __ret.__read(is);
            __iceI_asyncResult.f();
            return __ret;
        }
        catch(cm __ex)
        {
            ce __cb = __iceI_asyncResult.l();
            if(__cb != null)
            {
                __cb.a(__ex.a());
            }
            throw __ex;
        }
    }


//
// The end_ methods finish an asynchronous call: they check the request,
// turn unexpected user exceptions into UnknownRemoteException, report
// framework failures to the observer and read the reply.
//
    @Override
    public RecipeDetail end_getRecipeDetail(AsyncResult __r)
    {
        try
        {
            // The operation name must match the one used when the request began. The check also
            // ties the request to this proxy, so a request from another call fails here before any
            // waiting.
            AsyncRequest.check(__r, this, "getRecipeDetail");
            // The call blocks until the reply arrives. False means the reply carries a user
            // exception rather than a result, so the result is never read on that path.
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        // The branch never runs; it only makes the try block able to throw
                        // CustomException, so the catch clause below compiles, because Java
                        // rejects catching a checked exception the try body cannot throw.
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        // CustomException is rethrown as it is so that the next clause, which
                        // catches the wider ReplyException, does not wrap it as unknown. This
                        // clause must stay before the ReplyException clause.
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        // Any other user exception the server sent is not declared for this
                        // operation. It becomes UnknownRemoteException, keeping its name and the
                        // original as the cause.
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                // Reading happens only on a successful reply. Start and end must bracket exactly
                // one read of the result; skipping endReadParams leaves the reply stream
                // unfinished.
                ReadStream __is = __r.startReadParams();
                RecipeDetail __ret;
                // The struct is created empty and then filled in place from the stream. The fields
                // are read in the order the wire format defines.
                __ret = new RecipeDetail();
                __ret.__read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                // The observer is optional, and a request without one skips the report but still
                // throws.
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                // The observer is only told; the same exception is still thrown to the caller, so
                // reporting never replaces it.
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            // rethrow$ returns the exception to throw, so the throw keyword stays here and the
            // compiler knows the method cannot fall through without a value.
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Same finish sequence as end_getRecipeDetail, but the result is a list of Recipe read by
     * RecipeListHelper.
     */
    @Override
    public List<Recipe> end_getRecipesByClassify(AsyncResult __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getRecipesByClassify");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<Recipe> __ret;
                // The list helper reads a sequence of Recipe values from the reply; an empty
                // sequence in the reply gives an empty list.
                __ret = RecipeListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Same as end_getRecipesByClassify except for the operation name passed to check.
     */
    @Override
    public List<Recipe> end_getRecipesByKeyword(AsyncResult __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getRecipesByKeyword");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<Recipe> __ret;
                __ret = RecipeListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Same as end_getRecipesByClassify except for the operation name passed to check.
     */
    @Override
    public List<Recipe> end_getRecipesByRecommend(AsyncResult __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getRecipesByRecommend");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<Recipe> __ret;
                __ret = RecipeListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Same as end_getRecipesByClassify except for the operation name passed to check.
     */
    @Override
    public List<Recipe> end_getRecipesByRef(AsyncResult __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getRecipesByRef");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<Recipe> __ret;
                __ret = RecipeListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Same as end_getRecipesByClassify except for the operation name passed to check.
     */
    @Override
    public List<Recipe> end_getRecipesBySubject(AsyncResult __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getRecipesBySubject");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<Recipe> __ret;
                __ret = RecipeListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Same as end_getRecipesByClassify except for the operation name passed to check.
     */
    @Override
    public List<Recipe> end_getRecipesByUser(AsyncResult __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getRecipesByUser");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<Recipe> __ret;
                __ret = RecipeListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * The reply holds a sequence of ScoreBill read by ScoreBillListHelper; CustomException passes
     * through unchanged.
     */
    @Override
    public List<ScoreBill> end_getScoreBills(AsyncResult __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getScoreBills");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<ScoreBill> __ret;
                __ret = ScoreBillListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    @Override
    public ScoreGoods end_getScoreGoodsDetail(AsyncResult __r)
    {
        // Unlike the methods that list CustomException, this one has no outer catch of Throwable.
        // Failures from check or waitForResponse leave the method directly and are not passed
        // through rethrow$.
        AsyncRequest.check(__r, this, "getScoreGoodsDetail");
        boolean __ok = __r.waitForResponse();
        try
        {
            if(!__ok)
            {
                try
                {
                    // This operation declares no user exception, so the dead branch only keeps the
                    // ReplyException catch legal. Every user exception in the reply is reported as
                    // unknown.
                    if(false)
                    {
                        throw (ReplyException) null;
                    }
                    // With __ok false this call always throws, so control never reaches the read
                    // below on a failed reply.
                    __r.throwUserException();
                }
                catch(ReplyException __ex)
                {
                    // Every user exception reaching here becomes UnknownRemoteException, since
                    // none is declared for this operation.
                    throw new UnknownRemoteException(__ex.ice_name(), __ex);
                }
            }
            ReadStream __is = __r.startReadParams();
            ScoreGoods __ret;
            __ret = new ScoreGoods();
            __ret.__read(__is);
            __r.endReadParams();
            return __ret;
        }
        catch(FrameworkException __ex)
        {
            // Framework failures are still reported to the observer, if one is set, before being
            // thrown again.
            ReplyObserver __observer = __r.getObserver();
            if(__observer != null)
            {
                __observer.failed(__ex.name());
            }
            throw __ex;
        }
    }
    
    /**
     * Returns a list of ScoreGoods; follows the CustomException-aware shape with the outer
     * Throwable catch.
     */
    @Override
    public List<ScoreGoods> end_getScoreGoodsList(AsyncResult __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getScoreGoodsList");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<ScoreGoods> __ret;
                __ret = ScoreGoodsListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Returns a list of ScoreTask read by ScoreTaskListHelper; same error handling as the other
     * CustomException methods.
     */
    @Override
    public List<ScoreTask> end_getScoreTasks(AsyncResult __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getScoreTasks");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<ScoreTask> __ret;
                __ret = ScoreTaskListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Returns a list of Session read by SessionListHelper; same error handling as the other
     * CustomException methods.
     */
    @Override
    public List<Session> end_getSessionList(AsyncResult __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getSessionList");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<Session> __ret;
                __ret = SessionListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * No CustomException is declared here and there is no outer Throwable catch, matching
     * end_getScoreGoodsDetail.
     */
    @Override
    public List<Subject> end_getSubjectList(AsyncResult __r)
    {
        AsyncRequest.check(__r, this, "getSubjectList");
        boolean __ok = __r.waitForResponse();
        try
        {
            if(!__ok)
            {
                try
                {
                    // The dead branch only keeps the ReplyException catch legal; any user
                    // exception is reported as unknown.
                    if(false)
                    {
                        throw (ReplyException) null;
                    }
                    __r.throwUserException();
                }
                catch(ReplyException __ex)
                {
                    throw new UnknownRemoteException(__ex.ice_name(), __ex);
                }
            }
            ReadStream __is = __r.startReadParams();
            List<Subject> __ret;
            // The Subject list is read only after a successful reply; on failure the code above
            // has already thrown.
            __ret = SubjectListHelper.read(__is);
            __r.endReadParams();
            return __ret;
        }
        catch(FrameworkException __ex)
        {
            ReplyObserver __observer = __r.getObserver();
            if(__observer != null)
            {
                __observer.failed(__ex.name());
            }
            throw __ex;
        }
    }
    
    /**
     * Same shape as end_getScoreGoodsDetail: no declared user exception and no rethrow$ wrapper;
     * the result is one Topic read in place.
     */
    @Override
    public Topic end_getTopic4Share(AsyncResult __r)
    {
        AsyncRequest.check(__r, this, "getTopic4Share");
        boolean __ok = __r.waitForResponse();
        try
        {
            if(!__ok)
            {
                try
                {
                    if(false)
                    {
                        throw (ReplyException) null;
                    }
                    __r.throwUserException();
                }
                catch(ReplyException __ex)
                {
                    throw new UnknownRemoteException(__ex.ice_name(), __ex);
                }
            }
            ReadStream __is = __r.startReadParams();
            Topic __ret;
            __ret = new Topic();
            __ret.__read(__is);
            __r.endReadParams();
            return __ret;
        }
        catch(FrameworkException __ex)
        {
            ReplyObserver __observer = __r.getObserver();
            if(__observer != null)
            {
                __observer.failed(__ex.name());
            }
            throw __ex;
        }
    }
    
    /**
     * Returns one Topic; unlike end_getTopic4Share, a CustomException from the server reaches the
     * caller through rethrow$.
     */
    @Override
    public Topic end_getTopicByCity(AsyncResult __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getTopicByCity");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                Topic __ret;
                __ret = new Topic();
                __ret.__read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Same as end_getTopicByCity except for the operation name passed to check.
     */
    @Override
    public Topic end_getTopicByID(AsyncResult __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getTopicByID");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                Topic __ret;
                __ret = new Topic();
                __ret.__read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Returns a list of Topic read by TopicListHelper; same error handling as end_getTopicByCity.
     */
    @Override
    public List<Topic> end_getTopicList(AsyncResult __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getTopicList");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<Topic> __ret;
                __ret = TopicListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * No declared user exception and no outer Throwable catch; a TutorialDetail is read in place
     * from the reply.
     */
    @Override
    public TutorialDetail end_getTutorial4Share(AsyncResult __r)
    {
        AsyncRequest.check(__r, this, "getTutorial4Share");
        boolean __ok = __r.waitForResponse();
        try
        {
            if(!__ok)
            {
                try
                {
                    if(false)
                    {
                        throw (ReplyException) null;
                    }
                    __r.throwUserException();
                }
                catch(ReplyException __ex)
                {
                    throw new UnknownRemoteException(__ex.ice_name(), __ex);
                }
            }
            ReadStream __is = __r.startReadParams();
            TutorialDetail __ret;
            __ret = new TutorialDetail();
            __ret.__read(__is);
            __r.endReadParams();
            return __ret;
        }
        catch(FrameworkException __ex)
        {
            ReplyObserver __observer = __r.getObserver();
            if(__observer != null)
            {
                __observer.failed(__ex.name());
            }
            throw __ex;
        }
    }
    
    /**
     * Returns a TutorialDetail, but unlike end_getTutorial4Share it passes CustomException on and
     * wraps everything through rethrow$.
     */
    @Override
    public TutorialDetail end_getTutorialDetail(AsyncResult __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getTutorialDetail");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                TutorialDetail __ret;
                __ret = new TutorialDetail();
                __ret.__read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Returns a list of Tutorial read by TutorialListHelper; same error handling as the other
     * CustomException methods.
     */
    @Override
    public List<Tutorial> end_getTutorials(AsyncResult __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getTutorials");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<Tutorial> __ret;
                __ret = TutorialListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Same as end_getTutorials except for the operation name passed to check.
     */
    @Override
    public List<Tutorial> end_getTutorialsByKeyword(AsyncResult __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getTutorialsByKeyword");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<Tutorial> __ret;
                __ret = TutorialListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Returns one UnReadMessage struct filled in place from the reply; CustomException passes
     * through.
     */
    @Override
    public UnReadMessage end_getUnReadMessage(AsyncResult __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getUnReadMessage");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                UnReadMessage __ret;
                __ret = new UnReadMessage();
                __ret.__read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Returns one User struct filled in place from the reply; same error handling as the other
     * CustomException methods.
     */
    @Override
    public User end_getUserByID(AsyncResult __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getUserByID");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                User __ret;
                __ret = new User();
                __ret.__read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * The reply is read as a LoginResult, the same type end_login returns, not a User.
     */
    @Override
    public LoginResult end_getUserBySns(AsyncResult __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getUserBySns");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                LoginResult __ret;
                __ret = new LoginResult();
                __ret.__read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Returns a list of User read by UserListHelper; same error handling as the other
     * CustomException methods.
     */
    @Override
    public List<User> end_getUserListByRecommend(AsyncResult __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "getUserListByRecommend");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                List<User> __ret;
                __ret = UserListHelper.read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * No declared user exception and no outer Throwable catch. The reply is a string-to-string map
     * read by StringMapHelper.
     */
    @Override
    public Map<String, String> end_getValues(AsyncResult __r)
    {
        AsyncRequest.check(__r, this, "getValues");
        boolean __ok = __r.waitForResponse();
        try
        {
            if(!__ok)
            {
                try
                {
                    if(false)
                    {
                        throw (ReplyException) null;
                    }
                    __r.throwUserException();
                }
                catch(ReplyException __ex)
                {
                    // Every user exception in the reply is unexpected for this operation and
                    // becomes UnknownRemoteException.
                    throw new UnknownRemoteException(__ex.ice_name(), __ex);
                }
            }
            ReadStream __is = __r.startReadParams();
            Map<String, String> __ret;
            __ret = StringMapHelper.read(__is);
            __r.endReadParams();
            return __ret;
        }
        catch(FrameworkException __ex)
        {
            ReplyObserver __observer = __r.getObserver();
            if(__observer != null)
            {
                __observer.failed(__ex.name());
            }
            throw __ex;
        }
    }
    
    /**
     * Returns a LoginResult; CustomException from the server is passed on, and everything else is
     * wrapped as unknown or reported as a framework failure.
     */
    @Override
    public LoginResult end_login(AsyncResult __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "login");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                LoginResult __ret;
                __ret = new LoginResult();
                __ret.__read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Same as end_login except for the operation name passed to check.
     */
    @Override
    public LoginResult end_loginByUserID(AsyncResult __r)
    {
        try
        {
            AsyncRequest.check(__r, this, "loginByUserID");
            boolean __ok = __r.waitForResponse();
            try
            {
                if(!__ok)
                {
                    try
                    {
                        if(false)
                        {
                            throw (CustomException) null;
                        }
                        __r.throwUserException();
                    }
                    catch(CustomException ex)
                    {
                        throw ex;
                    }
                    catch(ReplyException __ex)
                    {
                        throw new UnknownRemoteException(__ex.ice_name(), __ex);
                    }
                }
                ReadStream __is = __r.startReadParams();
                LoginResult __ret;
                __ret = new LoginResult();
                __ret.__read(__is);
                __r.endReadParams();
                return __ret;
            }
            catch(FrameworkException __ex)
            {
                ReplyObserver __observer = __r.getObserver();
                if(__observer != null)
                {
                    __observer.failed(__ex.name());
                }
                throw __ex;
            }
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * logout has no reply value to read, so the whole finish sequence is delegated to __end with
     * the operation name; nothing is returned.
     */
    @Override
    public void end_logout(AsyncResult __r)
    {
        __end(__r, "logout");
    }
    

/**
 * Client-side helper for the AppIntf operations. Each end_ method finishes one call from the
 * result object passed in, and each plain method forwards to a longer overload that also takes a
 * context map and a flag.
 */

	/**
	 * Finishes markReaded, which returns nothing. The operation name passed to h.a must match the
	 * call being finished, so copying this body for another operation means changing that string.
	 */
	@Override
	public void end_markReaded(AsyncResult __result)
	{
		try
		{
			h.a(__result, this, "markReaded");
			// The flag is read once, before the inner try, so the failure branch and the
			// completion step both go by the same value.
			boolean ok = __result.i();
			try
			{
				// Only the failure branch calls j. When ok is true, control goes straight to g.
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				__result.g();
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes praise. The body matches end_markReaded except for the operation name.
	 */
	@Override
	public void end_praise(AsyncResult __result)
	{
		try
		{
			h.a(__result, this, "praise");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				__result.g();
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes removeFans. The body matches end_markReaded except for the operation name.
	 */
	@Override
	public void end_removeFans(AsyncResult __result)
	{
		try
		{
			h.a(__result, this, "removeFans");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				__result.g();
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes reportNote. The body matches end_markReaded except for the operation name.
	 */
	@Override
	public void end_reportNote(AsyncResult __result)
	{
		try
		{
			h.a(__result, this, "reportNote");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				__result.g();
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes saveBakingProgram. The body matches end_markReaded except for the operation name.
	 */
	@Override
	public void end_saveBakingProgram(AsyncResult __result)
	{
		try
		{
			h.a(__result, this, "saveBakingProgram");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				__result.g();
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes saveComment and returns the Comment it reads. On failure, one of the exception
	 * paths throws instead, so no value is returned.
	 */
	@Override
	public Comment end_saveComment(AsyncResult __result)
	{
		try
		{
			h.a(__result, this, "saveComment");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				// The value is read from the stream returned by e, between e and f. Calling f
				// before reading would close the read early.
				final hh in = __result.e();
				// A new, empty Comment is built here and then filled only by __read. It never
				// holds values from an earlier call.
				final Comment __ret = new Comment();
				__ret.__read(in);
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes saveLetter, which returns nothing. It follows the same steps as end_markReaded.
	 */
	@Override
	public void end_saveLetter(AsyncResult __result)
	{
		try
		{
			h.a(__result, this, "saveLetter");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				__result.g();
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes saveNote and returns a new Note, read between e and f as in end_saveComment.
	 */
	@Override
	public Note end_saveNote(AsyncResult __result)
	{
		try
		{
			h.a(__result, this, "saveNote");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				final hh in = __result.e();
				final Note __ret = new Note();
				__ret.__read(in);
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes saveRecipe and returns a new Recipe, read between e and f as in end_saveComment.
	 */
	@Override
	public Recipe end_saveRecipe(AsyncResult __result)
	{
		try
		{
			h.a(__result, this, "saveRecipe");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				final hh in = __result.e();
				final Recipe __ret = new Recipe();
				__ret.__read(in);
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Unlike its neighbours, this method hands the whole finish to __end with the operation name,
	 * rather than spelling out the steps inline.
	 */
	@Override
	public void end_saveShareLog(AsyncResult __result)
	{
		__end(__result, "saveShareLog");
	}

	/**
	 * Finishes saveTourists and returns a LoginResult, read between e and f.
	 */
	@Override
	public LoginResult end_saveTourists(AsyncResult __result)
	{
		try
		{
			h.a(__result, this, "saveTourists");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				final hh in = __result.e();
				final LoginResult __ret = new LoginResult();
				__ret.__read(in);
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes saveUser and returns a new User, read between e and f.
	 */
	@Override
	public User end_saveUser(AsyncResult __result)
	{
		try
		{
			h.a(__result, this, "saveUser");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				final hh in = __result.e();
				final User __ret = new User();
				__ret.__read(in);
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes setDeviceShoppingcar and returns a Device, read between e and f.
	 */
	@Override
	public Device end_setDeviceShoppingcar(AsyncResult __result)
	{
		try
		{
			h.a(__result, this, "setDeviceShoppingcar");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				final hh in = __result.e();
				final Device __ret = new Device();
				__ret.__read(in);
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes setDeviceStateByUser and returns a Device, read between e and f.
	 */
	@Override
	public Device end_setDeviceStateByUser(AsyncResult __result)
	{
		try
		{
			h.a(__result, this, "setDeviceStateByUser");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				final hh in = __result.e();
				final Device __ret = new Device();
				__ret.__read(in);
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes setMyMaterialState and returns a Material, read between e and f.
	 */
	@Override
	public Material end_setMyMaterialState(AsyncResult __result)
	{
		try
		{
			h.a(__result, this, "setMyMaterialState");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				final hh in = __result.e();
				final Material __ret = new Material();
				__ret.__read(in);
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes setMyShoppingCarState and returns a Material, read between e and f.
	 */
	@Override
	public Material end_setMyShoppingCarState(AsyncResult __result)
	{
		try
		{
			h.a(__result, this, "setMyShoppingCarState");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				final hh in = __result.e();
				final Material __ret = new Material();
				__ret.__read(in);
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes setValues, which returns nothing. It follows the same steps as end_markReaded.
	 */
	@Override
	public void end_setValues(AsyncResult __result)
	{
		try
		{
			h.a(__result, this, "setValues");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				__result.g();
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes synchronousData and returns a LoginResult, read between e and f.
	 */
	@Override
	public LoginResult end_synchronousData(AsyncResult __result)
	{
		try
		{
			h.a(__result, this, "synchronousData");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				final hh in = __result.e();
				final LoginResult __ret = new LoginResult();
				__ret.__read(in);
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Finishes updateAvatar. The result is a single string read with C rather than a structure
	 * filled by __read.
	 */
	@Override
	public String end_updateAvatar(AsyncResult __result)
	{
		try
		{
			h.a(__result, this, "updateAvatar");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				final hh in = __result.e();
				// The string is read before f is called, for the same reason as in the
				// structure-returning methods.
				final String __ret = in.C();
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * Delegates to __end, as end_saveShareLog does.
	 */
	@Override
	public void end_updateSharePvCount(AsyncResult __result)
	{
		__end(__result, "updateSharePvCount");
	}

	/**
	 * Finishes voteOpenCityTopic and returns a new Topic, read between e and f.
	 */
	@Override
	public Topic end_voteOpenCityTopic(AsyncResult __result)
	{
		try
		{
			h.a(__result, this, "voteOpenCityTopic");
			boolean ok = __result.i();
			try
			{
				if (!ok)
				{
					try
					{
						__result.j();
					}
					catch (CustomException __ex)
					{
						throw __ex;
					}
					catch (fz __ex)
					{
						throw new fv(__ex.ice_name(), __ex);
					}
				}
				final hh in = __result.e();
				final Topic __ret = new Topic();
				__ret.__read(in);
				__result.f();
				return __ret;
			}
			catch (cm __ex)
			{
				ce __cb = __result.l();
				if (__cb != null)
					__cb.a(__ex.a());
				throw __ex;
			}
		}
		catch (Throwable __undeclared)
		{
			throw rethrow$(__undeclared);
		}
	}

	/**
	 * The short overload passes a null context and false. The overload that takes a map passes
	 * true even when the map itself is null, so the flag, not the map, records whether a context
	 * was given explicitly.
	 */
	@Override
	public void exchangeGoods(String userId, String sessionId, String goodType)
	{
		// Every overload pair below follows this pattern: null and false when no context is given,
		// the caller's map and true when it is.
		exchangeGoods(userId, sessionId, goodType, null, false);
	}

	@Override
	public void exchangeGoods(String userId, String sessionId, String goodType, Map<java.lang.String, java.lang.String> __context)
	{
		exchangeGoods(userId, sessionId, goodType, __context, true);
	}

	/**
	 * Returns the string produced by the longer overload.
	 */
	@Override
	public String exchangeValid(String userId, String sessionId, String goodType)
	{
		return exchangeValid(userId, sessionId, goodType, null, false);
	}

	@Override
	public String exchangeValid(String userId, String sessionId, String goodType, Map<java.lang.String, java.lang.String> __context)
	{
		return exchangeValid(userId, sessionId, goodType, __context, true);
	}

	@Override
	public void favorite(String userId, String sessionId, String noteId, boolean favorite)
	{
		favorite(userId, sessionId, noteId, favorite, null, false);
	}

	@Override
	public void favorite(String userId, String sessionId, String noteId, boolean favorite, Map<java.lang.String, java.lang.String> __context)
	{
		favorite(userId, sessionId, noteId, favorite, __context, true);
	}

	/**
	 * pageIndex and pageSize are passed on without any range check here.
	 */
	@Override
	public List<User> findUsersByKeyword(String userId, String sessionId, String keyword, int pageIndex, int pageSize)
	{
		return findUsersByKeyword(userId, sessionId, keyword, pageIndex, pageSize, null, false);
	}

	@Override
	public List<User> findUsersByKeyword(String userId, String sessionId, String keyword, int pageIndex, int pageSize, Map<java.lang.String, java.lang.String> __context)
	{
		return findUsersByKeyword(userId, sessionId, keyword, pageIndex, pageSize, __context, true);
	}

	@Override
	public void followUser(String userId, String sessionId, String userIdFollowed, boolean flag)
	{
		followUser(userId, sessionId, userIdFollowed, flag, null, false);
	}

	@Override
	public void followUser(String userId, String sessionId, String userIdFollowed, boolean flag, Map<java.lang.String, java.lang.String> __context)
	{
		followUser(userId, sessionId, userIdFollowed, flag, __context, true);
	}

	@Override
	public List<ActionTemplate> getActionTemplate(String userId, String sessionId, String applicationId, String cateId)
	{
		return getActionTemplate(userId, sessionId, applicationId, cateId, null, false);
	}

	@Override
	public List<ActionTemplate> getActionTemplate(String userId, String sessionId, String applicationId, String cateId, Map<java.lang.String, java.lang.String> __context)
	{
		return getActionTemplate(userId, sessionId, applicationId, cateId, __context, true);
	}

	@Override
	public List<Ad> getAdList()
	{
		return getAdList(null, false);
	}

	@Override
	public List<Ad> getAdList(Map<java.lang.String, java.lang.String> __context)
	{
		return getAdList(__context, true);
	}

	@Override
	public String getAliyunOssToken(String userId)
	{
		return getAliyunOssToken(userId, null, false);
	}

	@Override
	public String getAliyunOssToken(String userId, Map<java.lang.String, java.lang.String> __context)
	{
		return getAliyunOssToken(userId, __context, true);
	}

	@Override
	public List<String> getAssociateList(String keyword)
	{
		return getAssociateList(keyword, null, false);
	}

	@Override
	public List<String> getAssociateList(String keyword, Map<java.lang.String, java.lang.String> __context)
	{
		return getAssociateList(keyword, __context, true);
	}

	/**
	 * temperature and time are passed as strings, unchanged.
	 */
	@Override
	public List<BakingProgram> getBakingPrograms(String userId, String sessionId, String noteId, String temperature, String time)
	{
		return getBakingPrograms(userId, sessionId, noteId, temperature, time, null, false);
	}

	@Override
	public List<BakingProgram> getBakingPrograms(String userId, String sessionId, String noteId, String temperature, String time, Map<java.lang.String, java.lang.String> __context)
	{
		return getBakingPrograms(userId, sessionId, noteId, temperature, time, __context, true);
	}

	@Override
	public List<Classify> getClassifyList(String userId, String sessionId, String moduleId)
	{
		return getClassifyList(userId, sessionId, moduleId, null, false);
	}

	@Override
	public List<Classify> getClassifyList(String userId, String sessionId, String moduleId, Map<java.lang.String, java.lang.String> __context)
	{
		return getClassifyList(userId, sessionId, moduleId, __context, true);
	}

	/**
	 * pageIndex, pageSize and levelFrom are forwarded as given. Any limits on them are applied by
	 * the longer overload.
	 */
	@Override
	public CommentResult getCommentList(String id, int pageIndex, String type, String author, int pageSize, int levelFrom)
	{
		return getCommentList(id, pageIndex, type, author, pageSize, levelFrom, null, false);
	}

	@Override
	public CommentResult getCommentList(String id, int pageIndex, String type, String author, int pageSize, int levelFrom, Map<java.lang.String, java.lang.String> __context)
	{
		return getCommentList(id, pageIndex, type, author, pageSize, levelFrom, __context, true);
	}

	@Override
	public DeviceDetail getDeviceDetail4Share(String deviceId)
	{
		return getDeviceDetail4Share(deviceId, null, false);
	}

	@Override
	public DeviceDetail getDeviceDetail4Share(String deviceId, Map<java.lang.String, java.lang.String> __context)
	{
		return getDeviceDetail4Share(deviceId, __context, true);
	}

	@Override
	public DeviceDetail getDeviceDetailById(String deviceId, String systemId, String userId)
	{
		return getDeviceDetailById(deviceId, systemId, userId, null, false);
	}

	@Override
	public DeviceDetail getDeviceDetailById(String deviceId, String systemId, String userId, Map<java.lang.String, java.lang.String> __context)
	{
		return getDeviceDetailById(deviceId, systemId, userId, __context, true);
	}

	/**
	 * id and maxRows are passed on without any check here.
	 */
	@Override
	public List<Device> getDevices(String systemId, String version, int id, int maxRows)
	{
		return getDevices(systemId, version, id, maxRows, null, false);
	}

	@Override
	public List<Device> getDevices(String systemId, String version, int id, int maxRows, Map<java.lang.String, java.lang.String> __context)
	{
		return getDevices(systemId, version, id, maxRows, __context, true);
	}

	@Override
	public List<Device> getDevicesByKeyword(String keyword, String systemId, String oldSearchId, int id, int maxRows)
	{
		return getDevicesByKeyword(keyword, systemId, oldSearchId, id, maxRows, null, false);
	}

	@Override
	public List<Device> getDevicesByKeyword(String keyword, String systemId, String oldSearchId, int id, int maxRows, Map<java.lang.String, java.lang.String> __context)
	{
		return getDevicesByKeyword(keyword, systemId, oldSearchId, id, maxRows, __context, true);
	}

	@Override
	public List<Dynamic> getDynamicListByFollow(String userId, String sessionId, String applicationId, int id)
	{
		return getDynamicListByFollow(userId, sessionId, applicationId, id, null, false);
	}

	@Override
	public List<Dynamic> getDynamicListByFollow(String userId, String sessionId, String applicationId, int id, Map<java.lang.String, java.lang.String> __context)
	{
		return getDynamicListByFollow(userId, sessionId, applicationId, id, __context, true);
	}

	@Override
	public List<Dynamic> getDynamicListByUser(String userId, String sessionId, String targetUserId, int id)
	{
		return getDynamicListByUser(userId, sessionId, targetUserId, id, null, false);
	}

	@Override
	public List<Dynamic> getDynamicListByUser(String userId, String sessionId, String targetUserId, int id, Map<java.lang.String, java.lang.String> __context)
	{
		return getDynamicListByUser(userId, sessionId, targetUserId, id, __context, true);
	}

	@Override
	public List<User> getFansList(String userId, String sessionId, String targetUserId, int pageIndex, int pageSize)
	{
		return getFansList(userId, sessionId, targetUserId, pageIndex, pageSize, null, false);
	}

	@Override
	public List<User> getFansList(String userId, String sessionId, String targetUserId, int pageIndex, int pageSize, Map<java.lang.String, java.lang.String> __context)
	{
		return getFansList(userId, sessionId, targetUserId, pageIndex, pageSize, __context, true);
	}

	@Override
	public List<User> getFollowList(String userId, String sessionId, String targetUserId, int pageIndex, int pageSize)
	{
		return getFollowList(userId, sessionId, targetUserId, pageIndex, pageSize, null, false);
	}

	@Override
	public List<User> getFollowList(String userId, String sessionId, String targetUserId, int pageIndex, int pageSize, Map<java.lang.String, java.lang.String> __context)
	{
		return getFollowList(userId, sessionId, targetUserId, pageIndex, pageSize, __context, true);
	}

	@Override
	public List<String> getHotWordList(String keyword)
	{
		return getHotWordList(keyword, null, false);
	}

	@Override
	public List<String> getHotWordList(String keyword, Map<java.lang.String, java.lang.String> __context)
	{
		return getHotWordList(keyword, __context, true);
	}

	/**
	 * isSend is forwarded unchanged, along with the id and type strings.
	 */
	@Override
	public Letter getLetterById(String userId, String sessionId, String messageId, String fromId, String fromType, boolean isSend)
	{
		return getLetterById(userId, sessionId, messageId, fromId, fromType, isSend, null, false);
	}

	@Override
	public Letter getLetterById(String userId, String sessionId, String messageId, String fromId, String fromType, boolean isSend, Map<java.lang.String, java.lang.String> __context)
	{
		return getLetterById(userId, sessionId, messageId, fromId, fromType, isSend, __context, true);
	}

	/**
	 * Only pageIndex is passed for paging; this call has no page size argument.
	 */
	@Override
	public List<Letter> getLetters(String userId, String sessionId, String fromId, String fromType, int pageIndex)
	{
		return getLetters(userId, sessionId, fromId, fromType, pageIndex, null, false);
	}

	@Override
	public List<Letter> getLetters(String userId, String sessionId, String fromId, String fromType, int pageIndex, Map<java.lang.String, java.lang.String> __context)
	{
		return getLetters(userId, sessionId, fromId, fromType, pageIndex, __context, true);
	}


/**
 * Each public method here only forwards to a longer overload of the same name, adding a context
 * map and a trailing boolean. The overloads without a context always pass null with false, and the
 * overloads with a context always pass the caller's map with true. Keep that pairing when adding
 * an operation, so the flag keeps telling "no context given" apart from "context given, possibly
 * null".
 */
	@Override
	public MaterialDetail getMaterialDetail(String token, String userId, String materialId, String key)
	{
		// The context is null and the flag is false because the caller gave no context map.
		return getMaterialDetail(token, userId, materialId, key, null, false);
	}

	@Override
	public MaterialDetail getMaterialDetail(String token, String userId, String materialId, String key, Map<String, String> context)
	{
		// The flag is true even if the caller passed null, so a null the caller chose can be told
		// apart from the default.
		return getMaterialDetail(token, userId, materialId, key, context, true);
	}

	@Override
	public MaterialDetail getMaterialDetail4Share(String key)
	{
		// This is the no-context form, and it follows the same null-and-false rule as every other
		// short overload in this class.
		return getMaterialDetail4Share(key, null, false);
	}

	@Override
	public MaterialDetail getMaterialDetail4Share(String key, Map<String, String> context)
	{
		return getMaterialDetail4Share(key, context, true);
	}

	@Override
	public List<Material> getMaterials(String token, String userId, int cityId, int classifyId, int keyType)
	{
		// The int arguments pass through unchanged, with no range check here, so any check on
		// cityId, classifyId or keyType is left to the longer overload.
		return getMaterials(token, userId, cityId, classifyId, keyType, null, false);
	}

	@Override
	public List<Material> getMaterials(String token, String userId, int cityId, int classifyId, int keyType, Map<String, String> context)
	{
		return getMaterials(token, userId, cityId, classifyId, keyType, context, true);
	}

	@Override
	public List<Material> getMaterialsByAll(String token, String userId, int cityId, int classifyId, int keyType)
	{
		return getMaterialsByAll(token, userId, cityId, classifyId, keyType, null, false);
	}

	@Override
	public List<Material> getMaterialsByAll(String token, String userId, int cityId, int classifyId, int keyType, Map<String, String> context)
	{
		return getMaterialsByAll(token, userId, cityId, classifyId, keyType, context, true);
	}

	@Override
	public List<Material> getMaterialsByKeyword(String token, String userId, String keyword, int page, int size)
	{
		// The page and size values are forwarded as given, so zero or negative values reach the
		// longer overload unchanged.
		return getMaterialsByKeyword(token, userId, keyword, page, size, null, false);
	}

	@Override
	public List<Material> getMaterialsByKeyword(String token, String userId, String keyword, int page, int size, Map<String, String> context)
	{
		return getMaterialsByKeyword(token, userId, keyword, page, size, context, true);
	}

	@Override
	public NoteDetail getNoteDetail(String token, String userId, String noteId)
	{
		return getNoteDetail(token, userId, noteId, null, false);
	}

	@Override
	public NoteDetail getNoteDetail(String token, String userId, String noteId, Map<String, String> context)
	{
		return getNoteDetail(token, userId, noteId, context, true);
	}

	@Override
	public NoteDetail getNoteDetail4Share(String key)
	{
		return getNoteDetail4Share(key, null, false);
	}

	@Override
	public NoteDetail getNoteDetail4Share(String key, Map<String, String> context)
	{
		return getNoteDetail4Share(key, context, true);
	}

	@Override
	public List<Note> getNoteListByAll(String token, String userId, int type, int typeId, String key)
	{
		return getNoteListByAll(token, userId, type, typeId, key, null, false);
	}

	@Override
	public List<Note> getNoteListByAll(String token, String userId, int type, int typeId, String key, Map<String, String> context)
	{
		return getNoteListByAll(token, userId, type, typeId, key, context, true);
	}

	@Override
	public List<Note> getNoteListByData(String token, String userId, String date1, String date2, int page, int size, String scoId)
	{
		return getNoteListByData(token, userId, date1, date2, page, size, scoId, null, false);
	}

	@Override
	public List<Note> getNoteListByData(String token, String userId, String date1, String date2, int page, int size, String scoId,
			Map<String, String> context)
	{
		return getNoteListByData(token, userId, date1, date2, page, size, scoId, context, true);
	}

	@Override
	public List<Note> getNoteListByFollow(String token, String userId, int page, int size, String scoId)
	{
		return getNoteListByFollow(token, userId, page, size, scoId, null, false);
	}

	@Override
	public List<Note> getNoteListByFollow(String token, String userId, int page, int size, String scoId, Map<String, String> context)
	{
		return getNoteListByFollow(token, userId, page, size, scoId, context, true);
	}

	@Override
	public List<Note> getNoteListByTopic(String id, String token, String userId, String key, int page, int size, String scoId)
	{
		return getNoteListByTopic(id, token, userId, key, page, size, scoId, null, false);
	}

	@Override
	public List<Note> getNoteListByTopic(String id, String token, String userId, String key, int page, int size, String scoId,
			Map<String, String> context)
	{
		return getNoteListByTopic(id, token, userId, key, page, size, scoId, context, true);
	}

	@Override
	public List<Note> getNoteListByUser(String token, String userId, String userId2, int page, int size, String scoId)
	{
		return getNoteListByUser(token, userId, userId2, page, size, scoId, null, false);
	}

	@Override
	public List<Note> getNoteListByUser(String token, String userId, String uid, int page, int size, String scoId, Map<String, String> context)
	{
		return getNoteListByUser(token, userId, uid, page, size, scoId, context, true);
	}

	@Override
	public List<Note> getNotes4Share(String key, int page, int size)
	{
		return getNotes4Share(key, page, size, null, false);
	}

	@Override
	public List<Note> getNotes4Share(String key, int page, int size, Map<String, String> context)
	{
		return getNotes4Share(key, page, size, context, true);
	}

	@Override
	public List<User> getPraiseList(String token, String userId, String id, int page, int size, String scoId)
	{
		return getPraiseList(token, userId, id, page, size, scoId, null, false);
	}

	@Override
	public List<User> getPraiseList(String token, String userId, String id, int page, int size, String scoId, Map<String, String> context)
	{
		return getPraiseList(token, userId, id, page, size, scoId, context, true);
	}

	@Override
	public RecipeDetail getRecipe4Share(String id)
	{
		return getRecipe4Share(id, null, false);
	}

	@Override
	public RecipeDetail getRecipe4Share(String id, Map<String, String> context)
	{
		return getRecipe4Share(id, context, true);
	}

	@Override
	public RecipeDetail getRecipeDetail(String token, String userId, String recipeId, String key)
	{
		return getRecipeDetail(token, userId, recipeId, key, null, false);
	}

	@Override
	public RecipeDetail getRecipeDetail(String token, String userId, String recipeId, String key, Map<String, String> context)
	{
		return getRecipeDetail(token, userId, recipeId, key, context, true);
	}

	@Override
	public List<Recipe> getRecipesByClassify(String token, String userId, List<String> tagList, String classifyId, String key, int page, int size)
	{
		return getRecipesByClassify(token, userId, tagList, classifyId, key, page, size, null, false);
	}

	@Override
	public List<Recipe> getRecipesByClassify(String token, String userId, List<String> tagList, String classifyId, String key, int page, int size,
			Map<String, String> context)
	{
		return getRecipesByClassify(token, userId, tagList, classifyId, key, page, size, context, true);
	}

	@Override
	public List<Recipe> getRecipesByKeyword(String token, String userId, List<String> tagList, String keyword, int page, int size)
	{
		return getRecipesByKeyword(token, userId, tagList, keyword, page, size, null, false);
	}

	@Override
	public List<Recipe> getRecipesByKeyword(String token, String userId, List<String> tagList, String keyword, int page, int size, Map<String, String> context)
	{
		return getRecipesByKeyword(token, userId, tagList, keyword, page, size, context, true);
	}

	@Override
	public List<Recipe> getRecipesByRecommend(String token, String userId, int page, int size)
	{
		return getRecipesByRecommend(token, userId, page, size, null, false);
	}

	@Override
	public List<Recipe> getRecipesByRecommend(String token, String userId, int page, int size, Map<String, String> context)
	{
		return getRecipesByRecommend(token, userId, page, size, context, true);
	}

	@Override
	public List<Recipe> getRecipesByRef(String token, String userId, List<String> tagList, String recipeId, String key, int page, int size)
	{
		return getRecipesByRef(token, userId, tagList, recipeId, key, page, size, null, false);
	}

	@Override
	public List<Recipe> getRecipesByRef(String token, String userId, List<String> tagList, String recipeId, String key, int page, int size,
			Map<String, String> context)
	{
		return getRecipesByRef(token, userId, tagList, recipeId, key, page, size, context, true);
	}

	@Override
	public List<Recipe> getRecipesBySubject(String token, String userId, List<String> tagList, String subjectId, String key, int page, int size)
	{
		return getRecipesBySubject(token, userId, tagList, subjectId, key, page, size, null, false);
	}

	@Override
	public List<Recipe> getRecipesBySubject(String token, String userId, List<String> tagList, String subjectId, String key, int page, int size,
			Map<String, String> context)
	{
		return getRecipesBySubject(token, userId, tagList, subjectId, key, page, size, context, true);
	}

	@Override
	public List<Recipe> getRecipesByUser(String token, String userId, String userId2, String key, int page, int size)
	{
		return getRecipesByUser(token, userId, userId2, key, page, size, null, false);
	}

	@Override
	public List<Recipe> getRecipesByUser(String token, String userId, String userId2, String key, int page, int size, Map<String, String> context)
	{
		return getRecipesByUser(token, userId, userId2, key, page, size, context, true);
	}

	@Override
	public List<ScoreBill> getScoreBills(String token, String userId, int page, int size)
	{
		return getScoreBills(token, userId, page, size, null, false);
	}

	@Override
	public List<ScoreBill> getScoreBills(String token, String userId, int page, int size, Map<String, String> context)
	{
		return getScoreBills(token, userId, page, size, context, true);
	}

	@Override
	public ScoreGoods getScoreGoodsDetail(String token, String userId, String goodsId)
	{
		return getScoreGoodsDetail(token, userId, goodsId, null, false);
	}

	@Override
	public ScoreGoods getScoreGoodsDetail(String token, String userId, String goodsId, Map<String, String> context)
	{
		return getScoreGoodsDetail(token, userId, goodsId, context, true);
	}

	@Override
	public List<ScoreGoods> getScoreGoodsList(String token, String userId, int page, int size)
	{
		return getScoreGoodsList(token, userId, page, size, null, false);
	}

	@Override
	public List<ScoreGoods> getScoreGoodsList(String token, String userId, int page, int size, Map<String, String> context)
	{
		return getScoreGoodsList(token, userId, page, size, context, true);
	}

	@Override
	public List<ScoreTask> getScoreTasks(String token, String userId)
	{
		return getScoreTasks(token, userId, null, false);
	}

	@Override
	public List<ScoreTask> getScoreTasks(String token, String userId, Map<String, String> context)
	{
		return getScoreTasks(token, userId, context, true);
	}

	@Override
	public List<Session> getSessionList(String key, String token, String userId, int page)
	{
		return getSessionList(key, token, userId, page, null, false);
	}

	@Override
	public List<Session> getSessionList(String key, String token, String userId, int page, Map<String, String> context)
	{
		return getSessionList(key, token, userId, page, context, true);
	}

	@Override
	public List<Subject> getSubjectList(String token, String userId, int page, int size)
	{
		return getSubjectList(token, userId, page, size, null, false);
	}

	@Override
	public List<Subject> getSubjectList(String token, String userId, int page, int size, Map<String, String> context)
	{
		return getSubjectList(token, userId, page, size, context, true);
	}

	@Override
	public Topic getTopic4Share(String id)
	{
		return getTopic4Share(id, null, false);
	}

	@Override
	public Topic getTopic4Share(String id, Map<String, String> context)
	{
		return getTopic4Share(id, context, true);
	}

	@Override
	public Topic getTopicByCity(String token, String userId, String cityId)
	{
		return getTopicByCity(token, userId, cityId, null, false);
	}

	@Override
	public Topic getTopicByCity(String token, String userId, String cityId, Map<String, String> context)
	{
		return getTopicByCity(token, userId, cityId, context, true);
	}

	@Override
	public Topic getTopicByID(String token, String userId, String id, String key)
	{
		return getTopicByID(token, userId, id, key, null, false);
	}

	@Override
	public Topic getTopicByID(String token, String userId, String id, String key, Map<String, String> context)
	{
		return getTopicByID(token, userId, id, key, context, true);
	}

	@Override
	public List<Topic> getTopicList(String token, String userId, String cityId, String classifyId, int page, int size)
	{
		return getTopicList(token, userId, cityId, classifyId, page, size, null, false);
	}

	@Override
	public List<Topic> getTopicList(String token, String userId, String cityId, String classifyId, int page, int size, Map<String, String> context)
	{
		return getTopicList(token, userId, cityId, classifyId, page, size, context, true);
	}

	@Override
	public TutorialDetail getTutorial4Share(String id)
	{
		return getTutorial4Share(id, null, false);
	}

	@Override
	public TutorialDetail getTutorial4Share(String id, Map<String, String> context)
	{
		return getTutorial4Share(id, context, true);
	}

	@Override
	public TutorialDetail getTutorialDetail(String key, String token, String userId, String id, String tutorialId, String duplicate)
	{
		return getTutorialDetail(key, token, userId, id, tutorialId, duplicate, null, false);
	}

	@Override
	public TutorialDetail getTutorialDetail(String key, String token, String userId, String id, String tutorialId, String duplicate, Map<String, String> context)
	{
		return getTutorialDetail(key, token, userId, id, tutorialId, duplicate, context, true);
	}

	@Override
	public List<Tutorial> getTutorials(String token, String userId, String classifyId, String key, int page, int size)
	{
		return getTutorials(token, userId, classifyId, key, page, size, null, false);
	}

	@Override
	public List<Tutorial> getTutorials(String token, String userId, String classifyId, String key, int page, int size, Map<String, String> context)
	{
		return getTutorials(token, userId, classifyId, key, page, size, context, true);
	}

	@Override
	public List<Tutorial> getTutorialsByKeyword(String token, String userId, String keyword, int page, int size)
	{
		return getTutorialsByKeyword(token, userId, keyword, page, size, null, false);
	}

	@Override
	public List<Tutorial> getTutorialsByKeyword(String token, String userId, String keyword, int page, int size, Map<String, String> context)
	{
		return getTutorialsByKeyword(token, userId, keyword, page, size, context, true);
	}

	@Override
	public UnReadMessage getUnReadMessage(String token, String userId)
	{
		return getUnReadMessage(token, userId, null, false);
	}

	@Override
	public UnReadMessage getUnReadMessage(String token, String userId, Map<String, String> context)
	{
		return getUnReadMessage(token, userId, context, true);
	}

	@Override
	public User getUserByID(String token, String userId, String owerId)
	{
		return getUserByID(token, userId, owerId, null, false);
	}

	@Override
	public User getUserByID(String token, String userId, String owerId, Map<String, String> context)
	{
		return getUserByID(token, userId, owerId, context, true);
	}

	@Override
	public LoginResult getUserBySns(String token, String businessType, Term term)
	{
		return getUserBySns(token, businessType, term, null, false);
	}

	@Override
	public LoginResult getUserBySns(String token, String businessType, Term term, Map<String, String> context)
	{
		return getUserBySns(token, businessType, term, context, true);
	}

	@Override
	public List<User> getUserListByRecommend(String token, String userId, int page, int size)
	{
		return getUserListByRecommend(token, userId, page, size, null, false);
	}

	@Override
	public List<User> getUserListByRecommend(String token, String userId, int page, int size, Map<String, String> context)
	{
		return getUserListByRecommend(token, userId, page, size, context, true);
	}

	@Override
	public Map<String, String> getValues(String token, List<String> params)
	{
		return getValues(token, params, null, false);
	}

	@Override
	public Map<String, String> getValues(String token, List<String> params, Map<String, String> context)
	{
		return getValues(token, params, context, true);
	}

	@Override
	public LoginResult login(String token, String businessType, Term term)
	{
		return login(token, businessType, term, null, false);
	}

	@Override
	public LoginResult login(String token, String businessType, Term term, Map<String, String> context)
	{
		return login(token, businessType, term, context, true);
	}

	@Override
	public LoginResult loginByUserID(String token, String userId, Term term)
	{
		return loginByUserID(token, userId, term, null, false);
	}

	@Override
	public LoginResult loginByUserID(String token, String userId, Term term, Map<String, String> context)
	{
		return loginByUserID(token, userId, term, context, true);
	}

	@Override
	public void logout(String token, String userId)
	{
		logout(token, userId, null, false);
	}

	@Override
	public void logout(String token, String userId, Map<String, String> context)
	{
		logout(token, userId, context, true);
	}

	@Override
	public void markReaded(String token, String userId)
	{
		markReaded(token, userId, null, false);
	}

	@Override
	public void markReaded(String token, String userId, Map<String, String> context)
	{
		markReaded(token, userId, context, true);
	}

	@Override
	public void praise(String token, String sessionId, String objectId, String ownerId, boolean praiseFlag)
	{
		praise(token, sessionId, objectId, ownerId, praiseFlag, null, false);
	}

	@Override
	public void praise(String token, String sessionId, String objectId, String ownerId, boolean praiseFlag, Map<String, String> context)
	{
		praise(token, sessionId, objectId, ownerId, praiseFlag, context, true);
	}

	@Override
	public void removeFans(String token, String userId, String fansId)
	{
		removeFans(token, userId, fansId, null, false);
	}

	@Override
	public void removeFans(String token, String userId, String fansId, Map<String, String> context)
	{
		removeFans(token, userId, fansId, context, true);
	}

	@Override
	public void reportNote(String id, String token, String userId, String reason, String key)
	{
		reportNote(id, token, userId, reason, key, null, false);
	}

	@Override
	public void reportNote(String id, String token, String userId, String reason, String key, Map<String, String> context)
	{
		reportNote(id, token, userId, reason, key, context, true);
	}

	@Override
	public void saveBakingProgram(String id, String token, String userId, BakingProgram bakingProgram)
	{
		saveBakingProgram(id, token, userId, bakingProgram, null, false);
	}

	@Override
	public void saveBakingProgram(String id, String token, String userId, BakingProgram bakingProgram, Map<String, String> context)
	{
		saveBakingProgram(id, token, userId, bakingProgram, context, true);
	}

	@Override
	public Comment saveComment(String key, int type, Comment comment)
	{
		return saveComment(key, type, comment, null, false);
	}

	@Override
	public Comment saveComment(String key, int type, Comment comment, Map<String, String> context)
	{
		return saveComment(key, type, comment, context, true);
	}

	@Override
	public void saveLetter(String token, Letter letter)
	{
		saveLetter(token, letter, null, false);
	}

	@Override
	public void saveLetter(String token, Letter letter, Map<String, String> context)
	{
		saveLetter(token, letter, context, true);
	}

	@Override
	public Note saveNote(String key, int type, Note note)
	{
		return saveNote(key, type, note, null, false);
	}

	@Override
	public Note saveNote(String key, int type, Note note, Map<String, String> context)
	{
		return saveNote(key, type, note, context, true);
	}

	@Override
	public Recipe saveRecipe(String token, Recipe recipe, List<Step> stepList)
	{
		return saveRecipe(token, recipe, stepList, null, false);
	}

	@Override
	public Recipe saveRecipe(String token, Recipe recipe, List<Step> stepList, Map<String, String> context)
	{
		return saveRecipe(token, recipe, stepList, context, true);
	}

	@Override
	public void saveShareLog(String id, String sessionId, String userId, String tokenId)
	{
		saveShareLog(id, sessionId, userId, tokenId, null, false);
	}

	@Override
	public void saveShareLog(String id, String sessionId, String userId, String tokenId, Map<String, String> context)
	{
		saveShareLog(id, sessionId, userId, tokenId, context, true);
	}

	@Override
	public LoginResult saveTourists(Term term)
	{
		return saveTourists(term, null, false);
	}

	@Override
	public LoginResult saveTourists(Term term, Map<String, String> context)
	{
		return saveTourists(term, context, true);
	}

	@Override
	public User saveUser(String token, User user, Term term)
	{
		return saveUser(token, user, term, null, false);
	}

	@Override
	public User saveUser(String token, User user, Term term, Map<String, String> context)
	{
		return saveUser(token, user, term, context, true);
	}

	@Override
	public Device setDeviceShoppingcar(String token, String userId, String id, int status)
	{
		return setDeviceShoppingcar(token, userId, id, status, null, false);
	}

	@Override
	public Device setDeviceShoppingcar(String token, String userId, String id, int status, Map<String, String> context)
	{
		return setDeviceShoppingcar(token, userId, id, status, context, true);
	}

	@Override
	public Device setDeviceStateByUser(String token, String userId, String id, int status)
	{
		return setDeviceStateByUser(token, userId, id, status, null, false);
	}

	@Override
	public Device setDeviceStateByUser(String token, String userId, String id, int status, Map<String, String> context)
	{
		return setDeviceStateByUser(token, userId, id, status, context, true);
	}

	@Override
	public Material setMyMaterialState(String sessionId, String token, String id, int status)
	{
		return setMyMaterialState(sessionId, token, id, status, null, false);
	}

	@Override
	public Material setMyMaterialState(String sessionId, String token, String id, int status, Map<String, String> context)
	{
		return setMyMaterialState(sessionId, token, id, status, context, true);
	}

	@Override
	public Material setMyShoppingCarState(String token, String userId, String goodsId, int type)
	{
		return setMyShoppingCarState(token, userId, goodsId, type, null, false);
	}

	@Override
	public Material setMyShoppingCarState(String token, String userId, String goodsId, int type, Map<String, String> context)
	{
		return setMyShoppingCarState(token, userId, goodsId, type, context, true);
	}

	@Override
	public void setValues(String token, Map<String, String> paramsMap)
	{
		setValues(token, paramsMap, null, false);
	}

	@Override
	public void setValues(String token, Map<String, String> paramsMap, Map<String, String> context)
	{
		setValues(token, paramsMap, context, true);
	}

	@Override
	public LoginResult synchronousData(String token, boolean sync, String userId, String data)
	{
		return synchronousData(token, sync, userId, data, null, false);
	}

	@Override
	public LoginResult synchronousData(String token, boolean sync, String userId, String data, Map<String, String> context)
	{
		return synchronousData(token, sync, userId, data, context, true);
	}

	@Override
	public String updateAvatar(String token, String userId, String fileType)
	{
		return updateAvatar(token, userId, fileType, null, false);
	}

	@Override
	public String updateAvatar(String token, String userId, String fileType, Map<String, String> context)
	{
		return updateAvatar(token, userId, fileType, context, true);
	}

	@Override
	public void updateSharePvCount(String token, String userId, String id)
	{
		updateSharePvCount(token, userId, id, null, false);
	}

	@Override
	public void updateSharePvCount(String token, String userId, String id, Map<String, String> context)
	{
		updateSharePvCount(token, userId, id, context, true);
	}

	@Override
	public Topic voteOpenCityTopic(String token, String userId, String topicId)
	{
		return voteOpenCityTopic(token, userId, topicId, null, false);
	}

	@Override
	public Topic voteOpenCityTopic(String token, String userId, String topicId, Map<String, String> context)
	{
		return voteOpenCityTopic(token, userId, topicId, context, true);
	}

	/**
	 * Older operations: only the begin_ forms the screens call (arguments written in the callers'
	 * order) and the end_ their callbacks call.
	 */
	@Override
	public h begin_getCategoryList(Callback_AppIntf_getCategoryList __cb) {
		__checkAsyncTwowayOnly("getCategoryList");
		li __result = new li(this, "getCategoryList", __cb);
		try {
			__result.a("getCategoryList", OperationMode.Idempotent, null, false);
			__result.q();
			__result.a(true);
		} catch (cm __ex) {
			__result.a(__ex);
		}
		return __result;
	}

	@Override
	public h begin_getCommentList12(int type, String contentId, int offset, int pageSize, Callback_AppIntf_getCommentList12 __cb) {
		__checkAsyncTwowayOnly("getCommentList12");
		li __result = new li(this, "getCommentList12", __cb);
		try {
			__result.a("getCommentList12", OperationMode.Idempotent, null, false);
			hh __os = __result.a(FormatType.DefaultFormat);
			__os.d(type);
			__os.a(contentId);
			__os.d(offset);
			__os.d(pageSize);
			__result.p();
			__result.a(true);
		} catch (cm __ex) {
			__result.a(__ex);
		}
		return __result;
	}

	@Override
	public h begin_getMessageById(String type, String userId, String otherUserId, String messageId, Callback_AppIntf_getMessageById __cb) {
		__checkAsyncTwowayOnly("getMessageById");
		li __result = new li(this, "getMessageById", __cb);
		try {
			__result.a("getMessageById", OperationMode.Idempotent, null, false);
			hh __os = __result.a(FormatType.DefaultFormat);
			__os.a(type);
			__os.a(userId);
			__os.a(otherUserId);
			__os.a(messageId);
			__result.p();
			__result.a(true);
		} catch (cm __ex) {
			__result.a(__ex);
		}
		return __result;
	}

	@Override
	public h begin_getNoticeList(String userId, String lastId, int count, Callback_AppIntf_getNoticeList __cb) {
		__checkAsyncTwowayOnly("getNoticeList");
		li __result = new li(this, "getNoticeList", __cb);
		try {
			__result.a("getNoticeList", OperationMode.Idempotent, null, false);
			hh __os = __result.a(FormatType.DefaultFormat);
			__os.a(userId);
			__os.a(lastId);
			__os.d(count);
			__result.p();
			__result.a(true);
		} catch (cm __ex) {
			__result.a(__ex);
		}
		return __result;
	}

	@Override
	public h begin_getPreLetters(String userId, String otherUserId, String lastId, int count, Callback_AppIntf_getPreLetters __cb) {
		__checkAsyncTwowayOnly("getPreLetters");
		li __result = new li(this, "getPreLetters", __cb);
		try {
			__result.a("getPreLetters", OperationMode.Idempotent, null, false);
			hh __os = __result.a(FormatType.DefaultFormat);
			__os.a(userId);
			__os.a(otherUserId);
			__os.a(lastId);
			__os.d(count);
			__result.p();
			__result.a(true);
		} catch (cm __ex) {
			__result.a(__ex);
		}
		return __result;
	}

	@Override
	public h begin_saveComment12(int type, Comment12 comment, Callback_AppIntf_saveComment12 __cb) {
		__checkAsyncTwowayOnly("saveComment12");
		li __result = new li(this, "saveComment12", __cb);
		try {
			__result.a("saveComment12", OperationMode.Normal, null, false);
			hi __os = __result.a(FormatType.DefaultFormat);
			__os.d(type);
			comment.__write(__os);
			__result.p();
			__result.a(true);
		} catch (cm __ex) {
			__result.a(__ex);
		}
		return __result;
	}

	@Override
	public h begin_savePerLetter(Message message, Callback_AppIntf_savePerLetter __cb) {
		__checkAsyncTwowayOnly("savePerLetter");
		li __result = new li(this, "savePerLetter", __cb);
		try {
			__result.a("savePerLetter", OperationMode.Normal, null, false);
			hi __os = __result.a(FormatType.DefaultFormat);
			message.__write(__os);
			__result.p();
			__result.a(true);
		} catch (cm __ex) {
			__result.a(__ex);
		}
		return __result;
	}

	/**
	 * Common start of the older end_ methods: checks the result and waits; a failed call throws its
	 * user exception as fv, or as it is (CustomException) where the operation declares one.
	 */
	private void __end12(AsyncResult __result, String op, boolean custom) {
		h.a(__result, this, op);
		if (!__result.i()) {
			try {
				__result.j();
			} catch (fz __ex) {
				if (custom && __ex instanceof CustomException)
					throw __ex;
				throw new fv(__ex.ice_name(), __ex);
			}
		}
	}

	@Override
	public List<Category> end_getCategoryList(AsyncResult __result) {
		__end12(__result, "getCategoryList", false);
		final List<Category> __ret = CategoryListHelper.read(__result.e());
		__result.f();
		return __ret;
	}

	@Override
	public CommentResult12 end_getCommentList12(AsyncResult __result) {
		__end12(__result, "getCommentList12", false);
		final CommentResult12 __ret = new CommentResult12();
		__ret.__read(__result.e());
		__result.f();
		return __ret;
	}

	@Override
	public List<Recipe> end_getDefaultRecipeList(AsyncResult __result) {
		__end12(__result, "getDefaultRecipeList", false);
		final List<Recipe> __ret = RecipeListHelper.read(__result.e());
		__result.f();
		return __ret;
	}

	@Override
	public Material end_getMaterialById(AsyncResult __result) {
		__end12(__result, "getMaterialById", false);
		final Material __ret = new Material();
		__ret.__read(__result.e());
		__result.f();
		return __ret;
	}

	@Override
	public List<MaterialGroup> end_getMaterialGroupListByRecipe(AsyncResult __result) {
		__end12(__result, "getMaterialGroupListByRecipe", false);
		final List<MaterialGroup> __ret = MaterialGroupListHelper.read(__result.e());
		__result.f();
		return __ret;
	}

	@Override
	public List<Material> end_getMaterialsByUser(AsyncResult __result) {
		__end12(__result, "getMaterialsByUser", false);
		final List<Material> __ret = MaterialListHelper.read(__result.e());
		__result.f();
		return __ret;
	}

	@Override
	public Message end_getMessageById(AsyncResult __result) {
		__end12(__result, "getMessageById", false);
		final Message __ret = new Message();
		__ret.__read(__result.e());
		__result.f();
		return __ret;
	}

	@Override
	public List<Notice> end_getNoticeList(AsyncResult __result) {
		__end12(__result, "getNoticeList", false);
		final List<Notice> __ret = NoticeListHelper.read(__result.e());
		__result.f();
		return __ret;
	}

	@Override
	public List<Message> end_getPreLetters(AsyncResult __result) {
		__end12(__result, "getPreLetters", false);
		final List<Message> __ret = MessageListHelper.read(__result.e());
		__result.f();
		return __ret;
	}

	@Override
	public RecipeDetail12 end_getRecipeDetail12(AsyncResult __result) {
		__end12(__result, "getRecipeDetail12", false);
		final RecipeDetail12 __ret = new RecipeDetail12();
		__ret.__read(__result.e());
		__result.f();
		return __ret;
	}

	@Override
	public List<Recipe> end_getRecipeListByCategory(AsyncResult __result) {
		__end12(__result, "getRecipeListByCategory", false);
		final List<Recipe> __ret = RecipeListHelper.read(__result.e());
		__result.f();
		return __ret;
	}

	@Override
	public List<Recipe> end_getRecipeListByKeyword(AsyncResult __result) {
		__end12(__result, "getRecipeListByKeyword", false);
		final List<Recipe> __ret = RecipeListHelper.read(__result.e());
		__result.f();
		return __ret;
	}

	@Override
	public List<Recipe> end_getRecipeListByMaterialId(AsyncResult __result) {
		__end12(__result, "getRecipeListByMaterialId", false);
		final List<Recipe> __ret = RecipeListHelper.read(__result.e());
		__result.f();
		return __ret;
	}

	@Override
	public List<Material> end_getShopingCar(AsyncResult __result) {
		__end12(__result, "getShopingCar", false);
		final List<Material> __ret = MaterialListHelper.read(__result.e());
		__result.f();
		return __ret;
	}

	@Override
	public LoginResult end_getUserInfoByUserId(AsyncResult __result) {
		__end12(__result, "getUserInfoByUserId", true);
		final LoginResult __ret = new LoginResult();
		__ret.__read(__result.e());
		__result.f();
		return __ret;
	}

	@Override
	public Comment12 end_saveComment12(AsyncResult __result) {
		__end12(__result, "saveComment12", true);
		final Comment12 __ret = new Comment12();
		__ret.__read(__result.e());
		__result.f();
		return __ret;
	}

	@Override
	public void end_saveFeedback(AsyncResult __result) {
		__end12(__result, "saveFeedback", true);
		__result.g();
	}

	@Override
	public void end_saveFileBlock(AsyncResult __result) {
		__end12(__result, "saveFileBlock", true);
		__result.g();
	}

	@Override
	public void end_savePerLetter(AsyncResult __result) {
		__end12(__result, "savePerLetter", true);
		__result.g();
	}

	// Throws any throwable, checked ones too, without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T
	{
		// Because of type erasure this cast to T is unchecked and does nothing at runtime, so t is
		// thrown as the same object. The compiler treats T as unchecked at the call site, so no
		// throws clause is needed. The RuntimeException return type is never actually returned; it
		// lets a caller write "throw rethrow$(t)" so the compiler sees that control flow ends
		// there.
		throw (T)t;
	}
    }
