/*
 * Reads and writes MyAction records in the myaction table through a SQLiteDatabase handed in by
 * the caller, who keeps ownership of it; no method here opens or closes the database. Writes map
 * each getter to a named column. Reads take values by position from all columns in table order, so
 * the schema's column order must match the indexes used. Each query method closes its cursor on a
 * normal return.
 */
package com.prirelor.beike.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class MyActionDao {

	private SQLiteDatabase db;
	private static final String TABLE_NAME = "myaction";

	public MyActionDao(SQLiteDatabase db) {

		this.db = db;
	}

	public void addMyAction(MyAction myAction) {

		ContentValues cv = new ContentValues();
		cv.put("data2", myAction.getData2());
		cv.put("data3", myAction.getData3());
		cv.put("data4", myAction.getData4());
		cv.put("data5", myAction.getData5());
		cv.put("data6", myAction.getData6());
		cv.put("data7", myAction.getData7());
		cv.put("name", myAction.getName());
		db.insert(TABLE_NAME, null, cv);
	}

	/**
	 * 查询名称是否已存在
	 */
	public boolean hasName(String name) {
		boolean has = false;
		Cursor cursor = db.query(TABLE_NAME, null, "name = ?",
				new String[] { name }, null, null, null);
		// Any nonzero match count gives true, so names stored more than once still give true; the
		// test is an exact SQL equality on name.
		if (cursor.getCount() != 0) {
			has = true;
		}
		cursor.close();

		return has;
	}

	/**
	 * 查询所有
	 * 
	 * @return
	 */
	public List<MyAction> selAll() {

		List<MyAction> list = new ArrayList<MyAction>();

		/**
		 * 0(_id) 1(数值2) 2(数值3) 3(数值4) 4(数值5) 5(数值6) 6(数值7) 7(自定绫名)
		 */
		Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, null);

		try {
		// Values are read as strings and parsed, e.g. a stored 12 comes back as "12" and becomes
		// 12. A NULL in any numeric column makes Integer.parseInt throw NumberFormatException, and
		// the finally still closes the cursor.
		while (cursor.moveToNext()) {
			MyAction myAction = new MyAction();
			myAction.set_id(Integer.parseInt(cursor.getString(0)));
			myAction.setData2(Integer.parseInt(cursor.getString(1)));
			myAction.setData3(Integer.parseInt(cursor.getString(2)));
			myAction.setData4(Integer.parseInt(cursor.getString(3)));
			myAction.setData5(Integer.parseInt(cursor.getString(4)));
			myAction.setData6(Integer.parseInt(cursor.getString(5)));
			myAction.setData7(Integer.parseInt(cursor.getString(6)));
			myAction.setName(cursor.getString(7));
			list.add(myAction);
		}
		} finally {
			cursor.close();
		}

		return list;
	}

	/**
	 * 根据主键查询
	 * 
	 * @param _id
	 * @return
	 */
	public MyAction selById(int _id) {
		MyAction myAction = null;

		Cursor cursor = db
				.query(TABLE_NAME, null, "_id = ?", new String[] { "" + _id },
						null, null, null);
		myAction = new MyAction();
		// Each matching row overwrites the same object, so the last row read wins. With no match,
		// a MyAction with no setters called is returned, never null.
		while (cursor.moveToNext()) {
			myAction.setData2(Integer.parseInt(cursor.getString(1)));
			myAction.setData3(Integer.parseInt(cursor.getString(2)));
			myAction.setData4(Integer.parseInt(cursor.getString(3)));
			myAction.setData5(Integer.parseInt(cursor.getString(4)));
			myAction.setData6(Integer.parseInt(cursor.getString(5)));
			myAction.setData7(Integer.parseInt(cursor.getString(6)));
			myAction.setName(cursor.getString(7));
		}
		cursor.close();
		return myAction;
	}

	/**
	 * 根据数值2,找到所有
	 */
	public List<MyAction> selByAction(int data2) {
		List<MyAction> list = new ArrayList<MyAction>();
		// The int becomes a selection argument by string concatenation, e.g. 3 becomes "3", and
		// every row with that data2 is collected in the order the cursor returns them.
		Cursor cursor = db.query(TABLE_NAME, null, "data2 = ?",
				new String[] { "" + data2 }, null, null, null);
		while (cursor.moveToNext()) {
			MyAction myAction = new MyAction();
			myAction.set_id(Integer.parseInt(cursor.getString(0)));
			myAction.setData2(Integer.parseInt(cursor.getString(1)));
			myAction.setData3(Integer.parseInt(cursor.getString(2)));
			myAction.setData4(Integer.parseInt(cursor.getString(3)));
			myAction.setData5(Integer.parseInt(cursor.getString(4)));
			myAction.setData6(Integer.parseInt(cursor.getString(5)));
			myAction.setData7(Integer.parseInt(cursor.getString(6)));
			myAction.setName(cursor.getString(7));
			list.add(myAction);
		}
		cursor.close();
		return list;
	}

	/**
	 * 修改数据
	 * 
	 * @param myAction
	 *            更新的内容
	 * @param _id
	 *            要更新的行
	 */
	public void updata(MyAction myAction, int _id) {
		ContentValues cv = new ContentValues();
		cv.put("data2", myAction.getData2());
		cv.put("data3", myAction.getData3());
		cv.put("data4", myAction.getData4());
		cv.put("data5", myAction.getData5());
		cv.put("data6", myAction.getData6());
		cv.put("data7", myAction.getData7());
		cv.put("name", myAction.getName());
		// The row is chosen by the _id parameter, not by any id inside myAction, and all seven
		// columns are overwritten; an _id with no row updates nothing.
		db.update(TABLE_NAME, cv, "_id = ?", new String[] { "" + _id });
	}

	/**
	 * 根据id删除
	 * 
	 * @param _id
	 */
	public void delById(int _id) {
		db.delete(TABLE_NAME, "_id = ?", new String[] { "" + _id });
	}

}
