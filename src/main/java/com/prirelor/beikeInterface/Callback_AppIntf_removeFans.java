/*
 * Completion handler for removeFans, which returns no value. __completed ends the call on the
 * proxy from the result handle, then calls response on success or exception on a caught failure.
 */
package com.prirelor.beikeInterface;

import unnamed.cm;
import unnamed.fl;
import unnamed.fz;
import unnamed.h;

public abstract class Callback_AppIntf_removeFans extends fl {
    public abstract void response();

    public abstract void exception(fz ex);

    @Override
    public final void __completed(h __result) {
        AppIntfPrx __proxy = (AppIntfPrx) __result.a();
        try {
            // The call has no return value; this line exists only to complete the call and raise
            // any error.
            __proxy.end_removeFans(__result);
        } catch (fz __ex) {
            exception(__ex);
            return;
        } catch (cm __ex) {
            exception(__ex);
            return;
        }
        response();
    }
}
