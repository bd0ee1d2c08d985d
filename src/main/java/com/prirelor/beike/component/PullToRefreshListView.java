package com.prirelor.beike.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prirelor.beike.R;

/**
 * ListView with a refresh header and a paging footer. Pulling the list down from its top and
 * releasing calls OnRefreshListener.onRefresh(); the footer shows whether more pages load.
 */
public class PullToRefreshListView extends ListView {
	/** Pull distance in pixels that arms the refresh. */
	private static final int PULL_DISTANCE = 120;

	public interface OnRefreshListener {
		public void onRefresh();
	}

	private OnRefreshListener refreshListener;
	private View headView;
	private TextView headTipsTextView;
	private ProgressBar headProgressBar;
	private View footView;
	private TextView footTextview;
	private ProgressBar footProgressBar;
	private float startY;
	/**
	 * isRefreshing blocks new pulls until onRefreshComplete(). isPulled marks that the current
	 * gesture went past PULL_DISTANCE.
	 */
	private boolean isRefreshing;
	private boolean isPulled;

	public PullToRefreshListView(Context context) {
		super(context);
		init(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		headView = inflater.inflate(R.layout.layout_list_head, null);
		headTipsTextView = (TextView) headView.findViewById(R.id.head_tipsTextView);
		headProgressBar = (ProgressBar) headView.findViewById(R.id.head_progressBar);
		footView = inflater.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footProgressBar = (ProgressBar) footView.findViewById(R.id.foot_progressBar);
		// The header is not selectable and stays at position 0. The first visible position is 0
		// only at the top of the list.
		addHeaderView(headView, null, false);
		// The list starts with the header collapsed.
		onRefreshComplete();
	}

	public void setonRefreshListener(OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The pull distance is measured from where the finger went down.
			startY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// No pull arms while a refresh is running. onRefreshComplete() must be called before
			// the next one.
			if (!isRefreshing && getFirstVisiblePosition() == 0
					&& event.getY() - startY > PULL_DISTANCE) {
				isPulled = true;
				headTipsTextView.setVisibility(View.VISIBLE);
				headTipsTextView.setText(R.string.release_to_refresh);
			}
			break;
		case MotionEvent.ACTION_UP:
			// Only a pull past PULL_DISTANCE refreshes. A shorter pull just scrolls.
			if (isPulled) {
				isPulled = false;
				prepareForRefresh();
				if (refreshListener != null) {
					refreshListener.onRefresh();
				}
			}
			break;
		}
		// The list still gets every event, so scrolling and item clicks work as usual.
		return super.onTouchEvent(event);
	}

	/** Shows the header in its refreshing state. */
	public void prepareForRefresh() {
		isRefreshing = true;
		headTipsTextView.setVisibility(View.VISIBLE);
		headProgressBar.setVisibility(View.VISIBLE);
		headTipsTextView.setText(R.string.refreshing);
	}

	/**
	 * Alias of prepareForRefresh(). Like the next alias, it does not call the OnRefreshListener.
	 */
	public void showHeaderView() {
		prepareForRefresh();
	}

	public void showRefreshing() {
		prepareForRefresh();
	}

	/** Collapses the header after the refreshed data has arrived. */
	public void onRefreshComplete() {
		isRefreshing = false;
		isPulled = false;
		headTipsTextView.setVisibility(View.GONE);
		headProgressBar.setVisibility(View.GONE);
	}

	/** Removes the footer and marks loading finished. */
	public void removeFooterView() {
		removeFooterView(footView);
		// The text stays while the footer is off the list. isFinal() or showFooter() puts the
		// footer back and replaces the text.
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
		showFooter();
		footProgressBar.setVisibility(View.GONE);
		footTextview.setText("正在加载...");
	}

	/** The footer shows that a further page can be loaded. */
	public void showFooter() {
		// This check keeps the footer from being added twice.
		if (getFooterViewsCount() < 1) {
			addFooterView(footView, null, false);
		}
		// Visibility is restored because hideFooter() may have hidden the text.
		footView.setVisibility(View.VISIBLE);
		footTextview.setVisibility(View.VISIBLE);
		footProgressBar.setVisibility(View.GONE);
		footTextview.setText("加载更多");
	}

	/**
	 * Only the content is hidden. The footer stays in the list, so its row remains.
	 */
	public void hideFooter() {
		footTextview.setVisibility(View.GONE);
		footProgressBar.setVisibility(View.GONE);
	}

	/** The footer tells that every page has been loaded. */
	public void showNoMoreData() {
		showFooter();
		// This overrides the "load more" text that showFooter() has just set.
		footTextview.setText("已加载完毕");
	}

	public void onLoadMoreComplete() {
		// Only the spinner is hidden. The footer text stays as it was.
		footProgressBar.setVisibility(View.GONE);
	}

	/**
	 * This and the methods below are aliases of showNoMoreData(), showFooter() and hideFooter().
	 */
	public void setNoMoreData() {
		showNoMoreData();
	}

	public void setHasMoreData() {
		showFooter();
	}

	public void showLoadMore() {
		showFooter();
	}

	public void hideLoadMore() {
		hideFooter();
	}

	public void showNoMore() {
		showNoMoreData();
	}
}
