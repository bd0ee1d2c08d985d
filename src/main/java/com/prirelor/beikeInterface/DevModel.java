/*
 * Holds six strings, a FileInfo cover and a string map, and moves them through an hh stream.
 * __read and __write visit id, cnName, enName, minVer, platform, type, cover and ext in that
 * order, so the two methods must change together. equals compares all eight fields by value,
 * hashCode passes the same fields through jr.a starting from 5381, and clone gives a shallow copy
 * that shares cover and ext.
 */
package com.prirelor.beikeInterface;

import java.util.Map;

import unnamed.hh;
import unnamed.jr;

//设备型号
public class DevModel implements java.io.Serializable, Cloneable
{
    /**
     * Java serialization checks this value when an instance is read back; changing it makes
     * DevModel objects serialized earlier fail with an InvalidClassException.
     */
    public static final long serialVersionUID = 1473184021L;

    public String id;

    /**
     * 设备的型号
     **/
    public String cnName;

    public String enName;

    /**
     * minVer is a String, so equals compares it as text: "1.10" and "1.1" differ, and no version
     * ordering is applied anywhere here.
     */
    public String minVer;

    public String platform;

    public String type;

    /**
     * Must be non-null before __write, which calls cover.__write directly; __read always replaces
     * it with a fresh FileInfo.
     */
    public FileInfo cover;

    public Map<String, String> ext;

    /**
     * Leaves every field null; cover must be set before __write is called.
     */
    public DevModel()
    {
    }

    public DevModel(String id,
                    String cnName,
                    String enName,
                    String minVer,
                    String platform,
                    String type,
                    FileInfo cover,
                    Map<String, String> ext)
    {
        this.id = id;
        this.cnName = cnName;
        this.enName = enName;
        this.minVer = minVer;
        this.platform = platform;
        this.type = type;
        this.cover = cover;
        this.ext = ext;
    }

    /**
     * Reads the six strings, then cover through FileInfo.__read, then ext through StringMapHelper;
     * any reordering here must be mirrored in __write.
     */
    public void __read(hh __is)
    {
        this.id = __is.C();
        this.cnName = __is.C();
        this.enName = __is.C();
        this.minVer = __is.C();
        this.platform = __is.C();
        this.type = __is.C();
        this.cover = new FileInfo();
        this.cover.__read(__is);
        this.ext = StringMapHelper.read(__is);
    }

    public void __write(hh __os)
    {
        __os.a(this.id);
        __os.a(this.cnName);
        __os.a(this.enName);
        __os.a(this.minVer);
        __os.a(this.platform);
        __os.a(this.type);
        this.cover.__write(__os);
        StringMapHelper.write(__os, this.ext);
    }

    /**
     * Shallow copy: the clone shares the cover object and the ext map with the original.
     */
    @Override
    public Object clone()
    {
        Object o = null;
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
     * Equal only if all eight fields match, with two nulls counting as a match; a null or
     * non-DevModel argument gives false.
     */
    @Override
    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        DevModel _r = null;
        if(rhs instanceof DevModel)
        {
            _r = (DevModel)rhs;
        }

        if(_r != null)
        {
            if(id != _r.id && (id == null || _r.id == null || !id.equals(_r.id)))
            {
                return false;
            }
            if(cnName != _r.cnName && (cnName == null || _r.cnName == null || !cnName.equals(_r.cnName)))
            {
                return false;
            }
            if(enName != _r.enName && (enName == null || _r.enName == null || !enName.equals(_r.enName)))
            {
                return false;
            }
            if(minVer != _r.minVer && (minVer == null || _r.minVer == null || !minVer.equals(_r.minVer)))
            {
                return false;
            }
            if(platform != _r.platform && (platform == null || _r.platform == null || !platform.equals(_r.platform)))
            {
                return false;
            }
            if(type != _r.type && (type == null || _r.type == null || !type.equals(_r.type)))
            {
                return false;
            }
            if(cover != _r.cover && (cover == null || _r.cover == null || !cover.equals(_r.cover)))
            {
                return false;
            }
            if(ext != _r.ext && (ext == null || _r.ext == null || !ext.equals(_r.ext)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Passes the type-name string and then each field, in equals order, through jr.a with the
     * running value, starting from 5381.
     */
    @Override
    public int hashCode()
    {
        int __h = 5381;
        __h = jr.a(__h, "::beikeInterface::DevModel");
        __h = jr.a(__h, id);
        __h = jr.a(__h, cnName);
        __h = jr.a(__h, enName);
        __h = jr.a(__h, minVer);
        __h = jr.a(__h, platform);
        __h = jr.a(__h, type);
        __h = jr.a(__h, cover);
        __h = jr.a(__h, ext);
        return __h;
    }
}
