/*
 * Completion handler for getUserListByRecommend: __completed uses the proxy stored in the result
 * handle to end the call. It then hands the list of User objects to response, or sends a failure
 * to exception instead.
 */
package com.prirelor.beikeInterface;

import java.util.List;

import unnamed.cm;
import unnamed.fl;
import unnamed.fz;
import unnamed.h;

public abstract class Callback_AppIntf_getUserListByRecommend extends fl {
    public abstract void response(List<User> ret);

    public abstract void exception(fz ex);

    @Override
    public final void __completed(h __result) {
        List<User> __ret = null;
        AppIntfPrx __proxy = (AppIntfPrx) __result.a();
        try {
            // Whatever list end_getUserListByRecommend returns is passed on to response unchanged.
            __ret = __proxy.end_getUserListByRecommend(__result);
        } catch (fz __ex) {
            exception(__ex);
            return;
        } catch (cm __ex) {
            exception(__ex);
            return;
        }
        response(__ret);
    }
}
