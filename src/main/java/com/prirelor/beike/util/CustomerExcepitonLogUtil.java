package com.prirelor.beike.util;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beikeInterface3.CustomException;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Reports a server-side error (CustomException) to the analytics service under the same
 * "ice_exception" event as the network failures, with its code and reason.
 */
public class CustomerExcepitonLogUtil {

	public static void UmengLog(CustomException ex, String interfaceName) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("接口", interfaceName);
		// Reports can be told apart by version; the value is "" when it cannot be read.
		map.put("版本号", FileUtil.getVersionName(ApplicationUtil.myContext));
		map.put("code", ex.code);
		map.put("reason", ex.reason);
		MobclickAgent.onEvent(ApplicationUtil.myContext, "ice_exception", map);
	}
}
