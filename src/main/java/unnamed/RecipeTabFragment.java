/*
 * One sort tab of a classify, showing recipe names in a plain ListView. When its view is created,
 * it requests one page of that classify's recipes from the server, using the "objId" and "sort"
 * arguments. The callback switches to the UI thread by posting to the fragment's view, then
 * replaces the names and redraws the list.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beikeInterface.Callback_AppIntf_getRecipesByClassify;
import com.prirelor.beikeInterface.Recipe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A sort tab of a classify: the classify's recipes (argument "objId") in the tab's sort order
 * (argument "sort"), by name.
 */
public class RecipeTabFragment extends Fragment {

	/**
	 * The adapter is built on this same list object, so clearing and refilling it is enough for
	 * the adapter to see the change.
	 */
	private final List<String> names = new ArrayList<String>();
	private ArrayAdapter<String> adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView listView = new ListView(getActivity());
		adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, names);
		listView.setAdapter(adapter);
		// Without arguments, an empty Bundle is used, and then both getString calls return null.
		Bundle args = getArguments() == null ? new Bundle() : getArguments();
		// The request starts at offset 0 and asks for AppConstants.pageSize recipes, so only the
		// first page is shown.
		ApplicationUtil.serverProxy.begin_getRecipesByClassify(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
				Collections.singletonList(args.getString("objId")), args.getString("sort"), "", 0, AppConstants.pageSize,
				TermUtil.getCtx(getActivity()), new Callback_AppIntf_getRecipesByClassify() {
					@Override
					public void response(final List<Recipe> ret) {
						// Ice callbacks run off the UI thread. Once the fragment's view is gone,
						// there is nothing to post to, and the result is dropped.
						View view = listView();
						if (view == null) {
							return;
						}
						view.post(new Runnable() {
							@Override
							public void run() {
								// The names are replaced on the UI thread, where the adapter reads
								// them.
								names.clear();
								for (Recipe recipe : ret) {
									names.add(recipe.name);
								}
								adapter.notifyDataSetChanged();
							}
						});
					}

					// Both exception callbacks are empty, so on failure the list keeps whatever it
					// showed before.
					@Override
					public void exception(UserException ex) {
					}

					@Override
					public void exception(Ice.LocalException ex) {
					}
				});
		return listView;
	}

	private View listView() {
		return getView();
	}
}
