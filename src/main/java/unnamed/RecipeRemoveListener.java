package unnamed;

import com.prirelor.beike.activity.upload.recipe.UploadRecipeActivity;
import com.prirelor.beike.bean.MyStep;
import com.prirelor.beike.component.dslv.DragSortListView;

import java.util.List;

/** Removing a step of UploadRecipeActivity takes it out of the recipe; the draft is stored again. */
public class RecipeRemoveListener implements DragSortListView.RemoveListener {

	private final UploadRecipeActivity activity;

	public RecipeRemoveListener(UploadRecipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void remove(int which) {
		List<MyStep> steps = UploadRecipeActivity.getSteps(activity);
		// An out-of-range index does nothing, and the draft is not stored.
		if (which < 0 || which >= steps.size()) {
			return;
		}
		steps.remove(which);
		// The adapter gets the same list after the removal, then the draft is marked modified and
		// stored.
		UploadRecipeActivity.getStepAdapter(activity).setSteps(steps);
		UploadRecipeActivity.setModified(activity, true);
		UploadFields.save(activity);
	}
}
