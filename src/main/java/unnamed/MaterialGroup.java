package unnamed;

/**
 * An entry of a subject: a recipe whose materials can be shown.
 */
public class MaterialGroup {

	/**
	 * The recipe this entry stands for.
	 */
	public RecipeInfo recipe;
}
