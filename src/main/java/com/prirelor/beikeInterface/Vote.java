/*
 * Carries two int counts, a flag, two strings and a String map, and converts them to and from an
 * hh object, with __read and __write using the same field order. clone makes a shallow copy, and
 * equals compares every field with null matching only null. hashCode folds those same fields onto
 * the seed 5381.
 */
package com.prirelor.beikeInterface;

import java.io.Serializable;
import java.util.Map;

import unnamed.hh;
import unnamed.jr;

/**
 * 城市投票相关信息
 **/
public class Vote implements Serializable, Cloneable
{
    /**
     * Fixed version number for Java serialization. Serialized forms that carry a different value
     * fail to deserialize.
     */
    public static final long serialVersionUID = 1010206710L;

    /**
    * 已投票的数量
    **/
    public int votedNum;

    /**
    * 投票之前差距票数
    **/
    public int lessNum;

    /**
    * 当前用户是否已经对该城市进行过投票
    **/
    public boolean isVoted;

    /**
    * 城市码
    **/
    public String cityCode;

    /**
    * 城市名称
    **/
    public String cityName;

    /**
    * 扩展字段
    **/
    public Map<String, String> ext;

    public Vote()
    {
    }

    /**
     * Stores ext by reference, so later changes the caller makes to that map show through this
     * Vote.
     */
    public Vote(int votedNum, int lessNum, boolean isVoted, String cityCode, String cityName, Map<String, String> ext)
    {
        this.votedNum = votedNum;
        this.lessNum = lessNum;
        this.isVoted = isVoted;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.ext = ext;
    }

    /**
     * Reads votedNum, lessNum, isVoted, cityCode, cityName and finally ext. __write must keep this
     * exact order, because values are assigned purely by position.
     */
    public void __read(hh __is)
    {
        this.votedNum = __is.A();
        this.lessNum = __is.A();
        this.isVoted = __is.y();
        this.cityCode = __is.C();
        this.cityName = __is.C();
        {
            this.ext = StringMapHelper.read(__is);
        }
    }

    /**
     * Its call order mirrors __read one for one; a new field needs a matching call in both places.
     */
    public void __write(hh __os)
    {
        __os.d(votedNum);
        __os.d(lessNum);
        __os.c(isVoted);
        __os.a(cityCode);
        __os.a(cityName);
        StringMapHelper.write(__os, ext);
    }

    /**
     * Object.clone copies field values only, so the clone shares the original's ext map, and a put
     * through either object shows in both. Cloneable is implemented, so the catch branch never
     * runs.
     */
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

    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // A non-Vote argument fails the cast and a null argument casts to null, so both leave _r
        // null and fall through to return false.
        Vote _r = null;
        try
        {
            _r = (Vote)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(votedNum != _r.votedNum)
            {
                return false;
            }
            if(lessNum != _r.lessNum)
            {
                return false;
            }
            if(isVoted != _r.isVoted)
            {
                return false;
            }
            // Strings and the map match when both are the same reference, both null, or equal by
            // value; a null on just one side is a mismatch.
            if(cityCode != _r.cityCode && (cityCode == null || _r.cityCode == null || !cityCode.equals(_r.cityCode)))
            {
                return false;
            }
            if(cityName != _r.cityName && (cityName == null || _r.cityName == null || !cityName.equals(_r.cityName)))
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
     * Folds the type-name string and then each field onto 5381, in the same order equals compares
     * them. Keep the two field lists in step.
     */
    public int hashCode()
    {
        int __h = 5381;
        __h = jr.a(__h, "::beikeInterface::Vote");
        __h = jr.a(__h, votedNum);
        __h = jr.a(__h, lessNum);
        __h = jr.a(__h, isVoted);
        __h = jr.a(__h, cityCode);
        __h = jr.a(__h, cityName);
        __h = jr.a(__h, ext);
        return __h;
    }
}
