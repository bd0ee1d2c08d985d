/*
 * Lists the comments on one content item and lets the user post a public comment or a reply,
 * optionally with one cropped photo. Intent extras supply the content id, name, editable flag and
 * comment type, and the comment type decides whether the compose box opens and who it replies to.
 * Loading goes through serverProxy.begin_getCommentList12 with a CommentListCallback. Submitting
 * first puts a local MyComment at the top of the list, then either saves it or uploads its image
 * through CommentImageUploader. Helper classes (handler, listeners, dialog) receive this activity
 * and use the static entry points at the end to read and change its list, flags, page offset and
 * views.
 */
package com.prirelor.beike.activity.tutorial;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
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
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.ActionDialog;
import unnamed.CommentFocusListener;
import unnamed.CommentHandler;
import unnamed.CommentImageUploader;
import unnamed.CommentListAdapter;
import unnamed.CommentListCallback;
import unnamed.CommentRefreshListener;
import unnamed.CommentScrollListener;
import unnamed.CommentTextWatcher;
import unnamed.SaveCommentCallback;
import unnamed.AppConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class TutorialCommentActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout backButton;
	private TextView titleView;
	private Button photoOptionsButton;
	private Button submitButton;
	private RelativeLayout bottomBar;
	private FrameLayout imagePreviewFrame;
	private ImageView imagePreview, imageRemoveButton;
	private RelativeLayout emptyView;
	/**
	 * Shared by the list callbacks, the save callback, the image uploader and the adapter, so
	 * every asynchronous result comes back to this one handler.
	 */
	private CommentHandler commentHandler = new CommentHandler(this);
	private PullToRefreshListView commentListView;
	private EditText commentInput;
	private RelativeLayout inputPanel;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions imageOptions;
	/**
	 * The offset sent when loading more pages. Nothing in this class changes it except the
	 * setPageOffset entry point; a refresh always asks for offset 0.
	 */
	private int pageOffset = 0;
	private boolean loading = false, noMoreData = false;
	private String contentId, contentName;
	private CommentListAdapter commentAdapter = null;
	private List<MyComment> comments = new ArrayList<MyComment>();
	private String replyToCommentId;
	/**
	 * An empty value means a public comment. A non-empty value makes submit copy the four reply
	 * fields into the new comment.
	 */
	private String originalUserId = "", originalContent = "";// 回复其他用户时的userId,用于回复
	private boolean loadFailed = false;
	private boolean refreshable = true;
	/**
	 * True only after a crop result has arrived and until it is removed or submitted. It decides
	 * which submit path is taken.
	 */
	private boolean hasImage = false;

	/**
	 * cameraUri always points at the same file, message_original.jpg. cropUri gets a new UUID file
	 * name on every crop.
	 */
	private Uri cameraUri, cropUri;
	private String cropFileName;
	/**
	 * The images of the comment being replied to. Submit sends them as originalImages.
	 */
	private List<FileInfo> images = new ArrayList<FileInfo>();
	private Dialog photoDialog;
	/**
	 * -1 is the default when the extra is missing. It matches neither Public nor Reply, so the
	 * compose box stays hidden.
	 */
	private int commentType = -1;
	private String originalUserName = "";
	private RelativeLayout headerView;
	private LinearLayout replyTargetLayout;
	private RelativeLayout commentBox;
	private LinearLayout closeCommentBox;
	private TextView hintView;
	private LinearLayout replyTargetBar;

	private boolean editable = false;

	@Override
	protected void onCreate(Bundle paramBundle) {

		if (paramBundle == null) {
			super.onCreate(paramBundle);
			setContentView(R.layout.activity_comment_list);
			init();
		} else {
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initValue() {
		photoDialog = new ActionDialog(this, myActivity, R.style.PhotoDialog, R.layout.dialog_upload_image);

		contentId = getIntent().getStringExtra(AppConfig.EXTRA_CONTENT_ID);
		contentName = getIntent().getStringExtra(AppConfig.EXTRA_CONTENT_NAME);
		editable = getIntent().getBooleanExtra(AppConfig.EXTRA_EDITABLE, false);
		commentType = getIntent().getIntExtra(AppConfig.EXTRA_COMMENT_TYPE, -1);
		backButton = (RelativeLayout) findViewById(R.id.btn_back);
		titleView = (TextView) findViewById(R.id.title);
		commentListView = (PullToRefreshListView) findViewById(R.id.commentLV);
		bottomBar = (RelativeLayout) findViewById(R.id.bottomBar);
		commentInput = (EditText) findViewById(R.id.commentET);
		inputPanel = (RelativeLayout) findViewById(R.id.inputPanel);
		submitButton = (Button) findViewById(R.id.submitBtn);
		emptyView = (RelativeLayout) findViewById(R.id.emptyView);
		imagePreviewFrame = (FrameLayout) findViewById(R.id.imagePreviewFrame);
		photoOptionsButton = (Button) findViewById(R.id.uploadImageBT);
		imagePreview = (ImageView) findViewById(R.id.imagePreview);
		imageRemoveButton = (ImageView) findViewById(R.id.removeImageIV);
		headerView = (RelativeLayout) findViewById(R.id.headView);
		replyTargetLayout = (LinearLayout) findViewById(R.id.layout_write_comment);

		commentBox = (RelativeLayout) findViewById(R.id.commentBox);
		closeCommentBox = (LinearLayout) findViewById(R.id.comment_close);
		hintView = (TextView) findViewById(R.id.commentHintTV);
		replyTargetBar = (LinearLayout) findViewById(R.id.replyTargetBar);

		// All three placeholders use the same small icon. RGB_565 uses two bytes per pixel instead
		// of four, and IN_SAMPLE_INT downsamples by whole-number factors.
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.icon_load_small)
				.showImageForEmptyUri(R.drawable.icon_load_small).showImageOnFail(R.drawable.icon_load_small)
				.cacheInMemory().cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

		commentAdapter = new CommentListAdapter(comments, myActivity, commentHandler, headerView, contentId, contentName,
				editable);
		commentListView.setAdapter(commentAdapter);
		// The spinner is shown and the first page (offset 0) is requested before the compose box
		// is set up.
		commentListView.showRefreshing();
		loadComments(false);

		submitButton.setTextColor(getResources().getColor(R.color.text_pink));
		hasImage = false;

		headerView.setVisibility(View.GONE);

		if (commentType == CommentTypeEnum.Public.ordinal()) {
			commentBox.setVisibility(View.VISIBLE);
			commentInput.requestFocus();
			hintView.setText("发布评论");
			replyTargetBar.setVisibility(View.GONE);

		} else if (commentType == CommentTypeEnum.Reply.ordinal()) {
			// The Reply branch expects a serialized Comment12 under EXTRA_COMMENT. It sets the
			// same reply fields that setReplyTarget sets later.
			Comment12 comment = (Comment12) getIntent().getSerializableExtra(AppConfig.EXTRA_COMMENT);
			originalUserId = comment.userId;
			originalContent = comment.content;
			replyToCommentId = comment.id;
			images = comment.images;

			originalUserName = comment.userName;
			hintView.setText("回复 " + comment.userName);
			replyTargetBar.setVisibility(View.VISIBLE);
			commentBox.setVisibility(View.VISIBLE);
			commentInput.requestFocus();

		} else {
			commentBox.setVisibility(View.GONE);
			hintView.setText("发布评论");
			replyTargetBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void bindEvent() {
		backButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		photoOptionsButton.setOnClickListener(this);
		imageRemoveButton.setOnClickListener(this);
		replyTargetLayout.setOnClickListener(this);
		closeCommentBox.setOnClickListener(this);
		commentBox.setOnClickListener(this);

		// This must come after setOnClickListener, because setting a click listener makes the view
		// clickable again. The submit button therefore starts out disabled.
		submitButton.setClickable(false);
		commentInput.addTextChangedListener(new CommentTextWatcher(this));
		// 下拉刷新以及拖动加载更多时，用到OnScrollListener
		commentListView.setonRefreshListener(new CommentRefreshListener(this));
		commentListView.setOnScrollListener(new CommentScrollListener(this));
		commentInput.setOnFocusChangeListener(new CommentFocusListener(this));

	}

	@Override
	protected void onActivityResult(int resultCode, int data, Intent intent) {
		System.out.println("photo result");
		// A cancelled camera, gallery or crop step returns here and leaves the current preview
		// untouched.
		if (data != this.RESULT_OK) {
			return;
		}
		switch (resultCode) {
		case 80000:
			// The camera writes its photo to cameraUri through EXTRA_OUTPUT, so the crop is fed
			// that file and not the returned intent.
			cropImage(cameraUri);
			break;
		case 80001:
			if (intent != null) {
				cropImage(intent.getData());
			}
			break;
		case 80002:
			hasImage = true;
			imagePreviewFrame.setVisibility(View.VISIBLE);
			// The crop output was written to cropUri, so the preview loads the local file URI.
			imageLoader.displayImage(cropUri.toString(), imagePreview);
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			myActivity.finish();
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			break;
		case R.id.submitBtn:
			if (!StringUtil.isEmpty(commentInput.getText().toString())) {
				MobclickAgent.onEvent(ApplicationUtil.myContext, "submit_material_comment");
				// A local comment is built from the signed-in user's data and shown at once,
				// before the server confirms it.
				final Comment12 comment = new Comment12();
				comment.content = commentInput.getText().toString();
				comment.contentId = contentId;
				comment.userId = GlobalVarUtil.USERINFO.id;
				comment.userAvatar = RecipeStore.convert(GlobalVarUtil.USERINFO.avatar, FileInfo.class);
				comment.userName = GlobalVarUtil.USERINFO.name;
				comment.originalImages = images;
				comment.images = new ArrayList<FileInfo>();

				if (!StringUtil.isEmpty(originalUserId)) {
					comment.originalUserId = originalUserId;
					comment.originalcontent = originalContent;
					comment.originalCommentId = replyToCommentId;
					comment.originalUserName = originalUserName;
				}
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				// The minute-precision local time, for example "2020-01-05 14:30", is what the
				// list shows until the server returns its own.
				comment.timestamp = sdf.format(new Date(System.currentTimeMillis()));

				if (!hasImage) {
					MyComment myComment = new MyComment();
					myComment.setComment(comment);
					myComment.setId(UUID.randomUUID().toString());
					// State 1 marks a newly submitted comment. saveComment changes it to 2 when
					// the send call throws.
					myComment.setState(1);
					// Inserting at index 0 puts the new comment at the top, which is why the list
					// then scrolls to position 0.
					comments.add(0, myComment);
					commentAdapter.refresh(comments);
					saveComment(myComment);
				} else {
					// Reads the width and height of the cropped file under the keys "width" and
					// "height". The url stays a local file URI.
					Map<String, Integer> size = ImageUtils.getImageSize(cropUri.getPath());
					FileInfo f = new FileInfo();
					f.name = cropFileName;
					f.width = size.get("width");
					f.height = size.get("height");
					f.url = cropUri.toString();
					comment.images = new ArrayList<FileInfo>();
					comment.images.add(f);
					MyComment myComment = new MyComment();
					myComment.setComment(comment);
					myComment.setId(UUID.randomUUID().toString());
					myComment.setState(1);
					comments.add(0, myComment);
					commentAdapter.refresh(comments);
					// With an image, the comment is not saved here. It goes to
					// CommentImageUploader together with the handler and the crop file name.
					CommentImageUploader.upload(AppConfig.imageDir, cropFileName, commentHandler, myComment);
				}

				commentListView.smoothScrollToPosition(0);

				// Resets the compose area: box and preview hidden, input cleared, hint back to a
				// public comment. originalUserId is not cleared here.
				commentBox.setVisibility(View.GONE);
				imagePreviewFrame.setVisibility(View.GONE);
				hasImage = false;
				commentInput.setText("");
				hintView.setText("发布评论");
				replyTargetBar.setVisibility(View.GONE);
			} else {
				ViewUtil.showToast(myContext, "评论内容不能为空");
			}
			break;
		case R.id.layout_write_comment:
			commentBox.setVisibility(View.VISIBLE);
			commentInput.requestFocus();
			hintView.setText("发布评论");
			// Clearing originalUserId turns the next submit into a public comment, even if a reply
			// target was set before.
			originalUserId = "";
			replyTargetBar.setVisibility(View.GONE);
			break;
		case R.id.removeImageIV:
			hasImage = false;
			imagePreviewFrame.setVisibility(View.GONE);
			break;
		case R.id.uploadImageBT:
			photoDialog.show();
			commentInput.clearFocus();
			break;
		case R.id.comment_close:
			commentBox.setVisibility(View.GONE);
			break;
		default:
			break;
		}

	}

	private void saveComment(MyComment comment) {
		SaveCommentCallback saveCommentCallback = new SaveCommentCallback(commentHandler, comment);
		try {
			// Type 3 is the same first argument that loadComments sends. The reply is handled by
			// SaveCommentCallback, which carries the local comment.
			ApplicationUtil.serverProxy.begin_saveComment12(3, comment.getComment(),
					saveCommentCallback);
		} catch (Exception e) {
			// 提交失败时将本地评论标记为失败状态
			for (int i = 0; i < comments.size(); i++) {
				// The comment is found by its random local id. Its state becomes 2, and the
				// adapter is refreshed so the failure is visible.
				if (comments.get(i).getId().equals(comment.getId())) {
					comments.get(i).setState(2);
				}
			}
			commentAdapter.refresh(comments);
		}
	}

	private void updateComments(List<MyComment> list, boolean more) {

		// An empty or null page ends paging. On a refresh it also empties the list; on load-more
		// the rows already shown are kept.
		if (list == null || list.size() == 0) {
			noMoreData = true;
			if (!more) {
				comments.clear();
				commentAdapter.refresh(comments);
				commentListView.onRefreshComplete();
			}
			commentListView.onLoadMoreComplete();
			commentListView.setNoMoreData();
		} else {
			if (more == true) {
				comments.addAll(list);
				commentAdapter.refresh(comments);
			} else {
				// On a refresh the received list becomes the activity's list and a new adapter is
				// attached. Any reference to the old list held elsewhere no longer matches what is
				// shown.
				comments = list;
				commentAdapter = new CommentListAdapter(comments, myActivity, commentHandler, headerView, contentId,
						contentName, editable);
				commentListView.setAdapter(commentAdapter);
				commentListView.onRefreshComplete();
			}
			// A page shorter than pageSize marks the end. With pageSize 10, a page of 7 sets
			// noMoreData, while a page of 10 keeps load-more on.
			if (list.size() >= 0 && list.size() < AppConfig.pageSize) {
				commentListView.onLoadMoreComplete();
				commentListView.setNoMoreData();
				noMoreData = true;
			} else {
				commentListView.setHasMoreData();
			}
		}
	}

	private void loadComments(boolean more) {
		// The callback carries more, so the reply knows whether to append to the list or replace
		// it.
		CommentListCallback commentListCallback = new CommentListCallback(commentHandler, more);
		try {
			if (more) {
				ApplicationUtil.serverProxy.begin_getCommentList12(3, contentId, pageOffset,
						AppConfig.pageSize, commentListCallback);
			} else {
				ApplicationUtil.serverProxy.begin_getCommentList12(3, contentId, 0,
						AppConfig.pageSize, commentListCallback);
			}

		} catch (Exception e) {
			// On a send failure the empty view is hidden and a toast is shown, with no retry.
			loadFailed = true;
			emptyView.setVisibility(View.GONE);
			ViewUtil.showToast(myContext, AppConfig.requestErrorMessage);
		}

	}

	private void openCamera() {
		cameraUri = Uri.fromFile(new File(AppConfig.imageDir, "message_original.jpg"));
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera app writes the full photo to cameraUri. onActivityResult relies on that file
		// for request 80000.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
		try {
			intent.putExtra("return-data", true);
			intent.putExtra("camerasensortype", 2);
			intent.putExtra("noFaceDetection", true);
			intent.putExtra("autofocus", true);
			startActivityForResult(intent, 80000);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}

	}

	private void pickImage() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		startActivityForResult(intent, 80001);
	}

	/**
	 * 裁剪图片，使用系统自带剪切功能
	 * 
	 * @param uri
	 *            图片源Uri
	 */
	public void cropImage(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");

		// A fresh UUID name is made on each crop. The same name later becomes FileInfo.name and
		// the upload file name.
		cropFileName = UUID.randomUUID().toString() + ".jpg";

		cropUri = Uri.fromFile(new File(AppConfig.imageDir, cropFileName));

		// Asks the system crop activity for a square (1:1) image of AppConfig's output size,
		// written straight to cropUri.
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", AppConfig.cropOutputWidth);
		intent.putExtra("outputY", AppConfig.cropOutputHeight);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
		try {
			startActivityForResult(intent, 80002);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Reported under a different page name than the class name. The same string is used in
		// onResume so Umeng can pair the page events.
		MobclickAgent.onPageEnd("MaterialCommentActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MaterialCommentActivity");
		MobclickAgent.onResume(this);
	}

	/**
	 * Static entry points for the handler, listener and dialog classes.
	 */
	public static void saveComment(TutorialCommentActivity activity, MyComment comment) {
		activity.saveComment(comment);
	}

	public static void updateComments(TutorialCommentActivity activity, List list, boolean more) {
		activity.updateComments(list, more);
	}

	public static void loadComments(TutorialCommentActivity activity, boolean more) {
		activity.loadComments(more);
	}

	public static void openCamera(TutorialCommentActivity activity) {
		activity.openCamera();
	}

	public static void pickImage(TutorialCommentActivity activity) {
		activity.pickImage();
	}

	/**
	 * Returns the field itself, not a copy. After a refresh replaces the list, a reference taken
	 * earlier points at the old list.
	 */
	public static List getComments(TutorialCommentActivity activity) {
		return activity.comments;
	}

	public static CommentListAdapter getCommentAdapter(TutorialCommentActivity activity) {
		return activity.commentAdapter;
	}

	public static PullToRefreshListView getCommentListView(TutorialCommentActivity activity) {
		return activity.commentListView;
	}

	public static boolean isLoading(TutorialCommentActivity activity) {
		return activity.loading;
	}

	public static void setLoading(TutorialCommentActivity activity, boolean loading) {
		activity.loading = loading;
	}

	public static void setLoadFailed(TutorialCommentActivity activity, boolean loadFailed) {
		activity.loadFailed = loadFailed;
	}

	public static boolean isNoMoreData(TutorialCommentActivity activity) {
		return activity.noMoreData;
	}

	public static void setNoMoreData(TutorialCommentActivity activity, boolean noMoreData) {
		activity.noMoreData = noMoreData;
	}

	public static int getPageOffset(TutorialCommentActivity activity) {
		return activity.pageOffset;
	}

	public static void setPageOffset(TutorialCommentActivity activity, int pageOffset) {
		activity.pageOffset = pageOffset;
	}

	public static RelativeLayout getEmptyView(TutorialCommentActivity activity) {
		return activity.emptyView;
	}

	public static Button getSubmitButton(TutorialCommentActivity activity) {
		return activity.submitButton;
	}

	public static EditText getCommentInput(TutorialCommentActivity activity) {
		return activity.commentInput;
	}

	/**
	 * Does the same as the Reply branch of initValue, so a reply can start from a row in the list
	 * without reopening the screen.
	 */
	public static void setReplyTarget(TutorialCommentActivity activity, Comment12 comment) {
		activity.originalUserId = comment.userId;
		activity.originalContent = comment.content;
		activity.replyToCommentId = comment.id;
		activity.images = comment.images;
		activity.originalUserName = comment.userName;
		activity.hintView.setText("回复 " + comment.userName);
		activity.replyTargetBar.setVisibility(View.VISIBLE);
		activity.commentBox.setVisibility(View.VISIBLE);
		activity.commentInput.requestFocus();
	}
}
