package com.prirelor.beike.adapter;

import android.app.Activity;

import com.prirelor.beikeInterface3.MenuItem;

import java.util.List;

/**
 * Rows of the intelligent recipe menu; the row whose value equals the current value is marked as chosen.
 */
public class IntelligenceSortAdapter extends SortRowAdapter<MenuItem> {
	/**
	 * value is the menu value to mark as chosen. A null value, or a row whose own value is null,
	 * marks no row.
	 */
	public IntelligenceSortAdapter(Activity ac, List<MenuItem> list, String value) {
		super(ac, list, value);
	}

	@Override
	String nameOf(MenuItem item) {
		return item.name;
	}

	@Override
	String valueOf(MenuItem item) {
		return item.value;
	}
}
