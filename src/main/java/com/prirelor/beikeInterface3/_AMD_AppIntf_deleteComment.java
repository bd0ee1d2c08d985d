/*
 * Completes an asynchronous server-side dispatch that has no result. ice_response sends an empty
 * reply, and ice_exception turns a CustomException into a user-exception reply while other
 * exceptions go to the base class.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_deleteComment extends IceInternal.IncomingAsync implements AMD_AppIntf_deleteComment
{
    public _AMD_AppIntf_deleteComment(IceInternal.Incoming in)
    {
        super(in);
    }

    @Override
    public void
    ice_response()
    {
        if(__validateResponse(true))
        {
            __writeEmptyParams();
            __response();
        }
    }

    @Override
    public void
    ice_exception(java.lang.Exception ex)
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
