/*
 * Completes an asynchronous server-side dispatch whose result is a TagHomepage31. ice_response
 * marshals the result and sends it, and ice_exception answers with a CustomException as a user
 * exception while the base class handles every other exception.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_enterTagHomePage31 extends IceInternal.IncomingAsync implements AMD_AppIntf_enterTagHomePage31
{
    public _AMD_AppIntf_enterTagHomePage31(IceInternal.Incoming in)
    {
        super(in);
    }

    @Override
    public void
    ice_response(TagHomepage31 __ret)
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
                // A marshalling failure is reported through __exception, and the return skips
                // __response, so no partial reply is sent.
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
