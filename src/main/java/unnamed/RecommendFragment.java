package unnamed;

import com.prirelor.beikeInterface.Note;

import java.util.ArrayList;
import java.util.List;

/**
 * The community page with the recommended notes: the notes of the newest list that the editors
 * have put on top.
 */
public class RecommendFragment extends NewestNotesFragment {

	@Override
	protected void onNotesLoaded(List<Note> result) {
		// A null result stays null for the super class. A non-null one becomes only its isTop
		// notes, which may be an empty list.
		List<Note> top = null;
		if (result != null) {
			top = new ArrayList<Note>();
			for (Note note : result) {
				if (note.isTop) {
					top.add(note);
				}
			}
		}
		super.onNotesLoaded(top);
	}
}
