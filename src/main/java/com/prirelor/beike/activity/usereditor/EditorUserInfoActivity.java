/*
 * Shows the signed-in user's profile from GlobalVarUtil.USERINFO and changes the avatar on this
 * screen; nickname, email, intro and password rows open their own editor screens. The avatar flow
 * goes photo selector (request 80001), then CutUserCoverActivity (request 80002), then
 * AliyunBusiness.uploadAvatar with myHandler. When the handler gets code 10021, updateAvatar sends
 * photoName through the Ice proxy, and the handler's other codes hide the loading overlay and
 * report the result. photoName is written in onActivityResult and read in updateAvatar, so that
 * order must hold. A receiver, live only between onResume and onPause, refreshes the labels on the
 * editor_userinfo_failed broadcast.
 */
package com.prirelor.beike.activity.usereditor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.aliyun.AliyunBusiness;
import com.prirelor.beike.bean.EnumEditor;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceUpdateAvatar;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ImageTools;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 修改用户基本信息activity
 * 
 */
public class EditorUserInfoActivity extends BaseActivity implements
		View.OnClickListener {
	private RelativeLayout rlBack, rlUserCover, rlUserNickName, rlUserEmail,
			rlUserIntro, rlUserPassword, rlSaveLoading;
	private TextView tvUserNickName, tvUserEmail, tvUserIntro;
	private ImageView ivUserCover;
	private LinearLayout llPopShow;
	private MessageReceiver myReceiver;

	/**
	 * File name only, without folder, of the cropped avatar; it is set from the crop result and
	 * sent to both the upload and the later updateAvatar call.
	 */
	private String photoName;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Built in initValue and reused by the 10063 branch, so it must exist before any upload result
	 * arrives.
	 */
	DisplayImageOptions option;
	/**
	 * Created with the activity on the main thread, so the upload and Ice callbacks it is passed
	 * to deliver their codes to the UI thread.
	 */
	private UIHandler myHandler=new UIHandler();

	protected void onCreate(Bundle savedInstanceState) {
		// A restored instance is not rebuilt: the screen closes and LaunchActivity starts instead;
		// super.onCreate still has to run, here with null, because Android requires it.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_editor_user_info);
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
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlUserCover = (RelativeLayout) findViewById(R.id.rl_user_cover);
		ivUserCover = (ImageView) findViewById(R.id.iv_user_cover);
		rlUserNickName = (RelativeLayout) findViewById(R.id.rl_user_nickname);
		tvUserNickName = (TextView) findViewById(R.id.tv_user_nickname);
		rlUserEmail = (RelativeLayout) findViewById(R.id.rl_user_email);
		tvUserEmail = (TextView) findViewById(R.id.tv_user_email);
		rlUserIntro = (RelativeLayout) findViewById(R.id.rl_user_intro);
		tvUserIntro = (TextView) findViewById(R.id.tv_user_intro);
		rlUserPassword = (RelativeLayout) findViewById(R.id.rl_user_password);
		rlSaveLoading = (RelativeLayout) findViewById(R.id.rl_save_loading);
		llPopShow = (LinearLayout) findViewById(R.id.ll_pop_show);
		rlSaveLoading.setVisibility(View.GONE);

		// Uses the same placeholder while loading, for an empty URI and on failure; RGB_565
		// decodes at 2 bytes per pixel instead of 4, and the fade lasts 300 ms.
		option = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_tourists_photo)
				.showImageForEmptyUri(R.drawable.ic_tourists_photo)
				.showImageOnFail(R.drawable.ic_tourists_photo).cacheOnDisc()
				.cacheInMemory().bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new FadeInBitmapDisplayer(300))
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		imageLoader.displayImage(
				GlobalVarUtil.USERINFO.avatar.url, ivUserCover, option);
	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		rlUserCover.setOnClickListener(this);
		rlUserEmail.setOnClickListener(this);
		rlUserIntro.setOnClickListener(this);
		rlUserNickName.setOnClickListener(this);
		rlUserPassword.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			myActivity.finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.rl_user_cover:
			Intent intent = new Intent(myActivity,
					PhotoSelectorActivity.class);
			intent.putExtra("key_max", 1);
			// The camera's output file goes into the app folder; 80001 is the request code that
			// onActivityResult matches to start cropping.
			intent.putExtra("key_camera_file", "step_original.jpg");
			intent.putExtra("key_camera_path",
					GlobalVarUtil.APP_FOLDER_PATH);

			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivityForResult(intent, 80001);
			myActivity.overridePendingTransition(R.anim.in_from_bottom,
					R.anim.in_from_top);
			break;
		case R.id.rl_user_nickname:
			Intent nameIntent = new Intent(myActivity,
					EditorUserNameActivity.class);
			// Nickname and email share EditorUserNameActivity; only the EnumEditor ordinal under
			// INTENT_KEY_EDITOR tells it which field to edit.
			nameIntent.putExtra(GlobalVarUtil.INTENT_KEY_EDITOR,
					EnumEditor.name.ordinal());
			startActivity(nameIntent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		case R.id.rl_user_email:
			Intent emailIntent = new Intent(myActivity,
					EditorUserNameActivity.class);
			emailIntent.putExtra(GlobalVarUtil.INTENT_KEY_EDITOR,
					EnumEditor.email.ordinal());
			startActivity(emailIntent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		case R.id.rl_user_intro:
			Intent introIntent = new Intent(myActivity,
					EditorUserIntroActivity.class);
			startActivity(introIntent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		case R.id.rl_user_password:
			Intent passwordIntent = new Intent(myActivity,
					EditorPasswordActivity.class);
			startActivity(passwordIntent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("EditorUserInfoActivity");
		MobclickAgent.onResume(this);
		// The receiver is created and registered on each resume and unregistered on each pause;
		// the two calls must stay paired, because unregistering a receiver that is not registered
		// throws IllegalArgumentException.
		IntentFilter filter = new IntentFilter("editor_userinfo_failed");
		myReceiver = new MessageReceiver();
		this.registerReceiver(myReceiver, filter);
		// Rereads USERINFO on each return, so changes saved by the child editor screens show here.
		setUserInfo();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("EditorUserInfoActivity");
		MobclickAgent.onPause(this);
		this.unregisterReceiver(myReceiver);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		System.out.println("photo result");
		// Cancelled or failed results are ignored for both request codes.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 80001:
				if (data != null && data.getExtras() != null) {
					List<PhotoModel> photos = (List<PhotoModel>) data
							.getExtras().getSerializable("photos");
					// An empty or missing selection only logs; a list of more than one photo also
					// does nothing, so cropping starts only for exactly one photo.
					if (photos == null || photos.isEmpty()) {
						System.out.println("未选择图片");
					} else if (photos.size() == 1) {
						Intent intent = new Intent(this,
								CutUserCoverActivity.class);
						intent.putExtra("path", photos.get(0).getOriginalPath());
						startActivityForResult(intent,
								80002);
					}
				}
				break;
			case 80002:
				/*
				 * 回传修改后的图
				 */
				String path = data.getStringExtra("path");
				// The crop screen returns a full path; only its file name is kept, and the upload
				// reads it from APP_FOLDER_PATH.
				photoName = ImageTools.getFileName(path);
				// The overlay stays up until a handler result case hides it; code 10021 leaves it
				// showing while the Ice call runs.
				rlSaveLoading.setVisibility(View.VISIBLE);
				AliyunBusiness.uploadAvatar(GlobalVarUtil.APP_FOLDER_PATH,photoName,myHandler);
				break;
				
			default:
				break;
			}
		}
	}

	/**
	 * An empty email or intro shows a prompt instead; an intro is shortened with
	 * subStringAddEllipsis at length 10 before display.
	 */
	private void setUserInfo() {
		tvUserNickName.setText(GlobalVarUtil.USERINFO.name);
		if (StringUtil.isEmpty(GlobalVarUtil.USERINFO.email)) {
			tvUserEmail.setText("你还未绑定邮箱");
		} else {
			tvUserEmail.setText(GlobalVarUtil.USERINFO.email);
		}
		if (StringUtil.isEmpty(GlobalVarUtil.USERINFO.intro)) {
			tvUserIntro.setText("未填写");
		} else {
			String intro = StringUtil.subStringAddEllipsis(
					GlobalVarUtil.USERINFO.intro, 10);
			tvUserIntro.setText(intro);
		}
	}
	/**
	 * begin_updateAvatar is Ice's asynchronous form: IceUpdateAvatar gets the outcome and posts to
	 * myHandler. Only an exception thrown while starting the call is handled here, with the
	 * overlay hidden after one second and a generic error toast.
	 */
	private void updateAvatar(){
		IceUpdateAvatar back=new IceUpdateAvatar(myActivity, myHandler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_updateAvatar(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,photoName,TermUtil.getCtx(myActivity),back);
		} catch (Exception e) {
			rlSaveLoading.postDelayed(new Runnable(){

				@Override
				public void run() {
					rlSaveLoading.setVisibility(View.GONE);
					
				}
				
			}, 1000L);
			ViewUtil
			.showShortToast(ApplicationUtil.myContext,
					GlobalVarUtil.exception_unknown);
		}
	}
	
	

	/**
	 * Rereads USERINFO into the labels, so the screen shows whatever values the broadcaster left
	 * in the global user after a failed edit.
	 */
	public class MessageReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("editor_userinfo_failed")) {
				setUserInfo();
			}
		}
	}
	
	class UIHandler extends Handler{

		@Override
		public void dispatchMessage(Message msg) {
			// The base dispatch runs first (callback or handleMessage); the switch then acts on
			// the code.
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10001://服务操作异常
				// Each result case waits 1000 ms before hiding the overlay, so it stays visible
				// for at least a second after the reply.
				rlSaveLoading.postDelayed(new Runnable(){

					@Override
					public void run() {
						rlSaveLoading.setVisibility(View.GONE);
						
					}
					
				}, 1000L);
				ViewUtil.showShortToast(myContext,
						GlobalVarUtil.exception_unknown);
				break;
			case 10002://网络错误
				rlSaveLoading.postDelayed(new Runnable(){

					@Override
					public void run() {
						rlSaveLoading.setVisibility(View.GONE);
						
					}
					
				}, 1000L);
				ViewUtil.showShortToast(myContext,
						GlobalVarUtil.exception_nonet);
				break;
			case 10055:
				ViewUtil.showToast(ApplicationUtil.myContext,
						GlobalVarUtil.exception_timeout);
				rlSaveLoading.postDelayed(new Runnable(){

					@Override
					public void run() {
						rlSaveLoading.setVisibility(View.GONE);
						
					}
					
				}, 1000L);
				break;
			case 10056:				
				ViewUtil.showToast(ApplicationUtil.myContext,GlobalVarUtil.exception_service);
				rlSaveLoading.postDelayed(new Runnable(){

					@Override
					public void run() {
						rlSaveLoading.setVisibility(View.GONE);
						
					}
					
				}, 1000L);
				break;
			case 10063://修改头像成功
				rlSaveLoading.postDelayed(new Runnable(){

					@Override
					public void run() {
						rlSaveLoading.setVisibility(View.GONE);
						
					}
					
				}, 1000L);
				// On success msg.obj is the new avatar URL: the view is shown right away, and the
				// stored user record is deleted and saved again with the new URL. USERINFO is then
				// reloaded from storage, so the global copy matches the stored one.
				String url=(String)msg.obj;
				imageLoader.displayImage(url, ivUserCover, option);
				GlobalVarUtil.USERINFO.avatar.url=url;
				BusinessDao.deleteUserInfo();
				BusinessDao.saveUserInfo(GlobalVarUtil.USERINFO);
				GlobalVarUtil.USERINFO=BusinessDao.getUserInfo();
				// Set to true for other screens to read after the avatar changes.
				GlobalVarUtil.isEditorUserInfo=true;
				
				
				break;
			case 10021://需要更新图片
				// Sends the uploaded file name to the server; the overlay is not hidden here,
				// since a later result code does that.
				updateAvatar();
				break;
			case 10022://修改头像失败
				rlSaveLoading.postDelayed(new Runnable(){

					@Override
					public void run() {
						rlSaveLoading.setVisibility(View.GONE);
						
					}
					
				}, 1000L);
				ViewUtil.showShortToast(myContext,
						"修改头像失败,请重试！");
				break;
				
			default:
				break;
			}
		}
		
	}

}
