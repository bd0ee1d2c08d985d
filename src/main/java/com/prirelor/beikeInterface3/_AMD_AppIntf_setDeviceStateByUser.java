/*
 * Completes one asynchronous setDeviceStateByUser request, sending the resulting Device as a
 * successful reply or a CustomException as a user exception, and handing other exceptions to
 * IncomingAsync.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_setDeviceStateByUser extends IceInternal.IncomingAsync implements AMD_AppIntf_setDeviceStateByUser
{
    public _AMD_AppIntf_setDeviceStateByUser(IceInternal.Incoming in)
    {
        super(in);
    }

    @Override
    public void ice_response(Device __ret)
    {
        if(__validateResponse(true))
        {
            try
            {
                IceInternal.BasicStream __os = this.__startWriteParams(Ice.FormatType.DefaultFormat);
                // Passing null as the Device throws NullPointerException, which the
                // Ice.LocalException catch does not handle, so it propagates to the servant that
                // called ice_response.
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
