/*
 * Classify is a public-field record that can be converted to and from an hh stream. __read and
 * __write walk the fields in one shared order, and the cover and the two collections are delegated
 * to FileInfo and the list and map helpers. equals compares every field in a null-safe way, and
 * hashCode folds those same fields, so two records that compare equal are hashed from the same
 * inputs. clone gives a shallow copy.
 */
package com.prirelor.beikeInterface;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import unnamed.hh;
import unnamed.jr;

public class Classify
        implements Serializable, Cloneable {
    /**
     * Fixed so that Java serialization sees the same class version no matter how the class is
     * recompiled.
     */
    public static final long serialVersionUID = -1302319851L;
    public String id;
    public String name;
    public String desc;
    public String parentId;
    public int recipeCount;
    public FileInfo cover;
    public boolean isHaveChild;
    public List<SortMode> sortModes;
    public String shareUrl;
    public Map<String, String> ext;

    public Classify() {
    }

    /**
     * Stores each argument as given, so the list and map fields are shared with the caller rather
     * than copied here.
     */
    public Classify(String id, String name, String desc, String parentId, int recipeCount, FileInfo cover, boolean isHaveChild, List<SortMode> sortModes, String shareUrl, Map<String, String> ext) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.parentId = parentId;
        this.recipeCount = recipeCount;
        this.cover = cover;
        this.isHaveChild = isHaveChild;
        this.sortModes = sortModes;
        this.shareUrl = shareUrl;
        this.ext = ext;
    }

    /**
     * Reads fields in exactly the order __write emits them: four strings, the int count, the
     * cover, the flag, the sort modes, the share URL and the ext map. Changing the order on one
     * side only would misalign every field that follows.
     */
    public void __read(hh __is) {
        this.id = __is.C();
        this.name = __is.C();
        this.desc = __is.C();
        this.parentId = __is.C();
        this.recipeCount = __is.A();
        // A fresh FileInfo is always allocated before reading, so cover is never null after __read
        // returns.
        this.cover = new FileInfo();
        this.cover.__read(__is);
        this.isHaveChild = __is.y();
        this.sortModes = SortModeListHelper.read(__is);
        this.shareUrl = __is.C();
        this.ext = StringMapHelper.read(__is);
    }

    /**
     * cover must be non-null before writing, because its own __write is called on it directly.
     */
    public void __write(hh __os) {
        __os.a(this.id);
        __os.a(this.name);
        __os.a(this.desc);
        __os.a(this.parentId);
        __os.d(this.recipeCount);
        this.cover.__write(__os);
        __os.c(this.isHaveChild);
        SortModeListHelper.write(__os, this.sortModes);
        __os.a(this.shareUrl);
        StringMapHelper.write(__os, this.ext);
    }

    /**
     * Object.clone copies the fields one by one, so the clone shares the cover, the sortModes list
     * and the ext map with this instance. The assert only runs with assertions enabled; otherwise
     * the method would return null if cloning were refused.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
            assert (false);
        }
        return o;
    }

    /**
     * Any rhs that is not a Classify, including null, leaves _r null and falls through to return
     * false.
     */
    public boolean equals(Object rhs) {
        if (this == rhs) {
            return true;
        }
        Classify _r = null;
        if ((rhs instanceof Classify)) {
            _r = (Classify) rhs;
        }

        if (_r != null) {
            // Each reference field passes if both sides are the same reference, which covers both
            // being null. Otherwise it fails when one side is null or equals fails: id null versus
            // null passes, while "a" versus null fails.
            if ((this.id != _r.id) && ((this.id == null) || (_r.id == null) || (!this.id.equals(_r.id)))) {
                return false;
            }
            if ((this.name != _r.name) && ((this.name == null) || (_r.name == null) || (!this.name.equals(_r.name)))) {
                return false;
            }
            if ((this.desc != _r.desc) && ((this.desc == null) || (_r.desc == null) || (!this.desc.equals(_r.desc)))) {
                return false;
            }
            if ((this.parentId != _r.parentId) && ((this.parentId == null) || (_r.parentId == null) || (!this.parentId.equals(_r.parentId)))) {
                return false;
            }
            if (this.recipeCount != _r.recipeCount) {
                return false;
            }
            if ((this.cover != _r.cover) && ((this.cover == null) || (_r.cover == null) || (!this.cover.equals(_r.cover)))) {
                return false;
            }
            if (this.isHaveChild != _r.isHaveChild) {
                return false;
            }
            if ((this.sortModes != _r.sortModes) && ((this.sortModes == null) || (_r.sortModes == null) || (!this.sortModes.equals(_r.sortModes)))) {
                return false;
            }
            if ((this.shareUrl != _r.shareUrl) && ((this.shareUrl == null) || (_r.shareUrl == null) || (!this.shareUrl.equals(_r.shareUrl)))) {
                return false;
            }
            if ((this.ext != _r.ext) && ((this.ext == null) || (_r.ext == null) || (!this.ext.equals(_r.ext)))) {
                return false;
            }
            return true;
        }

        return false;
    }

    /**
     * Starts from 5381, folds in the type name first, then each field in declaration order. These
     * are the same fields that equals compares.
     */
    public int hashCode() {
        int __h = 5381;
        __h = jr.a(__h, "::beikeInterface::Classify");
        __h = jr.a(__h, this.id);
        __h = jr.a(__h, this.name);
        __h = jr.a(__h, this.desc);
        __h = jr.a(__h, this.parentId);
        __h = jr.a(__h, this.recipeCount);
        __h = jr.a(__h, this.cover);
        __h = jr.a(__h, this.isHaveChild);
        __h = jr.a(__h, this.sortModes);
        __h = jr.a(__h, this.shareUrl);
        __h = jr.a(__h, this.ext);
        return __h;
    }
}
