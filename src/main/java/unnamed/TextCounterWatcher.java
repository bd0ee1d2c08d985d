/*
 * Keeps a counter view showing maxLength minus the input's current length. After every edit it
 * also trims any text beyond maxLength.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Shows how many of the allowed characters are left and cuts the input at the limit.
 */
public class TextCounterWatcher implements TextWatcher {

	private final EditText input;
	private final TextView counter;
	private final int maxLength;

	public TextCounterWatcher(EditText input, TextView counter, int maxLength) {
		this.input = input;
		this.counter = counter;
		this.maxLength = maxLength;
		// Sets the count before any edit happens, e.g. a limit of 20 with 5 characters already
		// typed shows 15.
		counter.setText(String.valueOf(maxLength - input.getText().length()));
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() > maxLength) {
			// Deleting from the Editable inside afterTextChanged calls this watcher again; that
			// second pass finds the length equal to maxLength and only refreshes the count.
			s.delete(maxLength, s.length());
		}
		// Example: with a limit of 10 and 12 characters pasted, 2 are cut and the counter shows 0.
		counter.setText(String.valueOf(maxLength - s.length()));
	}
}
