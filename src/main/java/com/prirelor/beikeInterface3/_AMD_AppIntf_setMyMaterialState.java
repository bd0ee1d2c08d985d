/*
 * Completes one asynchronous setMyMaterialState request: the returned Material is marshaled into a
 * successful reply, a CustomException becomes a user-exception reply, and other exceptions fall to
 * IncomingAsync.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_setMyMaterialState extends IceInternal.IncomingAsync implements AMD_AppIntf_setMyMaterialState
{
    public _AMD_AppIntf_setMyMaterialState(IceInternal.Incoming in)
    {
        super(in);
    }

    @Override
    public void ice_response(Material __ret)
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

    @Override
    public void ice_exception(java.lang.Exception ex)
    {
        try
        {
            // CustomException is caught first, since a catch for it placed after
            // java.lang.Exception would be unreachable.
            throw ex;
        }
        catch(CustomException __ex)
        {
            // When the base class refuses a reply for this request, the user exception is dropped
            // without being written.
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
