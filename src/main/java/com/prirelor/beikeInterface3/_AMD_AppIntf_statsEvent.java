/*
 * Completes an asynchronous statsEvent request with no return value, replying with empty
 * parameters on success or with a CustomException user exception, and leaving other exceptions to
 * IncomingAsync.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_statsEvent extends IceInternal.IncomingAsync implements AMD_AppIntf_statsEvent
{
    public _AMD_AppIntf_statsEvent(IceInternal.Incoming in)
    {
        super(in);
    }

    @Override
    public void ice_response()
    {
        if(__validateResponse(true))
        {
            // No result is marshaled; __writeEmptyParams writes only the empty parameter block
            // before the reply is sent.
            __writeEmptyParams();
            __response();
        }
    }

    @Override
    public void ice_exception(java.lang.Exception ex)
    {
        try
        {
            throw ex;
        }
        catch(CustomException __ex)
        {
            if(__validateResponse(false))
            {
                __writeUserException(__ex, Ice.FormatType.DefaultFormat);
                __response();
            }
        }
        catch(java.lang.Exception __ex)
        {
            super.ice_exception(__ex);
        }
    }
}
