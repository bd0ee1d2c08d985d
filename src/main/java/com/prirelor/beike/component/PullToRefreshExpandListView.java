/*
 * Adds a refresh header and a paging footer to a slide-expandable list. onTouchEvent records where
 * a touch goes down, and it arms a refresh once the finger moves down past PULL_DISTANCE while the
 * first row shows. On release it shows the header busy and calls the listener, and
 * onRefreshComplete resets the header. isRefreshing and isPulled link these steps and block a
 * second pull until the refresh completes. The footer methods add, remove and relabel one footer
 * view.
 */
package com.prirelor.beike.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;

/**
 * Expandable list with the refresh header and paging footer of PullToRefreshListView: pulling
 * down from the top and releasing calls PullToRefreshListView.OnRefreshListener.onRefresh().
 */
public class PullToRefreshExpandListView extends ActionSlideExpandableListView {
	/**
	 * Pixels the finger must travel down from its down point. For example, a touch down at 200
	 * that moves to 330 travels 130, which arms the refresh.
	 */
	private static final int PULL_DISTANCE = 120;

	private PullToRefreshListView.OnRefreshListener refreshListener;
	private TextView headTipsTextView;
	private ProgressBar headProgressBar;
	private View footView;
	private TextView footTextview;
	private ProgressBar footProgressBar;
	private float startY;
	private boolean isRefreshing;
	private boolean isPulled;

	public PullToRefreshExpandListView(Context context) {
		this(context, null);
	}

	public PullToRefreshExpandListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View headView = inflater.inflate(R.layout.layout_list_head, null);
		headTipsTextView = (TextView) headView.findViewById(R.id.head_tipsTextView);
		headProgressBar = (ProgressBar) headView.findViewById(R.id.head_progressBar);
		footView = inflater.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footProgressBar = (ProgressBar) footView.findViewById(R.id.foot_progressBar);
		// The header is added as not selectable, so taps on it are not item clicks.
		addHeaderView(headView, null, false);
		// Starts with the header's tip and progress hidden and both flags cleared.
		onRefreshComplete();
	}

	public void setonRefreshListener(PullToRefreshListView.OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Arms only at the top of the list and not during a refresh. The tip switches to
			// release-to-refresh while the progress bar stays hidden.
			if (!isRefreshing && getFirstVisiblePosition() == 0
					&& event.getY() - startY > PULL_DISTANCE) {
				isPulled = true;
				headTipsTextView.setVisibility(View.VISIBLE);
				headTipsTextView.setText(R.string.release_to_refresh);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (isPulled) {
				isPulled = false;
				// Setting isRefreshing here keeps further pulls from arming until
				// onRefreshComplete.
				showHeaderView();
				if (refreshListener != null) {
					refreshListener.onRefresh();
				}
			}
			break;
		}
		// Every event still goes to the list, so it scrolls and expands as usual.
		return super.onTouchEvent(event);
	}

	/** Shows the header in its refreshing state. */
	public void showHeaderView() {
		isRefreshing = true;
		headTipsTextView.setVisibility(View.VISIBLE);
		headProgressBar.setVisibility(View.VISIBLE);
		headTipsTextView.setText(R.string.refreshing);
	}

	public void onRefreshComplete() {
		isRefreshing = false;
		isPulled = false;
		headTipsTextView.setVisibility(View.GONE);
		headProgressBar.setVisibility(View.GONE);
	}

	/** Removes the footer and marks loading finished. */
	public void removeFooterView() {
		removeFooterView(footView);
		footTextview.setText("已加载完毕");
	}

	/** Adds the footer with no text; call after removeFooterView(). */
	public void isFinal() {
		footTextview.setText("");
		footProgressBar.setVisibility(View.GONE);
		addFooterView(footView, null, false);
	}

	/** The footer shows that the next page is loading. */
	public void onLoadingPageComplete() {
		// Adds the footer only when the list has no footer view, so repeated calls do not add it
		// twice.
		if (getFooterViewsCount() < 1) {
			addFooterView(footView, null, false);
		}
		footProgressBar.setVisibility(View.GONE);
		footTextview.setText("正在加载...");
	}
}
