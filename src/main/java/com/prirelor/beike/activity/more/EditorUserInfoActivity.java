/*
 * Profile screen showing the user's avatar, name, email and intro, with rows that open the editor
 * screens and a bottom popup for replacing the avatar. Changing the avatar is a chain of activity
 * results. The camera or gallery result leads to a crop that writes a 100 by 100 JPEG under a
 * random UUID name. That file is then sent to storage through AliyunBusiness with avatarCallback,
 * and uploadAvatar passes the file name to the server. The text rows are redrawn from
 * GlobalVarUtil.USERINFO on every resume and whenever the registered receiver sees an
 * update-failure broadcast.
 */
package com.prirelor.beike.activity.more;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.bean.EnumEditor;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.UUID;

import unnamed.AppConfig;
import unnamed.AvatarCallback;
import unnamed.AvatarPopupDismissListener;
import unnamed.AvatarPopupTouchListener;
import unnamed.AvatarUpdateCallback;
import unnamed.AvatarUploadRunnable;
import com.prirelor.beike.aliyun.AliyunBusiness;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

// 编辑用户信息
public class EditorUserInfoActivity extends BaseActivity implements
		View.OnClickListener {

	// image
	public ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Built in initValue before the first displayImage call that uses it.
	 */
	public DisplayImageOptions displayOptions;

	// main content
	private RelativeLayout backLayout;

	// avatar show
	private ImageView avatarView;

	// username edit block
	private RelativeLayout nameLayout;
	private TextView nameText;

	// email edit block
	private RelativeLayout emailLayout;
	private TextView emailText;

	// intro edit block
	private RelativeLayout introLayout;
	private TextView introText;

	// password edit block
	private RelativeLayout passwordLayout;

	// progress
	private RelativeLayout progressLayout;

	// avatar popup
	private RelativeLayout avatarLayout;
	/**
	 * Created once in initValue around the inflated popup layout and shown at the bottom of the
	 * window.
	 */
	private PopupWindow avatarPopup;
	private RelativeLayout cancelButton;
	private RelativeLayout cameraButton;
	private RelativeLayout galleryButton;
	private LinearLayout maskLayout;

	// image intent
	private Uri cameraUri;
	/**
	 * Target file of the crop step; camera output goes to a fixed file, while each crop gets a new
	 * file under imageDir.
	 */
	private Uri cropUri;

	// avatar upload file name
	private String avatarFileName;

	// userinfo message receiver
	private EditorUserInfoActivity$MessageReceiver receiver;

	// avatar upload callback
	private AvatarCallback avatarCallback = new AvatarCallback(this);

	// ui refresh
	final void refreshUserInfo() {
		// Package-private so the receiver can call it. Empty email or intro falls back to
		// placeholder text, and a non-empty intro is shortened by StringUtil with a limit of 10
		// and an ellipsis.
		nameText.setText(GlobalVarUtil.USERINFO.name);

		if (StringUtil.isEmpty(GlobalVarUtil.USERINFO.email)) {
			emailText.setText("你还未绑定邮箱");
		} else {
			emailText.setText(GlobalVarUtil.USERINFO.email);
		}

		if (StringUtil.isEmpty(GlobalVarUtil.USERINFO.intro)) {
			introText.setText("未填写");
		} else {
			String text = StringUtil.subStringAddEllipsis(GlobalVarUtil.USERINFO.intro, 10);
			introText.setText(text);
		}
	}

	// 头像上传
	private void uploadAvatar() {

		// Wraps the shared avatarCallback, so the server's reply to the name update reaches the
		// same handler as the storage upload.
		AvatarUpdateCallback cb = new AvatarUpdateCallback(avatarCallback);
		try {
			// The server receives only the generated file name, not the image data.
			ApplicationUtil.serverProxy.begin_updateAvatar(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					avatarFileName, cb);
		} catch (Exception e) {
			// On a synchronous failure, an AvatarUploadRunnable is posted on the progress view
			// after 1000 ms and an error toast is shown.
			progressLayout.postDelayed(new AvatarUploadRunnable(this), 1000);
			ViewUtil.showToast(ApplicationUtil.myContext,
					AppConfig.requestErrorMessage);
		}
	}

	// 以下是生命周期方法区
	// ******************************************************************************
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// When re-created with saved state, the screen is not rebuilt; it finishes and restarts
		// the app from LaunchActivity.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.editor_userinfo);
			init();
		} else {
			super.onCreate(null);
			this.finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	// 初始化方法
	@Override
	public void initValue() {
		// main content
		backLayout = (RelativeLayout) findViewById(R.id.back_layout);

		// avatar show
		avatarLayout = (RelativeLayout) findViewById(R.id.editor_avatar);
		avatarView = (ImageView) findViewById(R.id.avatar_view);

		// username edit block
		nameLayout = (RelativeLayout) findViewById(R.id.editor_name);
		nameText = (TextView) findViewById(R.id.name_text);

		// email edit block
		emailLayout = (RelativeLayout) findViewById(R.id.editor_email);
		emailText = (TextView) findViewById(R.id.email_text);

		// intro edit block
		introLayout = (RelativeLayout) findViewById(R.id.editor_intro);
		introText = (TextView) findViewById(R.id.intro_text);

		// password edit block
		passwordLayout = (RelativeLayout) findViewById(R.id.editor_password);

		// progress
		progressLayout = (RelativeLayout) findViewById(R.id.editor_userinfo_inner_layout);

		// Dim overlay from the main layout, made visible while the avatar popup opens.
		maskLayout = (LinearLayout) findViewById(R.id.editor_avatar_popup_dark);

		// do init
		progressLayout.setVisibility(View.GONE);

		// The popup content is inflated without a parent, and its three buttons are looked up
		// inside it rather than in the activity layout.
		View avatarPupopLayout = this.getLayoutInflater().inflate(
				R.layout.popup_editor_avatar, null);
		cancelButton = (RelativeLayout) avatarPupopLayout
				.findViewById(R.id.cancel_button);
		cameraButton = (RelativeLayout) avatarPupopLayout
				.findViewById(R.id.camera_button);
		galleryButton = (RelativeLayout) avatarPupopLayout
				.findViewById(R.id.gallery_button);
		avatarPopup = new PopupWindow(avatarPupopLayout,
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		avatarPopup.setFocusable(true);
		avatarPopup.setTouchable(true);
		avatarPopup.setOutsideTouchable(true);
		// A focusable PopupWindow needs a background drawable on older Android versions before
		// outside touches and the back key will dismiss it.
		avatarPopup.setBackgroundDrawable(new BitmapDrawable());
		avatarPopup
				.setAnimationStyle(R.style.AnimationEditorAvatarFromBottomInFadeOut);

		// image loader display options
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.cutmore_avatar_default)
				.showImageForEmptyUri(R.drawable.cutmore_avatar_default)
				.showImageOnFail(R.drawable.cutmore_avatar_default)
				.cacheOnDisc().cacheInMemory().bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new FadeInBitmapDisplayer(300)).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.build();

		// load avatar
		imageLoader.displayImage(GlobalVarUtil.USERINFO.avatar.url,
				avatarView, displayOptions);
	}

	@Override
	public void bindEvent() {
		// Needs the views and popup from initValue, so it must run after that method.
		backLayout.setOnClickListener(this);
		avatarLayout.setOnClickListener(this);
		emailLayout.setOnClickListener(this);
		introLayout.setOnClickListener(this);
		nameLayout.setOnClickListener(this);
		passwordLayout.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		galleryButton.setOnClickListener(this);
		cameraButton.setOnClickListener(this);
		// Touch and dismiss handling for the popup is handed to separate listener classes built
		// with this activity.
		avatarPopup.setTouchInterceptor(new AvatarPopupTouchListener(this));
		avatarPopup.setOnDismissListener(new AvatarPopupDismissListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		System.out.println("photo result");
		// Cancelled results are ignored. 80000 is the camera, which wrote its photo to cameraUri.
		// 80001 is the gallery, whose pick comes back as the intent data. 80002 is the crop, after
		// which the progress overlay shows and the cropped file is uploaded to storage.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 80000:
				cropImage(cameraUri);
				break;

			case 80001:
				// A gallery result with no data is skipped, so no crop starts.
				if (data != null) {
					cropImage(data.getData());
				}
				break;

			case 80002:
				progressLayout.setVisibility(View.VISIBLE);
				AliyunBusiness.uploadAvatar(AppConfig.imageDir,
						avatarFileName, avatarCallback);
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.back_layout: {
				myActivity.finish();
				overridePendingTransition(R.anim.prev_in_from_left,
						R.anim.current_out_to_right);
				break;
			}
				
			case R.id.editor_name: {
				// Name and email share EditorUserNameActivity and are told apart by the EnumEditor
				// ordinal put under EDITOR_TYPE_KEY.
				Intent intent = new Intent(myActivity,
						EditorUserNameActivity.class);
				intent.putExtra(AppConfig.EDITOR_TYPE_KEY,
						EnumEditor.name.ordinal());
				startActivity(intent);
				overridePendingTransition(R.anim.next_in_from_right,
						R.anim.current_out_to_left);
				break;
			}
				
			case R.id.editor_email: {
				Intent intent = new Intent(myActivity,
						EditorUserNameActivity.class);
				intent.putExtra(AppConfig.EDITOR_TYPE_KEY,
						EnumEditor.email.ordinal());
				startActivity(intent);
				overridePendingTransition(R.anim.next_in_from_right,
						R.anim.current_out_to_left);
				break;
			}
				
			case R.id.editor_intro: {
				Intent intent = new Intent(myActivity,
						EditorUserIntroActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.next_in_from_right,
						R.anim.current_out_to_left);
				break;
			}
				
			case R.id.editor_password: {
				Intent intent = new Intent(myActivity,
						EditorPasswordActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.next_in_from_right,
						R.anim.current_out_to_left);
				break;
			}
				
			case R.id.editor_avatar: {
				// The avatar row toggles the popup; when opening, the mask is shown first and the
				// popup is anchored at the window bottom through the view with id
				// editor_password_root_layout.
				if (avatarPopup.isShowing()) {
					avatarPopup.dismiss();
				} else {
					maskLayout.setVisibility(View.VISIBLE);
					avatarPopup
							.showAtLocation(
									(View) findViewById(R.id.editor_password_root_layout),
									Gravity.BOTTOM, 0, 0);
				}
				break;
			}
				
			case R.id.cancel_button: {
				if (avatarPopup.isShowing()) {
					avatarPopup.dismiss();
				}
				break;
			}
				
			case R.id.camera_button: {
				if (avatarPopup.isShowing()) {
					avatarPopup.dismiss();
				}

				launchCamera();
				break;
			}
				
			case R.id.gallery_button: {
				if (avatarPopup.isShowing()) {
					maskLayout.setVisibility(View.GONE);
					avatarPopup.dismiss();
				}
				pickFromGallery();
				break;
			}
		}

	}

	// crops the picked image into a square file that is uploaded as the avatar
	public void cropImage(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		// Each crop generates a fresh UUID name, so avatarFileName always names the latest crop
		// and earlier crop files are not overwritten.
		avatarFileName = UUID.randomUUID().toString() + ".jpg";
		cropUri = Uri.fromFile(new File(AppConfig.imageDir,
				avatarFileName));
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		// A 1:1 aspect with a 100 by 100 output yields a small square, written to cropUri instead
		// of being returned in the intent.
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 100);
		intent.putExtra("outputY", 100);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
		// If no app handles the crop action, the exception is only printed and the avatar flow
		// stops there.
		try {
			startActivityForResult(intent, 80002);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	private void launchCamera() {

		// The camera writes to the same fixed file on every capture, and that file is what the
		// 80000 result passes to cropImage.
		cameraUri = Uri.fromFile(new File(AppConfig.imageDir,
				"user_original.jpg"));

		Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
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

	private void pickFromGallery() {
		// Asks any content provider for an image; the chosen item's Uri returns through
		// onActivityResult under request code 80001.
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				"image/*");
		startActivityForResult(intent, 80001);
	}

	// 生命周期方法区域
	// *************************************************************************************
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("EditorUserInfoActivity");
		MobclickAgent.onResume(this);
		// A new receiver is registered on each resume and unregistered in onPause; the calls must
		// stay paired, because unregistering a receiver that is not registered throws
		// IllegalArgumentException.
		IntentFilter filter = new IntentFilter("editor_userinfo_failed");
		receiver = new EditorUserInfoActivity$MessageReceiver(this);
		registerReceiver(receiver, filter);
		// Redrawing on resume picks up values the editor screens wrote into USERINFO before they
		// finished.
		refreshUserInfo();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("EditorUserInfoActivity");
		MobclickAgent.onPause(this);
		unregisterReceiver(receiver);
	}

	/**
	 * Static helpers let outside classes start the server update and reach the private views.
	 */
	public static void startAvatarUpload(EditorUserInfoActivity editorUserInfoActivity) {
		editorUserInfoActivity.uploadAvatar();
	}

	public static RelativeLayout getProgressLayout(EditorUserInfoActivity editorUserInfoActivity) {
		return editorUserInfoActivity.progressLayout;
	}

	public static Context getContext(EditorUserInfoActivity editorUserInfoActivity) {
		return editorUserInfoActivity.myContext;
	}

	public static ImageView getAvatarView(EditorUserInfoActivity editorUserInfoActivity) {
		return editorUserInfoActivity.avatarView;
	}

	public static PopupWindow getAvatarPopup(EditorUserInfoActivity editorUserInfoActivity) {
		return editorUserInfoActivity.avatarPopup;
	}

	public static LinearLayout getMaskLayout(EditorUserInfoActivity editorUserInfoActivity) {
		return editorUserInfoActivity.maskLayout;
	}

}
