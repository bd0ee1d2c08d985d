/*
 * Full-screen viewer for a list of FileInfo images. onCreate reads the list, the start index and
 * the "url" of the image to zoom. A single SmoothImageView overlay then grows from the thumbnail
 * rectangle passed as width, height, locationX and locationY. The pager pages are created, the
 * overlay hidden and the pager shown at pagerPosition only when that opening transform reports
 * mode 1. Closing runs the other way: a page's FINISH message or Back hides the pager, shows the
 * overlay and calls transformOut, whose mode 2 completion finishes the activity. The
 * animationIsFinish flag, shared by the listener, UIHandler and dispatchKeyEvent, keeps a close
 * from starting twice or before the pages exist.
 */
package com.prirelor.beike.activity.topic;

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
import com.prirelor.beikeInterface3.FileInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 图片浏览：FileInfo列表的分页大图，打开和关闭时从缩略图位置缩放
 * (the FileInfo counterpart of NoteImagePagerActivity; ImageDetailFragment is its page).
 */
public class ImagePagerActivity extends FragmentActivity {

	private static final String STATE_POSITION = "STATE_POSITION";
	public static final String EXTRA_IMAGE_INDEX = "image_index"; // 当前图片位置，下标从0开始
	public static final String EXTRA_IMAGE_URLS = "image_urls"; // 图片路径list
	/** Message a page sends (on tap) to close the viewer through the reverse animation. */
	public static final int FINISH = 1;
	private HackyViewPager mPager;
	private int pagerPosition;
	private List<FileInfo> myList;
	private TextView indicator;
	DisplayImageOptions option;
	private FrameLayout flContent;
	private FrameLayout flShowImage;
	private SmoothImageView ivShowImage;
	private String url;
	private UIHandler myHandler = new UIHandler();
	/** True only between the end of the opening animation and the start of closing. */
	private boolean animationIsFinish = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_activity_image_detail_pager);
		pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
		// The list must be non-null and hold pagerPosition, because init reads
		// myList.get(pagerPosition) without a check.
		myList = (List<FileInfo>) getIntent().getSerializableExtra(EXTRA_IMAGE_URLS);
		// The overlay shows this url, not myList's entry, so callers pass the url of the tapped
		// image here.
		url = getIntent().getStringExtra("url");

		mPager = (HackyViewPager) findViewById(R.id.pager);
		indicator = (TextView) findViewById(R.id.indicator);
		flContent = (FrameLayout) findViewById(R.id.fl_content);
		flShowImage = (FrameLayout) findViewById(R.id.fl_show_image);
		ivShowImage = (SmoothImageView) findViewById(R.id.iv_show_image);

		// Only the zoom overlay is visible at first; the pager area appears when the opening
		// transform ends.
		flContent.setVisibility(View.GONE);
		flShowImage.setVisibility(View.VISIBLE);

		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				// Positions are shown 1-based: page index 2 of 5 fills viewpager_indicator with 3
				// and 5.
				indicator.setText(getString(R.string.viewpager_indicator, arg0 + 1,
						mPager.getAdapter().getCount()));
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
		// A restored instance reopens the page that was showing. It is read before init, so both
		// the long-image check and setCurrentItem use it.
		if (savedInstanceState != null) {
			pagerPosition = savedInstanceState.getInt(STATE_POSITION);
		}

		init();
	}

	private void init() {
		// Stub, empty and failure states are all transparent, so the overlay shows nothing rather
		// than a placeholder. RGB_565 and IN_SAMPLE_INT lower the memory a large picture takes.
		option = new DisplayImageOptions.Builder()
				.showStubImage(R.color.transparent)
				.showImageForEmptyUri(R.color.transparent)
				.showImageOnFail(R.color.transparent).cacheInMemory()
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

		// The thumbnail's size and screen position, each 0 when the caller passes none;
		// transformIn starts the zoom from this rectangle.
		ivShowImage.setOriginalInfo(getIntent().getIntExtra("width", 0),
				getIntent().getIntExtra("height", 0),
				getIntent().getIntExtra("locationX", 0),
				getIntent().getIntExtra("locationY", 0));
		ivShowImage.transformIn();

		// Same long-image rule as ImageDetailFragment (height at least twice the width).
		FileInfo file = myList.get(pagerPosition);
		// Example: a 400x1000 image has 1000 >= 800, so on a 1080-pixel-wide screen the view
		// becomes 1080 wide and 1080*2.5 = 2700 tall. A zero width or height skips to the
		// full-screen branch and so avoids dividing by zero. The float cast keeps the ratio from
		// truncating.
		if (file.height > 0 && file.width > 0 && file.height >= 2 * file.width) {
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			ivShowImage.setLayoutParams(new FrameLayout.LayoutParams(dm.widthPixels,
					(int) (dm.widthPixels * ((float) file.height / file.width))));
			ivShowImage.setLongImage(true);
		} else {
			ivShowImage.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
					FrameLayout.LayoutParams.FILL_PARENT));
			ivShowImage.setLongImage(false);
		}
		ivShowImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
		ImageLoader.getInstance().displayImage(url, ivShowImage, option);
		ivShowImage.setOnTransformListener(new SmoothImageView.TransformListener() {

			@Override
			public void onTransformComplete(int mode) {
				// Mode 2 ends the closing transform and mode 1 ends the opening one.
				if (mode == 2) {
					finish();
				} else if (mode == 1) {
					animationIsFinish = true;
					// The overlay stays on screen for 150 ms after the pager is made visible below
					// it, then goes.
					flShowImage.postDelayed(new Runnable() {

						@Override
						public void run() {
							flShowImage.setVisibility(View.GONE);
						}
					}, 150);
					// The pages are built only after the opening animation.
					mPager.setAdapter(new ImagePagerAdapter(getSupportFragmentManager(), myList));
					// The text starts at 1. For pagerPosition above 0, the later setCurrentItem
					// changes the page, and onPageSelected then corrects it; for index 0, 1 is
					// already right.
					indicator.setText(getString(R.string.viewpager_indicator, 1,
							mPager.getAdapter().getCount()));
					// A single image needs no "1/1" counter.
					indicator.setVisibility(myList.size() == 1 ? View.GONE : View.VISIBLE);
					flContent.setVisibility(View.VISIBLE);
					mPager.setCurrentItem(pagerPosition);
				}
			}
		});
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Saves the page on screen so onCreate can reopen it after a restore.
		outState.putInt(STATE_POSITION, mPager.getCurrentItem());
	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ImagePagerActivity");
		MobclickAgent.onResume(this);
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ImagePagerActivity");
		MobclickAgent.onPause(this);
		if (isFinishing()) {
			// The zoom-out already animated the exit, so no window transition is added on finish.
			overridePendingTransition(0, 0);
		}
	}

	private class ImagePagerAdapter extends FragmentStatePagerAdapter {

		public List<FileInfo> fileList;

		public ImagePagerAdapter(FragmentManager fm, List<FileInfo> fileList) {
			super(fm);
			this.fileList = fileList;
		}

		@Override
		public int getCount() {
			// A null list counts as zero pages.
			return fileList == null ? 0 : fileList.size();
		}

		@Override
		public Fragment getItem(int position) {
			// Every page gets the same handler, so a tap on any page can post FINISH to this
			// activity.
			return ImageDetailFragment.newInstance(fileList.get(position), myHandler);
		}
	}

	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			// FINISH is ignored until the opening transform is done. Clearing the flag first means
			// a repeated tap or Back cannot start transformOut again.
			if (msg.what == FINISH && animationIsFinish) {
				animationIsFinish = false;
				flContent.setVisibility(View.GONE);
				flShowImage.setVisibility(View.VISIBLE);
				ivShowImage.transformOut();
			}
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back after the opening animation closes through transformOut (mode 2 ends in finish()).
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0
				&& event.getAction() == KeyEvent.ACTION_DOWN
				&& animationIsFinish) {
			// super.dispatchKeyEvent is skipped, so the default Back handling does not finish the
			// activity before the zoom-out has run.
			myHandler.sendEmptyMessage(FINISH);
			return false;
		}
		return super.dispatchKeyEvent(event);
	}
}
