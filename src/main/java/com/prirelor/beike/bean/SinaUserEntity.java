package com.prirelor.beike.bean;

/**
 * The Weibo users/show reply, read by Gson from its JSON keys.
 */
public class SinaUserEntity {

	/**
	 * A long, so a numeric id beyond the int range still parses.
	 */
	private long id;
	private String name;
	private String profile_image_url;

	public long getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getProfile_image_url() {
		return profile_image_url;
	}
}
