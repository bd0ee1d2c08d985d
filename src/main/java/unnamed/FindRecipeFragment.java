/*
 * Shows the recipes found for a keyword, in one sort order, as a pull-to-refresh list inside a
 * fragment. Sort and keyword pass through the arguments bundle from newInstance to onCreate, and
 * onCreateView builds the list and starts the first load. load sends one request at a time through
 * the server proxy. The handler merges the answer into recipes, counts the pages loaded, decides
 * whether pull-up is still offered and clears the loading flag.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.recipe.RecipeDetailActivity;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface.Recipe;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of FindRecipeGroupActivity: the recipes found for the group name, in the tab's sort mode,
 * a page at a time (pull down reloads, pull up loads the next page). Tapping a recipe opens it.
 */
public class FindRecipeFragment extends Fragment {

	/**
	 * Bundle keys shared by newInstance and onCreate.
	 */
	private static final String ARG_SORT = "sort";
	private static final String ARG_KEYWORD = "keyword";

	/**
	 * Empty defaults apply when the fragment has no arguments.
	 */
	private String sort = "";
	private String keyword = "";
	private PullToRefreshListView listView;
	private final List<Recipe> recipes = new ArrayList<Recipe>();
	private final RecipeRows adapter = new RecipeRows();
	/**
	 * Counts the non-empty pages received since the last first-page load; it is also the page
	 * number asked for on pull-up.
	 */
	private int page = 0;
	/**
	 * Set while a request is out, so load drops overlapping requests.
	 */
	private boolean loading = false;

	private final Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == RecipesByUserCallback.SUCCESSED) {
				List<Recipe> list = (List<Recipe>) msg.obj;
				// arg1 of 0 marks a first-page answer, which replaces the rows and restarts the
				// page count.
				if (msg.arg1 == 0) {
					recipes.clear();
					page = 0;
				}
				if (list != null && !list.isEmpty()) {
					recipes.addAll(list);
					// page grows only for a non-empty answer, so an empty appended page leaves it
					// unchanged.
					page++;
				}
				// A short or missing page ends pull-up and leaves only pull-down. For example, if
				// PAGE_SIZE were 10, an answer of 10 keeps both directions and an answer of 7
				// leaves only pull-down.
				listView.setMode(list == null || list.size() < AppConstants.PAGE_SIZE ? PullToRefreshBase.Mode.PULL_FROM_START
						: PullToRefreshBase.Mode.BOTH);
				adapter.notifyDataSetChanged();
			} else if (msg.what == RecipesByUserCallback.FAILLED) {
				ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.MSG_REQUEST_FAILED);
			} else {
				// Other message codes change nothing, not even the loading flag.
				return;
			}
			// Both outcomes free the next load and close the refresh indicator.
			loading = false;
			listView.onRefreshComplete();
		}
	};

	public static FindRecipeFragment newInstance(String sort, String keyword) {
		FindRecipeFragment fragment = new FindRecipeFragment();
		Bundle args = new Bundle();
		args.putString(ARG_SORT, sort);
		args.putString(ARG_KEYWORD, keyword);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			// A missing key falls back to the empty string.
			sort = args.getString(ARG_SORT, "");
			keyword = args.getString(ARG_KEYWORD, "");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The list is built in code, not from a layout, and allows both pull directions until the
		// first answer narrows them.
		listView = new PullToRefreshListView(getActivity());
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				load(false);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				load(true);
			}
		});
		listView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions from the inner list include header rows, so they are shifted to recipe
				// indexes; taps outside the recipes are ignored.
				int index = position - listView.getRefreshableView().getHeaderViewsCount();
				if (index >= 0 && index < recipes.size()) {
					Intent intent = new Intent(getActivity(), RecipeDetailActivity.class);
					// The whole Recipe goes to RecipeDetailActivity under the "recipe" extra.
					intent.putExtra("recipe", recipes.get(index));
					startActivity(intent);
				}
			}
		});
		// The first page is requested each time the view is created.
		load(false);
		return listView;
	}

	private void load(boolean loadMore) {
		// A pull during a running request is dropped, and onRefreshComplete closes the indicator
		// that the pull opened.
		if (loading) {
			listView.onRefreshComplete();
			return;
		}
		loading = true;
		try {
			// The classify filter list is empty, so the search rests on sort and keyword. A first
			// page asks for page 0; an appended one asks for the number of pages already held, so
			// after two non-empty pages pull-up asks for page 2.
			ApplicationUtil.serverProxy.begin_getRecipesByClassify(GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, new ArrayList<String>(), sort, keyword,
					loadMore ? page : 0, AppConstants.PAGE_SIZE, TermUtil.getCtx(getActivity()),
					new RecipeListCallback(getActivity(), handler, loadMore));
		} catch (Exception e) {
			// A request that cannot be sent is undone at once: the flag clears, the indicator
			// closes and a toast shows.
			loading = false;
			listView.onRefreshComplete();
			ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.MSG_REQUEST_FAILED);
		}
	}

	/**
	 * Both getters return the live objects; getDataList is the same list the adapter reads.
	 */
	public PullToRefreshListView getListView() {
		return listView;
	}

	public List<Recipe> getDataList() {
		return recipes;
	}

	/** One recipe per row: its name and intro. */
	private class RecipeRows extends BaseAdapter {

		@Override
		public int getCount() {
			return recipes.size();
		}

		@Override
		public Object getItem(int position) {
			return recipes.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// New rows use the platform two-line item layout, inflated against the parent without
			// attaching to it.
			View row = convertView != null ? convertView
					: LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
			Recipe recipe = recipes.get(position);
			((TextView) row.findViewById(android.R.id.text1)).setText(recipe.name);
			((TextView) row.findViewById(android.R.id.text2)).setText(recipe.intro);
			return row;
		}
	}
}
