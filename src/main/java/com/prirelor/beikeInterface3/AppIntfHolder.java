/*
 * Out-parameter box for an AppIntf servant; patch stores the object the Ice stream delivers after
 * checking its type.
 */
package com.prirelor.beikeInterface3;

import Ice.ObjectHolderBase;

public final class AppIntfHolder extends ObjectHolderBase<AppIntf>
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
        // Null is accepted; an object of any other type is rejected through throwUOE, naming the
        // type id from type().
        if(v == null || v instanceof AppIntf)
        {
            value = (AppIntf)v;
        }
        else
        {
            IceInternal.Ex.throwUOE(type(), v);
        }
    }

    public String type()
    {
        return _AppIntfDisp.ice_staticId();
    }
}
