package com.prirelor.beike.bean;

/**
 * The WeChat sns/userinfo reply, read by Gson from its JSON keys.
 */
public class WXUserinfoEntity {

	private String openid;
	private String nickname;
	private String headimgurl;

	public String getOpenid() {
		return openid;
	}
	public String getNickname() {
		return nickname;
	}
	public String getHeadimgurl() {
		return headimgurl;
	}
}
