/*
 * Offers camera, gallery or cancel, and after closing itself passes the choice back to
 * PreLettersActivity. onCreate inflates the given layout and looks in it for all three button ids.
 * When any id is missing, it drops that layout and builds a vertical column of three buttons with
 * the same ids, so onClick can tell them apart by id either way.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.more.PreLettersActivity;

/**
 * The photo dialog of PreLettersActivity: take a photo, pick one from the gallery, or cancel. The
 * layout given is used when it holds the camera / gallery / cancel buttons, else the buttons are
 * built here.
 */
public class LoadingDialog extends Dialog implements View.OnClickListener {

	/**
	 * Acted on only when it is a PreLettersActivity; the dialog's own context may be a different
	 * object.
	 */
	private final Activity activity;
	private final int layoutId;

	public LoadingDialog(Context context, Activity activity, int theme, int layoutId) {
		super(context, theme);
		this.activity = activity;
		this.layoutId = layoutId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View content = LayoutInflater.from(getContext()).inflate(layoutId, null);
		View camera = content.findViewById(R.id.camera_button);
		View gallery = content.findViewById(R.id.gallery_button);
		View cancel = content.findViewById(R.id.cancel_button);
		// One missing id is enough to drop the whole inflated layout, since the three
		// setOnClickListener calls below need all three views.
		if (camera == null || gallery == null || cancel == null) {
			LinearLayout buttons = new LinearLayout(getContext());
			buttons.setOrientation(LinearLayout.VERTICAL);
			camera = button(buttons, R.id.camera_button, "拍照");
			gallery = button(buttons, R.id.gallery_button, "从相册选择");
			cancel = button(buttons, R.id.cancel_button, "取消");
			content = buttons;
		}
		setContentView(content);
		camera.setOnClickListener(this);
		gallery.setOnClickListener(this);
		cancel.setOnClickListener(this);
	}

	private Button button(LinearLayout parent, int id, String text) {
		Button button = new Button(getContext());
		button.setId(id);
		button.setText(text);
		parent.addView(button);
		return button;
	}

	@Override
	public void onClick(View v) {
		// Dismissed first for every button, so cancel needs no branch of its own.
		dismiss();
		if (!(activity instanceof PreLettersActivity)) {
			return;
		}
		if (v.getId() == R.id.camera_button) {
			PreLettersActivity.takePhoto((PreLettersActivity) activity);
		} else if (v.getId() == R.id.gallery_button) {
			PreLettersActivity.pickImage((PreLettersActivity) activity);
		}
	}
}
