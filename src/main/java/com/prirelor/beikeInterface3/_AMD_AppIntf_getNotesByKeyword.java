/*
 * Sends the reply to an asynchronous getNotesByKeyword request. ice_response marshals the note
 * list with NoteListHelper as a success reply, only if __validateResponse returns true. Errors use
 * the ice_exception inherited from IceInternal.IncomingAsync.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_getNotesByKeyword extends IceInternal.IncomingAsync implements AMD_AppIntf_getNotesByKeyword
{
    public _AMD_AppIntf_getNotesByKeyword(IceInternal.Incoming __inS)
    {
        super(__inS);
    }

    public void
    ice_response(java.util.List<Note> __ret)
    {
        if(__validateResponse(true))
        {
            try
            {
                IceInternal.BasicStream __os = this.__startWriteParams(Ice.FormatType.DefaultFormat);
                NoteListHelper.write(__os, __ret);
                this.__endWriteParams(true);
            }
            catch(Ice.LocalException __ex)
            {
                // A marshaling failure is sent as an exception reply in place of the success reply.
                __exception(__ex);
                return;
            }
            // Never reached after a marshaling failure, so a partial success reply is not sent.
            __response();
        }
    }
}
