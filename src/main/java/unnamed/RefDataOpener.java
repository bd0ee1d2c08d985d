package unnamed;

import android.app.Activity;

import com.prirelor.beike.util.BusinessUtil;
import com.prirelor.beikeInterface.RefData;

/**
 * Opens the item a note refers to (as the current screens do for the current interface).
 */
public class RefDataOpener {

	public static void open(RefData refData, Activity activity) {
		// Converted through JSON so that skipPage receives the current interface's RefData.
		BusinessUtil.skipPage(RecipeStore.convert(refData, com.prirelor.beikeInterface3.RefData.class), activity);
	}
}
