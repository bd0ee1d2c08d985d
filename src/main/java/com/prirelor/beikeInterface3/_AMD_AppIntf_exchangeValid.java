/*
 * Reply side of an asynchronous Ice call returning a string; the servant calls ice_response or
 * ice_exception once it has a result.
 */
package com.prirelor.beikeInterface3;

import IceInternal.BasicStream;

final class _AMD_AppIntf_exchangeValid extends IceInternal.IncomingAsync
    implements AMD_AppIntf_exchangeValid
{
    public _AMD_AppIntf_exchangeValid(IceInternal.Incoming in)
    {
        super(in);
    }

    public void
    ice_response(String __ret)
    {
        if(__validateResponse(true))
        {
            try
            {
                BasicStream __os = __startWriteParams(Ice.FormatType.DefaultFormat);
                // The string is the only out value, written between the start and end of the
                // parameter encapsulation.
                __os.writeString(__ret);
                __endWriteParams(true);
            }
            catch(Ice.LocalException __ex)
            {
                // If writing fails, the local exception is reported instead and no success
                // response follows.
                __exception(__ex);
                return;
            }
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
