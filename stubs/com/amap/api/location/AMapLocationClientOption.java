// Stand-in for the AMap location SDK (not served here): how a location is to be taken.
package com.amap.api.location;

public class AMapLocationClientOption {

	public enum AMapLocationMode {
		/**
		 * The SDK has more modes; this stub keeps one.
		 */
		Battery_Saving
	}

	public void setOnceLocation(boolean once) {
	}

	public void setLocationMode(AMapLocationMode mode) {
	}
}
