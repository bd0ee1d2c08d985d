package unnamed;

import android.content.Intent;

import com.prirelor.beike.activity.recipe.RecipeDetailActivity;
import com.prirelor.beike.bluetooth.activity.UserActivity;

import java.util.ArrayList;

/**
 * The baking mode chosen on RecipeDetailActivity: "默认" is used as it is; "自定义" opens the program
 * editor (UserActivity) with the default and the user's steps, which hands the saved steps back
 * (result code 7).
 */
public class BakingDialogListener implements BakingDialog.OnOptionSelectedListener {

	/**
	 * Request code; the editor answers with result code 7 (ActivityCallback.RESULT_PROGRAM).
	 */
	static final int REQUEST_PROGRAM = 7;

	private final RecipeDetailActivity activity;

	public BakingDialogListener(RecipeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOptionSelected(BakingModeOption option) {
		// The label is shown for every choice, before the check below.
		RecipeDetailActivity.getModeText(activity).setText(option.getLabel());
		// Only index 1 ("自定义") opens the editor; the default mode needs no more.
		if (option.getIndex() != 1) {
			return;
		}
		Intent intent = new Intent(activity, UserActivity.class);
		// Both step lists are copied into ArrayLists to go as Serializable extras and must not be
		// null. Only the temperature list may be null.
		intent.putExtra("listDefault", new ArrayList<ProgramStep>(option.getDefaultSteps()));
		intent.putExtra("listUserDefined", new ArrayList<ProgramStep>(option.getCustomSteps()));
		intent.putExtra("listBaking", option.getTemperatureChoices() == null ? new ArrayList<String>()
				: new ArrayList<String>(option.getTemperatureChoices()));
		intent.putExtra("recipeId", option.getRecipeId());
		intent.putExtra("deviceId", option.getDeviceId());
		intent.putExtra("programId", option.getProgramId());
		activity.startActivityForResult(intent, REQUEST_PROGRAM);
	}
}
