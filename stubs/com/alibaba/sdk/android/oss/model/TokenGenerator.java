// Stand-in for the Aliyun OSS v1 SDK (not served here): signs a request for the OSS server.
package com.alibaba.sdk.android.oss.model;

public interface TokenGenerator {

	String generateToken(String httpMethod, String md5, String type, String date, String ossHeaders, String resource);
}
