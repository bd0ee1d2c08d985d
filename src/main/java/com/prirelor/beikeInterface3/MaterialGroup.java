/*
 * Names a group of materials by id and name and carries the member list. It adds value equality,
 * hashing, shallow cloning and an Ice stream encoding of the id, the name and then the list.
 */
package com.prirelor.beikeInterface3;

public class MaterialGroup implements Cloneable, java.io.Serializable
{
    public String groupid;

    public String groupname;

    public java.util.List<Material> materials;

    public MaterialGroup()
    {
    }

    public MaterialGroup(String groupid, String groupname, java.util.List<Material> materials)
    {
        this.groupid = groupid;
        this.groupname = groupname;
        this.materials = materials;
    }

    /**
     * groupid, groupname and materials each match when identical or when both are non-null and
     * equal. The list compares in order, so the same materials in a different order make two
     * groups unequal.
     */
    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        MaterialGroup _r = null;
        if(rhs instanceof MaterialGroup)
        {
            _r = (MaterialGroup)rhs;
        }

        if(_r != null)
        {
            if(groupid != _r.groupid && (groupid == null || _r.groupid == null || !groupid.equals(_r.groupid)))
            {
                return false;
            }
            if(groupname != _r.groupname && (groupname == null || _r.groupname == null || !groupname.equals(_r.groupname)))
            {
                return false;
            }
            if(materials != _r.materials && (materials == null || _r.materials == null || !materials.equals(_r.materials)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Seeded at 5381, then mixes in the type's scoped name and the three fields in equals order.
     */
    public int
    hashCode()
    {
        int __h = 5381;
        __h = IceInternal.HashUtil.hashAdd(__h, "::beikeInterface3::MaterialGroup");
        __h = IceInternal.HashUtil.hashAdd(__h, groupid);
        __h = IceInternal.HashUtil.hashAdd(__h, groupname);
        __h = IceInternal.HashUtil.hashAdd(__h, materials);
        return __h;
    }

    /**
     * Shallow copy: the clone shares the materials list with the original.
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
     * Both strings come before the list, and __read must consume them in this same order.
     */
    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeString(groupid);
        __os.writeString(groupname);
        MaterialListHelper.write(__os, materials);
    }

    /**
     * Replaces all three fields; materials becomes whatever MaterialListHelper.read returns.
     */
    public void
    __read(IceInternal.BasicStream __is)
    {
        groupid = __is.readString();
        groupname = __is.readString();
        materials = MaterialListHelper.read(__is);
    }

    /**
     * Java serialization version; changing it breaks deserializing earlier MaterialGroup objects.
     */
    public static final long serialVersionUID = -1449188740L;
}
