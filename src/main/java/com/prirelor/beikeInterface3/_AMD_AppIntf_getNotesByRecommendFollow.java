/*
 * Replies to an asynchronous getNotesByRecommendFollow request. ice_response marshals a list of
 * DataDynamic entries through DataDynamicListHelper as a success reply. ice_exception sends a
 * CustomException as a user-exception reply and passes other exceptions to IncomingAsync. Each
 * path writes only when __validateResponse returns true.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_getNotesByRecommendFollow extends IceInternal.IncomingAsync implements AMD_AppIntf_getNotesByRecommendFollow
{
    public _AMD_AppIntf_getNotesByRecommendFollow(IceInternal.Incoming __inS)
    {
        super(__inS);
    }

    public void
    ice_response(java.util.List<DataDynamic> __ret)
    {
        if(__validateResponse(true))
        {
            try
            {
                IceInternal.BasicStream __os = this.__startWriteParams(Ice.FormatType.DefaultFormat);
                DataDynamicListHelper.write(__os, __ret);
                this.__endWriteParams(true);
            }
            catch(Ice.LocalException __ex)
            {
                // A marshaling failure is sent as an exception reply in place of the success reply.
                __exception(__ex);
                return;
            }
            // Reached only after the list was fully marshaled, because a failure returns early.
            __response();
        }
    }

    public void
    ice_exception(java.lang.Exception ex)
    {
        try
        {
            // The rethrow selects the catch clause by runtime type; a null ex raises
            // NullPointerException and falls to the generic branch.
            throw ex;
        }
        catch(CustomException __ex)
        {
            if(__validateResponse(false))
            {
                // The CustomException is written into the reply as a user exception, and
                // __response then sends it.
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
