package unnamed;

import com.prirelor.beikeInterface3.Topic;

/**
 * An entry of the older home list: a recipe (type "1"), a note ("6") or a topic ("19").
 * The entry type is DataDynamic.type.
 */
public class DynamicInfo extends com.prirelor.beikeInterface3.DataDynamic {

	/**
	 * DynamicAdapter reads these in the order recipe, note, topic and uses the first that is not
	 * null.
	 */
	public RecipeInfo recipe;
	public NoteInfo note;
	public Topic topic;
}
