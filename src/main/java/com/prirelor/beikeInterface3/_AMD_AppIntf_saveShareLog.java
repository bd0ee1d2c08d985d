/*
 * Completes an asynchronous saveShareLog request with an empty successful reply; with no
 * ice_exception override, every failure is handled by IncomingAsync itself.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_saveShareLog extends IceInternal.IncomingAsync implements AMD_AppIntf_saveShareLog
{
    public _AMD_AppIntf_saveShareLog(IceInternal.Incoming in)
    {
        super(in);
    }

    @Override
    public void ice_response()
    {
        if(__validateResponse(true))
        {
            __writeEmptyParams();
            __response();
        }
    }
}
