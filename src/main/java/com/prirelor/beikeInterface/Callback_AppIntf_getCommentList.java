/*
 * Delivers the CommentResult of a finished asynchronous getCommentList call to response, or hands
 * a user or local failure from end_getCommentList to exception.
 */
package com.prirelor.beikeInterface;

import unnamed.LocalException;
import unnamed.CallbackBase;
import unnamed.UserException;
import unnamed.AsyncResult;

public abstract class Callback_AppIntf_getCommentList extends CallbackBase
{
    public abstract void response(CommentResult __ret);

    public abstract void exception(UserException ex);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx)__result.getProxy();
        // Assigned only in the try, and both catches return, so response always gets a value from
        // end_getCommentList.
        CommentResult __ret;
        try {
            boolean ret=true;		if(!ret)throw (UserException)null;
            __ret = __proxy.end_getCommentList(__result);
        } catch (UserException ex) {
            exception(ex);
            return;
        } catch(LocalException ex) {
            exception(ex);
            return;
        }
        response(__ret);
    }
}
