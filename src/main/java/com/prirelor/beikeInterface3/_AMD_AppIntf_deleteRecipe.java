/*
 * Ends an asynchronous server-side dispatch that returns nothing. ice_response sends an empty
 * reply when __validateResponse allows it, and ice_exception replies with a CustomException as a
 * user exception and passes all other exceptions to the base class.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_deleteRecipe extends IceInternal.IncomingAsync implements AMD_AppIntf_deleteRecipe
{
    public _AMD_AppIntf_deleteRecipe(IceInternal.Incoming in)
    {
        super(in);
    }

    @Override
    public void
    ice_response()
    {
        if(__validateResponse(true))
        {
            __writeEmptyParams();
            __response();
        }
    }

    @Override
    public void
    ice_exception(java.lang.Exception ex)
    {
        try
        {
            throw ex;
        }
        catch(CustomException __ex)
        {
            if(__validateResponse(false))
            {
                __writeUserException(__ex, Ice.FormatType.DefaultFormat);
                __response();
            }
        }
        catch(java.lang.Exception __ex)
        {
            super.ice_exception(__ex);
        }
    }
}
