/*
 * Sends a DeviceDetail struct as the reply of an asynchronous Ice call, using the struct's own
 * __write.
 */
package com.prirelor.beikeInterface3;

import IceInternal.BasicStream;

/**
 * With no ice_exception override, every reported exception goes through the inherited
 * IncomingAsync handling.
 */
final class _AMD_AppIntf_getDeviceDetail4Share extends IceInternal.IncomingAsync
    implements AMD_AppIntf_getDeviceDetail4Share
{
    public _AMD_AppIntf_getDeviceDetail4Share(IceInternal.Incoming in)
    {
        super(in);
    }

    public void
    ice_response(DeviceDetail __ret)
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
                __exception(__ex);
                return;
            }
            __response();
        }
    }
}
