/*
 * Holds shared string keys for recipe text fields, step updates, step additions and source-URL
 * edits.
 */
package com.prirelor.beike.bean;

public class EditRecipeCotentKey {
	
	//更新文本内容key
	public   static String key_name="recipe_name";
	/**
	 * These keys are static but not final, so any code can reassign them.
	 */
	public static String key_intro="recipe_intro";
	public static String key_description="recipe_description";
	public static String key_tip="recipe_tip";
	//更新步骤key
	public static String key_update_step="update_recipe_step";
	//添加步骤key
	public static String key_add_step="add_recipe_step";
	
	public static String key_edit_source_url="edit_source_url";
	public EditRecipeCotentKey() {
	}	

}
