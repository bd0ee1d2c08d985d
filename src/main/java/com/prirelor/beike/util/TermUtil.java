package com.prirelor.beike.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.DisplayMetrics;

import com.prirelor.beikeInterface3.Term;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The device (Term) and the request context that go with every server call.
 */
public class TermUtil {

	/**
	 * Describes this device; the uuid is made once and kept in SharedPreferences "Term", so it
	 * stays the same across starts.
	 */
	public static Term getTerm(Activity activity) {
		SharedPreferences sp = activity.getSharedPreferences("Term", Context.MODE_PRIVATE);
		Term term = new Term();
		term.uuid = sp.getString("uuid", "");
		// An empty stored value counts as missing. The new uuid is committed before returning, so
		// it changes only when these preferences are cleared.
		if (StringUtil.isEmpty(term.uuid)) {
			term.uuid = UUID.randomUUID().toString();
			sp.edit().putString("uuid", term.uuid).commit();
		}
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		term.model = Build.MODEL;
		term.mobileNo = "";
		// Pixels as width*height, e.g. "1080*1920".
		term.resolution = dm.widthPixels + "*" + dm.heightPixels;
		term.platform = "android";
		term.osVer = Build.VERSION.RELEASE;
		term.appVer = FileUtil.getVersionName(activity);
		return term;
	}

	/**
	 * The Ice request context: device uuid, app version and last known location, taken from
	 * GlobalVarUtil. A new map every call, so callers may add their own keys.
	 */
	public static Map<String, String> getCtx(Context context) {
		Map<String, String> ctx = new HashMap<String, String>();
		// GlobalVarUtil.myTerm must be set before this call. String.valueOf turns a null field
		// into "null".
		ctx.put("uuid", String.valueOf(GlobalVarUtil.myTerm.uuid));
		ctx.put("appVer", String.valueOf(GlobalVarUtil.myTerm.appVer));
		ctx.put(ValuesKeyUtil.VALUER_KEY_CITY_CODE, GlobalVarUtil.CITY_CODE);
		ctx.put(ValuesKeyUtil.VALUES_KEY_LNG, GlobalVarUtil.LOCATION_LNG);
		ctx.put(ValuesKeyUtil.VALUES_KEY_LAT, GlobalVarUtil.LOCATION_LAT);
		return ctx;
	}
}
