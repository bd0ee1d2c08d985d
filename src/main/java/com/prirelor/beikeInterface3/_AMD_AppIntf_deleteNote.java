/*
 * Finishes an asynchronous server-side dispatch with no return value. ice_response replies with
 * empty parameters, and ice_exception rethrows to sort the error: CustomException is written back
 * as a user exception, and anything else goes to the base class.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_deleteNote extends IceInternal.IncomingAsync implements AMD_AppIntf_deleteNote
{
    public _AMD_AppIntf_deleteNote(IceInternal.Incoming in)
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
