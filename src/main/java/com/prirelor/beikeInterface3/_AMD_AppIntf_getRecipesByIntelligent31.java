/*
 * Completes an asynchronous getRecipesByIntelligent31 dispatch: ice_response sends a Recipe list
 * encoded by RecipeListHelper, and ice_exception answers CustomException with a user-exception
 * reply and defers other exceptions to the Ice base class.
 */
package com.prirelor.beikeInterface3;

import IceInternal.BasicStream;
import IceInternal.Incoming;

final class _AMD_AppIntf_getRecipesByIntelligent31 extends IceInternal.IncomingAsync implements AMD_AppIntf_getRecipesByIntelligent31
{
    public _AMD_AppIntf_getRecipesByIntelligent31(Incoming in)
    {
        super(in);
    }

    @Override
    public void ice_response(java.util.List<Recipe> __ret)
    {
        // Skips the write and the send if the base class refuses a success reply.
        if(__validateResponse(true))
        {
            try
            {
                BasicStream __os = this.__startWriteParams(Ice.FormatType.DefaultFormat);
                RecipeListHelper.write(__os, __ret);
                __endWriteParams(true);
            }
            catch(Ice.LocalException __ex)
            {
                // If encoding fails, the local exception is reported instead and __response is
                // skipped.
                __exception(__ex);
                return;
            }
            __response();
        }
    }

    @Override
    public void ice_exception(java.lang.Exception ex)
    {
        try
        {
            throw ex;
        }
        catch(CustomException __ex)
        {
            // False marks a failure reply; the user exception is sent only if the base class
            // accepts it.
            if(__validateResponse(false))
            {
                __writeUserException(__ex, Ice.FormatType.DefaultFormat);
                __response();
            }
            return;
        }
        catch(java.lang.Exception __ex)
        {
            super.ice_exception(__ex);
        }
    }
}
