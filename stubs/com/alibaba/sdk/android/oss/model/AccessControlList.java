// Stand-in for the Aliyun OSS v1 SDK (not served here): who may read an uploaded object.
package com.alibaba.sdk.android.oss.model;

public enum AccessControlList {
	PUBLIC_READ
}
