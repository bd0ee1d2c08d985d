package com.prirelor.beike.bean;

import com.prirelor.beikeInterface3.Note;

import java.io.Serializable;

/**
 * One note row: the note, and while it is being published its draft id and state (0 shown,
 * -1 uploading, -2 failed).
 */
public class MyNote implements Serializable {
	/**
	 * Draft id under which the note is being published.
	 */
	private String id;
	/**
	 * 0 shown, -1 uploading, -2 failed.
	 */
	private int state;
	private Note note;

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
	public Note getNote() {
		return note;
	}
	public void setNote(Note note) {
		this.note = note;
	}
}
