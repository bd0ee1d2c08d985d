/*
 * Completes an asynchronous server-side dispatch whose result is one string. ice_response writes
 * the string and sends the reply, and ice_exception sends a CustomException as a user exception
 * while handing every other exception to the base class.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_checkCode extends IceInternal.IncomingAsync implements AMD_AppIntf_checkCode
{
    public _AMD_AppIntf_checkCode(IceInternal.Incoming in)
    {
        super(in);
    }

    @Override
    public void
    ice_response(String __ret)
    {
        if(__validateResponse(true))
        {
            try
            {
                IceInternal.BasicStream __os = this.__startWriteParams(Ice.FormatType.DefaultFormat);
                __os.writeString(__ret);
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
            // When __validateResponse(false) returns false, nothing is written or sent for the
            // exception.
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
