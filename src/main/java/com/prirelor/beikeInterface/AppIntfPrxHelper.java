package com.prirelor.beikeInterface;
import java.util.Map;
import unnamed.bn;
import unnamed.ce;
import unnamed.cm;
import unnamed.dp;
import unnamed.dq;
import unnamed.dt;
import unnamed.gl;
import unnamed.h;
import unnamed.hh;
import unnamed.hz;
import unnamed.kd;
import unnamed.lf;
import unnamed.li;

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
        // dt.Normal marks Sign as non-idempotent. Under Ice rules such calls are not retried after
        // a failure where the request might already have reached the server.
        __result.a(__Sign_name, dt.Normal, __ctx, __explicitCtx);
        hh __os = __result.a(bn.DefaultFormat);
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
        __result.a(__adClick_name, dt.Normal, __ctx, __explicitCtx);
        hh __os = __result.a(bn.DefaultFormat);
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
        __result.a(__bindSnsInfo_name, dt.Normal, __ctx, __explicitCtx);
        hh __os = __result.a(bn.DefaultFormat);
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
        __result.a(__deleteComment_name, dt.Normal, __ctx, __explicitCtx);
        hh __os = __result.a(bn.DefaultFormat);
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
        __result.a(__deleteNote_name, dt.Normal, __ctx, __explicitCtx);
        hh __os = __result.a(bn.DefaultFormat);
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
        __result.a(__deleteRecipe_name, dt.Normal, __ctx, __explicitCtx);
        hh __os = __result.a(bn.DefaultFormat);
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
        __result.a(__exchangeGoods_name, dt.Normal, __ctx, __explicitCtx);
        hh __os = __result.a(bn.DefaultFormat);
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
        __result.a(__exchangeValid_name, dt.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(bn.DefaultFormat);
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
        __result.a(__favorite_name, dt.Normal, __ctx, __explicitCtx);
        hh __os = __result.a(bn.DefaultFormat);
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
        __result.a(__findUsersByKeyword_name, dt.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(bn.DefaultFormat);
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
        __result.a(__followUser_name, dt.Normal, __ctx, __explicitCtx);
        hh __os = __result.a(bn.DefaultFormat);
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
        __result.a(__getActionTemplate_name, dt.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(bn.DefaultFormat);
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
        __result.a(__getAdList_name, dt.Idempotent, __ctx, __explicitCtx);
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
        __result.a(__getAliyunOssToken_name, dt.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(bn.DefaultFormat);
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
        __result.a(__getAssociateList_name, dt.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(bn.DefaultFormat);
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
        __result.a(__getBakingPrograms_name, dt.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(bn.DefaultFormat);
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
        __result.a(__getClassifyList_name, dt.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(bn.DefaultFormat);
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
        __result.a(__getCommentList_name, dt.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(bn.DefaultFormat);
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
        __result.a(__getDeviceDetail4Share_name, dt.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(bn.DefaultFormat);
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
        __result.a(__getDeviceDetailById_name, dt.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(bn.DefaultFormat);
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
        __result.a(__getDevices_name, dt.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(bn.DefaultFormat);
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
        __result.a(__getDevicesByKeyword_name, dt.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(bn.DefaultFormat);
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
        __result.a(__getDynamicListByFollow_name, dt.Idempotent, __ctx, __explicitCtx);
        hh __os = __result.a(bn.DefaultFormat);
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

    }
