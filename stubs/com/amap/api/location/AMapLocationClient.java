// Stand-in for the AMap (Gaode) location SDK (com.amap.api.location), not served by any registry
// here. There is no AMap location service: startLocation reports no fix, as an AMapLocation with an
// error code, to the listener on the main thread as the SDK does.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

	private AMapLocationListener listener;

	public AMapLocationClient(Context context) {
	}

	public void setLocationListener(AMapLocationListener listener) {
		this.listener = listener;
	}

	/**
	 * Ignored here; the SDK applies mode and one-shot setting.
	 */
	public void setLocationOption(AMapLocationClientOption option) {
	}

	public void startLocation() {
		final AMapLocationListener l = listener;
		if (l != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					l.onLocationChanged(new AMapLocation(1, "no location service"));
				}
			});
		}
	}

	public void stopLocation() {
	}
}
