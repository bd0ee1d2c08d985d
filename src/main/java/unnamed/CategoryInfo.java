package unnamed;

/**
 * A category of the home list's filter.
 */
public class CategoryInfo {

	/**
	 * Filled from a Classify's id and name by CategoriesCallback.
	 */
	public String id;
	public String name;
}
