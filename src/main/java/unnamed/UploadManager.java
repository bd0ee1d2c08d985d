package unnamed;

/**
 * Uploads of recipes started from the older home list.
 */
public class UploadManager {

	/** The upload uploadId finished: its stored recipe becomes the saved one and its state done. */
	public static void completeUpload(String uploadId, RecipeInfo recipe) {
		// The recipe is converted to the Recipe type of beikeInterface3 before it is stored.
		RecipeStore.saveUploadedRecipe(uploadId, RecipeStore.convert(recipe, com.prirelor.beikeInterface3.Recipe.class));
	}
}
