package com.prirelor.beike.bean;

/**
 * The WeChat OAuth access-token reply, read by Gson from its JSON keys.
 */
public class AccessTokenEntity {

	/**
	 * Field names must match the JSON keys, so keep the underscores.
	 */
	private String access_token;
	private String openid;

	public String getAccess_token() {
		return access_token;
	}
	public String getOpenid() {
		return openid;
	}
}
