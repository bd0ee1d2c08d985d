/*
 * Gson fills these fields by matching JSON keys to the field names, so renaming a field stops that
 * key from being read out of stored drafts. A key absent from the JSON leaves its field null. The
 * original* fields describe a second, referenced comment, with their own image list.
 */
package com.prirelor.beike.drafts.util;

import com.prirelor.beike.drafts.util.StepMapping.FileMapping;

import java.util.List;

/**
 * Gson mapping of the JSON content of an older comment draft.
 */
public class CommentMapping {
	private String id;
	private String contentId;
	private String content;
	private String timestamp;
	private List<FileMapping> images;
	private String originalCommentId;
	private String originalUserId;
	private String originalUserName;
	private String originalContent;
	private List<FileMapping> originalImages;

	public String getId() {
		return id;
	}
	public String getContentId() {
		return contentId;
	}
	public String getContent() {
		return content;
	}
	/**
	 * Kept as the raw JSON text; no date parsing happens here.
	 */
	public String getTimestamp() {
		return timestamp;
	}
	public List<FileMapping> getImages() {
		return images;
	}
	public String getOriginalCommentId() {
		return originalCommentId;
	}
	public String getOriginalUserId() {
		return originalUserId;
	}
	public String getOriginalUserName() {
		return originalUserName;
	}
	public String getOriginalContent() {
		return originalContent;
	}
	public List<FileMapping> getOriginalImages() {
		return originalImages;
	}
}
