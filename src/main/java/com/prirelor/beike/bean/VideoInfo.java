/*
 * Mutable holder with a getter and setter for each field and no logic of its own, so every value
 * is whatever the caller last set.
 */
package com.prirelor.beike.bean;

import android.graphics.Bitmap;

/**
 * A video on the device: its path, name, duration in ms, thumbnail and whether it is chosen.
 */
public class VideoInfo {
	private String videoPath;
	private String videoName;
	/**
	 * The duration is in milliseconds, so 90 seconds is stored as 90000.
	 */
	private long duration;
	/**
	 * Holds the decoded thumbnail bitmap itself, not a path to it.
	 */
	private Bitmap videoPicture;
	private boolean isChoose;

	public String getVideoPath() {
		return videoPath;
	}
	public void setVideoPath(String videoPath) {
		this.videoPath = videoPath;
	}
	public String getVideoName() {
		return videoName;
	}
	public void setVideoName(String videoName) {
		this.videoName = videoName;
	}
	public long getDuration() {
		return duration;
	}
	public void setDuration(long duration) {
		this.duration = duration;
	}
	public Bitmap getVideoPicture() {
		return videoPicture;
	}
	public void setVideoPicture(Bitmap videoPicture) {
		this.videoPicture = videoPicture;
	}
	public boolean getIsChoose() {
		return isChoose;
	}
	public void setIsChoose(boolean isChoose) {
		this.isChoose = isChoose;
	}
}
