/*
 * Bundles a type string, four nested records (Recipe, Note, Goods, Subject) and a dataType string,
 * and moves them across an Ice stream in declaration order. equals compares all six fields
 * null-safely, and hashCode mixes in the same six, so equal values hash alike. clone is shallow,
 * so the copy shares all four nested records with its source.
 */
package com.prirelor.beikeInterface3;

public class DataDynamic implements Cloneable, java.io.Serializable
{
    public String type;

    public Recipe recipeInfo;

    public Note noteInfo;

    public Goods goodsInfo;

    public Subject subjectInfo;

    public String dataType;

    public DataDynamic()
    {
    }

    /**
     * Stores each argument by reference, so the nested records are shared with the caller and not
     * copied.
     */
    public DataDynamic(String type, Recipe recipeInfo, Note noteInfo, Goods goodsInfo, Subject subjectInfo, String dataType)
    {
        this.type = type;
        this.recipeInfo = recipeInfo;
        this.noteInfo = noteInfo;
        this.goodsInfo = goodsInfo;
        this.subjectInfo = subjectInfo;
        this.dataType = dataType;
    }

    /**
     * Equal only when all six fields match. Each reference pair matches when both are null, both
     * are the same object, or equals holds between them. A null or non-DataDynamic argument gives
     * false.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        DataDynamic _r = null;
        if(rhs instanceof DataDynamic)
        {
            _r = (DataDynamic)rhs;
        }

        if(_r != null)
        {
            if(type != _r.type && (type == null || _r.type == null || !type.equals(_r.type)))
            {
                return false;
            }
            if(recipeInfo != _r.recipeInfo && (recipeInfo == null || _r.recipeInfo == null || !recipeInfo.equals(_r.recipeInfo)))
            {
                return false;
            }
            if(noteInfo != _r.noteInfo && (noteInfo == null || _r.noteInfo == null || !noteInfo.equals(_r.noteInfo)))
            {
                return false;
            }
            if(goodsInfo != _r.goodsInfo && (goodsInfo == null || _r.goodsInfo == null || !goodsInfo.equals(_r.goodsInfo)))
            {
                return false;
            }
            if(subjectInfo != _r.subjectInfo && (subjectInfo == null || _r.subjectInfo == null || !subjectInfo.equals(_r.subjectInfo)))
            {
                return false;
            }
            if(dataType != _r.dataType && (dataType == null || _r.dataType == null || !dataType.equals(_r.dataType)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Seeds the hash with 5381 and the type name, then mixes in the same six fields that equals
     * checks, in the same order.
     */
    public int hashCode()
    {
        int __hash_ = 5381;
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, "::beikeInterface3::DataDynamic");
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, type);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, recipeInfo);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, noteInfo);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, goodsInfo);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, subjectInfo);
        __hash_ = IceInternal.HashUtil.hashAdd(__hash_, dataType);
        return __hash_;
    }

    public java.lang.Object clone()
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
     * The four nested records are written through their own __write with no null check, so every
     * one must be non-null before writing. A null noteInfo, for example, throws after type and the
     * recipe are already on the stream.
     */
    public void __write(IceInternal.BasicStream __os)
    {
        __os.writeString(type);
        recipeInfo.__write(__os);
        noteInfo.__write(__os);
        goodsInfo.__write(__os);
        subjectInfo.__write(__os);
        __os.writeString(dataType);
    }

    /**
     * Reads in write order and builds new Recipe, Note, Goods and Subject objects each time, so
     * after a read none of the four is null.
     */
    public void __read(IceInternal.BasicStream __is)
    {
        type = __is.readString();
        recipeInfo = new Recipe();
        recipeInfo.__read(__is);
        noteInfo = new Note();
        noteInfo.__read(__is);
        goodsInfo = new Goods();
        goodsInfo.__read(__is);
        subjectInfo = new Subject();
        subjectInfo.__read(__is);
        dataType = __is.readString();
    }

    /**
     * Fixed version id for Java serialization. Changing it breaks reading of DataDynamic objects
     * serialized earlier.
     */
    public static final long serialVersionUID = -183628644L;
}
