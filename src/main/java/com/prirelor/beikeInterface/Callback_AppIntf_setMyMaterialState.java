/*
 * Completion handler for setMyMaterialState: __completed ends the call through the proxy in the
 * result handle. It passes the returned Material to response, or either caught failure type to
 * exception.
 */
package com.prirelor.beikeInterface;

import unnamed.cm;
import unnamed.fl;
import unnamed.fz;
import unnamed.h;

public abstract class Callback_AppIntf_setMyMaterialState extends fl {
    public abstract void response(Material ret);

    public abstract void exception(fz ex);

    @Override
    public final void __completed(h __result) {
        Material __ret = null;
        AppIntfPrx __proxy = (AppIntfPrx) __result.a();
        try {
            // Returning early after a caught failure keeps response from receiving the null
            // default.
            __ret = __proxy.end_setMyMaterialState(__result);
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
