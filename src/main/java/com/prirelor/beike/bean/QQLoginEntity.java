package com.prirelor.beike.bean;

/**
 * The QQ sign-in result, read by Gson from its JSON keys.
 */
public class QQLoginEntity {

	/**
	 * Named as the JSON key, since Gson fills fields by name.
	 */
	private String openid;

	public String getOpenid() {
		return openid;
	}
}
