package unnamed;

import android.support.v4.app.Fragment;

/**
 * A page of the community pager that can reload its content.
 */
public abstract class RefreshableFragment extends Fragment {

	/**
	 * Called when the page must load its content again; each page decides how.
	 */
	public abstract void refresh();
}
