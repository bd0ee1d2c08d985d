// Stand-in for the Aliyun OSS v1 SDK (not served here): the outcome of an upload.
package com.alibaba.sdk.android.oss.callback;

import com.alibaba.sdk.android.oss.model.OSSException;

public interface SaveCallback {

	void onSuccess(String objectKey);

	void onFailure(String objectKey, OSSException e);

	void onProgress(String objectKey, int byteCount, int totalSize);
}
