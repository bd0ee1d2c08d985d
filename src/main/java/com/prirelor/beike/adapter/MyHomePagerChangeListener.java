/*
 * Advances a home-screen pager by one page every ADD_SHOW_TIME seconds, wrapping from the last
 * page to the first, and updates an indicator when a page is selected. One shared instance is
 * handed out. setView binds a pager and indicator and starts the timer, and attach listeners
 * rebind or stop it as the pager enters or leaves a window. The next page is read from the pager's
 * current item, so manual swipes need no stored position.
 */
package com.prirelor.beike.adapter;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;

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

	public static MyHomePagerChangeListener getMyPagerChangeListener() {
		if (myPagerChangeListener == null) {
			myPagerChangeListener = new MyHomePagerChangeListener();
		}
		return myPagerChangeListener;
	}

	public void setView(IndicatorView indivatorView, MyViewPager viewPager) {
		// The attach listener is registered only when the pager differs from the one currently
		// bound, so rebinding the bound pager adds no duplicate listener.
		if (viewPager != mViewPager) {
			final IndicatorView boundIndicator = indivatorView;
			viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
				@Override
				public void onViewAttachedToWindow(View v) {
					mIndicatorView = boundIndicator;
					mViewPager = (MyViewPager) v;
					mSize = mViewPager.getAdapter().getCount();
					myHandler.removeMessages(UIHandler.AUTO_CHANGE);
					myHandler.sendEmptyMessageDelayed(UIHandler.AUTO_CHANGE, GlobalVarUtil.ADD_SHOW_TIME * 1000);
				}

				@Override
				public void onViewDetachedFromWindow(View v) {
					if (mViewPager == v) {
						myHandler.removeMessages(UIHandler.AUTO_CHANGE);
						mIndicatorView = null;
						mViewPager = null;
					}
				}
			});
		}
		mIndicatorView = indivatorView;
		mViewPager = viewPager;
		mSize = mViewPager.getAdapter().getCount();
		// Only one timer chain runs, however often setView is called; it stops while the bound
		// pager is detached from its window and restarts when the pager is attached or bound.
		if (!myHandler.hasMessages(UIHandler.AUTO_CHANGE)) {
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
				// Clears any other pending tick so that two chains cannot run at once.
				if (myHandler.hasMessages(UIHandler.AUTO_CHANGE)) {
					myHandler.removeMessages(UIHandler.AUTO_CHANGE);
				}
				if (mSize > 1 && mViewPager != null) {
					int mPosition = mViewPager.getCurrentItem();

					// With mSize 3, current item 1 goes to 2 and item 2 wraps to 0. With one page
					// or no bound pager, no tick is rescheduled.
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
