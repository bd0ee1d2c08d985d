package com.prirelor.beikeInterface;

/**
 * Servant base of AppIntf: answers the Ice type-id requests for ::beikeInterface::AppIntf. A
 * servant dispatches the operations by overriding __dispatch, reading the arguments in the order
 * AppIntfPrxHelper writes them.
 */
public abstract class _AppIntfDisp extends Ice.ObjectImpl implements AppIntf
{
    public static final String[] __ids =
    {
        "::Ice::Object",
        "::beikeInterface::AppIntf"
    };

    public boolean ice_isA(String s, Ice.Current __current)
    {
        return java.util.Arrays.binarySearch(__ids, s) >= 0;
    }

    public String[] ice_ids(Ice.Current __current)
    {
        return __ids;
    }

    public String ice_id(Ice.Current __current)
    {
        return __ids[1];
    }

    public static String ice_staticId()
    {
        return __ids[1];
    }

    public static final long serialVersionUID = 1L;
}
