// Stand-in for the Aliyun OSS Android SDK, old v1 API (com.alibaba.sdk.android.oss), not served by
// any registry here (only the v2 API is, as an AAR): hands out the one OSSService.
package com.alibaba.sdk.android.oss;

public class OSSServiceProvider {

	private static final OSSService service = new OSSService();

	public static OSSService getService() {
		return service;
	}
}
