/*
 * Wraps one SQLite database for the app. A static SQLiteOpenHelper creates the tables on first
 * open and migrates stored versions 1 to 5 to version 6. A static connection serves the insert,
 * delete, update, query and exec helpers. Every DBHelper instance shares the helper and the
 * connection, so opening or closing through any instance affects all of them. Callers must run
 * open() or getDatabase() before the CRUD helpers, because those read the connection field
 * directly. Upgrades from versions 2 to 5 read out the search history, rebuild its table, and copy
 * the words into a second history table when that table exists.
 */
package com.prirelor.beike.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.dao.BusinessDao;

import java.util.List;

/**
 * 数据库操作
 */

public class DBHelper {

	/**
	 * Read from a string resource when the class is initialized, so ApplicationUtil.myContext must
	 * already be set before DBHelper is first touched.
	 */
	private static String DATABASE_NAME = ApplicationUtil.myContext.getString(R.string.database_name);
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade with the stored version as oldVersion;
	 * onUpgrade has branches only for 1 through 5, and any other oldVersion runs no statements.
	 */
	private static final int DATABASE_VERSION = 6;

	/**
	 * Used only to build the helper when this is the first instance; later instances keep it but
	 * never use it.
	 */
	private final Context mCtx; // 上下文
	/**
	 * Created by the first constructor call and kept for the process, so its Context is the one
	 * passed first.
	 */
	private static DatabaseHelper mDbHelper;
	/**
	 * Shared by all instances; null until open() or getDatabase() runs, and closed but still
	 * non-null after closeDb().
	 */
	private static SQLiteDatabase mDb;

	public DBHelper(Context ctx) {
		this.mCtx = ctx;
		if (mDbHelper == null)
			mDbHelper = new DatabaseHelper(mCtx);
	}

	/**
	 * An inner class, so the upgrade code can call the enclosing instance's isTableExist.
	 */
	private class DatabaseHelper extends SQLiteOpenHelper {

		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {

			System.out.println("创建数据库");

			// All creates share one try, so if one statement throws, the ones after it are skipped
			// and the error is only printed.
			try {
				db.execSQL(BusinessDao.SQL_Create_Table_HistoryWord); // 创建存储历史搜索记录记录表
				db.execSQL(BusinessDao.SQL_Create_Table_UserInfo); // 创建用户信息记录表
				db.execSQL(BusinessDao.SQL_Create_Table_News);
				db.execSQL(BusinessDao.SQL_Create_Table_MyMaterials); // 我的原料
				db.execSQL(BusinessDao.SQL_Create_Table_MyShopping); // 购物清单
				db.execSQL(BusinessDao.SQL_Create_Table_UploadRecipe); // 我的上传的菜谱
				db.execSQL(BusinessDao.SQL_Create_Table_MyDevice);
				db.execSQL(BusinessDao.SQL_Create_Table_MyDeviceShopping);
				db.execSQL(BusinessDao.SQL_Create_Table_MyDraft);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

			// Each branch handles one stored version and brings it straight to the current schema,
			// with no fall-through. For example, a database stored at version 3 runs only the
			// oldVersion == 3 branch: it drops the tutorial history table, creates four tables and
			// rebuilds the history table.
			if (oldVersion == 1) {
				try {
					// Version 1 keeps no data: the listed tables are dropped and onCreate then
					// runs its creates.
					db.execSQL("drop table if exists " + BusinessDao.Table_Name_HistoryWord);
					db.execSQL("drop table if exists " + BusinessDao.Table_Name_HistoryWord_Tutorial);
					db.execSQL("drop table if exists " + BusinessDao.Table_Name_UserInfo);
					db.execSQL("drop table if exists " + BusinessDao.Table_Name_News);
					db.execSQL("drop table if exists " + BusinessDao.Table_Name_MyMaterials); // 我的原料
					db.execSQL("drop table if exists " + BusinessDao.Table_Name_MyDevice); // 厨房的电器
					db.execSQL("drop table if exists " + BusinessDao.Table_Name_MyDeviceShopping); // 厨房可采购电器
					db.execSQL("drop table if exists " + BusinessDao.Table_Name_MyDraft); // 我的草稿
					db.execSQL("drop table if exists " + BusinessDao.Table_Name_Bluetooth_MyRecipeName); // 自定义锅我的菜谱名称
					db.execSQL("drop table if exists " + BusinessDao.Table_Name_Bluetooth_MyRecipe); // 自定义锅我的菜谱
					db.execSQL("drop table if exists " + BusinessDao.Table_Name_Bluetooth_MyAction);

					if (isTableExist(BusinessDao.Table_Name_Bluetooth_MyRecipeName)) {
						db.execSQL("drop table if exists " + BusinessDao.Table_Name_Bluetooth_MyRecipeName);
					}
					if (isTableExist(BusinessDao.Table_Name_Bluetooth_MyRecipe)) {
						db.execSQL("drop table if exists " + BusinessDao.Table_Name_Bluetooth_MyRecipe);
					}
					if (isTableExist(BusinessDao.Table_Name_Bluetooth_MyAction)) {
						db.execSQL("drop table if exists " + BusinessDao.Table_Name_Bluetooth_MyAction);
					}

					System.out.println("更新数据库 删除库表完成");
					// A table added to onCreate's list also gets created on this path.
					onCreate(db);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (oldVersion == 2) {
				// The creates shrink as oldVersion rises: six tables here, four for version 3,
				// three for version 4 and none for version 5.
				try {
					db.execSQL("drop table if exists " + BusinessDao.Table_Name_HistoryWord_Tutorial);
					db.execSQL(BusinessDao.SQL_Create_Table_MyMaterials); // 创建用户原料表
					db.execSQL(BusinessDao.SQL_Create_Table_MyShopping); // 创建采购清单
					db.execSQL(BusinessDao.SQL_Create_Table_UploadRecipe); // 我的上传的菜谱
					db.execSQL(BusinessDao.SQL_Create_Table_MyDevice);
					db.execSQL(BusinessDao.SQL_Create_Table_MyDeviceShopping);
					db.execSQL(BusinessDao.SQL_Create_Table_MyDraft);

					System.out.println("创建用户原料表成功");

					// The words must be read before the drop below, or the history would be lost.
					List<String> historyWords = BusinessDao.getHistoryWord(db);

					db.execSQL("drop table if exists " + BusinessDao.Table_Name_HistoryWord);
					db.execSQL(BusinessDao.SQL_Create_Table_HistoryWord);

					// Copies the saved words into the V3 history table, but only if that table
					// already exists.
					saveRecipeFindHistoryWord(historyWords, db);

					// isTableExist queries the shared connection field, not the db passed to
					// onUpgrade.
					if (isTableExist(BusinessDao.Table_Name_Bluetooth_MyRecipeName)) {
						db.execSQL("drop table if exists " + BusinessDao.Table_Name_Bluetooth_MyRecipeName);
					}
					if (isTableExist(BusinessDao.Table_Name_Bluetooth_MyRecipe)) {
						db.execSQL("drop table if exists " + BusinessDao.Table_Name_Bluetooth_MyRecipe);
					}
					if (isTableExist(BusinessDao.Table_Name_Bluetooth_MyAction)) {
						db.execSQL("drop table if exists " + BusinessDao.Table_Name_Bluetooth_MyAction);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (oldVersion == 3) {
				try {

					db.execSQL("drop table if exists " + BusinessDao.Table_Name_HistoryWord_Tutorial);
					db.execSQL(BusinessDao.SQL_Create_Table_UploadRecipe); // 我的上传的菜谱
					db.execSQL(BusinessDao.SQL_Create_Table_MyDevice);
					db.execSQL(BusinessDao.SQL_Create_Table_MyDeviceShopping);
					db.execSQL(BusinessDao.SQL_Create_Table_MyDraft);

					System.out.println("创建用户配方表成功");

					List<String> historyWords = BusinessDao.getHistoryWord(db);

					db.execSQL("drop table if exists " + BusinessDao.Table_Name_HistoryWord);
					db.execSQL(BusinessDao.SQL_Create_Table_HistoryWord);

					saveRecipeFindHistoryWord(historyWords, db);

					if (isTableExist(BusinessDao.Table_Name_Bluetooth_MyRecipeName)) {
						db.execSQL("drop table if exists " + BusinessDao.Table_Name_Bluetooth_MyRecipeName);
					}
					if (isTableExist(BusinessDao.Table_Name_Bluetooth_MyRecipe)) {
						db.execSQL("drop table if exists " + BusinessDao.Table_Name_Bluetooth_MyRecipe);
					}
					if (isTableExist(BusinessDao.Table_Name_Bluetooth_MyAction)) {
						db.execSQL("drop table if exists " + BusinessDao.Table_Name_Bluetooth_MyAction);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (oldVersion == 4) {

				try {
					db.execSQL("drop table if exists " + BusinessDao.Table_Name_HistoryWord_Tutorial); // 删除帮助教程历史搜索
					db.execSQL(BusinessDao.SQL_Create_Table_MyDevice);
					db.execSQL(BusinessDao.SQL_Create_Table_MyDeviceShopping);
					db.execSQL(BusinessDao.SQL_Create_Table_MyDraft);

					System.out.println("创建用户配方表成功");

					List<String> historyWords = BusinessDao.getHistoryWord(db);

					db.execSQL("drop table if exists " + BusinessDao.Table_Name_HistoryWord);
					db.execSQL(BusinessDao.SQL_Create_Table_HistoryWord);

					saveRecipeFindHistoryWord(historyWords, db);

					if (isTableExist(BusinessDao.Table_Name_Bluetooth_MyRecipeName)) {
						db.execSQL("drop table if exists " + BusinessDao.Table_Name_Bluetooth_MyRecipeName);
					}
					if (isTableExist(BusinessDao.Table_Name_Bluetooth_MyRecipe)) {
						db.execSQL("drop table if exists " + BusinessDao.Table_Name_Bluetooth_MyRecipe);
					}
					if (isTableExist(BusinessDao.Table_Name_Bluetooth_MyAction)) {
						db.execSQL("drop table if exists " + BusinessDao.Table_Name_Bluetooth_MyAction);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (oldVersion == 5) {
				try {

					db.execSQL("drop table if exists " + BusinessDao.Table_Name_HistoryWord_Tutorial); // 删除帮助教程历史搜索

					// Version 5 needs no new tables; only the history rebuild and the Bluetooth
					// drops run.
					List<String> historyWords = BusinessDao.getHistoryWord(db);

					db.execSQL("drop table if exists " + BusinessDao.Table_Name_HistoryWord);
					db.execSQL(BusinessDao.SQL_Create_Table_HistoryWord);

					saveRecipeFindHistoryWord(historyWords, db);

					if (isTableExist(BusinessDao.Table_Name_Bluetooth_MyRecipeName)) {
						db.execSQL("drop table if exists " + BusinessDao.Table_Name_Bluetooth_MyRecipeName);
					}
					if (isTableExist(BusinessDao.Table_Name_Bluetooth_MyRecipe)) {
						db.execSQL("drop table if exists " + BusinessDao.Table_Name_Bluetooth_MyRecipe);
					}
					if (isTableExist(BusinessDao.Table_Name_Bluetooth_MyAction)) {
						db.execSQL("drop table if exists " + BusinessDao.Table_Name_Bluetooth_MyAction);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}
	}

	/**
	 * getWritableDatabase creates or upgrades the file on first use, so onCreate or onUpgrade runs
	 * inside this call. The method returns this so calls can be chained.
	 */
	public DBHelper open() throws SQLException {
		mDb = mDbHelper.getWritableDatabase();
		return this;
	}

	public SQLiteDatabase getDatabase() {
		// Reopens when the connection was never opened or was closed by closeDb(), so callers get
		// an open handle.
		if (mDb == null || !mDb.isOpen()) {
			mDb = mDbHelper.getWritableDatabase();
		}
		return mDb;
	}

	/**
	 * Closes the connection shared by every instance; getDatabase opens a new connection
	 * afterwards.
	 */
	public void closeDb() {
		// Requires a prior open() or getDatabase(), since mDb is otherwise null.
		mDb.close();
		mDbHelper.close();
	}

	/**
	 * 添加
	 * 
	 * @param tableName
	 * @param initialValues
	 * @return
	 */
	public long insert(String tableName, ContentValues initialValues) {
		// Returns the new row id, or -1 when SQLiteDatabase.insert fails; with no null-column
		// hack, an empty ContentValues is not inserted.
		return mDb.insert(tableName, null, initialValues);
	}

	/**
	 * 删除
	 * 
	 * @param tableName
	 * @param deleteCondition
	 * @return
	 */
	public boolean delete(String tableName, String deleteCondition) {
		// The condition is passed with no bind arguments, so any values must be written into it,
		// and null removes every row. Returns true only when at least one row was deleted.
		return mDb.delete(tableName, deleteCondition, null) > 0;
	}

	/**
	 * 更新
	 * 
	 * @param tableName
	 * @param initialValues
	 * @param whereClause
	 * @return
	 */
	public boolean update(String tableName, ContentValues initialValues, String whereClause) {
		// Same rules as delete: whereClause carries its own values, null updates every row, and
		// the result is true only if a row changed.
		int returnValue = mDb.update(tableName, initialValues, whereClause, null);
		return returnValue > 0;
	}

	/**
	 * 查询
	 * 
	 * @param tableName
	 * @param columns
	 * @return
	 */
	public Cursor findList(String tableName, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
		// Passes straight through to SQLiteDatabase.query; the caller owns the returned Cursor and
		// must close it.
		return mDb.query(tableName, columns, selection, selectionArgs, groupBy, having, orderBy);
	}

	public Cursor select(String sql) {
		// Runs the raw SQL with no bind arguments; the caller closes the Cursor.
		return mDb.rawQuery(sql, null);
	}

	/**
	 * 执行SQL
	 * 
	 * @param sql
	 */
	public void execSQL(String sql) {
		// For statements that return no rows; a failure throws SQLException to the caller.
		mDb.execSQL(sql);
	}

	/**
	 * 判断表是否存在
	 * 
	 * @param tableName
	 * @return false:不存在 true:存在
	 */

	public boolean isTableExist(String tableName) {
		boolean result = false;
		if (tableName == null) {
			return false;
		}
		try {
			// Counts matching rows in sqlite_master, so any count above zero means the table is
			// present.
			String sql = "select count(1) as c from sqlite_master where type ='table' and name =? ";

			// The name is trimmed first, so " News " is looked up as "News". If the query throws,
			// the exception is printed and false is returned.
			Cursor cursor = mDb.rawQuery(sql, new String[] { tableName.trim() });
			if (cursor.moveToNext()) {
				int count = cursor.getInt(0);
				if (count > 0) {
					result = true;
				}
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 判断列是否存在
	 * 
	 * @param tableName
	 * @param columnName
	 * @return false:不存在 true:存在
	 */

	public boolean isColumnExist(String tableName, String columnName) {
		boolean result = false;
		if (tableName == null) {
			return false;
		}
		try {
			// Matches the column name as a substring of the table's stored CREATE statement using
			// LIKE, which ignores ASCII case, so true means the text appears anywhere in that
			// statement.
			String sql = "select count(1) as c from sqlite_master where type ='table' and name =? and sql like ?";

			// A null columnName throws on trim inside the try, so the method returns false.
			Cursor cursor = mDb.rawQuery(sql, new String[] { tableName.trim(), "%" + columnName.trim() + "%" });
			if (cursor.moveToNext()) {
				int count = cursor.getInt(0);
				if (count > 0) {
					result = true;
				}
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 多添
	 * 
	 * @param tableName
	 * @param list
	 */
	public void insertList(String tableName, List<ContentValues> list) {
		// All inserts commit together, and an empty list commits an empty transaction. Each
		// insert's result is not checked, so a row that returns -1 does not roll back the others.
		mDb.beginTransaction();
		for (ContentValues entity : list) {
			mDb.insert(tableName, null, entity);
		}
		mDb.setTransactionSuccessful();
		mDb.endTransaction();
	}

	/**
	 * 将搜索的历史放入新表当中
	 * 
	 * @param historyWords
	 * @param mDb
	 */
	private void saveRecipeFindHistoryWord(List<String> historyWords, SQLiteDatabase mDb) {
		// The parameter shadows the field, so this works on the connection passed in from
		// onUpgrade.
		try {
			// If the target table is missing, the words are not copied anywhere.
			if (isHistoryWordTableExist(BusinessDao.Table_Name_HistoryWord_V3, mDb)) { // 存在
				mDb.beginTransaction();
				for (int i = 0; i < historyWords.size(); i++) {
					ContentValues value = new ContentValues();
					value.put("WordName", historyWords.get(i));
					// Every copied word gets Type 1.
					value.put("Type", 1);

					mDb.insert(BusinessDao.Table_Name_HistoryWord_V3, null, value);
				}

				mDb.setTransactionSuccessful();
				mDb.endTransaction();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 判断HistoryWord表是否存在
	 * 
	 * @param tableName
	 * @param mDb
	 * @return false:不存在 true:存在
	 */

	public boolean isHistoryWordTableExist(String tableName, SQLiteDatabase mDb) {
		// Same lookup as isTableExist, but on the given connection instead of the shared field.
		boolean result = false;
		if (tableName == null) {
			return false;
		}
		try {
			String sql = "select count(1) as c from sqlite_master where type ='table' and name =? ";

			Cursor cursor = mDb.rawQuery(sql, new String[] { tableName.trim() });
			if (cursor.moveToNext()) {
				int count = cursor.getInt(0);
				if (count > 0) {
					result = true;
				}
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
