/*
 * Runs the screen where a user composes a recipe and then saves it as a draft, previews it or
 * publishes it. The fields cover the name, cover image, description, tip, serving quantity and
 * unit, material groups and an ordered, drag-sortable list of steps that can carry a photo or a
 * video. The recipe comes from one of three places: a new one gets a random UUID and two blank
 * steps, and one opened from MyRecipeActivity comes either from a serialized local draft through
 * loadRecipe or from the server through loadRecipeDetail. Most edits happen in child activities,
 * and onActivityResult copies their results into fields and then calls saveDraft, which writes
 * everything into recipe and RecipeStore. The many static accessors at the end let the listener,
 * dialog and callback classes, which are built with a reference to this activity, read and change
 * its private state.
 */
package com.prirelor.beike.activity.upload.recipe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.prirelor.beike.bean.EditRecipeCotentKey;
import com.prirelor.beike.bean.EnumActivity;
import com.prirelor.beike.bean.MyStep;
import com.prirelor.beike.bean.MyUploadRecipe;
import com.prirelor.beike.component.HorizontalListView;
import com.prirelor.beike.component.HorizontalProgressBarWithNumber;
import com.prirelor.beike.component.dslv.DragSortController;
import com.prirelor.beike.component.dslv.DragSortListView;
import com.prirelor.beike.component.dslv.DragSortListView.DropListener;
import com.prirelor.beike.component.dslv.DragSortListView.RemoveListener;
import com.prirelor.beikeInterface.FileInfo;
import com.prirelor.beikeInterface.MaterialGroup;
import com.prirelor.beikeInterface.Recipe;
import com.prirelor.beikeInterface.Step;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.RecipeDropListener;
import unnamed.NameEditorActionListener;
import unnamed.QuantityEditorActionListener;
import unnamed.RetryLoadRunnable;
import unnamed.MediaPopupTouchInterceptor;
import unnamed.MediaPopupDismissListener;
import unnamed.SortPopupTouchInterceptor;
import unnamed.SortPopupDismissListener;
import unnamed.VideoPopupTouchInterceptor;
import unnamed.VideoPopupDismissListener;
import unnamed.RecipeRemoveListener;
import unnamed.StepListScrollListener;
import unnamed.QuantityFocusListener;
import unnamed.UnitFocusListener;
import unnamed.NameTextWatcher;
import unnamed.QuantityTextWatcher;
import unnamed.UnitTextWatcher;
import unnamed.UnitEditorActionListener;
import unnamed.DiscardDraftDialog;
import unnamed.ExitConfirmDialog;
import unnamed.RecipeCallback;
import unnamed.TagListAdapter;
import unnamed.StepListAdapter;
import unnamed.RecipeStore;
import unnamed.RecipeDetailCallback;
import unnamed.RecipeSaveCallback;
import unnamed.RecipeUploadTask;
import com.prirelor.beike.util.FileUtil;
import unnamed.AppConstants;
import unnamed.ImageUtils;
import unnamed.EmptyCheckUtils;
import unnamed.ImageCompressUtils;

/**
 * Every click registered in bindEvent, including clicks on rows inside the three popup windows,
 * goes to the single onClick switch, which branches on the view id.
 */
public class UploadRecipeActivity extends BaseActivity implements View.OnClickListener {

	private LayoutInflater inflater; // 可以将Layout转换成View

	private DragSortListView stepListView; // "创作"页面的配方步骤ListView

	/**
	 * The progress bar is looked up in initValue, but this class never updates it. It is only
	 * handed out through getProgressBar.
	 */
	private HorizontalProgressBarWithNumber progressBar;
	private RelativeLayout loadingLayout, retryLayout; // "加载"页面，重新尝试加载页面

	private Dialog discardDialog, exitDialog; // 丢弃草稿对话框、退出确认对话框
	private FrameLayout stepPhotoFrame; // 选择封面图片的按钮
	/**
	 * Tapping the name row is registered in bindEvent, but onClick has no case for its id, so the
	 * tap only makes the row clickable.
	 */
	private RelativeLayout nameRow;
	private LinearLayout descriptionRow, descriptionEmptyHint, tipRow,
			tipEmptyHint; // 配方"描述"、"小贴士"行
	private LinearLayout materialsRow, materialGroupsContainer;
	private LinearLayout materialsSection, mediaSection; // 配方"原料"行
	private RelativeLayout pickVideoItem, pickMultiPhotoItem, addStepItem,
			popupOverlay, mediaMenuButton; // 选择视频、选择多张照片、添加步骤、弹出遮罩层、添加多媒体主按钮
	private RelativeLayout pickPhotoItem, pickVideoPopupItem, popupCancelItem;
	private LinearLayout dimLayout; // 弹出层背后的暗淡的Layout
	private TextView descriptionText, tipText; // 配方"描述"、"小贴士"内容
	/**
	 * This class never reads or writes these two values. They are kept only for helper classes,
	 * which use getSavedTitleText/setSavedTitleText and the subtitle pair.
	 */
	private CharSequence savedTitleText, savedSubtitleText;

	private HorizontalListView tagListView; // 份量单位候选
	private EditText nameEdit, quantityEdit, unitEdit; // 配方名称、份量、份量单位编辑框
	private ImageView coverImage; // 配方封面缩略图
	private PopupWindow videoPopup, mediaPopup, sortPopup; // 替换步骤多媒体、添加多媒体、丢弃草稿弹出层
	/**
	 * Built at the end of initValue with a default placeholder image, memory and disk caching, and
	 * RGB_565 bitmaps. RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888.
	 */
	public DisplayImageOptions imageOptions;
	public ImageLoader imageLoader = ImageLoader.getInstance();
	private View headerView, footerView;
	private RelativeLayout contentLayout, cancelItem, discardItem, previewButton, backButton,
			headerRow, sortButton; // 取消操作(popup中)、丢弃草稿按钮(popup中)、预览按钮、返回按钮
	private Button publishButton; // 发布按钮
	private RelativeLayout materialsLayout, footerEditLayout, footerDoneLayout; // 原料行布局、步骤"编辑/完成"按钮的布局
	/**
	 * Set to this activity in initValue and returned by getCurrent, so other classes can reach the
	 * open editor without holding an Intent reference.
	 */
	private static UploadRecipeActivity current = null; // 指向此Activity的指针

	/**
	 * Holds every step shown in the list, including blank placeholders. Saving, preview and
	 * publish keep only the steps that have text or a photo name.
	 */
	private List<MyStep> steps = new ArrayList<MyStep>(); // 配方步骤容器
	private StepListAdapter stepAdapter; // 配方步骤适配器
	private TagListAdapter tagAdapter; // 份量单位候选适配器
	private TextView titleText; // 页面Title

	/**
	 * The key under which RecipeStore keeps this draft. It is a fresh UUID string for a new recipe
	 * and MyUploadRecipe.getId() for an opened one. Helper classes can replace it through
	 * setRecipeId.
	 */
	private String recipeId; // 上传记录Id
	/**
	 * Set to true only on the remote-load path in initValue. bindEvent then turns the publish
	 * button off and greys it out.
	 */
	private boolean isExistingRecipe; // 从服务器加载的已有配方

	/**
	 * Request codes that onActivityResult uses to route results. Step-text edits use the literal 3
	 * instead of a named field.
	 */
	private final int requestEditInfo = 1;
	private final int requestMaterials = 2;
	/**
	 * The single photo picked with this code becomes the recipe cover, through setCoverImage.
	 */
	private final int requestSinglePhoto = 4;
	/**
	 * The single photo picked with this code replaces the photo of the step at currentStepIndex,
	 * through replaceStepPhoto. It does not touch the cover.
	 */
	private final int requestCoverPhoto = 5;
	private final int requestStepPhotos = 6;
	/**
	 * The video picked with this code replaces both the video and the thumbnail photo of the step
	 * at currentStepIndex.
	 */
	private final int requestStepVideo = 7;
	/**
	 * The video picked with this code is appended as a new step by addVideoStep. It does not
	 * replace anything.
	 */
	private final int requestReplaceVideo = 8;

	/**
	 * The object that is stored as a draft, passed to preview and uploaded. saveDraft, the preview
	 * click and the publish click copy the editing fields into it before it is used.
	 */
	private Recipe recipe;
	/**
	 * Rebuilt on back, preview and publish from steps that have text or a photo name.
	 * saveRecipeRemote sends this list.
	 */
	private List<Step> filteredSteps; // 过滤掉无图无文字的空步骤

	/**
	 * The editing values for name, tip, description and unit start as empty strings. Helper
	 * classes update them through the static setters, and saveDraft copies them into recipe.
	 */
	private String recipeName = new String();
	private String recipeTip = new String();
	private String recipeDescription = new String();
	/**
	 * This must hold decimal integer text, because saveDraft, preview and publish parse it with
	 * Integer.valueOf. The default "1" parses to 1.
	 */
	private String recipeQuantity = "1";
	private String recipeUnit = new String();
	private List<MaterialGroup> materialGroups = new ArrayList<MaterialGroup>();

	/**
	 * The folder name passed to ImageUtils.saveBitmap when writing compressed photos and video
	 * thumbnails.
	 */
	private String appFolderName = "beike";

	/**
	 * The cover is treated as absent while its name is empty: validateInput rejects that state,
	 * and saveDraft blanks the url in that case.
	 */
	private FileInfo coverFile = new FileInfo();
	/**
	 * Written by validateInput, and read right after it by the publish click.
	 */
	private boolean inputValid = true;

	/**
	 * While this is false, back and the title-bar back button close the screen at once with no
	 * dialog. A new recipe's draft is also deleted at that point.
	 */
	private boolean modified = false; // 内容是否经过修改

	/**
	 * The step that replaceStepPhoto and replaceStepPhotoAndVideo edit. It starts at -1, so a
	 * helper must call setCurrentStepIndex with a valid position before those requests come back.
	 */
	private int currentStepIndex; // 当前选中的步骤下标

	/**
	 * Read from the keyFromActivity extra. Only a value equal to
	 * EnumActivity.MyRecipeActivity.ordinal() counts as opening an existing recipe, and only in
	 * that case does leaving unmodified keep the draft.
	 */
	private int entryType; // 入口类型

	/**
	 * One callback object built with this activity. It is shared by the step adapter, the
	 * detail-load callback and the save callback.
	 */
	private RecipeCallback requestCallback;

	/**
	 * Fields whose values depend on this activity are set up here, before onCreate runs. The
	 * dropListener and removeListener initializers also run before this body.
	 */
	public UploadRecipeActivity() {
		currentStepIndex = -1;
		requestCallback = new RecipeCallback(UploadRecipeActivity.this);
		recipe = new Recipe();
		filteredSteps = new ArrayList<Step>();
		entryType = -1;
		isExistingRecipe = false;
	}

	/**
	 * Builds the drag-and-sort controller used on both entry paths. Drags start from the view with
	 * id drag_handle, and a click on click_remove removes a row. The same controller is then
	 * installed as both the float-view manager and the touch listener.
	 */
	public DragSortController createDragController(DragSortListView listView) {
		DragSortController controller = new DragSortController(listView);
		controller.setDragHandleId(R.id.drag_handle);
		controller.setClickRemoveId(R.id.click_remove);
		controller.setRemoveEnabled(true);
		controller.setSortEnabled(true);
		controller.setDragInitMode(0);
		controller.setRemoveMode(0);
		return controller;
	}

	/**
	 * A fresh start (no saved state) inflates the layout and runs init.
	 */
	@Override
	protected void onCreate(Bundle bundle) {
		if (bundle == null) {
			super.onCreate(bundle);
			setContentView(R.layout.activity_upload_recipe);
			init();
		} else {
			// When the activity is recreated from saved state, it does not try to restore the
			// half-built editor. Passing null to super skips the framework's own restore, then the
			// activity finishes, frees RecipeStore and restarts the app at LaunchActivity.
			super.onCreate(null);
			finish();
			RecipeStore.release();
			startActivity(new Intent(this, LaunchActivity.class));
		}
	}

	/**
	 * Order matters here. Views are looked up and the popups are built before the intent is read,
	 * because both load paths and bindEvent use those views.
	 */
	@Override
	public void initValue() {
		modified = false;
		UploadRecipeActivity.current = this;
		discardDialog = new DiscardDraftDialog(UploadRecipeActivity.this, myActivity, R.style.DialogStyle,
				R.layout.dialog_discard_draft);
		exitDialog = new ExitConfirmDialog(UploadRecipeActivity.this, myActivity, R.style.DialogStyle,
				R.layout.dialog_exit_upload);
		stepListView = (DragSortListView) findViewById(R.id.step_list_view);
		inflater = LayoutInflater.from(myActivity);
		// The header holds the recipe's name, cover, description, tip, servings and materials, and
		// the footer holds the step-edit and media buttons. They are inflated once and attached to
		// the step list so that they scroll with the steps.
		headerView = inflater.inflate(R.layout.list_item_step_header, null);
		footerView = inflater.inflate(R.layout.list_item_footer, null);
		footerEditLayout = (RelativeLayout) footerView
				.findViewById(R.id.footer_edit_layout);
		footerDoneLayout = (RelativeLayout) footerView
				.findViewById(R.id.footer_done_layout);
		headerRow = (RelativeLayout) headerView
				.findViewById(R.id.step_breadcrumb_row);
		nameEdit = (EditText) headerView
				.findViewById(R.id.upload_recipe_name_edit);
		descriptionText = (TextView) headerView
				.findViewById(R.id.upload_recipe_description_text);
		tipText = (TextView) headerView.findViewById(R.id.upload_recipe_tip_text);
		descriptionRow = (LinearLayout) headerView
				.findViewById(R.id.description_row);
		descriptionEmptyHint = (LinearLayout) headerView
				.findViewById(R.id.upload_recipe_description_empty_hint);
		tipRow = (LinearLayout) headerView.findViewById(R.id.tip_row);
		tipEmptyHint = (LinearLayout) headerView
				.findViewById(R.id.upload_recipe_tip_empty_hint);
		materialsRow = (LinearLayout) headerView
				.findViewById(R.id.upload_recipe_materials_row);
		materialGroupsContainer = (LinearLayout) headerView
				.findViewById(R.id.upload_recipe_material_groups_container);
		materialsSection = (LinearLayout) headerView
				.findViewById(R.id.materials_section);
		quantityEdit = (EditText) headerView
				.findViewById(R.id.upload_recipe_quantity_edit);
		mediaMenuButton = (RelativeLayout) footerView
				.findViewById(R.id.footer_upload_medias_button);
		dimLayout = (LinearLayout) findViewById(R.id.upload_dim_layout);
		materialsLayout = (RelativeLayout) headerView
				.findViewById(R.id.upload_recipe_materials_layout);
		unitEdit = (EditText) headerView
				.findViewById(R.id.upload_recipe_unit_edit);
		mediaSection = (LinearLayout) headerView
				.findViewById(R.id.upload_media_section);
		tagListView = (HorizontalListView) headerView
				.findViewById(R.id.upload_recipe_unit_list_view);
		// The unit suggestion strip gets the fixed unitOptions list along with unitEdit.
		tagAdapter = new TagListAdapter(myActivity, EmptyCheckUtils
				.toList(AppConstants.unitOptions), unitEdit, 2);
		tagListView.setAdapter(tagAdapter);
		stepPhotoFrame = (FrameLayout) headerView
				.findViewById(R.id.upload_step_photo);
		coverImage = (ImageView) headerView.findViewById(R.id.upload_recipe_cover);
		previewButton = (RelativeLayout) findViewById(R.id.upload_recipe_preview);
		publishButton = (Button) findViewById(R.id.publish_button);
		contentLayout = (RelativeLayout) findViewById(R.id.upload_recipe_content_layout);
		titleText = (TextView) findViewById(R.id.titlebar_title);
		loadingLayout = (RelativeLayout) findViewById(R.id.upload_recipe_loading);
		retryLayout = (RelativeLayout) findViewById(R.id.upload_recipe_load_failed);

		backButton = (RelativeLayout) findViewById(R.id.titlebar_back);
		nameRow = (RelativeLayout) headerView
				.findViewById(R.id.upload_recipe_name_row);
		progressBar = (HorizontalProgressBarWithNumber) findViewById(R.id.discard_progress_bar);

		sortButton = (RelativeLayout) findViewById(R.id.footer_sort);

		initPopupWindows();
		entryType = getIntent().getIntExtra(AppConstants.keyFromActivity, -1);
		// 解析前面传过来的对象
		if (entryType == EnumActivity.MyRecipeActivity.ordinal()) {
			// A local draft is rebuilt straight from the MyUploadRecipe passed in the intent, with
			// no network call.
			if (getIntent().getBooleanExtra("isLocal", false)) {
				modified = false;
				MyUploadRecipe recipe1 = (MyUploadRecipe) getIntent()
						.getSerializableExtra("myUploadRecipe");
				loadRecipe(recipe1);
			} else {
				// For a recipe saved on the server, the loading overlay is shown, the summary is
				// converted into recipe and the full detail is requested asynchronously. This
				// branch sets no adapter on stepListView; setStepAdapter and the list accessors
				// let another class finish that part.
				loadingLayout.setVisibility(View.VISIBLE);
				MyUploadRecipe recipe1 = (MyUploadRecipe) getIntent()
						.getSerializableExtra("myUploadRecipe");
				recipe = RecipeStore.convert(recipe1.getRecipeInfo(), Recipe.class);
				recipeId = recipe1.getId();
				isExistingRecipe = true;
				loadRecipeDetail();
			}
		} else {
			// A brand-new recipe.
			recipe = new Recipe();
			loadingLayout.setVisibility(View.GONE);
			// 加载原料
			if (materialGroups != null && materialGroups.size() > 0) {
				// materialGroups is still the empty list created with the field, so in practice
				// this branch hides the materials section.
				materialsSection.setVisibility(View.VISIBLE);
			} else {
				materialsSection.setVisibility(View.GONE);
			}

			// 加载预添加的步骤项
			for (int i = 0; i < 2; i++) {
				// Two blank steps of type 1 are added. They have empty text and an empty photo url
				// but no photo name, so the step filter skips them until the user fills them in.
				MyStep step = new MyStep();
				step.setType(1);
				Step stepInfo = new Step();
				stepInfo.photo = new FileInfo();
				stepInfo.photo.url = "";
				stepInfo.video = new FileInfo();
				stepInfo.voice = new FileInfo();
				stepInfo.text = new String();
				step.setStepInfo(stepInfo);
				steps.add(step);
			}

			// A random UUID becomes the key for this new draft.
			recipeId = UUID.randomUUID().toString();

			// Writes the first draft record straight away, so that later saveDraft calls and the
			// delete-on-exit paths have an entry under recipeId.
			submitRecipeToStore(recipeId);

			// Wires drag sorting, then the drop and remove listeners, which reorder or delete
			// entries in steps.
			DragSortController controller = createDragController(stepListView);
			stepListView.setFloatViewManager(controller);
			stepListView.setOnTouchListener(controller);
			stepListView.setDragEnabled(true);

			stepListView.setDropListener(dropListener);
			stepListView.setRemoveListener(removeListener);

			stepAdapter = new StepListAdapter(myActivity, steps, false, requestCallback);

			// The header and footer are attached before setAdapter, and passing false makes them
			// unselectable, so list positions below them refer only to steps.
			stepListView.addHeaderView(headerView, null, false);
			stepListView.addFooterView(footerView, null, false);

			stepListView.setAdapter(stepAdapter);
		}

		// Shows the default background image while an image loads, when the URI is empty and when
		// loading fails. IN_SAMPLE_INT scales large images down by whole-number sample factors
		// when they are decoded.
		imageOptions = new DisplayImageOptions.Builder().showStubImage(
				R.drawable.bg_default_image).showImageForEmptyUri(
				R.drawable.bg_default_image).showImageOnFail(
				R.drawable.bg_default_image).cacheInMemory().cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(
						ImageScaleType.IN_SAMPLE_INT).build();
	}

	/**
	 * Needs both initValue and initPopupWindows to have run, because it attaches listeners to
	 * header, footer and popup views.
	 */
	@Override
	public void bindEvent() {
		footerEditLayout.setOnClickListener(this);
		footerDoneLayout.setOnClickListener(this);
		descriptionRow.setOnClickListener(this);
		tipRow.setOnClickListener(this);
		materialsRow.setOnClickListener(this);

		pickMultiPhotoItem.setOnClickListener(this);
		pickVideoItem.setOnClickListener(this);
		addStepItem.setOnClickListener(this);

		popupOverlay.setOnClickListener(this);

		mediaMenuButton.setOnClickListener(this);
		materialsLayout.setOnClickListener(this);
		stepPhotoFrame.setOnClickListener(this);

		previewButton.setOnClickListener(this);
		publishButton.setOnClickListener(this);
		// onClick has no case for the loading and content layouts, so registering them only makes
		// them clickable. Taps on them are then absorbed instead of reaching the views beneath.
		loadingLayout.setOnClickListener(this);
		contentLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);
		retryLayout.setOnClickListener(this);
		discardItem.setOnClickListener(this);
		nameRow.setOnClickListener(this);
		sortButton.setOnClickListener(this);
		cancelItem.setOnClickListener(this);
		popupCancelItem.setOnClickListener(this);

		pickPhotoItem.setOnClickListener(this);
		pickVideoPopupItem.setOnClickListener(this);

		// Touch interceptors and dismiss listeners are attached only after the popups exist.
		setPopupListeners();

		// A recipe loaded from the server cannot be published from here until something re-enables
		// the button. saveRecipeRemote re-enables it after a failed publish request.
		if (isExistingRecipe) {
			publishButton.setClickable(false);
			publishButton.setTextColor(getResources().getColor(
					R.color.recipe_publish_disable));
		}

		// Focus, text-change and editor-action listeners each receive this activity. They keep
		// recipeName, recipeQuantity and recipeUnit in step with the edit boxes through the static
		// setters.
		stepListView.setOnScrollListener(new StepListScrollListener(
				UploadRecipeActivity.this));
		quantityEdit.setOnFocusChangeListener(new QuantityFocusListener(
				UploadRecipeActivity.this));
		unitEdit.setOnFocusChangeListener(new UnitFocusListener(
				UploadRecipeActivity.this));

		nameEdit.addTextChangedListener(new NameTextWatcher(
				UploadRecipeActivity.this));
		quantityEdit.addTextChangedListener(new QuantityTextWatcher(
				UploadRecipeActivity.this));
		unitEdit.addTextChangedListener(new UnitTextWatcher(
				UploadRecipeActivity.this));

		unitEdit.setOnEditorActionListener(new UnitEditorActionListener(
				UploadRecipeActivity.this));
		nameEdit.setOnEditorActionListener(new NameEditorActionListener(
				UploadRecipeActivity.this));
		quantityEdit
				.setOnEditorActionListener(new QuantityEditorActionListener(
						UploadRecipeActivity.this));
	}

	/**
	 * 初始化弹出层
	 */
	private void initPopupWindows() {

		// 初始化多媒体弹出框
		View mediaView = getLayoutInflater().inflate(
				R.layout.popup_upload_media, null);

		// 获取弹出层控件
		popupOverlay = (RelativeLayout) mediaView
				.findViewById(R.id.upload_recipe_step_popup_overlay);
		// The media popup holds three actions: add an empty step, pick several photos and pick a
		// video. Its overlay view closes it from onClick.
		addStepItem = (RelativeLayout) mediaView
				.findViewById(R.id.upload_step_add_empty_button);
		pickMultiPhotoItem = (RelativeLayout) mediaView
				.findViewById(R.id.upload_step_pick_multi_photo_button);
		pickVideoItem = (RelativeLayout) mediaView
				.findViewById(R.id.upload_step_pick_video_button);
		// Each popup is full width and as tall as its content. onClick shows it at the bottom of
		// creat_recipe_layout.
		mediaPopup = new PopupWindow(mediaView, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		mediaPopup.setFocusable(true);
		mediaPopup.setTouchable(true);
		mediaPopup.setOutsideTouchable(true);
		// Setting a non-null background is what lets a PopupWindow close on outside touches and on
		// back. Together with setOutsideTouchable(true), that makes each popup close when tapped
		// outside.
		mediaPopup.setBackgroundDrawable(new BitmapDrawable());
		mediaPopup.setAnimationStyle(R.style.DimDialogFullScreen);

		// 初始化丢弃草稿弹出框
		View sortView = getLayoutInflater().inflate(R.layout.popup_sort_media,
				null);
		// Despite its variable name, this popup only offers to cancel or to discard the draft. It
		// is opened by the footer_sort button.
		cancelItem = (RelativeLayout) sortView
				.findViewById(R.id.upload_recipe_cancel_button2);
		discardItem = (RelativeLayout) sortView
				.findViewById(R.id.upload_recipe_discard_button);
		sortPopup = new PopupWindow(sortView, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		sortPopup.setFocusable(true);
		sortPopup.setTouchable(true);
		sortPopup.setOutsideTouchable(true);
		sortPopup.setBackgroundDrawable(new BitmapDrawable());
		sortPopup.setAnimationStyle(R.style.DimDialogFullScreen);

		// 初始化替换步骤图片/视频弹出框
		View videoView = getLayoutInflater().inflate(R.layout.popup_add_video,
				null);
		// The popup used to replace a step's media. Picking a photo sends requestCoverPhoto and
		// picking a video sends requestStepVideo, and both act on currentStepIndex.
		popupCancelItem = (RelativeLayout) videoView
				.findViewById(R.id.upload_recipe_cancel_button1);
		pickPhotoItem = (RelativeLayout) videoView
				.findViewById(R.id.upload_step_pick_photo_button);
		pickVideoPopupItem = (RelativeLayout) videoView
				.findViewById(R.id.upload_step_pick_video_button1);

		videoPopup = new PopupWindow(videoView, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		videoPopup.setFocusable(true);
		videoPopup.setTouchable(true);
		videoPopup.setOutsideTouchable(true);
		videoPopup.setBackgroundDrawable(new BitmapDrawable());
		videoPopup.setAnimationStyle(R.style.DimDialogFullScreen);
	}

	/**
	 * 设置弹出层监听
	 */
	private void setPopupListeners() {
		// Each popup gets a touch interceptor and a dismiss listener that hold this activity.
		// onClick makes dimLayout visible before showing the media and sort popups, and these
		// listeners can reach it through getDimLayout.
		mediaPopup
				.setTouchInterceptor(new MediaPopupTouchInterceptor(
						UploadRecipeActivity.this));
		mediaPopup.setOnDismissListener(new MediaPopupDismissListener(
				UploadRecipeActivity.this));
		sortPopup.setTouchInterceptor(new SortPopupTouchInterceptor(
				UploadRecipeActivity.this));
		sortPopup.setOnDismissListener(new SortPopupDismissListener(
				UploadRecipeActivity.this));
		videoPopup.setTouchInterceptor(new VideoPopupTouchInterceptor(
				UploadRecipeActivity.this));
		videoPopup.setOnDismissListener(new VideoPopupDismissListener(
				UploadRecipeActivity.this));
	}

	/**
	 * 验证创作页面的输入
	 */
	private void validateInput() {
		// Checks run in a fixed order: name, cover, quantity, materials, then steps. The first
		// failure shows one toast, sets inputValid to false and stops. The name is read from
		// nameEdit rather than from recipeName.
		inputValid = true;
		if (StringUtil.isEmpty(nameEdit.getText().toString())) {
			inputValid = false;
			ViewUtil.showToast(myActivity, "配方名称不能为空");
			return;
		}

		if (StringUtil.isEmpty(coverFile.name)) {
			inputValid = false;
			ViewUtil.showToast(myActivity, "配方封面不能为空");
			return;
		}

		if (StringUtil.isEmpty(quantityEdit.getText().toString())) {
			inputValid = false;
			ViewUtil.showToast(myActivity, "配方份量不能为空");
			return;
		}

		// Needs at least one material group, and every material in every group must have a
		// non-empty quantity. An empty material list inside a group passes.
		if (materialGroups == null || materialGroups.size() == 0) {
			inputValid = false;
			ViewUtil.showToast(myActivity, "配方不能没有原料");
			return;
		} else {
			for (int i = 0; i < materialGroups.size(); i++) {
				for (int j = 0; j < materialGroups.get(i).materials.size(); j++) {
					if (StringUtil
							.isEmpty(materialGroups.get(i).materials.get(j).quantity)) {
						inputValid = false;
						ViewUtil.showToast(myActivity, "原料用量不能为空");
						return;
					}
				}
			}
		}

		// Uses the same filter as saving, keeping steps that have text or a photo name. Each kept
		// step must then have text. For example, steps [photo only, text only] both pass the
		// filter, and the first one fails with the step-description toast.
		List<Step> tempSteps = new ArrayList<Step>();
		for (int i = 0; i < steps.size(); i++) {
			if (!StringUtil.isEmpty(steps.get(i).getStepInfo().text)
					|| !StringUtil.isEmpty(steps.get(i).getStepInfo().photo.name)) {
				tempSteps.add(steps.get(i).getStepInfo());
			}
		}
		if (tempSteps.size() == 0) {
			inputValid = false;
			ViewUtil.showToast(myActivity, "配方不能没有步骤");
			return;
		} else {
			for (int i = 0; i < tempSteps.size(); i++) {
				if (StringUtil.isEmpty(tempSteps.get(i).text)) {
					inputValid = false;
					ViewUtil.showToast(myActivity, "步骤描述不能为空");
					return;
				}
			}
		}
	}

	/**
	 * 刷新原料信息
	 */
	private void refreshMaterials() {
		// 刷新原料信息
		if (materialGroupsContainer.getChildCount() != 0) {
			materialGroupsContainer.removeAllViews();
		}
		// Rebuilds the materials display from materialGroups after clearing it. With exactly one
		// group the group header is hidden and its rows are listed directly. With several groups
		// each one gets a header with its groupname. With zero groups the loop adds nothing, so
		// the container stays empty.
		if (materialGroups.size() == 1) {
			LayoutInflater inflater = (LayoutInflater) myActivity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			LinearLayout materialGroupLayout = (LinearLayout) inflater.inflate(
					R.layout.item_material_group, null);
			LinearLayout ll_material_group = (LinearLayout) materialGroupLayout
					.findViewById(R.id.ll_material_group);
			ll_material_group.setVisibility(View.GONE);
			LinearLayout materialListContainer = (LinearLayout) materialGroupLayout
					.findViewById(R.id.material_list_contaier);
			materialListContainer.setVisibility(View.VISIBLE);

			for (int j = 0; j < materialGroups.get(0).materials.size(); j++) {
				inflater = (LayoutInflater) myActivity
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View materialRow = inflater.inflate(R.layout.material_row, null);
				TextView name = (TextView) materialRow
						.findViewById(R.id.material_row_name);
				TextView quantity = (TextView) materialRow
						.findViewById(R.id.material_row_quantity);
				TextView remark = (TextView) materialRow
						.findViewById(R.id.material_row_remark);
				// The remark line is shown only when the material has a remark.
				if (StringUtil.isEmpty(materialGroups.get(0).materials
						.get(j).remark)) {
					remark.setVisibility(View.GONE);
				} else {
					remark.setVisibility(View.VISIBLE);
					remark.setText(materialGroups.get(0).materials.get(j).remark);
				}
				name.setText(materialGroups.get(0).materials.get(j).name);
				// Quantity and unit are joined with no separator, so "200" and "g" display as
				// "200g".
				quantity.setText(materialGroups.get(0).materials.get(j).quantity
						+ materialGroups.get(0).materials.get(j).unit);
				materialListContainer.addView(materialRow);
			}
			materialGroupsContainer.addView(materialGroupLayout);
		} else {
			for (int i = 0; i < materialGroups.size(); i++) {
				LayoutInflater inflater = (LayoutInflater) myActivity
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				LinearLayout materialGroupLayout = (LinearLayout) inflater.inflate(
						R.layout.item_material_group, null);
				LinearLayout ll_material_group = (LinearLayout) materialGroupLayout
						.findViewById(R.id.ll_material_group);
				ll_material_group.setVisibility(View.VISIBLE);
				TextView groupName = (TextView) materialGroupLayout
						.findViewById(R.id.material_group_name);
				groupName.setText(materialGroups.get(i).groupname);
				LinearLayout materialListContainer = (LinearLayout) materialGroupLayout
						.findViewById(R.id.material_list_contaier);
				for (int j = 0; j < materialGroups.get(i).materials.size(); j++) {
					inflater = (LayoutInflater) myActivity
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View materialRow = inflater.inflate(
							R.layout.material_row, null);
					TextView name = (TextView) materialRow
							.findViewById(R.id.material_row_name);
					TextView quantity = (TextView) materialRow
							.findViewById(R.id.material_row_quantity);
					TextView remark = (TextView) materialRow
							.findViewById(R.id.material_row_remark);
					if (StringUtil.isEmpty(materialGroups.get(i).materials
							.get(j).remark)) {
						remark.setVisibility(View.GONE);
					} else {
						remark.setVisibility(View.VISIBLE);
						remark.setText(materialGroups.get(i).materials.get(j).remark);
					}
					name.setText(materialGroups.get(i).materials.get(j).name);
					quantity.setText(materialGroups.get(i).materials.get(j).quantity
							+ materialGroups.get(i).materials.get(j).unit);
					materialListContainer.addView(materialRow);
				}
				materialGroupsContainer.addView(materialGroupLayout);

			}
		}
	}

	/**
	 * Fills the editor from a local draft: it rebuilds recipe, the cover, the text fields, the
	 * materials and the steps, and then sets up the step list just as the new-recipe path does.
	 */
	private void loadRecipe(MyUploadRecipe myUploadRecipe) {
		recipeId = myUploadRecipe.getId();

		recipe = RecipeStore.convert(myUploadRecipe.getRecipeInfo(), Recipe.class);

		// coverFile now points at the same FileInfo object as recipe.cover, so later edits to
		// coverFile also show up in recipe.
		coverFile = recipe.cover;
		imageLoader.displayImage(coverFile.url, coverImage, imageOptions);

		recipeDescription = myUploadRecipe.getRecipeInfo().description;
		recipeTip = myUploadRecipe.getRecipeInfo().tip;
		recipeName = myUploadRecipe.getRecipeInfo().name;
		// The stored quantity is an int. It is turned into a string so that saveDraft can parse it
		// back later.
		recipeQuantity = String.valueOf(myUploadRecipe.getRecipeInfo().quantity);
		recipeUnit = myUploadRecipe.getRecipeInfo().unit;

		materialGroups = recipe.materialGroups;

		// 加载原料
		if (materialGroups != null && materialGroups.size() > 0) {
			materialsSection.setVisibility(View.VISIBLE);
			refreshMaterials();
		} else {
			materialsSection.setVisibility(View.GONE);
		}

		if (StringUtil.isEmpty(recipeDescription)) {
			descriptionEmptyHint.setVisibility(View.VISIBLE);
			descriptionText.setText("");
		} else {
			descriptionEmptyHint.setVisibility(View.GONE);
			descriptionText.setText(recipeDescription);
		}

		if (StringUtil.isEmpty(recipeTip)) {
			tipEmptyHint.setVisibility(View.VISIBLE);
			tipText.setText("");
		} else {
			tipEmptyHint.setVisibility(View.GONE);
			tipText.setText(recipeTip);
		}

		// 加载步骤
		for (int i = 0; i < myUploadRecipe.getStepInfo().size(); i++) {
			MyStep obj = new MyStep();
			if (StringUtil.isEmpty(myUploadRecipe.getStepInfo().get(i).photo.url)) {
				obj.setType(0);
				obj.setStepInfo(RecipeStore.convert(myUploadRecipe.getStepInfo().get(i), Step.class));
			} else {
				obj.setType(1);
				obj.setStepInfo(RecipeStore.convert(myUploadRecipe.getStepInfo().get(i), Step.class));
			}
			steps.add(obj);
		}

		quantityEdit.setText(String.valueOf(myUploadRecipe.getRecipeInfo().quantity));

		unitEdit.setText(myUploadRecipe.getRecipeInfo().unit);

		if (StringUtil.isEmpty(myUploadRecipe.getRecipeInfo().name)) {
			nameEdit.setText("");
		} else {
			nameEdit.setText(myUploadRecipe.getRecipeInfo().name);
		}

		// A draft with no steps gets the same two blank type-1 steps that a new recipe starts
		// with.
		if (steps.size() == 0) {
			for (int i = 0; i < 2; i++) {
				MyStep step = new MyStep();
				step.setType(1);
				Step stepInfo = new Step();
				stepInfo.photo = new FileInfo();
				stepInfo.photo.url = "";
				stepInfo.video = new FileInfo();
				stepInfo.voice = new FileInfo();
				stepInfo.text = new String();
				step.setStepInfo(stepInfo);
				steps.add(step);
			}
		}

		// These are the same drag, listener, adapter, header and footer steps as the new-recipe
		// branch of initValue, repeated here because this path returns a populated steps list
		// first.
		DragSortController controller = createDragController(stepListView);
		stepListView.setFloatViewManager(controller);
		stepListView.setOnTouchListener(controller);
		stepListView.setDragEnabled(true);

		stepListView.setDropListener(dropListener);
		stepListView.setRemoveListener(removeListener);

		stepAdapter = new StepListAdapter(myActivity, steps, false, requestCallback);

		stepListView.addHeaderView(headerView, null, false);
		stepListView.addFooterView(footerView, null, false);

		stepListView.setAdapter(stepAdapter);
	}

	/**
	 * 步骤拖动排序监听
	 */
	private DropListener dropListener = new RecipeDropListener(this);

	/**
	 * 删除指定下标步骤
	 */
	private RemoveListener removeListener = new RecipeRemoveListener(this);

	/**
	 * 从远程初始化
	 */
	private void loadRecipeDetail() {
		// Starts an asynchronous detail request whose result goes to RecipeDetailCallback. When a
		// logged-in user is present, its id and name are sent; otherwise empty strings are sent
		// for them.
		RecipeDetailCallback cb = new RecipeDetailCallback(myActivity, requestCallback);
		try {
			if (GlobalVarUtil.USERINFO != null)
				ApplicationUtil.serverProxy.begin_getRecipeDetail(
						GlobalVarUtil.USERINFO.sessionId, recipe.id,
						GlobalVarUtil.USERINFO.id, GlobalVarUtil.USERINFO.name,
						TermUtil.getCtx(myActivity), cb);
			else
				ApplicationUtil.serverProxy.begin_getRecipeDetail(GlobalVarUtil.USERINFO.sessionId,
						recipe.id, "", "", TermUtil.getCtx(myActivity), cb);
		} catch (Exception e) {
			// If the request cannot even be started, the failure is logged and RetryLoadRunnable
			// is posted to run on loadingLayout 1000 ms later.
			e.printStackTrace();
			loadingLayout.postDelayed(new RetryLoadRunnable(UploadRecipeActivity.this), 1000);
		}
	}

	/**
	 * 将配方同步到服务器
	 */
	private void saveRecipeRemote() {
		// Sends recipe and filteredSteps to the server asynchronously through RecipeSaveCallback.
		// Both must already be filled in by the caller.
		RecipeSaveCallback saveCallback = new RecipeSaveCallback(myActivity,
				requestCallback);
		try {
			ApplicationUtil.serverProxy.begin_saveRecipe(GlobalVarUtil.USERINFO.sessionId,
					recipe, filteredSteps, TermUtil.getCtx(myActivity),
					saveCallback);
		} catch (Exception ex) {
			// If the call cannot be started: for a publish, the user gets the request-failed toast
			// and the publish button becomes active and orange again. For a plain save, the screen
			// closes with RESULT_OK (-1) as if the save had succeeded.
			ex.printStackTrace();
			if (recipe.isPublish) {
				ViewUtil.showToast(myContext,
						AppConstants.requestFailedTip);
				publishButton.setClickable(true);
				publishButton.setTextColor(getResources().getColor(
						R.color.orange_ff7500));
			} else {
				myActivity.setResult(-1);
				myActivity.finish();
				// 页面切换的动画
				overridePendingTransition(0, R.anim.zoom_exit2);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.app.Activity#dispatchKeyEvent(android.view.KeyEvent) 重写dispatchKeyEvent
	 * 弹出退出页面提示对话框
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the first back press is handled here, meaning ACTION_DOWN with a repeat count of 0.
		// Every other key event, including the back key release, goes to super. The handled paths
		// return false without passing the event on.
		boolean flag = false;
		// 在创作页面按物理返回键时的处理
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0
				&& event.getAction() == KeyEvent.ACTION_DOWN) {

			// 未对数据进行修改
			if (!modified) {
				// The recipe is unchanged, so RecipeStore is released and the screen closes. The
				// draft is deleted only for a new recipe; a draft opened from MyRecipeActivity is
				// kept.
				RecipeStore.release();
				if (entryType != EnumActivity.MyRecipeActivity.ordinal()) {
					RecipeStore.deleteDraft(recipeId);
				}
				myActivity.finish();
				overridePendingTransition(0, R.anim.zoom_exit2);
				return flag;
			}

			// The exit check runs only while contentLayout is hidden. While it is visible, back
			// does nothing on this path.
			if (contentLayout.getVisibility() == View.GONE) {
				// 将有图或有文字的步骤选出来
				filteredSteps = new ArrayList<Step>();
				// filteredSteps is rebuilt with the usual rule, keeping steps that have text or a
				// photo name, so the emptiness test below ignores blank placeholders.
				for (int i = 0; i < steps.size(); i++) {
					if (!StringUtil.isEmpty(steps.get(i).getStepInfo().text)
							|| !StringUtil.isEmpty(steps.get(i).getStepInfo().photo.name)) {
						filteredSteps.add(steps.get(i).getStepInfo());
					}
				}

				// 当前所有字段都为空
				if (StringUtil.isEmpty(nameEdit.getText().toString())
						&& StringUtil.isEmpty(this.recipeDescription)
						&& StringUtil.isEmpty(this.recipeTip)
						&& materialGroups.size() == 0
						&& StringUtil.isEmpty(coverFile.name)
						&& filteredSteps.size() == 0) {
					// The recipe was touched but every field has ended up empty, so the draft is
					// deleted without asking. If any field has content, exitDialog asks first.
					RecipeStore.release();
					// 删除数据
					RecipeStore.deleteDraft(recipeId);
					// 页面结束
					myActivity.finish();
					overridePendingTransition(0, R.anim.zoom_exit2);
					return flag;
				}

				// 弹出退出确认对话框
				exitDialog.show();
			}

		} else {
			flag = super.dispatchKeyEvent(event);
		}
		return flag;
	}

	/**
	 * Closes with RESULT_OK (-1) and then releases RecipeStore. finish only schedules the close,
	 * so the release still runs in this same call.
	 */
	public void finishWithResult() {
		this.myActivity.setResult(-1);
		this.myActivity.finish();
		RecipeStore.release();

	}

	/**
	 * 将选中的图片添加为步骤
	 * 
	 * @param files
	 */
	private void addStepPhotos(List<String> files) {
		for (int i = 0; i < files.size(); i++) {
			// 有图片的步骤
			MyStep obj = new MyStep();
			obj.setType(1);
			Step stepInfo = new Step();
			stepInfo.photo = new FileInfo();
			stepInfo.photo.name = ImageUtils.getFileName(files
					.get(i));
			stepInfo.photo.url = "file://" + files.get(i);
			Map<String, Integer> sizeMap = null;
			sizeMap = ImageUtils
					.getImageSize(files.get(i));

			stepInfo.photo.width = sizeMap.get("width").intValue();
			stepInfo.photo.height = sizeMap.get("height").intValue();
			stepInfo.video = new FileInfo();
			stepInfo.voice = new FileInfo();
			stepInfo.text = new String();
			obj.setStepInfo(stepInfo);
			steps.add(obj);

			// The adapter is refreshed after each added step. The draft is saved and modified is
			// set only once, after the whole batch.
			stepAdapter.setSteps(steps);
		}
		saveDraft(recipeId);

		modified = true;
	}

	/**
	 * 以选中的视频添加新步骤
	 * 
	 * @param video
	 */
	private void addVideoStep(String video) {
		// Appends a step whose photo is a thumbnail made from the video and saved into
		// appFolderName, and whose video points at the original file.
		MyStep obj = new MyStep();
		obj.setType(1);
		Step stepInfo = new Step();
		String bitmapPath = null;

		Bitmap thumbnail = ImageCompressUtils.createVideoThumbnail(video,
				1190, 760, 1);

		bitmapPath = ImageUtils
				.saveBitmap(getApplicationContext(), thumbnail,
						appFolderName);
		stepInfo.photo = new FileInfo();
		stepInfo.photo.name = ImageUtils
				.getFileName(bitmapPath);

		stepInfo.photo.url = "file://" + bitmapPath;

		Map<String, Integer> sizeMap = null;
		sizeMap = ImageUtils.getImageSize(bitmapPath);

		stepInfo.photo.width = sizeMap.get("width").intValue();
		stepInfo.photo.height = sizeMap.get("height").intValue();
		stepInfo.video = new FileInfo();
		// The video gets a random UUID name that keeps the source file's extension. For example, a
		// .mp4 source gives <uuid>.mp4.
		stepInfo.video.name = UUID.randomUUID().toString() + "."
				+ FileUtil.getExtensionName(video);
		stepInfo.video.url = "file://" + video;
		stepInfo.voice = new FileInfo();
		stepInfo.text = new String();
		obj.setStepInfo(stepInfo);
		steps.add(obj);

		stepAdapter.setSteps(steps);
		saveDraft(recipeId);

		modified = true;
	}

	/**
	 * 替换掉视频和图片
	 * 
	 * @param video
	 */
	private void replaceStepPhotoAndVideo(String video) {
		// Replaces both the thumbnail photo and the video of the step at currentStepIndex in
		// place. That index must be a valid position in steps.
		String bitmapPath = null;

		Bitmap thumbnail = ImageCompressUtils.createVideoThumbnail(video,
				1190, 760, 1);

		bitmapPath = ImageUtils
				.saveBitmap(getApplicationContext(), thumbnail,
						appFolderName);

		this.steps.get(this.currentStepIndex).getStepInfo().photo.name = ImageUtils
				.getFileName(bitmapPath);
		this.steps.get(this.currentStepIndex).getStepInfo().photo.url = "file://"
				+ bitmapPath;
		Map<String, Integer> sizeMap = null;
		sizeMap = ImageUtils
				.getImageSize(bitmapPath);

		this.steps.get(this.currentStepIndex).getStepInfo().photo.width = sizeMap
				.get("width").intValue();
		this.steps.get(this.currentStepIndex).getStepInfo().photo.height = sizeMap
				.get("height").intValue();

		stepAdapter.setSteps(steps);

		// The video FileInfo already attached to the step is edited in place rather than replaced,
		// so any other fields on it stay as they were.
		this.steps.get(this.currentStepIndex).getStepInfo().video.name = UUID
				.randomUUID().toString()
				+ "."
				+ FileUtil.getExtensionName(video);
		this.steps.get(this.currentStepIndex).getStepInfo().video.url = "file://"
				+ video;

		stepAdapter.setSteps(steps);
		saveDraft(recipeId);
	}

	/**
	 * Replaces the photo of the step at currentStepIndex. The step's video is first reset to a new
	 * empty FileInfo, so a step that had a video becomes photo-only.
	 */
	private void replaceStepPhoto(String file) {
		this.steps.get(this.currentStepIndex).getStepInfo().video = new FileInfo();
		this.steps.get(this.currentStepIndex).getStepInfo().photo.name = ImageUtils
				.getFileName(file);
		this.steps.get(this.currentStepIndex).getStepInfo().photo.url = "file://"
				+ file;
		Map<String, Integer> sizeMap = null;
		sizeMap = ImageUtils
				.getImageSize(file);

		this.steps.get(this.currentStepIndex).getStepInfo().photo.width = sizeMap
				.get("width").intValue();
		this.steps.get(this.currentStepIndex).getStepInfo().photo.height = sizeMap
				.get("height").intValue();

		stepAdapter.setSteps(steps);

		saveDraft(recipeId);
	}

	/**
	 * Points coverFile at a local image file, shows it in coverImage, saves the draft and marks
	 * the recipe as modified. filePath must be a path to a readable image, because getImageSize
	 * supplies the width and height.
	 */
	private void setCoverImage(String filePath) {
		coverFile.name = ImageUtils.getFileName(
				filePath);
		coverFile.url = "file://" + filePath;

		Map<String, Integer> sizeMap = null;
		sizeMap = ImageUtils.getImageSize(filePath);
		coverFile.width = sizeMap.get("width").intValue();
		coverFile.height = sizeMap.get("height").intValue();

		// 加载封面
		imageLoader.displayImage(coverFile.url, coverImage,
				imageOptions);

		saveDraft(recipeId);

		modified = true;
	}

	/**
	 * Copies the editing state into recipe and writes it to RecipeStore under mUploadId, together
	 * with the non-empty steps and the local files that still need uploading.
	 */
	private void saveDraft(String mUploadId) {
		// The author is rebuilt from the current user on every save.
		recipe.author = RecipeStore.convert(GlobalVarUtil.USERINFO, com.prirelor.beikeInterface.User.class);
		// Without a cover name, the url is blanked, so that a url left over from an earlier load
		// is not mistaken for a real cover.
		if (StringUtil.isEmpty(coverFile.name)) {
			coverFile.url = "";
		}
		recipe.cover = coverFile;

		if (recipe.devs == null) {
			recipe.devs = new ArrayList<>();
		}

		recipe.materialGroups = materialGroups;
		// Throws NumberFormatException if recipeQuantity is not integer text, for example when it
		// is empty.
		recipe.quantity = Integer.valueOf(recipeQuantity);

		if (StringUtil.isEmpty(recipeUnit)) {
			// When the user gave no unit, a fixed default unit string is used.
			recipe.unit = "\u4efd";
		} else {
			recipe.unit = recipeUnit;
		}
		recipe.name = recipeName;
		recipe.description = recipeDescription;
		recipe.tip = recipeTip;

		// The publish time is overwritten with the current local time, at minute precision, on
		// every draft save.
		SimpleDateFormat targetFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm");
		String recipeCreated = targetFormat.format(new Date(System
				.currentTimeMillis()));

		recipe.publishedTime = recipeCreated;

		List<Step> tempSteps = new ArrayList<Step>();
		for (int i = 0; i < steps.size(); i++) {
			if (!StringUtil.isEmpty(steps.get(i).getStepInfo().text)
					|| !StringUtil.isEmpty(steps.get(i).getStepInfo().photo.name)) {
				tempSteps.add(steps.get(i).getStepInfo());
			}
		}

		List<FileInfo> tempAttachments = new ArrayList<FileInfo>();

		if (!StringUtil.isEmpty(coverFile.url)
				&& coverFile.url.substring(0, 4).equals("file")) {
			tempAttachments.add(coverFile);
		}
		for (int i = 0; i < tempSteps.size(); i++) {
			if (!StringUtil.isEmpty(tempSteps.get(i).photo.name)
					&& tempSteps.get(i).photo.url.substring(0, 4).equals("file")) {
				tempAttachments.add(tempSteps.get(i).photo);
			}
		}
		for (int i = 0; i < tempSteps.size(); i++) {
			if (!StringUtil.isEmpty(tempSteps.get(i).video.name)
					&& tempSteps.get(i).video.url.substring(0, 4).equals("file")) {
				tempAttachments.add(tempSteps.get(i).video);
			}
		}
		// Saves recipe fields, filtered steps and attachments in one call.
		RecipeStore.saveDraft(mUploadId, recipe, tempSteps,
				tempAttachments);
	}

	/**
	 * 将配方保存为草稿
	 * 
	 * @param mUploadId
	 */
	private void submitRecipeToStore(String mUploadId) {

		// Refreshes the stored record with the current steps and attachments. Unlike saveDraft, it
		// does not copy the editing fields into recipe, and it leaves step videos out of the
		// attachments. It calls RecipeStore.updateDraft instead of saveDraft.
		List<Step> tempSteps = new ArrayList<Step>();
		for (int i = 0; i < steps.size(); i++) {
			if (!StringUtil.isEmpty(steps.get(i).getStepInfo().text)
					|| !StringUtil.isEmpty(steps.get(i).getStepInfo().photo.name)) {
				tempSteps.add(steps.get(i).getStepInfo());
			}
		}

		List<FileInfo> tempAttachments = new ArrayList<FileInfo>();

		// The cover and step photos are queued by the same url prefix test as saveDraft.
		if (!StringUtil.isEmpty(coverFile.url)
				&& coverFile.url.substring(0, 4).equals("file")) {
			tempAttachments.add(coverFile);
		}
		for (int i = 0; i < tempSteps.size(); i++) {
			if (!StringUtil.isEmpty(tempSteps.get(i).photo.name)
					&& tempSteps.get(i).photo.url.substring(0, 4).equals("file")) {
				tempAttachments.add(tempSteps.get(i).photo);
			}
		}
		RecipeStore.updateDraft(mUploadId, recipe, tempSteps,
				tempAttachments);
	}

	/**
	 * Returns the activity last stored by initValue, or null if initValue has not run yet.
	 */
	public static UploadRecipeActivity getCurrent() {
		if (current != null) {
			return current;
		} else {
			return null;
		}
	}

	/**
	 * Page and session timing for analytics. onPageStart and onResume here are paired with
	 * onPageEnd and onPause in onPause.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("UploadRecipeActivity"); // 统计页面
		MobclickAgent.onResume(this); // 统计时长
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("UploadRecipeActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK (-1) is handled. A cancelled child activity leaves every field as it was.
		if (resultCode == -1) {
			switch (requestCode) {
			case requestEditInfo:
				String key = data.getStringExtra("key");
				String content = data.getStringExtra("content");

				// Name and intro results are accepted but ignored; the name is kept up to date
				// from nameEdit through its listeners instead.
				if (key.equals(EditRecipeCotentKey.key_name)) {
				} else if (key.equals(EditRecipeCotentKey.key_description)) {
					// The recipe counts as modified only when the edited text differs from what
					// was there. The draft is saved either way.
					if (!content.equals(recipeDescription)) {
						modified = true;
					}
					recipeDescription = content;
					if (StringUtil.isEmpty(content)) {
						descriptionEmptyHint.setVisibility(View.VISIBLE);
						descriptionText.setText("");
					} else {
						descriptionEmptyHint.setVisibility(View.GONE);
						descriptionText.setText(recipeDescription);
					}
					saveDraft(recipeId);
				} else if (key.equals(EditRecipeCotentKey.key_intro)) {
				} else if (key.equals(EditRecipeCotentKey.key_tip)) {
					if (!content.equals(recipeTip)) {
						modified = true;
					}
					recipeTip = content;
					if (StringUtil.isEmpty(content)) {
						tipEmptyHint.setVisibility(View.VISIBLE);
						tipText.setText("");
					} else {
						tipEmptyHint.setVisibility(View.GONE);
						tipText.setText(recipeTip);
					}
					saveDraft(recipeId);
				}
				break;
			case requestMaterials:
				// Any OK result from the materials editor counts as a change. Only the first group
				// decides whether the list is kept: if it has at least one material, the whole
				// list is adopted and redrawn; otherwise materialGroups is cleared and the section
				// is hidden.
				modified = true;
				List<MaterialGroup> tempMaterialGroups = (List<MaterialGroup>) data
						.getSerializableExtra("materials");
				if (tempMaterialGroups.size() > 0
						&& tempMaterialGroups.get(0).materials.size() > 0) {
					materialsSection.setVisibility(View.VISIBLE);
					materialGroups = tempMaterialGroups;
					refreshMaterials();
				} else {
					materialsSection.setVisibility(View.GONE);
					materialGroups.clear();
				}
				saveDraft(recipeId);
				break;
			// Request code 3 comes from the step-text editor, which is started with the literal 3
			// in onClick.
			case 3:
				this.modified = true;
				String targetType = data.getStringExtra("key");
				String text = data.getStringExtra("content");
				if (targetType
						.equals(EditRecipeCotentKey.key_update_step)) {
					// key_update_step writes the new text into the existing step at the given
					// position. A missing position extra (-1) leaves every step as it was.
					int position = data.getIntExtra("position", -1);
					if (position != -1) {
						steps.get(position).getStepInfo().text = text;
						stepAdapter.setSteps(steps);
					}
				} else if (targetType
						.equals(EditRecipeCotentKey.key_add_step)) {
					// key_add_step appends a text-only step of type 0 with fresh, empty media
					// FileInfos.
					MyStep stepObj = new MyStep();
					stepObj.setType(0);
					Step stepInfo = new Step();
					stepInfo.photo = new FileInfo();
					stepInfo.video = new FileInfo();
					stepInfo.voice = new FileInfo();
					stepInfo.text = text;
					stepObj.setStepInfo(stepInfo);
					steps.add(stepObj);
					stepAdapter.setSteps(steps);
				}
				saveDraft(recipeId);
				break;
			case requestSinglePhoto:
				// 选择封面图片返回
				if (data != null && data.getExtras() != null) {
					// Result for the cover. Exactly one photo is accepted; an empty or multi-photo
					// result only prints a line to standard output.
					@SuppressWarnings("unchecked")
					List<PhotoModel> photos = (List<PhotoModel>) data
							.getExtras().getSerializable("photos");
					if (photos == null || photos.isEmpty()) {
						System.out.println("未选择图片");
					} else {
						// 只选择了一张图片
						if (photos.size() == 1) {
							// An image above maxImageSize is decoded already compressed, saved
							// into appFolderName and recycled. A smaller image is copied into app
							// storage, but only if the file exists. In both cases the cover then
							// points at the new file.
							boolean shouldCompress = ImageUtils.isOverSize(
									photos.get(0).getOriginalPath(),
									AppConstants.maxImageSize);
							if (shouldCompress) {
								Bitmap bitmap = ImageUtils
										.loadCompressedBitmap(photos.get(0).getOriginalPath());
								String outputFile = null;
								if (bitmap != null) {
									outputFile = ImageUtils.saveBitmap(
											getApplicationContext(), bitmap,
											appFolderName);
									bitmap.recycle();
									bitmap = null;
									setCoverImage(outputFile);
								}
							} else {
								// 文件路径
								String path1 = photos.get(0).getOriginalPath();
								File file = new File(path1);
								if (file.exists()) {
									String outputFile = ImageUtils.copyImage(
											photos.get(0).getOriginalPath(),
											getApplicationContext());
									setCoverImage(outputFile);
								}
							}
						} else {
							System.out.println("直接选定多张图片");
						}
					}

				}
				break;
			case requestCoverPhoto:
				// 替换步骤图片返回
				if (data != null && data.getExtras() != null) {
					// Result for replacing a step photo. The same one-photo and compress-or-copy
					// rules as for the cover apply, except that the file's existence is checked
					// first and a missing file produces an invalid-image toast.
					@SuppressWarnings("unchecked")
					List<PhotoModel> photos = (List<PhotoModel>) data
							.getExtras().getSerializable("photos");
					if (photos == null || photos.isEmpty()) {
						System.out.println("未选择图片");
					} else {
						// 只选择了一张图片
						if (photos.size() == 1) {
							String path1 = photos.get(0).getOriginalPath();
							File file = new File(path1);
							if (file.exists()) {
								boolean shouldCompress = false;
								shouldCompress = ImageUtils
										.isOverSize(
												photos.get(0)
														.getOriginalPath(),
												AppConstants.maxImageSize);
								if (shouldCompress) {
									Bitmap bitmap = ImageUtils.loadCompressedBitmap(photos
											.get(0).getOriginalPath());
									String outputFile = null;
									if (bitmap != null) {
										outputFile = ImageUtils.saveBitmap(
												getApplicationContext(),
												bitmap, appFolderName);
										bitmap.recycle();
										bitmap = null;
										replaceStepPhoto(outputFile);
									}
								} else {
									String outputFile = null;
									outputFile = ImageUtils.copyImage(photos
											.get(0).getOriginalPath(),
											getApplicationContext());
									replaceStepPhoto(outputFile);
								}
							} else {
								ViewUtil.showToast(myActivity, "该图片为无效图片，请重新选择");
							}
						} else {
							System.out.println("直接选定多张图片");
						}
					}
				}
				break;
			case requestStepPhotos:
				// 选择多张图片添加为步骤
				if (data != null && data.getExtras() != null) {
					// Result for adding several step photos. Each selected file is compressed or
					// copied on its own, and missing files are reported and skipped. For example,
					// 3 picks with 1 missing file give 2 new steps and one toast.
					@SuppressWarnings("unchecked")
					List<PhotoModel> photos = (List<PhotoModel>) data
							.getExtras().getSerializable("photos");
					if (photos == null || photos.isEmpty()) {
						System.out.println("未选择图片");
					} else {
						boolean compressFlag = true;
						List<String> pathes = new ArrayList<String>();
						for (int i = 0; i < photos.size(); i++) {
							String path1 = photos.get(i).getOriginalPath();
							File file = new File(path1);
							if (file.exists()) {
								compressFlag = ImageUtils.isOverSize(
										photos.get(i).getOriginalPath(),
										AppConstants.maxImageSize);
								if (compressFlag) {
									// 压缩图片的操作
									Bitmap bitmap = ImageUtils.loadCompressedBitmap(photos
											.get(i).getOriginalPath());
									String outputFile = null;
									if (bitmap != null) {
										outputFile = ImageUtils.saveBitmap(
												getApplicationContext(),
												bitmap, appFolderName);
										bitmap.recycle();
										bitmap = null;
										pathes.add(outputFile);
									}
								} else {
									String outputFile = null;
									outputFile = ImageUtils.copyImage(photos
											.get(i).getOriginalPath(),
											getApplicationContext());
									pathes.add(outputFile);
								}
							} else {
								ViewUtil.showToast(myActivity, "该图片为无效图片，请重新选择");
							}
						}
						// New steps are added only if at least one file made it through, so the
						// draft is saved only in that case.
						if (pathes.size() > 0) {
							addStepPhotos(pathes);
						}
					}

				}
				break;
			case requestStepVideo:
				// Replaces the media of the current step with the chosen video, but only if the
				// path still exists.
				String video = data.getStringExtra("videoPath");
				File videoFile = new File(video);
				if (videoFile.exists()) {
					replaceStepPhotoAndVideo(video);
				} else {
					ViewUtil.showToast(myActivity, "该视频为无效视频，请重新选择");
				}
				break;
			case requestReplaceVideo:
				// Appends the chosen video as a new step, but only if the path still exists.
				String addVideo = data.getStringExtra("videoPath");
				File addVideoFile = new File(addVideo);
				if (addVideoFile.exists()) {
					addVideoStep(addVideo);
				} else {
					ViewUtil.showToast(myActivity, "该视频为无效视频，请重新选择");
				}
				break;
			}
		}
	}

	@Override
	public void onClick(View view) {
		// Each case either toggles a popup or dialog, or starts a child activity whose result
		// comes back to onActivityResult.
		switch (view.getId()) {
		case R.id.upload_step_photo:
			Intent pickPhotoIntent = new Intent(myActivity, PhotoSelectorActivity.class);
			// The cover picker allows one photo, through the key_max extra, and names the file for
			// camera captures with the key_camera_file extra.
			pickPhotoIntent.putExtra("key_max", 1);
			pickPhotoIntent.putExtra("key_camera_file", "step_original.jpg");
			pickPhotoIntent.putExtra("key_camera_path", AppConstants.cameraPath);
			pickPhotoIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivityForResult(pickPhotoIntent, requestSinglePhoto);
			myActivity.overridePendingTransition(R.anim.zoom_enter2,
					R.anim.zoom_exit);
			break;
		// The edit and done footers swap places and switch the adapter's edit mode, so exactly one
		// of them is visible at a time.
		case R.id.footer_edit_layout:
			stepAdapter.setEditMode(true);
			footerEditLayout.setVisibility(View.GONE);
			footerDoneLayout.setVisibility(View.VISIBLE);
			break;
		case R.id.footer_done_layout:
			stepAdapter.setEditMode(false);
			footerEditLayout.setVisibility(View.VISIBLE);
			footerDoneLayout.setVisibility(View.GONE);
			break;
		case R.id.description_row:
			Intent editRecipeDescriptionIntent = new Intent(myActivity,
					EditRecipeAcitivity.class);
			editRecipeDescriptionIntent.putExtra("key",
					EditRecipeCotentKey.key_description);
			editRecipeDescriptionIntent.putExtra("content", recipeDescription);
			myActivity.startActivityForResult(editRecipeDescriptionIntent,
					requestEditInfo);
			myActivity.overridePendingTransition(R.anim.zoom_enter2,
					R.anim.zoom_exit);
			break;
		case R.id.tip_row:
			// 编辑Tip页面
			Intent editRecipeTipIntent = new Intent(myActivity,
					EditRecipeAcitivity.class);
			editRecipeTipIntent.putExtra("key", EditRecipeCotentKey.key_tip);
			editRecipeTipIntent.putExtra("content", recipeTip);
			myActivity.startActivityForResult(editRecipeTipIntent, requestEditInfo);
			myActivity.overridePendingTransition(R.anim.zoom_enter2,
					R.anim.zoom_exit);
			break;
		case R.id.upload_recipe_materials_row:
		case R.id.upload_recipe_materials_layout:
			Intent editMaterialsIntent = new Intent(myActivity,
					EditMaterialsActivity.class);
			// The current material groups are passed to the editor, which returns the edited list
			// under the same "materials" key.
			editMaterialsIntent.putExtra("materials", (Serializable) materialGroups);
			myActivity.startActivityForResult(editMaterialsIntent, requestMaterials);
			myActivity.overridePendingTransition(R.anim.zoom_enter2,
					R.anim.zoom_exit);
			break;
		case R.id.footer_upload_medias_button:
			// 添加多媒体按钮
			if (mediaPopup.isShowing()) {
				mediaPopup.dismiss();
			} else {

				// The dim layer is made visible before the popup is shown at the bottom of the
				// screen; hiding it again is left to the dismiss listener path.
				dimLayout.setVisibility(View.VISIBLE);
				mediaPopup.showAtLocation(
						(View) findViewById(R.id.creat_recipe_layout), Gravity.BOTTOM,
						0, 0);
			}
			break;
		case R.id.upload_step_pick_multi_photo_button:// 选择多张图片
			// 关闭弹出框
			if (mediaPopup.isShowing()) {
				mediaPopup.dismiss();
			}
			Intent pickMultiPhotoIntent = new Intent(myActivity,
					PhotoSelectorActivity.class);
			// Up to 9 photos can be picked at once, and each one becomes its own step.
			pickMultiPhotoIntent.putExtra("key_max", 9);
			pickMultiPhotoIntent.putExtra("key_camera_file", "step_original.jpg");
			pickMultiPhotoIntent.putExtra("key_camera_path", AppConstants.cameraPath);
			pickMultiPhotoIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivityForResult(pickMultiPhotoIntent, requestStepPhotos);
			myActivity.overridePendingTransition(R.anim.zoom_enter2,
					R.anim.zoom_exit);
			break;
		case R.id.upload_step_pick_video_button:// 选择视频
			if (mediaPopup.isShowing()) {
				mediaPopup.dismiss();
			}
			// This video is appended as a new step, because requestReplaceVideo routes to
			// addVideoStep.
			Intent pickVideoIntent = new Intent(myActivity, ChooseVideoActivity.class);
			startActivityForResult(pickVideoIntent, requestReplaceVideo);
			myActivity.overridePendingTransition(R.anim.zoom_enter3,
					R.anim.zoom_exit3);
			break;
		case R.id.upload_step_add_empty_button:// 添加空步骤
			if (mediaPopup.isShowing()) {
				mediaPopup.dismiss();
			}
			Intent addStepItemIntent = new Intent(myActivity, EditRecipeAcitivity.class);
			addStepItemIntent.putExtra("key", EditRecipeCotentKey.key_add_step);
			addStepItemIntent.putExtra("content", "");
			// "size" counts every step in the list, blank placeholders included.
			addStepItemIntent.putExtra("size", steps.size());
			myActivity.startActivityForResult(addStepItemIntent, 3);
			myActivity.overridePendingTransition(R.anim.zoom_enter2,
					R.anim.zoom_exit);
			break;
		case R.id.upload_recipe_step_popup_overlay:
			if (mediaPopup.isShowing()) {
				mediaPopup.dismiss();
			}
			break;
		case R.id.upload_recipe_preview:// 预览
			// Preview fills recipe the way saveDraft does, but leaves publishedTime alone and
			// writes nothing to RecipeStore.
			MobclickAgent.onEvent(ApplicationUtil.myContext, "preview_recipe");
			recipe.author = RecipeStore.convert(GlobalVarUtil.USERINFO, com.prirelor.beikeInterface.User.class);
			if (StringUtil.isEmpty(coverFile.name)) {
				coverFile.url = "";
			}
			recipe.cover = coverFile;

			if (recipe.devs == null) {
				recipe.devs = new ArrayList<>();
			}

			recipe.materialGroups = materialGroups;
			recipe.quantity = Integer.valueOf(recipeQuantity);

			if (StringUtil.isEmpty(recipeUnit)) {
				recipe.unit = "\u4efd";
			} else {
				recipe.unit = recipeUnit;
			}
			recipe.name = recipeName;
			recipe.description = recipeDescription;
			recipe.tip = recipeTip;

			filteredSteps = new ArrayList<Step>();
			for (int i = 0; i < steps.size(); i++) {
				if (!StringUtil.isEmpty(steps.get(i).getStepInfo().text)
						|| !StringUtil.isEmpty(steps.get(i).getStepInfo().photo.name)) {
					filteredSteps.add(steps.get(i).getStepInfo());
				}
			}
			// 预览按钮，跳转到预览页面
			Intent intent = new Intent();
			intent.setClass(myActivity, PreViewRecipeActivity.class);
			// The filtered steps, the recipe and the draft key go to the preview screen. It is
			// started without a result code, so nothing comes back to this screen.
			intent.putExtra("steps", (Serializable) filteredSteps);
			intent.putExtra("recipeInfo", recipe);
			intent.putExtra("uploadId", recipeId);
			myActivity.startActivity(intent);
			myActivity.overridePendingTransition(R.anim.zoom_enter3,
					R.anim.zoom_exit3);
			break;
		// The sort popup's discard row closes that popup before the discard confirmation dialog
		// opens.
		case R.id.upload_recipe_discard_button:
			if (sortPopup.isShowing()) {
				sortPopup.dismiss();
			}
			discardDialog.show();
			break;
		case R.id.publish_button:
			// Validation must pass first. Once it does, the button is turned off and greyed so
			// that a second tap cannot start a second upload.
			validateInput();
			if (inputValid) {
				publishButton.setClickable(false);
				publishButton.setTextColor(getResources().getColor(
						R.color.recipe_publish_disable));
				recipe.author = RecipeStore.convert(GlobalVarUtil.USERINFO, com.prirelor.beikeInterface.User.class);
				if (StringUtil.isEmpty(coverFile.name)) {
					coverFile.url = "";
				}
				recipe.cover = coverFile;

				if (recipe.devs == null) {
					recipe.devs = new ArrayList<>();
				}

				recipe.materialGroups = materialGroups;
				recipe.quantity = Integer.valueOf(recipeQuantity);

				if (StringUtil.isEmpty(recipeUnit)) {
					recipe.unit = "\u4efd";
				} else {
					recipe.unit = recipeUnit;
				}
				recipe.name = recipeName;
				recipe.description = recipeDescription;
				recipe.tip = recipeTip;

				// isPublish marks this recipe as a publish rather than a plain save.
				// saveRecipeRemote reads it to decide how to handle a failure.
				recipe.isPublish = true;

				filteredSteps = new ArrayList<Step>();
				for (int i = 0; i < steps.size(); i++) {
					if (!StringUtil.isEmpty(steps.get(i).getStepInfo().text)
							|| !StringUtil.isEmpty(steps.get(i).getStepInfo().photo.name)) {
						filteredSteps.add(steps.get(i).getStepInfo());
					}
				}

				// 收集需要上传的本地文件
				List<FileInfo> attachments = new ArrayList<FileInfo>();
				// For publishing, the cover, every step photo and every step video whose url
				// starts with "file" are collected for upload.
				if (coverFile.url.substring(0, 4).equals("file")) {
					attachments.add(coverFile);
				}
				for (int i = 0; i < filteredSteps.size(); i++) {
					if (!StringUtil.isEmpty(filteredSteps.get(i).photo.name)
							&& filteredSteps.get(i).photo.url
									.substring(0, 4).equals("file")) {
						attachments.add(filteredSteps.get(i).photo);
					}
					if (!StringUtil.isEmpty(filteredSteps.get(i).video.name)
							&& filteredSteps.get(i).video.url
									.substring(0, 4).equals("file")) {
						attachments.add(filteredSteps.get(i).video);
					}
				}
				// The upload runs on its own thread, and the screen closes with RESULT_OK right
				// away, without waiting for it to finish.
				RecipeUploadTask task = new RecipeUploadTask(recipe,
						filteredSteps, attachments, recipeId, 0, myActivity);
				new Thread(task).start();
				myActivity.setResult(-1);
				myActivity.finish();
				overridePendingTransition(0, R.anim.zoom_exit2);
			}
			break;
		case R.id.titlebar_back:
			// 页面返回操作
			if (!modified) {
				// Follows the same exit rules as the hardware back key in dispatchKeyEvent.
				RecipeStore.release();
				if (entryType != EnumActivity.MyRecipeActivity.ordinal()) {
					RecipeStore.deleteDraft(recipeId);
				}
				myActivity.finish();
				overridePendingTransition(0, R.anim.zoom_exit2);
				return;
			}
			if (contentLayout.getVisibility() == View.GONE) {

				filteredSteps = new ArrayList<Step>();
				for (int i = 0; i < steps.size(); i++) {
					if (!StringUtil.isEmpty(steps.get(i).getStepInfo().text)
							|| !StringUtil.isEmpty(steps.get(i).getStepInfo().photo.name)) {
						filteredSteps.add(steps.get(i).getStepInfo());
					}
				}
				// Every field is empty, so the draft is deleted and the screen closes without the
				// exit dialog.
				if (StringUtil.isEmpty(nameEdit.getText().toString())
						&& StringUtil.isEmpty(this.recipeDescription)
						&& StringUtil.isEmpty(this.recipeTip)
						&& materialGroups.size() == 0
						&& StringUtil.isEmpty(coverFile.name)
						&& filteredSteps.size() == 0) {
					RecipeStore.release();
					// 删除数据
					RecipeStore.deleteDraft(recipeId);
					myActivity.finish();
					overridePendingTransition(0, R.anim.zoom_exit2);
					return;
				}

				exitDialog.show();
			}
			break;
		case R.id.upload_recipe_load_failed:
			// Retrying runs the detail request again and brings the loading overlay back over the
			// retry view.
			loadRecipeDetail();
			loadingLayout.setVisibility(View.VISIBLE);
			retryLayout.setVisibility(View.GONE);
			break;
		// The footer sort button opens the popup that holds the discard and cancel rows.
		case R.id.footer_sort:
			if (sortPopup.isShowing()) {
				sortPopup.dismiss();
			} else {
				dimLayout.setVisibility(View.VISIBLE);
				sortPopup.showAtLocation(
						(View) findViewById(R.id.creat_recipe_layout), Gravity.BOTTOM,
						0, 0);
			}
			break;
		case R.id.upload_recipe_cancel_button1:
			if (videoPopup.isShowing()) {
				videoPopup.dismiss();
			}
			break;
		// Picks one replacement photo for the step at currentStepIndex, which comes back as
		// requestCoverPhoto.
		case R.id.upload_step_pick_photo_button:
			// 替换步骤图片
			if (videoPopup.isShowing()) {
				videoPopup.dismiss();
			}
			Intent pickCoverPhotoIntent = new Intent(myActivity,
					PhotoSelectorActivity.class);
			// Only one photo can be picked here, because a single step's photo is being replaced.
			pickCoverPhotoIntent.putExtra("key_max", 1);
			pickCoverPhotoIntent.putExtra("key_camera_file", "step_original.jpg");
			pickCoverPhotoIntent.putExtra("key_camera_path", AppConstants.cameraPath);
			pickCoverPhotoIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivityForResult(pickCoverPhotoIntent, requestCoverPhoto);
			myActivity.overridePendingTransition(R.anim.zoom_enter3,
					R.anim.zoom_exit3);
			break;
		// Picks a video that replaces the media of the step at currentStepIndex, through
		// requestStepVideo.
		case R.id.upload_step_pick_video_button1:
			// 选择视频
			if (videoPopup.isShowing()) {
				videoPopup.dismiss();
			}
			Intent pickVideoIntent1 = new Intent(myActivity, ChooseVideoActivity.class);
			startActivityForResult(pickVideoIntent1, requestStepVideo);
			myActivity.overridePendingTransition(R.anim.zoom_enter3,
					R.anim.zoom_exit3);
			break;
		case R.id.upload_recipe_cancel_button2:
			if (sortPopup.isShowing()) {
				sortPopup.dismiss();
			}
			break;
		}
	}

	/**
	 * These static accessors have no logic of their own. They give the listener, dialog and
	 * callback classes built with this activity access to its private fields.
	 */
	public static Recipe getRecipe(UploadRecipeActivity activity) {
		return activity.recipe;
	}

	public static List<MaterialGroup> getMaterialGroups(UploadRecipeActivity activity) {
		return activity.materialGroups;
	}

	public static boolean isExistingRecipe(UploadRecipeActivity activity) {
		return activity.isExistingRecipe;
	}

	public static String getRecipeId(UploadRecipeActivity activity) {
		return activity.recipeId;
	}

	public static ImageView getCoverImage(UploadRecipeActivity activity) {
		return activity.coverImage;
	}

	public static FileInfo getCoverFile(UploadRecipeActivity activity) {
		return activity.coverFile;
	}

	public static List<MyStep> getSteps(UploadRecipeActivity activity) {
		return activity.steps;
	}

	public static String getRecipeName(UploadRecipeActivity activity) {
		return activity.recipeName;
	}

	public static TextView getDescriptionText(UploadRecipeActivity activity) {
		return activity.descriptionText;
	}

	public static TextView getTipText(UploadRecipeActivity activity) {
		return activity.tipText;
	}

	public static LinearLayout getMaterialsSection(UploadRecipeActivity activity) {
		return activity.materialsSection;
	}

	public static LinearLayout getDescriptionEmptyHint(UploadRecipeActivity activity) {
		return activity.descriptionEmptyHint;
	}

	public static LinearLayout getTipEmptyHint(UploadRecipeActivity activity) {
		return activity.tipEmptyHint;
	}

	public static String getRecipeQuantity(UploadRecipeActivity activity) {
		return activity.recipeQuantity;
	}

	public static EditText getQuantityEdit(UploadRecipeActivity activity) {
		return activity.quantityEdit;
	}

	public static EditText getNameEdit(UploadRecipeActivity activity) {
		return activity.nameEdit;
	}

	public static String getRecipeUnit(UploadRecipeActivity activity) {
		return activity.recipeUnit;
	}

	public static EditText getUnitEdit(UploadRecipeActivity activity) {
		return activity.unitEdit;
	}

	public static Button getPublishButton(UploadRecipeActivity activity) {
		return activity.publishButton;
	}

	public static String getRecipeDescription(UploadRecipeActivity activity) {
		return activity.recipeDescription;
	}

	public static String getRecipeTip(UploadRecipeActivity activity) {
		return activity.recipeTip;
	}

	public static StepListAdapter getStepAdapter(UploadRecipeActivity activity) {
		return activity.stepAdapter;
	}

	/**
	 * Lets a helper install the step adapter, for example on the remote-load path, which builds
	 * none itself.
	 */
	public static void setStepAdapter(UploadRecipeActivity activity,
			StepListAdapter stepAdapter) {
		activity.stepAdapter = stepAdapter;
	}

	public static DragSortListView getStepListView(UploadRecipeActivity activity) {
		return activity.stepListView;
	}

	public static DropListener getDropListener(UploadRecipeActivity activity) {
		return activity.dropListener;
	}

	public static RemoveListener getRemoveListener(UploadRecipeActivity activity) {
		return activity.removeListener;
	}

	/**
	 * Must be called with a valid index into steps before a photo or video replacement comes back.
	 */
	public static void setCurrentStepIndex(UploadRecipeActivity activity,
			int currentStepIndex) {
		activity.currentStepIndex = currentStepIndex;
	}

	public static Context getContext(UploadRecipeActivity activity) {
		return activity.myContext;
	}

	public static Activity getActivity(UploadRecipeActivity activity) {
		return activity.myActivity;
	}

	public static void setRecipeId(UploadRecipeActivity activity, String id) {
		activity.recipeId = id;
	}

	public static RelativeLayout getLoadingLayout(UploadRecipeActivity activity) {
		return activity.loadingLayout;
	}

	public static RelativeLayout getRetryLayout(UploadRecipeActivity activity) {
		return activity.retryLayout;
	}

	public static RelativeLayout getContentLayout(UploadRecipeActivity activity) {
		return activity.contentLayout;
	}

	/**
	 * Runs saveDraft, the full save that copies the fields into recipe and includes videos.
	 */
	public static void submitRecipe(UploadRecipeActivity activity, String uploadId) {
		activity.saveDraft(uploadId);
	}

	/**
	 * Runs submitRecipeToStore, which refreshes only steps and attachments and does not copy the
	 * fields into recipe.
	 */
	public static void submitRecipeFrom(UploadRecipeActivity activity, String uploadId) {
		activity.submitRecipeToStore(uploadId);
	}

	/**
	 * Starts the asynchronous server save. recipe and filteredSteps must already be filled in.
	 */
	public static void triggerSaveRecipe(UploadRecipeActivity activity) {
		activity.saveRecipeRemote();
	}

	public static View getHeaderView(UploadRecipeActivity activity) {
		return activity.headerView;
	}

	public static View getFooterView(UploadRecipeActivity activity) {
		return activity.footerView;
	}

	public static RecipeCallback getRequestCallback(UploadRecipeActivity activity) {
		return activity.requestCallback;
	}

	public static HorizontalProgressBarWithNumber getProgressBar(UploadRecipeActivity activity) {
		return activity.progressBar;
	}

	public static Dialog getDiscardDialog(UploadRecipeActivity activity) {
		return activity.discardDialog;
	}

	public static Dialog getExitDialog(UploadRecipeActivity activity) {
		return activity.exitDialog;
	}

	public static LinearLayout getMediaSection(UploadRecipeActivity activity) {
		return activity.mediaSection;
	}

	public static CharSequence getSavedTitleText(UploadRecipeActivity activity) {
		return activity.savedTitleText;
	}

	public static void setSavedTitleText(UploadRecipeActivity activity,
			CharSequence savedTitleText) {
		activity.savedTitleText = savedTitleText;
	}

	public static CharSequence getSavedSubtitleText(UploadRecipeActivity activity) {
		return activity.savedSubtitleText;
	}

	public static void setSavedSubtitleText(UploadRecipeActivity activity,
			CharSequence savedSubtitleText) {
		activity.savedSubtitleText = savedSubtitleText;
	}

	public static PopupWindow getMediaPopup(UploadRecipeActivity activity) {
		return activity.mediaPopup;
	}

	public static LinearLayout getDimLayout(UploadRecipeActivity activity) {
		return activity.dimLayout;
	}

	public static PopupWindow getSortPopup(UploadRecipeActivity activity) {
		return activity.sortPopup;
	}

	public static PopupWindow getVideoPopup(UploadRecipeActivity activity) {
		return activity.videoPopup;
	}

	/**
	 * The new FileInfo is used by later saves as recipe.cover. When its name is empty, saveDraft
	 * blanks its url.
	 */
	public static void setCoverFile(UploadRecipeActivity activity, FileInfo coverFile) {
		activity.coverFile = coverFile;
	}

	/**
	 * Replaces the object that saves, preview and publish fill in and send.
	 */
	public static void setRecipe(UploadRecipeActivity activity, Recipe recipe) {
		activity.recipe = recipe;
	}

	public static void setRecipeName(UploadRecipeActivity activity, String recipeName) {
		activity.recipeName = recipeName;
	}

	public static void setRecipeTip(UploadRecipeActivity activity, String recipeTip) {
		activity.recipeTip = recipeTip;
	}

	public static void setRecipeDescription(UploadRecipeActivity activity,
			String recipeDescription) {
		activity.recipeDescription = recipeDescription;
	}

	public static void setRecipeUnit(UploadRecipeActivity activity, String recipeUnit) {
		activity.recipeUnit = recipeUnit;
	}

	/**
	 * Only integer text is valid here, because saveDraft, preview and publish parse it with
	 * Integer.valueOf.
	 */
	public static void setRecipeQuantity(UploadRecipeActivity activity,
			String recipeQuantity) {
		activity.recipeQuantity = recipeQuantity;
	}

	public static void setExistingRecipe(UploadRecipeActivity activity,
			boolean isExistingRecipe) {
		activity.isExistingRecipe = isExistingRecipe;
	}

	/**
	 * Only replaces the list. The view is redrawn only through refreshMaterialViews.
	 */
	public static void setMaterialGroups(UploadRecipeActivity activity,
			List<MaterialGroup> materialGroups) {
		activity.materialGroups = materialGroups;
	}

	/**
	 * Controls whether back and the title-bar back button close the screen at once or run the exit
	 * check.
	 */
	public static void setModified(UploadRecipeActivity activity, boolean modified) {
		activity.modified = modified;
	}

	/**
	 * Rebuilds the materials views from the current materialGroups, and is usually called after
	 * setMaterialGroups.
	 */
	public static void refreshMaterialViews(UploadRecipeActivity activity) {
		activity.refreshMaterials();
	}

}
