package com.prirelor.beike.adapter;

import android.view.View;

import java.util.ArrayList;

/**
 * Pages of the note image viewer. After setListViews() and notifyDataSetChanged() every page is
 * rebuilt, so removed images disappear.
 */
public class NoteImageShowAdapter extends MyPagerAdapter {

	public NoteImageShowAdapter(ArrayList<View> views) {
		super(null, views);
	}

	/**
	 * Does not redraw by itself; call notifyDataSetChanged() afterwards so the pages are rebuilt.
	 */
	public void setListViews(ArrayList<View> views) {
		this.myViews = views;
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
