/*
 * Value type holding an id, a name, an integer count and a cover. __read and __write move the four
 * fields in one shared order: __read always builds a new FileInfo for cover, and __write requires
 * cover to be non-null. clone is shallow, so a copy shares its cover. equals and hashCode cover
 * every field, and equals treats two null references as equal.
 */
package com.prirelor.beikeInterface;

import java.io.Serializable;

import unnamed.hi;
import unnamed.js;

public class Category implements Serializable, Cloneable {
	public Category() {
	}

	public Category(String id, String name, int recipeCount,
			FileInfo cover) {
		this.id = id;
		this.name = name;
		this.recipeCount = recipeCount;
		this.cover = cover;
	}

	/**
	 * The order id, name, recipeCount, cover must stay in step with __write, or every later field
	 * and list element would be read misaligned.
	 */
	public void __read(hi __is) {
		this.id = __is.D();
		this.name = __is.D();
		this.recipeCount = __is.B();
		this.cover = new FileInfo();
		this.cover.__read(__is);
	}

	public void __write(hi __os) {
		__os.a(this.id);
		__os.a(this.name);
		__os.d(this.recipeCount);
		this.cover.__write(__os);
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
			assert false;
		}
		return o;
	}

	public String id;

	public String name;

	public int recipeCount;

	public FileInfo cover;

	public boolean equals(java.lang.Object rhs) {
		if (this == rhs) {
			return true;
		}
		Category _r = null;
		if (rhs instanceof Category) {
			_r = (Category) rhs;
		}

		if (_r != null) {
			if (this.id != _r.id && (this.id == null || _r.id == null
					|| !this.id.equals(_r.id))) {
				return false;
			}
			if (this.name != _r.name && (this.name == null || _r.name == null
					|| !this.name.equals(_r.name))) {
				return false;
			}
			// recipeCount is a primitive, so a plain != comparison is enough, with no null
			// handling.
			if (this.recipeCount != _r.recipeCount) {
				return false;
			}
			if (this.cover != _r.cover && (this.cover == null || _r.cover == null
					|| !this.cover.equals(_r.cover))) {
				return false;
			}

			return true;
		}

		return false;
	}

	public int hashCode() {
		// The running value starts at 5381 and passes through js.a with the type-id string first
		// and then each field in the order equals checks them.
		int __h = 5381;
		__h = js.a(__h, "::beikeInterface::Category");
		__h = js.a(__h, this.id);
		__h = js.a(__h, this.name);
		__h = js.a(__h, this.recipeCount);
		__h = js.a(__h, this.cover);
		return __h;
	}

	public static final long serialVersionUID = -57009966L;
}
