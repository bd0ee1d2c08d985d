/*
 * Sends the reply to a getValues call that was dispatched asynchronously. Once __validateResponse
 * allows a reply, the string map is written out through StringMapHelper and the reply is sent. A
 * LocalException raised while writing is reported through __exception instead of the reply.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_getValues extends IceInternal.IncomingAsync implements AMD_AppIntf_getValues
{
    public _AMD_AppIntf_getValues(IceInternal.Incoming __inS)
    {
        super(__inS);
    }

    public void
    ice_response(java.util.Map<String, String> __ret)
    {
        if(__validateResponse(true))
        {
            try
            {
                IceInternal.BasicStream __os = this.__startWriteParams(Ice.FormatType.DefaultFormat);
                StringMapHelper.write(__os, __ret);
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
}
