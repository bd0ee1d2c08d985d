package com.prirelor.beike.bean;

import java.io.Serializable;

/**
 * A pushed message as the notification and the have_new_message broadcast carry it: its title,
 * its type and the ids of the message and of its sender.
 */
public class Message implements Serializable {

	/**
	 * Serializable, so a Message can go into an Intent as an extra. All four fields are strings,
	 * including the ids.
	 */
	private String title;
	private String type;
	private String messageID;
	private String senderID;

	public String getTitle() {
		return title;
	}
	public String getType() {
		return type;
	}
	public String getMessageID() {
		return messageID;
	}
	public String getSenderID() {
		return senderID;
	}
}
