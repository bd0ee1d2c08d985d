package unnamed;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirelor.beike.receiver.UploadRecipeRunnable;
import com.prirelor.beikeInterface.FileInfo;
import com.prirelor.beikeInterface.Recipe;
import com.prirelor.beikeInterface.Step;

import java.util.List;

/**
 * Publishes a recipe of the older screens: the recipe and its steps go (as the current
 * interface's, through JSON) to UploadRecipeRunnable, which uploads the local files, saves the
 * recipe and broadcasts the progress and the outcome under uploadId.
 */
public class RecipeUploadTask implements Runnable {

	private final Recipe recipe;
	private final List<Step> steps;
	private final String uploadId;
	private final Activity activity;

	public RecipeUploadTask(Recipe recipe, List<Step> steps, List<FileInfo> files, String uploadId, int position,
			Activity activity) {
		this.recipe = recipe;
		this.steps = steps;
		this.uploadId = uploadId;
		this.activity = activity;
	}

	@Override
	public void run() {
		// The older Recipe and Step become the current ones through JSON, so only fields with the
		// same names carry over.
		Gson gson = new Gson();
		com.prirelor.beikeInterface3.Recipe current = gson.fromJson(gson.toJson(recipe),
				com.prirelor.beikeInterface3.Recipe.class);
		List<com.prirelor.beikeInterface3.Step> currentSteps = gson.fromJson(gson.toJson(steps),
				new TypeToken<List<com.prirelor.beikeInterface3.Step>>() { }.getType());
		// Runs the upload on the calling thread; whoever runs this task chooses that thread.
		new UploadRecipeRunnable(current, currentSteps, uploadId, activity).run();
	}
}
