package unnamed;

/**
 * Base of the older tab fragments: the tab host's setIsShow reaches them as setPageVisible and
 * setFragmentVisible, which each fragment overrides to track whether it is shown.
 */
public class BaseFragment extends com.prirelor.beike.activity.BaseFragment {

	@Override
	public void setIsShow(boolean isShow) {
		// Both hooks get the same value, page hook first; by default they do nothing.
		setPageVisible(isShow);
		setFragmentVisible(isShow);
	}

	public void setPageVisible(boolean isVisibleToUser) {
	}

	public void setFragmentVisible(boolean visible) {
	}
}
