/*
 * Writes one string as the reply of an asynchronous Ice call once the servant has it.
 */
package com.prirelor.beikeInterface3;

import IceInternal.BasicStream;

final class _AMD_AppIntf_getAliyunOssToken extends IceInternal.IncomingAsync
    implements AMD_AppIntf_getAliyunOssToken
{
    public _AMD_AppIntf_getAliyunOssToken(IceInternal.Incoming in)
    {
        super(in);
    }

    public void
    ice_response(String __ret)
    {
        // Unless __validateResponse accepts a success reply, nothing is marshalled or sent.
        if(__validateResponse(true))
        {
            try
            {
                BasicStream __os = __startWriteParams(Ice.FormatType.DefaultFormat);
                __os.writeString(__ret);
                __endWriteParams(true);
            }
            catch(Ice.LocalException __ex)
            {
                // A marshalling error becomes the reply in place of the string.
                __exception(__ex);
                return;
            }
            __response();
        }
    }
}
