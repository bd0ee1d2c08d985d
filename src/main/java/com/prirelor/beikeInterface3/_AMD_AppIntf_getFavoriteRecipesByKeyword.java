/*
 * Reply callback that writes a list of Recipe via RecipeListHelper for an asynchronous Ice call.
 */
package com.prirelor.beikeInterface3;

import IceInternal.BasicStream;

/**
 * Only the success reply is defined here; exceptions follow the inherited IncomingAsync path.
 */
final class _AMD_AppIntf_getFavoriteRecipesByKeyword extends IceInternal.IncomingAsync
    implements AMD_AppIntf_getFavoriteRecipesByKeyword
{
    public _AMD_AppIntf_getFavoriteRecipesByKeyword(IceInternal.Incoming in)
    {
        super(in);
    }

    public void
    ice_response(java.util.List<Recipe> __ret)
    {
        if(__validateResponse(true))
        {
            try
            {
                BasicStream __os = __startWriteParams(Ice.FormatType.DefaultFormat);
                RecipeListHelper.write(__os, __ret);
                __endWriteParams(true);
            }
            catch(Ice.LocalException __ex)
            {
                __exception(__ex);
                return;
            }
            // Runs only when the list was written without an Ice.LocalException.
            __response();
        }
    }
}
