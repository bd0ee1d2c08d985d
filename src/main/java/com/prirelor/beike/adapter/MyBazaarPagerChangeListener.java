/*
 * Drives a banner pager that advances itself every ADD_SHOW_TIME seconds and keeps an indicator in
 * step with the current page. getMyPagerChangeListener binds the pager and indicator into static
 * fields and registers attach listeners that rebind or clear them; the handler reads those fields
 * on each tick. A swipe reschedules the next tick, and onPageSelected stores the position that the
 * next tick advances from.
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
 * All state is static and shared by one instance. The auto-advance chain is started when the
 * instance is first created and whenever a bound pager is attached to a window, and it stops when
 * that pager is detached; later calls rebind the views, reset the position and restart a stopped
 * chain.
 */
public class MyBazaarPagerChangeListener implements ViewPager.OnPageChangeListener {
	private static int mSize;
	static IndicatorView mIndicatorView = null;
	static MyViewPager mViewPager = null;
	private static UIHandler myHandler = new UIHandler();
	private static int mPosition = 0;
	private static MyBazaarPagerChangeListener myPagerChangeListener = null;

	public static MyBazaarPagerChangeListener getMyPagerChangeListener(IndicatorView indivatorView,
			MyViewPager viewPager) {
		mIndicatorView = indivatorView;
		mViewPager = viewPager;
		// mSize is read only here and on reattach, so a later change in the adapter's count is not
		// seen until then.
		mSize = mViewPager.getAdapter().getCount();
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
				// Only the currently bound pager can stop the chain, so detaching an older pager
				// leaves a newer binding running.
				if (mViewPager == v) {
					myHandler.removeMessages(UIHandler.AUTO_CHANGE);
					mIndicatorView = null;
					mViewPager = null;
				}
			}
		});
		if (myPagerChangeListener == null) {
			myPagerChangeListener = new MyBazaarPagerChangeListener();
			myHandler.sendEmptyMessageDelayed(UIHandler.AUTO_CHANGE, GlobalVarUtil.ADD_SHOW_TIME * 1000);
		} else {
			mPosition = 0;
			if (!myHandler.hasMessages(UIHandler.AUTO_CHANGE)) {
				myHandler.sendEmptyMessageDelayed(UIHandler.AUTO_CHANGE, GlobalVarUtil.ADD_SHOW_TIME * 1000);
			}
		}

		return myPagerChangeListener;
	}

	@Override
	public void onPageSelected(int position) {
		mIndicatorView.setSelectIndex(position);
		mPosition = position;
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		// Each scroll-state change pushes the next automatic advance a full interval away.
		myHandler.removeMessages(UIHandler.AUTO_CHANGE);
		myHandler.sendEmptyMessageDelayed(UIHandler.AUTO_CHANGE, GlobalVarUtil.ADD_SHOW_TIME * 1000);
	}

	private static class UIHandler extends Handler {
		public static final int AUTO_CHANGE = 10161;

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case AUTO_CHANGE:
				// mPosition grows without wrapping and the modulo picks the page: with mSize 3 and
				// mPosition 2, the tick sets it to 3 and shows page 0. With one page or no bound
				// pager the chain ends until a rebind restarts it.
				if (mSize > 1 && mViewPager != null) {
					mPosition++;
					mIndicatorView.setSelectIndex(mPosition % mSize);
					mViewPager.setCurrentItem(mPosition % mSize);
					myHandler.sendEmptyMessageDelayed(UIHandler.AUTO_CHANGE, GlobalVarUtil.ADD_SHOW_TIME * 1000);
				}
				break;
			default:
				break;
			}
		}
	}
}
