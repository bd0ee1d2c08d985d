/*
 * Client-side completion handler for the asynchronous adClick call: __completed casts __result.a()
 * to AppIntfPrx, ends the call, and reports success through response or failure through exception.
 */
package com.prirelor.beikeInterface;

public abstract class Callback_AppIntf_adClick extends unnamed.AsyncCallback
{
    public abstract void response();

    public abstract void exception(unnamed.UserException ex);

    /**
     * end_adClick has no result, so success is just reaching response; either exception kind goes
     * to exception and returns early, so response runs only on success.
     */
    public final void __completed(unnamed.AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.a();
        try
        {
            __proxy.end_adClick(__result);
        }
        catch(unnamed.UserException ex)
        {
            exception(ex);
            return;
        }
        catch(unnamed.LocalException ex)
        {
            exception(ex);
            return;
        }
        response();
    }
}
