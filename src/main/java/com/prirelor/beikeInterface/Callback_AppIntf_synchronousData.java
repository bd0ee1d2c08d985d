/*
 * Completion handler for synchronousData: __completed ends the call via the proxy in the result
 * handle. It hands the LoginResult to response, or a failure of either caught type to exception.
 */
package com.prirelor.beikeInterface;

import unnamed.cm;
import unnamed.fl;
import unnamed.fz;
import unnamed.h;

public abstract class Callback_AppIntf_synchronousData extends fl {
    public abstract void response(LoginResult ret);

    public abstract void exception(fz ex);

    @Override
    public final void __completed(h __result) {
        LoginResult __ret = null;
        AppIntfPrx __proxy = (AppIntfPrx) __result.a();
        try {
            // Both catch blocks return, so response and exception are never both called.
            __ret = __proxy.end_synchronousData(__result);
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
