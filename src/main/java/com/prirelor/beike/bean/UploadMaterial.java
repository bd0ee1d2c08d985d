package com.prirelor.beike.bean;

/**
 * One row of the material editor: a group or a material (by type) with its id, name, quantity
 * and remark.
 */
public class UploadMaterial {
	private String id;
	private String name;
	/**
	 * An int, while MyMaterial's type is a String with "0" for a group, so the two types cannot be
	 * compared directly.
	 */
	private int type;
	/**
	 * Quantity and remark are free text.
	 */
	private String quantity;
	private String remark;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getQuantity() {
		return quantity;
	}
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
