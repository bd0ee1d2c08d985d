/*
 * Robolectric tests of app start-up against a server that AppTestSupport starts before each test.
 * One test starts the app normally and checks that a tourist session exists and that the home
 * fragment is the first tab. The other test points the Ice locator at a dead port and waits for
 * the launch screen's retry panel to appear, with no further activity started.
 */
package com.prirelor.beike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.prirelor.beike.activity.HomeV31Fragment;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.util.GlobalVarUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Start: LaunchActivity connects, logs in as a tourist and opens the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

	@Before
	public void startServer() {
		AppTestSupport.server();
	}

	/** Starts the app from LaunchActivity; the caller reads where it went. */
	static LaunchActivity launch(String locator) {
		ApplicationUtil.Ice_Default_Locator = locator;
		ApplicationUtil.ICE_APPINTFPRX = null;
		ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
		return controller.get();
	}

	@Test
	public void startsAsTouristAndShowsTheMainTabs() {
		MainFragmentGroup main = AppTestSupport.startApp();
		// The test expects role code 5 for the tourist login.
		assertEquals("a tourist is logged in", 5, GlobalVarUtil.USERINFO.roleCode);
		assertNotNull(GlobalVarUtil.USERINFO.sessionId);
		assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeV31Fragment);
		AppTestSupport.print(main);
	}

	@Test
	public void showsTheRetryPanelWhenTheServerIsDown() {
		// The locator points at port 1 on localhost, so the connection fails.
		final LaunchActivity launch = launch("BeikeLocator/Locator:tcp -h localhost -p 1");
		// waitFor polls until the failure panel is visible, since the connection attempt does not
		// finish during setup.
		assertTrue(AppTestSupport.waitFor(() -> launch.findViewById(R.id.rl_launch_failed).getVisibility() == View.VISIBLE));
		// After a failed start, LaunchActivity opens no other activity.
		assertEquals(null, shadowOf(launch).getNextStartedActivity());
	}
}
