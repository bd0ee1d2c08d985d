/*
 * Runs the screen for writing a note with a title, body text, up to nine images, tags, an optional
 * original link and a switch for syncing to the user's city. The screen starts either blank, with
 * a fresh UUID draft id and an optional default tag from the intent, or from a saved draft whose
 * JSON content is parsed back into a Note. The fields myList, myTags, originalUrl and isChange are
 * shared by the click handlers, the text watchers and onActivityResult. On publish, insertDraft or
 * updateDraft first copies the form into publishNote and stores it under saveId; a background
 * thread running SaveNoteRunnable then takes over, and the caller gets a MyNote back. Leaving with
 * unsaved, non-empty content opens MySaveDraftDialog instead of closing.
 */
package com.prirelor.beike.activity.topic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.adapter.NoteImagesAdapter;
import com.prirelor.beike.bean.EnumActivity;
import com.prirelor.beike.bean.MyDraft;
import com.prirelor.beike.bean.MyNote;
import com.prirelor.beike.component.CustomDialog;
import com.prirelor.beike.component.HorizontalProgressBarWithNumber;
import com.prirelor.beike.component.SwitchButton;
import com.prirelor.beike.component.draggrid.DragGrid;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.receiver.SaveNoteRunnable;
import com.prirelor.beike.util.GaodeLocationUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ImageTools;
import com.prirelor.beike.util.NoteUtil;
import com.prirelor.beike.util.PhotoOperate;
import com.prirelor.beike.util.SharePreferenceUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ValuesKeyUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.ContentItem;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.RefData;
import com.prirelor.beikeInterface3.Tag;
import com.google.gson.Gson;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/*
 * 发布笔记
 */
public class PublishNoteActivity extends BaseActivity implements View.OnClickListener {
	private RelativeLayout rlBack;
	private Button btnPublish;
	private EditText edtContent;
	private EditText edtTitle;
	/**
	 * Parent layout of the image grid; it is handed to NoteImagesAdapter together with the grid.
	 */
	private LinearLayout llImages;// 图片放置的布局父布局。
	private DragGrid gvImages;// 显示的图片容器
	private HorizontalProgressBarWithNumber pbUpload;
	private RelativeLayout rlUploading;
	private RelativeLayout rlOriginalUrl;
	private TextView tvOriginalUrl;
	private String originalUrl;
	private TextView tvTag;
	private ScrollView svContent;
	private RelativeLayout rlPasteTag;
	private ImageView ivTag;
	private ImageView ivOriginalurl;
	private TextView tvPoint;
	private Dialog mySaveDraftDialog;
	private RelativeLayout rlSyncCity;//是否同步到城市
	private SwitchButton sbSyncCity;//开关

	// 单个图片的解析信息
	private List<FileInfo> myList = new ArrayList<FileInfo>();
	private NoteImagesAdapter myAdapter;
	/**
	 * Request codes checked in onActivityResult for the photo picker, tag editor, link editor and
	 * image viewer.
	 */
	private final int UPLOAD_COVER_PHOTO = 4;
	private final int PASTE_TAG = 1;
	private final int ADD_ORIGINAL_URL = 2;
	private final int IMAGE_SHOW = 5;
	private String album = "beike";// 自定义相册名称。
	/**
	 * Text seen by the body watcher's beforeTextChanged; onTextChanged measures and trims it.
	 */
	private CharSequence tmp;
	/**
	 * Same role as tmp, for the title field.
	 */
	private CharSequence tmp1;

	/**
	 * Stays -1 unless the intent carries a value; only EnumActivity.MyDraftActivity's ordinal
	 * selects the draft-editing path.
	 */
	private int enterActivity = -1; // 标识从哪个页面进入的
	/**
	 * Set by any text edit or returned result; while false, back closes the screen without asking.
	 */
	private boolean isChange;

	// 草稿ID
	private String saveId;
	/**
	 * Its fields are overwritten from the form each time insertDraft or updateDraft runs.
	 */
	private Note publishNote;// 要发布的笔记对象
	private RefData refData;
	private List<Tag> myTags = new ArrayList<Tag>();
	/**
	 * The tag the screen was opened with, or the first tag of a loaded draft; it is added back to
	 * the front of myTags on save if missing.
	 */
	private Tag defaulfTag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null bundle means the process recreated the screen; it restarts from
		// LaunchActivity instead of restoring, and passing null to super skips restoring saved
		// view state.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			// The layout has to be set before any findViewById call finds these views.
			setContentView(R.layout.layout_activity_publish_note);
			init();

		} else {
			super.onCreate(null);
			finish();// 立即结束activity
			Intent intent = new Intent(this, LaunchActivity.class); // 回到启动类
			startActivity(intent);
		}
	}

	@Override
	public void initValue() {
		isChange = false;
		// Empty drafts are removed before this screen checks or creates its own draft.
		BusinessDao.deleteEmptyMyDraft();
		enterActivity = getIntent().getIntExtra(
				GlobalVarUtil.INTENT_KEY_ACTIVITY, -1);
		mySaveDraftDialog = new MySaveDraftDialog(myActivity,
				R.style.pop_dialog, R.layout.layout_fn_dialog_save_draft);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		btnPublish = (Button) findViewById(R.id.btn_publish);
		edtContent = (EditText) findViewById(R.id.edt_content);
		edtTitle = (EditText) findViewById(R.id.edt_title);
		llImages = (LinearLayout) findViewById(R.id.ll_images);
		gvImages = (DragGrid) findViewById(R.id.gv_images);
		rlUploading = (RelativeLayout) findViewById(R.id.rl_uploading);
		pbUpload = (HorizontalProgressBarWithNumber) findViewById(R.id.pb_upload);
		rlOriginalUrl = (RelativeLayout) findViewById(R.id.rl_originalurl);
		rlPasteTag = (RelativeLayout) findViewById(R.id.rl_paste_tag);
		tvOriginalUrl = (TextView) findViewById(R.id.tv_originalurl);
		tvTag = (TextView) findViewById(R.id.tv_tag);
		svContent = (ScrollView) findViewById(R.id.sv_content);
		ivTag = (ImageView) findViewById(R.id.iv_tag_1);
		ivOriginalurl = (ImageView) findViewById(R.id.iv_originalurl_1);
		tvPoint = (TextView) findViewById(R.id.tv_point);
		rlSyncCity = (RelativeLayout) findViewById(R.id.rl_sync_city);
		sbSyncCity = (SwitchButton) findViewById(R.id.switch_sync_city);
		
		//处理原文链接的标签
		if (!StringUtil.isEmpty(GlobalVarUtil.ORIGINAL_URL_TAG)) {
			if (GlobalVarUtil.USERINFO.tags
					.contains(GlobalVarUtil.ORIGINAL_URL_TAG)) {
				rlOriginalUrl.setVisibility(View.VISIBLE);
			} else {
				rlOriginalUrl.setVisibility(View.GONE);
			}
		} else {
			rlOriginalUrl.setVisibility(View.GONE);
		}
		// 隐藏添加标签
		rlPasteTag.setVisibility(View.GONE);
		// Any enterActivity other than the drafts screen, including the -1 default, is treated as
		// a new note.
		if (enterActivity != EnumActivity.MyDraftActivity.ordinal()) {// 发笔记
			defaulfTag = (Tag) getIntent().getSerializableExtra("tag");
			if (defaulfTag != null && !StringUtil.isEmpty(defaulfTag.name)) {
				myTags.add(defaulfTag);
				// A topicType of "1" marks a city topic; such a note hides the sync-to-city row. A
				// null tag or one with an empty name falls to the else branch and shows the row.
				if (!StringUtil.isEmpty(defaulfTag.topicType)
						&& defaulfTag.topicType.equals("1")) {
					rlSyncCity.setVisibility(View.GONE);
				} else {
					//是否同步到城市显示并选择
					isSysncCityShow();
				}
			}else {
				//没有默认标签的时候显示
				isSysncCityShow();
			}
			refData = NoteUtil.getEmptyRefData();

			// A new random id is used, so no draft row exists yet and the first save inserts one.
			saveId = UUID.randomUUID().toString();
			publishNote = new Note();
		} else {
			// 从草稿箱进入编辑
			MyDraft myDraft = (MyDraft) getIntent().getSerializableExtra(
					GlobalVarUtil.INTENT_KEY_MY_DRAFT);
			saveId = myDraft.getId();
			refData = myDraft.getRefData();
			// The draft stores the Note as JSON, which Gson rebuilds here; text and images are
			// then read back out of it through NoteUtil.
			Note note = new Gson().fromJson(myDraft.getContent(), Note.class);
			publishNote = note;
			String content = NoteUtil.getNoteContent(note);
			List<FileInfo> images = NoteUtil.getNoteImage(note);
			myList = images;
			edtContent.setText(content);
			edtContent.setSelection(edtContent.getText().length());
			// The title comes from the ext map first, then note.title replaces it when that is
			// non-empty.
			if (note.ext != null && !StringUtil.isEmpty(note.ext.get(ValuesKeyUtil.VALUER_KEY_NOTE_TITLE))){
				edtTitle.setText(note.ext.get(ValuesKeyUtil.VALUER_KEY_NOTE_TITLE));
				edtTitle.setSelection(edtTitle.getText().length());
				
			}
			if(!StringUtil.isEmpty(note.title)){
				edtTitle.setText(note.title);
				edtTitle.setSelection(edtTitle.getText().length());
			}
			// Draft tags replace the list; if any tag is a city topic (topicType "1") the sync row
			// is hidden, otherwise isSysncCityShow decides the switch.
			myTags = note.tags;
			if (myTags ==null) {
				myTags = new ArrayList<Tag>();
				isSysncCityShow();
			}else {
				if (myTags.size() >0) {
					defaulfTag = myTags.get(0);
					boolean isCityNote = false;
					for (int i = 0; i < myTags.size(); i++) {
						if (!StringUtil.isEmpty(myTags.get(i).topicType)&& myTags.get(i).topicType.equals("1")) {
							isCityNote = true;
							break;
						}
					}
					if (isCityNote) {
						rlSyncCity.setVisibility(View.GONE);
					}else {
						
						isSysncCityShow();
					}
				}else {
					//没有标签的时候显示
					isSysncCityShow();
				}
			}

			originalUrl = note.originalUrl;
		}

		setTagAndUrl();
		myAdapter = new NoteImagesAdapter(myActivity, myList, llImages,
				gvImages);

		gvImages.setAdapter(myAdapter);
		// The hint under the grid is shown only when there are at least two images.
		if (myList.size() >= 2) {
			tvPoint.setVisibility(View.VISIBLE);
		} else {
			tvPoint.setVisibility(View.GONE);
		}
		// Focusing and forcing the keyboard is delayed 350 ms so it runs after the window is laid
		// out.
		edtContent.postDelayed(new Runnable() {
			@Override
			public void run() {
				edtContent.requestFocus();
				InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(edtContent,
						InputMethodManager.SHOW_FORCED);
			}
		}, 350);

	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		btnPublish.setOnClickListener(this);
		rlUploading.setOnClickListener(this);
		rlOriginalUrl.setOnClickListener(this);
		rlPasteTag.setOnClickListener(this);
		// Publish starts enabled only when the body has text, which is the case only for a draft
		// with content.
		if (StringUtil.isEmpty(edtContent.getText().toString())) {
			btnPublish.setClickable(false);
			btnPublish.setTextColor(getResources().getColor(R.color.grey));
		} else {
			btnPublish.setClickable(true);
			btnPublish.setTextColor(getResources().getColor(
					R.color.tag_tv_recipe_count));
		}

		// Touching the scroll area hides the keyboard and clears focus; returning false lets the
		// ScrollView still scroll.
		svContent.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager imm = (InputMethodManager) myActivity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null)
					imm.hideSoftInputFromWindow(
							edtContent.getWindowToken(), 0);
				edtTitle.clearFocus();
				edtContent.clearFocus();
				return false;
			}
		});

		gvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null)
					imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
				// A position equal to myList.size() is the cell after the last image, so it opens
				// the picker; otherwise the tapped image opens in the viewer.
				if (position == myList.size()) {
					Intent intent = new Intent(myActivity,
							PhotoSelectorActivity.class);
					// The picker may add only up to the nine-image total, e.g. 3 images already
					// present allow 6 more.
					intent.putExtra("key_max", 9 - myList.size());
					intent.putExtra("key_camera_file", "step_original.jpg");
					intent.putExtra("key_camera_path",
							GlobalVarUtil.APP_FOLDER_PATH);
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					startActivityForResult(intent, UPLOAD_COVER_PHOTO);
					myActivity.overridePendingTransition(R.anim.in_from_bottom,
							R.anim.in_from_top);
				} else {
					Intent intent = new Intent(myActivity,
							NoteImageShowActivity.class);
					// The viewer gets the whole list and the tapped index, and returns the edited
					// list under the same key with IMAGE_SHOW.
					intent.putExtra("FileInfos", (Serializable) myList);
					intent.putExtra("ID", position);
					startActivityForResult(intent, IMAGE_SHOW);

				}

			}
		});

		edtContent.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Within LEN_NOTE characters, the publish button follows whether the body is
				// empty. Longer text is cut to the first LEN_NOTE characters; the setText call
				// runs this watcher again, and that pass takes the first branch.
				if (tmp.length() <= GlobalVarUtil.LEN_NOTE) {
					String content = edtContent.getText().toString();
					if (StringUtil.isEmpty(content)) {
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
					CharSequence temp_str = tmp.subSequence(0,
							GlobalVarUtil.LEN_NOTE);
					edtContent.setText(temp_str);
					edtContent.setSelection(temp_str.toString().length());
					ViewUtil.showShortToast(myActivity, "已超过最大可输入字数");
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				tmp = s;
			}

			public void afterTextChanged(Editable s) {

			}
		});

		// 添加事件监听----------------------
		edtTitle.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The title is only cut to LEN_RECIPE_NAME characters; it does not affect the
				// publish button.
				if (tmp1.length() <= GlobalVarUtil.LEN_RECIPE_NAME) {
					String title = edtTitle.getText().toString();

				} else {
					CharSequence temp_str = tmp1.subSequence(0,
							GlobalVarUtil.LEN_RECIPE_NAME);
					edtTitle.setText(temp_str);
					edtTitle.setSelection(temp_str.toString().length());
					ViewUtil.showShortToast(myActivity, "已超过最大可输入字数");
				}
				isChange = true;
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				tmp1 = s;
			}

			public void afterTextChanged(Editable s) {

			}
		});
		
		// The choice is saved per user id as 1 or 0, and isSysncCityShow reads it back next time.
		// Turning it on with no CITY_CODE asks for a location fix so a city code can be filled in.
		sbSyncCity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				System.out.println("isChecked = " +isChecked);
				if (isChecked) {
					StringUtil.saveNoteIsSyncCity(myActivity, GlobalVarUtil.USERINFO.id, 1);
					if (StringUtil.isEmpty(GlobalVarUtil.CITY_CODE)) {
						new GaodeLocationUtil();
						GaodeLocationUtil.getGaodeLocation(getApplicationContext(), true);
					}
					
				}else {
					StringUtil.saveNoteIsSyncCity(myActivity, GlobalVarUtil.USERINFO.id, 0);
				}
			}
		});

	}

	@Override
	public void onClick(View v) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		switch (v.getId()) {
		case R.id.rl_back:
			if (imm != null)
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			// Back closes at once when nothing changed, or when every part of the note (text,
			// images, title, tags, link) is empty; otherwise the save-draft dialog asks first.
			if (!isChange) {
				finish();
				overridePendingTransition(0, R.anim.out_to_bottom);
			} else {// 内容全部为空时直接退出
				if (StringUtil.isEmpty(edtContent.getText().toString())
						&& myList.size() == 0
						&& StringUtil.isEmpty(edtTitle.getText().toString())
						&& myTags.size() == 0
						&& StringUtil.isEmpty(originalUrl)) {
					finish();
					overridePendingTransition(0, R.anim.out_to_bottom);
				} else {
					mySaveDraftDialog.show();
				}
			}

			break;
		case R.id.btn_publish:// 保存笔记并上传

			// Only the body text is required; verifyNoteIsValid shows a toast and nothing happens
			// when it is empty.
			if (verifyNoteIsValid()) {
				// The button is disabled right away so a second tap cannot start another upload.
				btnPublish.setClickable(false);
				if (imm != null)
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

				// Saving the draft first fills publishNote from the form, so the runnable below
				// gets a complete note; if the upload does not finish, the note is still in the
				// drafts.
				if (BusinessDao.isHaveDraft(saveId)) { // 判断草稿是否存在，如果存在则更改草稿
					
					updateDraft(saveId);
				} else { // 不存在则插入到草稿箱
					insertDraft(saveId);
				}
				SaveNoteRunnable runnable = new SaveNoteRunnable(saveId,
						publishNote, 1, myActivity);
				Thread thread = new Thread(runnable);
				thread.start();

				Intent intent = new Intent();
				MyNote myNote = new MyNote();
				myNote.setId(saveId);
				myNote.setNote(publishNote);
				// State -1 is handed to the caller with the note while the upload thread is still
				// running.
				myNote.setState(-1);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, myNote);
				myActivity.setResult(Activity.RESULT_OK, intent);
				myActivity.finish();
				overridePendingTransition(0, R.anim.out_to_bottom);

			}
			break;
		case R.id.rl_paste_tag: // 添加或编辑标签
			if (imm != null)
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			Intent intent = new Intent(myActivity, PasteTagActivity.class);
			// The tag editor gets the current list and returns the edited list under the same key.
			intent.putExtra("tagList", (Serializable) myTags);
			myActivity.startActivityForResult(intent, PASTE_TAG);
			myActivity.overridePendingTransition(R.anim.in_from_bottom,
					R.anim.in_from_top);
			break;
		case R.id.rl_originalurl: // 添加原文链接
			Intent intentPaste = new Intent(myActivity, EditorNotesLink.class);
			intentPaste.putExtra("originalUrl", (Serializable) originalUrl);
			myActivity.startActivityForResult(intentPaste, ADD_ORIGINAL_URL);
			myActivity.overridePendingTransition(R.anim.in_from_bottom,
					R.anim.in_from_top);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("PublishNoteActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("PublishNoteActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results are ignored for every request code.
		if (resultCode != RESULT_OK)
			return;
		switch (requestCode) {
		case PASTE_TAG: {
			if (data != null) {
				isChange = true;
				myTags = (List<Tag>) data.getSerializableExtra("tagList");
				if (myTags.size() > 0) {
					// The label shows the first tag and the count, e.g. tags A, B, C give "A
					// 等3个标签".
					tvTag.setText(myTags.get(0).name + " 等" + myTags.size()
							+ "个标签");
					tvTag.setTextColor(getResources()
							.getColor(R.color.bg_tv_30));
					ivTag.setImageResource(R.drawable.ico_tag_finished);

				} else {
					tvTag.setText("添加标签");
					tvTag.setTextColor(getResources().getColor(R.color.grey));
					ivTag.setImageResource(R.drawable.ico_tag);
				}
			}
			break;
		}
		case ADD_ORIGINAL_URL: {
			if (data != null) {
				isChange = true;
				// An empty link from the editor resets the row to its placeholder text and icon.
				originalUrl = data.getStringExtra("originalUrl");
				if (!StringUtil.isEmpty(originalUrl)) {
					tvOriginalUrl.setText(originalUrl);
					tvOriginalUrl.setTextColor(getResources().getColor(
							R.color.bg_tv_30));
					ivOriginalurl
							.setImageResource(R.drawable.ico_link_finished);
				} else {
					tvOriginalUrl.setText("原文链接");
					tvOriginalUrl.setTextColor(getResources().getColor(
							R.color.grey));
					ivOriginalurl.setImageResource(R.drawable.ico_link);
				}
			}
			break;
		}
		case IMAGE_SHOW: {
			// The viewer's list replaces myList, so images removed or reordered there apply here.
			myList = (List<FileInfo>) data.getSerializableExtra("FileInfos");

			myAdapter.update(myList);
			isChange = true;
			if (myList.size() >= 2) {
				tvPoint.setVisibility(View.VISIBLE);
			} else {
				tvPoint.setVisibility(View.GONE);
			}
			break;

		}
		case UPLOAD_COVER_PHOTO:
			if (data != null && data.getExtras() != null) {
				List<PhotoModel> photos = (List<PhotoModel>) data.getExtras()
						.getSerializable("photos");
				if (photos != null && !photos.isEmpty()) {
					// Each picked photo is checked on its own: a missing file or a failed scaling
					// shows a toast and skips only that photo, and the loop goes on with the rest.
					for (int i = 0; i < photos.size(); i++) {
						try {
							String path = photos.get(i).getOriginalPath();
							File f = new File(path);
							if (f.exists()) {
								File file = photoOperate.scal(path);
								if (file == null) {
									ViewUtil
											.showShortToast(myActivity, "压缩图片失败");
								} else {
									String savPath = file.getAbsolutePath();
									FileInfo fileInfo = new FileInfo();
									fileInfo.name = ImageTools
											.getFileName(savPath);
									fileInfo.url = "file://" + savPath;
									Map<String, Integer> size = ImageTools
											.getImageSize(savPath);
									fileInfo.width = size.get("width");
									fileInfo.height = size.get("height");

									myList.add(fileInfo);
								}
							} else {
								ViewUtil.showShortToast(myActivity, "该图片为无效图片");
							}
						} catch (Exception e) {
							ViewUtil.showShortToast(myActivity, "压缩图片失败");
							e.printStackTrace();
						}

					}
					// The adapter is refreshed once after the whole batch.
					myAdapter.update(myList);
					isChange = true;
					if (myList.size() >= 2) {
						tvPoint.setVisibility(View.VISIBLE);
					} else {
						tvPoint.setVisibility(View.GONE);
					}
				} else {
					System.out.println("未选择图片");
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Created with the activity, so scaling is available when the picker result arrives.
	 */
	PhotoOperate photoOperate = new PhotoOperate(this);

	/**
	 * 验证笔记内容是否为空
	 */
	private boolean verifyNoteIsValid() {
		// Title, images, tags and link are optional; only empty body text makes the note invalid.
		boolean isValid = true;
		if (StringUtil.isEmpty(edtContent.getText().toString())) {
			isValid = false;
			ViewUtil.showShortToast(myActivity, "请输入要说的话...");
		}
		return isValid;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		boolean result = false;
		int kc = event.getKeyCode();
		// Only the first key-down of back is handled here, with the same exit rule as the back
		// button. Repeats while held, key-up and all other keys go to super.
		if (kc == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			if (!isChange) {
				finish();
				overridePendingTransition(0, R.anim.out_to_bottom);
			} else {// 内容全部为空时直接退出
				if (StringUtil.isEmpty(edtContent.getText().toString())
						&& myList.size() == 0
						&& StringUtil.isEmpty(edtTitle.getText().toString())
						&& myTags.size() == 0
						&& StringUtil.isEmpty(originalUrl)) {
					finish();
					overridePendingTransition(0, R.anim.out_to_bottom);
				} else {
					mySaveDraftDialog.show();
				}
			}
		} else {
			result = super.dispatchKeyEvent(event);
		}
		return result;
	}



	/**
	 * 将笔记保存到草稿中
	 * 
	 * @param id
	 */
	private void insertDraft(String id) {
		// The ext map is rebuilt on every save from the current global location values.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put(ValuesKeyUtil.VALUES_KEY_LNG, GlobalVarUtil.LOCATION_LNG);
		map.put(ValuesKeyUtil.VALUES_KEY_LAT, GlobalVarUtil.LOCATION_LAT);
		map.put(ValuesKeyUtil.VALUES_KEY_ASSRESS,
				GlobalVarUtil.LOCATION_ADDRESS);
		// The sync flag "1" and the note's cityCode are set only when the row is visible, the
		// switch is on, and a city code is known.
		if (rlSyncCity.getVisibility() == View.VISIBLE && sbSyncCity.isChecked() && !StringUtil.isEmpty(GlobalVarUtil.CITY_CODE)) {
			map.put(ValuesKeyUtil.VALUES_KEY_IS_SYNC_CITY, "1");
			if (!StringUtil.isEmpty(GlobalVarUtil.CITY_CODE)) {
				publishNote.cityCode = GlobalVarUtil.CITY_CODE;
			}
		}
		if (!StringUtil.isEmpty(edtTitle.getText().toString()))
			publishNote.title = edtTitle.getText().toString();
		else
			publishNote.title = "";
		publishNote.ext = map;
		// The default tag goes back to the front of the list when no tag with the same name is
		// present, so a tag removed in the editor returns on save.
		if (defaulfTag != null && !StringUtil.isEmpty(defaulfTag.name)) {
			boolean isHave = false;
			for (int i = 0; i < myTags.size(); i++) {
				if (myTags.get(i).name.equals(defaulfTag.name)) {
					isHave = true;
				}
			}
			if (!isHave) {
				myTags.add(0, defaulfTag);
			}
		}
		publishNote.tags = myTags;
		if (!StringUtil.isEmpty(originalUrl))
			publishNote.originalUrl = originalUrl;
		else
			publishNote.originalUrl = "";
		// Items are rebuilt from scratch: a type "1" text item first, then one type "2" item per
		// image in grid order. Text with two images gives three items: 1, 2, 2.
		publishNote.contentItems = new ArrayList<ContentItem>();
		if (!StringUtil.isEmpty(edtContent.getText().toString())) {
			ContentItem item = new ContentItem();
			item.type = "1";
			item.text = edtContent.getText().toString();
			item.image = new FileInfo();
			item.videoCover = new FileInfo();
			publishNote.contentItems.add(0,item);
		}
		if (myList != null && myList.size() > 0) {
			for (int i = 0; i < myList.size(); i++) {
				ContentItem item = new ContentItem();
				item.type = "2";
				item.image = myList.get(i);
				item.videoCover = new FileInfo();
				publishNote.contentItems.add(item);
			}
		}
		publishNote.creator = GlobalVarUtil.USERINFO;
		publishNote.refDataInfo = NoteUtil.getEmptyRefData();
		// The creation time is local time to the minute, and it is reset on every save.
		SimpleDateFormat simp = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String date = simp.format(new Date(System.currentTimeMillis()));
		publishNote.createDt = date;

		// A new draft row is written under saveId together with the refData from the intent or the
		// loaded draft.
		BusinessDao.saveMyDraft(saveId, 6, publishNote, refData, 1);
	}

	/**
	 * 更新草稿
	 * 
	 * @param id
	 */
	private void updateDraft(String id) {
		// Builds publishNote the same way insertDraft does, but rewrites the existing row; a
		// change to how the note is built must be made in both methods.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put(ValuesKeyUtil.VALUES_KEY_LNG, GlobalVarUtil.LOCATION_LNG);
		map.put(ValuesKeyUtil.VALUES_KEY_LAT, GlobalVarUtil.LOCATION_LAT);
		map.put(ValuesKeyUtil.VALUES_KEY_ASSRESS,
				GlobalVarUtil.LOCATION_ADDRESS);
		if (rlSyncCity.getVisibility() == View.VISIBLE && sbSyncCity.isChecked() && !StringUtil.isEmpty(GlobalVarUtil.CITY_CODE)) {
			map.put(ValuesKeyUtil.VALUES_KEY_IS_SYNC_CITY, "1");
			if (!StringUtil.isEmpty(GlobalVarUtil.CITY_CODE)) {
				publishNote.cityCode = GlobalVarUtil.CITY_CODE;
			}
		}
		if (!StringUtil.isEmpty(edtTitle.getText().toString()))
			publishNote.title = edtTitle.getText().toString();
		else
			publishNote.title = "";
		publishNote.ext = map;
		if (defaulfTag != null && !StringUtil.isEmpty(defaulfTag.name)) {
			boolean isHave = false;
			for (int i = 0; i < myTags.size(); i++) {
				if (myTags.get(i).name.equals(defaulfTag.name)) {
					isHave = true;
				}
			}
			if (!isHave) {
				myTags.add(0, defaulfTag);
			}
		}
		publishNote.tags = myTags;
		if (!StringUtil.isEmpty(originalUrl))
			publishNote.originalUrl = originalUrl;
		else
			publishNote.originalUrl = "";
		publishNote.creator = GlobalVarUtil.USERINFO;
		publishNote.contentItems = new ArrayList<ContentItem>();
		if (!StringUtil.isEmpty(edtContent.getText().toString())) {
			ContentItem item = new ContentItem();
			item.type = "1";
			item.text = edtContent.getText().toString();
			item.image = new FileInfo();
			item.videoCover = new FileInfo();
			publishNote.contentItems.add(0,item);
		}
		if (myList != null && myList.size() > 0) {
			for (int i = 0; i < myList.size(); i++) {
				ContentItem item = new ContentItem();
				item.type = "2";
				item.image = myList.get(i);
				item.videoCover = new FileInfo();
				publishNote.contentItems.add(item);
			}
		}
		publishNote.refDataInfo = NoteUtil.getEmptyRefData();
		SimpleDateFormat simp = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String date = simp.format(new Date(System.currentTimeMillis()));
		publishNote.createDt = date;
		// Writes over the draft row stored under saveId.
		BusinessDao.updateMyDraft(saveId, publishNote, 1);
	}

	/**
	 * 设置标签或者原文链接的显示状态
	 */
	private void setTagAndUrl() {
		// Gives the tag and link rows their filled or placeholder text, colour and icon from
		// myTags and originalUrl; onActivityResult repeats the same rules.
		if (myTags != null && myTags.size() > 0) {
			tvTag.setText(myTags.get(0).name + " 等" + myTags.size() + "个标签");
			tvTag.setTextColor(getResources().getColor(R.color.bg_tv_30));
			ivTag.setImageResource(R.drawable.ico_tag_finished);
		} else {
			tvTag.setText("添加标签");
			tvTag.setTextColor(getResources().getColor(R.color.grey));
			ivTag.setImageResource(R.drawable.ico_tag);
		}
		if (!StringUtil.isEmpty(originalUrl)) {
			tvOriginalUrl.setText(originalUrl);
			tvOriginalUrl.setTextColor(getResources().getColor(R.color.bg_tv_30));
			ivOriginalurl.setImageResource(R.drawable.ico_link_finished);
		} else {
			tvOriginalUrl.setText("原文链接");
			tvOriginalUrl.setTextColor(getResources().getColor(R.color.grey));
			ivOriginalurl.setImageResource(R.drawable.ico_link);
		}
	}

	
	/**
	 * Shows the sync row; the switch is on only when a city code is known and this user's saved
	 * choice is 1.
	 */
	private void isSysncCityShow() {
		rlSyncCity.setVisibility(View.VISIBLE);
		if (!StringUtil.isEmpty(GlobalVarUtil.CITY_CODE) && StringUtil.getNoteIsSyncCity(myActivity, GlobalVarUtil.USERINFO.id) == 1) {
			sbSyncCity.setChecked(true);
		}else {
			sbSyncCity.setChecked(false);
		}
	}
	/**
	 * 退出或后退界面时弹出是否保存草稿对话框。
	 */
	class MySaveDraftDialog extends CustomDialog {
		private Button btnSave;
		private Button btnNotSave;

		public MySaveDraftDialog(Activity act, int theme, int layout) {
			super(act, theme, layout);
		}

		@Override
		public void initValue() {
			btnSave = (Button) myLayoutView.findViewById(R.id.btn_save);
			btnNotSave = (Button) myLayoutView.findViewById(R.id.btn_not_save);
		}

		@Override
		public void bindEvent() {
			btnNotSave.setOnClickListener(new BtnOnClickListener());
			btnSave.setOnClickListener(new BtnOnClickListener());
		}

		private class BtnOnClickListener implements android.view.View.OnClickListener {

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.btn_save: // 保存
					if (mySaveDraftDialog.isShowing()) {
						mySaveDraftDialog.hide();
					}
					// Save writes 2 as the drafts state, stores or updates the draft under saveId,
					// then closes the screen.
					SharePreferenceUtil.setHaveDraftsState(myActivity, 2);
					if (BusinessDao.isHaveDraft(saveId)) { // 判断草稿是否存在，如果存在则更改草稿
						updateDraft(saveId);
					} else { // 不存在则插入到草稿箱
						insertDraft(saveId);
					}

					myActivity.finish();
					overridePendingTransition(0, R.anim.out_to_bottom);
					break;
				// Closes without writing; a draft row already saved under saveId, such as a draft
				// opened for editing, stays as it was.
				case R.id.btn_not_save: // 不保存
					if (mySaveDraftDialog.isShowing()) {
						mySaveDraftDialog.hide();
					}
					myActivity.finish();
					overridePendingTransition(0, R.anim.out_to_bottom);
					break;
				default:
					break;
				}
			}
		}
	}

}
