// Stand-in for the AMap location SDK (not served here): a location result. Error code 0 is a fix;
// the stand-in only ever reports an error, so the address fields stay empty.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

	private final int errorCode;
	private final String errorInfo;

	public AMapLocation(int errorCode, String errorInfo) {
		super("lbs");
		this.errorCode = errorCode;
		this.errorInfo = errorInfo;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorInfo() {
		return errorInfo;
	}

	public String getLocationDetail() {
		return errorInfo;
	}

	public String getCity() {
		return "";
	}

	public String getProvince() {
		return "";
	}

	public String getAddress() {
		return "";
	}

	public String getCityCode() {
		return "";
	}

	public String getCountry() {
		return "";
	}
}
