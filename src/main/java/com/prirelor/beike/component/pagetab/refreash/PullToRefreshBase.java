/*
 * A gesture starts in onInterceptTouchEvent, which records where the finger went down.
 * startDragIfReady then picks the end to pull from, but only if the mode permits that end and the
 * list cannot scroll further that way. While dragging, onTouchEvent moves the whole container by
 * half the finger distance and switches the label between pull and release. On lift, a pull of at
 * least one loading size starts a refresh and calls the listener. Any shorter pull snaps back.
 * mRefreshing blocks every touch until the owner calls onRefreshComplete.
 */
package com.prirelor.beike.component.pagetab.refreash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prirelor.beike.R;

/**
 * Vertical container of a loading header, the refreshable view and a loading footer. Header and
 * footer lie outside the padding; pulling past the end of the content scrolls one of them into
 * view, and releasing it beyond its height starts a refresh from that end.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	/**
	 * DISABLED makes both touch handlers return false at once; BOTH lets startDragIfReady choose
	 * either end by the direction of the finger.
	 */
	public static enum Mode {
		DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

		boolean permitsPullFromStart() {
			return this == PULL_FROM_START || this == BOTH;
		}

		boolean permitsPullFromEnd() {
			return this == PULL_FROM_END || this == BOTH;
		}
	}

	public static interface OnRefreshListener<V extends View> {
		public void onRefresh(PullToRefreshBase<V> refreshView);
	}

	public static interface OnRefreshListener2<V extends View> {
		public void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		public void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	/**
	 * value is the scroll offset of the content: negative while the header shows, positive while
	 * the footer shows, 0 at rest. isTop tells whether the header end is the one moving.
	 */
	public static interface OnHeaderScrollListener {
		public void onHeaderScroll(boolean isRefreshing, boolean isTop, int value);
	}

	private T mRefreshableView;
	private Mode mMode = Mode.PULL_FROM_START;
	/** The end that is pulled or refreshing, or null while at rest. */
	private Mode mPullFrom;
	/**
	 * While true, both touch handlers return false straight away, so no new pull can start until
	 * onRefreshComplete clears it.
	 */
	private boolean mRefreshing;
	private boolean mBeingDragged;
	private float mInitialY;
	private final int mTouchSlop;
	private final int mLoadingSize;
	private final LinearLayout mHeader;
	private final LinearLayout mFooter;
	private OnRefreshListener<T> mOnRefreshListener;
	private OnRefreshListener2<T> mOnRefreshListener2;
	private OnHeaderScrollListener mOnHeaderScrollListener;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// Sixty density-independent pixels, e.g. 120 px at density 2. The same value is the height
		// of header and footer and the pull needed to refresh.
		mLoadingSize = (int) (60 * getResources().getDisplayMetrics().density);
		mHeader = createLoadingLayout(context);
		mFooter = createLoadingLayout(context);
		mRefreshableView = createRefreshableView(context, attrs);
		addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, mLoadingSize));
		// Height 0 with weight 1 makes the refreshable view take all the space left between the
		// fixed-height header and footer.
		addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, mLoadingSize));
		// The negative padding keeps header and footer just outside the visible area.
		setPadding(0, -mLoadingSize, 0, -mLoadingSize);
		setLoadingLabel(mHeader, R.string.pull_to_refresh_pull_label, false);
		setLoadingLabel(mFooter, R.string.pull_to_refresh_from_bottom_pull_label, false);
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	public final T getRefreshableView() {
		return mRefreshableView;
	}

	public void setMode(Mode mode) {
		mMode = mode;
	}

	public Mode getMode() {
		return mMode;
	}

	public final boolean isRefreshing() {
		return mRefreshing;
	}

	/**
	 * Only one listener kind is kept: setting this one clears an OnRefreshListener2, and the
	 * overload below does the reverse.
	 */
	public void setOnRefreshListener(OnRefreshListener<T> listener) {
		mOnRefreshListener = listener;
		mOnRefreshListener2 = null;
	}

	public void setOnRefreshListener(OnRefreshListener2<T> listener) {
		mOnRefreshListener2 = listener;
		mOnRefreshListener = null;
	}

	public void setOnHeaderScrollListener(OnHeaderScrollListener listener) {
		mOnHeaderScrollListener = listener;
	}

	/** Hides the loading header or footer again after the data for a refresh has arrived. */
	public void onRefreshComplete() {
		mRefreshing = false;
		mPullFrom = null;
		setLoadingLabel(mHeader, R.string.pull_to_refresh_pull_label, false);
		setLoadingLabel(mFooter, R.string.pull_to_refresh_from_bottom_pull_label, false);
		// Scrolling to 0 also reports value 0 to the header scroll listener, with isRefreshing
		// already false.
		scrollContent(0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Returning false leaves the events with the child list, so it keeps scrolling normally.
		if (mMode == Mode.DISABLED || mRefreshing) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mInitialY = event.getY();
			// Cleared on each new gesture, so a drag from an earlier gesture never carries over.
			mBeingDragged = false;
			break;
		case MotionEvent.ACTION_MOVE:
			startDragIfReady(event.getY() - mInitialY);
			break;
		}
		// Once this returns true, the framework sends the rest of the gesture to onTouchEvent
		// instead of the child.
		return mBeingDragged;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mMode == Mode.DISABLED || mRefreshing) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mInitialY = event.getY();
			// Claiming the down event is what lets this view receive the moves that follow when no
			// child took the touch.
			return true;
		case MotionEvent.ACTION_MOVE:
			float dy = event.getY() - mInitialY;
			// Reached when the child did not consume the touch, so the drag can still begin here.
			if (!mBeingDragged) {
				startDragIfReady(dy);
			}
			if (mBeingDragged) {
				boolean fromStart = mPullFrom == Mode.PULL_FROM_START;
				// The content moves half as far as the finger and never crosses rest. Example:
				// pulling down 300 px from the start gives min(0, -150) = -150. With a 120 px
				// loading size that passes the threshold and shows the release label. Moving back
				// above the start point gives a positive half-distance, clamped to 0.
				int scroll = fromStart ? Math.min(0, (int) (-dy / 2)) : Math.max(0, (int) (-dy / 2));
				boolean beyond = Math.abs(scroll) >= mLoadingSize;
				if (fromStart) {
					setLoadingLabel(mHeader, beyond ? R.string.pull_to_refresh_release_label
							: R.string.pull_to_refresh_pull_label, false);
				} else {
					setLoadingLabel(mFooter, beyond ? R.string.pull_to_refresh_from_bottom_release_label
							: R.string.pull_to_refresh_from_bottom_pull_label, false);
				}
				scrollContent(scroll);
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (mBeingDragged) {
				mBeingDragged = false;
				// Compares the last applied scroll, not the raw finger distance, so the threshold
				// is the same one the label showed.
				if (Math.abs(getScrollY()) >= mLoadingSize) {
					startRefreshing(mPullFrom);
				} else {
					// A short pull resets both labels and returns the content to rest, with no
					// listener call.
					onRefreshComplete();
				}
				return true;
			}
			break;
		}
		return false;
	}

	private void startDragIfReady(float dy) {
		// Positive dy is a downward move, and canScrollVertically(-1) false means the list is at
		// its top. A move of exactly mTouchSlop starts nothing, and when neither branch matches
		// the state is left unchanged.
		if (dy > mTouchSlop && mMode.permitsPullFromStart()
				&& !mRefreshableView.canScrollVertically(-1)) {
			mPullFrom = Mode.PULL_FROM_START;
			mBeingDragged = true;
		} else if (dy < -mTouchSlop && mMode.permitsPullFromEnd()
				&& !mRefreshableView.canScrollVertically(1)) {
			mPullFrom = Mode.PULL_FROM_END;
			mBeingDragged = true;
		}
	}

	/**
	 * Parks the content exactly one loading size past rest, so the header or footer stays fully
	 * shown with its progress bar. Only then does it call the listener on the same thread; the
	 * owner must later call onRefreshComplete.
	 */
	private void startRefreshing(Mode from) {
		mRefreshing = true;
		mPullFrom = from;
		boolean fromStart = from == Mode.PULL_FROM_START;
		if (fromStart) {
			setLoadingLabel(mHeader, R.string.pull_to_refresh_refreshing_label, true);
		} else {
			setLoadingLabel(mFooter, R.string.pull_to_refresh_from_bottom_refreshing_label, true);
		}
		scrollContent(fromStart ? -mLoadingSize : mLoadingSize);
		if (mOnRefreshListener != null) {
			mOnRefreshListener.onRefresh(this);
		} else if (mOnRefreshListener2 != null) {
			if (fromStart) {
				mOnRefreshListener2.onPullDownToRefresh(this);
			} else {
				mOnRefreshListener2.onPullUpToRefresh(this);
			}
		}
	}

	private void scrollContent(int value) {
		scrollTo(0, value);
		if (mOnHeaderScrollListener != null) {
			// value <= 0 counts as the header end, so the rest position 0 is reported with isTop
			// true.
			mOnHeaderScrollListener.onHeaderScroll(mRefreshing, value <= 0, value);
		}
	}

	/**
	 * setLoadingLabel depends on this child order: index 0 is the progress bar, index 1 the label.
	 */
	private static LinearLayout createLoadingLayout(Context context) {
		LinearLayout layout = new LinearLayout(context);
		layout.setGravity(Gravity.CENTER);
		layout.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
		layout.addView(new TextView(context), new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		return layout;
	}

	private static void setLoadingLabel(LinearLayout layout, int label, boolean refreshing) {
		// The progress bar shows only while refreshing; a pull or release hint shows the text
		// alone.
		layout.getChildAt(0).setVisibility(refreshing ? View.VISIBLE : View.GONE);
		((TextView) layout.getChildAt(1)).setText(label);
	}
}
