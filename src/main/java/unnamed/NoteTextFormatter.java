package unnamed;

import com.prirelor.beikeInterface.FileInfo;
import com.prirelor.beikeInterface.Note;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a note's content items as NoteUtil does for the current interface: type "1" is text,
 * "2" an image, "3" a video with its cover.
 */
public class NoteTextFormatter {

	/** The text items joined by line breaks; "" for a note without text. */
	public static String getText(Note note) {
		String content = "";
		if (note != null && note.contentItems != null) {
			for (int i = 0; i < note.contentItems.size(); i++) {
				// Text items keep their order, e.g. text "a", an image, then text "b" gives
				// "a\r\nb".
				if ("1".equals(note.contentItems.get(i).type)) {
					content = content.length() == 0 ? note.contentItems.get(i).text
							: content + "\r\n" + note.contentItems.get(i).text;
				}
			}
		}
		return content;
	}

	/**
	 * Same result as getText.
	 */
	public static String format(Note note) {
		return getText(note);
	}

	/** The images and video covers, at most 9. */
	public static List<FileInfo> getImages(Note note) {
		List<FileInfo> images = new ArrayList<FileInfo>();
		if (note != null && note.contentItems != null) {
			// Stops at 9 entries, and later items are not looked at; images and covers stay in
			// content order.
			for (int i = 0; i < note.contentItems.size() && images.size() < 9; i++) {
				if ("2".equals(note.contentItems.get(i).type)) {
					// Adds whatever the item holds, even null; NotesAdapter checks the first entry
					// for that.
					images.add(note.contentItems.get(i).image);
				} else if ("3".equals(note.contentItems.get(i).type)) {
					images.add(note.contentItems.get(i).videoCover);
				}
			}
		}
		return images;
	}
}
