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
 * Private proxy call wrappers for the note, recipe and praise queries; each one opens an invocation,
 * retries through the delegate and releases the invocation when done.
 */
public final class AppIntfPrxHelper extends dq implements AppIntfPrx {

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
}
