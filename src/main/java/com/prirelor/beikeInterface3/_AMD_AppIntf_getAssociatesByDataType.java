/*
 * Completes an asynchronous Ice call whose result is a list of strings, written by
 * StringListHelper into the reply.
 */
package com.prirelor.beikeInterface3;

import IceInternal.BasicStream;

final class _AMD_AppIntf_getAssociatesByDataType extends IceInternal.IncomingAsync
    implements AMD_AppIntf_getAssociatesByDataType
{
    public _AMD_AppIntf_getAssociatesByDataType(IceInternal.Incoming in)
    {
        super(in);
    }

    public void
    ice_response(java.util.List<String> __ret)
    {
        if(__validateResponse(true))
        {
            try
            {
                BasicStream __os = __startWriteParams(Ice.FormatType.DefaultFormat);
                StringListHelper.write(__os, __ret);
                __endWriteParams(true);
            }
            catch(Ice.LocalException __ex)
            {
                // On an Ice.LocalException while writing, that error is sent instead and the
                // method returns early.
                __exception(__ex);
                return;
            }
            __response();
        }
    }
}
