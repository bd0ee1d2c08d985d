/*
 * Builds a "my kitchen" tab list for the current user, with two fixed tabs whose pages are
 * KitchenTabFragment instances. onCreate sets the title and object id, builds the tab entities
 * from local sort modes and binds them. It then schedules a delayed message to KitchenHandler and
 * shows a "discover more" bar whose click goes to KitchenMoreClickListener.
 */
package com.prirelor.beike.activity.more;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseTabListFragment;
import com.prirelor.beike.component.pagetab.PageTabEntity;
import com.prirelor.beikeInterface.Classify;
import com.prirelor.beikeInterface.SortMode;

import java.util.ArrayList;
import java.util.List;

import unnamed.KitchenHandler;
import unnamed.KitchenMoreClickListener;
import unnamed.KitchenTabFragment;

public class TabMyKitchenActivity extends BaseTabListFragment {
	
	private List<SortMode> sortModes = new ArrayList<SortMode>();
	private TextView discoverText;
	private ImageView discoverIcon;
	private RelativeLayout discoverLayout;
	private boolean initialized = false;
	private KitchenHandler handler = new KitchenHandler(this);
	private List<Classify> classifyList = new ArrayList<Classify>();

	public static Activity getActivity(TabMyKitchenActivity kitchenActivity) {
		return kitchenActivity.myActivity;
	}

	/**
	 * Gives each sort mode one tab, in list order, with tabIndex equal to its position and the
	 * mode's name and value copied over.
	 */
	private List<PageTabEntity> buildTabEntities(List<SortMode> modes) {
		List<PageTabEntity> tabEntities = new ArrayList<PageTabEntity>();
		for (int i = 0; i < modes.size(); i++) {
			PageTabEntity tab = new PageTabEntity();
			tab.tabIndex = i;
			tab.tabName = modes.get(i).name;
			tab.tabValue = modes.get(i).value;
			// Class.toString() yields "class " followed by the fully qualified name, and that is
			// the value stored here.
			tab.className = KitchenTabFragment.class.toString();
			tabEntities.add(tab);
		}
		return tabEntities;
	}

	public void onTabsReady() {

	}

	public void setHeadStyle() {}
	public void addCustomerHeadLayout() {}

	/**
	 * Adds value "1" before value "2", so tab 0 holds the "1" mode and tab 1 the "2" mode; each
	 * call appends, so calling it again would duplicate the tabs.
	 */
	private void initSortModes() {
		SortMode s = new SortMode();
		s.name = "用具";
		s.value = "2";
		SortMode s1 = new SortMode();
		s1.name = "原料";
		s1.value = "1";
		sortModes.add(s1);
		sortModes.add(s);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleName("我的厨房");
		setObjId(GlobalVarUtil.USERINFO.id);

		initSortModes();
		setPageTabList(buildTabEntities(sortModes));

		onTabsReady();

		bindTabData();

		// Posted 300 ms after the tabs are bound, so the handler runs on a later loop pass, after
		// onCreate returns.
		handler.sendEmptyMessageDelayed(888888, 300);

		initialized = true;
		
		discoverLayout = (RelativeLayout) findViewById(R.id.layoutMore);
		discoverText = (TextView) findViewById(R.id.tvMore);
		discoverIcon = (ImageView) findViewById(R.id.ivMoreIcon);
		// The icon is hidden and only the text shows in the bar.
		discoverIcon.setVisibility(View.GONE);
		discoverText.setText("发现更多原料");
		discoverLayout.setVisibility(View.VISIBLE);
		discoverLayout.setOnClickListener(new KitchenMoreClickListener(this));

	}

}
