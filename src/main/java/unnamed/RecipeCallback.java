/*
 * Receives the results of RecipeDetailCallback and RecipeSaveCallback and the row requests of
 * StepListAdapter, and reaches the screen only through UploadRecipeActivity's static accessors. A
 * loaded detail goes through fill, which writes the recipe into the screen's fields, refills the
 * shared step list in place and gives the drag-sort list a new adapter. A detail without recipe
 * info, or a failed request, runs RetryLoadRunnable instead.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.upload.recipe.EditRecipeAcitivity;
import com.prirelor.beike.activity.upload.recipe.UploadRecipeActivity;
import com.prirelor.beike.bean.EditRecipeCotentKey;
import com.prirelor.beike.bean.MyStep;
import com.prirelor.beike.component.dslv.DragSortController;
import com.prirelor.beike.component.dslv.DragSortListView;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.FileInfo;
import com.prirelor.beikeInterface.MaterialGroup;
import com.prirelor.beikeInterface.Recipe;
import com.prirelor.beikeInterface.RecipeDetail;
import com.prirelor.beikeInterface.Step;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler of UploadRecipeActivity: fills the editor with a recipe of the user's that is already on
 * the server once its detail arrives (or shows the retry view), follows the saving of such a
 * recipe (the editor closes once saved), and opens the editing of a step's text or the
 * replacing of its photo / video when its row asks for it.
 */
public class RecipeCallback extends Handler {

	/** Request code of the step text editor (as the screen's own step editing). */
	private static final int EDIT_STEP = 3;

	private final UploadRecipeActivity activity;

	public RecipeCallback(UploadRecipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case RecipeDetailCallback.SUCCESSED:
			// A SUCCESSED message whose object is not a RecipeDetail, or whose recipeinfo is null,
			// is handled like a failure.
			if (msg.obj instanceof RecipeDetail && ((RecipeDetail) msg.obj).recipeinfo != null) {
				fill((RecipeDetail) msg.obj);
			} else {
				new RetryLoadRunnable(activity).run();
			}
			break;
		case RecipeDetailCallback.FAILLED:
			new RetryLoadRunnable(activity).run();
			break;
		case RecipeSaveCallback.SUCCESSED:
			ViewUtil.showToast(ApplicationUtil.myContext, "保存成功");
			// The exit animation is set right after finishing, which is the point where Android
			// applies overridePendingTransition to this exit.
			activity.finishWithResult();
			activity.overridePendingTransition(0, R.anim.zoom_exit2);
			break;
		case RecipeSaveCallback.FAILLED:
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.requestFailedTip);
			// The publish button gets its tap and orange color back only when the recipe was being
			// published; a plain save leaves the button as it is.
			if (UploadRecipeActivity.getRecipe(activity).isPublish) {
				UploadRecipeActivity.getPublishButton(activity).setClickable(true);
				UploadRecipeActivity.getPublishButton(activity).setTextColor(
						activity.getResources().getColor(R.color.orange_ff7500));
			}
			break;
		case StepListAdapter.EDIT_TEXT: {
			// arg1 is the step's position in the screen's step list. A step with no text is sent
			// to the editor as an empty string.
			Step step = UploadRecipeActivity.getSteps(activity).get(msg.arg1).getStepInfo();
			Intent intent = new Intent(activity, EditRecipeAcitivity.class);
			intent.putExtra("key", EditRecipeCotentKey.key_update_step);
			intent.putExtra("content", step.text == null ? "" : step.text);
			// The position travels in the intent with the text, so the step can be found again
			// when the result arrives under EDIT_STEP.
			intent.putExtra("position", msg.arg1);
			activity.startActivityForResult(intent, EDIT_STEP);
			activity.overridePendingTransition(R.anim.zoom_enter2, R.anim.zoom_exit);
			break;
		}
		case StepListAdapter.REPLACE_MEDIA:
			// The step index is stored before the media popup opens, so the chosen photo or video
			// can be tied to that step.
			UploadRecipeActivity.setCurrentStepIndex(activity, msg.arg1);
			UploadRecipeActivity.getDimLayout(activity).setVisibility(View.VISIBLE);
			UploadRecipeActivity.getVideoPopup(activity).showAtLocation(
					(View) activity.findViewById(R.id.creat_recipe_layout), Gravity.BOTTOM, 0, 0);
			break;
		default:
			break;
		}
	}

	/** The editor with the recipe from the server, its steps in the list (as a draft opened locally). */
	private void fill(RecipeDetail detail) {
		Recipe recipe = detail.recipeinfo;
		UploadRecipeActivity.setRecipe(activity, recipe);
		UploadRecipeActivity.setExistingRecipe(activity, true);
		// A recipe without a cover gets an empty FileInfo, so the cover the screen keeps is never
		// null.
		FileInfo cover = recipe.cover != null ? recipe.cover : new FileInfo();
		UploadRecipeActivity.setCoverFile(activity, cover);
		ImageLoader.getInstance().displayImage(cover.url, UploadRecipeActivity.getCoverImage(activity));
		UploadRecipeActivity.setRecipeName(activity, recipe.name);
		UploadRecipeActivity.setRecipeDescription(activity, recipe.description);
		UploadRecipeActivity.setRecipeTip(activity, recipe.tip);
		// A quantity of zero or less is shown as 1, while a quantity of 4 stays "4". The quantity
		// field below is filled from this stored string.
		UploadRecipeActivity.setRecipeQuantity(activity, String.valueOf(recipe.quantity > 0 ? recipe.quantity : 1));
		UploadRecipeActivity.setRecipeUnit(activity, recipe.unit);
		UploadRecipeActivity.getNameEdit(activity).setText(recipe.name == null ? "" : recipe.name);
		UploadRecipeActivity.getQuantityEdit(activity).setText(UploadRecipeActivity.getRecipeQuantity(activity));
		UploadRecipeActivity.getUnitEdit(activity).setText(recipe.unit == null ? "" : recipe.unit);
		text(UploadRecipeActivity.getDescriptionText(activity), UploadRecipeActivity.getDescriptionEmptyHint(activity),
				recipe.description);
		text(UploadRecipeActivity.getTipText(activity), UploadRecipeActivity.getTipEmptyHint(activity), recipe.tip);

		// A recipe without material groups gets an empty list, and an empty list hides the
		// materials section.
		List<MaterialGroup> groups = recipe.materialGroups != null ? recipe.materialGroups : new ArrayList<MaterialGroup>();
		UploadRecipeActivity.setMaterialGroups(activity, groups);
		if (groups.isEmpty()) {
			UploadRecipeActivity.getMaterialsSection(activity).setVisibility(View.GONE);
		} else {
			UploadRecipeActivity.getMaterialsSection(activity).setVisibility(View.VISIBLE);
			UploadRecipeActivity.refreshMaterialViews(activity);
		}

		List<MyStep> steps = UploadRecipeActivity.getSteps(activity);
		// The screen's own list is cleared and refilled rather than replaced, so every caller of
		// getSteps keeps seeing the same list.
		steps.clear();
		if (detail.steps != null) {
			for (Step step : detail.steps) {
				MyStep row = new MyStep();
				// The row type is decided before any blanks are filled in: 0 when the step has no
				// photo or its URL is empty, 1 otherwise.
				row.setType(step.photo == null || StringUtil.isEmpty(step.photo.url) ? 0 : 1);
				// A missing photo, video or voice is replaced with a new FileInfo, so each step
				// handed to the list has all three set.
				if (step.photo == null) {
					step.photo = new FileInfo();
				}
				if (step.video == null) {
					step.video = new FileInfo();
				}
				if (step.voice == null) {
					step.voice = new FileInfo();
				}
				row.setStepInfo(step);
				steps.add(row);
			}
		}

		DragSortListView listView = UploadRecipeActivity.getStepListView(activity);
		DragSortController controller = activity.createDragController(listView);
		listView.setFloatViewManager(controller);
		listView.setOnTouchListener(controller);
		listView.setDragEnabled(true);
		listView.setDropListener(UploadRecipeActivity.getDropListener(activity));
		listView.setRemoveListener(UploadRecipeActivity.getRemoveListener(activity));
		StepListAdapter adapter = new StepListAdapter(activity, steps, false, this);
		UploadRecipeActivity.setStepAdapter(activity, adapter);
		// Header and footer are added only on the first fill, so a second load does not stack
		// them. They go in before setAdapter, as older ListView versions require.
		if (listView.getHeaderViewsCount() == 0) {
			listView.addHeaderView(UploadRecipeActivity.getHeaderView(activity), null, false);
			listView.addFooterView(UploadRecipeActivity.getFooterView(activity), null, false);
		}
		listView.setAdapter(adapter);

		UploadRecipeActivity.submitRecipeFrom(activity, UploadRecipeActivity.getRecipeId(activity));
		// Cleared after every field above has been set, so the freshly loaded recipe starts out as
		// unchanged.
		UploadRecipeActivity.setModified(activity, false);
		UploadRecipeActivity.getLoadingLayout(activity).setVisibility(View.GONE);
		UploadRecipeActivity.getRetryLayout(activity).setVisibility(View.GONE);
	}

	/**
	 * Shows value in view; when StringUtil.isEmpty finds it empty, the view is cleared and
	 * emptyHint is shown instead.
	 */
	private static void text(android.widget.TextView view, View emptyHint, String value) {
		boolean empty = StringUtil.isEmpty(value);
		emptyHint.setVisibility(empty ? View.VISIBLE : View.GONE);
		view.setText(empty ? "" : value);
	}
}
