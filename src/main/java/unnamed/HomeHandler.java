/*
 * Runs on the UI thread for HomeFragment and applies the results of the home-list and category
 * requests to the fragment's views and state. Message arg1 == 1 marks a "load more" page, and
 * other values mark a first-page load. A successful first page is cached and resets the failure
 * count. Failed first loads and failed category loads share one counter. Once that counter reaches
 * the fragment's limit, countFailure picks between the cached list, the error view and ending the
 * refresh.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.activity.HomeFragment;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.ViewUtil;

import java.util.List;

/**
 * Handler of HomeFragment: 888888 loads the home list; pages of the list and the filter
 * categories arrive here. Failures of the first load count against maxFailCount, after which the
 * cached list (or the error view) is shown.
 */
public class HomeHandler extends Handler {

	private final HomeFragment fragment;

	public HomeHandler(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		// Only arg1 == 1 means a later page, and every other value is treated as a first-page
		// load.
		boolean loadMore = msg.arg1 == 1;
		switch (msg.what) {
		case 888888:
			// Message 888888 triggers a refresh with the argument false.
			fragment.refresh(false);
			break;
		case DynamicsCallback.SUCCESSED: {
			List<?> dynamics = HomeFragment.convertDynamics(fragment, (List<DynamicInfo>) msg.obj);
			stopLoading();
			HomeFragment.getErrorLayout(fragment).setVisibility(View.GONE);
			// Only a first page resets the failure count and becomes the cached list. Later pages
			// are appended by showDynamics and are not cached.
			if (!loadMore) {
				HomeFragment.setFailCount(fragment, 0);
				HomeFragment.setCachedDynamics(fragment, dynamics);
			}
			fragment.showDynamics((List) dynamics, loadMore);
			// The page counter moves forward only after a success.
			HomeFragment.setPage(fragment, HomeFragment.getPage(fragment) + 1);
			HomeFragment.setLoadingMore(fragment, false);
			break;
		}
		case DynamicsCallback.FAILLED:
			if (loadMore) {
				fragment.finishRefresh();
				// A failed extra page moves the page counter back by one, and the list already
				// shown stays.
				HomeFragment.setPage(fragment, HomeFragment.getPage(fragment) - 1);
				ViewUtil.showToast(HomeFragment.getActivity(fragment), AppConstants.loadFailedTip);
				HomeFragment.setLoadingMore(fragment, false);
			} else {
				// A failed first load marks local fallback. Because countFailure checks that flag,
				// this stops the cached list from being shown for this failure.
				HomeFragment.setLocalFallback(fragment, true);
				countFailure();
			}
			break;
		case CategoriesCallback.SUCCESSED:
			// The tag list is cleared and refilled in place, so holders of the same List object
			// see the new categories.
			HomeFragment.getTagList(fragment).clear();
			HomeFragment.getTagList(fragment).addAll((List<?>) msg.obj);
			if (HomeFragment.getAdapter(fragment) != null) {
				HomeFragment.getAdapter(fragment).notifyDataSetChanged();
			}
			break;
		case CategoriesCallback.FAILLED:
			countFailure();
			break;
		default:
			break;
		}
	}

	/**
	 * Example with a limit of 3: the first two failures return early, and the third acts. Cached
	 * dynamics are shown only when local fallback is off. Otherwise, with no dynamics at all, the
	 * list is hidden and the error view shown. If dynamics are already on screen, the
	 * pull-to-refresh is simply finished.
	 */
	private void countFailure() {
		HomeFragment.setFailCount(fragment, HomeFragment.getFailCount(fragment) + 1);
		if (HomeFragment.getFailCount(fragment) < HomeFragment.getMaxFailCount(fragment)) {
			return;
		}
		stopLoading();
		if (!HomeFragment.isLocalFallback(fragment) && HomeFragment.getCachedDynamics(fragment) != null) {
			fragment.showDynamics(HomeFragment.getCachedDynamics(fragment), false);
		} else if (HomeFragment.getDynamics(fragment) == null) {
			HomeFragment.getListView(fragment).setVisibility(View.GONE);
			HomeFragment.getErrorLayout(fragment).setVisibility(View.VISIBLE);
		} else {
			fragment.finishRefresh();
		}
	}

	private void stopLoading() {
		// The hide animation runs only while the loading layout is visible, so a second stop does
		// not animate it again.
		if (HomeFragment.getLoadingLayout(fragment).getVisibility() == View.VISIBLE) {
			AnimationUnit.upHideLoading(HomeFragment.getLoadingLayout(fragment));
		}
	}
}
