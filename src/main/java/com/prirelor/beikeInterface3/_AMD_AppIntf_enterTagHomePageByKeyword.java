/*
 * Sends the reply for an asynchronous Ice call that also yields a TagHomepage32, writing the
 * struct on success or a CustomException or other failure otherwise.
 */
package com.prirelor.beikeInterface3;

import IceInternal.BasicStream;

final class _AMD_AppIntf_enterTagHomePageByKeyword extends IceInternal.IncomingAsync
    implements AMD_AppIntf_enterTagHomePageByKeyword
{
    public _AMD_AppIntf_enterTagHomePageByKeyword(IceInternal.Incoming in)
    {
        super(in);
    }

    public void
    ice_response(TagHomepage32 __ret)
    {
        // The result is written only when __validateResponse accepts a success reply; otherwise
        // the call does nothing.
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
            // A user exception is written only if the base still accepts a failure reply.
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
