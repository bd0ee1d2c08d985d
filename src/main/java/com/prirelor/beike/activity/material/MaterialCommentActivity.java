/*
 * Shows the comments on one material passed in through the intent and lets the user post a new
 * comment or reply to one, optionally with a cropped photo. Pages of comments are requested
 * asynchronously through ApplicationUtil.serverProxy, and results arrive through callback objects
 * built around the shared CommentStateListener. Those results flow back into showComments, which
 * grows or replaces the comments list behind the current CommentAdapter. Private state such as the
 * offset, the paging flags and the reply target is exposed through static methods that take the
 * instance. Attaching an image takes a fixed chain: camera or gallery, then crop, then preview,
 * and only then submit.
 */
package com.prirelor.beike.activity.material;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import unnamed.RecipeStore;
import unnamed.ImageUtils;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.bean.CommentTypeEnum;
import com.prirelor.beike.bean.MyComment;
import com.prirelor.beike.component.PullToRefreshListView;
import com.prirelor.beikeInterface.Comment12;
import com.prirelor.beikeInterface.FileInfo;
import com.prirelor.beikeInterface.Material;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.CommentTextWatcher;
import unnamed.CommentRefreshListener;
import unnamed.CommentScrollListener;
import unnamed.CommentFocusListener;
import unnamed.ActionDialog;
import unnamed.CommentStateListener;
import unnamed.CommentAdapter;
import unnamed.CommentImageUploader;
import unnamed.CommentListCallback;
import unnamed.SaveCommentCallback;
import unnamed.AppConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**素材评论页
 */
public class MaterialCommentActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Built in initValue over the collect_dialog2 layout and shown when the image button is
     * clicked.
     */
    private Dialog actionDialog;
    private RelativeLayout contentLayout;
    private EditText commentInput;
    
	private Button submitButton;
	private RelativeLayout headerLayout;
	private PullToRefreshListView commentListView;
	private TextView titleText;
	private RelativeLayout backLayout;
	private Material material;
	/**
	 * Read from the intent and handed to every CommentAdapter this class creates.
	 */
	private boolean ownerMode = false;
    
    private CommentStateListener listener = new CommentStateListener(this);
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    DisplayImageOptions imageOptions;
    /**
     * Used only when loading more; a refresh always asks from position 0, and this class never
     * advances it itself.
     */
    private int offset = 0;
    private boolean isLoading = false;
    /**
     * Set true when a page comes back empty or shorter than AppConfig.pageSize.
     */
    private boolean noMoreData = false;
	private CommentAdapter commentAdapter = null;
	/**
	 * Backing list shared with the adapter. A full refresh replaces this reference, so a list
	 * fetched earlier through getComments goes stale.
	 */
	private List<MyComment> comments = new ArrayList<MyComment>();
	/**
	 * Compared against CommentTypeEnum ordinals. The default of -1, or any unmatched value, opens
	 * the page with the input panel hidden.
	 */
	private int commentType = -1;
	/**
	 * An empty value means the next submit is a top-level comment. A non-empty value makes submit
	 * copy all four reply fields into the original* fields.
	 */
	private String replyUserId = "";
	private String replyUserName = "";
	private String replyCommentId;
	private String replyContent = "";
	private boolean loadFailed = false;
	private boolean canLoadMore = true;
	/**
	 * True only after a crop returns RESULT_OK. Cleared by the remove button and after each
	 * submit.
	 */
	private boolean hasImage = false;
	private Button pickImageButton;
	private ImageView previewImage;
	private ImageView removeImageButton;
	/**
	 * Fixed file name, so each capture overwrites the last one.
	 */
	private Uri cameraImageUri;
	/**
	 * Given a fresh UUID file name on each crop, so earlier crops are not overwritten.
	 */
	private Uri cropImageUri;
	private String cropFileName;
	private FrameLayout imagePreviewLayout;
	private LinearLayout replyHeaderLayout;
	private RelativeLayout inputPanel;
	private LinearLayout closeInputLayout;
	/**
	 * Copied into originalImages on every submit, including top-level comments.
	 */
	private List<FileInfo> replyImages = new ArrayList<FileInfo>();
	private TextView replyHintText;
	private LinearLayout replyTagLayout;
	private RelativeLayout inputBarLayout;
	
	/**设置偏移量
	 * @param instance
	 * @param offset2
	 */
	public static void setOffset(MaterialCommentActivity instance, int offset2) {
		// Like the other static accessors here, it writes the field directly with no checks.
		instance.offset = offset2;
	}
	/**设置评论列表适配器
	 * @param instance
	 * @param listAdapter
	 */
	public static void setCommentAdapter(MaterialCommentActivity instance, CommentAdapter listAdapter) {
		instance.commentAdapter = listAdapter;
	}
	/**发送评论到服务器
	 * @param instance
	 * @param comment
	 */
	public static void sendComment(MaterialCommentActivity instance, MyComment comment) {
		instance.sendComment(comment);
	}
	/**设置回复用户ID
	 * @param instance
	 * @param userId
	 */
	public static void setReplyUserId(MaterialCommentActivity instance, String userId) {
		instance.replyUserId = userId;
	}
	/**设置回复评论中的图片
	 * @param instance
	 * @param replyImage 要回复的评论中图片
	 *                   
	 */
	public static void setReplyImages(MaterialCommentActivity instance, List replyImage) {
		// Replaces the list reference rather than copying its items.
		instance.replyImages = replyImage;
	}
	/**显示评论列表
	 * @param instance 当前Activitiy的Instance
	 * @param  list  评论集合
	 * @param  refreshOnly  true:追加到现有列表 false:替换现有列表
	 */
	public static void showComments(MaterialCommentActivity instance, List list, boolean refreshOnly) {
		instance.showComments(list, refreshOnly);
	}
	/**设置是否可以加载更多
	 * @param instance 当前Activity持有对象
	 * @param  isCanLoadMore  是否可以加载更多
	 */
	public static void setCanLoadMore(MaterialCommentActivity instance, boolean isCanLoadMore) {
		// Only written and read through these static methods; nothing in this class consults it.
		instance.canLoadMore = isCanLoadMore;
	}
	/**发送评论到服务器
	 * @param  comment  要发送到服务器的评论
	 */
    private void sendComment(final MyComment comment){
    	// The callback carries the listener and the local comment, so the result of the save can
    	// be tied back to this entry.
    	SaveCommentCallback callback = new SaveCommentCallback(listener, comment);
    	try {
			// Only a synchronous exception reaches the catch below. Failures reported later arrive
			// through the callback instead.
			ApplicationUtil.serverProxy.begin_saveComment12(2, comment.getComment(), callback);
		} catch (Exception e) {
			// Matches by the locally generated UUID id, so only the optimistic entry added on
			// submit is flagged.
			for(int i=0;i<comments.size();i++){
				if(comments.get(i).getId().equals(comment.getId())){
					// 标记为发送失败
					comments.get(i).setState(2);
				}
			}
			// Redraws the list so the failed state (2) is shown.
			commentAdapter.updateList(comments);
		}
    }
	/**根据返回结果显示评论列表
	 * @param  isRefreshOnly  true:追加到现有列表
	 *                                     false:用返回结果替换现有列表并重建适配器
	 */
	private void showComments(final List<MyComment> remoteComments,boolean isRefreshOnly){
		// An empty or null page ends paging; after a refresh it also empties the list and ends
		// the refresh.
		if(remoteComments==null || remoteComments.size()==0){
			noMoreData = true;
			if(!isRefreshOnly){
				comments.clear();
				commentAdapter.updateList(comments);
				commentListView.onRefreshComplete();
			}
			commentListView.hideFooter();
			commentListView.showNoMoreData();
			return;
		}	
		// Load-more appends to the existing list. A refresh swaps in the returned list and builds
		// a new adapter, because the old adapter was built over the previous list.
		if(isRefreshOnly){
			comments.addAll(remoteComments);
			commentAdapter.updateList(comments);
		} else {
			comments = remoteComments;
			commentAdapter = new CommentAdapter(comments, myActivity, listener, material, contentLayout, ownerMode);
			commentListView.setAdapter(commentAdapter);
			commentListView.onRefreshComplete();
		}
		// A page shorter than pageSize ends paging. With pageSize 20, a reply of 7 hides the
		// footer and sets noMoreData; a reply of exactly 20 keeps the footer so another page can
		// be requested.
		if(remoteComments.size()>=0 && remoteComments.size()<AppConfig.pageSize){
			commentListView.hideFooter();
			commentListView.showNoMoreData();
			noMoreData=true;
		} else {
			commentListView.showFooter();
		}
	}
	/**获取当前活动是否正在加载列表
	 * @param  instance  当前Activity的引用
	 * @return true:正在加载列表  false:加载列表完成
	 */
    public static boolean isLoading(MaterialCommentActivity instance){
    	return instance.isLoading;
    }
    /**获取当前活动
     * @param  instance  当前Activity的引用
     * @return 当前Activity
     */
	public static Activity getActivity(MaterialCommentActivity instance) {
		return instance.myActivity;
	}
	/**设置回复评论的内容
	 * @param  instance  当前Activity
	 * @param  replyContent  要回复的评论内容
	 */
	public static void setReplyContent(MaterialCommentActivity instance, String replyContent) {
		instance.replyContent = replyContent;
	}
	/**设置评论加载是否失败
	 * @param  instance 当前Activity
	 * @param  loadFailed  true：加载失败  false:未失败
	 */
	public static void setLoadFailed(MaterialCommentActivity instance, boolean loadFailed) {
		// Also set to true by loadComments when the request cannot be started.
		instance.loadFailed = loadFailed;
		
	}
	/**从服务器加载评论列表
	 * @param  instance  当前Activity
	 * @param  isReload true:加载更多 false:刷新
	 */
	public static void reloadComments(MaterialCommentActivity instance, boolean isReload){
		instance.loadComments(isReload);
 	}
	/**从服务器加载指定素材的评论列表
	 * @param  isReloadCommand true:从当前偏移量加载更多 false:从头刷新
	 */
    private void loadComments(final boolean isReloadCommand) {
		// Both branches request pageSize items for material.id and differ only in the start
		// position.
		CommentListCallback callback = new CommentListCallback(listener, isReloadCommand);
		try {
			// Load-more continues from the stored offset; a refresh starts again at 0.
			if(isReloadCommand){
				ApplicationUtil.serverProxy.begin_getCommentList12(2, material.id, offset, AppConfig.pageSize, callback);
			} else {
				ApplicationUtil.serverProxy.begin_getCommentList12(2, material.id, 0, AppConfig.pageSize, callback);
			}
		} catch (Exception e) {
			// Only failures thrown while starting the request land here. isLoading is left as it
			// was.
			loadFailed = true;
			ViewUtil.showToast(myContext, AppConfig.requestFailedTip);
		}
	}

    /**获取活动的监听
     * @param  instance  当前Activity
     * @return 当前Activity的监听
     */
	public static CommentStateListener getListener(MaterialCommentActivity instance) {
		return instance.listener;
	}
	/**设置回复评论ID
	 * @param instance Acitvity
	 * @param commentId  评论ID 
	 */
	public static void setReplyCommentId(MaterialCommentActivity instance, String commentId) {
		instance.replyCommentId = commentId;
	}
	/**设置是否正在加载列表
	 * @param instance Activity
	 * @param isLoading  true:正在加载列表 false:加载列表完成
	 */
	public static void setLoading(MaterialCommentActivity instance, boolean isLoading) {
		instance.isLoading = isLoading;
	}
	/**获取数据素材实体
	 * @param instance  Activity
	 * @return  素材实体
	 */
	public static Material getMaterial(MaterialCommentActivity instance) {
		return instance.material;
	}
	private void openCamera() {
		// The camera writes to this file, and onActivityResult later hands the same Uri to
		// cropImage, so no result data is needed.
		cameraImageUri = Uri.fromFile(new File(AppConfig.imageDir, "message_original.jpg"));
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 拍照
		intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri); // 设置拍照完后的保存路径
		try {
			intent.putExtra("return-data", true);
			intent.putExtra("camerasensortype", 2);
			intent.putExtra("noFaceDetection", true);
			intent.putExtra("autofocus", true);
			// Request code 80000 routes the result to cropping.
			startActivityForResult(intent, 80000);
		}catch (android.content.ActivityNotFoundException ex) {
			// If no app handles the capture intent, only a stack trace is printed and nothing else
			// changes.
			ex.printStackTrace();
		}
	}
	public static void setReplyUserName(MaterialCommentActivity instance, String userName) {
		instance.replyUserName = userName;
	}
	public static void setNoMoreData(MaterialCommentActivity instance, boolean noMoreData) {
		instance.noMoreData = noMoreData;
	}
	public static RelativeLayout getContentLayout(MaterialCommentActivity instance) {
		return instance.contentLayout;
	}
	private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        // Request code 80001 routes the chosen image's Uri to cropping.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");	
        startActivityForResult(intent, 80001);
	}
	public static boolean isOwnerMode(MaterialCommentActivity instance) {
		return instance.ownerMode;
	}
	public static PullToRefreshListView getCommentListView(MaterialCommentActivity instance) {
		return instance.commentListView;
	}
	public static CommentAdapter getCommentAdapter(MaterialCommentActivity instance) {
		return instance.commentAdapter;
	}
	public static RelativeLayout getHeaderLayout(MaterialCommentActivity instance) {
		return instance.headerLayout;
	}
	public static Context getContext(MaterialCommentActivity instance) {
		return instance.myContext;
	}
	public static List getComments(MaterialCommentActivity instance) {
		return instance.comments;
	}
	public static TextView getReplyHintText(MaterialCommentActivity instance) {
		return instance.replyHintText;
	}
	public static LinearLayout getReplyTagLayout(MaterialCommentActivity instance) {
		return instance.replyTagLayout;
	}
	public static RelativeLayout getInputPanel(MaterialCommentActivity instance) {
		return instance.inputPanel;
	}
	public static EditText getCommentInput(MaterialCommentActivity instance) {
		return instance.commentInput;
	}
	public static Dialog getActionDialog(MaterialCommentActivity instance) {
		return instance.actionDialog;
	}
	public static void openCamera(MaterialCommentActivity instance) {
		instance.openCamera();
	}
	public static void pickImage(MaterialCommentActivity instance) {
		instance.pickImage();
	}
	public static Button getSubmitButton(MaterialCommentActivity instance) {
		return instance.submitButton;
	}
	public static boolean isNoMoreData(MaterialCommentActivity instance) {
		return instance.noMoreData;
	}
	public static boolean isLoadFailed(MaterialCommentActivity instance) {
		return instance.loadFailed;
	}
	public static boolean isCanLoadMore(MaterialCommentActivity instance) {
		return instance.canLoadMore;
	}
	public static int getOffset(MaterialCommentActivity instance) {
		return instance.offset;
	}
	/**裁剪用户图片
	 * @param uri 要裁剪的图片
	 */
	public void cropImage(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		// The file name and Uri are stored before the crop starts; submit later reads both to size
		// and upload the image.
		cropFileName = UUID.randomUUID().toString()+".jpg";
		cropImageUri = Uri.fromFile(new File(AppConfig.imageDir,cropFileName));
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		// A 1:1 aspect gives a square crop, scaled to AppConfig.cropWidth by AppConfig.cropHeight.
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", AppConfig.cropWidth);
		intent.putExtra("outputY", AppConfig.cropHeight);
		intent.putExtra("output", cropImageUri);
		try {
			// Request code 80002 marks the crop as done. If no app handles the crop action, the
			// fields above still change but hasImage stays false.
			startActivityForResult(intent,  80002);
		}catch (android.content.ActivityNotFoundException ex) {
			ex.printStackTrace();
		}
		
	}
	@Override
	public void initValue() {
		actionDialog = new ActionDialog(this, myActivity, R.style.CustomDialog, R.layout.collect_dialog2);
		// The material must be present: loadComments and submit both dereference material.id.
		material = (Material) getIntent().getSerializableExtra(AppConfig.materialKey);
		ownerMode = getIntent().getBooleanExtra(AppConfig.ownerModeKey, false);
		commentType = getIntent().getIntExtra(AppConfig.commentTypeKey, -1);
		backLayout = (RelativeLayout)findViewById(R.id.activitybar_left_button_layout);
		titleText = (TextView)findViewById(R.id.activitybar_title_text);
		commentListView = (PullToRefreshListView) findViewById(R.id.commentlist);
		headerLayout = (RelativeLayout) findViewById(R.id.commentlist_header);
		commentInput = (EditText) findViewById(R.id.commentinput_edit);
		inputBarLayout = (RelativeLayout) findViewById(R.id.commentinput_bar);
		submitButton = (Button) findViewById(R.id.commentlist_header_submit_button);
		imagePreviewLayout = (FrameLayout) findViewById(R.id.commentinput_image_bar);
		pickImageButton = (Button) findViewById(R.id.commentinput_image_btn);
		previewImage = (ImageView) findViewById(R.id.commentinput_image);
		removeImageButton = (ImageView) findViewById(R.id.commentinput_image_remove);
		contentLayout = (RelativeLayout) findViewById(R.id.commentlist_content);
		replyHeaderLayout = (LinearLayout) findViewById(R.id.commentlist_header_reply);
		inputPanel = (RelativeLayout) findViewById(R.id.commentlist_input_panel);
		closeInputLayout = (LinearLayout) findViewById(R.id.commentinput_bar_close_layout);
		replyHintText = (TextView) findViewById(R.id.commentinput_reply_text);
		replyTagLayout = (LinearLayout) findViewById(R.id.commentinput_reply_tag);
		imageOptions=new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.image_load_bg)
			.showImageForEmptyUri(R.drawable.image_load_bg)
			.showImageOnFail(R.drawable.image_load_bg)
			.cacheInMemory()
			.cacheOnDisc()
			.bitmapConfig(Bitmap.Config.RGB_565)
			.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
			.build();
		// Starts with an adapter over the empty list so the view has something to show while the
		// first page is requested.
		commentAdapter = new CommentAdapter(comments, myActivity, listener, material, contentLayout, ownerMode);
		commentListView.setAdapter(commentAdapter);
		commentListView.showRefreshing();
		// First load is a refresh from position 0, so its result replaces the list.
		loadComments(false);
		submitButton.setTextColor(getResources().getColor(R.color.white));
		hasImage = false;
		contentLayout.setVisibility(View.GONE);
		// Public opens the input for a new comment; Reply also fills the reply fields from the
		// intent; any other type keeps the input hidden.
		if(commentType==CommentTypeEnum.Public.ordinal()){
			inputPanel.setVisibility(View.VISIBLE);
			commentInput.requestFocus();
			replyHintText.setText("发布评论");
			replyTagLayout.setVisibility(View.GONE);
		} else if(commentType==CommentTypeEnum.Reply.ordinal()) {
			// Reply mode requires a Comment12 under AppConfig.commentKey, because its fields are
			// read with no null check.
			Comment12 comment = (Comment12) getIntent().getSerializableExtra(AppConfig.commentKey);
			replyUserId = comment.userId;
			replyContent = comment.content;
			replyCommentId = comment.id;
			replyImages = comment.images;
			replyUserName = comment.userName;
			replyHintText.setText("回复 "+comment.userName);
			replyTagLayout.setVisibility(View.VISIBLE);
			inputPanel.setVisibility(View.VISIBLE);
			commentInput.requestFocus();
		} else {
			inputPanel.setVisibility(View.GONE);
			replyHintText.setText("发布评论");
			replyTagLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void bindEvent() {
		backLayout.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		pickImageButton.setOnClickListener(this);
		removeImageButton.setOnClickListener(this);
		replyHeaderLayout.setOnClickListener(this);
		closeInputLayout.setOnClickListener(this);
		inputPanel.setOnClickListener(this);
		// The submit button starts out unclickable; this method does not turn it back on.
		submitButton.setClickable(false);
		commentInput.addTextChangedListener(new CommentTextWatcher(this));
		commentListView.setonRefreshListener(new CommentRefreshListener(this));
		commentListView.setOnScrollListener(new CommentScrollListener(this));
		commentInput.setOnFocusChangeListener(new CommentFocusListener(this));
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		System.out.println("photo result");
		// Cancelled or failed results are ignored, so a cancelled crop leaves any earlier preview
		// and hasImage untouched.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 80000: // 拍照返回
				// The photo is already in cameraImageUri, so the intent data is not read.
				cropImage(cameraImageUri);
				break;
			case 80001: // 相册选图返回
				// The gallery result needs its data Uri; a null intent ends the chain without
				// cropping.
				if (data != null)
					cropImage(data.getData());
				break;
			case 80002: // 裁剪返回
				// Arms the image path for the next submit and previews the cropped file through
				// the image loader.
				hasImage = true;
				imagePreviewLayout.setVisibility(View.VISIBLE);
				imageLoader.displayImage(cropImageUri.toString(), previewImage);
				break;
			default:
				break;
			}
		}
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.commentinput_image_btn:	
			// Opens the dialog for choosing camera or gallery. Clearing focus moves it off the
			// text field.
			actionDialog.show();
			commentInput.clearFocus();
			break;
		case R.id.activitybar_left_button_layout:
			myActivity.finish();
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			break;
		// Switches back to a top-level comment. Clearing replyUserId is enough because the other
		// reply fields are copied only when it is non-empty.
		case R.id.commentlist_header_reply:
			inputPanel.setVisibility(View.VISIBLE);
			commentInput.requestFocus();
			replyHintText.setText("发布评论");
			replyTagLayout.setVisibility(View.GONE);
			replyUserId = "";
			break;
		case R.id.commentlist_header_submit_button:
			// Nothing is built or sent when the field is empty; a toast is shown instead.
			if(!StringUtil.isEmpty(commentInput.getText().toString())){
				
				MobclickAgent.onEvent(ApplicationUtil.myContext, "submit_material_comment");
				
				Comment12 comment = new Comment12();
				comment.content = commentInput.getText().toString();
				comment.contentId = material.id;
				// Author details come from the logged-in user held in GlobalVarUtil.USERINFO.
				comment.userId = GlobalVarUtil.USERINFO.id;
				comment.userAvatar = RecipeStore.convert(GlobalVarUtil.USERINFO.avatar, FileInfo.class);
				comment.userName = GlobalVarUtil.USERINFO.name;
				comment.originalImages = replyImages;
				comment.images = new ArrayList<FileInfo>();
				if(!StringUtil.isEmpty(replyUserId)){
					comment.originalUserId = replyUserId;
					comment.originalcontent = replyContent;
					comment.originalCommentId=replyCommentId;
					comment.originalUserName = replyUserName;
				}
				// Local time at minute precision, in the pattern yyyy-MM-dd HH:mm.
				comment.timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis()));
				// Without an image, the comment is shown at the top right away with a random local
				// id and state 1 (sending), then saved directly.
				if(!hasImage){
					MyComment myComment = new MyComment();
					myComment.setComment(comment);
					myComment.setId(UUID.randomUUID().toString());
					// 标记为发送中
					myComment.setState(1);
					comments.add(0,myComment);
					commentAdapter.updateList(comments);
					sendComment(myComment);
				} else {
					// With an image, width and height are read from the cropped file, and the
					// FileInfo points at its local file Uri. The comment is inserted the same way
					// as without an image, but goes to CommentImageUploader instead of
					// sendComment.
					Map<String,Integer> sizeMap = ImageUtils.getImageSize(cropImageUri.getPath());
					FileInfo image = new FileInfo();
					image.name = cropFileName;
					image.width = sizeMap.get("width");
					image.height = sizeMap.get("height");
					image.url = cropImageUri.toString();
					comment.images = new ArrayList<FileInfo>();
					comment.images.add(image);
					MyComment myComment = new MyComment();
					myComment.setComment(comment);
					myComment.setId(UUID.randomUUID().toString());
					// 标记为发送中
					myComment.setState(1);
					comments.add(0,myComment);
					commentAdapter.updateList(comments);
					CommentImageUploader.upload(AppConfig.imageDir, cropFileName, listener, myComment);
				}
				// Both paths reset the input the same way. They scroll to the new comment at
				// position 0, hide the panel and preview, and clear the text and the image flag.
				commentListView.smoothScrollToPosition(0);
				inputPanel.setVisibility(View.GONE);
				imagePreviewLayout.setVisibility(View.GONE);
				hasImage = false;
				commentInput.setText("");
				replyHintText.setText("发布评论");
				replyTagLayout.setVisibility(View.GONE);
			} else {
				ViewUtil.showToast(myContext, "评论内容不能为空");
			}
			break;
		case R.id.commentinput_image_remove:
			// Only the flag and the preview are cleared; the cropped file stays in
			// AppConfig.imageDir.
			hasImage = false;
			imagePreviewLayout.setVisibility(View.GONE);
			break;
		case R.id.commentinput_bar_close_layout:
			inputPanel.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A normal start inflates the layout and initialises the page. State saved by the system
		// is never used to rebuild it.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.material_comment);
			init();
		} else {
			// 被系统回收后重建时回到启动页
			super.onCreate(null);
			finish();
			startActivity(new Intent(this, LaunchActivity.class));
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Ends the Umeng page session opened in onResume under the same page name.
		MobclickAgent.onPageEnd("MaterialCommentActivity");
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Starts the Umeng page session under the same name that onPause ends.
		MobclickAgent.onPageStart("MaterialCommentActivity");
		MobclickAgent.onResume(this);
	}
}
