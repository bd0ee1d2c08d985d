/*
 * Sends one Subject as the success reply of an asynchronously dispatched Ice request; this class
 * defines no user-exception path.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_getSubjectDetail4Share extends IceInternal.IncomingAsync implements AMD_AppIntf_getSubjectDetail4Share
{
    public _AMD_AppIntf_getSubjectDetail4Share(IceInternal.Incoming __inS)
    {
        super(__inS);
    }

    public void
    ice_response(Subject __ret)
    {
        if(__validateResponse(true))
        {
            try
            {
                IceInternal.BasicStream __os = this.__startWriteParams(Ice.FormatType.DefaultFormat);
                // The Subject marshals itself, so a null __ret cannot be written.
                __ret.__write(__os);
                this.__endWriteParams(true);
            }
            catch(Ice.LocalException __ex)
            {
                // A local marshaling error is reported in place of the reply.
                __exception(__ex);
                return;
            }
            __response();
        }
    }
}
