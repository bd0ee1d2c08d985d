/*
 * Completes one asynchronous saveNote request by marshaling the returned Note into a successful
 * reply, or by turning a CustomException into a user-exception reply; other exceptions are handled
 * by IncomingAsync.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_saveNote extends IceInternal.IncomingAsync implements AMD_AppIntf_saveNote
{
    public _AMD_AppIntf_saveNote(IceInternal.Incoming in)
    {
        super(in);
    }

    @Override
    public void ice_response(Note __ret)
    {
        if(__validateResponse(true))
        {
            try
            {
                IceInternal.BasicStream __os = this.__startWriteParams(Ice.FormatType.DefaultFormat);
                // A null Note throws NullPointerException here, which is not an
                // Ice.LocalException, so it leaves ice_response instead of reaching the catch
                // below.
                __ret.__write(__os);
                this.__endWriteParams(true);
            }
            catch(Ice.LocalException __ex)
            {
                // A marshaling error is turned into an exception reply.
                __exception(__ex);
                return;
            }
            __response();
        }
    }

    @Override
    public void ice_exception(java.lang.Exception ex)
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
