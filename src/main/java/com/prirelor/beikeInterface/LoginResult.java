/*
 * Carries the login response: the current User plus owned and cart lists of both Material and
 * Device. __read and __write handle the five fields in declaration order, passing the User to its
 * own methods and the lists to MaterialListHelper and DeviceListHelper. Two lists share each
 * helper, so only their position tells them apart. equals and hashCode walk the fields in the same
 * order, and clone is shallow.
 */
package com.prirelor.beikeInterface;

/**
* 登录返回结果
*/
public class LoginResult implements java.io.Serializable, Cloneable
{
    /**
    * 当前用户信息
    */
    public com.prirelor.beikeInterface.User userinfo;

    /**
    * 用户已有材料列表
    */
    public java.util.List<com.prirelor.beikeInterface.Material> userMaterials;

    /**
    * 购物车材料列表
    */
    public java.util.List<com.prirelor.beikeInterface.Material> shoppingMaterials;

    /**
    * 用户已有设备列表
    */
    public java.util.List<com.prirelor.beikeInterface.Device> userDevs;

    /**
    * 购物车设备列表
    */
    public java.util.List<com.prirelor.beikeInterface.Device> shoppingDevs;

    /**
     * Leaves every field null, so userinfo must be assigned before __write is called.
     */
    public LoginResult()
    {
    }

    /**
     * Keeps the passed references without copying, so the four lists remain shared with the
     * caller.
     */
    public LoginResult(
        com.prirelor.beikeInterface.User userinfo,
        java.util.List<com.prirelor.beikeInterface.Material> userMaterials,
        java.util.List<com.prirelor.beikeInterface.Material> shoppingMaterials,
        java.util.List<com.prirelor.beikeInterface.Device> userDevs,
        java.util.List<com.prirelor.beikeInterface.Device> shoppingDevs)
    {
        this.userinfo = userinfo;
        this.userMaterials = userMaterials;
        this.shoppingMaterials = shoppingMaterials;
        this.userDevs = userDevs;
        this.shoppingDevs = shoppingDevs;
    }

    public void __read(unnamed.hh __is)
    {
        // A fresh User is created before reading, so userinfo is non-null once __read returns.
        userinfo = new com.prirelor.beikeInterface.User();
        userinfo.__read(__is);
        // Both Material lists use the same helper, so only order separates them. Swapping these
        // two lines without matching __write would silently move owned items into the cart.
        userMaterials = com.prirelor.beikeInterface.MaterialListHelper.read(__is);
        shoppingMaterials = com.prirelor.beikeInterface.MaterialListHelper.read(__is);
        // Same rule for devices: userDevs must come before shoppingDevs here and in __write.
        userDevs = com.prirelor.beikeInterface.DeviceListHelper.read(__is);
        shoppingDevs = com.prirelor.beikeInterface.DeviceListHelper.read(__is);
    }

    public void __write(unnamed.hh __os)
    {
        // userinfo is dereferenced directly and must be set, while null lists are accepted by the
        // helpers and read back as empty.
        userinfo.__write(__os);
        com.prirelor.beikeInterface.MaterialListHelper.write(__os, userMaterials);
        com.prirelor.beikeInterface.MaterialListHelper.write(__os, shoppingMaterials);
        com.prirelor.beikeInterface.DeviceListHelper.write(__os, userDevs);
        com.prirelor.beikeInterface.DeviceListHelper.write(__os, shoppingDevs);
    }

    public Object clone()
    {
        Object o = null;
        try
        {
            // Object.clone copies references only, so the clone shares the User and all four lists
            // with the source.
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        LoginResult _r = null;
        if(rhs instanceof LoginResult)
        {
            _r = (LoginResult)rhs;
        }

        if(_r != null)
        {
            // Identical references, including both null, pass. Otherwise a null on one side or a
            // failed equals returns false before the later fields are checked.
            if(userinfo != _r.userinfo)
            {
                if(userinfo == null || _r.userinfo == null || !userinfo.equals(_r.userinfo))
                {
                    return false;
                }
            }
            // List.equals compares materials element by element in order, so the same items in a
            // different order make two results unequal.
            if(userMaterials != _r.userMaterials)
            {
                if(userMaterials == null || _r.userMaterials == null || !userMaterials.equals(_r.userMaterials))
                {
                    return false;
                }
            }
            if(shoppingMaterials != _r.shoppingMaterials)
            {
                if(shoppingMaterials == null || _r.shoppingMaterials == null
                    || !shoppingMaterials.equals(_r.shoppingMaterials))
                {
                    return false;
                }
            }
            if(userDevs != _r.userDevs)
            {
                if(userDevs == null || _r.userDevs == null || !userDevs.equals(_r.userDevs))
                {
                    return false;
                }
            }
            if(shoppingDevs != _r.shoppingDevs)
            {
                if(shoppingDevs == null || _r.shoppingDevs == null || !shoppingDevs.equals(_r.shoppingDevs))
                {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    public int hashCode()
    {
        // Seeds with 5381, mixes in the type-name string, then folds each field through
        // unnamed.jr.a in the order equals compares them.
        int __h = 5381;
        __h = unnamed.jr.a(__h, "::beikeInterface::LoginResult");
        __h = unnamed.jr.a(__h, userinfo);
        __h = unnamed.jr.a(__h, userMaterials);
        __h = unnamed.jr.a(__h, shoppingMaterials);
        __h = unnamed.jr.a(__h, userDevs);
        __h = unnamed.jr.a(__h, shoppingDevs);
        return __h;
    }

    /**
     * Pins the Java serialization identity, so changing it breaks reading instances that were
     * serialized earlier.
     */
    public static final long serialVersionUID = 1471568060L;
}
