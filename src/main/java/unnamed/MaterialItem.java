package unnamed;

/**
 * A material of such a recipe with whether the user owns it (named owned on the home list and
 * isHave on the subject page).
 */
public class MaterialItem extends com.prirelor.beikeInterface3.Material {

	/**
	 * The home list and the subject page each use their own flag for the same fact. Nothing here
	 * keeps the two in step.
	 */
	public boolean owned;
	public boolean isHave;
}
