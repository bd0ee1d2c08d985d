package unnamed;

/**
 * A recipe as the older home and subject lists show it: the recipe, whether its materials are
 * counted (materialStatus / materialFlag "1") and how many of them the user still lacks.
 */
public class RecipeInfo extends com.prirelor.beikeInterface3.Recipe {

	public String materialStatus;
	public String materialFlag;
	/**
	 * Defaults to 0 when never set.
	 */
	public int missingCount;
}
