package com.prirelor.beike.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirelor.beike.R;

/**
 * Note text that shows its first lines only, with a toggle below it to show all or fewer. The
 * collapsed state of each list position is kept in the SparseBooleanArray passed to setText, so
 * it survives row recycling. A click on the text goes to the OnTextViewOnClickListener.
 */
public class ExpandableNoteTextView extends LinearLayout {

	public interface OnTextViewOnClickListener {
		public void onTextViewOnClick();
	}

	private final TextView mTv;
	private final TextView mButton;
	private final int mMaxCollapsedLines;
	private boolean mCollapsed = true;
	private SparseBooleanArray mCollapsedStatus;
	private int mPosition;
	private OnTextViewOnClickListener mListener;

	public ExpandableNoteTextView(Context context) {
		this(context, null);
	}

	public ExpandableNoteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
		// Lines shown while collapsed; 8 when the attribute is not set.
		mMaxCollapsedLines = a.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, 8);
		a.recycle();
		mTv = new TextView(context);
		mTv.setId(R.id.expandable_text);
		mTv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A click on the text does nothing until a listener is set.
				if (mListener != null) {
					mListener.onTextViewOnClick();
				}
			}
		});
		mButton = new TextView(context);
		mButton.setId(R.id.expand_collapse);
		mButton.setVisibility(GONE);
		mButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Writes the new state back by position, so a recycled row showing this position
				// keeps it.
				mCollapsed = !mCollapsed;
				if (mCollapsedStatus != null) {
					mCollapsedStatus.put(mPosition, mCollapsed);
				}
				applyState();
			}
		});
		addView(mTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		addView(mButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	public void setText(String text, SparseBooleanArray collapsedStatus, int position) {
		mCollapsedStatus = collapsedStatus;
		mPosition = position;
		// A position never toggled reads as collapsed. collapsedStatus must not be null.
		mCollapsed = collapsedStatus.get(position, true);
		mTv.setText(text);
		applyState();
		// The line count is known only once the text is laid out.
		mTv.post(new Runnable() {
			@Override
			public void run() {
				// While expanded the toggle stays visible even for short text, so the text can
				// always be collapsed again.
				mButton.setVisibility(!mCollapsed || mTv.getLineCount() > mMaxCollapsedLines ? VISIBLE : GONE);
			}
		});
	}

	public void setOnTextViewOnClickLisetener(OnTextViewOnClickListener listener) {
		mListener = listener;
	}

	private void applyState() {
		// Integer.MAX_VALUE lifts the line limit while expanded.
		mTv.setMaxLines(mCollapsed ? mMaxCollapsedLines : Integer.MAX_VALUE);
		mButton.setText(mCollapsed ? "全文" : "收起");
	}
}
