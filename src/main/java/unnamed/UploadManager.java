package unnamed;

import com.prirelor.beike.dao.BusinessDao;

/**
 * Uploads of recipes started from the older home list.
 */
public class UploadManager {

	/** The upload uploadId finished: its stored recipe becomes the saved one and its state done. */
	public static void completeUpload(String uploadId, RecipeInfo recipe) {
		BusinessDao.updateRecipeInfo(uploadId, RecipeStore.convert(recipe, com.prirelor.beikeInterface3.Recipe.class));
		BusinessDao.UploadFinish(uploadId);
	}
}
