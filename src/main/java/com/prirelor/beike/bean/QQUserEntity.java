package com.prirelor.beike.bean;

/**
 * The QQ user info reply, read by Gson from its JSON keys.
 */
public class QQUserEntity {

	private String nickname;
	/**
	 * Named as the JSON keys so Gson fills them; keep the spelling.
	 */
	private String figureurl_qq_2;

	public String getNickname() {
		return nickname;
	}
	public String getFigureurl_qq_2() {
		return figureurl_qq_2;
	}
}
