package com.prirelor.beikeInterface;

import java.util.List;
import java.util.Map;
import unnamed.ce;
import unnamed.cm;
import unnamed.dq;
import unnamed.gl;
import unnamed.kd;
import unnamed.lf;

/*
 * Private request helpers for the score, session, subject, topic, tutorial
 * and user lookups. Each helper opens an invocation, retries the delegate
 * call as long as the exception handlers allow it, and releases the
 * invocation when it finishes.
 */
public final class AppIntfPrxHelper extends dq implements AppIntfPrx {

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

}
