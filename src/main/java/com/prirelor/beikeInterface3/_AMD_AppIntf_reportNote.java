/*
 * Server-side callback for the asynchronous reportNote operation: a success answers with empty
 * parameters, and a failure is sorted by exception type.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_reportNote extends IceInternal.IncomingAsync implements AMD_AppIntf_reportNote
{
    public _AMD_AppIntf_reportNote(IceInternal.Incoming __inS)
    {
        super(__inS);
    }

    public void
    ice_response()
    {
        // __validateResponse(true) must pass before the empty success reply is written and sent.
        if(__validateResponse(true))
        {
            __writeEmptyParams();
            __response();
        }
    }

    public void
    ice_exception(java.lang.Exception ex)
    {
        try
        {
            // A CustomException becomes a user exception reply, while every other exception is
            // handed to IncomingAsync's ice_exception.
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
