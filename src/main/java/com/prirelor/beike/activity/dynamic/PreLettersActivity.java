/*
 * Shows the private-letter conversation with one other user, whose id and name come from the
 * launching intent, and sends text or single-image letters to them. Loaded and sent letters live
 * together in myList as MyMessage wrappers, which PreLettersAdapter renders. Every async request
 * and the photo upload are handed myHandler, and UIHandler acts on the returned what codes: it
 * turns loaded pages into wrappers for bindData, or changes the state of a locally created entry
 * found by the UUID that createLetter gave it. Pulling down at the top asks for the page older
 * than the first loaded letter. A receiver registered only between onResume and onPause fetches
 * new letters from this sender as they arrive.
 */
package com.prirelor.beike.activity.dynamic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.adapter.PreLettersAdapter;
import com.prirelor.beike.aliyun.AliyunBusiness;
import com.prirelor.beike.bean.Message;
import com.prirelor.beike.bean.MyMessage;
import com.prirelor.beike.component.mmpulldownview.MMPullDownView;
import com.prirelor.beike.component.mmpulldownview.OnListViewBottomListener;
import com.prirelor.beike.component.mmpulldownview.OnListViewTopListener;
import com.prirelor.beike.component.mmpulldownview.OnRefreshAdapterDataListener;
import com.prirelor.beike.ice_asyn_callback.IceGetMessageById;
import com.prirelor.beike.ice_asyn_callback.IceGetPreLetters;
import com.prirelor.beike.ice_asyn_callback.IceSavePreLetter;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ImageTools;
import com.prirelor.beike.util.PhotoOperate;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Letter;
import com.prirelor.beikeInterface3.RefData;
import com.prirelor.beikeInterface3.User;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * private letter
 *
 */
public class PreLettersActivity extends BaseActivity implements android.view.View.OnClickListener{

	/**
	 * Handed to every async callback and to the photo upload, so all results reach the main thread
	 * through its what codes.
	 */
	private UIHandler myHandler = new UIHandler();
	
	/*title*/
	private RelativeLayout rlBack;
	private TextView tvTitle;
	
	private ListView myListView;
	private Button btnSaveImage;
	private EditText edtContent;
	private Button btnSend;
	
	/**
	 * Conversation in display order, oldest first. bindData can replace this reference outright,
	 * so keep no other reference to the old list.
	 */
	private List<MyMessage> myList = new ArrayList<MyMessage>();
	/**
	 * Id of the other party in this conversation. It filters broadcasts, is the receiver of sent
	 * letters, and is the key for the default admin entry in bindData.
	 */
	private String sender_id,sender_name;
	/**
	 * Read by UIHandler when a page arrives, so it must still hold the mode of the request that
	 * produced that page.
	 */
	private boolean isPagerSearch = false;
	
	/**
	 * Set once a page comes back empty (or holds only the default entry), which stops refreshData
	 * from asking for older pages.
	 */
	protected boolean isLoadingFinish = false;
	/**
	 * True when no page request is outstanding. refreshData clears it, and the load result codes
	 * and getPreLetters' exception path set it again.
	 */
	private boolean PAGE_REQUEST_SUCCESSED = true;
	private PreLettersAdapter myAdapter = null;
	
	private MMPullDownView pullDownView;
	
	/**
	 * Handled in UIHandler to restore the list position after older rows are prepended.
	 */
	private final int UPDATE_LISTVIEW = 0xff;
	
	private MessageReceiver myReceiver;
	private final int HAVE_NEW_MESSAGE = 0;
	
	private View headView;
	private TextView tipsTextview;
	private LayoutInflater inflater;
	/**
	 * A non-null bundle means the activity is being recreated. It is not rebuilt from saved state:
	 * super gets null so nothing is restored, and the app restarts at LaunchActivity.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if(savedInstanceState == null){
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_pre_letters);
			init();
		}else{
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this,LaunchActivity.class);
			startActivity(intent);
		}
	}
	
	@Override
	public void initValue() {
		MobclickAgent.onEvent(ApplicationUtil.myContext, "open_private_letter");
		sender_id = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_SENDER_ID);
		sender_name = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_SENDER_NAME);
		
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		
		myListView = (ListView) findViewById(R.id.lv_pre_letters);
		btnSaveImage = (Button) findViewById(R.id.btn_save_image);
		edtContent = (EditText) findViewById(R.id.edt_content);
		btnSend = (Button) findViewById(R.id.btn_send);
		pullDownView = (MMPullDownView) findViewById(R.id.pull_down_view);
		
		inflater = LayoutInflater.from(myActivity);
		headView = inflater.inflate(R.layout.layout_list_head, null);
		tipsTextview = (TextView) headView.findViewById(R.id.head_tipsTextView);
		
		tvTitle.setText(sender_name);
		// First load: isPagerSearch is still false, so this asks for the newest page with no
		// anchor id.
		getPreLetters(isPagerSearch);
		btnSend.setTextColor(getResources().getColor(R.color.bg_top_spline_1));
	}

	
	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		btnSaveImage.setOnClickListener(this);
		btnSend.setOnClickListener(this);
		// Send starts disabled and grey. The TextWatcher below turns it on only while the field
		// holds text.
		btnSend.setClickable(false);
		// Normal transcript mode keeps the list pinned to the bottom as rows are added, but only
		// while it is already scrolled there.
		myListView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
		
		pullDownView.setTopViewInitialize(true);
		pullDownView.setIsCloseTopAllowRefersh(true);
		pullDownView.setHasbottomViewWithoutscroll(false);
		
		pullDownView.setOnRefreshAdapterDataListener(mOnRefreshAdapterDataListener);
		pullDownView.setOnListViewTopListener(mOnListViewTopListener);
		pullDownView.setOnListViewBottomListener(mOnListViewBottomListener);
		myListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView listView, int scrollState) {
				switch (scrollState) {
				case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
					// Coming to rest on the first row starts the pull-down view's top scroll,
					// which can lead to refreshData loading older letters.
					if (listView.getFirstVisiblePosition() == 0) {
						pullDownView.startTopScroll();
					}
					break;

				default:
					break;
				}
			}

			@Override
			public void onScroll(AbsListView arg0, int arg1, int arg2,
					int arg3) {
			}
		});
		myListView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				edtContent.clearFocus();
				
				InputMethodManager imm = (InputMethodManager) myContext.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				// Returning false lets the list still scroll after the keyboard is hidden.
				return false;
			}
		});

		edtContent.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String word = s.toString();
				// Any non-empty text, whitespace included, enables send. onClick then rejects text
				// that is blank once trimmed.
				if (StringUtil.isEmpty(word)) {
					btnSend.setTextColor(getResources().getColor(R.color.bg_top_spline_1));
					btnSend.setClickable(false);
				}else {
					btnSend.setTextColor(getResources().getColor(R.color.tag_tv_recipe_count));
					btnSend.setClickable(true);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.rl_back:
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.btn_save_image:
			// roleCode 5 takes both buttons to LoginActivity under request 255 instead of acting.
			// onActivityResult then reloads the conversation.
			if(GlobalVarUtil.USERINFO.roleCode != 5){
				Intent intent = new Intent(myActivity, PhotoSelectorActivity.class);
				intent.putExtra("key_max", 1);
				intent.putExtra("key_camera_file", "step_original.jpg");
				intent.putExtra("key_camera_path", GlobalVarUtil.APP_FOLDER_PATH);
				intent.addFlags(65536);
				// The picker's result comes back to onActivityResult under request code 80001.
				startActivityForResult(intent, 80001);
				myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
				
				edtContent.clearFocus();
			}else{
				Intent intentLogin = new Intent(myActivity,LoginActivity.class);
				myActivity.startActivityForResult(intentLogin, 255);
				myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
			break;
		case R.id.btn_send:
			if(StringUtil.isEmpty(edtContent.getText().toString().trim())){
				ViewUtil.showShortToast(myActivity, "请填写发送内容..");
			}else{
				if(GlobalVarUtil.USERINFO.roleCode != 5){
					MobclickAgent.onEvent(ApplicationUtil.myContext, "send_private_letter");
					MyMessage myMessage = new MyMessage();
					// The untrimmed text is sent. createLetter adds the entry to the list before
					// the server call, so it shows at once with state 1.
					createLetter(myMessage, edtContent.getText().toString(), null);
					savePreLetter(myMessage);
					// Clearing the field fires the TextWatcher, which disables the send button
					// again.
					edtContent.setText("");
				}else{
					InputMethodManager imm = (InputMethodManager) myContext.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
					Intent intentLogin = new Intent(myActivity,LoginActivity.class);
					myActivity.startActivityForResult(intentLogin, 255);
					myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				}
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("PreLettersActivity"); //统计页面
		MobclickAgent.onResume(this); 
		// Registered here and unregistered in onPause, so new-letter broadcasts are handled only
		// while the screen is in front. Keep the two calls paired, because unregistering a
		// receiver that is not registered throws.
		IntentFilter filter = new IntentFilter("have_new_message");
		myReceiver = new MessageReceiver();
		registerReceiver(myReceiver, filter);
	}
	
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("PreLettersActivity"); 
		MobclickAgent.onPause(this);
		unregisterReceiver(myReceiver);
    }
	

	/**
	 * 接收推送信息
	 */
	public class MessageReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if(!StringUtil.isEmpty(action) && action.equals("have_new_message")){
				String type = intent.getStringExtra("type");
				// Taken together, this condition lets only type "2" through.
				if (!type.equals("1") && type.equals("2")) {
					Message msg = (Message) intent.getSerializableExtra("message");
					if(msg != null && !StringUtil.isEmpty(msg.getSenderID())){
						// A letter from the open conversation clears the unread flag, and one from
						// anyone else sets it.
						if(msg.getSenderID().equals(sender_id)){
							GlobalVarUtil.unReadMessage.isUnReadLetter = false;
							boolean isAdd = false;
							// Duplicate check against loaded letters' server ids. Locally sent
							// entries carry an empty id, so they never match.
							for(int i=0;i<myList.size();i++){
								if(!StringUtil.isEmpty(msg.getMessageID()) && myList.get(i).getMessage().id.equals(msg.getMessageID())){
									isAdd = true;
								}
							}
							if(!isAdd){
								getMessage(msg);
							}
						}else{
							GlobalVarUtil.unReadMessage.isUnReadLetter = true;
						}
					}
				}
			}
		}
		
	}
	
	
	/**
	 * Runs only on RESULT_OK, so a cancelled login or picker leaves the screen unchanged.
	 */
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		System.out.println("photo result");
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
	            // After login the conversation is emptied and the first page fetched again. Paging
	            // flags are reset so older pages can load once more.
	            case 255:
	    			if(myList.size() > 0){
	    				myList.clear();
	    				if(myAdapter != null){
	    	            	myAdapter.update(myList);
	    	            }else{
	    	            	myAdapter = new PreLettersAdapter(myList, myActivity, myHandler,pullDownView,myListView);
	    	                myListView.setAdapter(myAdapter);
	    	            }
	    			}
	    			isLoadingFinish = false;
	    			isPagerSearch = false;
	    			getPreLetters(isPagerSearch);
	            	break;
				// Each returned photo is compressed, added as a pending image letter with empty
				// text, and uploaded. UIHandler 10021 then saves the letter, or 10022 marks it
				// failed.
				case 80001:
					if (data != null && data.getExtras() != null) {
						List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
						if (photos == null || photos.isEmpty()) {
							System.out.println("未选择图片");
							return;
						}
						for (int i = 0; i < photos.size(); i++) {
							try {
								String path = photos.get(i).getOriginalPath();
								File f = new File(path);
								if (f.exists()) {
									MyMessage myMessage = new MyMessage();
									// A null file means compression failed. Any exception for one
									// photo shows the same toast and moves on to the next photo.
									File file = photoOperate.scal(path);
									if (file == null) {
										ViewUtil.showShortToast(myActivity, "压缩图片失败");
									} else {
										String savPath = file.getAbsolutePath();
										FileInfo fileInfo = new FileInfo();
										photoName = ImageTools.getFileName(savPath);
										fileInfo.name = photoName;
										fileInfo.url = "file://" + savPath;
										Map<String, Integer> size = ImageTools.getImageSize(savPath);
										fileInfo.width = size.get("width");
										fileInfo.height = size.get("height");
										createLetter(myMessage, "", fileInfo);
										// myMessage travels with the upload so the handler can
										// save or fail the same entry.
										AliyunBusiness.uploadMessagePhoto(GlobalVarUtil.APP_FOLDER_PATH,photoName, myHandler,myMessage);
									}
								} else {
									ViewUtil.showShortToast(myActivity, "该图片为无效图片");
								}
							} catch (Exception e) {
								ViewUtil.showShortToast(myActivity, "压缩图片失败");
							}
						}

					}
					break;
				default:
					break;
			}
		}
       
	}
	
	/**
	 * get private letter from server
	 */
	private void getPreLetters(boolean isPagerSearch){
		// The callback gets the mode so the result can be interpreted, but UIHandler reads the
		// isPagerSearch field instead.
		IceGetPreLetters back = new IceGetPreLetters(myActivity, myHandler,isPagerSearch);
		try {
			// Paging uses the id of the oldest loaded letter, myList.get(0), as the anchor, so
			// myList must hold at least one entry. An empty anchor asks for the newest page. Both
			// take NOTICE_PAGER_COUNT letters.
			if(isPagerSearch){
				ApplicationUtil.ICE_APPINTFPRX.begin_getLetters(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, sender_id, 
						myList.get(0).getMessage().id, GlobalVarUtil.NOTICE_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
			}else{
				ApplicationUtil.ICE_APPINTFPRX.begin_getLetters(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, sender_id, 
						"", GlobalVarUtil.NOTICE_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
			}
		} catch (Exception e) {
			// The request never started, so the in-flight flag is reset to let refreshData try
			// again.
			PAGE_REQUEST_SUCCESSED = true;
			ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_unknown);
		}
	}
	
	
	/**
	 * save private letter to server
	 */
	private void savePreLetter(MyMessage myMessage){
		// The callback receives the local UUID, not the server id, so handler codes 10066 to 10071
		// can find the entry in myList.
		IceSavePreLetter back = new IceSavePreLetter(myActivity, myHandler,myMessage.getId());
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_saveLetter(GlobalVarUtil.USERINFO.sessionId,myMessage.getMessage(), TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			// A synchronous failure marks the matching entry state 2 right away, the same as the
			// failure codes in UIHandler.
			ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_unknown);
			for(int i=0;i<myList.size();i++){
				if(myList.get(i).getId().equals(myMessage.getId())){
					myList.get(i).setState(2);
				}
			}
			myAdapter.update(myList);
		}
	}
	
	/**
	 * bind data
	 * @param list
	 * @param isPageSearch
	 */
	private void bindData(List<MyMessage> list,boolean isPageSearch){
		// Only the admin conversation gets the locally built default entry. An empty first result
		// becomes just that entry. Otherwise it is appended after the batch's last letter when
		// registration time is at or after that letter's time.
		if(sender_id.equals(GlobalVarUtil.ADMIN_USER.id)){
			if(list.size() == 0 && !isAddDefault){
				list.add(0,createDefault());
				isAddDefault = true;
			}else{
				if(list != null && list.size() > 0){
					// compare_date returns 1, 0 or -1. A parse failure also yields 0, so
					// unparsable times still add the default entry.
					int i = compare_date(GlobalVarUtil.USERINFO.regDt, list.get(list.size() - 1).getMessage().messageDt);
					if(i>=0){
						list.add(createDefault());
						isAddDefault = true;
					}
				}
			}
		}
		// A page gets here even when it holds only the default entry.
		if(list != null && list.size() > 0){
			if(isPageSearch){
				// p is the number of older rows prepended at index 0. The adapter gets it along
				// with the list.
				int p = list.size();
				myList.addAll(0, list);
				myAdapter.update(myList,p);
			}else{
				// A first load replaces myList with the new list, builds a fresh adapter, and
				// jumps to the newest row.
				myList = list;
				myAdapter = new PreLettersAdapter(myList,myActivity, myHandler,pullDownView,myListView);
				myListView.setAdapter(myAdapter);
				myListView.setSelection(myListView.getCount() - 1);
			}
			
			// isAddDefault is never reset, so once set, any later page of exactly one row ends
			// paging. For example, an admin chat with no letters binds [default], size 1, and is
			// finished.
			if(!isAddDefault){
				if(list.size() == 0){
					isLoadingFinish = true;
					pullDownView.setIsCloseTopAllowRefersh(true);
				}else{
					pullDownView.setIsCloseTopAllowRefersh(false);
				}
			}else{
				if(list.size() == 1){
					isLoadingFinish = true;
					pullDownView.setIsCloseTopAllowRefersh(true);
				}else{
					pullDownView.setIsCloseTopAllowRefersh(false);
				}
			}
		}else{
			isLoadingFinish = true;
			pullDownView.setIsCloseTopAllowRefersh(true);
		}
	}
	
	
	/**
	 * get private letter by messageId
	 * @param msg
	 */
	private void getMessage(Message msg){
		IceGetMessageById back = new IceGetMessageById(myActivity, myHandler);
		try {
			// The result arrives as handler code 10077. Exceptions here are dropped without any
			// message.
			ApplicationUtil.ICE_APPINTFPRX.begin_getLetterById(GlobalVarUtil.USERINFO.sessionId, msg.getType(),GlobalVarUtil.USERINFO.id, sender_id, msg.getMessageID(),true, TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
		}
	}
	
	/**
	 * Name of the most recent compressed photo, set in onActivityResult and passed to the upload.
	 */
	private String photoName;
	private String album = "beike";
	/**
	 * Created when the activity object is constructed, bound to this activity.
	 */
	PhotoOperate photoOperate = new PhotoOperate(PreLettersActivity.this);
	/**
	 * Builds a local Letter with an empty server id and empty nested objects and lists instead of
	 * nulls. Sender is the current user and receiver is sender_id. It wraps the Letter in
	 * myMessage with state 1 and a fresh UUID, appends it, refreshes or creates the adapter, and
	 * scrolls to it.
	 */
	private void createLetter(MyMessage myMessage,String content,FileInfo file){
		Letter message = new Letter();
		message.type = "";
		RefData refData = new RefData();
		User creator = new User();
		creator.avatar = new FileInfo();
		creator.snsInfos = new ArrayList<>();
		refData.creator = creator;
		refData.images = new ArrayList<FileInfo>();
		refData.sortModes = new ArrayList<>();
		message.id = "";
		message.refDataInfo = refData;
		message.content = content;
		message.images = new ArrayList<FileInfo>();
		if(file != null){
			message.images.add(file);
		}
		// Same pattern compare_date parses, so local timestamps stay comparable with server ones.
		SimpleDateFormat simp = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String date = simp.format(new Date(System.currentTimeMillis()));
		message.messageDt = date;
		message.sender = GlobalVarUtil.USERINFO;
		User receiver = new User();
		receiver.id = sender_id;
		receiver.avatar = new FileInfo();
		receiver.snsInfos = new ArrayList<>();
		message.receiver = receiver;
		message.cover = new FileInfo();
		myMessage.setMessage(message);
		myMessage.setState(1);
		// This UUID, not message.id, ties the entry to later save or upload results in UIHandler.
		myMessage.setId(UUID.randomUUID().toString());
		myList.add(myMessage);
		
		if(myAdapter != null){
			myAdapter.update(myList);
		}else{
			myAdapter = new PreLettersAdapter(myList, myActivity, myHandler,pullDownView,myListView);
			myListView.setAdapter(myAdapter);
		}
		
		myListView.smoothScrollToPosition(myListView.getCount() - 1);
	}
	
	/**
	 * Called by the pull-down view. It requests at most one older page at a time and none once the
	 * end is reached.
	 */
	private OnRefreshAdapterDataListener mOnRefreshAdapterDataListener = new OnRefreshAdapterDataListener() {
		
		@Override
		public void refreshData() {
			// Example: after one page loads, isLoadingFinish is false and PAGE_REQUEST_SUCCESSED
			// is true, so one request goes out. Repeated pulls do nothing until a load result code
			// or a failure sets the flag back to true.
			if (!isLoadingFinish
					&& PAGE_REQUEST_SUCCESSED) {
				PAGE_REQUEST_SUCCESSED = false;
				isPagerSearch = true;
				getPreLetters(isPagerSearch);
			}
		}
	};
	
	
	/**
	 * Tells the pull-down view whether the list sits at its bottom.
	 */
	private OnListViewBottomListener mOnListViewBottomListener = new OnListViewBottomListener() {
		
		@Override
		public boolean getIsListViewToBottom() {
			boolean isListViewToBottom;
	    	// True with no adapter or no child views. Otherwise it needs the last child's bottom
	    	// within the list height and the last item visible. For example, with 20 items, last
	    	// visible position 19 and that child's bottom ≤ height, it returns true.
	    	if (myAdapter == null 
	    			|| myListView.getChildAt(myListView.getChildCount() - 1) == null
	    			|| (myListView.getChildAt(myListView.getChildCount() - 1).getBottom() <= myListView.getHeight()
	    				&& myListView.getLastVisiblePosition() == myListView.getAdapter().getCount() - 1)) {
	    		isListViewToBottom = true;
	    	}else {
	    		isListViewToBottom = false;
	    	}
			return isListViewToBottom;
		}
	};
	
	
	/**
	 * Tells the pull-down view whether the list sits at its top.
	 */
	private OnListViewTopListener mOnListViewTopListener = new OnListViewTopListener() {
		
		@Override
		public boolean getIsListViewToTop() {
			boolean isListViewToTop = false;
			View topListView = myListView.getChildAt(myListView.getFirstVisiblePosition());
	    	// True only when the looked-up child exists and its top edge is exactly 0.
	    	if (topListView != null && topListView.getTop() == 0) {
	    		isListViewToTop = true;
	    	}
	    	return isListViewToTop;
		}
	};
	
	
	/**
	 * Parses both strings as "yyyy-MM-dd HH:mm". It returns 1 if time1 is later, -1 if earlier,
	 * and 0 if they are equal.
	 */
	private int compare_date(String time1,String time2){
		int i = 0;
		 DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	     try {
	         Date dt1 = df.parse(time1);
	         Date dt2 = df.parse(time2);
	         if (dt1.getTime() > dt2.getTime()) {
	             i = 1;
	         } else if (dt1.getTime() < dt2.getTime()) {
	             i = -1;
	         }
	     } catch (Exception exception) {
	         exception.printStackTrace();
	     }
		return i;
	}
	
	/**
	 * Set by bindData once the default admin entry has been added in this activity.
	 */
	private boolean isAddDefault = false;
	/**
	 * Entry shown as sent by the admin user to the current user, dated at registration. It has
	 * type "0", an empty local id and state 0, so no save or failure code ever matches it.
	 */
	private MyMessage createDefault(){
		MyMessage myMessage = new MyMessage();
		Letter message = new Letter();
		message.content = GlobalVarUtil.BK_SEC_SESSION_DEF_CONTENT;
		message.images = new ArrayList<FileInfo>();
		message.messageDt = GlobalVarUtil.USERINFO.regDt;
		message.type = "0";
		User sender = new User();
		sender.tags = new ArrayList<String>();
		if(!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)){
			sender.tags.add(GlobalVarUtil.USER_V_MARK);
		}
		sender.id = GlobalVarUtil.ADMIN_USER.id;
		FileInfo file = new FileInfo();
		file.url = GlobalVarUtil.ADMIN_USER.avatar.url;
		sender.avatar = file;
		sender.snsInfos = new ArrayList<>();
		message.sender = sender;
		message.receiver = GlobalVarUtil.USERINFO;
		myMessage.setMessage(message);
		myMessage.setState(0);
		myMessage.setId("");
		return myMessage;
	}
	
	/**
	 * Main-thread handler for all async results. States used on entries: createLetter sets 1,
	 * 10066 sets 0, and the failure codes set 2.
	 */
	class UIHandler extends Handler {

		@Override
		public void dispatchMessage(android.os.Message msg) {
			// super runs first, so any handleMessage or callback logic runs before this switch.
			super.dispatchMessage(msg);
			
			switch (msg.what) {
			// A page of Letters, wrapped with empty local ids and state 0. It is bound as older or
			// first by isPagerSearch as it stands now. 10065 does the same conversion.
			case 10000:
				PAGE_REQUEST_SUCCESSED = true;
				List<Letter> messages = (List<Letter>) msg.obj;
				List<MyMessage> myMessages = new ArrayList<MyMessage>();
				for(int i=0;i<messages.size();i++){
					MyMessage myMessage = new MyMessage();
					myMessage.setMessage(messages.get(i));
					myMessage.setId("");
					myMessage.setState(0);
					myMessages.add(myMessage);
				}
				bindData(myMessages,isPagerSearch);
				break;
			// Load failures. Each re-allows paging requests and shows its toast.
			case 10001:
				PAGE_REQUEST_SUCCESSED = true;
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_unknown);
				break;
			case 10002:
				PAGE_REQUEST_SUCCESSED = true;
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_nonet);
				break;
			case 10055:
				PAGE_REQUEST_SUCCESSED = true;
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_timeout);
				break;
			case 10056:
				PAGE_REQUEST_SUCCESSED = true;
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_service);
				break;
			case 10065:
				List<Letter> messages2 = (List<Letter>) msg.obj;
				List<MyMessage> myMessages2 = new ArrayList<MyMessage>();
				for(int i=0;i<messages2.size();i++){
					MyMessage myMessage = new MyMessage();
					myMessage.setMessage(messages2.get(i));
					myMessage.setId("");
					myMessage.setState(0);
					myMessages2.add(myMessage);
				}
				bindData(myMessages2,isPagerSearch);
				break;
				
			// A single letter fetched after a broadcast is appended at the end only if it has a
			// server id.
			case 10077:
				Letter letter = (Letter) msg.obj;
				if(!StringUtil.isEmpty(letter.id)){
					MyMessage myMessage = new MyMessage();
					myMessage.setId("");
					myMessage.setMessage(letter);
					myMessage.setState(0);
					myList.add(myMessage);
					if(myAdapter != null){
		            	myAdapter.update(myList);
		            }else{
		            	myAdapter = new PreLettersAdapter(myList,myActivity, myHandler,pullDownView,myListView);
		                myListView.setAdapter(myAdapter);
		            }
					myListView.smoothScrollToPosition(myListView.getCount() - 1);
				}
				break;
			// Save confirmed for the entry whose local UUID is in obj. Server-loaded entries have
			// empty ids, so only locally sent ones can match.
			case 10066:
				String messageId = (String) msg.obj;
				for(int i=0;i<myList.size();i++){
					if(myList.get(i).getId().equals(messageId)){
						myList.get(i).setState(0);
					}
				}
				myAdapter.update(myList);
				break;
			// Save rejected. It shows the UserException text from the bundle, then marks the entry
			// failed. 10068 to 10071 do the same with fixed toasts.
			case 10067:
				Bundle bundle = msg.getData();
				ViewUtil.showShortToast(myActivity, bundle.getString("UserException"));
				String messageId2 = (String) msg.obj;
				for(int i=0;i<myList.size();i++){
					if(myList.get(i).getId().equals(messageId2)){
						myList.get(i).setState(2);
					}
				}
				myAdapter.update(myList);
				break;
			case 10068:
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_nonet);
				String messageId3 = (String) msg.obj;
				for(int i=0;i<myList.size();i++){
					if(myList.get(i).getId().equals(messageId3)){
						myList.get(i).setState(2);
					}
				}
				myAdapter.update(myList);
				break;
			case 10069:
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_unknown);
				String messageId4 = (String) msg.obj;
				for(int i=0;i<myList.size();i++){
					if(myList.get(i).getId().equals(messageId4)){
						myList.get(i).setState(2);
					}
				}
				myAdapter.update(myList);
				break;
			case 10070:
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_service);
				String messageId5 = (String) msg.obj;
				for(int i=0;i<myList.size();i++){
					if(myList.get(i).getId().equals(messageId5)){
						myList.get(i).setState(2);
					}
				}
				myAdapter.update(myList);
				break;
			case 10071:
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_timeout);
				String messageId6 = (String) msg.obj;
				for(int i=0;i<myList.size();i++){
					if(myList.get(i).getId().equals(messageId6)){
						myList.get(i).setState(2);
					}
				}
				myAdapter.update(myList);
				break;
				
			// obj is a row position. It is restored with the pull-down view's top height as the
			// offset.
			case UPDATE_LISTVIEW:			//listview适配器更新
				Integer p = (Integer) msg.obj;
				myListView.setSelectionFromTop(p, pullDownView.getTopViewHeight());
				break;
				
			// Upload succeeded. The image letter is now saved through the same path as text
			// letters.
			case 10021:
				MyMessage myMessage3 = (MyMessage) msg.obj;
				savePreLetter(myMessage3);
				break;
			case 10022:
				// photo upload failed: mark the pending letter as failed
				MyMessage myMessage4 = (MyMessage) msg.obj;
				for(int i=0;i<myList.size();i++){
					if(myList.get(i).getId().equals(myMessage4.getId())){
						myList.get(i).setState(2);
					}
				}
				myAdapter.update(myList);
				break;
				
			default:
				break;
			}

		}

	}
}
