package com.prirelor.beike.component.mmpulldownview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Holds a conversation list and loads earlier messages: pulling down while the list is at its
 * top (or startTopScroll()) shows a loading view above the list and asks for the earlier page,
 * as long as refreshing from the top is allowed. The next setIsCloseTopAllowRefersh() call,
 * made when that page has been handled, hides the loading view again.
 */
public class MMPullDownView extends LinearLayout {
	private final FrameLayout topView;
	private final int topViewHeight;
	private final int touchSlop;
	private boolean isCloseTopAllowRefresh = true;
	private float downY;
	private OnRefreshAdapterDataListener refreshAdapterDataListener;
	private OnListViewTopListener listViewTopListener;

	public MMPullDownView(Context context) {
		this(context, null);
	}

	public MMPullDownView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// This is 40 dp in pixels, for example 80 at density 2.0.
		topViewHeight = (int) (40 * getResources().getDisplayMetrics().density);
		topView = new FrameLayout(context);
		topView.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall),
				new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		topView.setVisibility(GONE);
		// Index 0 keeps the loading view above every child added later, including the list
		// inflated from XML.
		addView(topView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, topViewHeight));
	}

	/** Whether the loading view is shown before the first page has arrived. */
	public void setTopViewInitialize(boolean initialize) {
		topView.setVisibility(initialize ? VISIBLE : GONE);
	}

	/** Whether pulling at the top may load an earlier page; also ends a running load. */
	public void setIsCloseTopAllowRefersh(boolean allow) {
		isCloseTopAllowRefresh = allow;
		topView.setVisibility(GONE);
	}

	/** Pulling up at the bottom loads nothing, so there is no bottom pull to allow. */
	public void setHasbottomViewWithoutscroll(boolean has) {
	}

	public void setOnRefreshAdapterDataListener(OnRefreshAdapterDataListener listener) {
		refreshAdapterDataListener = listener;
	}

	public void setOnListViewTopListener(OnListViewTopListener listener) {
		listViewTopListener = listener;
	}

	/** See setHasbottomViewWithoutscroll: the bottom position is not needed. */
	public void setOnListViewBottomListener(OnListViewBottomListener listener) {
	}

	public int getTopViewHeight() {
		return topViewHeight;
	}

	/** Shows the loading view and asks for the earlier page when the list is at its top. */
	public void startTopScroll() {
		// Nothing happens when refreshing from the top is off or a load is already showing, so one
		// pull asks for one page. It also skips when the list is not at its top. Without a top
		// listener the list counts as at its top.
		if (!isCloseTopAllowRefresh || topView.getVisibility() == VISIBLE
				|| (listViewTopListener != null && !listViewTopListener.getIsListViewToTop())) {
			return;
		}
		topView.setVisibility(VISIBLE);
		if (refreshAdapterDataListener != null) {
			refreshAdapterDataListener.refreshData();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Only a downward move beyond the touch slop counts as a pull. Upward moves are
			// ignored.
			if (ev.getY() - downY > touchSlop) {
				startTopScroll();
			}
			break;
		}
		// Touches are never intercepted, so the list still gets every event and scrolls as usual.
		return false;
	}
}
