// Stand-in for the Aliyun OSS v1 SDK (not served here): why an upload failed.
package com.alibaba.sdk.android.oss.model;

public class OSSException extends Exception {

	public OSSException(Throwable cause) {
		super(cause);
	}
}
