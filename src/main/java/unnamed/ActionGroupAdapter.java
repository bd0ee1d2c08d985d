/*
 * Feeds a drag-sort list with one row per step group, building the rows in code and binding them
 * by position. An edit made through a row changes the ProgramStep in place and then goes through
 * changed, which redraws the list and informs the listener. Position 0 is always treated as the
 * weight row, so the weight group must stay first in groups.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirelor.beike.component.dslv.DragSortListView;

import java.util.List;

/**
 * The steps of a baking program on UserActivity, one group (steps run together) per row, shown by
 * its first step: the weight step first (weight only), then each step with its number, name and
 * time (and temperature for heating, action 2). A step's time goes down / up 5 minutes with its
 * buttons, a heating step's temperature cycles through the baking temperatures of the device; each
 * change is told to the action listener. The handle moves a step, the cross removes it (see
 * ActionDragController).
 */
public class ActionGroupAdapter extends BaseAdapter {

	/** Step changed on its row. */
	public interface OnStepChangedListener {
		/**
		 * Receives the adapter position of the row whose step was edited.
		 */
		void onStepChanged(int position);
	}

	/**
	 * Platform ids serve as the row's view ids: newRow assigns them, and getView and
	 * ActionDragController find the handle and the remove view by them.
	 */
	static final int DRAG_HANDLE_ID = android.R.id.icon;
	static final int REMOVE_ID = android.R.id.closeButton;
	/**
	 * Minutes added or removed per press, also shown in the button labels.
	 */
	private static final int STEP_MINUTES = 5;

	private final Activity activity;
	/**
	 * Each inner list is one group, and only its first step is shown and edited.
	 */
	private final List<List<ProgramStep>> groups;
	/**
	 * Temperatures that the heating button cycles through, in list order.
	 */
	private final List<Integer> bakingTemps;
	private OnStepChangedListener listener;

	public ActionGroupAdapter(Activity activity, List<List<ProgramStep>> groups, DragSortListView listView,
			List<Integer> bakingTemps) {
		this.activity = activity;
		this.groups = groups;
		this.bakingTemps = bakingTemps;
	}

	public void setActionListener(OnStepChangedListener listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return groups.size();
	}

	@Override
	public Object getItem(int position) {
		return groups.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled row is reused only if it is a LinearLayout, as newRow builds; otherwise a
		// fresh row is built.
		LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : newRow();
		// An empty group would make get(0) fail, so every group needs at least one step.
		final ProgramStep step = groups.get(position).get(0);
		TextView title = (TextView) row.findViewById(android.R.id.title);
		TextView summary = (TextView) row.findViewById(android.R.id.summary);
		Button less = (Button) row.findViewById(android.R.id.button1);
		Button more = (Button) row.findViewById(android.R.id.button2);
		Button temperature = (Button) row.findViewById(android.R.id.button3);
		// The weight row hides the handle, the remove cross and both time buttons, so it can be
		// neither moved, removed nor retimed.
		boolean weight = position == 0;
		int editable = weight ? View.GONE : View.VISIBLE;
		row.findViewById(DRAG_HANDLE_ID).setVisibility(editable);
		row.findViewById(REMOVE_ID).setVisibility(editable);
		less.setVisibility(editable);
		more.setVisibility(editable);
		if (weight) {
			title.setText(step.getName());
			// On the weight row the start time field holds the weight in grams.
			summary.setText(step.getStartTime() + "克");
			temperature.setVisibility(View.GONE);
			return row;
		}
		// The position doubles as the step number because the weight row takes position 0, so
		// position 3 reads "第3步".
		title.setText("第" + position + "步  " + step.getName());
		summary.setText("时长 " + step.getDuration() + "分钟"
				+ (step.getAction() == 2 ? "  温度 " + step.getTemperature() + "℃" : ""));
		// The button is also hidden when the list is empty, because the cycle below divides by its
		// size.
		temperature.setVisibility(step.getAction() == 2 && !bakingTemps.isEmpty() ? View.VISIBLE : View.GONE);
		less.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The duration is clamped at zero: a 3 minute step goes to max(0, -2) = 0.
				step.setDuration(Math.max(0, step.getDuration() - STEP_MINUTES));
				changed(position);
			}
		});
		more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				step.setDuration(step.getDuration() + STEP_MINUTES);
				changed(position);
			}
		});
		temperature.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A temperature not in the list gives indexOf -1, so the next index is 0 and the
				// first entry is chosen. With 150, 180 and 200 and a current value of 200, the
				// index is (2 + 1) % 3 = 0, which brings it back to 150.
				int next = (bakingTemps.indexOf(step.getTemperature()) + 1) % bakingTemps.size();
				step.setTemperature(bakingTemps.get(next));
				changed(position);
			}
		});
		return row;
	}

	/**
	 * All rows are redrawn before the listener is told, so the new values are already on screen.
	 */
	private void changed(int position) {
		notifyDataSetChanged();
		if (listener != null) {
			listener.onStepChanged(position);
		}
	}

	/**
	 * Builds the row whose ids getView looks up: handle, title and summary texts, the two time
	 * buttons, the temperature button and the remove cross.
	 */
	private LinearLayout newRow() {
		LinearLayout row = new LinearLayout(activity);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setGravity(Gravity.CENTER_VERTICAL);
		// 8 dp converted to pixels; at density 2.0 that is 16 px.
		int pad = (int) (8 * activity.getResources().getDisplayMetrics().density);
		row.setPadding(pad, pad, pad, pad);
		row.addView(text(DRAG_HANDLE_ID, "≡"));
		LinearLayout texts = new LinearLayout(activity);
		texts.setOrientation(LinearLayout.VERTICAL);
		texts.addView(text(android.R.id.title, ""));
		texts.addView(text(android.R.id.summary, ""));
		// Zero width with weight 1 lets the texts take all the room the buttons leave.
		row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		row.addView(button(android.R.id.button1, "-" + STEP_MINUTES + "分钟"));
		row.addView(button(android.R.id.button2, "+" + STEP_MINUTES + "分钟"));
		row.addView(button(android.R.id.button3, "温度"));
		row.addView(text(REMOVE_ID, "×"));
		return row;
	}

	private TextView text(int id, String value) {
		TextView view = new TextView(activity);
		view.setId(id);
		view.setText(value);
		view.setPadding(8, 0, 8, 0);
		return view;
	}

	private Button button(int id, String label) {
		Button button = new Button(activity);
		button.setId(id);
		button.setText(label);
		// The buttons are not focusable, so they do not hold focus away from the list row itself.
		button.setFocusable(false);
		return button;
	}
}
