package unnamed;

import com.prirelor.beike.bean.MyNote;
import com.prirelor.beikeInterface3.Note;

/**
 * The notes of a topic tab as the older topic screens address it: the current note list fragment
 * under their method names, taking the older interface's notes too (converted through JSON).
 */
public class NoteListFragment extends com.prirelor.beike.activity.topic.NoteListFragment {

	/**
	 * Both adding names publish the same way; the tab height is passed on unchanged.
	 */
	public void addMyNote(MyNote note, int tabHeight) {
		publishNote(note, tabHeight);
	}

	public void prependNote(MyNote note, int tabHeight) {
		publishNote(note, tabHeight);
	}

	/**
	 * The older interface's note is converted to the current Note before it goes to editorNote.
	 */
	public void updateNote(int position, com.prirelor.beikeInterface.Note note) {
		editorNote(toCurrent(note));
	}

	public void replaceNote(int position, com.prirelor.beikeInterface.Note note) {
		editorNote(toCurrent(note));
	}

	/**
	 * Each upload result name maps to publishSuccessed or publishFailed, with the note converted
	 * and uploadId passed on unchanged.
	 */
	public void onNotePublished(com.prirelor.beikeInterface.Note note, String uploadId) {
		publishSuccessed(toCurrent(note), uploadId);
	}

	public void onNotePublishFailed(com.prirelor.beikeInterface.Note note, String uploadId) {
		publishFailed(toCurrent(note), uploadId);
	}

	public void onPublishSuccess(com.prirelor.beikeInterface.Note note, String uploadId) {
		publishSuccessed(toCurrent(note), uploadId);
	}

	public void onPublishFailed(com.prirelor.beikeInterface.Note note, String uploadId) {
		publishFailed(toCurrent(note), uploadId);
	}

	/**
	 * Converts an older interface's note to the current Note class through RecipeStore.convert.
	 */
	private static Note toCurrent(com.prirelor.beikeInterface.Note note) {
		return RecipeStore.convert(note, Note.class);
	}
}
