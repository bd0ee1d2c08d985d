/*
 * Bundles a user record with that user's material and device lists, and gives the bundle
 * field-by-field equality, hashing, shallow cloning and an Ice stream encoding. In that encoding
 * the user comes first, followed by the two lists.
 */
package com.prirelor.beikeInterface3;

public class LoginResult implements Cloneable, java.io.Serializable
{
    public User userinfo;

    public java.util.List<Material> userMaterials;

    public java.util.List<Device> userDevs;

    public LoginResult()
    {
    }

    public LoginResult(User userinfo, java.util.List<Material> userMaterials, java.util.List<Device> userDevs)
    {
        this.userinfo = userinfo;
        this.userMaterials = userMaterials;
        this.userDevs = userDevs;
    }

    /**
     * Each of the three fields matches when both sides hold the same reference (both null
     * included) or both are non-null and equals() agrees. The lists compare element by element, in
     * order.
     */
    public boolean
    equals(java.lang.Object rhs)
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
            if(userinfo != _r.userinfo && (userinfo == null || _r.userinfo == null || !userinfo.equals(_r.userinfo)))
            {
                return false;
            }
            if(userMaterials != _r.userMaterials && (userMaterials == null || _r.userMaterials == null || !userMaterials.equals(_r.userMaterials)))
            {
                return false;
            }
            if(userDevs != _r.userDevs && (userDevs == null || _r.userDevs == null || !userDevs.equals(_r.userDevs)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Seeds 5381, mixes in the type's scoped name, then adds the three fields in the order equals
     * checks them.
     */
    public int
    hashCode()
    {
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::LoginResult");
        __h = IceInternal.HashUtil.hashAdd(__h, userinfo);
        __h = IceInternal.HashUtil.hashAdd(__h, userMaterials);
        __h = IceInternal.HashUtil.hashAdd(__h, userDevs);
        return __h;
    }

    /**
     * Shallow copy: the clone shares userinfo and both lists with the original.
     */
    public java.lang.Object
    clone()
    {
        java.lang.Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    /**
     * userinfo must be non-null because its __write is called directly. The lists go through their
     * helpers, and this order must match __read.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        userinfo.__write(__os);
        MaterialListHelper.write(__os, userMaterials);
        DeviceListHelper.write(__os, userDevs);
    }

    /**
     * Builds a fresh User, then reads the two lists back in the order they were written.
     */
    public void
    __read(IceInternal.BasicStream __is)
    {
        userinfo = new User();
        userinfo.__read(__is);
        userMaterials = MaterialListHelper.read(__is);
        userDevs = DeviceListHelper.read(__is);
    }

    /**
     * Java serialization version; changing it breaks deserializing LoginResult objects stored
     * earlier.
     */
    public static final long serialVersionUID = 249014355L;
}
