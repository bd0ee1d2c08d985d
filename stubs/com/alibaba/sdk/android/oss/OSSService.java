// Stand-in for the Aliyun OSS Android SDK, old v1 API (com.alibaba.sdk.android.oss), not served by
// any registry here. There is no OSS server: the store is the folder oss/<bucket>/ in the app's
// cache dir (see OSSFile), so host, clock, ACL, connection settings and request signing have
// nothing to act on.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.model.AccessControlList;
import com.alibaba.sdk.android.oss.model.ClientConfiguration;
import com.alibaba.sdk.android.oss.model.TokenGenerator;
import com.alibaba.sdk.android.oss.storage.OSSBucket;
import com.alibaba.sdk.android.oss.storage.OSSFile;

import java.io.File;

public class OSSService {

	private Context context;

	OSSService() {
	}

	public void setApplicationContext(Context context) {
		this.context = context.getApplicationContext();
	}

	public void setGlobalDefaultHostId(String hostId) {
	}

	public void setCustomStandardTimeWithEpochSec(long epochSec) {
	}

	public void setGlobalDefaultACL(AccessControlList acl) {
	}

	public void setClientConfiguration(ClientConfiguration conf) {
	}

	public void setGlobalDefaultTokenGenerator(TokenGenerator generator) {
	}

	public OSSBucket getOssBucket(String bucketName) {
		return new OSSBucket(bucketName);
	}

	public OSSFile getOssFile(OSSBucket bucket, String objectKey) {
		return new OSSFile(new File(context.getCacheDir(), "oss/" + bucket.getBucketName() + "/" + objectKey), objectKey);
	}
}
