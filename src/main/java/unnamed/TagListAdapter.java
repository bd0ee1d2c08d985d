package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

/**
 * Words offered for a field (the units of a recipe's quantity on UploadRecipeActivity), one per
 * item of a horizontal list: tapping one puts it into the field (the type tells the list's use;
 * 2 is the unit).
 */
public class TagListAdapter extends BaseAdapter {

	private final Activity activity;
	private final List<String> tags;
	private final EditText target;
	private final int type;

	public TagListAdapter(Activity activity, List<String> tags, EditText target, int type) {
		this.activity = activity;
		this.tags = tags;
		this.target = target;
		this.type = type;
	}

	public int getType() {
		return type;
	}

	@Override
	public int getCount() {
		// A null list shows as empty rather than failing.
		return tags == null ? 0 : tags.size();
	}

	@Override
	public Object getItem(int position) {
		return tags.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused only if it is a TextView; anything else gets a new one.
		TextView tag = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
		// Sides get 8 dp and top and bottom get half that. At density 2.0 this is 16 px at the
		// sides and 8 px at top and bottom.
		int pad = (int) (8 * activity.getResources().getDisplayMetrics().density);
		tag.setPadding(pad, pad / 2, pad, pad / 2);
		tag.setGravity(Gravity.CENTER);
		final String word = tags.get(position);
		tag.setText(word);
		// The listener is set again on every bind, so a reused view fills in its current word.
		tag.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The word replaces the field's whole text rather than going in at the cursor. The
				// cursor is then placed after it.
				target.setText(word);
				target.setSelection(word.length());
			}
		});
		return tag;
	}
}
