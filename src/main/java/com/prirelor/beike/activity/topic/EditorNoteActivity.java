/*
 * Edits an existing note passed in through the launching intent and hands it back as the activity
 * result. initValue loads the note's text, title, images, tags and original link into the views,
 * and bindEvent wires the buttons, text watchers and image grid. Edits, and any result from the
 * photo picker, image viewer, tag picker or link editor, set isChange; that flag decides whether
 * leaving finishes at once or first offers the save-draft dialog. Publishing writes the note to
 * the draft store, starts SaveNoteRunnable on a new thread and returns the updated note to the
 * caller without waiting for it.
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
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.adapter.NoteImagesAdapter;
import com.prirelor.beike.component.CustomDialog;
import com.prirelor.beike.component.SwitchButton;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.receiver.SaveNoteRunnable;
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
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditorNoteActivity extends BaseActivity implements View.OnClickListener {
	private EditText edtContent;//笔记内容
	private ImageView ivOriginalurl;
	private RelativeLayout rlBack;//返回按钮
	private Button btnPublish;
	private GridView gvImages;//笔记图片
	private ScrollView svContent;
	private EditText edtTitle;
	private LinearLayout llImages;
	private TextView tvPoint;
	/**
	 * Images of the note in display order. It starts as the note's images, is replaced by the
	 * image viewer's result and grows with each photo picked; the grid's add cell sits at index
	 * myList.size().
	 */
	private List<FileInfo> myList = new ArrayList<FileInfo>();
	private ImageView ivTag;
	private RelativeLayout rlOriginalUrl;
	private RelativeLayout rlPasteTag;
	private TextView tvOriginalUrl;
	private TextView tvTag;
	/**
	 * The four request codes below tell onActivityResult which child activity answered, so they
	 * must stay distinct.
	 */
	private final int UPLOAD_COVER_PHOTO = 4;
	private final int PASTE_TAG = 1;
	private final int ADD_ORIGINAL_URL = 2;
	private final int IMAGE_SHOW = 5;
	private String album = "beike";
	private List<Tag> myTags = new ArrayList<Tag>();
	private String originalUrl;
	/**
	 * True once text is typed or any child activity returns RESULT_OK; while false, leaving never
	 * prompts to save.
	 */
	private boolean isChange;
	private RelativeLayout rlSyncCity;
	private SwitchButton sbSyncCity;
	/**
	 * 控制输入的数字
	 */
	private CharSequence tmp;
	/**
	 * Holds the CharSequence passed to beforeTextChanged for the title, read by onTextChanged for
	 * the length check and truncation, as tmp is for the content.
	 */
	private CharSequence tmp1;
	
	private Dialog mySaveDraftDialog;
	/**
	 * Id of the note being edited; it keys the draft lookup, insert and update, and is passed to
	 * SaveNoteRunnable.
	 */
	private String saveId;
	private NoteImagesAdapter myAdapter;
	
	/**
	 * The note from the intent, edited in place by insertDraft and updateDraft and then returned
	 * as the result.
	 */
	private Note publishNote;
	private RefData refData;
	/**
	 * Scales each picked photo before it is added to myList.
	 */
	PhotoOperate photoOperate = new PhotoOperate(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null bundle means the system is recreating the activity; instead of restoring, it
		// finishes and starts LaunchActivity, passing null to super.onCreate so no saved state is
		// restored.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_publish_note);
			init();
		} else {
			super.onCreate(null);
			this.finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}
	@Override
	public void initValue() {
		isChange = false;
		// Clears empty drafts from the store before the editor loads.
		BusinessDao.deleteEmptyMyDraft();
		mySaveDraftDialog = new MySaveDraftDialog(myActivity, R.style.pop_dialog,R.layout.layout_fn_dialog_save_draft);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		btnPublish = (Button) findViewById(R.id.btn_publish);//发布
		edtContent = (EditText) findViewById(R.id.edt_content);//输入内容
		edtTitle = (EditText) findViewById(R.id.edt_title);//输入标题
		llImages = (LinearLayout) findViewById(R.id.ll_images);
		gvImages = (GridView) findViewById(R.id.gv_images);
		rlOriginalUrl = (RelativeLayout) findViewById(R.id.rl_originalurl);
		rlPasteTag = (RelativeLayout) findViewById(R.id.rl_paste_tag);
		tvOriginalUrl = (TextView) findViewById(R.id.tv_originalurl);
		tvTag = (TextView) findViewById(R.id.tv_tag);
		svContent = (ScrollView) findViewById(R.id.sv_content);
		ivTag = (ImageView) findViewById(R.id.iv_tag_1);
		ivOriginalurl = (ImageView) findViewById(R.id.iv_originalurl_1);
		tvPoint = (TextView) findViewById(R.id.tv_point);
		
		rlSyncCity = (RelativeLayout) findViewById(R.id.rl_sync_city);//同步同城
		sbSyncCity = (SwitchButton) findViewById(R.id.switch_sync_city);
		rlSyncCity.setVisibility(View.GONE);
		// The original-link row shows only when the global link tag is set and the current user's
		// tags contain it.
		if(!StringUtil.isEmpty(GlobalVarUtil.ORIGINAL_URL_TAG)) {
			if (GlobalVarUtil.USERINFO.tags.contains(GlobalVarUtil.ORIGINAL_URL_TAG)) {
				rlOriginalUrl.setVisibility(View.VISIBLE);
			} else {
				rlOriginalUrl.setVisibility(View.GONE);
			}
		} else {
			rlOriginalUrl.setVisibility(View.GONE);
		}
		rlPasteTag.setVisibility(View.GONE);
		// The caller must supply the note under INTENT_KEY_NOTE; its id is read on the next line.
		publishNote = (Note) getIntent().getSerializableExtra(GlobalVarUtil.INTENT_KEY_NOTE);
		saveId = publishNote.id;
		String content = NoteUtil.getNoteContent(publishNote);
		List<FileInfo> images = NoteUtil.getNoteImage(publishNote);
		myList = images;
		edtContent.setText(content);
		edtContent.setSelection(edtContent.getText().length());
		refData = publishNote.refDataInfo;
		
		// A title stored in ext is loaded first, but a non-empty note.title below replaces it, so
		// the title field wins when both exist.
		if (!StringUtil.isEmpty(publishNote.ext.get(ValuesKeyUtil.VALUER_KEY_NOTE_TITLE))) {
			edtTitle.setText(publishNote.ext.get(ValuesKeyUtil.VALUER_KEY_NOTE_TITLE));
			edtTitle.setSelection(edtTitle.getText().length());
		}
		
		if (!StringUtil.isEmpty(publishNote.title)) {
			edtTitle.setText(publishNote.title);
			edtTitle.setSelection(edtTitle.getText().length());
		}
		
		
		// A null tag list becomes an empty one, so later size checks and the tag picker always get
		// a list.
		myTags = publishNote.tags;
		if (myTags == null) {
			myTags = new ArrayList<Tag>();
		}
		originalUrl = publishNote.originalUrl;
		setTagAndUrl();
		
		//init images
		myAdapter = new NoteImagesAdapter(myActivity, myList, llImages,gvImages);
		gvImages.setAdapter(myAdapter);//添加照片
		// The hint view shows only with two or more images; every later change to myList applies
		// the same rule.
		if (myList.size() >= 2) {
			tvPoint.setVisibility(View.VISIBLE);
		} else {
			tvPoint.setVisibility(View.GONE);
		}
		// Focus and the keyboard request are deferred by 350 ms instead of being done during
		// setup.
		edtContent.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				edtContent.requestFocus();
	            InputMethodManager inputManager = (InputMethodManager) getSystemService(EditorNoteActivity.this.INPUT_METHOD_SERVICE);   
	            inputManager.showSoftInput(edtContent, 0x0002);
				
			}
		}, 350);
	}
	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);//返回按钮
		btnPublish.setOnClickListener(this);//发布按钮
		rlOriginalUrl.setOnClickListener(this);
		rlPasteTag.setOnClickListener(this);
		// Touching the scroll area hides the keyboard and clears focus from both fields; returning
		// false leaves the touch to the ScrollView so scrolling still works.
		svContent.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager imm = (InputMethodManager) myActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
				    imm.hideSoftInputFromWindow(edtContent.getWindowToken(), 0);
				}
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
				if (imm != null) {
					imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
				}
				// Positions 0 to size-1 are images and position size is the add cell. With 3
				// images, positions 0–2 open the viewer and position 3 opens the picker with
				// key_max 6, which keeps the total at 9.
				if (position == myList.size()) {
					Intent intent = new Intent(myActivity, PhotoSelectorActivity.class);
					intent.putExtra("key_max", 9 - myList.size());
					intent.putExtra("key_camera_file", "step_original.jpg");
					intent.putExtra("key_camera_path", GlobalVarUtil.APP_FOLDER_PATH);
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					startActivityForResult(intent, UPLOAD_COVER_PHOTO);
					myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
				} else {
					// The viewer gets the whole list and the tapped index, and returns the list
					// under FileInfos, handled in IMAGE_SHOW.
					Intent intent = new Intent(myActivity, NoteImageShowActivity.class);
				    intent.putExtra("FileInfos", (Serializable)myList);
				    intent.putExtra("ID", position);
				    startActivityForResult(intent, IMAGE_SHOW);
				}
			}
		});
		edtContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Within LEN_NOTE, the publish button is enabled only while the content is
				// non-empty. Past it, the text is cut to its first LEN_NOTE characters, the cursor
				// moves to the end and a toast is shown; the setText call runs this watcher again,
				// and since the cut text fits, that pass takes the first branch.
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
				} else {
					CharSequence temp_str = tmp.subSequence(0, GlobalVarUtil.LEN_NOTE);
					edtContent.setText(temp_str);
					edtContent.setSelection(temp_str.toString().length());
					ViewUtil.showShortToast(myActivity, "已超过最大可输入字数");
				}
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				tmp = s;
			}
			public void afterTextChanged(Editable s) {
			}
		});
		
		edtTitle.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Same limit rule for the title, using LEN_RECIPE_NAME, but the publish button is
				// left alone.
				if (tmp1.length() <= GlobalVarUtil.LEN_RECIPE_NAME) {
					edtTitle.getText().toString();
					isChange = true;
				} else {
					CharSequence temp_str = tmp1.subSequence(0, GlobalVarUtil.LEN_RECIPE_NAME);
					edtTitle.setText(temp_str);
					edtTitle.setSelection(temp_str.toString().length());
					ViewUtil.showShortToast(myActivity, "已超过最大可输入字数");
				}
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				tmp1 = s;
			}
			public void afterTextChanged(Editable s) {
			}
		});
	}
	public void onClick(View v) {
		InputMethodManager imm;
		switch (v.getId()) {
		case R.id.rl_back://返回按钮
			imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			// With nothing changed, it finishes with the slide-down animation. After changes, it
			// shows the save-draft dialog if any content, image, title, tag or link remains, and
			// finishes without asking if everything was cleared.
			if (!isChange) {
				finish();
				overridePendingTransition(0, R.anim.out_to_bottom);
			} else if (!StringUtil.isEmpty(edtContent.getText().toString()) || myList.size() > 0
					|| !StringUtil.isEmpty(edtTitle.getText().toString()) || myTags.size() > 0
					|| !StringUtil.isEmpty(originalUrl)) {
				mySaveDraftDialog.show();
			} else {
				finish();
				overridePendingTransition(0, R.anim.out_to_bottom);
			}
			break;
			
		case R.id.btn_publish://发布按钮
			if (verifyNoteIsValid()) {
				// Disabling the button stops a second tap from publishing again before the
				// activity finishes.
				btnPublish.setClickable(false);
				
				imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
				    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
				// insertDraft and updateDraft also copy the current title, tags, link, text and
				// images into publishNote, so they must run before the runnable and the result
				// intent take publishNote.
				if (BusinessDao.isHaveDraft(saveId)) {
					updateDraft(saveId);
				} else {
					insertDraft(saveId);
				}
				
				// The upload runs on its own thread; the activity sets RESULT_OK with the note and
				// finishes without waiting for it.
				SaveNoteRunnable runnable = new SaveNoteRunnable(saveId, publishNote, 1, myActivity); 
				Thread td = new Thread(runnable);
				td.start();
				
				Intent intent = new Intent();
				intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, publishNote);
				myActivity.setResult(Activity.RESULT_OK,intent);
				myActivity.finish();
				overridePendingTransition(0, R.anim.out_to_bottom);
			}
			break;
			
		case R.id.rl_paste_tag://添加标签
			imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			Intent intent = new Intent(myActivity,PasteTagActivity.class);
			// The current tags go to the tag picker, which returns the edited list under tagList,
			// handled in PASTE_TAG.
			intent.putExtra("tagList", (Serializable) myTags);
			myActivity.startActivityForResult(intent, PASTE_TAG);
			myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
			break;
			
		case R.id.rl_originalurl://添加原文连接
			intent = new Intent(myActivity,EditorNotesLink.class);
			intent.putExtra("originalUrl", (Serializable)originalUrl);
			myActivity.startActivityForResult(intent, ADD_ORIGINAL_URL);
			myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
			break;
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The analytics page start and resume here pair with the page end and pause in onPause.
		MobclickAgent.onPageStart("EditorNoteActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("EditorNoteActivity");
		MobclickAgent.onPause(this);
	}
	
	@SuppressWarnings("unchecked")
	protected void onActivityResult(int requestCode,
            int resultCode,
            Intent data) {
		// Only RESULT_OK is handled; a cancelled child activity leaves every field as it was.
		if (resultCode==RESULT_OK) {
			switch (requestCode) {
			case PASTE_TAG:
				if (data != null) {
					isChange = true;
					// The returned list replaces myTags. Its label shows the first tag's name and
					// the count, so three tags with the first named x read "x 等3个标签".
					myTags = (List<Tag>) data.getSerializableExtra("tagList");
					if (myTags.size() > 0) {
						tvTag.setText(myTags.get(0).name+" 等"+myTags.size()+"个标签");
						tvTag.setTextColor(getResources().getColor(R.color.bg_tv_30));
						ivTag.setImageResource(R.drawable.ico_tag_finished);
					} else {
						tvTag.setText("添加标签");
						tvTag.setTextColor(getResources().getColor(R.color.grey));
						ivTag.setImageResource(R.drawable.ico_tag);
					}
				}
				break;
			case ADD_ORIGINAL_URL:
				if (data != null) {
					isChange = true;
					// An empty returned link resets the row to its grey placeholder text and plain
					// icon.
					originalUrl = data.getStringExtra("originalUrl");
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
				break;
			case IMAGE_SHOW:
				// The viewer's list replaces myList entirely, so images removed there disappear
				// here too.
				myList = (List<FileInfo>) data.getSerializableExtra("FileInfos");
				myAdapter.update(myList);
				isChange = true;
				if (myList.size() >= 2) {
					tvPoint.setVisibility(View.VISIBLE);
				} else {
					tvPoint.setVisibility(View.GONE);
				}
				break;
			case UPLOAD_COVER_PHOTO://使用自制的图片选择
				if (data != null) {
					if (data.getExtras() == null) {
						return;
					}
					List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
					if (photos == null || photos.isEmpty()) {
						System.out.println("未选择图片");
						return;
					}
					// Each photo is handled alone. A missing file or a failed scale shows a toast
					// and skips that photo, and an exception is caught for that photo only, so the
					// rest are still added.
					for(int i = 0; i < photos.size(); i ++) {
						try {
							String path = photos.get(i).getOriginalPath();
							File f = new File(path);
							if (f.exists()) {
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
							} else {
								ViewUtil.showShortToast(myActivity, "该图片为无效图片");
							}
						} catch (Exception e) {
							ViewUtil.showShortToast(myActivity, "压缩图片失败");
							e.printStackTrace();
						}
					}
					// The adapter and hint view are refreshed once, after all photos are
					// processed.
					myAdapter.update(myList);
					isChange = true;
					if (myList.size() >= 2) {
						tvPoint.setVisibility(View.VISIBLE);
					} else {
						tvPoint.setVisibility(View.GONE);
					}
				} 
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * 验证笔记的合法性
	 */
	private boolean verifyNoteIsValid() {
		// Only the content text is required; title, images, tags and link may be empty. On failure
		// a toast asks for text and false is returned.
		boolean isValid = true;
		if (StringUtil.isEmpty(edtContent.getText().toString())) {
			isValid = false;
			ViewUtil.showShortToast(myActivity, "请输入要说的话...");
			return isValid;
		}
		return isValid;
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// 监控/拦截返回键
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			if (!isChange) {
				finish();
				overridePendingTransition(0, R.anim.out_to_bottom);
			} else if (!StringUtil.isEmpty(edtContent.getText().toString()) || myList.size() > 0
					|| !StringUtil.isEmpty(edtTitle.getText().toString()) || myTags.size() > 0
					|| !StringUtil.isEmpty(originalUrl)) {
				mySaveDraftDialog.show();
			} else {
				finish();
				overridePendingTransition(0, R.anim.out_to_bottom);
			}
			return false;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}
	
	/**
	 * 
	 * 保存草稿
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
		private class BtnOnClickListener implements View.OnClickListener {
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.btn_save:
					if (mySaveDraftDialog.isShowing()) {
	            		mySaveDraftDialog.hide();
	            	}
					SharePreferenceUtil.setHaveDraftsState(myActivity, 2);
					if (BusinessDao.isHaveDraft(saveId)) {
						updateDraft(saveId);
					} else {
						insertDraft(saveId);
					}
					myActivity.finish();
					overridePendingTransition(0, R.anim.out_to_bottom);
					break;
				case R.id.btn_not_save:
					if (mySaveDraftDialog.isShowing()) {
	            		mySaveDraftDialog.hide();
	            	}
					myActivity.finish();
					overridePendingTransition(0, R.anim.out_to_bottom);
					break;
				}
			}
		}
	}
	
	/**
	 * 添加草稿
	 */
	private void insertDraft(String id) {
		// ext is rebuilt from only the current global longitude, latitude and address, replacing
		// the note's old ext map.
		HashMap<String,String> map = new HashMap<String, String>();
		map.put(ValuesKeyUtil.VALUES_KEY_LNG, GlobalVarUtil.LOCATION_LNG);
		map.put(ValuesKeyUtil.VALUES_KEY_LAT, GlobalVarUtil.LOCATION_LAT);
		map.put(ValuesKeyUtil.VALUES_KEY_ASSRESS, GlobalVarUtil.LOCATION_ADDRESS);
		if (!StringUtil.isEmpty(edtTitle.getText().toString())) {
			publishNote.title = edtTitle.getText().toString();
		} else {
			publishNote.title = "";
		}
		publishNote.ext = map;
		publishNote.tags = myTags;
		if (!StringUtil.isEmpty(originalUrl)) {
			publishNote.originalUrl = originalUrl;
		} else {
			publishNote.originalUrl = "";
		}
		
		// Content items are rebuilt from scratch: a type "1" text item first when the text is
		// non-empty, then one type "2" item per image in myList order. Text plus two images gives
		// [text, image0, image1].
		publishNote.contentItems = new ArrayList<ContentItem>();
		if (!StringUtil.isEmpty(edtContent.getText().toString())) {
			ContentItem item = new ContentItem();
			item.type = "1";
			item.text = edtContent.getText().toString();
			item.image = new FileInfo();
			item.videoCover = new FileInfo();
			publishNote.contentItems.add(0, item);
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
		
		// The new draft is stored under saveId together with the note and its refData.
		BusinessDao.saveMyDraft(saveId, 6,publishNote,refData,
				1);
	}
	
	/**
	 * 更新草稿
	 */
	private void updateDraft(String id) {
		// Fills publishNote the same way insertDraft does, then updates the existing draft record
		// under saveId instead of creating one.
		HashMap<String,String> map = new HashMap<String, String>();
		map.put(ValuesKeyUtil.VALUES_KEY_LNG, GlobalVarUtil.LOCATION_LNG);
		map.put(ValuesKeyUtil.VALUES_KEY_LAT, GlobalVarUtil.LOCATION_LAT);
		map.put(ValuesKeyUtil.VALUES_KEY_ASSRESS, GlobalVarUtil.LOCATION_ADDRESS);
		if (!StringUtil.isEmpty(edtTitle.getText().toString())) {
			publishNote.title = edtTitle.getText().toString();
		} else {
			publishNote.title = "";
		}
		publishNote.ext = map;
		publishNote.tags = myTags;
		if (!StringUtil.isEmpty(originalUrl)) {
			publishNote.originalUrl = originalUrl;
		} else {
			publishNote.originalUrl = "";
		}
		
		publishNote.contentItems = new ArrayList<ContentItem>();
		if (!StringUtil.isEmpty(edtContent.getText().toString())) {
			ContentItem item = new ContentItem();
			item.type = "1";
			item.text = edtContent.getText().toString();
			item.image = new FileInfo();
			item.videoCover = new FileInfo();
			publishNote.contentItems.add(0, item);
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
		
		BusinessDao.updateMyDraft(saveId, publishNote, 1);
	}
	
	/**
	 * Sets the tag and link labels from myTags and originalUrl, using the same text, colours and
	 * icons as the PASTE_TAG and ADD_ORIGINAL_URL results.
	 */
	private void setTagAndUrl() {
		if (myTags != null && myTags.size() > 0) {
			tvTag.setText(myTags.get(0).name+" 等"+myTags.size()+"个标签");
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

}
