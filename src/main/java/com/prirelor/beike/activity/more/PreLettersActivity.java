/*
 * Runs a private-letter conversation with one other user, whose id and name arrive as intent
 * extras. History is fetched in pages of 20 through asynchronous serverProxy calls whose callbacks
 * are given callbackHandler, and addMessages either replaces the held list or prepends an older
 * page. Sent text or image letters appear at once with state 1 and a random UUID id, then are
 * saved or uploaded; images pass through camera or gallery and then cropping via request codes
 * 80000, 80001 and 80002. A MessageReceiver registered from onResume to onPause pulls in the
 * partner's new letters, and static accessors expose private state to helper classes.
 */
package com.prirelor.beike.activity.more;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import unnamed.ImageUtils;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.bean.Message;
import com.prirelor.beike.bean.MyMessage;
import com.prirelor.beike.component.mmpulldownview.MMPullDownView;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.User;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.RefreshDataHandler;
import unnamed.BottomLoadHandler;
import unnamed.TopLoadHandler;
import unnamed.ListScrollListener;
import unnamed.ListTouchListener;
import unnamed.InputTextWatcher;
import unnamed.LoadingDialog;
import unnamed.CallbackHandler;
import com.prirelor.beike.adapter.PreLettersAdapter;
import com.prirelor.beike.aliyun.AliyunBusiness;
import com.prirelor.beike.component.mmpulldownview.OnListViewBottomListener;
import com.prirelor.beike.component.mmpulldownview.OnListViewTopListener;
import com.prirelor.beike.component.mmpulldownview.OnRefreshAdapterDataListener;
import unnamed.GetMessageByIdCallback;
import unnamed.GetPreLettersCallback;
import unnamed.SavePerLetterCallback;
import unnamed.SynchronousDataCallback;
import com.prirelor.beike.receiver.IceGetValueRunnable;
import unnamed.AppConfig;
import unnamed.DataSyncUtil;
import com.prirelor.beike.util.ValuesKeyUtil;

/**
 * Screen state lives in private fields; classes outside the activity reach it only through the
 * static accessors near the end.
 */
public class PreLettersActivity extends BaseActivity implements View.OnClickListener {
	private RelativeLayout backLayout;
	private TextView titleView;
	private ListView listView;
	private Button loginButton;
	private EditText inputEditText;
	private Button sendButton;
	private MMPullDownView pullDownView;
	private LayoutInflater inflater;
	private String title;
	private View headerView;
	private TextView headerText;
	/**
	 * Given to the adapter and to every server callback built here, so asynchronous results come
	 * back through one object.
	 */
	private CallbackHandler callbackHandler = new CallbackHandler(this);
	/**
	 * Kept oldest first: older pages go in at index 0, sent letters are appended, and
	 * getPreLetters pages backwards from element 0. addMessages may swap this reference for the
	 * list it receives.
	 */
	private List<MyMessage> messages = new ArrayList<MyMessage>();
	// 是否正在加载数据
	private boolean loading = false;
	/**
	 * Set once a page shows no older history exists; in this class only the login result sets it
	 * back to false.
	 */
	public boolean hasNoMore = false;
	// 是否开启上拉刷新
	private boolean topRefreshEnabled = true;
	// 消息适配器
	private PreLettersAdapter adapter = null;
	// 登陆返回请求码
	private final int requestLogin = 255;
	// 发起对话人的id
	private String otherUserId;
	/**
	 * Written only through setSecondPage; picks between the 20 and 21 thresholds in addMessages.
	 */
	private boolean isSecondPage = false;
	
	private final int initialValue = 0;
	// 照相的Uri对象
	private Uri cameraUri;
	private Dialog loadingDialog;
	// 新建图片的名字
	private String cropFileName;
	// 新建图片的Uri对象
	private Uri cropUri;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A recreated instance does not restore itself: it finishes and starts LaunchActivity, so
		// the layout and init() run only on a fresh launch.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.message_prereply);
			init();
		} else {
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * 查找相关布局文件
	 */
	@Override
	public void initValue() {
		MobclickAgent.onEvent(ApplicationUtil.myContext, "open_private_letter");
		loadingDialog = new LoadingDialog(PreLettersActivity.this, myActivity,
				R.style.loading_dialog, R.layout.loading_dialog);
		// The partner id feeds every server request here and MessageReceiver's sender check.
		otherUserId = getIntent().getStringExtra(AppConfig.letterUserIdKey);
		title = getIntent().getStringExtra(AppConfig.letterUserNameKey);
		backLayout = (RelativeLayout) findViewById(R.id.rl_return);
		titleView = (TextView) findViewById(R.id.tv_title);
		listView = (ListView) findViewById(R.id.lv_message);
		loginButton = (Button) findViewById(R.id.btn_login_tip);
		inputEditText = (EditText) findViewById(R.id.et_text);
		sendButton = (Button) findViewById(R.id.btn_send);
		pullDownView = (MMPullDownView) findViewById(R.id.pull_down_view);

		inflater = LayoutInflater.from(myActivity);
		headerView = inflater.inflate(R.layout.listview_header_view, null);
		headerText = (TextView) headerView
				.findViewById(R.id.tv_listview_header);
		titleView.setText(title);
		// loading is still false here, so this is the newest-page request with an empty cursor,
		// not an older-page fetch.
		getPreLetters(loading);
		sendButton.setTextColor(getResources().getColor(R.color.dark_gray));
	}

	/**
	 * 初始化链接数据
	 */
	@Override
	public void bindEvent() {
		backLayout.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		sendButton.setClickable(false);
		// Normal transcript mode makes the list follow new rows only when it is already scrolled
		// to the bottom.
		listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
		pullDownView.setTopViewInitialize(true);
		// Starts true; addMessages sets it to true when history is exhausted and to false after a
		// full page.
		pullDownView.setIsCloseTopAllowRefersh(true);
		pullDownView.setHasbottomViewWithoutscroll(false);
		// These three listeners are field initializers built with this activity, so they already
		// exist when bindEvent runs.
		pullDownView.setOnRefreshAdapterDataListener(refreshListener);
		pullDownView.setOnListViewTopListener(topLoadListener);
		pullDownView.setOnListViewBottomListener(bottomLoadListener);
		listView.setOnScrollListener(new ListScrollListener(this));
		listView.setOnTouchListener(new ListTouchListener(this));
		inputEditText.addTextChangedListener(new InputTextWatcher(this));
	}

	/**
	 * 处理登录、拍照、选图及裁剪的返回结果
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		System.out.println("photo result");
		// Cancelled or failed results are ignored entirely, including a login that was backed out
		// of.
		if (resultCode == Activity.RESULT_OK)
			
			switch (requestCode) {
			case requestLogin:
				// After login: run IceGetValueRunnable on a new thread, bind the user's push ids
				// to the new session, then reload the conversation from the newest page and sync
				// local data.
				IceGetValueRunnable task = new IceGetValueRunnable("2");
				new Thread(task).start();
				Map<String, String> map = new HashMap<String, String>();
				map.put(ValuesKeyUtil.VALUES_KEY_TYPE, "1");
				map.put(ValuesKeyUtil.VALUES_KEY_USERID, GlobalVarUtil.USERINFO.id);
				map.put(ValuesKeyUtil.VALUES_KEY_BAIDU_USERID, GlobalVarUtil.baiduUserId);
				map.put(ValuesKeyUtil.VALUES_KEY_BAIDU_CHANNELID, GlobalVarUtil.baiduChannelId);
				// A failed binding call is only printed; the reload below still runs.
				try {
					ApplicationUtil.serverProxy.begin_setValues(GlobalVarUtil.USERINFO.sessionId, map);
				} catch (Exception e) {
					System.out.println("绑定异常");
				}
				// Cleared in place so the adapter shows an empty list before the new first page
				// arrives; an adapter is created if none existed.
				if (messages.size() > 0) {
					messages.clear();
					if (adapter != null)
						adapter.update(messages);
					else {
						adapter = new PreLettersAdapter(messages, myActivity,
								callbackHandler, pullDownView, listView);
						listView.setAdapter(adapter);
					}
				}
				// With both flags false, getPreLetters asks for the newest page with an empty
				// cursor instead of paging from the first held letter.
				hasNoMore = false;
				loading = false;
				getPreLetters(loading);
				synchronizeData();
				break;
			// The camera wrote to the cameraUri set in takePhoto, so that file is cropped; the
			// result intent is not read.
			case 80000:
				cropImage(cameraUri);
				break;
			// Gallery result: the picked content Uri is cropped; a result without an intent does
			// nothing.
			case 80001:
				// 从相册选择图片
				if (data != null) {
					cropImage(data.getData());
				}
				break;
			case 80002:
				// Crop result: the file at cropUri becomes an image letter shown at once with
				// state 1, then uploaded; cropUri and cropFileName must still hold the values from
				// the latest cropImage call.
				MobclickAgent.onEvent(ApplicationUtil.myContext, "send_private_letter");
				MyMessage mm = new MyMessage();
				com.prirelor.beikeInterface3.Letter message = new com.prirelor.beikeInterface3.Letter();
				// Width and height are read from the file on disk through the "width" and "height"
				// keys of the returned map.
				Map<String, Integer> size = ImageUtils.getImageSize(cropUri
						.getPath());
				FileInfo fileInfo = new FileInfo();
				fileInfo.url = cropUri.toString();
				fileInfo.name = cropFileName;
				fileInfo.width = size.get("width");
				fileInfo.height = size.get("height");
				List<FileInfo> images = new ArrayList<FileInfo>();
				images.add(fileInfo);
				message.images = images;
				// Send time to the minute, in the device's default time zone.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				Date dt = new Date(System.currentTimeMillis());
				message.messageDt = sdf.format(dt);
				message.sender = GlobalVarUtil.USERINFO;
				User receiver = new User();
				receiver.id = otherUserId;
				receiver.avatar = new FileInfo();
				receiver.snsInfos = new ArrayList<>();
				message.receiver = receiver;
				mm.setMessage(message);
				mm.setState(1);
				// The random UUID is the local handle for finding this entry later, as
				// savePerLetter does when marking a failed send.
				mm.setId(UUID.randomUUID().toString());
				messages.add(mm);
				if (adapter != null)
					adapter.update(messages);
				else {
					adapter = new PreLettersAdapter(messages, myActivity,
							callbackHandler, pullDownView, listView);
					listView.setAdapter(adapter);
				}
				listView.smoothScrollToPosition(listView.getCount() - 1);
				AliyunBusiness.uploadMessagePhoto(AppConfig.imageDir, cropFileName,
						callbackHandler, mm);
				break;
			}
	}

	/**
	 * 按id来加载消息
	 */
	private void loadMessageById(Message message) {
		// Asks for one letter by the broadcast's type and message id for the current user and
		// partner; any exception is dropped without feedback.
		GetMessageByIdCallback callback = new GetMessageByIdCallback(
				callbackHandler);
		try {
			ApplicationUtil.serverProxy.begin_getMessageById(
					message.getType(), GlobalVarUtil.USERINFO.id, otherUserId, message.getMessageID(), callback);
		} catch (Exception e) {

		}
	}

	/**
	 * 加载数据
	 */
	private void getPreLetters(boolean nomore) {
		// nomore true asks for the 20 letters before the id of element 0, the oldest held, so the
		// list must be non-empty; if it is empty, get(0) throws and the catch shows the error
		// toast. false asks for the newest 20 with an empty cursor. The flag also goes into the
		// callback.
		GetPreLettersCallback callback = new GetPreLettersCallback(
				callbackHandler, nomore);
		try {
			if (nomore) {
				ApplicationUtil.serverProxy.begin_getPreLetters(
						GlobalVarUtil.USERINFO.id, otherUserId,messages.get(0).getMessage().id, 20, callback);
			} else {
				ApplicationUtil.serverProxy.begin_getPreLetters(GlobalVarUtil.USERINFO.id, otherUserId,"", 20,
						callback);
			}
		} catch (Exception e) {
			ViewUtil.showToast(ApplicationUtil.myContext, AppConfig.requestErrorMessage);
		}
	}

	private void synchronizeData() {
		// Uploads the data DataSyncUtil collects, under the current session and user; failures are
		// only printed.
		SynchronousDataCallback callback = new SynchronousDataCallback(
				callbackHandler);
		try {
			ApplicationUtil.serverProxy.begin_synchronousData(GlobalVarUtil.USERINFO.sessionId, true,
					GlobalVarUtil.USERINFO.id, DataSyncUtil.collectSyncData(myActivity),
					callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void savePerLetter(MyMessage message) {
		// The callback receives the local UUID of this entry.
		SavePerLetterCallback callback = new SavePerLetterCallback(
				callbackHandler, message.getId());
		try {
			ApplicationUtil.serverProxy.begin_savePerLetter(unnamed.RecipeStore.convert(message.getMessage(), com.prirelor.beikeInterface.Message.class),
					callback);
		} catch (Exception e) {
			// If the call cannot even start, each entry with this id gets state 2 and the list is
			// redrawn; from the send button the adapter already exists because it is created
			// before this call.
			ViewUtil.showToast(ApplicationUtil.myContext, AppConfig.requestErrorMessage);
			for (int i = 0; i < messages.size(); i++) {
				if (messages.get(i).getId().equals(message.getId()))
					messages.get(i).setState(2);
			}
			adapter.update(messages);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_return:
			finish();
			overridePendingTransition(R.anim.return_come, R.anim.return_out);
			break;
		case R.id.btn_login_tip:
			// Role code 5 goes to LoginActivity, whose result returns as requestLogin; any other
			// role only gets the loading dialog and the input loses focus.
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				loadingDialog.show();
				inputEditText.clearFocus();
			} else {
				Intent intent = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(intent, requestLogin);
				myActivity.overridePendingTransition(R.anim.my_set_come,
						R.anim.beauty_out);
			}
			break;
		case R.id.btn_send:
			// Whitespace-only input is rejected, but the untrimmed text is what gets sent.
			if (StringUtil.isEmpty(inputEditText.getText().toString().trim())) {
				ViewUtil.showToast(myActivity, "请填写发送内容..");
				return;
			}
			// Same role split as the login tip: role 5 cannot send and is taken to login with the
			// keyboard hidden.
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				MobclickAgent.onEvent(ApplicationUtil.myContext, "send_private_letter");
				MyMessage mm = new MyMessage();
				com.prirelor.beikeInterface3.Letter message = new com.prirelor.beikeInterface3.Letter();
				message.content = inputEditText.getText().toString();
				message.images = new ArrayList<FileInfo>();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
				Date dt = new Date(System.currentTimeMillis());
				message.messageDt = sdf.format(dt);
				message.sender = GlobalVarUtil.USERINFO;
				User receiver = new User();
				receiver.id = otherUserId;
				receiver.avatar = new FileInfo();
				receiver.snsInfos = new ArrayList<>();
				message.receiver = receiver;
				mm.setMessage(message);
				mm.setState(1);
				mm.setId(UUID.randomUUID().toString());
				// Appended before the server call so it shows at once; savePerLetter sets state 2
				// on this entry if the call throws.
				messages.add(mm);
				if (adapter != null)
					adapter.update(messages);
				else {
					adapter = new PreLettersAdapter(messages, myActivity,
							callbackHandler, pullDownView, listView);
					listView.setAdapter(adapter);
				}
				listView.smoothScrollToPosition(listView.getCount() - 1);
				savePerLetter(mm);
				// Cleared right after the save is issued, whatever its outcome.
				inputEditText.setText("");
			} else {
				InputMethodManager imm = (InputMethodManager) myContext
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				Intent intent = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(intent, requestLogin);
				myActivity.overridePendingTransition(R.anim.my_set_come,
						R.anim.beauty_out);
			}
			break;
		}
	}

	/**
	 * 添加上下拉刷新监听
	 */
	private OnRefreshAdapterDataListener refreshListener = new RefreshDataHandler(this);
	private OnListViewBottomListener bottomLoadListener = new BottomLoadHandler(this);
	private OnListViewTopListener topLoadListener = new TopLoadHandler(this);

	/**
	 * 添加-得到数据
	 */
	private void addMessages(List<MyMessage> messages, boolean nomore) {
		// Takes one fetched page. If the partner is the admin user and the page has fewer than 20
		// letters, a synthetic welcome letter goes first. nomore true prepends the page to the
		// held list; false replaces list and adapter and jumps to the last row. The paging flags
		// are then set.
		boolean welcomeAdded = false;
		if (otherUserId.equals(GlobalVarUtil.ADMIN_USER.id)&&messages.size()<20) {
			MyMessage message= new  MyMessage();
			com.prirelor.beikeInterface3.Letter mm = new com.prirelor.beikeInterface3.Letter();
			mm.content = GlobalVarUtil.BK_SEC_SESSION_DEF_CONTENT;
			mm.images = new ArrayList<FileInfo>();
			// Dated at the user's registration time and sent from the admin to the current user;
			// its empty id never equals the UUID given to a sent letter.
			mm.messageDt = GlobalVarUtil.USERINFO.regDt;
			mm.type = "0";
			User user = new User();
			user.id = GlobalVarUtil.ADMIN_USER.id;
			FileInfo fileInfo = new FileInfo();
			fileInfo.url = GlobalVarUtil.ADMIN_USER.avatar.url;
			user.avatar = fileInfo;
			user.snsInfos = new ArrayList<>();
			mm.sender = user;
			mm.receiver = GlobalVarUtil.USERINFO;
			message.setMessage(mm);
			message.setState(0);
			message.setId("");
			// Inserted into the incoming page itself, so it sits before that page's oldest letter
			// and counts in the size tests below.
			messages.add(0, message);
			welcomeAdded = true;
		}
		
		if (messages != null && messages.size() > 0) {
			if (nomore) {
				int size = messages.size();
				// size counts only the new rows, welcome included, and is passed to the adapter
				// with the enlarged list.
				this.messages.addAll(0, messages);
				adapter.update(this.messages, size);
			} else {
				// The field now shares the received list, so later sends append to that same
				// object.
				this.messages = messages;
				adapter = new PreLettersAdapter(this.messages, myActivity,
						callbackHandler, pullDownView, listView);
				listView.setAdapter(adapter);
				listView.setSelection(listView.getCount() - 1);
			}
			// The page-full test uses the list size after any welcome insert. A page that got the
			// welcome message always counts as the end of history.
			if (!isSecondPage) {
				if (welcomeAdded || messages.size() < 20) {
					hasNoMore = true;
					pullDownView.setIsCloseTopAllowRefersh((true));
				} else {
					pullDownView.setIsCloseTopAllowRefersh((false));
				}
			} else {
				// Worked numbers: on a second page, 20 letters give 20 < 21 and end paging, while
				// 21 keep it open; on a first page, 19 end it and 20 keep it open.
				if (messages.size() < 21) {
					hasNoMore = true;
					pullDownView.setIsCloseTopAllowRefersh((true));
				} else {
					pullDownView.setIsCloseTopAllowRefersh((false));
				}
			}
		} else {
			hasNoMore = true;
			pullDownView.setIsCloseTopAllowRefersh((true));
		}
	}

	private void takePhoto() {
		// The camera writes to one fixed file in imageDir, overwritten on each shot; code 80000
		// then leads to cropImage.
		cameraUri = Uri.fromFile(new File(AppConfig.imageDir,
				"message_original.jpg"));
		Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
		getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
		try {
			getImageByCamera.putExtra("return-data", true);
			getImageByCamera.putExtra("camerasensortype", 2);
			getImageByCamera.putExtra("noFaceDetection", true);
			getImageByCamera.putExtra("autofocus", true);
			startActivityForResult(getImageByCamera, 80000);
		} catch (ActivityNotFoundException e) {
			// Without a camera app the request is only logged and nothing opens.
			e.printStackTrace();
		}
	}

	private void pickImage() {
		// Any picker that answers GET_CONTENT for images may reply; code 80001 brings back the
		// chosen Uri for cropping.
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		PreLettersActivity.this
				.startActivityForResult(intent, 80001);
	}

	public void cropImage(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		// Each crop gets a fresh UUID file name in imageDir. The name and Uri live in fields read
		// by the 80002 case, so a newer call replaces an earlier one's.
		cropFileName = UUID.randomUUID().toString() + ".jpg";
		cropUri = Uri
				.fromFile(new File(AppConfig.imageDir,
						cropFileName));
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", GlobalVarUtil.IMG_CUT_WIDTH_LETTER);
		intent.putExtra("outputY", GlobalVarUtil.IMG_CUT_HEIGHT_LETTER);
		intent.putExtra("output", cropUri);
		try {
			PreLettersActivity.this.startActivityForResult(intent,
					80002);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("PreLettersActivity");
		MobclickAgent.onResume(this);
		// A new receiver is registered on each resume and unregistered in onPause, so new letters
		// are handled only while the screen is in front.
		IntentFilter filter = new IntentFilter("have_new_message");
		messageReceiver = new MessageReceiver(this);
		// From TIRAMISU on, the not-exported flag keeps other apps' broadcasts out.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(messageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(messageReceiver, filter);
		}
	};
	
	/**
	 * Static helpers from here on read or write private members for other classes without checks;
	 * getters hand out live references, such as the messages list itself.
	 */
	public static void setAdapter(PreLettersActivity activity,PreLettersAdapter adapter){
		   activity.adapter = adapter;
		  }

	  /**
	   * Package-private entry used by MessageReceiver.
	   */
	  static void loadMessageById(PreLettersActivity activity, Message message)
	   {
	     activity.loadMessageById(message);
	   }
	  
	  public static void savePerLetter(PreLettersActivity activity, MyMessage message)
	  {
	    activity.savePerLetter(message);
	  }
	  
	  
	  /**
	   * Raw List: its elements are treated as MyMessage with no checked cast.
	   */
	  public static void addMessages(PreLettersActivity activity, List list, boolean nomore)
	   {
	    activity.addMessages(list, nomore);
	  }
	  
	  public static void setTopRefreshEnabled(PreLettersActivity activity, boolean enabled)
	   {
	     activity.topRefreshEnabled = enabled;
	   }
	  
	  public static boolean isTopRefreshEnabled(PreLettersActivity activity)
	   {
	     return activity.topRefreshEnabled;
	   }
	  
	  public static void setLoading(PreLettersActivity activity, boolean loading)
	   {
	    activity.loading = loading;
	   }
	  
	  private MessageReceiver messageReceiver;
	  public static boolean isLoading(PreLettersActivity activity)
	  {
	    return activity.loading;
	  }
	  
	  public static PreLettersAdapter getAdapter(PreLettersActivity activity)
	  {
	    return activity.adapter;
	  }
	  
	  public static void getPreLetters(PreLettersActivity activity, boolean flag)
	  {
	    activity.getPreLetters(flag);
	  }
	  
	  public static ListView getListView(PreLettersActivity activity)
	  {
	    return activity.listView;
	  }
	  
	  public static void setSecondPage(PreLettersActivity activity, boolean isSecondPage)
	  {
	    activity.isSecondPage = isSecondPage;
	  }
	  
	  public static String getOtherUserId(PreLettersActivity activity)
	   {
	    return activity.otherUserId;
	   }
	  
	  public static List getMessages(PreLettersActivity activity)
	  {
	    return activity.messages;
	  }
	
	  public static Activity getActivity(PreLettersActivity activity)
	   {
	     return activity.myActivity;
	   }
	  
	  public static MMPullDownView getPullDownView(PreLettersActivity activity)
	  {
	    return activity.pullDownView;
	  }
	  
	  public static CallbackHandler getCallbackHandler(PreLettersActivity activity)
	  {
	    return activity.callbackHandler;
	  }
	  
	  public static Dialog getLoadingDialog(PreLettersActivity activit)
	  {
	     return activit.loadingDialog;
	  }
	  
	  public static void takePhoto(PreLettersActivity activit)
	  {
	    activit.takePhoto();
	  }
	
	  public static void pickImage(PreLettersActivity activit)
	   {
		activit.pickImage();
	   }
	  
	  public static EditText getInputEditText(PreLettersActivity activit)
	   {
	     return activit.inputEditText;
	   }
	  
	  public static Context getContext(PreLettersActivity activity)
	  {
	    return activity.myContext;
	  }
	  
	  public static Button getSendButton(PreLettersActivity activity)
	  {
	    return activity.sendButton;
	  }
	  
	  @Override
	  protected void onPause() {
		  super.onPause();
		  MobclickAgent.onPageEnd("PreLettersActivity"); 
		  MobclickAgent.onPause(this);
		  // Balances the registration made in onResume.
		  unregisterReceiver(messageReceiver);
	  };
}
