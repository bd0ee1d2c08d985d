/*
 * Server-side callback for the asynchronous logout operation; ice_response sends an empty success
 * reply, and exceptions go through IncomingAsync's own ice_exception.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_logout extends IceInternal.IncomingAsync implements AMD_AppIntf_logout
{
    public _AMD_AppIntf_logout(IceInternal.Incoming __inS)
    {
        super(__inS);
    }

    public void
    ice_response()
    {
        if(__validateResponse(true))
        {
            __writeEmptyParams();
            __response();
        }
    }
}
