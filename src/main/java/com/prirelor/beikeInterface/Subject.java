/*
 * Describes a subject as strings id, name, parentId, desc and word, a FileInfo cover, a boolean
 * isHaveChild, a list of SortMode, a shareUrl string and a string map ext. __read and __write walk
 * the fields in that one fixed order, handing the list to SortModeListHelper and the map to
 * StringMapHelper. Adding or moving a field therefore means changing both methods together. equals
 * and hashCode use all ten fields, and clone copies them shallowly.
 */
package com.prirelor.beikeInterface;

import java.util.List;
import java.util.Map;

public class Subject implements java.io.Serializable, Cloneable
{
    public Subject()
    {
    }

    public Subject(String id, String name, String parentId, String desc, String word, FileInfo cover, boolean isHaveChild, List<SortMode> sortModes, String shareUrl, Map<String, String> ext)
    {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.desc = desc;
        this.word = word;
        this.cover = cover;
        this.isHaveChild = isHaveChild;
        this.sortModes = sortModes;
        this.shareUrl = shareUrl;
        this.ext = ext;
    }

    public void __read(unnamed.hh __is)
    {
        this.id = __is.C();
        this.name = __is.C();
        this.parentId = __is.C();
        this.desc = __is.C();
        this.word = __is.C();
        // cover is always replaced by a fresh FileInfo. sortModes and ext come back as new
        // collections that may be empty but are never null.
        this.cover = new FileInfo();
        this.cover.__read(__is);
        this.isHaveChild = __is.y();
        this.sortModes = SortModeListHelper.read(__is);
        this.shareUrl = __is.C();
        this.ext = StringMapHelper.read(__is);
    }

    /**
     * Precondition: cover must be non-null, because its own __write is called. sortModes and ext
     * may be null, since their helpers write null as count zero.
     */
    public void __write(unnamed.hh __os)
    {
        __os.a(this.id);
        __os.a(this.name);
        __os.a(this.parentId);
        __os.a(this.desc);
        __os.a(this.word);
        this.cover.__write(__os);
        __os.c(this.isHaveChild);
        // A null sortModes written here reads back as an empty list, so a round trip does not keep
        // the difference between null and empty.
        SortModeListHelper.write(__os, this.sortModes);
        __os.a(this.shareUrl);
        StringMapHelper.write(__os, this.ext);
    }

    /**
     * Shallow copy: the clone shares cover, the sortModes list and the ext map with the original,
     * so adding to either collection through one shows in both.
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
        Subject _r = null;
        try
        {
            _r = (Subject)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(id != _r.id && (id == null || _r.id == null || !id.equals(_r.id)))
            {
                return false;
            }
            if(name != _r.name && (name == null || _r.name == null || !name.equals(_r.name)))
            {
                return false;
            }
            if(parentId != _r.parentId && (parentId == null || _r.parentId == null || !parentId.equals(_r.parentId)))
            {
                return false;
            }
            if(desc != _r.desc && (desc == null || _r.desc == null || !desc.equals(_r.desc)))
            {
                return false;
            }
            if(word != _r.word && (word == null || _r.word == null || !word.equals(_r.word)))
            {
                return false;
            }
            if(cover != _r.cover && (cover == null || _r.cover == null || !cover.equals(_r.cover)))
            {
                return false;
            }
            if(isHaveChild != _r.isHaveChild)
            {
                return false;
            }
            // Lists compare element by element in order. Two subjects whose sortModes hold equal
            // pairs in the same order are equal; the same pairs in another order are not.
            if(sortModes != _r.sortModes && (sortModes == null || _r.sortModes == null || !sortModes.equals(_r.sortModes)))
            {
                return false;
            }
            if(shareUrl != _r.shareUrl && (shareUrl == null || _r.shareUrl == null || !shareUrl.equals(_r.shareUrl)))
            {
                return false;
            }
            // Map equality ignores entry order, so ext maps filled in different orders still
            // match.
            if(ext != _r.ext && (ext == null || _r.ext == null || !ext.equals(_r.ext)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    public int hashCode()
    {
        int __h = 5381;
        __h = unnamed.jr.a(__h, "::beikeInterface::Subject");
        __h = unnamed.jr.a(__h, id);
        __h = unnamed.jr.a(__h, name);
        __h = unnamed.jr.a(__h, parentId);
        __h = unnamed.jr.a(__h, desc);
        __h = unnamed.jr.a(__h, word);
        __h = unnamed.jr.a(__h, cover);
        __h = unnamed.jr.a(__h, isHaveChild);
        __h = unnamed.jr.a(__h, sortModes);
        __h = unnamed.jr.a(__h, shareUrl);
        __h = unnamed.jr.a(__h, ext);
        return __h;
    }

    public String id;

    public String name;

    public String parentId;

    public String desc;

    public String word;

    public FileInfo cover;

    public boolean isHaveChild;

    public List<SortMode> sortModes;

    public String shareUrl;

    public Map<String, String> ext;

    public static final long serialVersionUID = -1671599852L;

}
