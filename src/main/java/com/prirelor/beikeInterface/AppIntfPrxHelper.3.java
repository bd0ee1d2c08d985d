package com.prirelor.beikeInterface;

import java.util.List;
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

/**
 * Client-side helper for the AppIntf interface. Each begin_ method starts one remote call and
 * hands back the pending-call object; bindSnsInfo runs a call synchronously with retries;
 * checkedCast converts a generic proxy into this type.
 */
public final class AppIntfPrxHelper extends dq implements AppIntfPrx
{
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
            __result.a("getTopicByCity", dt.Idempotent, __ctx, explicitContext);
            // Arguments are written in declared order: productId, sessionId, topicId. The server
            // reads them back in the same sequence, so reordering or inserting a write breaks the
            // call even though it still compiles.
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("getTopicByID", dt.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("getTopicList", dt.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("getTutorial4Share", dt.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("getTutorialDetail", dt.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("getTutorials", dt.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("getTutorialsByKeyword", dt.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("getUnReadMessage", dt.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("getUserByID", dt.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("getUserBySns", dt.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("getUserListByRecommend", dt.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("getValues", dt.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("login", dt.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("loginByUserID", dt.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("logout", dt.Normal, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("markReaded", dt.Normal, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("praise", dt.Normal, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("removeFans", dt.Normal, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("reportNote", dt.Normal, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("saveBakingProgram", dt.Normal, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
            __os.a(productId);
            __os.a(sessionId);
            __os.a(topicId);
            bakingProgram.__write(__os);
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
            __result.a("saveComment", dt.Normal, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("saveLetter", dt.Normal, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("saveNote", dt.Normal, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("saveRecipe", dt.Normal, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("saveShareLog", dt.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("saveTourists", dt.Idempotent, __ctx, explicitContext);
            // saveTourists sends no productId or sessionId. The Term is the whole payload, so it
            // is written directly without keeping a local variable.
            term.__write(__result.a(bn.DefaultFormat));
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
            __result.a("saveUser", dt.Normal, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("setDeviceShoppingcar", dt.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("setDeviceStateByUser", dt.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("setMyMaterialState", dt.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("setMyShoppingCarState", dt.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("setValues", dt.Normal, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("synchronousData", dt.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("updateAvatar", dt.Normal, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("updateSharePvCount", dt.Normal, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
            __result.a("voteOpenCityTopic", dt.Idempotent, __ctx, explicitContext);
            hh __os = __result.a(bn.DefaultFormat);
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
}
