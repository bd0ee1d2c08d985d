/*
 * The strip needs a pager before notifyDataSetChanged, because it reads the adapter's count and
 * titles. Rebuilding replaces every tab view. Page events forwarded by the owner update
 * currentPosition and currentPositionOffset. updateTabStyles recolours text from currentPosition,
 * and onDraw reads both to slide the indicator between neighbouring tabs. setShouldExpand and the
 * colour setters change state and then rebuild, recolour or redraw as needed.
 */
package com.prirelor.beike.component.pagetab.sliding;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per page title of the bound ViewPager. Clicking a tab shows its page. The
 * owner forwards the pager's page events to onPageScrolled/onPageSelected/onPageScrollStateChanged;
 * the current tab is underlined and drawn in the checked text colour. Each tab TextView carries
 * the tag "tvNum" + its position.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
	private final LinearLayout tabsContainer;
	private ViewPager pager;
	private boolean shouldExpand;
	private int currentPosition;
	private float currentPositionOffset;
	private int indicatorColor = 0xFF666666;
	private int underlineColor = 0x1A000000;
	private int checkedTextColor = 0xFF000000;
	private int textColor = 0xFF666666;
	private final int indicatorHeight;
	private final int underlineHeight;
	private final Paint paint = new Paint();

	public PagerSlidingTabStrip(Context context) {
		this(context, null);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Filling the viewport stretches the container to at least the strip's width, which lets
		// weighted tabs share it equally.
		setFillViewport(true);
		setHorizontalScrollBarEnabled(false);
		// ViewGroups skip onDraw by default; without this the underline and indicator would not be
		// drawn.
		setWillNotDraw(false);
		float density = getResources().getDisplayMetrics().density;
		// Two pixels per density unit, e.g. density 3 gives a 6 px indicator over a 3 px
		// underline.
		indicatorHeight = (int) (2 * density);
		underlineHeight = (int) density;
		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		currentPosition = pager.getCurrentItem();
		notifyDataSetChanged();
	}

	/** Rebuilds the tabs from the pager adapter's page titles. */
	public void notifyDataSetChanged() {
		tabsContainer.removeAllViews();
		int count = pager.getAdapter().getCount();
		int padding = (int) (12 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < count; i++) {
			final int position = i;
			// A title "count;name" shows the count (the view tagged "tvNum" + position, which the
			// screens update later) above the name; any other title is the tagged view alone.
			String[] title = String.valueOf(pager.getAdapter().getPageTitle(i)).split(";", 2);
			OnClickListener select = new OnClickListener() {
				@Override
				public void onClick(View v) {
					pager.setCurrentItem(position);
				}
			};
			LinearLayout tab = new LinearLayout(getContext());
			tab.setOrientation(LinearLayout.VERTICAL);
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(padding, 0, padding, 0);
			for (int k = 0; k < title.length; k++) {
				TextView text = new TextView(getContext());
				text.setText(title[k]);
				text.setSingleLine();
				text.setGravity(Gravity.CENTER);
				if (k == 0) {
					// The tag goes on fresh TextViews on each rebuild. A reference a screen took
					// before notifyDataSetChanged points at a removed view, so it must look the
					// tag up again.
					text.setTag("tvNum" + i);
				}
				tab.addView(text);
			}
			tab.setOnClickListener(select);
			// With shouldExpand, tabs get width 0 and weight 1 and split the strip equally.
			// Otherwise each wraps its text, and the strip scrolls when the tabs together are
			// wider.
			tabsContainer.addView(tab, shouldExpand
					? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
					: new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		}
		// The new TextViews have default colours until this pass applies checked and normal text
		// colours.
		updateTabStyles();
	}

	private void updateTabStyles() {
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			ViewGroup tab = (ViewGroup) tabsContainer.getChildAt(i);
			for (int k = 0; k < tab.getChildCount(); k++) {
				((TextView) tab.getChildAt(k)).setTextColor(i == currentPosition ? checkedTextColor : textColor);
			}
		}
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// position is the left page of the pair being swiped and positionOffset the fraction
		// towards the next. Only the indicator is redrawn; text colours wait for onPageSelected or
		// the idle state.
		currentPosition = position;
		currentPositionOffset = positionOffset;
		invalidate();
	}

	public void onPageSelected(int position) {
		currentPosition = position;
		currentPositionOffset = 0;
		updateTabStyles();
		View tab = tabsContainer.getChildAt(position);
		if (tab != null) {
			// Scrolls so the tab's centre sits at the strip's centre. Example: tab left 400, width
			// 200, strip width 600 gives 400 - 300 + 100 = 200. Tabs near the start give a
			// negative value, which becomes 0.
			smoothScrollTo(Math.max(0, tab.getLeft() - getWidth() / 2 + tab.getWidth() / 2), 0);
		}
		invalidate();
	}

	public void onPageScrollStateChanged(int state) {
		if (state == ViewPager.SCROLL_STATE_IDLE && pager != null) {
			// Resyncs from the pager when a swipe settles, including one dragged back without a
			// new selection, so a leftover offset does not keep the indicator between tabs.
			currentPosition = pager.getCurrentItem();
			currentPositionOffset = 0;
			updateTabStyles();
			invalidate();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int height = getHeight();
		paint.setColor(underlineColor);
		// The underline spans the whole tab container, which can be wider than the strip when the
		// tabs scroll.
		canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
		View tab = tabsContainer.getChildAt(currentPosition);
		// No tab at currentPosition (for example no pages) leaves only the underline drawn.
		if (tab == null) {
			return;
		}
		float left = tab.getLeft();
		float right = tab.getRight();
		View next = tabsContainer.getChildAt(currentPosition + 1);
		if (currentPositionOffset > 0f && next != null) {
			// Moves both edges towards the next tab by the offset. Example: current tab 0 to 100,
			// next 100 to 250, offset 0.5 gives left 50 and right 175.
			left += (next.getLeft() - left) * currentPositionOffset;
			right += (next.getRight() - right) * currentPositionOffset;
		}
		paint.setColor(indicatorColor);
		canvas.drawRect(left, height - indicatorHeight, right, height, paint);
	}

	public void setShouldExpand(boolean shouldExpand) {
		this.shouldExpand = shouldExpand;
		if (pager != null) {
			notifyDataSetChanged();
		}
	}

	public void setIndicatorColorResource(int resId) {
		indicatorColor = getResources().getColor(resId);
		invalidate();
	}

	public void setUnderlineColorResource(int resId) {
		underlineColor = getResources().getColor(resId);
		invalidate();
	}

	public void setCheckedTextColorResource(int resId) {
		checkedTextColor = getResources().getColor(resId);
		// Text colours are set on the views directly, so they are reapplied here; the indicator
		// and underline colours only need a redraw.
		updateTabStyles();
	}

	public LinearLayout getTabsContainer() {
		return tabsContainer;
	}
}
