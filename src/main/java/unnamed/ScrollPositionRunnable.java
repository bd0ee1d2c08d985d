package unnamed;

import com.nineoldandroids.view.ViewHelper;
import com.prirelor.beike.activity.recipe.ClassifyActivity;

/**
 * Moves the header of ClassifyActivity up with the scrolled list.
 */
public class ScrollPositionRunnable implements Runnable {

	private final ClassifyActivity activity;

	public ScrollPositionRunnable(ClassifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// ViewHelper from NineOldAndroids sets the translation on platforms with or without
		// View.setTranslationY.
		ViewHelper.setTranslationY(ClassifyActivity.getHeaderLayout(activity), ClassifyActivity.getScrollOffset(activity));
	}
}
