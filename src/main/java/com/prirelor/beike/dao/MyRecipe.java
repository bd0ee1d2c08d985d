package com.prirelor.beike.dao;

/**
 * A RecipeData row read back from the myrecipe table, with the id of the recipe it belongs to.
 */
public class MyRecipe extends RecipeData {
	/**
	 * recipeId has a setter but no getter in this class.
	 */
	private int recipeId;

	/**
	 * These setters exist because RecipeData sets its fields only through its constructor.
	 */
	public void setData0(int data0) {
		this.data0 = data0;
	}
	public void setData1(int data1) {
		this.data1 = data1;
	}
	public void setData2(int data2) {
		this.data2 = data2;
	}
	public void setData3(int data3) {
		this.data3 = data3;
	}
	public void setData4(int data4) {
		this.data4 = data4;
	}
	public void setData5(int data5) {
		this.data5 = data5;
	}
	public void setData6(int data6) {
		this.data6 = data6;
	}
	public void setData7(int data7) {
		this.data7 = data7;
	}
	public void setRecipeId(int recipeId) {
		this.recipeId = recipeId;
	}
	public void setName(String name) {
		this.name = name;
	}
}
