/*
 * Completes a loginByUserID call that was dispatched asynchronously, in the same way as the login
 * reply. The LoginResult is written through its own __write and sent. A CustomException goes back
 * as a declared user exception, and any other exception goes to the base class.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_loginByUserID extends IceInternal.IncomingAsync implements AMD_AppIntf_loginByUserID
{
    public _AMD_AppIntf_loginByUserID(IceInternal.Incoming __inS)
    {
        super(__inS);
    }

    public void
    ice_response(LoginResult __ret)
    {
        if(__validateResponse(true))
        {
            try
            {
                IceInternal.BasicStream __os = this.__startWriteParams(Ice.FormatType.DefaultFormat);
                __ret.__write(__os);
                this.__endWriteParams(true);
            }
            catch(Ice.LocalException __ex)
            {
                __exception(__ex);
                return;
            }
            __response();
        }
    }

    public void
    ice_exception(java.lang.Exception ex)
    {
        try
        {
            throw ex;
        }
        catch(CustomException __ex)
        {
            // The user exception is written and sent only when __validateResponse(false) passes,
            // mirroring the success path, which checks with true.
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
