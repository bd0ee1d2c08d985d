package unnamed;

/**
 * A note of the older home list with its publishing status.
 */
public class NoteInfo extends com.prirelor.beikeInterface3.Note {

	/**
	 * Publishing status of the note; this class neither reads nor sets it.
	 */
	public int status;
}
