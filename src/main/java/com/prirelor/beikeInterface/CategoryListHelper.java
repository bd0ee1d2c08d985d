/*
 * Reads and writes a list of Category values as a count followed by each element in order. read
 * always returns a new ArrayList and fills it from element __read calls.
 */
package com.prirelor.beikeInterface;

import java.util.ArrayList;
import java.util.List;

import unnamed.hi;

public final class CategoryListHelper {
	public static List<Category> read(hi __is) {
		List<Category> __ret = new ArrayList<Category>();
		int len=__is.b(21);
		for(int j=0;j<len;++j) {
			Category e = new Category();
			e.__read(__is);
			__ret.add(e);
		}
		return __ret;
	}

	public static void write(hi __os, List<Category> v) {
		// A null list is written as a count of 0, so it reads back as an empty list rather than
		// null.
		if (v == null) {
			__os.a(0);
		} else {
			__os.a(v.size());
			for (Category e : v) {
				e.__write(__os);
			}
		}
	}
}
