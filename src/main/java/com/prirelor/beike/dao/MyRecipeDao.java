/*
 * Stores a recipe as several rows of the myrecipe table that share one recipe_id, using a
 * SQLiteDatabase owned by the caller. addMyRecipe writes one row per RecipeData. selBy_id reads
 * the group back as MyRecipe objects by column position. delBy_Id removes a single row by its _id
 * rather than a whole recipe.
 */
package com.prirelor.beike.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义食谱相关的数据库操作
 * 
 */
public class MyRecipeDao {
	private SQLiteDatabase db;
	private String TABLE_NAME = "myrecipe";

	public MyRecipeDao(SQLiteDatabase db) {
		this.db = db;
	}

	/**
	 * 添加自定义食谱
	 */
	public void addMyRecipe(int recipe_id, List<RecipeData> list) {

		// Each element is inserted on its own with the same recipe_id; an empty list inserts
		// nothing.
		for (int i = 0; i < list.size(); i++) {
			ContentValues cv = new ContentValues();
			cv.put("data0", list.get(i).getData0());
			cv.put("data1", list.get(i).getData1());
			cv.put("data2", list.get(i).getData2());
			cv.put("data3", list.get(i).getData3());
			cv.put("data4", list.get(i).getData4());
			cv.put("data5", list.get(i).getData5());
			cv.put("data6", list.get(i).getData6());
			cv.put("data7", list.get(i).getData7());
			cv.put("recipe_id", recipe_id);
			cv.put("name", list.get(i).getName());
			db.insert(TABLE_NAME, null, cv);
		}
	}

	/**
	 * 根据食谱id，查询改食谱
	 */
	public List<MyRecipe> selBy_id(int recipe_id) {
		List<MyRecipe> list = new ArrayList<MyRecipe>();
		Cursor cursor = null;
		cursor = db.query(TABLE_NAME, null, "recipe_id = ?",
				new String[] { "" + recipe_id }, null, null, null);
		try {
		while (cursor.moveToNext()) {
			MyRecipe myRecipe = new MyRecipe();
			// Column 0 is not read; data0 starts at column 1 and each later field sits one index
			// higher, up to name at column 10.
			myRecipe.setData0(Integer.parseInt(cursor.getString(1)));
			myRecipe.setData1(Integer.parseInt(cursor.getString(2)));
			myRecipe.setData2(Integer.parseInt(cursor.getString(3)));
			myRecipe.setData3(Integer.parseInt(cursor.getString(4)));
			myRecipe.setData4(Integer.parseInt(cursor.getString(5)));
			myRecipe.setData5(Integer.parseInt(cursor.getString(6)));
			myRecipe.setData6(Integer.parseInt(cursor.getString(7)));
			myRecipe.setData7(Integer.parseInt(cursor.getString(8)));
			myRecipe.setRecipeId(Integer.parseInt(cursor.getString(9)));
			myRecipe.setName(cursor.getString(10));
			list.add(myRecipe);
		}
		} finally {
			cursor.close();
		}
		return list;
	}

	/**
	 * 根据主键，删除
	 */
	public void delBy_Id(int _id) {
		db.delete(TABLE_NAME, "_id = ?", new String[] { "" + _id });
	}
}
