/*
 * Screen for writing a note about a referenced item (type, id, name and image taken from the
 * intent), or for resuming a saved draft of such a note. initValue finds the views and fills them,
 * either from intent extras with a fresh UUID draft key or from a MyDraft whose JSON content is
 * parsed with Gson. bindEvent then wires listeners onto those same views, so it must run after
 * initValue. Text, images, tags and the original link live in fields shared by the listeners,
 * onActivityResult and the two draft writers, and isChange records whether any of them was edited.
 * Publishing and saving both go through insertDraft or updateDraft, which rebuild publishNote from
 * those fields before it is stored or handed to a background SaveNoteRunnable.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.topic.EditorNotesLink;
import com.prirelor.beike.activity.topic.NoteImageShowActivity;
import com.prirelor.beike.activity.topic.PasteTagActivity;
import com.prirelor.beike.adapter.NoteImagesAdapter;
import com.prirelor.beike.bean.EnumActivity;
import com.prirelor.beike.bean.MyDraft;
import com.prirelor.beike.component.CustomDialog;
import com.prirelor.beike.component.HorizontalProgressBarWithNumber;
import com.prirelor.beike.component.SwitchButton;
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

/**
 * 发布点评
 */
public class PublishNoteByRefDataActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout rlBack ,rlOriginalUrl ,rlPasteTag,rlSyncCity;
	private Button btnPublish;
	private EditText edtContent;
	private LinearLayout llImages;
	private GridView gvImages;
	private RelativeLayout rlUploading;
	private HorizontalProgressBarWithNumber pbUpload;
	private TextView tvPoint;

	/**
	 * Images attached to the note, in display order. The grid adapter, the picker's remaining
	 * count, the hint view and the image content items built for saving all read it. It is
	 * replaced as a whole from a draft or from the image viewer's result.
	 */
	private List<FileInfo> myList = new ArrayList<FileInfo>();

	/**
	 * Request codes for the child screens; onActivityResult dispatches on them, so each must be
	 * distinct.
	 */
	private final int UPLOAD_COVER_PHOTO = 4;
	private final int PASTE_TAG = 1;
	private final int ADD_ORIGINAL_URL = 2;
	private final int IMAGE_SHOW = 5;

	private EditText edtTitle;
	private ScrollView svContent ;

	private TextView tvOriginalUrl,tvTag;
	/**
	 * Link set through EditorNotesLink. Null or empty means no link, and the draft writers then
	 * store an empty string.
	 */
	private String originalUrl;
	/**
	 * Tags chosen through PasteTagActivity. A resumed draft with null tags gets an empty list, so
	 * later size checks can rely on a non-null list.
	 */
	private List<Tag> myTags = new ArrayList<Tag>();
	private ImageView ivTag,ivOriginalurl;

	/**
	 * Item the note refers to. It is attached to publishNote as refDataInfo and is also passed
	 * separately to the draft store.
	 */
	private RefData refData;

	/**
	 * One Note object reused for every save. The draft writers overwrite the fields they build,
	 * while other fields keep whatever a loaded draft held.
	 */
	private Note publishNote ;
	
	private SwitchButton sbSyncCity ;
	
	/**
	 * Set by text edits, result screens and image changes. The back handlers read it to decide
	 * whether to leave directly or offer to save a draft.
	 */
	private boolean isChange ;//判断是否有改变
	/**
	 * Set in beforeTextChanged of the content watcher (tmp) and the title watcher (tmp1), and read
	 * in the matching onTextChanged.
	 */
	private CharSequence tmp;  
	private CharSequence tmp1;  

	private Dialog mySaveDraftDialog ;
	
	/**
	 * Key of this note's draft. It is a new random UUID for a fresh note or the resumed draft's
	 * id, so repeated saves and the publish step all target one record.
	 */
	private String saveId ;

	private NoteImagesAdapter myAdapter;
	private String album = "beike";
	
	/**
	 * Ordinal of the EnumActivity passed by the caller, or -1 when absent. Only MyDraftActivity
	 * changes behaviour, loading a draft instead of intent fields.
	 */
	private int enterActivity = -1 ;	//判断从何处进入到此页面
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// With saved state present the screen is not rebuilt. It finishes and opens LaunchActivity
		// instead, and super receives null so the saved bundle is ignored.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_publish_note);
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
		isChange = false ;
		BusinessDao.deleteEmptyMyDraft() ;
		enterActivity = getIntent().getIntExtra(GlobalVarUtil.INTENT_KEY_ACTIVITY, -1);
		mySaveDraftDialog = new MySaveDraftDialog(myActivity, R.style.pop_dialog, R.layout.layout_fn_dialog_save_draft);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		btnPublish = (Button) findViewById(R.id.btn_publish);
		edtContent = (EditText) findViewById(R.id.edt_content);
		llImages = (LinearLayout) findViewById(R.id.ll_images);
		gvImages = (GridView)findViewById(R.id.gv_images);
		rlUploading = (RelativeLayout) findViewById(R.id.rl_uploading);
		pbUpload = (HorizontalProgressBarWithNumber) findViewById(R.id.pb_upload);
		edtTitle = (EditText) findViewById(R.id.edt_title);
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
		
		// The original-link row is shown only when ORIGINAL_URL_TAG is non-empty and the current
		// user's tags contain it; otherwise it stays gone.
		if (!StringUtil.isEmpty(GlobalVarUtil.ORIGINAL_URL_TAG)){
			if (GlobalVarUtil.USERINFO.tags.contains(GlobalVarUtil.ORIGINAL_URL_TAG)){
				rlOriginalUrl.setVisibility(View.VISIBLE);
			}else{
				rlOriginalUrl.setVisibility(View.GONE);
			}
		}else {
			rlOriginalUrl.setVisibility(View.GONE);
		}
		// The tag row is always hidden here, even though a click listener is still bound to it.
		rlPasteTag.setVisibility(View.GONE);

		// A fresh note builds its reference from four intent extras. Coming from the draft list
		// instead restores every field from the serialized MyDraft.
		if (enterActivity != EnumActivity.MyDraftActivity.ordinal()) {
			refData = NoteUtil.getEmptyRefData() ;
			String type = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_REFDATA_TYPE);
			String id = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_REFDATA_ID);
			String name = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_REFDATA_NAME);
			FileInfo fileInfo = (FileInfo) getIntent().getSerializableExtra(GlobalVarUtil.INTENT_KEY_REFDATA_IMAGE);
			
			refData.type = type ;
			refData.id = id ;
			refData.name = name ;
			// The image extra is appended to the empty reference's image list as its image entry.
			refData.images.add(fileInfo);
			
			saveId = UUID.randomUUID() .toString() ;
			
			publishNote = new Note();
			// A fresh note has no tags, so the same-city switch is always offered, with its
			// initial state taken from the saved preference.
			isSysncCityShow() ;
			
			
		}else {
			// The draft's content is a Note in JSON form. NoteUtil extracts its text and images to
			// fill the editor and myList.
			MyDraft myDraft = (MyDraft) getIntent().getSerializableExtra(GlobalVarUtil.INTENT_KEY_MY_DRAFT); 
			saveId = myDraft.getId() ;
			refData = myDraft.getRefData() ;
			Gson object = new Gson() ;
			Note note = object.fromJson(myDraft.getContent(), Note.class) ;
			publishNote = note ;
			
			String content = NoteUtil.getNoteContent(note) ;
			List<FileInfo> images = NoteUtil.getNoteImage(note) ;
			myList = images ;
			edtContent.setText(content);
			edtContent.setSelection(edtContent.getText().length());
			// A title stored under the ext title key is applied first; a non-empty note.title then
			// overrides it.
			if (note.ext != null && !StringUtil.isEmpty(note.ext.get(ValuesKeyUtil.VALUER_KEY_NOTE_TITLE))) {
				edtTitle.setText(note.ext.get(ValuesKeyUtil.VALUER_KEY_NOTE_TITLE));
				edtTitle.setSelection(edtTitle.getText().length());
			}
			if (!StringUtil.isEmpty(note.title)) {
				edtTitle.setText(note.title);
				edtTitle.setSelection(edtTitle.getText().length());
			}
			myTags = note.tags;
			if (myTags != null) {
				boolean isCityNote = false ;
				// Any tag whose topicType is "1" marks the note as a same-city note. For such
				// notes the sync switch row is hidden, and the draft writers then never add the
				// sync flag.
				for (int i = 0; i < myTags.size(); i++) {
					if (!StringUtil.isEmpty(myTags.get(i).topicType) && myTags.get(i).topicType.equals("1")) {
						isCityNote = true ;
						break ;
					}
				}
				if (isCityNote) {	//同城点评不用显示是否同步城市圈的开关
					rlSyncCity.setVisibility(View.GONE);
				}else {
					isSysncCityShow() ;
				}
			} else {
				myTags = new ArrayList<>();
				isSysncCityShow() ;
			}
			originalUrl = note.originalUrl ;
			
		}
		
		// Runs after both branches so the tag and link labels reflect either empty fields or the
		// draft's values.
		setTagAndUrl() ;
		
		myAdapter = new NoteImagesAdapter(myActivity, myList, llImages, gvImages);
		gvImages.setAdapter(myAdapter);
		
		// The hint view appears only with two or more images. The same rule is reapplied after
		// every change to myList.
		if (myList.size() >= 2) {
			tvPoint.setVisibility(View.VISIBLE);
		} else {
			tvPoint.setVisibility(View.GONE);
		}
		
		
		// Focus and a forced soft keyboard are requested 350 ms later through the view's message
		// queue, not during setup itself.
		edtContent.postDelayed(new Runnable() {
			public void run() {
				//获取焦点
				edtContent.requestFocus();
				//获得InputMethodManager
				InputMethodManager inputManager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				//显示软键盘 
				inputManager.showSoftInput(edtContent, InputMethodManager.SHOW_FORCED);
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

		// Publish starts grey and unclickable while the content is empty, as for a fresh note. A
		// resumed draft that already has text starts enabled.
		if (StringUtil.isEmpty(edtContent.getText().toString())) {
			btnPublish.setClickable(false);
			btnPublish.setTextColor(getResources().getColor(R.color.grey));
		} else {
			btnPublish.setClickable(true);
			btnPublish.setTextColor(getResources().getColor(R.color.tag_tv_recipe_count));
		}

		// Touching the scroll area hides the keyboard and clears focus from both editors.
		// Returning false lets the scroll view still handle the touch.
		svContent.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager imm = (InputMethodManager) myActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(edtContent.getWindowToken(),0);
				}
				edtTitle.clearFocus();
				edtContent.clearFocus();
				return false;
			}
		}) ;

		//捕捉事件
		gvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				//操作 参数:position:该在gridview的哪个位置点击
				if(position == myList.size()){
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					if (imm != null) {
						imm.hideSoftInputFromWindow(view.getWindowToken(),0);
					}

					Intent intent = new Intent(myActivity, PhotoSelectorActivity.class);
					// 第二个参数：最大选择图片数
					intent.putExtra("key_max", 9-myList.size());
					intent.putExtra("key_camera_file", "step_original.jpg");
					intent.putExtra("key_camera_path", GlobalVarUtil.APP_FOLDER_PATH);
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					startActivityForResult(intent, UPLOAD_COVER_PHOTO);
					myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
				}else {
					Intent intent = new Intent(myActivity , NoteImageShowActivity.class);
					// The viewer gets the whole list and the tapped index. Its result replaces
					// myList in the IMAGE_SHOW case.
					intent.putExtra("FileInfos", (Serializable)myList);
					intent.putExtra("ID", position);
					startActivityForResult(intent,IMAGE_SHOW);
				}
			}
		});
		
		edtContent.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// beforeTextChanged always runs before this, so tmp is set here. Within LEN_NOTE,
				// publish is enabled exactly when the content is non-empty and the edit is
				// recorded. Past the limit the text is cut to its first LEN_NOTE characters, the
				// cursor moves to the end, and isChange is not set in that branch.
				if (tmp.length() <= GlobalVarUtil.LEN_NOTE) {
					String content = edtContent.getText().toString();
					if (StringUtil.isEmpty(content)) {
						btnPublish.setClickable(false);
						btnPublish.setTextColor(getResources().getColor(R.color.grey));
					} else {
						btnPublish.setClickable(true);
						btnPublish.setTextColor(getResources().getColor(R.color.tag_tv_recipe_count));
					}
					isChange = true;
				}else {
					CharSequence temp_str = tmp.subSequence(0, GlobalVarUtil.LEN_NOTE);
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
		edtTitle.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Title counterpart, limited to LEN_RECIPE_NAME. Unlike the content watcher, it
				// sets isChange in both branches and never touches the publish button.
				if (tmp1.length() <= GlobalVarUtil.LEN_RECIPE_NAME) {
					String title = edtTitle.getText().toString();
				}else {
					CharSequence temp_str = tmp1.subSequence(0, GlobalVarUtil.LEN_RECIPE_NAME);
					edtTitle.setText(temp_str);
					edtTitle.setSelection(temp_str.toString().length());
					ViewUtil.showShortToast(myActivity, "已超过最大可输入字数");
				}
				isChange = true;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				tmp1 = s;
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		//发布笔记是否同步城市圈
		sbSyncCity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				System.out.println("isChecked = "+isChecked) ;
				// The choice is stored per user id as 1 or 0 and read back by isSysncCityShow.
				// Turning it on with no known city code starts a new location lookup.
				if (isChecked) {
					StringUtil.saveNoteIsSyncCity(myActivity, GlobalVarUtil.USERINFO.id, 1) ;
					if (StringUtil.isEmpty(GlobalVarUtil.CITY_CODE)){//如果没有获取到城市代码，再次获取
						GaodeLocationUtil gaode = new GaodeLocationUtil();
						gaode.getGaodeLocation(getApplicationContext(),true);
					}
				}else {
					StringUtil.saveNoteIsSyncCity(myActivity, GlobalVarUtil.USERINFO.id, 0) ;
				}
			}
		}) ;
		
		
		
		
	}

	@Override
	public void onClick(View v) {
		// Fetched once per click and null-checked before each keyboard hide.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		switch (v.getId()) {
		case R.id.rl_back:
			if (imm != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(),0);
			}
			// Leaves at once when nothing was edited, or when edits left every field empty
			// (content, images, title, tags and link). Otherwise it asks whether to keep a draft.
			if (!isChange) {
				finish();
				overridePendingTransition(0, R.anim.out_to_bottom);
			} else {
				if (StringUtil.isEmpty(edtContent.getText().toString()) &&  myList.size() == 0 && StringUtil.isEmpty(edtTitle.getText().toString()) && myTags.size()==0 && StringUtil.isEmpty(originalUrl)) {
					finish();
					overridePendingTransition(0, R.anim.out_to_bottom);
				}else {
					mySaveDraftDialog.show() ;
				}
			}
			break;

		case R.id.btn_publish:
			// An empty content field shows a prompt and keeps the screen open.
			if (!verifyNoteIsValid())
				break;
			else {
				// Publish is made unclickable before the draft write, so a second tap while the
				// screen closes does nothing.
				btnPublish.setClickable(false);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(),0);
				}
				
				// The draft is written first, which fills publishNote from the current fields, so
				// the object passed on below holds the edited content.
				if (BusinessDao.isHaveDraft(saveId)) {
					updateDraft(saveId) ;
				}else {
					insertDraft(saveId) ;
				}
				
				publishNote.noteType = -1 ;
				// The same publishNote goes to a new thread, and it is also returned to the caller
				// as the result together with saveId.
				SaveNoteRunnable runnable = new SaveNoteRunnable(saveId, publishNote, 3, myActivity) ;
				Thread thread = new Thread(runnable);
				thread.start();
				
				Intent intent = new Intent();
				intent.putExtra("saveId", saveId);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, publishNote);
				myActivity.setResult(RESULT_OK,intent);
				myActivity.finish();
				overridePendingTransition(0, R.anim.out_to_bottom);
			}
			break;
		case R.id.rl_paste_tag:
			if (imm != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}

			Intent intent3 = new Intent(myActivity, PasteTagActivity.class);
			// The current tags go to the tag editor, and its result comes back in the PASTE_TAG
			// case.
			intent3.putExtra("tagList", (Serializable)myTags);
			myActivity.startActivityForResult(intent3, PASTE_TAG);
			myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
			break;
		case R.id.rl_originalurl: 
			//增加原文链接
			Intent intent4 = new Intent(myActivity, EditorNotesLink.class); 
			// The current link, possibly null, goes to the link editor, and its result comes back
			// in the ADD_ORIGINAL_URL case.
			intent4.putExtra("originalUrl", (Serializable)originalUrl); 
			myActivity.startActivityForResult(intent4, ADD_ORIGINAL_URL); 
			myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
			break;
			
		default:
			break;
		}
	}

	//umeng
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

	@SuppressWarnings("unchecked")
	@Override 
	protected void onActivityResult(int requestCode, int resultCode, Intent data) { 
		// Cancelled or failed results are ignored, which leaves every field unchanged.
		if (resultCode == RESULT_OK) { 
			switch (requestCode) { 
			//接收tag信息
			case PASTE_TAG: 
				if (data != null) { 
					isChange = true ;
					// The label shows the first tag's name and the count. For example, tags A, B
					// and C give "A 等3个标签". An empty list restores the placeholder label and icon.
					myTags = (List<Tag>) data.getSerializableExtra("tagList"); 
					if (myTags.size() > 0) {
						tvTag.setText(myTags.get(0).name+" 等"+myTags.size()+"个标签");
						tvTag.setTextColor(getResources().getColor(R.color.bg_tv_30));
						ivTag.setImageResource(R.drawable.ico_tag_finished);
					}else {
						tvTag.setText("添加标签");
						tvTag.setTextColor(getResources().getColor(R.color.grey));
						ivTag.setImageResource(R.drawable.ico_tag);
					}
				}                   
				break; 
				//接收原文链接
			case ADD_ORIGINAL_URL: 
				if (data != null) { 
					isChange = true ;
					originalUrl = data.getStringExtra("originalUrl");
					// An empty or missing link resets the row to its placeholder text and icon.
					if (!StringUtil.isEmpty(originalUrl)) {
						tvOriginalUrl.setText(originalUrl);
						tvOriginalUrl.setTextColor(getResources().getColor(R.color.bg_tv_30));
						ivOriginalurl.setImageResource(R.drawable.ico_link_finished);
					}else {
						tvOriginalUrl.setText("原文链接");
						tvOriginalUrl.setTextColor(getResources().getColor(R.color.grey));
						ivOriginalurl.setImageResource(R.drawable.ico_link);
					}
				}
				break;
			case UPLOAD_COVER_PHOTO:
				if (null != data) {
					if (data.getExtras() != null) {
						List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
						// An empty selection returns without setting isChange or refreshing the
						// grid.
						if (photos == null || photos.isEmpty()) {
							// 未选择图片
							System.out.println("未选择图片");
							return;
						} else {
							// 图片列表
							for (int i = 0; i < photos.size(); i++) {
								// Each photo is handled in its own try block, so a failing one
								// shows a toast and the loop continues with the rest.
								try {
									String path = photos.get(i).getOriginalPath() ;
									File f = new File(path);
									if (f.exists()) {
										// The original file is compressed through photoOperate,
										// and the resulting file is what gets attached. A null
										// result counts as a failure.
										File file = photoOperate.scal(path);
										if (file == null) {
											ViewUtil.showShortToast(myActivity, "压缩图片失败");
										} else {
											String savPath = file.getAbsolutePath();
											FileInfo fileInfo = new FileInfo();
											fileInfo.name = ImageTools.getFileName(savPath);
											fileInfo.url = "file://"+savPath;
											Map<String, Integer> size = ImageTools.getImageSize(savPath);
											fileInfo.width = size.get("width");
											fileInfo.height = size.get("height");
											myList.add(fileInfo);
										}
									}else {
										ViewUtil.showShortToast(myActivity, "该图片为无效图片");
									}
								} catch (Exception e) {
									ViewUtil.showShortToast(myActivity, "压缩图片失败");
								}
							}
							// The grid and the hint view are refreshed once, after all selected
							// photos are processed.
							myAdapter.update(myList);
							isChange = true ;
							if (myList.size() >= 2) {
								tvPoint.setVisibility(View.VISIBLE);
							}else {
								tvPoint.setVisibility(View.GONE);
							}
						}
					}
				}
				break;
				case IMAGE_SHOW:
					// The viewer returns the full list, possibly with images removed, and it
					// replaces myList as a whole.
					myList = (List<FileInfo>)data.getSerializableExtra("FileInfos");
					myAdapter.update(myList);
					isChange = true ;
					if (myList.size() >= 2) {
						tvPoint.setVisibility(View.VISIBLE);
					}else {
						tvPoint.setVisibility(View.GONE);
					}
					break ;
			} 
		} 
	}  


	/**
	 * Only the content text is required. Title, images, tags and link may all be empty.
	 */
	private boolean verifyNoteIsValid() {
		boolean isValid = true;
		if (StringUtil.isEmpty(edtContent.getText().toString())) {
			isValid = false;
			ViewUtil.showShortToast(myActivity, "请输入要说的话...");
		}
		return isValid;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Mirrors the back-row click. Only the first back key-down is intercepted, and since super
		// is not called, the default back action does not run for it.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK 
				&& event.getRepeatCount() == 0 
				&& event.getAction() == KeyEvent.ACTION_DOWN ) {
			
			if (!isChange) {
				finish();
				overridePendingTransition(0, R.anim.out_to_bottom);
			} else {
				if (StringUtil.isEmpty(edtContent.getText().toString()) &&  myList.size() == 0
						&&  StringUtil.isEmpty(edtTitle.getText().toString()) && myTags.size()==0 && StringUtil.isEmpty(originalUrl)) {
					finish();
					overridePendingTransition(0, R.anim.out_to_bottom);
				}else {
					mySaveDraftDialog.show() ;
				}
			}
			return false;
		} 
		return super.dispatchKeyEvent(event);
	}
	
	
	/**
	 * Rebuilds publishNote from the current fields and saves it as a new draft under saveId. The
	 * content item list is rebuilt from scratch each time. For example, text plus two images gives
	 * three items: the text item (type "1") first, then one image item (type "2") per image, in
	 * myList order.
	 */
	private void insertDraft(String id) {
		Map<String, String> map = new HashMap<>();
		if (!StringUtil.isEmpty(edtTitle.getText().toString())) {
			publishNote.title = edtTitle.getText().toString();
		}else {
			publishNote.title = "" ;
		}
		// The sync flag is set only when the switch row is visible, the switch is on, and a city
		// code is known. In that case the city code is also copied onto the note.
		if (rlSyncCity.getVisibility() == View.VISIBLE && sbSyncCity.isChecked() && !StringUtil.isEmpty(GlobalVarUtil.CITY_CODE)) {
			map.put(ValuesKeyUtil.VALUES_KEY_IS_SYNC_CITY, "1");
			if (!StringUtil.isEmpty(GlobalVarUtil.CITY_CODE)) {
				publishNote.cityCode = GlobalVarUtil.CITY_CODE;
			}
		}
		// ext is replaced with a fresh map, so any earlier ext entries from a loaded draft are
		// dropped.
		publishNote.ext = map ;
		publishNote.tags = myTags ;
		if (!StringUtil.isEmpty(originalUrl)) {
			publishNote.originalUrl = originalUrl ;
		}else {
			publishNote.originalUrl = "";
		}
		
		publishNote.contentItems = new ArrayList<>() ;
		if (!StringUtil.isEmpty(edtContent.getText().toString())) {
			ContentItem item = new ContentItem() ;
			item.type = "1" ;
			item.text = edtContent.getText().toString() ;
			item.image = new FileInfo() ;
			item.videoCover = new FileInfo() ;
			publishNote.contentItems.add(0, item);
		}
		if (myList != null && myList.size() > 0) {
			for (int i = 0; i < myList.size(); i++) {
				ContentItem item = new ContentItem() ;
				item.type = "2" ;
				item.image = myList.get(i) ;
				item.videoCover = new FileInfo() ;
				publishNote.contentItems.add(item);
			}
		}
		publishNote.creator = GlobalVarUtil.USERINFO ;
		publishNote.refDataInfo = refData ;
		
		// The creation time is formatted to the minute with the device's default locale and time
		// zone, and it is rewritten on every save.
		SimpleDateFormat simp = new SimpleDateFormat("yyyy-MM-dd HH:mm") ;
    	String date = simp.format(new Date(System.currentTimeMillis())) ;
    	publishNote.createDt =  date;

		// Stored as a new record under saveId together with the reference.
		BusinessDao.saveMyDraft(saveId, 0, publishNote, refData, 1) ;
		
	}

	/**
	 * Same rebuild as insertDraft, but the result is written over the existing record for saveId
	 * through updateMyDraft.
	 */
	private void updateDraft(String id) {
		Map<String, String> map = new HashMap<>();
		if (!StringUtil.isEmpty(edtTitle.getText().toString())) {
			publishNote.title = edtTitle.getText().toString();
		}else {
			publishNote.title = "" ;
		}
		if (rlSyncCity.getVisibility() == View.VISIBLE && sbSyncCity.isChecked() && !StringUtil.isEmpty(GlobalVarUtil.CITY_CODE)) {
			map.put(ValuesKeyUtil.VALUES_KEY_IS_SYNC_CITY, "1");
			if (!StringUtil.isEmpty(GlobalVarUtil.CITY_CODE)) {
				publishNote.cityCode = GlobalVarUtil.CITY_CODE;
			}
		}
		publishNote.ext = map ;
		publishNote.tags = myTags ;
		if (!StringUtil.isEmpty(originalUrl)) {
			publishNote.originalUrl = originalUrl ;
		}else {
			publishNote.originalUrl = "";
		}
		publishNote.creator = GlobalVarUtil.USERINFO ;
		
		publishNote.contentItems = new ArrayList<>() ;
		if (!StringUtil.isEmpty(edtContent.getText().toString())) {
			ContentItem item = new ContentItem() ;
			item.type = "1" ;
			item.text = edtContent.getText().toString() ;
			item.image = new FileInfo() ;
			item.videoCover = new FileInfo() ;
			publishNote.contentItems.add(0, item);
		}
		if (myList != null && myList.size() > 0) {
			for (int i = 0; i < myList.size(); i++) {
				ContentItem item = new ContentItem() ;
				item.type = "2" ;
				item.image = myList.get(i) ;
				item.videoCover = new FileInfo() ;
				publishNote.contentItems.add(item);
			}
		}
		publishNote.refDataInfo = refData ;
		
		SimpleDateFormat simp = new SimpleDateFormat("yyyy-MM-dd HH:mm") ;
    	String date = simp.format(new Date(System.currentTimeMillis())) ;
    	publishNote.createDt =  date;

		// Unlike insertDraft, the reference is not passed separately; it reaches the store only
		// through publishNote.refDataInfo.
		BusinessDao.updateMyDraft(saveId, publishNote, 1) ;
		
	}
	
	/**
	 * Save-or-discard prompt shown by both back handlers. The base CustomDialog is given the
	 * layout, and the overrides find and bind its two buttons.
	 */
	class MySaveDraftDialog extends CustomDialog{
		
		private Button btnSave, btnNotSave ;

		public MySaveDraftDialog(Activity act, int theme, int layout) {
			super(act, theme, layout);
		}

		@Override
		public void initValue() {
			btnSave= (Button) myLayoutView.findViewById(R.id.btn_save);
			btnNotSave = (Button) myLayoutView.findViewById(R.id.btn_not_save);
			
		}

		@Override
		public void bindEvent() {
			btnNotSave.setOnClickListener(new BtnOnClickListener());
			btnSave.setOnClickListener(new BtnOnClickListener());
		}

		private class BtnOnClickListener implements View.OnClickListener{
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				// Saving writes the draft (an update if one exists for saveId, otherwise an
				// insert), sets the stored drafts state to 2, and closes the screen without
				// publishing.
				case R.id.btn_save:	//保存草稿
					//隐藏对话框
					if (mySaveDraftDialog.isShowing()) {
						mySaveDraftDialog.hide();
					}
					//是否包含未上传成功的草稿
					SharePreferenceUtil.setHaveDraftsState(myActivity, 2);
					if (BusinessDao.isHaveDraft(saveId)) {
						updateDraft(saveId) ;
					}else {
						insertDraft(saveId) ;
					}
					
					myActivity.finish();
					overridePendingTransition(0, R.anim.out_to_bottom);
					break;

				// Discarding closes the screen and writes nothing, so a draft saved earlier under
				// saveId stays as it was.
				case R.id.btn_not_save:
					if (mySaveDraftDialog.isShowing()) {
						mySaveDraftDialog.hide();
					}
					myActivity.finish();
					overridePendingTransition(0, R.anim.out_to_bottom);
					break ;
					
				default:
					break;
				}
			}
		}
	}
	
	/**
	 * Sets the tag and link labels and icons from myTags and originalUrl, using the same text,
	 * colours and icons as the result handlers.
	 */
	private void setTagAndUrl() {
		if (myTags != null && myTags.size() > 0) {
			tvTag.setText(myTags.get(0).name+" 等"+myTags.size()+"个标签");
			tvTag.setTextColor(getResources().getColor(R.color.bg_tv_30));
			ivTag.setImageResource(R.drawable.ico_tag_finished);
		}else {
			tvTag.setText("添加标签");
			tvTag.setTextColor(getResources().getColor(R.color.grey));
			ivTag.setImageResource(R.drawable.ico_tag);
		}
		if (!StringUtil.isEmpty(originalUrl)) {
			tvOriginalUrl.setText(originalUrl);
			tvOriginalUrl.setTextColor(getResources().getColor(R.color.bg_tv_30));
			ivOriginalurl.setImageResource(R.drawable.ico_link_finished);
		}else {
			tvOriginalUrl.setText("原文链接");
			tvOriginalUrl.setTextColor(getResources().getColor(R.color.grey));
			ivOriginalurl.setImageResource(R.drawable.ico_link);
		}
	}

	/**
	 * Created along with the activity and used in onActivityResult to compress picked photos.
	 */
	PhotoOperate photoOperate = new PhotoOperate(this);
	
	/**
	 * Shows the sync row and turns the switch on only if a city code is known and the user's saved
	 * choice is 1. Calling setChecked also fires the switch listener once it is bound.
	 */
	private void isSysncCityShow() {
		rlSyncCity.setVisibility(View.VISIBLE);
		if (!StringUtil.isEmpty(GlobalVarUtil.CITY_CODE) && StringUtil.getNoteIsSyncCity(myActivity,GlobalVarUtil.USERINFO.id) == 1) {
			sbSyncCity.setChecked(true);
		}else {
			sbSyncCity.setChecked(false);
		}
	}
}
