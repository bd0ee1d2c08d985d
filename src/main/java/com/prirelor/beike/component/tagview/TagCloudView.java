/*
 * setTags replaces all children with one TextView per item, each with a click handler bound to its
 * index. onMeasure and onLayout walk the children with the same wrapping rule. The measured height
 * therefore matches where onLayout places the tags, and onLayout relies on the child sizes taken
 * in onMeasure.
 */
package com.prirelor.beike.component.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirelor.beikeInterface3.Tag;

import java.util.List;

/**
 * Tags laid out left to right, wrapping onto new lines. A click on a tag reports its position
 * in the list last passed to setTags.
 */
public class TagCloudView extends ViewGroup {

	public interface OnTagClickListener {
		public void onTagClick(int position);
	}

	private OnTagClickListener onTagClickListener;
	private final int spacing;

	public TagCloudView(Context context) {
		this(context, null);
	}

	public TagCloudView(Context context, AttributeSet attrs) {
		super(context, attrs);
		spacing = (int) (8 * getResources().getDisplayMetrics().density);
	}

	public void setOnTagClickListener(OnTagClickListener listener) {
		onTagClickListener = listener;
	}

	/** Shows one tag per item: the name of a Tag, or the text of any other item. */
	public void setTags(List<?> tags) {
		removeAllViews();
		for (int i = 0; i < tags.size(); i++) {
			Object item = tags.get(i);
			final int position = i;
			TextView tv = new TextView(getContext());
			tv.setText(item instanceof Tag ? ((Tag) item).name : String.valueOf(item));
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			tv.setPadding(spacing, spacing / 2, spacing, spacing / 2);
			tv.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onTagClickListener != null) {
						onTagClickListener.onTagClick(position);
					}
				}
			});
			addView(tv);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int maxRight = width - getPaddingRight();
		int x = getPaddingLeft();
		int y = getPaddingTop();
		int lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Unspecified specs let each tag keep its natural single size, whatever the space left
			// on the line.
			child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			// A tag wraps only if it is not first on its line, so one wider than the line stays
			// alone on it. Example: width 300, no padding, spacing 16, tags 120, 150 and 40 wide.
			// The second starts at 136 and ends at 286, which fits. The third would start at 302
			// and end past 300, so it moves to the next line.
			if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
				x = getPaddingLeft();
				y += lineHeight + spacing;
				lineHeight = 0;
			}
			x += child.getMeasuredWidth() + spacing;
			lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
		}
		// Height is the last line's bottom plus bottom padding; resolveSize keeps an exact parent
		// height or caps this one by an at-most limit.
		setMeasuredDimension(width, resolveSize(y + lineHeight + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int maxRight = r - l - getPaddingRight();
		int x = getPaddingLeft();
		int y = getPaddingTop();
		int lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Must stay identical to the rule in onMeasure, or tags would be placed on lines the
			// measured height did not count.
			if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
				x = getPaddingLeft();
				y += lineHeight + spacing;
				lineHeight = 0;
			}
			child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
			x += child.getMeasuredWidth() + spacing;
			lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
		}
	}
}
