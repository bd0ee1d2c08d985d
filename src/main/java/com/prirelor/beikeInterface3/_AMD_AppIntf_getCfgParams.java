/*
 * Returns a string-to-string map as the reply of an asynchronous Ice call, encoded by
 * StringMapHelper.
 */
package com.prirelor.beikeInterface3;

import IceInternal.BasicStream;

/**
 * Exception replies come from the inherited IncomingAsync handling, as no ice_exception is defined
 * here.
 */
final class _AMD_AppIntf_getCfgParams extends IceInternal.IncomingAsync
    implements AMD_AppIntf_getCfgParams
{
    public _AMD_AppIntf_getCfgParams(IceInternal.Incoming in)
    {
        super(in);
    }

    public void
    ice_response(java.util.Map<String, String> __ret)
    {
        if(__validateResponse(true))
        {
            try
            {
                BasicStream __os = __startWriteParams(Ice.FormatType.DefaultFormat);
                StringMapHelper.write(__os, __ret);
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
