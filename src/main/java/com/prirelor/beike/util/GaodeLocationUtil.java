/*
 * Requests one low-power location fix from the AMap SDK and, in the listener, copies the result
 * into GlobalVarUtil fields. When the flag passed to getGaodeLocation is true, the listener also
 * sends the fix to the server through ApplicationUtil.ICE_APPINTFPRX.begin_setValues. One client
 * is built on the first call and reused, while each call installs a fresh option and listener. The
 * listener stops the client after every callback, whether or not a fix arrived.
 */
package com.prirelor.beike.util;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.prirelor.beike.ApplicationUtil;

import java.util.HashMap;
import java.util.Map;

public class GaodeLocationUtil {

	private static AMapLocationClient mlocationClient = null;
	private static AMapLocationClientOption mLocationOption = null;
	private static MyGaodeLocationListener myGaodeLocationListener = null;
	/**
	 * Read when the callback fires, not when the request is made, so the latest call's value
	 * decides whether a pending fix is uploaded.
	 */
	private static boolean isNeed = true;

	public static void getGaodeLocation(Context context, boolean isNeeds) {
		isNeed = isNeeds;
		if (mlocationClient == null) {
			// Built with the first Context passed and kept for the process.
			mlocationClient = new AMapLocationClient(context);
		}
		// 初始化定位参数
		mLocationOption = new AMapLocationClientOption();
		// 只定位一次
		mLocationOption.setOnceLocation(true);
		// 设置定位模式为低功耗模式
		mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
		// 设置定位监听
		myGaodeLocationListener = new MyGaodeLocationListener();
		mlocationClient.setLocationListener(myGaodeLocationListener);
		// 设置定位参数
		mlocationClient.setLocationOption(mLocationOption);
		System.out.println("---->startLocation");
		// 启动定位
		mlocationClient.startLocation();
	}

	public static class MyGaodeLocationListener implements AMapLocationListener {

		@Override
		public void onLocationChanged(AMapLocation amapLocation) {
			if (amapLocation != null) {
				// Error code 0 is success; any other code only reaches the log below.
				if (amapLocation.getErrorCode() == 0) {
					if (isNeed) {
						Map<String, String> map = new HashMap<String, String>();
						map.put(ValuesKeyUtil.VALUES_KEY_USERID, GlobalVarUtil.USERINFO.id);
						map.put(ValuesKeyUtil.VALUES_KEY_TYPE, "4");
						map.put(ValuesKeyUtil.VALUES_KEY_LNG, String.valueOf(amapLocation.getLongitude()));
						map.put(ValuesKeyUtil.VALUES_KEY_LAT, String.valueOf(amapLocation.getLatitude()));
						map.put(ValuesKeyUtil.VALUES_KEY_CITY, amapLocation.getCity());
						map.put(ValuesKeyUtil.VALUES_KEY_PROVINCE, amapLocation.getProvince());
						map.put(ValuesKeyUtil.VALUES_KEY_ASSRESS, amapLocation.getAddress());
						map.put(ValuesKeyUtil.VALUER_KEY_CITY_CODE, amapLocation.getCityCode());

						System.out.println("------->" + map.toString());
						try {
							// Sent with the current session id; an exception here is printed, and
							// the global updates below still run.
							ApplicationUtil.ICE_APPINTFPRX.begin_setValues(GlobalVarUtil.USERINFO.sessionId, map, TermUtil.getCtx(ApplicationUtil.myContext));
							System.out.println("发送成功");
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					if (!StringUtil.isEmpty(amapLocation.getCity())) { // 城市
						GlobalVarUtil.CITY_NAME = amapLocation.getCity();

					}
					if (!StringUtil.isEmpty(amapLocation.getCityCode())) {

						// Only the English name is compared case-insensitively: "China" lowercases
						// to "china" and matches. Any other country replaces the city code and
						// overwrites the city name set above.
						if (amapLocation.getCountry().equals("中国") || amapLocation.getCountry().toLowerCase().equals("china")) {
							GlobalVarUtil.CITY_CODE = amapLocation.getCityCode();// 城市编码
						} else
							// 除了国内，其余一概当成国外处理
						{
							GlobalVarUtil.CITY_CODE = "0000";
							GlobalVarUtil.CITY_NAME = "海外";
						}
					}
					// Coordinates are stored on every successful fix, even when the city code or
					// address is empty.
					GlobalVarUtil.LOCATION_LNG = String.valueOf(amapLocation.getLongitude());
					GlobalVarUtil.LOCATION_LAT = String.valueOf(amapLocation.getLatitude());
					
					if (!StringUtil.isEmpty(amapLocation.getAddress())) { 						
						GlobalVarUtil.LOCATION_ADDRESS = amapLocation.getAddress();						
					}
				} else {
					// 显示错误信息，ErrCode是错误码，errInfo是错误信息
					Log.e("高德", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo() + ", locationDetail:" + amapLocation.getLocationDetail());
				}
			}

			// Runs for null results and errors too, so each request ends after one callback.
			mlocationClient.stopLocation();
		}

	}

}
