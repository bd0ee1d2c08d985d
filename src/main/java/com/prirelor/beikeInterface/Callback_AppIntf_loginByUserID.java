/*
 * Completion handler for loginByUserID: __completed finishes the call through the proxy in the
 * result handle. It hands the LoginResult to response, or a failure to exception, never both.
 */
package com.prirelor.beikeInterface;

import unnamed.cm;
import unnamed.fl;
import unnamed.fz;
import unnamed.h;

public abstract class Callback_AppIntf_loginByUserID extends fl {
    public abstract void response(LoginResult ret);

    public abstract void exception(fz ex);

    @Override
    public final void __completed(h __result) {
        LoginResult __ret = null;
        AppIntfPrx __proxy = (AppIntfPrx) __result.a();
        try {
            // Any failure raised while ending the call is caught here rather than inside response.
            __ret = __proxy.end_loginByUserID(__result);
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
