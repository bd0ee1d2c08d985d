package unnamed;

import com.prirelor.beike.activity.more.MyRecipeActivity;
import com.prirelor.beike.component.PullToRefreshListView;

/**
 * Pulling the user's recipe list down shows the local uploads and the first saved page again.
 */
public class MyRecipeRefreshListener implements PullToRefreshListView.OnRefreshListener {

	private final MyRecipeActivity activity;

	public MyRecipeRefreshListener(MyRecipeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		// While a load is running, the pull only closes its indicator and no second request
		// starts.
		if (MyRecipeActivity.isLoading(activity)) {
			MyRecipeActivity.getListView(activity).onRefreshComplete();
			return;
		}
		MyRecipeActivity.setRefreshing(activity, true);
		activity.reloadData();
	}
}
