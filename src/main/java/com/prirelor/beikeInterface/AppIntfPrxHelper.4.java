package com.prirelor.beikeInterface;

import java.util.List;
import java.util.Map;

import unnamed.bj;
import unnamed.ce;
import unnamed.cm;
import unnamed.dp;
import unnamed.dq;
import unnamed.gl;
import unnamed.kd;
import unnamed.lf;

public final class AppIntfPrxHelper extends dq implements AppIntfPrx {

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
}
