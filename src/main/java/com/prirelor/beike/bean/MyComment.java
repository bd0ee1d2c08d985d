package com.prirelor.beike.bean;

import com.prirelor.beikeInterface.Comment12;

/**
 * One comment row: the comment, the local id it is sent under and its sending state.
 */
public class MyComment {
	private String id;
	/**
	 * Write-only here: there is no getter, so the state cannot be read back through this class.
	 */
	private int state;
	private Comment12 comment;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setState(int state) {
		this.state = state;
	}
	public Comment12 getComment() {
		return comment;
	}
	public void setComment(Comment12 comment) {
		this.comment = comment;
	}
}
