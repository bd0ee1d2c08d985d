package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A subject as its older page shows it: cover, title, description, the recipes it holds and the
 * name and address it is shared with.
 */
public class SubjectInfo {

	/**
	 * The cover and items start non-null, so the callback fills them without checks.
	 */
	public Cover cover = new Cover();
	public String title;
	public String description;
	public String name;
	public String url;
	public List<MaterialGroup> items = new ArrayList<MaterialGroup>();

	/** The cover picture with its size. */
	public static class Cover {
		public String imageUrl;
		public int width;
		public int height;
	}
}
