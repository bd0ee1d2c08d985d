/*
 * Completes an asynchronous getCommentList call, giving the CommentResult it returns to response
 * or a user or local Ice exception to exception.
 */
package com.prirelor.beikeInterface3;

public abstract class Callback_AppIntf_getCommentList extends IceInternal.TwowayCallback
{
    public abstract void response(CommentResult __ret);

    public abstract void exception(Ice.UserException __ex);

    public final void __completed(Ice.AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        CommentResult __ret = null;
        try
        {
            // Either yields the CommentResult or throws; the catches cover Ice user and local
            // exceptions only.
            __ret = __proxy.end_getCommentList(__result);
        }
        catch(Ice.UserException __ex)
        {
            exception(__ex);
            return;
        }
        catch(Ice.LocalException __ex)
        {
            exception(__ex);
            return;
        }
        response(__ret);
    }
}
