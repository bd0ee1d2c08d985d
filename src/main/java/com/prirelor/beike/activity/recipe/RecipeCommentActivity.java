/*
 * Shows a recipe's cover, name and description as a header above a pull-to-refresh list of notes
 * about that recipe, and lets the user add notes through a photo picker or a publish screen.
 * initValue finds the views, builds the header and an adapter over the shared notes list, then
 * asks the server for the first page. Asynchronous callbacks and listeners in other classes report
 * back through the static bridge methods at the end, which reach showNotes, loadNotes, removeNote,
 * pageIndex and hasLoadedData. Results from the picker, publisher and editor change notes in place
 * and push it to the adapter. A receiver registered in onResume and removed in onPause rewrites
 * entries when a publish broadcast succeeds or fails.
 */
package com.prirelor.beike.activity.recipe;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.prirelor.beike.activity.PublishNoteByRefDataActivity;
import com.prirelor.beike.activity.topic.EditorNoteActivity;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beikeInterface.FileInfo;
import com.prirelor.beikeInterface.Note;
import com.prirelor.beikeInterface.Recipe;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConstants;
import unnamed.CommentCallback;
import unnamed.CommentRefreshListener;
import unnamed.ImageUtils;
import unnamed.NoteListAdapter;
import unnamed.NoteListCallback;

/**
 * 配方评论页
 */
public class RecipeCommentActivity extends BaseActivity implements View.OnClickListener {

	/***************控件******************************************************************************/
	private RelativeLayout backLayout,addPhotoLayout,publishLayout; // 顶部按钮
	private TextView titleText; // 标题
	private RelativeLayout topLayout; // 顶部容器
	private PullToRefreshListView listView; // 笔记列表
	private RelativeLayout contentLayout; // 列表容器
	private LinearLayout adapterContainer;  // adapter容器
	private RelativeLayout noDataLayout ;  // 无数据

	// header
	private View headerView;
	private ImageView coverImage;   // header的大图
	private TextView descriptionText ; // header的配方介绍 
	private  LinearLayout recipeInfoLayout ; // 配方vo的容器
	
	// listview底部自定义
	private LinearLayout footerView;
	private ProgressBar footerProgress;
	private TextView footerText;
	private LayoutInflater inflater;
	
	/**
	 * One callback object bound to this activity, handed to every NoteListAdapter and
	 * NoteListCallback created here.
	 */
	private CommentCallback listener = new CommentCallback(this) ;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Built in initValue before initHeader runs, because the cover image load there uses these
	 * options.
	 */
	DisplayImageOptions imageOptions;

	private TextView nameText;

	/***************变量******************************************************************************/

	// 分页参数
	private int pageIndex = 0;
	private boolean isLoadingMore = false;   // 是否加载更多
	NoteListAdapter adapter = null;          // 配方评论列表适配器
	/**
	 * The list the adapter shows. A non-empty refresh replaces the whole object, so read it
	 * through this field each time rather than keeping a reference.
	 */
	List<Note> notes = new ArrayList<Note>();

	/**
	 * Set by openEditor and read when request 7998 returns, to find which note the editor changed.
	 */
	private int clickedPosition;             // 正在编辑的笔记位置
	private boolean hasLoadedData = false;   // 是否已经加载过数据

	/**************** 进入编辑器的请求码 ***********************************************/
	final private  int noteRequestCode = 0xff; // 发布笔记和追加笔记

	/**************** 网络数据 *********************************************************/
	private Recipe recipe = null;            // 当前配方
	private boolean isFromRecipeDetail = false; // 是从配方详情进来的?
	
	/*************** 选择本地图片使用的变量 **********************************************************
	 * photoRequestCode 选择本地图片的请求码
	 * saveDirName      压缩图片保存的目录名
	 *************************************************************************************************/
	private final int photoRequestCode = 0x04;
	private String saveDirName = "beike";

	@Override
	public void initValue() {
		// Must be present: the header, every list request and both publish paths read fields of
		// recipe without a null check.
		recipe = (Recipe) getIntent().getSerializableExtra(AppConstants.EXTRA_RECIPE);
		isFromRecipeDetail = getIntent().getBooleanExtra(AppConstants.EXTRA_FROM_RECIPE_DETAIL, false);
		backLayout = (RelativeLayout) findViewById(R.id.title_back_layout);
		titleText = (TextView) findViewById(R.id.recipe_comment_title_text);
		topLayout = (RelativeLayout) findViewById(R.id.recipe_comment_top_layout);
		listView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		contentLayout = (RelativeLayout) findViewById(R.id.recipe_comment_layout);
		adapterContainer = (LinearLayout) findViewById(R.id.recipe_comment_container);
		noDataLayout = (RelativeLayout) findViewById(R.id.recipe_comment_no_data_network_error);
		
		addPhotoLayout = (RelativeLayout) findViewById(R.id.recipe_comment_title_add_photo_layout) ;
		
		publishLayout = (RelativeLayout) findViewById(R.id.recipe_comment_title_publish_layout) ;
		
		// 初始化界面
		noDataLayout.setVisibility(View.VISIBLE);
		inflater = LayoutInflater.from(myActivity);
		footerView = (LinearLayout) inflater.inflate(R.layout.mm_listview_footer, null);
		footerText = (TextView) footerView.findViewById(R.id.listview_foot_more);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.listview_foot_progress);
		// 默认图标
		imageOptions = new DisplayImageOptions.Builder().showStubImage(R.drawable.default_img_large).showImageForEmptyUri(R.drawable.default_img_large)
				.showImageOnFail(R.drawable.default_img_large).cacheInMemory().cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
	
		//设置头部内容
		initHeader();
		// The header must exist before this, so initHeader runs first; it is also added before
		// setAdapter, which older ListView versions require.
		listView.getRefreshableView().addHeaderView(headerView);
		// 设置适配器
		adapter = new NoteListAdapter(myActivity, notes,adapterContainer, listener);
		listView.setAdapter(adapter);
		// 请求网络数据
		loadNotes(false);
	}

	@Override
	public void bindEvent() {
		backLayout.setOnClickListener(this) ;
		addPhotoLayout.setOnClickListener(this) ;
		publishLayout.setOnClickListener(this) ;
		listView.setOnRefreshListener(new CommentRefreshListener(this)) ;
	}

	private MessageReceiver messageReceiver;
	
	// 笔记发布的成功与失败的广播接收
	public static class MessageReceiver extends BroadcastReceiver {
		final RecipeCommentActivity activity;

		public MessageReceiver(RecipeCommentActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("note_publish_successed")) {
				if (activity.adapter != null) {
					String uploadId = intent.getStringExtra("uploadId");
					Note note = (Note) intent.getSerializableExtra("note");
					if (note == null) {
						return;
					}
					// On success the arriving note gets noteType 0 and replaces the last matching
					// entry, e.g. ids [a, b, a] with uploadId a give idx 2. With no match the list
					// is unchanged but the adapter still refreshes.
					note.noteType = 0;
					int idx = -1;
					for (int i = 0; i < activity.notes.size(); i++) {
						if (activity.notes.get(i).id.equals(uploadId)) {
							idx = i;
						}
					}
					if (idx >= 0) {
						activity.notes.remove(idx);
						activity.notes.add(idx, note);
					}
					activity.adapter.updateNotes(activity.notes);
				}
			} else if (action.equals("note_publish_failed")) {
				if (activity.adapter != null) {
					String uploadId = intent.getStringExtra("uploadId");
					Note note = (Note) intent.getSerializableExtra("note");
					if (note == null) {
						return;
					}
					// On failure every matching entry stays in place: noteType -1 becomes -2, -3
					// becomes -4, any other value becomes -2, and contentItems is copied from the
					// broadcast note so the content is kept.
					for (int i = 0; i < activity.notes.size(); i++) {
						if (activity.notes.get(i).id.equals(uploadId)) {
							if (activity.notes.get(i).noteType == -1) {
								activity.notes.get(i).noteType = -2;
							} else if (activity.notes.get(i).noteType == -3) {
								activity.notes.get(i).noteType = -4;
							} else {
								activity.notes.get(i).noteType = -2;
							}

							activity.notes.get(i).contentItems = note.contentItems;
						}
					}
					activity.adapter.updateNotes(activity.notes);
				}
			}
		}
	}
	/*******************************************************************************************
	 *                              网络请求
	 *******************************************************************************************/
	/**
	 * 刷新列表
	 * 
	 * @param ns
	 *            获取到的笔记
	 * @param isLoadMore
	 *            是否为加载更多
	 */
	private void showNotes(List<Note> ns, boolean isLoadMore) {
		// An empty or null page only stops the refresh indicator; the list, adapter, mode and
		// footer stay as they were.
		if (ns == null || ns.size() == 0) {
			listView.onRefreshComplete();
		} else {
			// Load more appends to the current list; a refresh takes the new list as notes and
			// builds a new adapter around it.
			if (isLoadMore) {
				notes.addAll(ns);
				adapter.updateNotes(notes);
			}else {
				notes = ns;
				adapter = new NoteListAdapter(myActivity, notes,adapterContainer, listener);
				listView.setAdapter(adapter);
				listView.onRefreshComplete();
			}
			
			// A page with fewer items than PAGE_SIZE is taken as the last one: the mode is limited
			// to pull-from-start so pulling up no longer loads more, and after a load more the "no
			// more" footer is shown. A full page removes that footer.
			if (ns.size() >= 0&& ns.size() < AppConstants.PAGE_SIZE) {
				listView.onRefreshComplete();
				listView.setMode(Mode.PULL_FROM_START);
				if (isLoadMore) {
					footerText.setText("没有更多了");
					footerProgress.setVisibility(View.GONE);
					listView.getRefreshableView().addFooterView(footerView);
				}
			} else {
				listView.onRefreshComplete();
				listView.getRefreshableView().removeFooterView(footerView);
			}
		}
	}
	/**
	 * 从内存中移除一个对象, 并更新视图
	 * @param position
	 */
	private void removeNote(int position) {
		// position must be a valid index into notes. When the last note goes, a placeholder note
		// with id "empty" is added so the adapter still has one row, and further loading is
		// switched off.
		notes.remove(position);
		if (notes.size() == 0) {
			Note item = new Note();
			item.id = "empty";
			notes.add(item);
			listView.setMode(Mode.PULL_FROM_START);
			listView.getRefreshableView().removeFooterView(footerView);
		}
		adapter.updateNotes(notes);
	}
	/**
	 * The reply comes asynchronously to NoteListCallback, which carries the isLoadMore flag. The
	 * catch below only handles exceptions thrown while issuing the call.
	 */
	private void loadNotes(final boolean isLoadMore) {
		NoteListCallback callback = new NoteListCallback(myActivity, listener, isLoadMore);
		try {
			if (isLoadMore) {
				// Load more sends pageIndex and the id of the last note in the list, so notes must
				// not be empty here.
				ApplicationUtil.serverProxy.begin_getNoteListByData(
						GlobalVarUtil.USERINFO.sessionId,GlobalVarUtil.USERINFO.id, "1", recipe.id,
						pageIndex, AppConstants.PAGE_SIZE,
						notes.get(notes.size() - 1).id, TermUtil.getCtx(myActivity),
						callback);
			} else {
				ApplicationUtil.serverProxy.begin_getNoteListByData(
						GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, "1", recipe.id, 0,
						AppConstants.PAGE_SIZE, "", TermUtil.getCtx(myActivity),
						callback);
			}
		} catch (Exception e) {
			ViewUtil.showToast(myContext, AppConstants.NETWORK_ERROR_MESSAGE);
			// Load more steps pageIndex back and stops the indicator. For a failed refresh, stop
			// the indicator if data was shown before, otherwise hide noDataLayout.
			if (isLoadMore) {
				// 加载更多
				pageIndex--;
				completeRefresh();
			} else {
				// 刷新
				if (hasLoadedData) {
					completeRefresh();
				} else {
					noDataLayout.setVisibility(View.GONE);
				}
			}
		}
	}
	
	public void completeRefresh(){
		listView.onRefreshComplete();
	}
	
	/**
	 * 笔记编辑器
	 * @param position
	 */
	public void openEditor(int position) {
		// The note at position is passed to the editor; request code 7998 differs from the 0xff
		// and 0x04 codes, so the result goes to its own branch.
		clickedPosition = position;
		Intent intent = new Intent(myActivity, EditorNoteActivity.class);
		intent.putExtra(AppConstants.EXTRA_NOTE, notes.get(clickedPosition));
		// 发表
		myActivity.startActivityForResult(intent, 7998);
		myActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Any result other than RESULT_OK is ignored for all three request codes.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case photoRequestCode:
				if (data!=null) {
					if (data.getExtras() != null) {
						@SuppressWarnings("unchecked")
						List<PhotoModel> photoModelList = (List<PhotoModel>) data.getExtras().getSerializable("photos");
						if (photoModelList == null || photoModelList.isEmpty()) {
							System.out.println("未选择图片");
						} else {
							List<FileInfo> photos = new ArrayList<FileInfo>() ;
							for (int i = 0; i < photoModelList.size(); i++) {
								
								String originalPath = photoModelList.get(i).getOriginalPath() ;
								new File(originalPath);
								if (ImageUtils.needCompress(originalPath, AppConstants.IMAGE_COMPRESS_SIZE)) {
									// 超过阈值的才压缩
									//获取压缩图片
									Bitmap  bitmap = ImageUtils.getCompressedBitmap(originalPath);
									
									String savePath  = ImageUtils.saveBitmap( getApplicationContext(),bitmap, saveDirName);
									bitmap.recycle() ;
									FileInfo file = new FileInfo() ;
									file.name = ImageUtils.getFileName(savePath);
									file.url = "file://" + savePath ;
									Map<String, Integer> oWh = ImageUtils.getImageSize(savePath);
									file.width = oWh.get("width");
									file.height = oWh.get("height");
									 
									photos.add(file) ;
									
								} else {
									String path = ImageUtils
											.copyImage(originalPath,
													getApplicationContext());
									FileInfo file = new FileInfo();
									file.name = ImageUtils.getFileName(path);
									file.url = "file://" + path;
									Map<String, Integer> oWh = ImageUtils
											.getImageSize(path);
									file.width = oWh.get("width");
									file.height = oWh.get("height");
									photos.add(file);
								}
							
							}
							// The picked files and the recipe's id, name and cover go to
							// MyDoneRecipeActivity under noteRequestCode, so its result adds a
							// note like the publish button's does.
							Intent intentPhoto = new Intent(myActivity, MyDoneRecipeActivity.class) ;
							intentPhoto.putExtra("recipeId", recipe.id);
							intentPhoto.putExtra("fileInfos", (Serializable)photos);
							intentPhoto.putExtra("refDataName",recipe.name) ;
							intentPhoto.putExtra("refDataFileInfo",recipe.cover) ;
							myActivity.startActivityForResult(intentPhoto, noteRequestCode) ;
							myActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out) ;
						
						}
					} 
				}
				break;

			case noteRequestCode:
				if (data != null) {
					// The returned note takes saveId as its id, which the publish receiver later
					// matches. It is put first, and the list scrolls to the top.
					Note note = (Note) data.getSerializableExtra(AppConstants.EXTRA_NOTE);
					String saveId = data.getStringExtra("saveId");
					new Note();
					note.id = saveId;
					notes.add(0, note);
					adapter.updateNotes(notes);
					listView.getRefreshableView().setSelection(0);
				}
				break;
			case 7998: // 编辑器
				if (data != null) {
					// Only contentItems and ext are copied from the edited note. noteType -1 is
					// the value a failed-publish broadcast turns into -2.
					Note note = (Note) data.getSerializableExtra(AppConstants.EXTRA_NOTE);
					notes.get(clickedPosition).contentItems = note.contentItems;
					notes.get(clickedPosition).noteType = -1;
					notes.get(clickedPosition).ext = note.ext;
					adapter.updateNotes(notes);
				}
				break;
			}
		}
	}

	@Override
        public void onClick(View v){
		switch (v.getId()) {
		case R.id.title_back_layout:
			myActivity.finish();
			overridePendingTransition(R.anim.hold, R.anim.push_right_out);
			break;
			// Allows up to 9 photos; camera shots are written with the given file name under
			// CAMERA_PATH.
			case R.id.recipe_comment_title_add_photo_layout :
				// 调用photoselector选择图片
				Intent intent = new Intent(myActivity, PhotoSelectorActivity.class);
				intent.putExtra("key_max", 9);
				intent.putExtra("key_camera_file", "step_original.jpg");
				intent.putExtra("key_camera_path", AppConstants.CAMERA_PATH);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivityForResult(intent, photoRequestCode);
				myActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out) ;
				
				break ;
				// Reference type "1" is the same type string the note list request sends for this
				// recipe.
				case R.id.recipe_comment_title_publish_layout : 
					Intent publishIntent = new Intent(myActivity,PublishNoteByRefDataActivity.class) ;
					publishIntent.putExtra(AppConstants.EXTRA_REF_DATA_TYPE, "1") ;
					publishIntent.putExtra(AppConstants.EXTRA_REF_DATA_ID, recipe.id) ;
					publishIntent.putExtra(AppConstants.EXTRA_REF_DATA_NAME, recipe.name) ;
					publishIntent.putExtra(AppConstants.EXTRA_REF_DATA_FILE_INFO, recipe.cover) ;
					myActivity.startActivityForResult(publishIntent,  noteRequestCode) ;
					myActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
					break;
			// The header's info area logs an analytics event. Opened from somewhere else, it
			// starts the recipe detail screen and closes this one. Opened from the detail screen,
			// closing this one is enough to leave it.
			case R.id.recipe_detail_info_layout:
				HashMap<String, String> umengMap = new HashMap<String, String>() ;
				umengMap.put("入口", "配方评论") ;
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_recipe_detail", umengMap) ;
				if (!isFromRecipeDetail) {
					Intent iIntent = new Intent(myActivity, RecipeDetailActivity.class) ;
					iIntent.putExtra("recipe", recipe) ;
					myActivity.startActivity(iIntent);
					myActivity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					myActivity.finish() ;
				}else{
					myActivity.finish() ;
					myActivity.overridePendingTransition(R.anim.hold, R.anim.push_right_out);
				}
				break ;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// With saved state the screen is not rebuilt: it finishes and starts LaunchActivity
		// instead.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_recipe_comment);
			init();
		} else {
			super.onCreate(null);
			finish();
			Intent i = new Intent(this, LaunchActivity.class);
			startActivity(i);
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(RecipeCommentActivity.class.getSimpleName());
		MobclickAgent.onPause(this);
		// One call removes the receiver from both filters it was registered with in onResume.
		unregisterReceiver(messageReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(RecipeCommentActivity.class.getSimpleName());
		MobclickAgent.onResume(this);
		// A new receiver is made on each resume and registered twice, once for each publish
		// action.
		messageReceiver = new MessageReceiver(this);
		IntentFilter faildFilter = new IntentFilter();
		faildFilter.addAction("note_publish_failed");

		IntentFilter finishedFilter = new IntentFilter();
		finishedFilter.addAction("note_publish_successed");

		registerNoteReceiver(faildFilter);
		registerNoteReceiver(finishedFilter);
	}

	private void registerNoteReceiver(IntentFilter filter) {
		// From API 33 a receiver registered at runtime can be marked as not exported, so it takes
		// no broadcasts sent by other apps; older versions use the plain overload.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(messageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(messageReceiver, filter);
		}
	}
	//初始化header
	private void initHeader(){
		//加载header文件
		// 导入配方的view
		headerView = LayoutInflater.from(myActivity).inflate(R.layout.recipe_detail_list_header, null);
		//header大图
		coverImage = (ImageView) headerView.findViewById(R.id.recipe_detail_cover_image);
		//header介绍
		descriptionText = (TextView) headerView.findViewById(R.id.recipe_detail_description_text);
		// header名字
		nameText = (TextView) headerView.findViewById(R.id.recipe_detail_title_recipe_name_text);
		
		// 配方信息容器
		recipeInfoLayout = (LinearLayout) headerView.findViewById(R.id.recipe_detail_info_layout);
		
		// 没有描述就显示默认文本
		if (StringUtil.isEmpty(recipe.description)) {
			// A missing or empty description shows placeholder text in gray.
			String noRecipeInfoStr = AppConstants.NO_DESCRIPTION_TEXT ;
			descriptionText.setTextColor(myActivity.getResources().getColor(R.color.btn_text_gray));
			descriptionText.setText(noRecipeInfoStr);
		} else {
			// Each CRLF is doubled so paragraphs get a blank line between them, e.g. "a\r\nb"
			// becomes "a\r\n\r\nb".
			String description = recipe.description.replaceAll("\r\n","\r\n\r\n");
			// 设置配方简介
			descriptionText.setText(description);
		}
		// 设置菜谱名称
		nameText.setText(recipe.name);
		
		// 大图初始化
		imageLoader.displayImage(recipe.cover.url, coverImage, imageOptions);
		
		// Taps on the info area reach the recipe_detail_info_layout case of onClick.
		recipeInfoLayout.setOnClickListener(this) ;
	}

	/**
	 * Static entry points for the handler, listener and adapter classes.
	 */
	public static void showNotes(RecipeCommentActivity activity, List list, boolean isLoadMore) {
		activity.showNotes(list, isLoadMore);
	}

	public static void loadNotes(RecipeCommentActivity activity, boolean isLoadMore) {
		activity.loadNotes(isLoadMore);
	}

	public static void removeNote(RecipeCommentActivity activity, int position) {
		activity.removeNote(position);
	}

	public static int getPageIndex(RecipeCommentActivity activity) {
		return activity.pageIndex;
	}

	/**
	 * The value stored here is the page loadNotes sends with its next load-more request.
	 */
	public static void setPageIndex(RecipeCommentActivity activity, int pageIndex) {
		activity.pageIndex = pageIndex;
	}

	/**
	 * Decides whether a failed refresh only stops the indicator or hides noDataLayout.
	 */
	public static void setHasLoadedData(RecipeCommentActivity activity, boolean hasLoadedData) {
		activity.hasLoadedData = hasLoadedData;
	}

	public static RelativeLayout getNoDataLayout(RecipeCommentActivity activity) {
		return activity.noDataLayout;
	}

	public static PullToRefreshListView getListView(RecipeCommentActivity activity) {
		return activity.listView;
	}
}
