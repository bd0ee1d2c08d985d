package unnamed;

import com.prirelor.beikeInterface3.Topic;

/**
 * An entry of the older home list: a recipe (type "1"), a note ("6") or a topic ("19").
 */
public class DynamicInfo implements java.io.Serializable {

	public String type;
	public RecipeInfo recipe;
	public NoteInfo note;
	public Topic topic;
}
