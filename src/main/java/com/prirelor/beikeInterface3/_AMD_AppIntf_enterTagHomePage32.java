/*
 * Completes an asynchronously dispatched Ice request, marshalling either a TagHomepage32 result or
 * a failure as the reply through the IncomingAsync base.
 */
package com.prirelor.beikeInterface3;

import IceInternal.BasicStream;

final class _AMD_AppIntf_enterTagHomePage32 extends IceInternal.IncomingAsync
    implements AMD_AppIntf_enterTagHomePage32
{
    public _AMD_AppIntf_enterTagHomePage32(IceInternal.Incoming in)
    {
        super(in);
    }

    public void
    ice_response(TagHomepage32 __ret)
    {
        if(__validateResponse(true))
        {
            try
            {
                BasicStream __os = __startWriteParams(Ice.FormatType.DefaultFormat);
                __ret.__write(__os);
                __endWriteParams(true);
            }
            catch(Ice.LocalException __ex)
            {
                // On a marshalling failure that exception becomes the reply, and returning skips
                // __response.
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
            // Rethrowing sorts the exception by type: a CustomException is written as a user
            // exception, and anything else takes the inherited handling.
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
