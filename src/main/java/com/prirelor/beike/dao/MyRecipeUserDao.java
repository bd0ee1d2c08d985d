/*
 * Keeps user recipe names in the myrecipename table through a caller-owned SQLiteDatabase:
 * addRecipe inserts a name, selAllRecipe lists every row as id and name, and delBy_Id removes one
 * row.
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
public class MyRecipeUserDao {
	private SQLiteDatabase db;
	private static final String TABLE_NAME = "myrecipename";

	public MyRecipeUserDao(SQLiteDatabase db) {
		this.db = db;
	}

	/**
	 * 添加自定义食谱
	 */
	public void addRecipe(String name) {
		ContentValues cv = new ContentValues();
		cv.put("name", name);
		db.insert(TABLE_NAME, null, cv);
	}

	/**
	 * 查询　自定义用户食谱　名称
	 */
	public List<MyRecipeUser> selAllRecipe() {
		List<MyRecipeUser> list = new ArrayList<MyRecipeUser>();
		Cursor cursor = null;
		cursor = db.query(TABLE_NAME, null, null, null, null, null, null);
		while (cursor.moveToNext()) {
			MyRecipeUser myRecipeUser = new MyRecipeUser();
			// Column 0 is parsed as the integer id and column 1 is taken as the name, so the
			// table's first two columns must be in that order.
			myRecipeUser.set_id(Integer.parseInt(cursor.getString(0)));
			myRecipeUser.setName(cursor.getString(1));
			list.add(myRecipeUser);
		}
		cursor.close();
		return list;
	}
	/**
	 * 根据主键，删除
	 */
	public void delBy_Id(int _id) {
		db.delete(TABLE_NAME, "_id = ?", new String[] { "" + _id });
	}
}
