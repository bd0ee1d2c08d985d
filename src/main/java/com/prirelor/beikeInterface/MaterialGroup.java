/*
 * Pairs a category id and name with the Materials in that category. __read and __write handle the
 * two strings first, then hand the list to MaterialListHelper, which calls each Material's own
 * __read or __write. equals, hashCode and a shallow clone cover the same three fields.
 */
package com.prirelor.beikeInterface;

import unnamed.hh;
import unnamed.jr;

/**
 * 分类下的食材
 * 
 */
public class MaterialGroup implements java.io.Serializable, Cloneable
{
    /**
     * 分类Id
     * 
     */
    public String groupid;

    /**
     * 分类名称
     * 
     */
    public String groupname;

    /**
     * 食材列表
     * 
     */
    public java.util.List<Material> materials;

    public MaterialGroup()
    {
    }

    /**
     * Stores the list reference as given, so the caller and this group share it.
     */
    public MaterialGroup(String groupid, String groupname, java.util.List<Material> materials)
    {
        this.groupid = groupid;
        this.groupname = groupname;
        this.materials = materials;
    }

    /**
     * The list always comes back as a new ArrayList from MaterialListHelper.read, never null.
     */
    public void __read(hh __is)
    {
        groupid = __is.C();
        groupname = __is.C();
        materials = MaterialListHelper.read(__is);
    }

    /**
     * MaterialListHelper.write treats a null materials list exactly like an empty one. After a
     * write and read, materials is therefore an empty list, and equals against an original holding
     * null returns false.
     */
    public void __write(hh __os)
    {
        __os.a(groupid);
        __os.a(groupname);
        MaterialListHelper.write(__os, materials);
    }

    /**
     * Shallow copy: the clone shares the materials list, so adding to it in one copy shows in the
     * other.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    /**
     * Returns false for null or non-MaterialGroup rhs and compares each field null-safely.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if (this == rhs)
            return true;
        MaterialGroup _r = null;
        if (rhs instanceof MaterialGroup)
            _r = (MaterialGroup) rhs;

        if (_r != null)
        {
            if (groupid != _r.groupid && (groupid == null || _r.groupid == null || !groupid.equals(_r.groupid)))
                return false;
            if (groupname != _r.groupname && (groupname == null || _r.groupname == null || !groupname.equals(_r.groupname)))
                return false;
            // List.equals compares the materials pairwise in order, calling Material.equals on
            // each pair.
            if (materials != _r.materials && (materials == null || _r.materials == null || !materials.equals(_r.materials)))
                return false;

            return true;
        }

        return false;
    }

    /**
     * Folds the type-name string, then groupid, groupname and materials, into the 5381 seed
     * through jr.a.
     */
    public int hashCode()
    {
        int __h = 5381;
        __h = jr.a(__h, "::beikeInterface::MaterialGroup");
        __h = jr.a(__h, groupid);
        __h = jr.a(__h, groupname);
        __h = jr.a(__h, materials);
        return __h;
    }

    public static final long serialVersionUID = 1035264047L;
}
