package com.prirelor.beike.adapter;

import android.app.Activity;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.prirelor.beikeInterface3.FileInfo;

import java.util.List;

/**
 * The image grid of the comment editor: the picked images plus one trailing cell for adding an
 * image, as in the note editor's grid.
 */
public class CommentImageAdapter extends NoteImagesAdapter {

	/**
	 * Adds nothing to NoteImagesAdapter; the list, layout and grid are passed through as given.
	 */
	public CommentImageAdapter(Activity ac, List<FileInfo> list, LinearLayout ll, GridView gv) {
		super(ac, list, ll, gv);
	}
}
