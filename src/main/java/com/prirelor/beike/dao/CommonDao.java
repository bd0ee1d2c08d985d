/*
 * Runs one-off table operations (create, drop, insert, clear) against the app database. Each
 * method opens its own DBHelper on ApplicationUtil.myContext and closes it in finally. Every
 * method checks isTableExist first: creation runs only when the table is missing, and the other
 * operations run only when it is present, so any other case is skipped without notice. Exceptions
 * are printed and swallowed, so callers get no signal that anything failed.
 */
package com.prirelor.beike.dao;

import android.content.ContentValues;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.util.DBHelper;

import java.util.List;

public class CommonDao {
	/**
	 * 创建表
	 * 
	 * @param sql
	 *            第一参数为创建表的SQL语句
	 * @param tableName
	 *            第2参数为表名称
	 */
	public static void creatTable(String sql, String tableName) {
		DBHelper dbHelper = null;
		try {
			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
			// Because the SQL runs only for a missing table, changing the statement has no effect
			// on a table already created under that name.
			if (!dbHelper.isTableExist(tableName)) {
				dbHelper.execSQL(sql);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// dbHelper stays null if the constructor threw, and this check keeps finally from
			// calling closeDb on null.
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}

	/**
	 * 删除表
	 * 
	 * @param tableName
	 */
	public static void deleteTable(String tableName) {
		DBHelper dbHelper = null;
		try {
			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
			if (dbHelper.isTableExist(tableName)) {
				String sql = "drop table if exists " + tableName;
				dbHelper.execSQL(sql);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}

	/**
	 * 向表中插入数据
	 * 
	 * @param tableName
	 * @param entity
	 */
	public static void insert(String tableName, ContentValues entity) {
		DBHelper dbHelper = null;
		try {
			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
			if (dbHelper.isTableExist(tableName)) {
				dbHelper.insert(tableName, entity);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}

	/**
	 * 向表中插入数据
	 * 
	 * @param tableName
	 * @param list
	 */
	public static void insert(String tableName, List<ContentValues> list) {
		DBHelper dbHelper = null;
		try {
			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
			if (dbHelper.isTableExist(tableName)) {
				dbHelper.insertList(tableName, list);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}

	/**
	 * 删除表数据
	 * 
	 * @param tableName
	 */
	public static void deleteTableData(String tableName) {
		DBHelper dbHelper = null;
		try {
			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
			if (dbHelper.isTableExist(tableName)) {
				// Without a WHERE clause every row is removed while the table itself stays, unlike
				// deleteTable, which drops it.
				String sql = "delete from " + tableName;
				dbHelper.execSQL(sql);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
}
