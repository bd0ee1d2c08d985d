package unnamed;

import android.app.Activity;
import android.content.Context;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.upload.recipe.UploadRecipeActivity;

/**
 * "Discard this draft?" on UploadRecipeActivity: the draft is deleted and the editor closes (a
 * recipe already on the server stays as it is there). The layout given is not used; the dialog
 * builds its own buttons.
 */
public class DiscardDraftDialog extends UploadDialogs {

	private final Activity activity;

	public DiscardDraftDialog(Context context, Activity activity, int theme, int layoutId) {
		super(context, theme, "确定放弃这份草稿吗？", "放弃草稿", null);
		this.activity = activity;
	}

	@Override
	protected void onFirst() {
		// Falls back to UploadRecipeActivity.getCurrent() when the given activity is not the
		// editor. With neither, the click does nothing.
		UploadRecipeActivity screen = activity instanceof UploadRecipeActivity ? (UploadRecipeActivity) activity
				: UploadRecipeActivity.getCurrent();
		if (screen == null) {
			return;
		}
		// Only a draft not yet on the server is deleted. Either way the editor closes.
		if (!UploadRecipeActivity.isExistingRecipe(screen)) {
			RecipeStore.deleteDraft(UploadRecipeActivity.getRecipeId(screen));
		}
		screen.finishWithResult();
		// No enter animation; zoom_exit2 plays as the editor closes.
		screen.overridePendingTransition(0, R.anim.zoom_exit2);
	}
}
