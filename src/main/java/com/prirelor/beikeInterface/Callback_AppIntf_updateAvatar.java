/*
 * Completion handler for updateAvatar: __completed ends the call through the proxy held in the
 * result handle. It passes the returned String to response, or a caught failure to exception.
 */
package com.prirelor.beikeInterface;

import unnamed.cm;
import unnamed.fl;
import unnamed.fz;
import unnamed.h;

public abstract class Callback_AppIntf_updateAvatar extends fl {
    public abstract void response(String ret);

    public abstract void exception(fz ex);

    @Override
    public final void __completed(h __result) {
        String __ret = null;
        AppIntfPrx __proxy = (AppIntfPrx) __result.a();
        try {
            // The String from end_updateAvatar goes to response unchanged, and no check is made on
            // it.
            __ret = __proxy.end_updateAvatar(__result);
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
