/*
 * Ends an asynchronous getRecipeDetail call and routes the RecipeDetail to response, or the
 * failure to one of the exception overloads.
 */
package com.prirelor.beikeInterface;

import unnamed.AsyncResult;
import unnamed.CallbackBase;
import unnamed.LocalException;
import unnamed.UserException;

public abstract class Callback_AppIntf_getRecipeDetail extends CallbackBase
{
    public abstract void response(RecipeDetail __ret);
    
    public abstract void exception(UserException __ex);

    @Override
    public final void __completed(AsyncResult __result)
    {
        AppIntfPrx __proxy = (AppIntfPrx) __result.getProxy();
        RecipeDetail __ret = null;
        try
        {
            __ret = __proxy.end_getRecipeDetail(__result);
        }
        catch(UserException ex)
        {
            // A UserException goes to the abstract exception declared in this class, and the
            // return skips response.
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
