/*
 * Screen for composing a finished-dish note tied to one recipe, with text, an optional title, up
 * to nine images, tags, an optional source link and a same-city sync switch. It starts either
 * fresh from intent extras (recipe id, images, reference data) or from a saved draft whose JSON
 * content is parsed back into a Note. Edits set isChange, which decides whether leaving asks to
 * save a draft. Publishing and the save dialog both fill publishNote from the current fields
 * through insertDraft or updateDraft, keyed by saveId. Publishing then hands the note to
 * SaveNoteRunnable on a background thread and returns it to the caller.
 */
package com.prirelor.beike.activity.recipe;

import android.annotation.SuppressLint;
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
import com.prirelor.beike.activity.topic.EditorNotesLink;
import com.prirelor.beike.activity.topic.NoteImageShowActivity;
import com.prirelor.beike.activity.topic.PasteTagActivity;
import com.prirelor.beike.adapter.MyDoneRecipeImageAdapter;
import com.prirelor.beike.bean.EnumActivity;
import com.prirelor.beike.bean.MyDraft;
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

/**
 * @Description: 撰写成品类笔记
 */
public class MyDoneRecipeActivity extends BaseActivity implements View.OnClickListener{
	private RelativeLayout rlBack;
	private Button btnPublish;
	/**
	 * Sequence captured in the content watcher's beforeTextChanged; onTextChanged measures it
	 * against GlobalVarUtil.LEN_COMMENT and cuts it when it is too long.
	 */
	private CharSequence tmp;
	/**
	 * Same role as tmp for the title watcher, checked against GlobalVarUtil.LEN_RECIPE_NAME.
	 */
	private CharSequence tmp1;
	private EditText edtContent;
	private EditText edtTitle;
	private LinearLayout llImages;
	private DragGrid gvImages;
	private MyDoneRecipeImageAdapter myAdapter;
	/**
	 * Images in display and publish order. Intent extras, a draft or the image viewer's result
	 * replace it, and the photo picker appends to it; the adapter gets the new list through update
	 * after each change.
	 */
	private List<FileInfo> myList = new ArrayList<FileInfo>();
	private RelativeLayout rlUploading;
	private HorizontalProgressBarWithNumber pbUpload;
	/**
	 * Request codes for startActivityForResult, matched in onActivityResult; each must stay
	 * distinct from the others.
	 */
	private final int UPLOAD_COVER_PHOTO = 4;	//打开相册
	private RelativeLayout rlPasteTag,rlOriginalUrl;
	private final int PASTE_TAG = 1;
	private final int ADD_ORIGINAL_URL = 2;
	private final int IMAGE_SHOW = 5;
	private TextView tvOriginalUrl,tvTag;
	private ScrollView svContent;
	private String recipeId;
	/**
	 * True once anything is edited, and from the start for a new note; a resumed draft starts
	 * false until an edit. While false, back leaves without offering to save.
	 */
	private boolean isChange;
	private Dialog mySaveDraftDialog;
	/**
	 * Note filled by insertDraft and updateDraft: a new Note for a fresh note, or the parsed
	 * draft, so any field not rewritten there keeps its draft value.
	 */
	private Note publishNote;
	/**
	 * Key of the draft row, a random UUID for a new note or the draft's own id when resuming;
	 * isHaveDraft on it picks update or insert.
	 */
	private String saveId;
	private ImageView ivTag,ivOriginalurl;
	private String originalUrl;
	private String album = "beike";
	/**
	 * Ordinal of the EnumActivity that opened this screen, -1 when the extra is missing; only
	 * MyDraftActivity switches initValue to restoring a draft.
	 */
	private int enterActivity = -1;
	
	private TextView tvPoint;
	private RelativeLayout rlSyncCity;
	private SwitchButton sbSyncCity;
	private RefData refData;
	
	private List<Tag> myTags = new ArrayList<Tag>();
				
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null bundle means Android is recreating the screen from saved state; the state is
		// not restored (super gets null) and the screen finishes and opens LaunchActivity instead.
		if (savedInstanceState==null) {
			super.onCreate(savedInstanceState);
			// The layout is set before init(), since findViewById returns null until a layout
			// exists.
			setContentView(R.layout.layout_activity_my_done_recipe);
			init();
		}else {
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
		
	}


	@SuppressWarnings("unchecked")
	@Override
	public void initValue() {
		isChange = false;
		// Empty drafts are cleared before this screen creates or reopens one.
		BusinessDao.deleteEmptyMyDraft();
		enterActivity = getIntent().getIntExtra(GlobalVarUtil.INTENT_KEY_ACTIVITY, -1);
		//保存草稿对话框
		mySaveDraftDialog = new MySaveDraftDialog(myActivity, R.style.pop_dialog, R.layout.layout_fn_dialog_save_draft);
		rlBack = (RelativeLayout)findViewById(R.id.rl_back);
		btnPublish = (Button)findViewById(R.id.btn_publish);
		edtContent = (EditText)findViewById(R.id.edt_content);
		edtTitle = (EditText)findViewById(R.id.edt_title);
		llImages = (LinearLayout)findViewById(R.id.ll_images);
		gvImages = (DragGrid)findViewById(R.id.gv_images);
		rlUploading = (RelativeLayout)findViewById(R.id.rl_uploading);
		pbUpload = (HorizontalProgressBarWithNumber)findViewById(R.id.pb_upload);
		rlOriginalUrl = (RelativeLayout) findViewById(R.id.rl_originalurl);
		rlPasteTag = (RelativeLayout) findViewById(R.id.rl_paste_tag);
		tvOriginalUrl = (TextView)findViewById(R.id.tv_originalurl);
		tvTag = (TextView)findViewById(R.id.tv_tag);
		svContent = (ScrollView) findViewById(R.id.sv_content);
		ivTag = (ImageView)findViewById(R.id.iv_tag_1);
		ivOriginalurl = (ImageView)findViewById(R.id.iv_originalurl_1);
		tvPoint = (TextView)findViewById(R.id.tv_point);
		rlSyncCity = (RelativeLayout) findViewById(R.id.rl_sync_city);
		sbSyncCity = (SwitchButton) findViewById(R.id.switch_sync_city);
		//是否显示原文链接
		if (!StringUtil.isEmpty(GlobalVarUtil.ORIGINAL_URL_TAG)) {
			if (GlobalVarUtil.USERINFO.tags.contains(GlobalVarUtil.ORIGINAL_URL_TAG)) {
				rlOriginalUrl.setVisibility(View.VISIBLE);
			}else{
				rlOriginalUrl.setVisibility(View.GONE);
			}
		}else {
			rlOriginalUrl.setVisibility(View.GONE);
		}
		// The tag row stays hidden here; tags restored from a draft are still written into its
		// label and saved with the note.
		rlPasteTag.setVisibility(View.GONE);
		// Any entry other than MyDraftActivity starts a new note: a fresh UUID key, recipe id and
		// images from extras, and a reference of type "1" built from the recipe name and its
		// FileInfo. isChange starts true, so backing out with content offers to save.
		if (enterActivity != EnumActivity.MyDraftActivity.ordinal()) {
			isChange = true;
			saveId=UUID.randomUUID().toString();
			recipeId = getIntent().getStringExtra("recipeId");
			myList = (List<FileInfo>) getIntent().getSerializableExtra("fileInfos");
			String name = getIntent().getStringExtra("refDataName");
			FileInfo fileInfo = (FileInfo) getIntent().getSerializableExtra("refDataFileInfo");
			refData = NoteUtil.getEmptyRefData();
			refData.type = "1";//食谱
			refData.id = recipeId;
			refData.name = name;
			refData.images.add(fileInfo);
			
			publishNote = new Note();
			isSysncCityShow();
		}else {
			// Draft path: the stored JSON content becomes publishNote, and text, images, title,
			// tags and link are read out of it into the screen.
			MyDraft myDraft = (MyDraft) getIntent().getSerializableExtra(GlobalVarUtil.INTENT_KEY_MY_DRAFT);
			saveId = myDraft.getId();
			refData = myDraft.getRefData();
			Note note = new Gson().fromJson(myDraft.getContent(), Note.class);
			publishNote = note;
			String content = NoteUtil.getNoteContent(note);
			List<FileInfo> images=NoteUtil.getNoteImage(note);
			recipeId = note.refDataInfo.id;
			myList  = images;
			if (!StringUtil.isEmpty(content)) {
				edtContent.setText(content);
				edtContent.setSelection(edtContent.getText().length());
			}
			if (note.ext != null && !StringUtil.isEmpty(note.ext.get(ValuesKeyUtil.VALUER_KEY_NOTE_TITLE))) {
				edtTitle.setText(note.ext.get(ValuesKeyUtil.VALUER_KEY_NOTE_TITLE));
				edtTitle.setSelection(edtTitle.getText().length());
			}
			// Runs after the ext title, so a non-empty note.title wins: ext title "A" and
			// note.title "B" leave "B" in the field.
			if (!StringUtil.isEmpty(note.title)) {
				edtTitle.setText(note.title);
				edtTitle.setSelection(edtTitle.getText().length());
			}
			//有话标签
			myTags = note.tags;
			// Any tag with topicType "1" marks a city note, and the sync row then stays hidden;
			// otherwise isSysncCityShow shows it and restores the switch. A null list becomes an
			// empty one so later size checks work.
			if (myTags != null) {
				boolean isCityNote = false;
				for (int i = 0; i < myTags.size(); i++) {
					if (!StringUtil.isEmpty(myTags.get(i).topicType) && myTags.get(i).topicType.equals("1")) {//1.城市标签
						isCityNote = true;
						break;
					}
				}
				if (isCityNote) {//城市标签时，不显示同时城市标签
					rlSyncCity.setVisibility(View.GONE);
				}else {
					isSysncCityShow();
				}
			}else {
				myTags = new ArrayList<Tag>();
				isSysncCityShow();
			}
			//原文链接
			originalUrl = note.originalUrl;
		}
		//标签和原文链接
		setTagAndUrl();
		// The adapter also receives the image container and grid views.
		myAdapter = new MyDoneRecipeImageAdapter(myActivity, myList,llImages,gvImages);
		gvImages.setAdapter(myAdapter);
		// tvPoint shows only with two or more images, e.g. one image hides it and two show it; the
		// same check repeats after each image change.
		if (myList.size() >= 2) {			
			tvPoint.setVisibility(View.VISIBLE);
		}else {
			tvPoint.setVisibility(View.GONE);
		}
		//延迟弹出键盘
		edtContent.postDelayed(new Runnable() {
			@Override
			public void run() {
				edtContent.requestFocus();
				InputMethodManager inputMethodManager=(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMethodManager.showSoftInput(edtContent,InputMethodManager.SHOW_FORCED);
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
		// Publish starts enabled only when the content field already has text, as with a resumed
		// draft; the content watcher keeps it in step afterwards.
		if (StringUtil.isEmpty(edtContent.getText().toString())) {
			btnPublish.setClickable(false);
			btnPublish.setTextColor(getResources().getColor(R.color.grey));
		}else {
			btnPublish.setClickable(true);
			btnPublish.setTextColor(getResources().getColor(R.color.tag_tv_recipe_count));
		}
		// A touch on the scroll area hides the keyboard and clears focus from both fields;
		// returning false lets the ScrollView still handle the touch.
		svContent.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager imm = (InputMethodManager)myActivity.getSystemService(Context.INPUT_METHOD_SERVICE);  
		         if(imm != null) {  
		             imm.hideSoftInputFromWindow(edtContent.getWindowToken(),0);
		         }  
		         edtTitle.clearFocus();
		         edtContent.clearFocus();
				return false;
			}
		});
		//点击图片
		gvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position equal to myList.size(), one past the last image, opens the photo
				// picker; any other position opens the viewer at that index. key_max caps the
				// total at 9, e.g. 3 images allow 6 more picks.
				if (position == myList.size()) {
					//隐藏键盘
					InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);  
					if(imm != null) {  
						imm.hideSoftInputFromWindow(view.getWindowToken(),0);
					}  
					Intent intent = new Intent(myActivity,PhotoSelectorActivity.class);
					intent.putExtra("key_max", 9 - myList.size());//最多可选张数
					intent.putExtra("key_camera_file", "step_original.jpg");
					intent.putExtra("key_camera_path", GlobalVarUtil.APP_FOLDER_PATH);
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					startActivityForResult(intent, UPLOAD_COVER_PHOTO);
					myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
				}else {
					Intent intent = new Intent(myActivity, NoteImageShowActivity.class);
					// The viewer gets the whole list and sends back a list under the same key,
					// handled in IMAGE_SHOW.
					intent.putExtra("FileInfos", (Serializable)myList);
					intent.putExtra("ID", position);
					startActivityForResult(intent, IMAGE_SHOW);
				}
			}
		});
		//限制输入字数
		edtContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Over the limit the text is cut to its first LEN_COMMENT characters and the
				// cursor moved to the end. setText fires this watcher again with the shorter text,
				// which takes the first branch and updates isChange and the publish button.
				if (tmp.length()<= GlobalVarUtil.LEN_COMMENT) {
					isChange = true;
					String content = edtContent.getText().toString();
					if (StringUtil.isEmpty(content)) {
						btnPublish.setClickable(false);
						btnPublish.setTextColor(getResources().getColor(R.color.grey));
					}else {
						btnPublish.setClickable(true);
						btnPublish.setTextColor(getResources().getColor(R.color.tag_tv_recipe_count));
					}
				}else {
					CharSequence temp_str = tmp.subSequence(0, GlobalVarUtil.LEN_COMMENT);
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
			public void afterTextChanged(Editable s) {}
		});
		//文章标题长度
		edtTitle.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count)
			{
				String title = null;
				// The title is cut to LEN_RECIPE_NAME in the same way; isChange is set in both
				// branches.
				if (tmp1.length() <= GlobalVarUtil.LEN_RECIPE_NAME) 
				{
					title = edtTitle.getText().toString();
				} else {
					CharSequence temp_str = tmp1.subSequence(0,GlobalVarUtil.LEN_RECIPE_NAME);
					edtTitle.setText(temp_str);
					edtTitle.setSelection(temp_str.toString().length());
					ViewUtil.showShortToast(myActivity, "已超过最大可输入字数");
				}
				isChange = true;
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {tmp1 = s;}	
			@Override
			public void afterTextChanged(Editable s) {}
		});
		//同城开关
		sbSyncCity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				System.out.println("isChecked = "+isChecked);
				// The choice is stored per user id as 1 or 0; switching on while CITY_CODE is
				// empty also starts a location lookup through GaodeLocationUtil.
				if (isChecked) {
					StringUtil.saveNoteIsSyncCity(myActivity, GlobalVarUtil.USERINFO.id, 1);
					if (StringUtil.isEmpty(GlobalVarUtil.CITY_CODE)) {
						GaodeLocationUtil gaodeLocationUtil = new GaodeLocationUtil();
						gaodeLocationUtil.getGaodeLocation(getApplicationContext(), true);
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
		case R.id.rl_back://返回
			if (imm != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			// Back asks to save only when isChange is set and at least one of content, images,
			// title, tags or link is non-empty; otherwise it just finishes. dispatchKeyEvent
			// repeats this for the hardware back key.
			if (!isChange) {
				finish();
				overridePendingTransition(0, R.anim.out_to_bottom);
			}else {
				if (StringUtil.isEmpty(edtContent.getText().toString()) && myList.size() == 0 
						&& StringUtil.isEmpty(edtTitle.getText().toString()) && myTags.size() == 0 
						&& StringUtil.isEmpty(originalUrl)) {
					finish();
					overridePendingTransition(0, R.anim.out_to_bottom);
				}else {
					mySaveDraftDialog.show();
				}
			}
			break;
		case R.id.btn_publish://发布
			// The button is made unclickable so repeat taps do nothing. The draft is written
			// first, as an update when saveId already exists or an insert otherwise, so
			// publishNote holds the current fields. Then noteType is set to -3, the note goes to
			// SaveNoteRunnable on a new thread, and the caller gets saveId and the note as
			// RESULT_OK data.
			if (verifyNoteIsValid()) {
				btnPublish.setClickable(false);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}				
				if(BusinessDao.isHaveDraft(saveId)){
					updateDraft(saveId);
				}else {
					insertDraft(saveId);
				}
				publishNote.noteType = -3;
				SaveNoteRunnable runnable=new SaveNoteRunnable(saveId, publishNote, 2, myActivity);
	            Thread thread=new Thread(runnable);
	             thread.start();
	            Intent intent = new Intent();
				intent.putExtra("saveId", saveId);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, publishNote);
				myActivity.setResult(Activity.RESULT_OK,intent);
				myActivity.finish();
				overridePendingTransition(0, R.anim.out_to_bottom);
			}
			break;
		case R.id.rl_paste_tag://添加标签
			if (imm != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			// Passes the current tags; the edited list arrives in the PASTE_TAG branch.
			Intent intent = new Intent(myActivity,PasteTagActivity.class);
			intent.putExtra("tagList",(Serializable)myTags);
			myActivity.startActivityForResult(intent, PASTE_TAG);
			myActivity.overridePendingTransition(R.anim.in_from_bottom,R.anim.in_from_top);
			break;
		case R.id.rl_originalurl://原文链接
			// Passes the current link; the edited link arrives in the ADD_ORIGINAL_URL branch.
			intent = new Intent(myActivity,EditorNotesLink.class);
			intent.putExtra("originalUrl",(Serializable)originalUrl);
			myActivity.startActivityForResult(intent, ADD_ORIGINAL_URL);
			myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		//友盟统计
		MobclickAgent.onPageStart("MyDoneRecipeActivity");
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		//友盟统计
		MobclickAgent.onPageEnd("MyDoneRecipeActivity");
		MobclickAgent.onPause(this);
	}
	/**
	 * Created with this activity when the object is constructed; used to scale each picked photo.
	 */
	PhotoOperate photoOperate = new PhotoOperate(this);
	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is handled, so a cancelled pick, tag edit or link edit leaves all state
		// unchanged.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			//上传封面图片
			case UPLOAD_COVER_PHOTO:
				if (data != null && data.getExtras() != null) {
					List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
					// An empty pick returns before update, so isChange and the list stay as they
					// were.
					if (photos == null || photos.isEmpty()) {
						System.out.println("未选择图片");
						return;
					}
					// Each photo is checked, scaled and added on its own. A missing file, a null
					// scale result or an exception shows a toast and skips only that photo; three
					// picks where the second fails add two entries.
					for (int i = 0; i < photos.size(); i++) {
						try {
							String path = photos.get(i).getOriginalPath();
							File f=new File(path);
							if (!f.exists()) {
								ViewUtil.showShortToast(myActivity, "该图片为无效图片");
								continue;
							}
							File file = photoOperate.scal(path);
							if (file == null) {
								ViewUtil.showShortToast(myActivity, "压缩图片失败");
								continue;
							}
							String savPath = file.getAbsolutePath();
							FileInfo fileInfo = new FileInfo();
							fileInfo.name = ImageTools.getFileName(savPath);
							fileInfo.url = "file://" + savPath;
							Map<String, Integer> size = ImageTools.getImageSize(savPath);
							fileInfo.width = size.get("width");
							fileInfo.height = size.get("height");
							myList.add(fileInfo);
						}catch(Exception e){
							ViewUtil.showShortToast(myActivity, "压缩图片失败");
						}
					}
					myAdapter.update(myList);
					isChange = true;
					if (myList.size() >= 2) {			
						tvPoint.setVisibility(View.VISIBLE);
					}else {
						tvPoint.setVisibility(View.GONE);
					}
				}
				break;
			//粘贴标签
			case PASTE_TAG:
				if (data != null) {
					isChange = true;
					myTags = (List<Tag>)data.getSerializableExtra("tagList");
					if (myTags.size() > 0) {
						// The label shows the first tag and the count, the same format as
						// setTagAndUrl.
						tvTag.setText(myTags.get(0).name + " 等" + myTags.size() + "个标签");
						tvTag.setTextColor(getResources().getColor(R.color.bg_tv_30));
						ivTag.setImageResource(R.drawable.ico_tag_finished);
					}else {
						tvTag.setText("添加标签");
						tvTag.setTextColor(getResources().getColor(R.color.grey));
						ivTag.setImageResource(R.drawable.ico_tag);
					}
				}
				break;
			//原文链接
			case ADD_ORIGINAL_URL:
				if (data != null) {
					isChange = true;
					// An empty returned link clears originalUrl and puts the placeholder label
					// back.
					originalUrl = data.getStringExtra("originalUrl");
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
			case IMAGE_SHOW:
				// The list is replaced by the one the viewer returned, and the adapter and tvPoint
				// follow it.
				myList = (List<FileInfo>) data.getSerializableExtra("FileInfos");
				myAdapter.update(myList);
				isChange = true;
				if (myList.size() >= 2) {			
					tvPoint.setVisibility(View.VISIBLE);
				}else {
					tvPoint.setVisibility(View.GONE);
				}
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * @Description: 发布成品验证
	 */
	private boolean verifyNoteIsValid() {
		// Only the content text is checked here.
		boolean isValid = true;
		if (StringUtil.isEmpty(edtContent.getText().toString())) {
			isValid = false;
			ViewUtil.showShortToast(myActivity, "请输入要说的话或选择要晒的图片");
		}
		return isValid;
	}

	/**
	 * Save-or-discard dialog built from layout_fn_dialog_save_draft; its initValue and bindEvent
	 * find and wire the two buttons inside myLayoutView.
	 */
	class MySaveDraftDialog extends CustomDialog{
		private Button btnNotSave;
		private Button btnSave;

		public MySaveDraftDialog(Activity act, int theme, int layout) {
			super(act, theme, layout);
		}
		
		@Override
		public void initValue() {
			btnSave = (Button)myLayoutView.findViewById(R.id.btn_save);
			btnNotSave = (Button)myLayoutView.findViewById(R.id.btn_not_save);
		}
		
		@Override
		public void bindEvent() {
			btnNotSave.setOnClickListener(new BtnOnClickListener());
			btnSave.setOnClickListener(new BtnOnClickListener());
		}
		
		private class BtnOnClickListener implements View.OnClickListener {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.btn_save:
					if (mySaveDraftDialog.isShowing()) {
						mySaveDraftDialog.hide();
					}
					// Save records drafts state 2 in shared preferences and writes the draft keyed
					// by saveId (update if it exists, insert otherwise) before finishing; discard
					// only finishes.
					SharePreferenceUtil.setHaveDraftsState(myActivity,2);
					//保存
					if (BusinessDao.isHaveDraft(saveId)) {
						updateDraft(saveId);
					}else {
						insertDraft(saveId);
					}
					myActivity.finish();
					overridePendingTransition(0, R.anim.out_to_bottom);
					
					break;
				case R.id.btn_not_save:
					if (mySaveDraftDialog.isShowing()) {
						mySaveDraftDialog.hide();
					}
					//不保存
					myActivity.finish();
					overridePendingTransition(0, R.anim.out_to_bottom);
					break;
				}
			}
		}
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean flag = false;
		// Only the first ACTION_DOWN of BACK is taken here; it runs the same exit logic as the
		// back button and returns false. All other key events go to super.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (!isChange) {
				finish();
				overridePendingTransition(0, R.anim.out_to_bottom);
			}else {
				if (StringUtil.isEmpty(edtContent.getText().toString()) && myList.size() == 0 
						&& StringUtil.isEmpty(edtTitle.getText().toString()) && myTags.size() == 0 
						&& StringUtil.isEmpty(originalUrl)) {
					finish();
					overridePendingTransition(0, R.anim.out_to_bottom);
				}else {
					mySaveDraftDialog.show();
				}
			}
		}else{
			flag = super.dispatchKeyEvent(event);
		}
		return flag;
	}
	
	@SuppressLint("SimpleDateFormat")
	private void insertDraft(String id){
		// Fills publishNote from the screen and inserts it as draft id. ext is rebuilt from the
		// location globals, so keys not set here, such as a title a draft kept in ext, are
		// dropped.
		HashMap<String, String> map=new HashMap<String, String>();
		map.put(ValuesKeyUtil.VALUES_KEY_LNG, GlobalVarUtil.LOCATION_LNG);
		map.put(ValuesKeyUtil.VALUES_KEY_LAT, GlobalVarUtil.LOCATION_LAT);
		map.put(ValuesKeyUtil.VALUES_KEY_ASSRESS, GlobalVarUtil.LOCATION_ADDRESS);
		if (!StringUtil.isEmpty(edtTitle.getText().toString())) {
			publishNote.title = edtTitle.getText().toString();
		}else {
			publishNote.title = "";
		}
		// City sync is recorded only when the row is visible, the switch is on and CITY_CODE is
		// known; then ext gets the sync flag "1" and cityCode is set. Otherwise cityCode keeps
		// whatever value publishNote already had.
		if (rlSyncCity.getVisibility() == View.VISIBLE) {
			if (sbSyncCity.isChecked() && !StringUtil.isEmpty(GlobalVarUtil.CITY_CODE)) {
				map.put(ValuesKeyUtil.VALUES_KEY_IS_SYNC_CITY, "1");
				if (!StringUtil.isEmpty(GlobalVarUtil.CITY_CODE)) {
					publishNote.cityCode = GlobalVarUtil.CITY_CODE;
				}
			}
		}
		publishNote.ext = map;
		publishNote.tags = myTags;
		if (!StringUtil.isEmpty(originalUrl)) {
			publishNote.originalUrl = originalUrl;
		}else {
			publishNote.originalUrl = "";
		}
		publishNote.creator = GlobalVarUtil.USERINFO;
		// contentItems is rebuilt: one text item of type "1" first when there is text, then one
		// type "2" item per image in list order. Text and two images give [text, image0, image1];
		// with no text only the image items remain.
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
				item.type ="2";
				item.image = myList.get(i);
				item.videoCover = new FileInfo();
				publishNote.contentItems.add(item);
			}
		}
		publishNote.refDataInfo = refData;
		// createDt is the save time, to the minute.
		SimpleDateFormat simp = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String date = simp.format(new Date(System.currentTimeMillis()));
		publishNote.createDt = date;
		// The note, its reference data and the fixed arguments 7 and 1 go to saveMyDraft under id.
		BusinessDao.saveMyDraft(id, 7, publishNote, refData, 1);
	}
	
	@SuppressLint("SimpleDateFormat")
	private void updateDraft(String id){
		// Same assembly as insertDraft, but the existing row for id is updated through
		// updateMyDraft.
		HashMap<String, String> map=new HashMap<String, String>();
		map.put(ValuesKeyUtil.VALUES_KEY_LNG, GlobalVarUtil.LOCATION_LNG);
		map.put(ValuesKeyUtil.VALUES_KEY_LAT, GlobalVarUtil.LOCATION_LAT);
		map.put(ValuesKeyUtil.VALUES_KEY_ASSRESS, GlobalVarUtil.LOCATION_ADDRESS);
		if (!StringUtil.isEmpty(edtTitle.getText().toString())) {
			publishNote.title = edtTitle.getText().toString();
		}else {
			publishNote.title = "";
		}
		if (rlSyncCity.getVisibility() == View.VISIBLE) {
			if (sbSyncCity.isChecked() && !StringUtil.isEmpty(GlobalVarUtil.CITY_CODE)) {
				map.put(ValuesKeyUtil.VALUES_KEY_IS_SYNC_CITY, "1");
				if (!StringUtil.isEmpty(GlobalVarUtil.CITY_CODE)) {
					publishNote.cityCode = GlobalVarUtil.CITY_CODE;
				}
			}
		}
		publishNote.ext = map;
		publishNote.tags = myTags;
		if (!StringUtil.isEmpty(originalUrl)) {
			publishNote.originalUrl = originalUrl;
		}else {
			publishNote.originalUrl = "";
		}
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
				item.type ="2";
				item.image = myList.get(i);
				item.videoCover = new FileInfo();
				publishNote.contentItems.add(item);
			}
		}
		publishNote.refDataInfo = refData;
		SimpleDateFormat simp = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String date = simp.format(new Date(System.currentTimeMillis()));
		publishNote.createDt = date;
		BusinessDao.updateMyDraft(id, publishNote, 1);
	}
	
	private void setTagAndUrl() {
		// Tags A, B, C give "A 等3个标签"; a null or empty list restores the grey placeholder. The
		// link row shows the link itself when it is non-empty.
		if (myTags != null && myTags.size() > 0) {
			tvTag.setText(myTags.get(0).name + " 等" + myTags.size() + "个" + "标签");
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
	 * @Description: 是否显示 同时同步到城市
	 */
	private void isSysncCityShow() {
		// The row becomes visible, and the switch is set on only when CITY_CODE is known and the
		// user's stored preference is 1.
		rlSyncCity.setVisibility(View.VISIBLE);
		if (!StringUtil.isEmpty(GlobalVarUtil.CITY_CODE) 
				&& StringUtil.getNoteIsSyncCity(myActivity,GlobalVarUtil.USERINFO.id) == 1) {
			sbSyncCity.setChecked(true);
		}else {
			sbSyncCity.setChecked(false);
		}
		
	}
}
