/*
 * Completion handler for getValues: __completed ends the call through the proxy in the result
 * handle and hands the string map to response.
 */
package com.prirelor.beikeInterface;

import java.util.Map;

import unnamed.cm;
import unnamed.fl;
import unnamed.h;

public abstract class Callback_AppIntf_getValues extends fl {
    public abstract void response(Map<String, String> ret);

    @Override
    public final void __completed(h __result) {
        Map<String, String> __ret = null;
        AppIntfPrx __proxy = (AppIntfPrx) __result.a();
        try {
            __ret = __proxy.end_getValues(__result);
        } catch (cm __ex) {
            exception(__ex);
            return;
        }
        response(__ret);
    }
}
