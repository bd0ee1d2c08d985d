package unnamed;

import android.app.Activity;
import android.content.Context;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.upload.recipe.UploadRecipeActivity;

/**
 * Leaving UploadRecipeActivity with changes: save them (a recipe already on the server is saved
 * there; the editor closes once it is) or leave without them (a new recipe's draft is deleted).
 * The layout given is not used; the dialog builds its own buttons.
 */
public class ExitConfirmDialog extends UploadDialogs {

	private final Activity activity;

	public ExitConfirmDialog(Context context, Activity activity, int theme, int layoutId) {
		super(context, theme, "是否保存修改？", "保存", "不保存");
		this.activity = activity;
	}

	/**
	 * If the dialog's activity is not the editor, the current editor is used; it may be null.
	 */
	private UploadRecipeActivity screen() {
		return activity instanceof UploadRecipeActivity ? (UploadRecipeActivity) activity
				: UploadRecipeActivity.getCurrent();
	}

	@Override
	protected void onFirst() {
		UploadRecipeActivity screen = screen();
		if (screen == null) {
			return;
		}
		String id = UploadRecipeActivity.getRecipeId(screen);
		// The recipe is submitted first in both branches.
		UploadRecipeActivity.submitRecipe(screen, id);
		// An existing recipe leaves the editor open here; a new one closes at once.
		if (UploadRecipeActivity.isExistingRecipe(screen)) {
			UploadRecipeActivity.triggerSaveRecipe(screen);
		} else {
			screen.finishWithResult();
			screen.overridePendingTransition(0, R.anim.zoom_exit2);
		}
	}

	@Override
	protected void onSecond() {
		UploadRecipeActivity screen = screen();
		if (screen == null) {
			return;
		}
		// The draft is deleted only for a recipe not yet on the server.
		if (!UploadRecipeActivity.isExistingRecipe(screen)) {
			RecipeStore.deleteDraft(UploadRecipeActivity.getRecipeId(screen));
		}
		// The transition is set after finish so it applies to the closing animation.
		screen.finishWithResult();
		screen.overridePendingTransition(0, R.anim.zoom_exit2);
	}
}
