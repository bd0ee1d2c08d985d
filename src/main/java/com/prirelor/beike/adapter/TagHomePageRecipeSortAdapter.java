package com.prirelor.beike.adapter;

import android.app.Activity;

import com.prirelor.beikeInterface3.SortMode;

import java.util.List;

/**
 * Rows of the sort modes; the row whose value equals the current value is marked as chosen.
 */
public class TagHomePageRecipeSortAdapter extends SortRowAdapter<SortMode> {
	/**
	 * value is the sort mode value to mark as chosen. A null value, or a row whose own value is
	 * null, marks no row.
	 */
	public TagHomePageRecipeSortAdapter(Activity ac, List<SortMode> list, String value) {
		super(ac, list, value);
	}

	@Override
	String nameOf(SortMode item) {
		return item.name;
	}

	@Override
	String valueOf(SortMode item) {
		return item.value;
	}
}
