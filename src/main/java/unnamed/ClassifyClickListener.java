/*
 * Both public constructors pull the host activity and its current classify list from either
 * classify screen, then store them with a cell index. A click starts TabClassifyActivity with the
 * classify at that index as an extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prirelor.beike.activity.recipe.ClassifyActivity;
import com.prirelor.beike.activity.recipe.TabClassifyActivity;
import com.prirelor.beikeInterface.Classify;

import java.util.List;

/**
 * A cell of the child classify grid: opens that classify's recipe tabs.
 */
public class ClassifyClickListener implements View.OnClickListener {

	private final Activity activity;
	/**
	 * Keeps the list reference taken at construction, so a later replacement of the owner's list
	 * does not reach this listener. The index must be in range for this list when the cell is
	 * clicked.
	 */
	private final List<?> classifies;
	private final int index;

	public ClassifyClickListener(ClassifyActivity owner, int index) {
		this(ClassifyActivity.getActivity(owner), ClassifyActivity.getClassifies(owner), index);
	}

	public ClassifyClickListener(TabClassifyActivity owner, int index) {
		this(TabClassifyActivity.getContextActivity(owner), TabClassifyActivity.getClassifyList(owner), index);
	}

	private ClassifyClickListener(Activity activity, List<?> classifies, int index) {
		this.activity = activity;
		this.classifies = classifies;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, TabClassifyActivity.class);
		intent.putExtra(AppConstants.extraClassify, (Classify) classifies.get(index));
		activity.startActivity(intent);
	}
}
