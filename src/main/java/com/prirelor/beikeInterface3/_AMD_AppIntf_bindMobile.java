/*
 * Completes an asynchronous server-side dispatch whose result is a User, written through the
 * result's own __write, so it must be non-null. A marshalling failure goes to __exception instead
 * of the reply. No ice_exception override exists here, so every exception takes the base-class
 * path.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_bindMobile extends IceInternal.IncomingAsync implements AMD_AppIntf_bindMobile
{
    public _AMD_AppIntf_bindMobile(IceInternal.Incoming in)
    {
        super(in);
    }

    @Override
    public void
    ice_response(User __ret)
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
            __response();
        }
    }
}
