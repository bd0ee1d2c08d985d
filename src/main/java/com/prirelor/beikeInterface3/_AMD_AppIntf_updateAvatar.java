/*
 * Completes one asynchronous updateAvatar request, whose string result is written with writeString
 * into a successful reply, or replies with a CustomException as a user exception and otherwise
 * defers to IncomingAsync.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_updateAvatar extends IceInternal.IncomingAsync implements AMD_AppIntf_updateAvatar
{
    public _AMD_AppIntf_updateAvatar(IceInternal.Incoming in)
    {
        super(in);
    }

    @Override
    public void ice_response(String __ret)
    {
        if(__validateResponse(true))
        {
            try
            {
                IceInternal.BasicStream __os = this.__startWriteParams(Ice.FormatType.DefaultFormat);
                __os.writeString(__ret);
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
            // Rethrowing the argument lets the ordered catch clauses pick the reply by runtime
            // type, CustomException before the general case.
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
