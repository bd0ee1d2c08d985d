package com.prirelor.beikeInterface;

import java.util.List;
import java.util.Map;
import unnamed.ce;
import unnamed.cm;
import unnamed.dq;
import unnamed.gl;
import unnamed.kd;
import unnamed.lf;

/**
 * Typed client proxy for the AppIntf interface. Every public-facing call funnels into one of the
 * private methods below, which all share the same retry loop and differ only in the operation
 * name, the arguments and which handler a kd failure goes to.
 */
public final class AppIntfPrxHelper extends dq implements AppIntfPrx
{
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

    /**
     * Type ids in fixed order. ice_staticId reads index 1, so new entries belong after it, or that
     * index must be updated.
     */
    public static final String[] __ids =
    {
        "::Ice::Object",
        "::beikeInterface::AppIntf"
    };

}
