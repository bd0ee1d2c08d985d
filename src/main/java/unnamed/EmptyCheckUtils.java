package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmptyCheckUtils {

	/** Splits a comma separated option string (such as the recipe units) into a list; null gives an empty list. */
	public static List<String> toList(String options) {
		// An empty string gives an empty list too.
		if (options == null || options.length() == 0) {
			return new ArrayList<String>();
		}
		// split drops trailing empties, so "a,b," gives [a, b] but "a,,b" gives [a, "", b]; the
		// ArrayList copy can be resized.
		return new ArrayList<String>(Arrays.asList(options.split(",")));
	}
}
