/*
 * Finishes an asynchronous Ice call with no result: ice_response sends an empty success reply, and
 * ice_exception sends a CustomException or defers other failures to IncomingAsync.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_exchangeGoods extends IceInternal.IncomingAsync
    implements AMD_AppIntf_exchangeGoods
{
    public _AMD_AppIntf_exchangeGoods(IceInternal.Incoming in)
    {
        super(in);
    }

    public void
    ice_response()
    {
        if(__validateResponse(true))
        {
            // With no return value, the reply carries only empty encoded parameters.
            __writeEmptyParams();
            __response();
        }
    }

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
