package com.prirelor.beike.adapter;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;

import com.prirelor.beike.component.viewpage.IndicatorView;
import com.prirelor.beike.component.viewpage.MyViewPager;
import com.prirelor.beike.util.GlobalVarUtil;

/**
 * 首页
 */
public class MyHomePagerChangeListener implements ViewPager.OnPageChangeListener {
	private int mSize;
	private IndicatorView mIndicatorView = null;
	private MyViewPager mViewPager = null;
	private UIHandler myHandler = new UIHandler();
	private static MyHomePagerChangeListener myPagerChangeListener = null;
	private boolean isFirst = true;

	/**
	 * A single shared instance, but its handler and views belong to that instance.
	 */
	public static MyHomePagerChangeListener getMyPagerChangeListener() {
		if (myPagerChangeListener == null) {
			myPagerChangeListener = new MyHomePagerChangeListener();
		}
		return myPagerChangeListener;
	}

	public void setView(IndicatorView indivatorView, MyViewPager viewPager) {
		mIndicatorView = indivatorView;
		mViewPager = viewPager;
		mSize = mViewPager.getAdapter().getCount();
		// isFirst makes sure only one timer chain is started, however often setView is called.
		// Once the chain stops, setView does not start it again.
		if (isFirst) {
			isFirst = false;
			myHandler.sendEmptyMessageDelayed(UIHandler.AUTO_CHANGE, GlobalVarUtil.ADD_SHOW_TIME * 1000);
		}

	}

	@Override
	public void onPageSelected(int position) {
		mIndicatorView.setSelectIndex(position);
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	class UIHandler extends Handler {
		public static final int AUTO_CHANGE = 10161;

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case AUTO_CHANGE:
				// Clears any pending duplicate message so only one auto-advance chain stays
				// active.
				if (myHandler.hasMessages(UIHandler.AUTO_CHANGE)) {
					myHandler.removeMessages(UIHandler.AUTO_CHANGE);
				}
				if (mSize > 1) {
					// Starts from the pager's current page, so manual swipes are respected. After
					// the last page it wraps to 0; with 4 pages, page 3 is followed by page 0.
					int mPosition = mViewPager.getCurrentItem();

					if (mPosition < (mSize - 1)) {
						mPosition++;
					} else {
						mPosition = 0;
					}
					mViewPager.setCurrentItem(mPosition, true);
					myHandler.sendEmptyMessageDelayed(UIHandler.AUTO_CHANGE, GlobalVarUtil.ADD_SHOW_TIME * 1000);
				}
				break;
			default:
				break;
			}
		}
	}
}
