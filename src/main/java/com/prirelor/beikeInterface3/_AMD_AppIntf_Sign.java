/*
 * Completes an asynchronous server-side dispatch whose result is a SignInfo. ice_response marshals
 * the result into the reply and sends it. ice_exception sends a CustomException back as a user
 * exception and passes any other exception to the base class.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_Sign extends IceInternal.IncomingAsync implements AMD_AppIntf_Sign
{
    public _AMD_AppIntf_Sign(IceInternal.Incoming in)
    {
        super(in);
    }

    @Override
    public void
    ice_response(SignInfo __ret)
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
                // When marshalling fails, the local error is reported through __exception and the
                // normal reply is skipped.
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
