package com.prirelor.beike.bean;

/**
 * One row of a recipe's material list: type "0" is a group header, any other type a material
 * with its quantity, unit and library state.
 */
public class MyMaterial {
	/**
	 * A String compared with "0" for group headers, while UploadMaterial's type is an int.
	 */
	private String type;
	private String name;
	/**
	 * Quantity and unit are kept as text, so quantity need not be a number.
	 */
	private String quantity;
	private String unit;
	private int state;

	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getQuantity() {
		return quantity;
	}
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
}
