/*
 * Value type holding an id, a cover, a name, a description, a creator and a type string. __read
 * and __write move these six fields in one shared order, and the nested FileInfo and User objects
 * handle their own parts at their positions in that order. clone is shallow, so a copy shares its
 * cover and creator objects with the original. equals compares all six fields and treats two null
 * references as equal, and hashCode covers the same fields in the same order.
 */
package com.prirelor.beikeInterface;

import java.io.Serializable;

import unnamed.hi;
import unnamed.js;

public class BaseData implements Serializable, Cloneable {
	public BaseData() {
	}

	public BaseData(String id, FileInfo cover, String name, String desc,
			User creator, String dataType) {
		this.id = id;
		this.cover = cover;
		this.name = name;
		this.desc = desc;
		this.creator = creator;
		this.dataType = dataType;
	}

	/**
	 * Fields are consumed in the order id, cover, name, desc, creator, dataType, which must match
	 * __write exactly. cover and creator are always replaced with new objects and are never
	 * refilled in place.
	 */
	public void __read(hi __is) {
		this.id = __is.D();
		this.cover = new FileInfo();
		this.cover.__read(__is);
		this.name = __is.D();
		this.desc = __is.D();
		this.creator = new User();
		this.creator.__read(__is);
		this.dataType = __is.D();
	}

	/**
	 * cover and creator are dereferenced without a check, so both must be non-null before writing
	 * or a NullPointerException is thrown partway through the output.
	 */
	public void __write(hi __os) {
		__os.a(this.id);
		this.cover.__write(__os);
		__os.a(this.name);
		__os.a(this.desc);
		this.creator.__write(__os);
		__os.a(this.dataType);
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
			// This branch is unreachable because the class implements Cloneable, so Object.clone
			// succeeds.
			assert false;
		}
		return o;
	}

	public String id;

	public FileInfo cover;

	public String name;

	public String desc;

	public User creator;

	public String dataType;

	public boolean equals(java.lang.Object rhs) {
		if (this == rhs) {
			return true;
		}
		BaseData _r = null;
		if (rhs instanceof BaseData) {
			_r = (BaseData) rhs;
		}

		if (_r != null) {
			// Each field passes if both references are the same, including both null. Otherwise
			// both must be non-null and equal by equals, so null against "x" fails.
			if (this.id != _r.id && (this.id == null || _r.id == null
					|| !this.id.equals(_r.id))) {
				return false;
			}
			if (this.cover != _r.cover && (this.cover == null || _r.cover == null
					|| !this.cover.equals(_r.cover))) {
				return false;
			}
			if (this.name != _r.name && (this.name == null || _r.name == null
					|| !this.name.equals(_r.name))) {
				return false;
			}
			if (this.desc != _r.desc && (this.desc == null || _r.desc == null
					|| !this.desc.equals(_r.desc))) {
				return false;
			}
			if (this.creator != _r.creator && (this.creator == null || _r.creator == null
					|| !this.creator.equals(_r.creator))) {
				return false;
			}
			if (this.dataType != _r.dataType && (this.dataType == null || _r.dataType == null
					|| !this.dataType.equals(_r.dataType))) {
				return false;
			}

			return true;
		}

		// Any argument that is not a BaseData, including null, compares unequal.
		return false;
	}

	public int hashCode() {
		// The running value starts at 5381 and passes through js.a with the type-id string first
		// and then each field in the order equals checks them.
		int __h = 5381;
		__h = js.a(__h, "::beikeInterface::BaseData");
		__h = js.a(__h, this.id);
		__h = js.a(__h, this.cover);
		__h = js.a(__h, this.name);
		__h = js.a(__h, this.desc);
		__h = js.a(__h, this.creator);
		__h = js.a(__h, this.dataType);
		return __h;
	}

	/**
	 * Fixed value so that Java serialization treats stored forms of this class as compatible.
	 */
	public static final long serialVersionUID = 2031297769L;
}
