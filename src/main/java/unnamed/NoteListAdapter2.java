package unnamed;

import android.app.Activity;

import com.prirelor.beikeInterface.Note;

import java.util.List;

/**
 * The user's own notes: the note rows of NoteListAdapter.
 */
public class NoteListAdapter2 extends NoteListAdapter {

	public NoteListAdapter2(List<Note> notes, Activity activity) {
		super(activity, notes, null, null);
	}

	/**
	 * Same as updateNotes: swaps in the list and redraws.
	 */
	public void setNotes(List<Note> notes) {
		updateNotes(notes);
	}
}
