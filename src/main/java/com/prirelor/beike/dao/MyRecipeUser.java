package com.prirelor.beike.dao;

/**
 * One row of the myrecipename table: the name of a custom device recipe.
 */
public class MyRecipeUser {
	/**
	 * Both fields are write-only here; there are no getters.
	 */
	private int _id;
	private String name;

	public void set_id(int _id) {
		this._id = _id;
	}
	public void setName(String name) {
		this.name = name;
	}
}
