/*
 * Full-screen image viewer that animates from a thumbnail into a pager of ContentItem images and
 * back. onCreate reads the list, start index, preview url and the thumbnail's location and size
 * from the Intent, hides the pager and starts the SmoothImageView transform in. When that
 * transform reports mode 1, the adapter is built, the indicator set and the pager shown. A FINISH
 * message from a page tap, or the back key once the entry animation is done, hides the pager and
 * runs transformOut. Mode 2 then finishes the activity.
 */
package com.prirelor.beike.activity.topic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.component.HackyViewPager;
import com.prirelor.beike.component.SmoothImageView;
import com.prirelor.beikeInterface3.ContentItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 主要实现fragment的图片刷新和展示的动画效果
 * 
 */
public class NoteImagePagerActivity extends FragmentActivity {

	/**
	 * Bundle key for the pager item to reopen after re-creation.
	 */
	private static final String STATE_POSITION = "STATE_POSITION";
	public static final String EXTRA_IMAGE_INDEX = "image_index"; // 当前图片位置，下标从0开始
	public static final String EXTRA_IMAGE_URLS = "image_urls"; // 图片路径list
	/**
	 * Message code that page fragments send through UIHandler to start the exit animation.
	 */
	public static final int FINISH = 1;
	private HackyViewPager mPager;
	private int pagerPosition;
	private List<ContentItem> myList;
	private TextView indicator;
	DisplayImageOptions option;
	private FrameLayout flContent;
	private FrameLayout flShowImage;
	private SmoothImageView ivShowImage;
	private String url;
	/**
	 * Thumbnail position and size from the Intent, 0 if absent, handed to setOriginalInfo for the
	 * transforms.
	 */
	private int mLocationX;
	private int mLocationY;
	private int mWidth;
	private int mHeight;
	private Activity myActivity;
	private UIHandler myHandler = new UIHandler();
	private boolean isOnClick = false;
	private FrameLayout flImageView;
	/**
	 * Set when the entry transform completes; dispatchKeyEvent clears it so repeated back presses
	 * start only one transformOut.
	 */
	private boolean animationIsFinish = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_activity_note_image_pager);
		myActivity = this;
		pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
		// init reads myList.get(pagerPosition), so the list must hold that index.
		myList = (List<ContentItem>) getIntent().getSerializableExtra(
				EXTRA_IMAGE_URLS);
		url = getIntent().getStringExtra("url");
		mLocationX = getIntent().getIntExtra("locationX", 0);
		mLocationY = getIntent().getIntExtra("locationY", 0);
		mWidth = getIntent().getIntExtra("width", 0);
		mHeight = getIntent().getIntExtra("height", 0);

		mPager = (HackyViewPager) findViewById(R.id.pager);
		indicator = (TextView) findViewById(R.id.indicator);
		flContent = (FrameLayout) findViewById(R.id.fl_content);
		flShowImage = (FrameLayout) findViewById(R.id.fl_show_image);
		ivShowImage = (SmoothImageView) findViewById(R.id.iv_show_image);
		flImageView = (FrameLayout)findViewById(R.id.fl_imageview); 

		flContent.setVisibility(View.GONE);
		flShowImage.setVisibility(View.VISIBLE);

		// The indicator is 1-based: selecting page 0 of 5 passes 1 and 5 to the string resource.
		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				CharSequence text = getString(R.string.viewpager_indicator,
						arg0 + 1, mPager.getAdapter().getCount());
				indicator.setText(text);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
		// A saved position overrides the Intent's index.
		if (savedInstanceState != null) {
			pagerPosition = savedInstanceState.getInt(STATE_POSITION);
		}

		init();
	}

	private void init() {

		option = new DisplayImageOptions.Builder()
				.showStubImage(R.color.transparent)
				.showImageForEmptyUri(R.color.transparent)
				.showImageOnFail(R.color.transparent).cacheInMemory()
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

		// The start geometry must be set before transformIn begins.
		ivShowImage.setOriginalInfo(mWidth, mHeight, mLocationX, mLocationY);
		ivShowImage.transformIn();
		
		// Same long-image rule as the fragment: with a 1080-pixel screen and a 400x1000 image the
		// view is 1080x2700, otherwise it fills the parent.
		if (myList.get(pagerPosition).image.height > 0
				&& myList.get(pagerPosition).image.width > 0) {
			if (myList.get(pagerPosition).image.height >= 2 * myList.get(pagerPosition).image.width) {
				DisplayMetrics dm = new DisplayMetrics();
				myActivity.getWindowManager().getDefaultDisplay()
						.getMetrics(dm);
				int screenWidth = dm.widthPixels;
				float s = ((float) myList.get(pagerPosition).image.height)
						/ myList.get(pagerPosition).image.width;
				int heigt = (int) (screenWidth * s);
				ivShowImage.setLayoutParams(new FrameLayout.LayoutParams(screenWidth,heigt));
				ivShowImage.setLongImage(true);
			} else {
				ivShowImage.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT));
				ivShowImage.setLongImage(false);
			}
		} else {
			ivShowImage.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT));
			ivShowImage.setLongImage(false);
		}
		
		ivShowImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// Shows the preview url, so the animated image matches the fragment's placeholder for that
		// page.
		ImageLoader.getInstance().displayImage(url, ivShowImage);
		ivShowImage
				.setOnTransformListener(new SmoothImageView.TransformListener() {

					@Override
					public void onTransformComplete(int mode) {

						// Mode 2 follows transformOut and closes the activity; mode 1 follows
						// transformIn and reveals the pager.
						if (mode == 2) {
							finish();
						} else if (mode == 1) {
							animationIsFinish = true;
							// The pager is shown at once, while the animated image stays on top
							// for 150 ms before being hidden.
							flShowImage
									.postDelayed(
											new Runnable() {

												@Override
												public void run() {
													flShowImage
															.setVisibility(View.GONE);
												}
											}, 150);

							// The adapter is set only after the entry animation, so no page
							// fragments exist during it.
							ImagePagerAdapter mAdapter = new ImagePagerAdapter(
									getSupportFragmentManager(), myList);
							mPager.setAdapter(mAdapter);

							// The text starts at 1; setCurrentItem below fires onPageSelected when
							// pagerPosition is not 0, which corrects it.
							CharSequence text = getString(
									R.string.viewpager_indicator, 1, mPager
											.getAdapter().getCount());
							indicator.setText(text);
							if(myList.size() == 1){
								indicator.setVisibility(View.GONE);
							}else{
								indicator.setVisibility(View.VISIBLE);
							}
							flContent.setVisibility(View.VISIBLE);
							mPager.setCurrentItem(pagerPosition);
						}
					}
				});
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Stores the visible page, read back in onCreate.
		outState.putInt(STATE_POSITION, mPager.getCurrentItem());
	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("NoteImagePagerActivity");
		MobclickAgent.onResume(this);
	}

	/**
	 * When finishing, the window transition is set to none so only the SmoothImageView animation
	 * is seen.
	 */
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("NoteImagePagerActivity");
		MobclickAgent.onPause(this);
		if (isFinishing()) {
			overridePendingTransition(0, 0);
		}
	}

	/**
	 * FragmentStatePagerAdapter saves and drops off-screen pages, so getItem may be called again
	 * for a position.
	 */
	private class ImagePagerAdapter extends FragmentStatePagerAdapter {

		public List<ContentItem> fileList;

		public ImagePagerAdapter(FragmentManager fm, List<ContentItem> fileList) {
			super(fm);
			this.fileList = fileList;
		}

		@Override
		public int getCount() {
			return fileList == null ? 0 : fileList.size();
		}

		@Override
		public Fragment getItem(int position) {
			// Every page gets the shared handler, the preview url, its own position and
			// pagerPosition, so only the opening page shows the placeholder.
			return NoteImageDetailFragment.newInstance(fileList.get(position),
					myHandler, url, position, pagerPosition);
		}

	}

	/**
	 * The switch runs after super.dispatchMessage, which calls handleMessage; only FINISH is acted
	 * on.
	 */
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case FINISH:
				flContent.setVisibility(View.GONE);
				flShowImage.setVisibility(View.VISIBLE);
				ivShowImage.transformOut();
				break;
			}
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the first down event of a back press, after the entry animation, starts the exit;
		// it is not passed to super, so default back handling does not run for it. Otherwise the
		// event goes to super.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0
				&& event.getAction() == KeyEvent.ACTION_DOWN
				&& animationIsFinish) {
			animationIsFinish = false;
			flContent.setVisibility(View.GONE);
			flShowImage.setVisibility(View.VISIBLE);
			ivShowImage.transformOut();
			return false;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}
}
