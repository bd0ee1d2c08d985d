/*
 * Gson fills these fields by name from a recipe draft's JSON; ingredients arrive as material
 * groups, each holding its own list of materials. Numbers and booleans absent from the JSON stay 0
 * and false, while strings, objects and lists stay null. Tags reuse NoteMapping's TagMapping, the
 * cover reuses FileMapping, and devs uses Device from the beikeInterface3 package.
 */
package com.prirelor.beike.drafts.util;

import com.prirelor.beike.drafts.util.NoteMapping.TagMapping;
import com.prirelor.beike.drafts.util.StepMapping.FileMapping;
import com.prirelor.beikeInterface3.Device;

import java.util.List;

/**
 * Gson mapping of the JSON of an older recipe draft (recipeContent).
 */
public class RecipeMapping {
	private String id;
	private String name;
	private String code;
	private FileMapping cover;
	private String videoUrl;
	/**
	 * Kept as the raw JSON string, not parsed into a date.
	 */
	private String publishedTime;
	private String intro;
	private String tip;
	private String description;
	/**
	 * An int field: a fractional or non-numeric JSON value here makes the whole Gson parse fail.
	 */
	private int lesscount;
	private int quantity;
	private String unit;
	private List<MaterialGroupMapping> materialGroups;
	private List<Device> devs;
	/**
	 * Gson matches the JSON key isIntelligent, prefix included, because it reads the field name
	 * and not the getter; isOutside works the same way.
	 */
	private boolean isIntelligent;
	private String sourceUrl;
	private boolean isOutside;
	private List<TagMapping> tags;

	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getCode() {
		return code;
	}
	public FileMapping getCover() {
		return cover;
	}
	public String getVideoUrl() {
		return videoUrl;
	}
	public String getPublishedTime() {
		return publishedTime;
	}
	public String getIntro() {
		return intro;
	}
	public String getTip() {
		return tip;
	}
	public String getDescription() {
		return description;
	}
	public int getLesscount() {
		return lesscount;
	}
	public int getQuantity() {
		return quantity;
	}
	public String getUnit() {
		return unit;
	}
	public List<MaterialGroupMapping> getMaterialGroups() {
		return materialGroups;
	}
	public List<Device> getDevs() {
		return devs;
	}
	public boolean isIntelligent() {
		return isIntelligent;
	}
	public String getSourceUrl() {
		return sourceUrl;
	}
	public boolean isOutside() {
		return isOutside;
	}
	public List<TagMapping> getTags() {
		return tags;
	}

	public static class MaterialGroupMapping {
		private String groupid;
		private String groupname;
		private List<MaterialMapping> materials;

		public String getGroupid() {
			return groupid;
		}
		public String getGroupname() {
			return groupname;
		}
		public List<MaterialMapping> getMaterials() {
			return materials;
		}
	}

	public static class MaterialMapping {
		private String name;
		/**
		 * Text here, unlike the recipe's int quantity; Gson also reads a JSON number into it as
		 * its string form.
		 */
		private String quantity;
		private String unit;
		private String remark;

		public String getName() {
			return name;
		}
		public String getQuantity() {
			return quantity;
		}
		public String getUnit() {
			return unit;
		}
		public String getRemark() {
			return remark;
		}
	}
}
