/*
 * Completes an asynchronous Ice call with no return value; success writes empty parameters, and
 * failures are split into CustomException replies and base handling.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_followUser extends IceInternal.IncomingAsync
    implements AMD_AppIntf_followUser
{
    public _AMD_AppIntf_followUser(IceInternal.Incoming in)
    {
        super(in);
    }

    public void
    ice_response()
    {
        if(__validateResponse(true))
        {
            __writeEmptyParams();
            __response();
        }
    }

    public void
    ice_exception(java.lang.Exception ex)
    {
        try
        {
            // Throwing and catching the passed exception is how it gets matched against
            // CustomException first.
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
