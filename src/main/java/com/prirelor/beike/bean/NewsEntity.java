/*
 * Plain holder that pairs a news text with its time string, set and read through getters and
 * setters.
 */
package com.prirelor.beike.bean;

public class NewsEntity {
	
	private String newsInfo;
	private String time;
	
	public String getNewsInfo() {
		return newsInfo;
	}
	public void setNewsInfo(String newsInfo) {
		this.newsInfo = newsInfo;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	
}
