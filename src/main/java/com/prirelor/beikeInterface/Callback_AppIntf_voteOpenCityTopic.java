/*
 * Completion handler for voteOpenCityTopic: __completed ends the call through the proxy stored in
 * the result handle. It passes the returned Topic to response, or either caught failure type to
 * exception.
 */
package com.prirelor.beikeInterface;

import unnamed.cm;
import unnamed.fl;
import unnamed.fz;
import unnamed.h;

public abstract class Callback_AppIntf_voteOpenCityTopic extends fl {
    public abstract void response(Topic ret);

    public abstract void exception(fz ex);

    @Override
    public final void __completed(h __result) {
        Topic __ret = null;
        AppIntfPrx __proxy = (AppIntfPrx) __result.a();
        try {
            // A failure of either caught type here means response is skipped.
            __ret = __proxy.end_voteOpenCityTopic(__result);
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
