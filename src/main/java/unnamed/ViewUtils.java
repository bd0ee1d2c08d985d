package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.List;

/**
 * View helpers of the older list screens.
 */
public class ViewUtils {

	/** Brings the top of the list (with its filter bar) back into sight when there is content. */
	public static void showFilter(ListView listView, List<?> items) {
		// Same as scrollToTop.
		scrollToTop(listView, items);
	}

	public static void scrollToTop(ListView listView, List<?> items) {
		// A null or empty list leaves the position as it is.
		if (items != null && !items.isEmpty()) {
			listView.setSelection(0);
		}
	}

	/** Sizes the cover to the screen width with the picture's proportions (16:9 when unknown). */
	public static void resizeCover(Activity activity, ImageView image, SubjectInfo.Cover cover, FrameLayout container) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		// Integer math, multiplying first. On a 1080 px screen a 800x600 cover gets 810 px. An
		// unknown cover or a zero side gets 1080*9/16 = 607.
		int height = cover != null && cover.width > 0 && cover.height > 0 ? width * cover.height / cover.width : width * 9 / 16;
		ViewGroup.LayoutParams params = container.getLayoutParams();
		params.width = width;
		params.height = height;
		container.setLayoutParams(params);
	}
}
