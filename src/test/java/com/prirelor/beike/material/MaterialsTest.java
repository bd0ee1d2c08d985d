/*
 * Drives the materials-and-devices screen from the find tab and checks its lists against the
 * server's seed data and the local table. open walks from the main tabs to MaterialAndDeviceGroup.
 * page and list then pull a tab's inner ListView out of its fragment, and names reads what the
 * laid-out rows show. Marking a material needs a user, so login sends the first tap through
 * LoginActivity. onServer and local then read the mark back from the remote proxy and from
 * BusinessDao, both keyed by GlobalVarUtil.USERINFO, which holds the logged-in user.
 */
package com.prirelor.beike.material;

import static com.prirelor.beike.AppTestSupport.*;
import static org.junit.Assert.*;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.FindFragment;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.bazaar.ShoppingActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.material.*;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface3.AppIntfPrx;
import com.prirelor.beikeInterface3.AppIntfPrxHelper;
import com.prirelor.beikeInterface3.Material;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Materials and devices from the find tab; marking a material as had, its detail and where to buy it. */
@RunWith(RobolectricTestRunner.class)
public class MaterialsTest {

	/**
	 * Taps search first so the find tab is shown. The loop then finds FindFragment among the main
	 * group's fragments and clicks its more-materials row. settle lets the new group load its
	 * lists before it is returned.
	 */
	static MaterialAndDeviceGroup open(MainFragmentGroup main) {
		click(main, R.id.tv_search);
		for (Fragment f : main.getSupportFragmentManager().getFragments())
			if (f instanceof FindFragment) f.getView().findViewById(R.id.rl_more_material).performClick();
		MaterialAndDeviceGroup g = next(main, MaterialAndDeviceGroup.class);
		settle();
		return g;
	}

	static View page(MaterialAndDeviceGroup g, Class<?> type) {
		// Returns the root view of the first attached fragment of this type, or null if the group
		// has none.
		for (Fragment f : g.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
		return null;
	}

	static ListView list(View page, int id) {
		// The id names a PullToRefreshListView; its rows live in the inner ListView that
		// getRefreshableView returns.
		return ((PullToRefreshListView) page.findViewById(id)).getRefreshableView();
	}

	static String names(ListView l, int id) {
		StringBuilder b = new StringBuilder();
		// Only rows currently laid out as children are read. Rows without a view of this id, such
		// as the footer, add nothing. A search with no hits gives "" for the name id but "暂无内容"
		// for the footer tip id, as the second test checks.
		for (int i = 0; i < l.getChildCount(); i++) {
			TextView t = (TextView) l.getChildAt(i).findViewById(id);
			if (t != null) b.append(t.getText()).append(' ');
		}
		return b.toString().trim();
	}

	static void search(View page, String word) {
		((EditText) page.findViewById(R.id.edt_word)).setText(word);
		// The test relies on the text change alone to run the search; settle waits for the new
		// rows before callers read them.
		settle();
	}

	/** A tourist's tap on "I have it" opens LoginActivity; the user logs in there. */
	static void login(MaterialAndDeviceGroup g, ListView l) {
		// Because the user is still a tourist, this tap changes no mark. Callers read the server
		// state after login and only then tap again.
		tap(l);
		com.prirelor.beike.find.SearchTest.login(next(g, LoginActivity.class), "13800000003");
	}

	/** Taps "I have it" on the first row. */
	static void tap(ListView l) {
		// Always the first row, so callers narrow the list by a search first.
		l.getChildAt(0).findViewById(R.id.rl_is_have).performClick();
		settle();
	}

	static Material onServer(String word) throws Exception {
		// Takes the first hit of a server keyword search, page 0 with at most 10 results, using
		// the session from login. The keyword must put the intended material first.
		return ApplicationUtil.ICE_APPINTFPRX.getMaterialsByKeyword(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, word, 0, 10).get(0);
	}

	/** Ids in the local table of the user's materials. */
	static String local() {
		StringBuilder b = new StringBuilder();
		for (Material m : BusinessDao.getMyMaterials(GlobalVarUtil.USERINFO.id)) b.append(m.id).append(' ');
		return b.toString();
	}

	@Test
	public void listsSearchesMarksAndOpensDetailsAndGoods() throws Exception {
		MainFragmentGroup main = startApp();
		MaterialAndDeviceGroup g = open(main);
		print(g);
		View materials = page(g, MaterialListFragment.class);
		ListView ml = list(materials, R.id.lv_material);
		// The unfiltered first page, in the order the seed data gives it.
		assertEquals("低筋面粉 黄油 鸡蛋 细砂糖 牛奶 高筋面粉", names(ml, R.id.tv_material_name));
		search(materials, "面粉");
		assertEquals("低筋面粉 高筋面粉", names(ml, R.id.tv_material_name));

		ml.getChildAt(0).findViewById(R.id.rl_item).performClick();
		MaterialDetailActivity detail = next(g, MaterialDetailActivity.class);
		print(detail);
		assertEquals("低筋面粉", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());

		login(g, ml);
		// Read after login and before the tap, so the test works from whatever state the seed or
		// an earlier test left behind.
		boolean had = onServer("低筋").ishave;
		tap(ml);
		// One tap must flip the mark on the server and in the local table alike. For example, had
		// = false must give ishave = true and m1 among the local ids.
		assertEquals("the server knows whether the user has it", !had, onServer("低筋").ishave);
		assertEquals(!had, local().contains("m1"));

		// The row's shopping button opens ShoppingActivity titled after the material.
		ml.getChildAt(0).findViewById(R.id.rl_is_shopping).performClick();
		ShoppingActivity shop = next(g, ShoppingActivity.class);
		print(shop);
		assertEquals("低筋面粉的好货", ((TextView) shop.findViewById(R.id.tv_title)).getText().toString());

		// Switching to the device tab attaches DeviceListFragment, so page can find it only after
		// this click.
		click(g, R.id.rl_device);
		View devices = page(g, DeviceListFragment.class);
		ListView dl = list(devices, R.id.lv_device);
		assertEquals("烤箱 打蛋器 电子秤", names(dl, R.id.tv_device_name));
		dl.getChildAt(0).findViewById(R.id.rl_item).performClick();
		DeviceDetailActivity device = next(g, DeviceDetailActivity.class);
		print(device);
		assertEquals("烤箱", ((TextView) device.findViewById(R.id.tv_title)).getText().toString());
	}

	@Test
	public void unmarkingAndSearchesWithoutMatches() throws Exception {
		MainFragmentGroup main = startApp();
		MaterialAndDeviceGroup g = open(main);
		View materials = page(g, MaterialListFragment.class);
		ListView ml = list(materials, R.id.lv_material);
		search(materials, "黄油");
		login(g, ml);
		boolean had = onServer("黄油").ishave;
		// Two taps in a row must return the mark to where it started, both on the server and in
		// the local ids.
		tap(ml);
		assertEquals(!had, onServer("黄油").ishave);
		tap(ml);
		assertEquals("a second tap takes it back", had, onServer("黄油").ishave);
		assertEquals(had, local().contains("m2"));

		search(materials, "巧克力");
		assertEquals("", names(ml, R.id.tv_material_name));
		assertEquals("暂无内容", names(ml, R.id.foot_tipsTextView));

		click(g, R.id.rl_device);
		View devices = page(g, DeviceListFragment.class);
		search(devices, "秤");
		assertEquals("电子秤", names(list(devices, R.id.lv_device), R.id.tv_device_name));
	}

	@Test
	public void aFailedDeviceSearchLeavesTheListPullable() {
		MaterialAndDeviceGroup g = open(startApp());
		click(g, R.id.rl_device);
		View devices = page(g, DeviceListFragment.class);
		PullToRefreshListView dl = (PullToRefreshListView) devices.findViewById(R.id.lv_device);
		// After a successful load the list can be pulled both ways.
		assertEquals("a loaded page can be pulled up for more", Mode.BOTH, dl.getMode());
		AppIntfPrx good = ApplicationUtil.ICE_APPINTFPRX;
		// Points the shared proxy at a loopback endpoint on port 1, so the search's remote call
		// fails.
		ApplicationUtil.ICE_APPINTFPRX = AppIntfPrxHelper.uncheckedCast(good.ice_getCommunicator().stringToProxy("AppIntf:tcp -h 127.0.0.1 -p 1"));
		search(devices, "秤");
		settle();
		// Restored before any assertion, so later calls in this and other tests reach the real
		// server.
		ApplicationUtil.ICE_APPINTFPRX = good;
		assertEquals("pull-down works again after the failed search", Mode.PULL_FROM_START, dl.getMode());
	}
}
