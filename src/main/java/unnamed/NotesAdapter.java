/*
 * Builds rows directly into a container instead of backing a ListView. Each updateNotes call
 * empties the container and adds one vertical row for each non-null note. A row shows the author
 * and the joined text, then an image loaded through Universal Image Loader when the note has a
 * first picture or video cover. A tap on a row starts NoteDetailActivity with the note id.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prirelor.beike.activity.topic.NoteDetailActivity;
import com.prirelor.beikeInterface.FileInfo;
import com.prirelor.beikeInterface.Note;

import java.util.List;

/**
 * The notes about a recipe shown under it on RecipeDetailActivity, as rows put into a container:
 * author, text and first picture; tapping a note opens it. (The dim layer of the screen's popups
 * is kept for the rows but not used.)
 */
public class NotesAdapter {

	private final LinearLayout container;
	private final Activity activity;
	private final LinearLayout popupLayout;
	private List<Note> notes;

	public NotesAdapter(LinearLayout container, Activity activity, LinearLayout popupLayout, List<Note> notes) {
		this.container = container;
		this.activity = activity;
		this.popupLayout = popupLayout;
		updateNotes(notes);
	}

	public void updateNotes(List<Note> notes) {
		this.notes = notes;
		// Old rows are removed before the null check, so passing null empties the container and
		// getCount then reports 0.
		container.removeAllViews();
		if (notes == null) {
			return;
		}
		LayoutInflater inflater = LayoutInflater.from(activity);
		for (final Note note : notes) {
			if (note == null) {
				continue;
			}
			LinearLayout row = new LinearLayout(activity);
			row.setOrientation(LinearLayout.VERTICAL);
			View text = inflater.inflate(android.R.layout.simple_list_item_2, row, false);
			((TextView) text.findViewById(android.R.id.text1)).setText(note.creator == null ? "" : note.creator.name);
			((TextView) text.findViewById(android.R.id.text2)).setText(NoteTextFormatter.getText(note));
			row.addView(text);
			List<FileInfo> images = NoteTextFormatter.getImages(note);
			// Only the first entry from getImages is shown. A null first entry, such as an image
			// item without a file, gets no picture view.
			if (images != null && !images.isEmpty() && images.get(0) != null) {
				ImageView picture = new ImageView(activity);
				picture.setAdjustViewBounds(true);
				picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
				row.addView(picture, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (160 * activity.getResources().getDisplayMetrics().density)));
				ImageLoader.getInstance().displayImage(images.get(0).url, picture);
			}
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(activity, NoteDetailActivity.class);
					intent.putExtra("noteId", note.id);
					activity.startActivity(intent);
				}
			});
			container.addView(row);
		}
	}

	public List<Note> getNotes() {
		return notes;
	}

	public int getCount() {
		return notes == null ? 0 : notes.size();
	}
}
