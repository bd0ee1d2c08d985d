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

	/**
	 * Lets MyRecipe start empty and fill the fields one by one through its setters.
	 */
	protected RecipeData() {
	}

	/**
	 * name is not set here and stays null.
	 */
	public RecipeData(int data0, int data1, int data2, int data3, int data4, int data5, int data6, int data7) {
		this.data0 = data0;
		this.data1 = data1;
		this.data2 = data2;
		this.data3 = data3;
		this.data4 = data4;
		this.data5 = data5;
		this.data6 = data6;
		this.data7 = data7;
	}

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
