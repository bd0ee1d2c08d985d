/*
 * Handles TutorialCallback messages for TutorialClassifyActivty. Success advances the item offset
 * and passes the list to onTutorialsLoaded; failure shows a toast. Both then clear the loading
 * flag, end the pull refresh and hide the loading layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.activity.tutorial.TutorialClassifyActivty;
import com.prirelor.beike.util.ViewUtil;

import java.util.List;

/**
 * Handler of TutorialClassifyActivty: shows a page of tutorials (moving the offset on), or ends
 * the refresh and reports the failure.
 */
public class TutorialClassifyCallback extends Handler {

	private final TutorialClassifyActivty activity;

	public TutorialClassifyCallback(TutorialClassifyActivty activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		boolean loadMore = msg.arg1 == 1;
		if (msg.what == TutorialCallback.SUCCESSED) {
			List<?> tutorials = (List<?>) msg.obj;
			if (tutorials != null) {
				// The offset counts items: a first page of 10 sets it to 10, and a following
				// appended page of 10 raises it to 20. A null list leaves it as is.
				TutorialClassifyActivty.setOffset(activity,
						(loadMore ? TutorialClassifyActivty.getOffset(activity) : 0) + tutorials.size());
			}
			TutorialClassifyActivty.onTutorialsLoaded(activity, tutorials, loadMore);
		} else if (msg.what == TutorialCallback.FAILLED) {
			ViewUtil.showToast(TutorialClassifyActivty.getContext(activity), AppConstants.MSG_REQUEST_FAILED);
		} else {
			// Unknown codes return here, so the shared cleanup below runs only for the two result
			// codes.
			return;
		}
		// Clearing the flag lets TutorialClassifyRefreshListener accept the next pull-up.
		TutorialClassifyActivty.setLoading(activity, false);
		TutorialClassifyActivty.getListView(activity).onRefreshComplete();
		TutorialClassifyActivty.getLoadingLayout(activity).setVisibility(View.GONE);
	}
}
