/*
 * Composes a comment or a reply on a content item, made of text and picked images, and either
 * publishes it or keeps it as a local draft. initValue fills the editor from one of three sources:
 * a MyDraft passed in from the draft box, a stored draft found for the content id, or a fresh
 * start keyed by a new UUID. bindEvent and onActivityResult keep the shared state in step: myList,
 * edtContent, isChange and the publish button, which is clickable only while there is text or at
 * least one image. Publishing writes the draft under saveId, hands the comment to a
 * SaveCommentRunnable on a new thread, and finishes with the comment and saveId as the result.
 * Backing out with unsaved edits opens a save or update dialog instead of leaving.
 */
package com.prirelor.beike.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.topic.NoteImageShowActivity;
import com.prirelor.beike.adapter.CommentImageAdapter;
import com.prirelor.beike.bean.CommentTypeEnum;
import com.prirelor.beike.bean.EnumActivity;
import com.prirelor.beike.bean.MyDraft;
import com.prirelor.beike.component.CustomDialog;
import com.prirelor.beike.component.HorizontalProgressBarWithNumber;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.receiver.SaveCommentRunnable;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ImageTools;
import com.prirelor.beike.util.NoteUtil;
import com.prirelor.beike.util.PhotoOperate;
import com.prirelor.beike.util.SharePreferenceUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Comment;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.RefData;
import com.google.gson.Gson;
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

/**
 * Screen for writing one comment. saveId is the single key that ties the editor to its draft
 * record and to the background save started on publish.
 */
public class CommentActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout rlBack;
	private Button btnPublish;
	private EditText edtContent;// 输入框
	private LinearLayout llImages;// 图片容器
	private GridView gvImages;// 图片列表
	private RelativeLayout rlUploading;
	private TextView tvReplyUserName;
	private HorizontalProgressBarWithNumber pbUpload;// 水平进度条
	private RelativeLayout rlReplyInfo;
	private Dialog mySaveDraftDialog, myUpdateDraftDialog;// 保存草稿对话框
	/**
	 * Images attached to the comment. Loading a draft and returning from the image viewer both
	 * replace this list outright, so the adapter is handed the new list each time.
	 */
	private List<FileInfo> myList = new ArrayList<FileInfo>();// 要上传的图片文件列表

	/**
	 * Set in beforeTextChanged and read in onTextChanged to enforce the length limit.
	 */
	private CharSequence tmp = null;// 修改前的文本
	/**
	 * Set by any edit to text or images. Back navigation offers a draft dialog only when this is
	 * true.
	 */
	private boolean isChange;// 判断编辑页面是否修改

	private RefData refData;
	/**
	 * Taken from an existing draft or from the intent's "type" extra, with -1 if absent. It is
	 * passed on to the draft store and to SaveCommentRunnable.
	 */
	private int type;
	/**
	 * Key for the draft record. It is either reused from a loaded draft or a new random UUID, and
	 * it is also returned to the caller as the upload id.
	 */
	private String saveId;// 保存草稿的键
	private String contentId;
	/**
	 * Built anew by insertDraft or updateDraft. It stays null until one of them has run, so
	 * publish calls one of them before reading it.
	 */
	private Comment publishComment;// 最终发布的评论

	/**
	 * Request codes that tell the photo picker result apart from the image viewer result in
	 * onActivityResult.
	 */
	private final int UPLOAD_COVER_PHOTO = 4;// 选图
	private final int IMAGE_SHOW = 5;// 图片缩放
	private String album = "beike";
	/**
	 * Stays -1 when the intent has no comment type. Only CommentTypeEnum.Reply changes behaviour.
	 */
	private int commentType = -1;
	/**
	 * Reply target. An empty originalUserId means the comment is not a reply, and the reply banner
	 * stays hidden.
	 */
	private String originalUserId = "", originalContent = "",
			originalUserName = "";
	private List<FileInfo> originalImages = new ArrayList<FileInfo>();
	private String originalCommentId;

	private int enterActivity = -1;

	private CommentImageAdapter myAdapter;

	/**
	 * Compresses each picked photo before it is attached.
	 */
	PhotoOperate photoOperate = new PhotoOperate(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null bundle means the system is recreating this screen. Instead of restoring it,
		// the code finishes and restarts from LaunchActivity. super gets null so no saved state is
		// restored.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			// The layout is set before init so its views exist when init runs.
			setContentView(R.layout.layout_activity_comment);
			init();
		} else {
			super.onCreate(null);
			this.finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			this.startActivity(intent);
		}
	}

	@Override
	public void initValue() {
		isChange = false;// 是否修改

		// Drafts with no content are removed before any lookup, so a blank leftover is not loaded
		// as an existing draft.
		BusinessDao.deleteEmptyMyDraft();// 清除空草稿

		// The entry point decides where the editor's state comes from. Only MyDraftActivity, the
		// draft box, supplies a full MyDraft; -1 means no extra was given.
		enterActivity = getIntent().getIntExtra(
				GlobalVarUtil.INTENT_KEY_ACTIVITY, -1);

		mySaveDraftDialog = new MySaveDraftDialog(myActivity,
				R.style.pop_dialog, R.layout.layout_fn_dialog_save_draft);
		myUpdateDraftDialog = new MyUpdateDraftDialog(myActivity,
				R.style.pop_dialog, R.layout.layout_fn_dialog_update_draft);

		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		btnPublish = (Button) findViewById(R.id.btn_publish);
		edtContent = (EditText) findViewById(R.id.edt_content);
		llImages = (LinearLayout) findViewById(R.id.ll_images);
		gvImages = (GridView) findViewById(R.id.gv_images);
		rlUploading = (RelativeLayout) findViewById(R.id.rl_uploading);
		pbUpload = (HorizontalProgressBarWithNumber) findViewById(R.id.pb_upload);
		rlReplyInfo = (RelativeLayout) findViewById(R.id.rl_reply_info);
		tvReplyUserName = (TextView) findViewById(R.id.tv_reply_user_name);

		if (enterActivity != EnumActivity.MyDraftActivity.ordinal()) {
			commentType = getIntent().getIntExtra(
					GlobalVarUtil.INTENT_KEY_COMMENT_TYPE, -1);

			contentId = getIntent().getStringExtra("contentId");
			// A stored draft for the same contentId is resumed rather than starting over, so
			// repeated visits keep editing one draft under one saveId.
			MyDraft myDraft = BusinessDao.getNoteCommentDraft(contentId);
			if (myDraft != null) {// 存在草稿
				saveId = myDraft.getId();
				type = myDraft.getType();
				refData = myDraft.getRefData();
				Comment comment = new Gson().fromJson(myDraft.getContent(),
						Comment.class);
				// The draft's own images, text and contentId replace the intent's. The cursor is
				// put at the end of the restored text.
				myList = comment.images;
				edtContent.setText(comment.content);
				edtContent.setSelection(edtContent.getText().length());
				contentId = comment.contentId;
				// 回复评论时以本次回复对象为准
				if (commentType == CommentTypeEnum.Reply.ordinal()) {
					Comment replyComment = (Comment) getIntent().getSerializableExtra(
							GlobalVarUtil.INTENT_KEY_COMMENT);
					comment.originalUserId = replyComment.userId;
					comment.originalContent = replyComment.content;
					comment.originalCommentId = replyComment.id;
					comment.originalImages = replyComment.images;
					comment.originalUserName = replyComment.userName;
					edtContent.requestFocus();
				}
				if (!StringUtil.isEmpty(comment.originalUserId)) {
					originalUserId = comment.originalUserId;
					originalContent = comment.originalContent;
					originalCommentId = comment.originalCommentId;
					originalImages = comment.originalImages;
					originalUserName = comment.originalUserName;
					tvReplyUserName.setText("回复 " + originalUserName);
					rlReplyInfo.setVisibility(View.VISIBLE);
				} else {
					rlReplyInfo.setVisibility(View.GONE);
				}
			} else {// 不存在草稿

				// Fresh comment: refData is built from the intent's refDataId, refDataName and
				// refDataFileInfo, with the file info added as its single image.
				type = getIntent().getIntExtra("type", -1);
				refData = NoteUtil.getEmptyRefData();
				String id = getIntent().getStringExtra("refDataId");
				String name = getIntent().getStringExtra("refDataName");
				FileInfo fileInfo = (FileInfo) getIntent().getSerializableExtra(
						"refDataFileInfo");
				refData.id = id;
				refData.name = name;
				refData.images.add(fileInfo);

				// A new random key, so this comment gets its own draft record on first save.
				saveId = UUID.randomUUID().toString();

				// 回复评论
				if (commentType == CommentTypeEnum.Reply.ordinal()) {
					Comment comment = (Comment) getIntent().getSerializableExtra(
							GlobalVarUtil.INTENT_KEY_COMMENT);
					originalUserId = comment.userId;
					originalContent = comment.content;
					originalCommentId = comment.id;
					originalImages = comment.images;
					originalUserName = comment.userName;

					edtContent.requestFocus();

					tvReplyUserName.setText("回复 " + comment.userName);
					rlReplyInfo.setVisibility(View.VISIBLE);
				} else {
					rlReplyInfo.setVisibility(View.GONE);
				}
			}
		} else {// 从草稿箱进入
			// From the draft box: everything comes from the serialized MyDraft. The intent's
			// comment type is not read here, so any reply target comes only from the draft.
			MyDraft myDraft = (MyDraft) getIntent().getSerializableExtra(
					GlobalVarUtil.INTENT_KEY_MY_DRAFT);
			saveId = myDraft.getId();
			type = myDraft.getType();
			refData = myDraft.getRefData();
			Comment comment = new Gson().fromJson(myDraft.getContent(),
					Comment.class);
			myList = comment.images;
			edtContent.setText(comment.content);
			edtContent.setSelection(edtContent.getText().length());
			contentId = comment.contentId;
			if (!StringUtil.isEmpty(comment.originalUserId)) {
				originalUserId = comment.originalUserId;
				originalContent = comment.originalContent;
				originalCommentId = comment.originalCommentId;
				originalImages = comment.originalImages;
				originalUserName = comment.originalUserName;
				tvReplyUserName.setText("回复 " + originalUserName);
				rlReplyInfo.setVisibility(View.VISIBLE);
			} else {
				rlReplyInfo.setVisibility(View.GONE);
			}
		}
		
		// The adapter is built only after myList is final for this entry path, so it shows the
		// loaded draft's images.
		myAdapter = new CommentImageAdapter(myActivity,myList,llImages,gvImages);
		gvImages.setAdapter(myAdapter);
		
		// The keyboard request is posted 350 ms later instead of made now. showSoftInput made
		// before the field has window focus can be ignored.
		edtContent.postDelayed(new Runnable() {
			public void run() {
				InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				inputMethodManager.showSoftInput(edtContent, InputMethodManager.SHOW_FORCED);
			}
		}, 350);
	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		btnPublish.setOnClickListener(this);
		rlUploading.setOnClickListener(this);

		// Initial button state follows the same rule used everywhere here: disabled and grey when
		// the text is empty and there are no images.
		if (StringUtil.isEmpty(edtContent.getText().toString())
				&& (myList.size() == 0)) {
			btnPublish.setClickable(false);
			btnPublish.setTextColor(getResources().getColor(R.color.grey));
		} else {
			btnPublish.setClickable(true);
			btnPublish.setTextColor(getResources().getColor(
					R.color.tag_tv_recipe_count));
		}

		gvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View currentView,
					int position, long id) {
				// A position equal to the list size is the slot past the last image, treated as
				// "add picture". Any lower position opens the viewer on that image.
				if (position == myList.size()) {// 添加图片
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					if (imm != null) {
						imm.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
					}
					Intent intent = new Intent(myActivity,
							PhotoSelectorActivity.class);
					// 设置选图参数
					intent.putExtra("key_max", 1);
					intent.putExtra("key_camera_file",
							"step_original.jpg");
					intent.putExtra("key_camera_path",
							GlobalVarUtil.APP_FOLDER_PATH);
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					startActivityForResult(intent, UPLOAD_COVER_PHOTO);
					myActivity.overridePendingTransition(R.anim.in_from_bottom,
							R.anim.in_from_top); // 自定义动画
				} else {// 展开图片
					Intent intent = new Intent(myActivity,
							NoteImageShowActivity.class);
					// The whole list goes to the viewer. Its result replaces myList under
					// IMAGE_SHOW.
					intent.putExtra("FileInfos", (Serializable) myList);
					intent.putExtra("ID", position);
					startActivityForResult(intent, IMAGE_SHOW);
				}
			}
		});

		edtContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// tmp is the sequence handed to beforeTextChanged, so the check runs before the
				// new text is accepted. Within the limit, the button state is recomputed and the
				// edit is marked.
				if (tmp.length() <= GlobalVarUtil.LEN_COMMENT) {
					String content = edtContent.getText().toString();
					if (StringUtil.isEmpty(content)&&(myList.size() == 0)) {
						btnPublish.setClickable(false);
						btnPublish.setTextColor(getResources().getColor(
								R.color.grey));
					} else {
						btnPublish.setClickable(true);
						btnPublish.setTextColor(getResources().getColor(
								R.color.tag_tv_recipe_count));
					}
					isChange = true;
				} else {
					// Over the limit, the text is cut to the first LEN_COMMENT characters and the
					// cursor moved to the end. setText re-enters this watcher, which then takes
					// the first branch.
					CharSequence temp_str = tmp.subSequence(0,
							GlobalVarUtil.LEN_COMMENT);
					edtContent.setText(temp_str);
					edtContent.setSelection(temp_str.toString().length());
					ViewUtil.showShortToast(myActivity, "已超过最大可输入字数");
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				tmp = s;
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	@Override
	public void onClick(View v) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		switch (v.getId()) {
		case R.id.rl_back:// 后退按钮
			if (imm != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			// Unedited, or edited back to nothing, the screen closes without asking. Otherwise the
			// dialog depends on whether a draft already exists under saveId.
			if (!isChange) {
				finish();
				overridePendingTransition(0, R.anim.out_to_bottom);
			} else {
				if (StringUtil.isEmpty(edtContent.getText().toString())
						&& (myList.size() == 0)) {
					finish();
					overridePendingTransition(0, R.anim.out_to_bottom);
				} else {
					if (BusinessDao.isHaveDraft(saveId)) {// 已经有草稿
						myUpdateDraftDialog.show();
					} else {
						mySaveDraftDialog.show();
					}
				}
			}
			break;

		case R.id.btn_publish:// 发布评论
			// Validation repeats the empty check because the button may have been enabled by an
			// image pick.
			if (verifyNoteIsValid()) {
				// The button is disabled at once so a second tap cannot start a second save.
				btnPublish.setClickable(false);

				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}

				// The draft is written first; this also builds publishComment, which is null
				// before this point.
				if (BusinessDao.isHaveDraft(saveId)) {// 已经有草稿
					updateDraft(saveId);
				} else {
					insertDraft(saveId);
				}

				// An image-only comment gets the placeholder text. It is set after the draft call.
				if (StringUtil.isEmpty(publishComment.content)) {
					publishComment.content = "分享图片";
				}

				// Saving runs on its own thread, and the screen finishes without waiting for it.
				SaveCommentRunnable runnable = new SaveCommentRunnable(saveId,
						publishComment, type, myActivity);
				Thread thread = new Thread(runnable);
				thread.start();

				// 返回结果
				Intent intent = new Intent();
				intent.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT, publishComment);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_UPLOADID, saveId);
				myActivity.setResult(Activity.RESULT_OK, intent);
				myActivity.finish();
				overridePendingTransition(0, R.anim.out_to_bottom);
			}
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("CommentActivity"); // 统计页面
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("CommentActivity"); // 保证 onPageEnd 在onPause 之前调用
		MobclickAgent.onPause(this);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed sub-activities change nothing.
		if (resultCode == RESULT_OK) {
			@SuppressWarnings("rawtypes")
			List photos = null;
			switch (requestCode) {
			case UPLOAD_COVER_PHOTO:// 选图后显示
				if (data == null || data.getExtras() == null)
					break;
				// The picker returns PhotoModel objects under "photos". An empty or missing list
				// leaves the images unchanged.
				photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
				if (photos == null || photos.isEmpty()) {
					System.out.println("未选择图片");
				} else {
					btnPublish.setClickable(true);
					btnPublish.setTextColor(getResources().getColor(R.color.tag_tv_recipe_count));
					// Each photo is handled on its own. A missing file, a failed compression or an
					// exception shows a toast and moves on to the next photo.
					for (int i = 0; i < photos.size(); i++) {
						try {
							String path = ((PhotoModel) photos.get(i))
									.getOriginalPath();
							File originalFile = new File(path);
							if (originalFile.exists()) {
								// Only the compressed copy is attached, never the original path.
								File file = photoOperate.scal(path);
								if (file == null) {
									ViewUtil.showShortToast(myActivity, "压缩图片失败");
								} else {
									String savPath = file.getAbsolutePath();
									// 创建图片信息
									FileInfo fileInfo = new FileInfo();
									// 设置名称
									fileInfo.name = ImageTools
											.getFileName(savPath);
									// 设置路径
									fileInfo.url = "file://"
											+ savPath;
									// 设置宽高
									Map<String, Integer> size = ImageTools
											.getImageSize(savPath);
									fileInfo.width = size.get("width");
									fileInfo.height = size.get("height");
									// 添加图片
									myList.add(fileInfo);
								}
							} else {
								ViewUtil.showShortToast(myActivity, "该图片为无效图片");
							}
						} catch (Exception ex) {
							ViewUtil.showShortToast(myActivity, "压缩图片失败");
						}
					}
					// 更新图片列表
					myAdapter.update(myList);
					isChange = true;
				}
				break;
			case IMAGE_SHOW:
				// The viewer's returned list replaces myList. The button is then re-evaluated,
				// since the list may now be empty.
				myList = (List<FileInfo>) data.getSerializableExtra("FileInfos");
				myAdapter.update(myList);
				isChange = true;
				if (StringUtil.isEmpty(edtContent.getText().toString())
						&& (myList.size() == 0)) {
					btnPublish.setClickable(false);
					btnPublish.setTextColor(getResources().getColor(
							R.color.grey));
				} else {
					btnPublish.setClickable(true);
					btnPublish.setTextColor(getResources().getColor(
							R.color.tag_tv_recipe_count));
				}
				break;
			}
		}
	}

	/**
	 * 判断评论是否有效
	 */
	private boolean verifyNoteIsValid() {
		boolean isValid = true;

		// A comment is valid if it has any text or at least one image. For example, an empty text
		// with two images is valid.
		if (StringUtil.isEmpty(edtContent.getText().toString()) && (myList.size() == 0)) {
			isValid = false;
			ViewUtil.showShortToast(myActivity, "请输入评论内容或者选择一张图片");
		}

		return isValid;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean isKeyBack = false;
		// Only the first ACTION_DOWN of the back key is handled, so a held key does not open the
		// dialog twice. The same rules apply as for the on-screen back button.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0
				&& event.getAction() == KeyEvent.ACTION_DOWN) {

			if (!isChange) {
				finish();
				overridePendingTransition(0, R.anim.out_to_bottom); // 动画效果
			} else {
				if (StringUtil.isEmpty(edtContent.getText().toString()) && (myList.size() == 0)) {
					finish();
					overridePendingTransition(0, R.anim.out_to_bottom); // 动画效果
				} else {
					if (BusinessDao.isHaveDraft(saveId)) {// 已经有草稿
						myUpdateDraftDialog.show();
					} else {
						mySaveDraftDialog.show();
					}
				}
			}
		} else {
			// Every other key goes through normal dispatch.
			isKeyBack = super.dispatchKeyEvent(event);
		}

		return isKeyBack;
	}

	/**
	 * 插入草稿评论
	 */
	private void insertDraft(String id) {
		// The comment is rebuilt from the editor on every call. Author fields come from the
		// logged-in user in GlobalVarUtil.USERINFO.
		publishComment = new Comment();

		publishComment.content = this.edtContent.getText().toString();
		publishComment.contentId = contentId;
		publishComment.userId = GlobalVarUtil.USERINFO.id;
		publishComment.userAvatar = GlobalVarUtil.USERINFO.avatar;
		publishComment.userName = GlobalVarUtil.USERINFO.name;
		publishComment.originalImages = originalImages;
		publishComment.images = myList;
		// Minute-precision local time, as four-digit year, two-digit month, day, hour and minute.
		SimpleDateFormat simp = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String date = simp.format(new Date(System.currentTimeMillis()));
		publishComment.timestamp = date;

		// Reply fields are copied only for a reply. originalImages is always copied.
		if (!StringUtil.isEmpty(originalUserId)) {
			publishComment.originalUserId = originalUserId;
			publishComment.originalContent = originalContent;
			publishComment.originalCommentId = originalCommentId;
			publishComment.originalUserName = originalUserName;
		}

		// Creates the draft record under saveId, with its type and refData.
		BusinessDao.saveMyDraft(saveId, type, publishComment, refData,
				1);
	}

	/**
	 * Builds the comment the same way as insertDraft, but overwrites the existing record under
	 * saveId. Type and refData are not resent.
	 */
	private void updateDraft(String id) {
		publishComment = new Comment();

		publishComment.content = this.edtContent.getText().toString();
		publishComment.contentId = contentId;
		publishComment.userId = GlobalVarUtil.USERINFO.id;
		publishComment.userAvatar = GlobalVarUtil.USERINFO.avatar;
		publishComment.userName = GlobalVarUtil.USERINFO.name;
		publishComment.originalImages = originalImages;
		publishComment.images = myList;
		SimpleDateFormat simp = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String date = simp.format(new Date(System.currentTimeMillis()));
		publishComment.timestamp = date;

		if (!StringUtil.isEmpty(originalUserId)) {
			publishComment.originalUserId = originalUserId;
			publishComment.originalContent = originalContent;
			publishComment.originalCommentId = originalCommentId;
			publishComment.originalUserName = originalUserName;
		}

		BusinessDao.updateMyDraft(saveId, publishComment,
				1);
	}

	/**
	 * 草稿箱提示选择
	 * 
	 */
	class MySaveDraftDialog extends CustomDialog {
		private Button btnSave, btnNotSave;

		public MySaveDraftDialog(Activity act, int theme, int layout) {
			super(act, theme, layout);
		}

		public void initValue() {
			btnSave = (Button) myLayoutView.findViewById(R.id.btn_save);
			btnNotSave = (Button) myLayoutView.findViewById(R.id.btn_not_save);
		}

		public void bindEvent() {
			btnNotSave.setOnClickListener(new BtnOnClickListener());
			btnSave.setOnClickListener(new BtnOnClickListener());
		}

		private class BtnOnClickListener implements View.OnClickListener {
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.btn_save:// 保存
					if (mySaveDraftDialog.isShowing()) {
						mySaveDraftDialog.hide();
					}
					// Records in preferences that a draft now exists, then writes it before
					// closing.
					SharePreferenceUtil.setHaveDraftsState(myActivity,
							2);// 草稿箱状态设为2
					insertDraft(saveId);

					myActivity.finish();
					overridePendingTransition(0, R.anim.out_to_bottom);
					break;
				case R.id.btn_not_save:// 不保存
					if (mySaveDraftDialog.isShowing()) {
						mySaveDraftDialog.hide();
					}
					// Leaving without saving discards the edits. No draft is written.
					myActivity.finish();
					overridePendingTransition(0, R.anim.out_to_bottom);
					break;
				}
			}
		}
	}

	/**
	 * 草稿箱提示更新
	 * 
	 */
	class MyUpdateDraftDialog extends CustomDialog {
		private Button btnUpdate, btnNotUpdate;

		public MyUpdateDraftDialog(Activity act, int theme, int layout) {
			super(act, theme, layout);
		}

		public void initValue() {
			btnUpdate = (Button) myLayoutView.findViewById(R.id.btn_update);
			btnNotUpdate = (Button) myLayoutView
					.findViewById(R.id.btn_not_update);
		}

		public void bindEvent() {
			btnUpdate.setOnClickListener(new BtnOnClickListener());
			btnNotUpdate.setOnClickListener(new BtnOnClickListener());
		}

		private class BtnOnClickListener implements View.OnClickListener {
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.btn_update:// 更新
					if (myUpdateDraftDialog.isShowing()) {
						myUpdateDraftDialog.hide();
					}
					// Overwrites the stored draft with the current text and images, then closes.
					updateDraft(saveId);

					myActivity.finish();
					overridePendingTransition(0, R.anim.out_to_bottom);
					break;
				case R.id.btn_not_update:// 不更新
					if (myUpdateDraftDialog.isShowing()) {
						myUpdateDraftDialog.hide();
					}
					myActivity.finish();
					overridePendingTransition(0, R.anim.out_to_bottom);
					break;
				}
			}
		}
	}
}
