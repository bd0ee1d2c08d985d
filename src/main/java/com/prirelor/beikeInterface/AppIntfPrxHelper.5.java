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
 * Every private method below follows the same shape: optional context defaulting, one lf.a value
 * per call, a retry loop around __getDelegate, and a finally block that calls d() on that value.
 * Keep new methods in this shape so each exit path behaves the same.
 */
public final class AppIntfPrxHelper extends dq implements AppIntfPrx
{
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
}
