/*
 * Shows a read-only preview of a recipe being uploaded and lets the user publish it. initValue
 * reads the recipe, its steps and an upload id from the launching intent. It fills a header view
 * (cover, name, author, description, servings, tip, materials) and attaches it above a list of
 * steps. Publishing runs validateRecipe, which sets the valid flag. It then collects images that
 * are still local files and starts a background RecipeUploadTask, then closes this screen and the
 * current upload screen. saveRecipe is reached only through invokeSaveRecipe and reports back
 * through uploadHandler, whose state other types read via the static accessors.
 */
package com.prirelor.beike.activity.upload.recipe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.component.HorizontalProgressBarWithNumber;
import com.prirelor.beikeInterface.FileInfo;
import com.prirelor.beikeInterface.Recipe;
import com.prirelor.beikeInterface.Step;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.RecipeSaveCallback;
import unnamed.RecipeSaveHandler;
import unnamed.RecipeStepAdapter;
import unnamed.RecipeUploadTask;

public class PreViewRecipeActivity extends BaseActivity implements
		View.OnClickListener {
	private RelativeLayout backLayout;
	private RelativeLayout progressContainer;
	private RelativeLayout titleLayout;
	private Button publishButton;
	private ImageView coverImage;
	private TextView nameText;
	private TextView authorText;
	private TextView descriptionText;
	private TextView quantityText;
	private TextView tipText;
	private TextView unitText;
	private LinearLayout materialContainer;
	private LinearLayout materialSection;
	private LinearLayout tipSection;
	private TextView headerTitle;
	private HorizontalProgressBarWithNumber uploadProgressBar;
	/**
	 * Adapter over the same steps list taken from the intent; it draws each step row below the
	 * header.
	 */
	private RecipeStepAdapter stepAdapter;
	private ListView stepList;
	private LayoutInflater inflater;
	/**
	 * Inflated separately rather than found in the content view, so its children are looked up on
	 * headerView itself.
	 */
	private View headerView;
	/**
	 * Starts empty but is replaced by the intent's "steps" extra in initValue; the adapter,
	 * validation and upload all use that list.
	 */
	private List<Step> steps = new ArrayList<Step>();
	private Recipe recipe;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Built in initValue; the same colour placeholder is used while loading, for an empty URL and
	 * on failure.
	 */
	DisplayImageOptions imageOptions;
	/**
	 * Result of the last validateRecipe run; onClick reads it right after calling it.
	 */
	private boolean valid = true;
	/**
	 * Id from the intent, passed on to the upload task and exposed through getUploadId.
	 */
	private String uploadId;
	
	/**
	 * Receives the result of the saveRecipe call through RecipeSaveCallback.
	 */
	private RecipeSaveHandler uploadHandler = new RecipeSaveHandler(this);

	/**
	 * Static pass-throughs let other types reach this activity's private fields and saveRecipe;
	 * the instance is always passed in as target.
	 */
	public static RecipeSaveHandler getUploadHandler(PreViewRecipeActivity target) {
		return target.uploadHandler;
	}

	public static String getUploadId(PreViewRecipeActivity target) {
		return target.uploadId;
	}

	public static Button getPublishButton(PreViewRecipeActivity target) {
		return target.publishButton;
	}

	public static Activity getActivity(PreViewRecipeActivity target) {
		return target.myActivity;
	}

	public static RelativeLayout getProgressContainer(PreViewRecipeActivity target) {
		return target.progressContainer;
	}

	public static Context getContext(PreViewRecipeActivity target) {
		return target.myContext;
	}

	public static void invokeSaveRecipe(PreViewRecipeActivity target) {
		target.saveRecipe();
	}

	public static HorizontalProgressBarWithNumber getUploadProgressBar(PreViewRecipeActivity target) {
		return target.uploadProgressBar;
	}

	/**
	 * Rebuilds the material list from scratch on each call by removing existing children first. A
	 * single group is drawn with its group-name row hidden. With several groups, each group gets
	 * its own block headed by its name.
	 */
	private void fillMaterials() {
		if (materialContainer.getChildCount() != 0) {
			materialContainer.removeAllViews();
		}
		// One group means the heading adds nothing, so only its material rows are shown.
		if (recipe.materialGroups.size() == 1) {
			LayoutInflater lm = (LayoutInflater) myActivity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View materialView = lm.inflate(R.layout.main_ingredient_item, null);
			LinearLayout groupName = (LinearLayout) materialView
					.findViewById(R.id.main_ingredient_item_groupname_layout);
			groupName.setVisibility(View.GONE);
			LinearLayout materialLayout = (LinearLayout) materialView
					.findViewById(R.id.main_ingredient_items);
			materialLayout.setVisibility(View.VISIBLE);

			for (int j = 0; j < recipe.materialGroups.get(0).materials.size(); j++) {
				LayoutInflater li = (LayoutInflater) myActivity
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View v = li.inflate(R.layout.main_ingredient_item_item, null);
				TextView materialName = (TextView) v
						.findViewById(R.id.main_ingredient_item_name);
				TextView materialAmount = (TextView) v
						.findViewById(R.id.main_ingredient_item_amount);
				TextView remark = (TextView) v
						.findViewById(R.id.main_ingredient_item_remark);
				// The remark line is hidden when empty so rows without a remark take no extra
				// height.
				if (StringUtil.isEmpty(
						recipe.materialGroups.get(0).materials.get(j).remark)) {
					remark.setVisibility(View.GONE);
				} else {
					remark.setVisibility(View.VISIBLE);
					remark.setText(recipe.materialGroups.get(0).materials
							.get(j).remark);
				}
				materialName.setText(recipe.materialGroups.get(0).materials
						.get(j).name);
				// Amount is quantity and unit joined with no space, for example quantity "200" and
				// unit "g" show as "200g".
				materialAmount.setText(recipe.materialGroups.get(0).materials
						.get(j).quantity
						+ recipe.materialGroups.get(0).materials.get(j).unit);
				materialLayout.addView(v);
			}
			materialContainer.addView(materialView);
		} else {
			// Multi-group branch: same row building as above, but inside each group's own block
			// with its name shown.
			for (int i = 0; i < recipe.materialGroups.size(); i++) {
				LayoutInflater lm = (LayoutInflater) myActivity
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View materialView = lm.inflate(R.layout.main_ingredient_item,
						null);
				LinearLayout groupName = (LinearLayout) materialView
						.findViewById(R.id.main_ingredient_item_groupname_layout);
				groupName.setVisibility(View.VISIBLE);
				TextView groupNameView = (TextView) materialView
						.findViewById(R.id.main_ingredient_item_groupnametext);
				LinearLayout materialLayout = (LinearLayout) materialView
						.findViewById(R.id.main_ingredient_items);
				groupNameView
						.setText(recipe.materialGroups.get(i).groupname);

				for (int j = 0; j < recipe.materialGroups.get(i).materials
						.size(); j++) {
					LayoutInflater li = (LayoutInflater) myActivity
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View v = li.inflate(R.layout.main_ingredient_item_item,
							null);
					TextView materialName = (TextView) v
							.findViewById(R.id.main_ingredient_item_name);
					TextView materialAmount = (TextView) v
							.findViewById(R.id.main_ingredient_item_amount);
					TextView remark = (TextView) v
							.findViewById(R.id.main_ingredient_item_remark);
					if (StringUtil.isEmpty(recipe.materialGroups.get(i).materials
							.get(j).remark)) {
						remark.setVisibility(View.GONE);
					} else {
						remark.setVisibility(View.VISIBLE);
						remark.setText(recipe.materialGroups.get(i).materials
								.get(j).remark);
					}

					materialName.setText(
							recipe.materialGroups.get(i).materials.get(j).name);
					materialAmount.setText(recipe.materialGroups.get(i).materials
							.get(j).quantity
							+ recipe.materialGroups.get(i).materials.get(j).unit);
					materialLayout.addView(v);
				}
				materialContainer.addView(materialView);
			}
		}

	}

	/**
	 * Checks in a fixed order: name, cover file name, servings, at least one material group, every
	 * material's quantity, at least one step, and every step's text. The first failure sets valid
	 * to false, shows a single toast and returns, so the user sees one problem at a time. valid is
	 * reset to true at the start so an earlier failure does not stick.
	 */
	private void validateRecipe() {
		valid = true;
		if (StringUtil.isEmpty(nameText.getText().toString())) {
			valid = false;
			ViewUtil.showToast(myActivity, "配方名称不能为空");
			return;
		}
		if (StringUtil.isEmpty(recipe.cover.name)) {
			valid = false;
			ViewUtil.showToast(myActivity, "配方封面不能为空");
			return;
		}

		if (StringUtil.isEmpty(quantityText.getText().toString())) {
			valid = false;
			ViewUtil.showToast(myActivity, "配方份量不能为空");
			return;
		}

		// Null or empty groups fail here, before the loop below calls size on them.
		if (null == recipe.materialGroups
				|| recipe.materialGroups.size() == 0) {
			valid = false;
			ViewUtil.showToast(myActivity, "配方不能没有原料");
			return;
		}

		for (int i = 0; i < recipe.materialGroups.size(); i++) {
			for (int j = 0; j < recipe.materialGroups.get(i).materials.size(); j++) {
				if (StringUtil
						.isEmpty(recipe.materialGroups.get(i).materials.get(j).quantity)) {
					valid = false;
					ViewUtil.showToast(myActivity, "原料用量不能为空");
					return;
				}
			}
		}

		if (steps.size() == 0) {
			valid = false;
			ViewUtil.showToast(myActivity, "配方不能没有步骤");
			return;
		}

		for (int i = 0; i < steps.size(); i++) {
			if (StringUtil.isEmpty(steps.get(i).text)) {
				valid = false;
				ViewUtil.showToast(myActivity, "步骤描述不能为空");
				return;
			}
		}
	}

	/**
	 * Sends the recipe and its steps with the session id through an asynchronous server call; the
	 * outcome goes to RecipeSaveCallback and uploadHandler. If starting the call throws, the
	 * publish button is re-enabled and turned red again so the user can retry.
	 */
	private void saveRecipe() {
		RecipeSaveCallback cb = new RecipeSaveCallback(myActivity, uploadHandler);
		try {
			ApplicationUtil.serverProxy.begin_saveRecipe(GlobalVarUtil.USERINFO.sessionId,
					recipe, steps, TermUtil.getCtx(myActivity), cb);
		} catch (Exception e) {
			e.printStackTrace();
			ViewUtil.showToast(myContext, AppConstants.errorMessage);
			publishButton.setClickable(true);
			publishButton.setTextColor(getResources().getColor(R.color.red));
		}
	}

	@Override
	public void initValue() {
		// The intent must carry "steps" and "recipeInfo"; everything below reads recipe and steps
		// without checking them.
		this.steps = (List<Step>) getIntent().getSerializableExtra("steps");
		recipe = (Recipe) getIntent().getSerializableExtra("recipeInfo");
		uploadId = getIntent().getStringExtra("uploadId");
		this.inflater = LayoutInflater.from(myActivity);
		headerView = inflater.inflate(R.layout.recipe_header_view, null);
		backLayout = (RelativeLayout) findViewById(R.id.preview_back_layout);
		publishButton = (Button) findViewById(R.id.upload_recipe_publish);
		coverImage = (ImageView) headerView
				.findViewById(R.id.recipe_header_cover);
		nameText = (TextView) headerView.findViewById(R.id.recipe_header_name);
		descriptionText = (TextView) headerView
				.findViewById(R.id.recipe_header_description);
		quantityText = (TextView) headerView
				.findViewById(R.id.recipe_header_quantity);
		tipText = (TextView) headerView.findViewById(R.id.recipe_header_tip);
		unitText = (TextView) headerView.findViewById(R.id.recipe_header_unit);
		materialSection = (LinearLayout) headerView
				.findViewById(R.id.recipe_header_material_section);
		materialContainer = (LinearLayout) headerView
				.findViewById(R.id.recipe_header_materials_container);
		tipSection = (LinearLayout) headerView
				.findViewById(R.id.recipe_header_tip_section);
		stepList = (ListView) findViewById(R.id.preview_step_listview);
		titleLayout = (RelativeLayout) findViewById(R.id.common_title_view);
		authorText = (TextView) headerView
				.findViewById(R.id.recipe_header_author_name);
		progressContainer = (RelativeLayout) findViewById(R.id.upload_recipe_progress_container);
		headerTitle = (TextView) findViewById(R.id.upload_recipe_header);
		uploadProgressBar = (HorizontalProgressBarWithNumber) findViewById(R.id.upload_recipe_progress_horizontal);

		// Images are cached in memory and on disk. RGB_565 uses 2 bytes per pixel instead of 4 for
		// ARGB_8888, halving bitmap memory for the cover.
		imageOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.color.default1)
				.showImageForEmptyUri(R.color.default1)
				.showImageOnFail(R.color.default1).cacheInMemory()
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		this.imageLoader.displayImage(recipe.cover.url, coverImage,
				imageOptions);
		nameText.setText(recipe.name);

		// With no description, a default text is shown in gray so it reads as a placeholder.
		if (StringUtil.isEmpty(recipe.description)) {
			String text = AppConstants.defaultDescription;
			descriptionText.setTextColor(myActivity.getResources().getColor(
					R.color.gray));
			descriptionText.setText(text);
		} else {
			descriptionText.setText(recipe.description);
		}

		// Concatenating with "" turns the quantity into display text.
		quantityText.setText(recipe.quantity + "");
		authorText.setText(recipe.author.name);
		// Falls back to a default servings unit when none is set.
		if (StringUtil.isEmpty(recipe.unit)) {
			unitText.setText("人份");
		} else {
			unitText.setText(recipe.unit);
		}
		if (StringUtil.isEmpty(recipe.tip)) {
			tipSection.setVisibility(View.GONE);
		} else {
			tipSection.setVisibility(View.VISIBLE);
			tipText.setText(recipe.tip);
		}
		// The materials section is shown only when the first group has at least one material;
		// otherwise it is hidden and fillMaterials is not called.
		if (recipe.materialGroups.size() > 0
				&& recipe.materialGroups.get(0).materials.size() > 0) {
			materialSection.setVisibility(View.VISIBLE);
			fillMaterials();
		} else {
			materialSection.setVisibility(View.GONE);
		}
		// The header is added before setAdapter, which older platform versions require for
		// ListView headers.
		stepList.addHeaderView(headerView);
		stepAdapter = new RecipeStepAdapter(myActivity, steps);
		stepList.setAdapter(stepAdapter);
	}

	@Override
	public void bindEvent() {
		backLayout.setOnClickListener(this);
		titleLayout.setOnClickListener(this);
		publishButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The title bar and the back layout both just close the preview with the same scale
		// animation.
		switch (v.getId()) {
		case R.id.common_title_view:
			myActivity.finish();
			overridePendingTransition(R.anim.center_scale_big,
					R.anim.center_scale_small);
			break;
		case R.id.upload_recipe_publish:
			validateRecipe();
			// The button is greyed out and made unclickable straight away so repeated taps do not
			// start more uploads.
			if (valid) {
				publishButton.setClickable(false);
				publishButton.setTextColor(getResources().getColor(
						R.color.recipe_gray));
				recipe.isPublish = true;
				List<FileInfo> fileList = new ArrayList<FileInfo>();
				if (recipe.cover.url.substring(0, 4).equals("file")) {
					fileList.add(recipe.cover);
				}

				for (int i = 0; i < steps.size(); i++) {
					if (!StringUtil.isEmpty(steps.get(i).photo.name)
							&& steps.get(i).photo.url.substring(0, 4)
									.equals("file")) {
						fileList.add(steps.get(i).photo);
					}
				}
				// The upload runs on a plain thread so this screen can close at once; the task
				// gets the recipe, steps, local file list and upload id.
				RecipeUploadTask uploadRunner = new RecipeUploadTask(recipe,steps,fileList,uploadId,0,myActivity);	
				Thread uploadThread = new Thread(uploadRunner);
				uploadThread.start();
				
				// Also closes the upload editor screen if one is still open, so the user does not
				// land back on it.
				UploadRecipeActivity cur = UploadRecipeActivity.getCurrent();
				if (cur != null) {
					cur.finishWithResult();
				}
				myActivity.finish();
				overridePendingTransition(R.anim.center_scale_big,
						R.anim.center_scale_small);

			}
			break;
		case R.id.preview_back_layout:
			myActivity.finish();
			overridePendingTransition(R.anim.center_scale_big,
					R.anim.center_scale_small);
		}
	}

	/**
	 * A fresh start sets the layout and runs init. If there is a saved state, the preview closes
	 * and restarts from LaunchActivity instead of rebuilding, because the recipe and steps come
	 * only from the original intent.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_preview);
			init();

		} else {
			super.onCreate(null);
			finish();
			startActivity(new Intent(PreViewRecipeActivity.this,
					LaunchActivity.class));
		}
	}

	/**
	 * Page start and end calls are paired so analytics records time spent on this screen.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("PreViewRecipeActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("PreViewRecipeActivity");
		MobclickAgent.onResume(this);
	}

}
