/*
 * Holds an AppIntf object, with patch as the entry point that accepts a value of unchecked type.
 */
package com.prirelor.beikeInterface;

public final class AppIntfHolder extends Ice.ObjectHolderBase<AppIntf>
{
    public AppIntfHolder()
    {
    }

    public AppIntfHolder(AppIntf value)
    {
        this.value = value;
    }

    public void patch(Ice.Object v)
    {
        // Null is accepted and clears value; any non-AppIntf object is handed to HolderUtil.a
        // together with the expected type id from type().
        if(v == null || v instanceof AppIntf)
        {
            this.value = (AppIntf)v;
        }
        else
        {
            unnamed.HolderUtil.a(type(), v);
        }
    }

    public String type()
    {
        return _AppIntfDisp.ice_staticId();
    }
}
