// Stand-in for the Aliyun OSS v1 SDK (not served here): network settings. The stand-in's store is a
// local folder, so they have nothing to act on.
package com.alibaba.sdk.android.oss.model;

public class ClientConfiguration {

	public void setConnectTimeout(int ms) {
	}

	public void setSocketTimeout(int ms) {
	}

	public void setMaxConnections(int max) {
	}
}
