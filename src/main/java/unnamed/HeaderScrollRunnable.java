package unnamed;

import com.nineoldandroids.view.ViewHelper;
import com.prirelor.beike.activity.recipe.ClassifyActivity;

/**
 * Moves the header of ClassifyActivity with the pull of the refresh header.
 */
public class HeaderScrollRunnable implements Runnable {

	private final ClassifyActivity activity;

	public HeaderScrollRunnable(ClassifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Uses nineoldandroids ViewHelper so translation also works before API 11; the offset is
		// read when the runnable runs, not when it is posted.
		ViewHelper.setTranslationY(ClassifyActivity.getHeaderLayout(activity), ClassifyActivity.getHeaderOffset(activity));
	}
}
