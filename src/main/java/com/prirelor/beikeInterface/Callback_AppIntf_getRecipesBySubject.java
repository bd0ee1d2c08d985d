/*
 * Handles completion of an asynchronous getRecipesBySubject call; __completed is final, so
 * subclasses only supply response and exception.
 */
package com.prirelor.beikeInterface;

import unnamed.AsyncResult;
import unnamed.CallbackBase;
import unnamed.LocalException;
import unnamed.UserException;

public abstract class Callback_AppIntf_getRecipesBySubject extends CallbackBase
{
    public abstract void response(java.util.List<Recipe> __ret);
    
    public abstract void exception(UserException __ex);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx) __result.getProxy();
        java.util.List<Recipe> __ret = null;
        try
        {
            __ret = __proxy.end_getRecipesBySubject(__result);
        }
        catch(UserException ex)
        {
            // Return after reporting, so a failed call never reaches response with the null
            // starting value of __ret.
            exception(ex);
            return;
        }
        catch(LocalException ex)
        {
            exception(ex);
            return;
        }
        response(__ret);
    }
}
