package com.prirelor.beike.bean;

import com.prirelor.beikeInterface3.DataDynamic;

/**
 * One row of the community feed: the dynamic, and for a note being published its upload id and
 * state (0 shown, -1 uploading, -2 failed).
 */
public class MyDataDynamic {
	/**
	 * Upload id of a note being published.
	 */
	private String id;
	/**
	 * Same codes as MyNote and MyActivityRecipe: 0 shown, -1 uploading, -2 failed.
	 */
	private int state;
	private DataDynamic dataDynaimcInfo;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	public DataDynamic getDataDynaimcInfo() {
		return dataDynaimcInfo;
	}
	public void setDataDynaimcInfo(DataDynamic dataDynaimcInfo) {
		this.dataDynaimcInfo = dataDynaimcInfo;
	}
}
