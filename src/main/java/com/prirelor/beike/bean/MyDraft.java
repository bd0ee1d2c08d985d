package com.prirelor.beike.bean;

import com.prirelor.beikeInterface3.RefData;

import java.io.Serializable;

/**
 * One row of the myDraft table: its id, draft type (1-5 comment, 0/6/7 note, 8 recipe), the
 * content as JSON and the data the draft refers to.
 */
public class MyDraft implements Serializable {
	private String id;
	/**
	 * 1-5 comment, 0/6/7 note, 8 recipe. A reader chooses how to parse content by this type.
	 */
	private int type;
	/**
	 * JSON text whose shape depends on type.
	 */
	private String content;
	private RefData refData;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public RefData getRefData() {
		return refData;
	}
	public void setRefData(RefData refData) {
		this.refData = refData;
	}
}
