package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.bean.MyUploadRecipe;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.util.DBHelper;
import com.prirelor.beikeInterface.FileInfo;
import com.prirelor.beikeInterface.Recipe;
import com.prirelor.beikeInterface.Step;

import java.util.List;

/**
 * The local store of the older screens, kept in the app database through BusinessDao: recipes
 * being uploaded and drafts (stored as JSON, so the older interface's recipes are saved as the
 * current interface's), and the search words of recipes (type 1) and tutorials (type 5).
 */
public class RecipeStore {

	/**
	 * Type codes of the history words in BusinessDao; recipe searches and tutorial searches keep
	 * separate lists under them.
	 */
	private static final int RECIPE_WORDS = 1;
	private static final int TUTORIAL_WORDS = 5;
	/**
	 * One Gson serves every conversion here; fields are matched by name, and JSON fields the
	 * target class lacks are dropped.
	 */
	private static final Gson GSON = new Gson();

	/** Opens the app database (creating it on first use). */
	public static void initialize() {
		new DBHelper(ApplicationUtil.myContext).open();
	}

	/**
	 * Opens the database again, the same as initialize.
	 */
	public static void refresh() {
		initialize();
	}

	/** Closes the app database connection. */
	public static void release() {
		new DBHelper(ApplicationUtil.myContext).closeDb();
	}

	/**
	 * Does the same as release and closes the connection.
	 */
	public static void clear() {
		release();
	}

	public static List<MyUploadRecipe> getUploadRecipes(String userId) {
		return BusinessDao.getMyRecipe(userId);
	}

	/** An upload finished: the stored recipe becomes the saved one and its state done. */
	public static void saveUploadedRecipe(String uploadId, com.prirelor.beikeInterface3.Recipe recipe) {
		// The saved recipe is written before the upload is marked finished, so an exception in the
		// first call leaves the state unchanged.
		BusinessDao.updateRecipeInfo(uploadId, recipe);
		BusinessDao.UploadFinish(uploadId);
	}

	/**
	 * Stores a new draft under id. The recipe, steps and files are first copied into the current
	 * interface's classes through JSON.
	 */
	public static void saveDraft(String id, Recipe recipe, List<Step> steps, List<FileInfo> files) {
		BusinessDao.saveMyUploadRecipe(id, convert(recipe, com.prirelor.beikeInterface3.Recipe.class),
				GSON.<List<com.prirelor.beikeInterface3.Step>> fromJson(GSON.toJson(steps),
						new TypeToken<List<com.prirelor.beikeInterface3.Step>>() { }.getType()),
				GSON.<List<com.prirelor.beikeInterface3.FileInfo>> fromJson(GSON.toJson(files),
						new TypeToken<List<com.prirelor.beikeInterface3.FileInfo>>() { }.getType()));
	}

	/**
	 * The same conversion as saveDraft, but it rewrites the draft already stored under id.
	 */
	public static void updateDraft(String id, Recipe recipe, List<Step> steps, List<FileInfo> files) {
		BusinessDao.updateMyRecipeInfo(id, convert(recipe, com.prirelor.beikeInterface3.Recipe.class),
				GSON.<List<com.prirelor.beikeInterface3.Step>> fromJson(GSON.toJson(steps),
						new TypeToken<List<com.prirelor.beikeInterface3.Step>>() { }.getType()),
				GSON.<List<com.prirelor.beikeInterface3.FileInfo>> fromJson(GSON.toJson(files),
						new TypeToken<List<com.prirelor.beikeInterface3.FileInfo>>() { }.getType()));
	}

	public static void deleteDraft(String id) {
		BusinessDao.deleteMyRecipe(id);
	}

	public static List<String> getWordList() {
		return BusinessDao.getHistoryWord(RECIPE_WORDS);
	}

	public static void saveWord(String word) {
		BusinessDao.saveHistoryWord(word, RECIPE_WORDS);
	}

	public static void clearWords() {
		BusinessDao.deleteAllHistoryWord(RECIPE_WORDS);
	}

	public static List<String> getSearchHistory() {
		return BusinessDao.getHistoryWord(TUTORIAL_WORDS);
	}

	public static void saveSearchWord(String word) {
		BusinessDao.saveHistoryWord(word, TUTORIAL_WORDS);
	}

	public static void clearSearchHistory() {
		BusinessDao.deleteAllHistoryWord(TUTORIAL_WORDS);
	}

	/**
	 * Copies value into a new object of type through JSON. Fields carry over by name, and a null
	 * value gives null.
	 */
	public static <T> T convert(Object value, Class<T> type) {
		return GSON.fromJson(GSON.toJson(value), type);
	}
}
