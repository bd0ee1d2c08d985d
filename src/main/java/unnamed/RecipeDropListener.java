/*
 * Reorders UploadRecipeActivity's step list in place when a dragged step is dropped. The list is
 * then pushed to the step adapter, the recipe is marked modified and the draft is saved through
 * UploadFields.
 */
package unnamed;

import com.prirelor.beike.activity.upload.recipe.UploadRecipeActivity;
import com.prirelor.beike.bean.MyStep;
import com.prirelor.beike.component.dslv.DragSortListView;

import java.util.List;

/** Dropping a dragged step of UploadRecipeActivity moves it there; the draft is stored again. */
public class RecipeDropListener implements DragSortListView.DropListener {

	private final UploadRecipeActivity activity;

	public RecipeDropListener(UploadRecipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void drop(int from, int to) {
		List<MyStep> steps = UploadRecipeActivity.getSteps(activity);
		// A drop onto the same place, or any index outside the list, changes nothing.
		if (from == to || from < 0 || from >= steps.size() || to < 0 || to >= steps.size()) {
			return;
		}
		// The step is removed first, so to counts in the shortened list: [A,B,C] with from 0 and
		// to 2 gives [B,C,A].
		steps.add(to, steps.remove(from));
		UploadRecipeActivity.getStepAdapter(activity).setSteps(steps);
		UploadRecipeActivity.setModified(activity, true);
		UploadFields.save(activity);
	}
}
