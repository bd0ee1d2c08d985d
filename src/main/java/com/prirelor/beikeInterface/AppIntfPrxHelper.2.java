package com.prirelor.beikeInterface;

import java.util.List;
import java.util.Map;
import unnamed.AsyncResult;
import unnamed.BasicStream;
import unnamed.Callback;
import unnamed.FormatType;
import unnamed.LocalException;
import unnamed.ObjectPrxHelperBase;
import unnamed.OperationMode;
import unnamed.OutgoingAsync;

/**
 * Proxy helper for AppIntf. The private begin_ methods start asynchronous two-way calls
 * and write their arguments.
 */
public final class AppIntfPrxHelper extends ObjectPrxHelperBase implements AppIntfPrx
{
    private AsyncResult begin_getDynamicListByUser(String sessionId, String userId, String otherUser, int pageNumber, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getFansList(String sessionId, String userId, String otherUser, int start, int step, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getFollowList(String sessionId, String userId, String otherUser, int start, int step, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getHotWordList(String sessId, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getLetterById(String sessId, String searchId, String sendId, String receiveId, String letterId, boolean isNew, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getLetters(String sessId, String searchId, String sendId, String receiveId, int lastLetterId, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getMaterialDetail(String sess, String searchid, String userid, String clientType, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getMaterialDetail4Share(String shareId, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getMaterials(String sess, String searchid, int count, int pageSize, int imageSizeType, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getMaterialsByAll(String sess, String searchId, int category, int taste, int crowd, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getMaterialsByKeyword(String sess, String searchId, String keyword, int count, int pageSize, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getNoteDetail(String sess, String searchid, String userid, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getNoteDetail4Share(String shareId, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getNoteListByAll(String sess, String searchid, int pageNumber, int quan, String userid, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getNoteListByData(String sess, String searchid, String sortby, String userid, int pageNumber, int quan, String spaceId, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getNoteListByFollow(String sess, String searchid, int pageNumber, int quan, String userid, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getNoteListByTopic(String sess, String searchid, String sortby, String type, int pageNumber, int quan, String userid, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getNoteListByUser(String sess, String searchId, String targetUserId, int category, int quan, String iBuy, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getNotes4Share(String shareId, int dynamic_message_type, int message_id, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getPraiseList(String sess, String searchId, String cuserId, int searchUrl, int qiantity, String userId, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getRecipe4Share(String shareId, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getRecipeDetail(String sess, String searchid, String userid, String clientType, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getRecipesByClassify(String sess, String searchId, List<String> attrIdlist, String sortby, String type, int pageNumber, int quan, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getRecipesByKeyword(String sess, String searchId, List<String> keyword, String catagoryId, int pageNumber, int quan, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getRecipesByRecommend(String sess, String searchId, int pageStart, int quan, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getRecipesByRef(String sess, String searchId, List<String> attrs, String flag, String type, int pageNumber, int quan, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getRecipesBySubject(String sess, String searchId, List<String> attrIdlist, String sortby, String type, int pageNumber, int quan, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getRecipesByUser(String sess, String searchId, String userId, String sortby, int category, int quan, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getScoreBills(String sessId, String userId, int pageNumber, int pageSize, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getScoreGoodsDetail(String sessId, String goodsId, String userId, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getScoreGoodsList(String sessId, String userId, int pageNumber, int pageSize, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getScoreTasks(String sessId, String userId, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getSessionList(String sessId, String userId, String toUserId, int lastSenderId, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getSubjectList(String sess, String userId, int climpId, int quan, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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

    private AsyncResult begin_getTopic4Share(String shareId, Map<String, String> __ctx, boolean explicitContext, Callback __cb)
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
}
