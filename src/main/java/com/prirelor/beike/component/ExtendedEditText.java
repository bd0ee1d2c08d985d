/*
 * Records each watcher added through addTextChangedListener in its own list, alongside the
 * platform's registration. This lets clearTextChangedListeners remove all of them at once without
 * the caller keeping references.
 */
package com.prirelor.beike.component;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * EditText that remembers its TextWatchers, so a recycled list row can drop the watchers of
 * the row it showed before.
 */
public class ExtendedEditText extends EditText {
	private ArrayList<TextWatcher> mListeners;

	public ExtendedEditText(Context context) {
		super(context);
	}

	public ExtendedEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void addTextChangedListener(TextWatcher watcher) {
		// The list is created on the first add, so mListeners stays null until then, and the other
		// methods check for that.
		if (mListeners == null) {
			mListeners = new ArrayList<TextWatcher>();
		}
		mListeners.add(watcher);
		super.addTextChangedListener(watcher);
	}

	@Override
	public void removeTextChangedListener(TextWatcher watcher) {
		if (mListeners != null) {
			mListeners.remove(watcher);
		}
		super.removeTextChangedListener(watcher);
	}

	public void clearTextChangedListeners() {
		if (mListeners != null) {
			// Removes through super directly. Calling the override would change mListeners while
			// this loop iterates over it and throw ConcurrentModificationException.
			for (TextWatcher watcher : mListeners) {
				super.removeTextChangedListener(watcher);
			}
			mListeners.clear();
		}
	}
}
