/*
 * Completes an asynchronous getRecipesByAd dispatch: ice_response encodes a Recipe list with
 * RecipeListHelper into the Ice reply and sends it; failures take the inherited ice_exception,
 * which is not overridden.
 */
package com.prirelor.beikeInterface3;

import IceInternal.BasicStream;
import IceInternal.Incoming;

final class _AMD_AppIntf_getRecipesByAd extends IceInternal.IncomingAsync implements AMD_AppIntf_getRecipesByAd
{
    public _AMD_AppIntf_getRecipesByAd(Incoming in)
    {
        super(in);
    }

    @Override
    public void ice_response(java.util.List<Recipe> __ret)
    {
        // True marks a success reply; output is written only if the base class accepts it.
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
                __exception(__ex);
                return;
            }
            __response();
        }
    }
}
