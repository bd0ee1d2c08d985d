package com.prirelor.beike.drafts.util;

/**
 * Gson mapping of one step in the JSON of an older recipe draft (stepContent); FileMapping is the
 * file object that all the draft mappings share.
 */
public class StepMapping {
	private String id;
	/**
	 * ordinal is 0 when the JSON has no such key.
	 */
	private int ordinal;
	private String recipeId;
	private String text;
	private FileMapping photo;
	private FileMapping video;
	private FileMapping voice;

	public String getId() {
		return id;
	}
	public int getOrdinal() {
		return ordinal;
	}
	public String getRecipeId() {
		return recipeId;
	}
	public String getText() {
		return text;
	}
	public FileMapping getPhoto() {
		return photo;
	}
	public FileMapping getVideo() {
		return video;
	}
	public FileMapping getVoice() {
		return voice;
	}

	/** A file (image, video or voice) in draft JSON. */
	public static class FileMapping {
		private String id;
		private String name;
		private String url;
		/**
		 * size, width and height are int; a missing key gives 0.
		 */
		private int size;
		private int width;
		private int height;

		public String getId() {
			return id;
		}
		public String getName() {
			return name;
		}
		public String getUrl() {
			return url;
		}
		public int getSize() {
			return size;
		}
		public int getWidth() {
			return width;
		}
		public int getHeight() {
			return height;
		}
	}
}
