package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/** Shows and hides the Bluetooth panel of RecipeDetailActivity with a short fade; showing tells whether it is shown. */
public class PanelAnimator {

	public static boolean showing = false;

	public static void show(View panel) {
		// Set even when the panel is already visible, so showing follows the last call rather than
		// the view.
		showing = true;
		if (panel.getVisibility() == View.VISIBLE) {
			return;
		}
		panel.setVisibility(View.VISIBLE);
		Animation fade = new AlphaAnimation(0f, 1f);
		fade.setDuration(200);
		panel.startAnimation(fade);
	}

	public static void hide(View panel) {
		// Cleared before the visibility check, so it follows the last call even when the panel was
		// already hidden.
		showing = false;
		if (panel.getVisibility() != View.VISIBLE) {
			return;
		}
		Animation fade = new AlphaAnimation(1f, 0f);
		fade.setDuration(200);
		panel.startAnimation(fade);
		panel.setVisibility(View.GONE);
	}
}
