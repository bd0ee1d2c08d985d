package unnamed;

import com.prirelor.beike.activity.recipe.RecipeDetailActivity;

/** A while after the program reached the bread maker: the Bluetooth panel closes and baking can start again. */
public class BakingDoneRunnable implements Runnable {

	private final RecipeDetailActivity activity;

	public BakingDoneRunnable(RecipeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Also undoes the waiting state: the label reset means isWaitingToBake no longer holds.
		PanelAnimator.hide(RecipeDetailActivity.getBluetoothPanel(activity));
		RecipeDetailActivity.getStartButtonText(activity).setText("一键烘焙");
		RecipeDetailActivity.getStartButton(activity).setClickable(true);
		RecipeDetailActivity.setBakingStarted(activity, false);
		// Back to state 1. The start label above is set first, so a baking is not seen as waiting.
		RecipeDetailActivity.setBakingState(activity, 1);
	}
}
