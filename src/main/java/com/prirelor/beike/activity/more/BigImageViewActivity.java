/*
 * Shows one image full screen with pinch zoom. onCreate hides the title and status bars and builds
 * the display options, then loadImage rewrites the URL from the "imgUrl" extra and hands it to the
 * shared ImageLoader. Tapping the image closes the activity, and pause and resume report page
 * timing to analytics.
 */
package com.prirelor.beike.activity.more;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;

import com.prirelor.beike.R;
import com.prirelor.beike.component.TouchImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.analytics.MobclickAgent;

import unnamed.AppConstants;

/**
 * 浏览大图
 */
public class BigImageViewActivity extends Activity implements OnClickListener {
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions displayOptions;
	private TouchImageView imageView;

	private void loadImage() {
		Intent intent = getIntent();
		String oldImgUrl = intent.getExtras().getString("imgUrl");
		String imgUrl;
		// Everything from the last "@" onward is dropped before the suffix is added. For example,
		// "a.jpg@200w" becomes "a.jpg" plus imageSuffix; a URL without "@" just gets the suffix
		// appended.
		int alpha = oldImgUrl.lastIndexOf("@");
		if (alpha != -1) {
			imgUrl = oldImgUrl.substring(0, alpha) + AppConstants.imageSuffix;
		} else {
			imgUrl = oldImgUrl + AppConstants.imageSuffix;
		}
		imageView = (TouchImageView) findViewById(R.id.big_img);
		imageView.setOnClickListener(this);
		imageLoader.displayImage(imgUrl, imageView, displayOptions);
		imageView.setMaxZoom(4.0F);
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView adds content, so these calls
		// come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow()
				.setFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bigimage_viewer);
		// Built before loadImage, which passes it to displayImage. Empty URIs, failures and the
		// loading stub all show default_img, and RGB_565 with in-sample scaling keeps the decoded
		// bitmap small.
		displayOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.default_img)
				.showImageForEmptyUri(R.drawable.default_img)
				.showImageOnFail(R.drawable.default_img).cacheInMemory()
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		loadImage();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("BigImageViewActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("BigImageViewActivity");
		MobclickAgent.onResume(this);
	}
}
