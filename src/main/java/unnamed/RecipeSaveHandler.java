package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.upload.recipe.PreViewRecipeActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ViewUtil;

/**
 * Handler of PreViewRecipeActivity's publishing: the upload progress of the files moves the
 * progress bar, the uploaded files lead to saving the recipe, and a saved recipe closes the
 * screen; a failure lets the user publish again.
 */
public class RecipeSaveHandler extends Handler {

	private final PreViewRecipeActivity activity;

	public RecipeSaveHandler(PreViewRecipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case GlobalVarUtil.HANDLER_FLAG_FILE_UPLOAD_PROGRESS_CHANGE:
			PreViewRecipeActivity.getProgressContainer(activity).setVisibility(View.VISIBLE);
			// The percent comes from the message's Bundle; a missing key reads as 0.
			PreViewRecipeActivity.getUploadProgressBar(activity).setProgress(msg.getData().getInt("percent"));
			break;
		case GlobalVarUtil.HANDLER_FLAG_FILE_UPLOAD_SUCCESSED:
			// The recipe is saved only after its files are uploaded.
			PreViewRecipeActivity.invokeSaveRecipe(activity);
			break;
		case RecipeSaveCallback.SUCCESSED: {
			PreViewRecipeActivity.getProgressContainer(activity).setVisibility(View.GONE);
			Activity host = PreViewRecipeActivity.getActivity(activity);
			// RESULT_OK tells the caller the recipe was published.
			host.setResult(Activity.RESULT_OK);
			host.finish();
			break;
		}
		// An upload failure and a save failure are handled the same way.
		case GlobalVarUtil.HANDLER_FLAG_FILE_UPLOAD_FAILED:
		case RecipeSaveCallback.FAILLED:
			PreViewRecipeActivity.getProgressContainer(activity).setVisibility(View.GONE);
			// The publish button is made clickable and red again so the user can publish once
			// more.
			PreViewRecipeActivity.getPublishButton(activity).setClickable(true);
			PreViewRecipeActivity.getPublishButton(activity).setTextColor(activity.getResources().getColor(R.color.red));
			ViewUtil.showToast(PreViewRecipeActivity.getContext(activity), AppConstants.errorMessage);
			break;
		default:
			break;
		}
	}
}
