/*
 * Carries values only: each setter stores what it is given without checks, so a null name or any
 * int, negative ones included, is kept as is and returned unchanged by its getter.
 */
package com.prirelor.beike.dao;

/**
 * One row of the myaction table: a named custom baking action with its values data2 to data7.
 */
public class MyAction {
	/**
	 * Row key; it has a setter but no getter, so code outside cannot read it back from this
	 * object.
	 */
	private int _id;
	private int data2;
	private int data3;
	private int data4;
	private int data5;
	private int data6;
	private int data7;
	private String name;

	public void set_id(int _id) {
		this._id = _id;
	}
	public int getData2() {
		return data2;
	}
	public void setData2(int data2) {
		this.data2 = data2;
	}
	public int getData3() {
		return data3;
	}
	public void setData3(int data3) {
		this.data3 = data3;
	}
	public int getData4() {
		return data4;
	}
	public void setData4(int data4) {
		this.data4 = data4;
	}
	public int getData5() {
		return data5;
	}
	public void setData5(int data5) {
		this.data5 = data5;
	}
	public int getData6() {
		return data6;
	}
	public void setData6(int data6) {
		this.data6 = data6;
	}
	public int getData7() {
		return data7;
	}
	public void setData7(int data7) {
		this.data7 = data7;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
