package com.prirelor.beike.dao;

/**
 * One step of a custom device recipe, values data0 to data7 and a name, as the myrecipe table
 * stores it and TransProtocalUtil frames it.
 */
public class RecipeData {
	protected int data0;
	protected int data1;
	protected int data2;
	protected int data3;
	protected int data4;
	protected int data5;
	protected int data6;
	protected int data7;
	protected String name;

	public int getData0() {
		return data0;
	}
	public int getData1() {
		return data1;
	}
	public int getData2() {
		return data2;
	}
	public int getData3() {
		return data3;
	}
	public int getData4() {
		return data4;
	}
	public int getData5() {
		return data5;
	}
	public int getData6() {
		return data6;
	}
	public int getData7() {
		return data7;
	}
	public String getName() {
		return name;
	}
}
