package com.prirelor.beike.bean;

import com.prirelor.beikeInterface3.Letter;

/**
 * One letter of a conversation, with the local id it is sent under and its state (0 sent,
 * 1 sending, 2 failed).
 */
public class MyMessage {
	private String id;
	/**
	 * 0 sent, 1 sending, 2 failed. These codes differ from the 0/-1/-2 used for notes and recipes.
	 */
	private int state;
	private Letter message;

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
	public Letter getMessage() {
		return message;
	}
	public void setMessage(Letter message) {
		this.message = message;
	}
}
