/*
 * Completes an asynchronous Ice call with a list of User written by UserListHelper, or with an
 * exception reply.
 */
package com.prirelor.beikeInterface3;

import IceInternal.BasicStream;

final class _AMD_AppIntf_getFollowList extends IceInternal.IncomingAsync
    implements AMD_AppIntf_getFollowList
{
    public _AMD_AppIntf_getFollowList(IceInternal.Incoming in)
    {
        super(in);
    }

    public void
    ice_response(java.util.List<User> __ret)
    {
        if(__validateResponse(true))
        {
            try
            {
                BasicStream __os = __startWriteParams(Ice.FormatType.DefaultFormat);
                UserListHelper.write(__os, __ret);
                __endWriteParams(true);
            }
            catch(Ice.LocalException __ex)
            {
                // The marshalling error is reported as the reply, and returning skips __response.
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
            // Throwing the argument again lets the catch clauses pick CustomException before the
            // general Exception case.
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
            // Exceptions that are not a CustomException keep the base class behaviour.
            super.ice_exception(__ex);
        }
    }
}
