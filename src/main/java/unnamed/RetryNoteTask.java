package unnamed;

import android.app.Activity;

import com.prirelor.beike.receiver.SaveNoteRunnable;
import com.prirelor.beikeInterface.Note;

/**
 * Publishes a note of the older screens again: the note goes (as the current interface's, through
 * JSON) to SaveNoteRunnable under its upload id.
 */
public class RetryNoteTask implements Runnable {

	private final String saveId;
	private final Note note;
	private final int type;
	private final Activity activity;

	public RetryNoteTask(String saveId, Note note, int type, Activity activity) {
		this.saveId = saveId;
		this.note = note;
		this.type = type;
		this.activity = activity;
	}

	@Override
	public void run() {
		// The note becomes the current Note through JSON, so fields carry over by name. It runs on
		// the calling thread, and saveId and type pass through unchanged.
		new SaveNoteRunnable(saveId, RecipeStore.convert(note, com.prirelor.beikeInterface3.Note.class), type,
				activity).run();
	}
}
