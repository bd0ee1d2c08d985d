/*
 * The footer text doubles as the paging state: the click handler compares it with a literal
 * finished text, so the texts set by the public methods decide whether a click starts another
 * load. Callers use isFinal, onNextPageComplete or onLoadingPageComplete to attach the footer and
 * set its text, and removeFooterView to detach it and mark loading finished. The scroll listener
 * only records the first visible position in firstItemIndex.
 */
package com.prirelor.beike.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prirelor.beike.R;

/**
 * 带分页加载底栏的ListView，点击底栏通过 OnRefreshListener 加载下一页
 */
public class PagerLoadingListView extends ListView {
	private LayoutInflater inflater_foot;
	private LinearLayout footView;
	private TextView footTextview;
	private ProgressBar footProgressBar;
	private int headContentWidth;
	private int headContentHeight;
	private OnRefreshListener refreshListener;
	/**
	 * Updated on every scroll callback with the first visible position; public so owners can read
	 * it.
	 */
	public int firstItemIndex;

	public void setonRefreshListener(OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	public PagerLoadingListView(Context context) {
		super(context);
		init(context);
	}

	public PagerLoadingListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		Log.v("size", "width:" + headContentWidth + " height:"
				+ headContentHeight);
		setOnScrollListener(new MyOnScrollListener());
		// The footer is inflated once here and reused; it is only attached later by the public
		// methods below.
		inflater_foot = LayoutInflater.from(context);
		footView = (LinearLayout) inflater_foot.inflate(
				R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footProgressBar = (ProgressBar) footView
				.findViewById(R.id.foot_progressBar);
		footTextview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Clicks are ignored when no listener is set or once removeFooterView has set the
				// finished text. Otherwise the footer shows progress and loading text before the
				// listener is asked for the next page.
				if (refreshListener != null
						&& !footTextview.getText().toString()
								.equals("已加载完毕")) {
					footProgressBar.setVisibility(View.VISIBLE);
					footTextview.setText("正在加载请稍等...");
					refreshListener.onNextPage();
				}
			}
		});
	}

	/**
	 * 当一屏加载完成之后点击foot触发是否出发加载下一页的接口
	 */
	public interface OnRefreshListener {
		/**
		 * 加载更多
		 */
		public void onNextPage();
	};

	class MyOnScrollListener implements OnScrollListener {
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			System.out.println("onScrollStateChanged");
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			System.out.println("onScroll");
			firstItemIndex = firstVisibleItem;
		}
	}

	public void removeFooterView() {
		System.out.println("dddd=" + this.getFooterViewsCount());
		removeFooterView(footView);
		// This text blocks further clicks if the same footer is attached again later.
		footTextview.setText("已加载完毕");
	};

	public void isFinal() {
		// An empty text differs from the finished text, so a click on this footer still triggers
		// onNextPage.
		footTextview.setText("");
		footProgressBar.setVisibility(View.GONE);
		addFooterView(footView);
	};

	public void onNextPageComplete() {
		// A count below 1 means no footer is attached, e.g. after removeFooterView. The footer is
		// then re-added before its text is reset to the load-more prompt, which makes clicks
		// active again.
		if (this.getFooterViewsCount() < 1) {
			this.addFooterView(footView);
		}
		footProgressBar.setVisibility(View.GONE);
		footTextview.setText("加载更多");
	}

	/**
	 * Same as onNextPageComplete but with loading-in-progress text; this is also not the finished
	 * text, so clicks stay active.
	 */
	public void onLoadingPageComplete() {
		if (this.getFooterViewsCount() < 1) {
			this.addFooterView(footView);
		}
		footProgressBar.setVisibility(View.GONE);
		footTextview.setText("正在加载...");
	}
}
