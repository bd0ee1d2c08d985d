/*
 * Completes one asynchronous synchronousData request, marshaling the returned LoginResult into a
 * successful reply, or sending a CustomException as a user exception and passing other exceptions
 * to IncomingAsync.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_synchronousData extends IceInternal.IncomingAsync implements AMD_AppIntf_synchronousData
{
    public _AMD_AppIntf_synchronousData(IceInternal.Incoming in)
    {
        super(in);
    }

    @Override
    public void ice_response(LoginResult __ret)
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
            // The reply is sent only after marshaling has finished without a LocalException.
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
            // False tells the base class this reply reports a user exception rather than a result.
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
