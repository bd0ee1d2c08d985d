/*
 * Checks what the app does with a location fix after login: the city code and name kept in
 * GlobalVarUtil, the values sent to the server, and the city topic the community tab opens. Fixes
 * are handed straight to the app's location listener as AMapLocation subclasses, so no location
 * service runs. The @After method empties the static city fields so that one test's fix does not
 * carry into the next.
 */
package com.prirelor.beike.location;

import static com.prirelor.beike.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.event.EventByNoteActivity;
import com.prirelor.beike.community.CommunityTest;
import com.prirelor.beike.message.MessagesTest;
import com.prirelor.beike.util.GaodeLocationUtil;
import com.prirelor.beike.util.GlobalVarUtil;

import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The location taken after login, what is sent to the server and the city topic it picks. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

	@After
	public void forgetTheCity() {
		GlobalVarUtil.CITY_CODE = "";
		GlobalVarUtil.CITY_NAME = "";
	}

	static Map<String, String> storedLocation() throws Exception {
		// The server's stored values for the session, fetched by one key; the location comes back
		// under entries such as city, cityCode, lat and lng.
		return ApplicationUtil.ICE_APPINTFPRX.getValues(GlobalVarUtil.USERINFO.sessionId, Arrays.asList("4"));
	}

	static String cityTopic(MainFragmentGroup main) {
		// Opens the city topic from the community tab and returns its title.
		CommunityTest.communityTab(main).findViewById(R.id.iv_city_topic).performClick();
		EventByNoteActivity city = next(main, EventByNoteActivity.class);
		return ((TextView) city.findViewById(R.id.tv_title_name)).getText().toString();
	}

	/** A fix as the AMap SDK reports it. */
	static AMapLocation fix(final String country, final String city, final String cityCode) {
		// Country, city and code vary per test, while province and address are fixed.
		AMapLocation fix = new AMapLocation(0, "") {
			public String getCountry() { return country; }
			public String getCity() { return city; }
			public String getCityCode() { return cityCode; }
			public String getProvince() { return "浙江省"; }
			public String getAddress() { return "西湖区"; }
		};
		// Coordinates go through the setters and come back from the server as 30.28 and 120.15.
		fix.setLongitude(120.15);
		fix.setLatitude(30.28);
		return fix;
	}

	@Test
	public void withoutAFixNothingIsSentAndTheDefaultCityTopicShows() throws Exception {
		MainFragmentGroup main = startApp();
		click(main, R.id.tv_tab_mine_title);
		MessagesTest.login(main, "13800000002");
		// With no fix the city code stays empty.
		assertEquals("", GlobalVarUtil.CITY_CODE);
		assertFalse("no location reached the server", storedLocation().containsKey("city"));
		// Without a city the community tab opens a general city topic.
		assertEquals("同城烘焙", cityTopic(main));
	}

	@Test
	public void aFixIsSentAndPicksTheCityTopicAndAbroadIsOneCity() throws Exception {
		MainFragmentGroup main = startApp();
		click(main, R.id.tv_tab_mine_title);
		MessagesTest.login(main, "13800000001");
		// The listener is called directly with a domestic fix, and the city fields update at once,
		// before any server reply.
		new GaodeLocationUtil.MyGaodeLocationListener().onLocationChanged(fix("中国", "杭州市", "0571"));
		assertEquals("0571 杭州市", GlobalVarUtil.CITY_CODE + " " + GlobalVarUtil.CITY_NAME);
		// The upload is asynchronous, so the test waits until the city is stored; a failed read
		// counts as not yet.
		assertTrue(waitFor(() -> {
			try {
				return "杭州市".equals(storedLocation().get("city"));
			} catch (Exception e) {
				return false;
			}
		}));
		// The city code and both coordinates are stored together with the city.
		assertEquals("0571 30.28 120.15", storedLocation().get("cityCode") + " " + storedLocation().get("lat") + " " + storedLocation().get("lng"));
		assertEquals("杭州烘焙圈", cityTopic(main));

		// A fix from another country is folded into a single city with code 0000, whatever its
		// city.
		new GaodeLocationUtil.MyGaodeLocationListener().onLocationChanged(fix("Japan", "Tokyo", "81"));
		assertEquals("0000 海外", GlobalVarUtil.CITY_CODE + " " + GlobalVarUtil.CITY_NAME);
	}
}
