/*
 * Backs a tutorial's note list with an ArrayAdapter whose backing list is the list passed in, so
 * the adapter and its caller share it. The superclass builds each row from the two-line platform
 * layout, and the row is then relabelled with the author and the joined note text. A tap opens
 * NoteDetailActivity. A long press calls TutorialDetailActivity.openEditNote only for the
 * signed-in user's own notes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirelor.beike.activity.topic.NoteDetailActivity;
import com.prirelor.beike.activity.tutorial.TutorialDetailActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface.Note;

import java.util.List;

/**
 * Notes about a tutorial: author and text; a tap opens the note, a long press on one's own note
 * opens it for editing.
 */
public class NoteListAdapter3 extends ArrayAdapter<Note> {

	private final TutorialDetailActivity activity;
	private final List<Note> notes;

	public NoteListAdapter3(TutorialDetailActivity activity, List<Note> notes, String tutorialId,
			LinearLayout popupOverlay, NoteActionListener listener) {
		super(activity, android.R.layout.simple_list_item_2, android.R.id.text1, notes);
		this.activity = activity;
		this.notes = notes;
	}

	public void setData(List<Note> notes) {
		// When the caller passes the same list it already changed in place, only a refresh is
		// needed. Clearing it first would empty that shared list before addAll copies from it.
		if (notes != this.notes) {
			// Notifications are paused so that clear and addAll do not each trigger a redraw. The
			// single notifyDataSetChanged below turns them back on.
			setNotifyOnChange(false);
			clear();
			addAll(notes);
		}
		notifyDataSetChanged();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The superclass inflates or reuses the row and fills text1 with the item's toString,
		// which the next lines overwrite.
		View view = super.getView(position, convertView, parent);
		final Note note = getItem(position);
		((TextView) view.findViewById(android.R.id.text1)).setText(note.creator == null ? "" : note.creator.name);
		((TextView) view.findViewById(android.R.id.text2)).setText(NoteTextFormatter.getText(note));
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, NoteDetailActivity.class);
				intent.putExtra("noteId", note.id);
				activity.startActivity(intent);
			}
		});
		view.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				if (note.creator == null || !note.creator.id.equals(GlobalVarUtil.USERINFO.id)) {
					return false;
				}
				activity.openEditNote(position);
				return true;
			}
		});
		return view;
	}
}
