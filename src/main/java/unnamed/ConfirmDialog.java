package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.material.ShoppingCarActivity;
import com.prirelor.beike.component.CustomDialog;

/**
 * Asks whether to go on with the shopping list operation; its question text is handed to the
 * screen, and the confirm button submits the operation.
 */
public class ConfirmDialog extends CustomDialog implements View.OnClickListener {

	private final ShoppingCarActivity owner;

	public ConfirmDialog(ShoppingCarActivity owner, Activity activity, int theme, int layout) {
		super(activity, theme, layout);
		this.owner = owner;
		// The question view is handed over at construction so the screen can set the question
		// before showing the dialog. myLayoutView has to be inflated by the CustomDialog
		// constructor.
		ShoppingCarActivity.setConfirmText(owner, (TextView) myLayoutView.findViewById(R.id.tv_dialog_content));
	}

	@Override
	public void initValue() {
	}

	@Override
	public void bindEvent() {
		myLayoutView.findViewById(R.id.btn_dialog_confirm).setOnClickListener(this);
		myLayoutView.findViewById(R.id.btn_dialog_cancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Both buttons close the dialog; only confirm shows the loading layout and submits.
		dismiss();
		if (v.getId() == R.id.btn_dialog_confirm) {
			ShoppingCarActivity.getLoadingLayout(owner).setVisibility(View.VISIBLE);
			ShoppingCarActivity.submit(owner);
		}
	}
}
