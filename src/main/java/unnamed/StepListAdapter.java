/*
 * Shows the steps of a recipe being written, one row each, and turns taps into messages for the
 * screen's handler. Rows are built in code by newRow and their fields are found by id, so getView
 * can refill a recycled row. Each bind sets the step number (position plus one), the text or a
 * placeholder prompt, and the photo when it has a URL. setEditMode redraws every row. In edit mode
 * the drag handle and remove button show and taps send nothing; otherwise text and photo taps send
 * EDIT_TEXT or REPLACE_MEDIA with the position in arg1.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prirelor.beike.R;
import com.prirelor.beike.bean.MyStep;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beikeInterface.Step;

import java.util.List;

/**
 * The steps of a recipe being written (UploadRecipeActivity), one per row: number, photo (if any)
 * and text. Tapping the text asks the screen's handler to edit it (EDIT_TEXT, arg1 the step),
 * tapping the photo to replace it (REPLACE_MEDIA). In edit mode each row shows its drag handle
 * and its remove button (ids drag_handle / click_remove, used by the drag controller).
 */
public class StepListAdapter extends BaseAdapter {

	public static final int EDIT_TEXT = 10460;
	public static final int REPLACE_MEDIA = 10461;

	/**
	 * Platform ids reused as the ids of the code-built row views.
	 */
	private static final int PHOTO_ID = android.R.id.icon;
	private static final int NUMBER_ID = android.R.id.title;
	private static final int TEXT_ID = android.R.id.summary;

	private final Activity activity;
	private final Handler handler;
	/**
	 * A null list gives zero rows.
	 */
	private List<MyStep> steps;
	private boolean editMode;

	public StepListAdapter(Activity activity, List<MyStep> steps, boolean editMode, Handler handler) {
		this.activity = activity;
		this.steps = steps;
		this.editMode = editMode;
		this.handler = handler;
	}

	public void setSteps(List<MyStep> steps) {
		this.steps = steps;
		notifyDataSetChanged();
	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
		notifyDataSetChanged();
	}

	public boolean isEditMode() {
		return editMode;
	}

	@Override
	public int getCount() {
		return steps == null ? 0 : steps.size();
	}

	@Override
	public Object getItem(int position) {
		return steps.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so it moves with the step after a reorder.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled row was built by newRow too, so all ids looked up below are present.
		View row = convertView != null ? convertView : newRow();
		Step step = steps.get(position).getStepInfo();
		((TextView) row.findViewById(NUMBER_ID)).setText(String.valueOf(position + 1));
		TextView text = (TextView) row.findViewById(TEXT_ID);
		text.setText(StringUtil.isEmpty(step.text) ? "点击添加步骤说明" : step.text);
		ImageView photo = (ImageView) row.findViewById(PHOTO_ID);
		boolean hasPhoto = step.photo != null && !StringUtil.isEmpty(step.photo.url);
		// Set on every bind so a recycled row never keeps the previous step's photo; GONE also
		// frees its space.
		photo.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
		if (hasPhoto) {
			ImageLoader.getInstance().displayImage(step.photo.url, photo);
		}
		row.findViewById(R.id.drag_handle).setVisibility(editMode ? View.VISIBLE : View.GONE);
		row.findViewById(R.id.click_remove).setVisibility(editMode ? View.VISIBLE : View.GONE);
		// In edit mode the listener is removed, so taps no longer open editing.
		text.setOnClickListener(editMode ? null : new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handler.obtainMessage(EDIT_TEXT, position, 0).sendToTarget();
			}
		});
		photo.setOnClickListener(editMode ? null : new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handler.obtainMessage(REPLACE_MEDIA, position, 0).sendToTarget();
			}
		});
		return row;
	}

	private View newRow() {
		// 8dp in pixels: at density 2.0 this is 16.
		int pad = (int) (8 * activity.getResources().getDisplayMetrics().density);
		LinearLayout row = new LinearLayout(activity);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setGravity(Gravity.CENTER_VERTICAL);
		row.setPadding(pad, pad, pad, pad);
		row.addView(label(R.id.drag_handle, "≡"));
		LinearLayout body = new LinearLayout(activity);
		body.setOrientation(LinearLayout.VERTICAL);
		body.addView(label(NUMBER_ID, ""));
		ImageView photo = new ImageView(activity);
		photo.setId(PHOTO_ID);
		photo.setAdjustViewBounds(true);
		photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
		body.addView(photo, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (180 * activity.getResources().getDisplayMetrics().density)));
		body.addView(label(TEXT_ID, ""));
		// Width 0 with weight 1 gives the body all the width left between the handle and the
		// remove button.
		row.addView(body, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		row.addView(label(R.id.click_remove, "删除"));
		return row;
	}

	private TextView label(int id, String value) {
		TextView view = new TextView(activity);
		view.setId(id);
		view.setText(value);
		// Raw pixels, not scaled by density like the row padding.
		view.setPadding(8, 8, 8, 8);
		return view;
	}
}
