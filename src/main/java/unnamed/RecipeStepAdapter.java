/*
 * Builds each step row in code: a vertical LinearLayout with the step text as child 0 and the
 * photo as child 1. Recycled rows are reused as they are, so getView relies on that child order.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prirelor.beikeInterface.Step;

import java.util.List;

/**
 * The steps of a recipe in order: the step's number and text, and its photo when it has one.
 */
public class RecipeStepAdapter extends ArrayAdapter<Step> {

	private final Activity activity;

	public RecipeStepAdapter(Activity activity, List<Step> steps) {
		// The layout resource is 0 because getView builds its own rows and never inflates one.
		super(activity, 0, steps);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout row = (LinearLayout) convertView;
		if (row == null) {
			row = new LinearLayout(activity);
			row.setOrientation(LinearLayout.VERTICAL);
			row.addView(new TextView(activity));
			ImageView photo = new ImageView(activity);
			photo.setAdjustViewBounds(true);
			row.addView(photo);
		}
		Step step = getItem(position);
		((TextView) row.getChildAt(0)).setText((position + 1) + ". " + (step.text == null ? "" : step.text));
		ImageView photo = (ImageView) row.getChildAt(1);
		boolean hasPhoto = step.photo != null && step.photo.url != null && step.photo.url.length() > 0;
		// Setting GONE when there is no photo matters for recycled rows: their ImageView may still
		// hold the previous step's picture.
		photo.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
		if (hasPhoto) {
			ImageLoader.getInstance().displayImage(step.photo.url, photo);
		}
		return row;
	}
}
