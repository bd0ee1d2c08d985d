/*
 * Completes one asynchronously dispatched saveComment request. The servant calls ice_response with
 * the resulting Comment, which is marshaled into a successful reply, or ice_exception, which sends
 * a CustomException as a declared user exception and leaves any other exception to IncomingAsync.
 */
package com.prirelor.beikeInterface3;

final class _AMD_AppIntf_saveComment extends IceInternal.IncomingAsync implements AMD_AppIntf_saveComment
{
    public _AMD_AppIntf_saveComment(IceInternal.Incoming in)
    {
        super(in);
    }

    @Override
    public void ice_response(Comment __ret)
    {
        // The true flag asks the base class whether a successful reply may still be sent; when it
        // refuses, nothing is written.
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
                // A marshaling failure is passed on as a local exception.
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
