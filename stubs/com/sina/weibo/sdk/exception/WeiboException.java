// Stand-in for the Sina Weibo SDK (not served here): an error of a Weibo request.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {

	public WeiboException(String message) {
		super(message);
	}
}
