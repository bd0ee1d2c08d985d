/*
 * Gson fills these fields by name from a note draft's JSON, and the nested types are static so
 * Gson can build them without an outer instance. Objects and lists missing from the JSON come back
 * null, so callers must check before iterating. The note body is the ordered contentItems list;
 * each item has a type string plus slots for text, an image, a video url and a video cover.
 */
package com.prirelor.beike.drafts.util;

import com.prirelor.beike.drafts.util.StepMapping.FileMapping;

import java.util.List;

/**
 * Gson mapping of the JSON content of an older note draft; TagMapping is shared with recipe
 * drafts.
 */
public class NoteMapping {
	private String id;
	private String title;
	/**
	 * Date kept as the raw JSON string, not parsed.
	 */
	private String createDt;
	private String originalUrl;
	private String cityCode;
	private RefDataMapping refDataInfo;
	private List<TagMapping> tags;
	private List<ContentItemMapping> contentItems;

	public String getId() {
		return id;
	}
	public String getTitle() {
		return title;
	}
	public String getCreateDt() {
		return createDt;
	}
	public String getOriginalUrl() {
		return originalUrl;
	}
	public String getCityCode() {
		return cityCode;
	}
	public RefDataMapping getRefDataInfo() {
		return refDataInfo;
	}
	public List<TagMapping> getTags() {
		return tags;
	}
	public List<ContentItemMapping> getContentItems() {
		return contentItems;
	}

	/**
	 * Points at another item by an id and a type string, both kept unparsed.
	 */
	public static class RefDataMapping {
		private String id;
		private String type;

		public String getId() {
			return id;
		}
		public String getType() {
			return type;
		}
	}

	public static class TagMapping {
		private String id;
		private String name;
		private String type;
		private String topicType;

		public String getId() {
			return id;
		}
		public String getName() {
			return name;
		}
		public String getType() {
			return type;
		}
		public String getTopicType() {
			return topicType;
		}
	}

	public static class ContentItemMapping {
		private String type;
		private String text;
		private String videoUrl;
		/**
		 * image and videoCover reuse StepMapping's FileMapping, so a change to that class alters
		 * how every draft mapping reads files.
		 */
		private FileMapping image;
		private FileMapping videoCover;

		public String getType() {
			return type;
		}
		public String getText() {
			return text;
		}
		public String getVideoUrl() {
			return videoUrl;
		}
		public FileMapping getImage() {
			return image;
		}
		public FileMapping getVideoCover() {
			return videoCover;
		}
	}
}
