/*
 * Keeps the app's local SQLite records: search-history words, a cached user, news items, per-user
 * materials, devices, shopping lists, recipes queued for upload, and drafts. Most payloads are
 * stored as Gson JSON text in a single column and parsed back on read. Each public static method
 * opens its own DBHelper on ApplicationUtil.myContext, runs one raw SQL string (or hands
 * ContentValues to CommonDao.insert), and closes the helper in finally, so no connection or state
 * is shared between calls. Many methods filter by GlobalVarUtil.USERINFO.id, which must be set
 * before they run. Integer State columns in uploadRecipe and myDraft carry each row through its
 * life: inserts, update methods and deletes each match or set specific codes. Every exception is
 * printed and swallowed, so a failure shows up only as an empty or partial list, null, false or an
 * unchanged table.
 */
package com.prirelor.beike.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.bean.MyDraft;
import com.prirelor.beike.bean.MyNote;
import com.prirelor.beike.bean.MyUploadRecipe;
import com.prirelor.beike.bean.NewsEntity;
import com.prirelor.beike.drafts.util.MyRecipeDraft;
import com.prirelor.beike.util.DBHelper;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.NoteUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beikeInterface3.Comment;
import com.prirelor.beikeInterface3.Device;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Material;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.Recipe;
import com.prirelor.beikeInterface3.RefData;
import com.prirelor.beikeInterface3.Step;
import com.prirelor.beikeInterface3.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static members and keeps no instance state; every method builds and closes its own
 * DBHelper, so methods can be called in any order.
 */
public class BusinessDao {

	/**
	 * Table names are public and non-final, but the CREATE strings below are concatenated once
	 * when the class initialises, so reassigning a name later changes the queries and not those
	 * CREATE texts.
	 */
	public static String Table_Name_HistoryWord = "historyWord";
	public static String Table_Name_HistoryWord_Tutorial = "historyWordTutorial";
	public static String Table_Name_UserInfo = "userInfo";
	public static String Table_Name_News = "news";
	public static String Table_Name_MyMaterials = "myMaterials";
	public static String Table_Name_MyDevice = "myDevice";
	public static String Table_Name_MyShopping = "myShopping";
	public static String Table_Name_UploadRecipe = "uploadRecipe";
	public static String Table_Name_MyDeviceShopping = "myDeviceShopping";
	public static String Table_Name_MyDraft = "myDraft";
	public static String Table_Name_Bluetooth_MyRecipeName = "myreciepname";
	public static String Table_Name_Bluetooth_MyRecipe = "myrecipe";
	public static String Table_Name_Bluetooth_MyAction = "myaction";
	/**
	 * All history methods that take a type read and write this table, not Table_Name_HistoryWord.
	 */
	public static String Table_Name_HistoryWord_V3 = "historyWord_v3";
	
	/**
	 * Despite its field name this creates historyWord_v3; _id autoincrements, and Type keeps
	 * several separate history lists in one table (methods pass it as an int and filter on it).
	 */
	public static String SQL_Create_Table_HistoryWord = "CREATE TABLE " + Table_Name_HistoryWord_V3 + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " + "WordName TEXT, " + "Type INTEGER " + ")";

	/**
	 * One TEXT column holding a whole User serialised with Gson; getUserInfo reads every row and
	 * keeps the last one.
	 */
	public static String SQL_Create_Table_UserInfo = "CREATE TABLE " + Table_Name_UserInfo + "(UserInfo TEXT " + ")";
	
	/**
	 * setNewsInfo writes the key "time" and getNewsList reads "time"; SQLite column names are
	 * case-insensitive, so both reach the Time column declared here.
	 */
	public static String SQL_Create_Table_News = "CREATE TABLE " + Table_Name_News + "(NewsInfo TEXT, " + "Time TEXT " + ")";
	
	/**
	 * myShopping below has the same three columns, which is why setMyMaterialsInfo and
	 * setMyMaterialInfo build rows for both tables.
	 */
	public static String SQL_Create_Table_MyMaterials = "CREATE TABLE " + Table_Name_MyMaterials + "(UserId TEXT, MaterialId TEXT, "+ " MaterialInfo TEXT " + ")";
	
	/**
	 * myDeviceShopping has the same layout, so setMyDeviceInfo builds rows for both device tables.
	 */
	public static String SQL_Create_Table_MyDevice = "CREATE TABLE " + Table_Name_MyDevice + "(UserId TEXT, DeviceId TEXT, "+ " DeviceInfo TEXT " + ")";
	
	public static String SQL_Create_Table_MyShopping = "CREATE TABLE " + Table_Name_MyShopping + "(UserId TEXT, MaterialId TEXT, "+ " MaterialInfo TEXT " + ")";

	/**
	 * _id is TEXT supplied by the caller, not generated. State codes written by this class: 4 on
	 * insert, 1 from startUpload and updateUploadProgress, 2 from UploadFailed, 3 from
	 * updateMyRecipeInfo, 0 from UploadFinish. Position and UploadProgress are only written
	 * together with State 1, or as 0 on insert.
	 */
	public static String SQL_Create_Table_UploadRecipe = "CREATE TABLE " + Table_Name_UploadRecipe + "(_id TEXT, UserId TEXT, "+ " RecipeInfo TEXT, " +  " StepInfo TEXT, " +  " FileInfo TEXT, "+  " State INTEGER, " +" UploadProgress INTEGER, " + " Position INTEGER "  + ")";

	public static String SQL_Create_Table_MyDeviceShopping = "CREATE TABLE " + Table_Name_MyDeviceShopping + "(UserId TEXT, DeviceId TEXT, "+ " DeviceInfo TEXT " + ")";

	/**
	 * Content and RefData hold Gson JSON; Type and State are whatever the caller passes to
	 * saveMyDraft, and the readers filter on fixed sets of them (for example State in (1,3) for
	 * lists, Type 4 for comment drafts).
	 */
	public static String SQL_Create_Table_MyDraft = "CREATE TABLE " + Table_Name_MyDraft + "(_id TEXT, UserId TEXT, "+ " Type INTEGER, Content TEXT, "+ " RefData TEXT, State INTEGER " + ")";

	
	/**
	 * Uses a database the caller already opened and does not close it. It reads the historyWord
	 * table, not historyWord_v3, and ignores Type. Inserting each word at index 0 reverses cursor
	 * order, and empty words are dropped.
	 */
	public static List<String> getHistoryWord(SQLiteDatabase db){
		List<String> historWords = new ArrayList<String>();
		try {
			// 执行查询操作
			String sql = "select * from " + Table_Name_HistoryWord;

			Cursor c = db.rawQuery(sql, null);
			// On an empty result moveToFirst fails and isAfterLast is already true, so the loop
			// body never runs and an empty list comes back.
			c.moveToFirst();
			while (!c.isAfterLast()) {
				String historWord = new String();
				historWord = c.getString(c.getColumnIndex("WordName"));
				if (!StringUtil.isEmpty(historWord)) {
					historWords.add(0, historWord);
				}
				c.moveToNext();
			}

			// 关闭查询指针
			c.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return historWords;
	}	
	
	/**
	 * Returns the words of one history list with the most recent first. saveHistoryWord deletes a
	 * word before reinserting it, so a repeated search moves it to the end of the table; adding
	 * each row at index 0 then puts it first. Example: rows a, b, c read in that order give [c, b,
	 * a].
	 */
	public static List<String> getHistoryWord(int type){

		List<String> historWords = new ArrayList<String>();
		DBHelper dbHelper = null;
		try {


			// 执行查询操作
			String sql = "select * from " + Table_Name_HistoryWord_V3+ " where Type = "+type;


			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			Cursor c = dbHelper.select(sql);
			c.moveToFirst();
			while (!c.isAfterLast()) {
				String historWord = new String();
				historWord = c.getString(c.getColumnIndex("WordName"));
				if (!StringUtil.isEmpty(historWord)) {
					historWords.add(0, historWord);
				}
				c.moveToNext();
			}

			// 关闭查询指针
			c.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
		return historWords;
	}
	
	/**
	 * Returns the User parsed from the userInfo table, or null if an exception occurs. Because the
	 * loop overwrites userInfo on each row, with several rows only the last one read is parsed.
	 */
	public static User getUserInfo(){

		User user = null;
		DBHelper dbHelper = null;
		try {


			// 执行查询操作
			String sql = "select * from " + Table_Name_UserInfo;


			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			Cursor c = dbHelper.select(sql);
			c.moveToFirst();
			String userInfo = new String();
			while (!c.isAfterLast()) {
				userInfo = c.getString(c.getColumnIndex("UserInfo"));
				c.moveToNext();
			}

			// Parsing happens after the loop, so with no rows it runs on the initial empty text
			// rather than on a stored value.
			user = new Gson().fromJson(userInfo, User.class);

			// 关闭查询指针
			c.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
		return user;
	}
	
	/**
	 * Each row becomes a NewsEntity holding the raw NewsInfo text and time; nothing is parsed and
	 * rows come back in cursor order.
	 */
	public static List<NewsEntity> getNewsList(){

		List<NewsEntity> list = new ArrayList<NewsEntity>();
		DBHelper dbHelper = null;
		try {


			// 执行查询操作
			String sql = "select * from " + Table_Name_News;


			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			Cursor c = dbHelper.select(sql);
			c.moveToFirst();
			while (!c.isAfterLast()) {
				NewsEntity entity = new NewsEntity();
				entity.setNewsInfo(c.getString(c.getColumnIndex("NewsInfo")));
				entity.setTime(c.getString(c.getColumnIndex("time")));	
				list.add(entity);

				c.moveToNext();
			}

			// 关闭查询指针
			c.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
		return list;
	}
	
	/**
	 * Every Material returned has ishave set to true, marking it as coming from this table. A row
	 * whose MaterialInfo is SQL NULL parses to null, and setting the flag then throws; the catch
	 * ends the read and the list keeps only the rows read before it.
	 */
	public static List<Material> getMyMaterials(String userId){

		List<Material> list = new ArrayList<Material>();
		DBHelper dbHelper = null;
		try {


			// 执行查询操作
			String sql = "select * from " + Table_Name_MyMaterials +" where UserId='"+sqlText(userId)+"'";


			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			Cursor c = dbHelper.select(sql);
			c.moveToFirst();
			while (!c.isAfterLast()) {
				
				String materialInfo = c.getString(c.getColumnIndex("MaterialInfo"));
				Material material = new Gson().fromJson(materialInfo, Material.class);
				material.ishave = true;
				
				list.add(material);

				c.moveToNext();
			}

			// 关闭查询指针
			c.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
		return list;
	}
	
	/**
	 * Same pattern as getMyMaterials for the myDevice table, flagging each Device with ishave =
	 * true.
	 */
	public static List<Device> getMyDevices(String userId){

		List<Device> list = new ArrayList<Device>();
		DBHelper dbHelper = null;
		try {


			// 执行查询操作
			String sql = "select * from " + Table_Name_MyDevice +" where UserId='"+sqlText(userId)+"'";


			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			Cursor c = dbHelper.select(sql);
			c.moveToFirst();
			while (!c.isAfterLast()) {
				
				String deviceInfo = c.getString(c.getColumnIndex("DeviceInfo"));
				Device device = new Gson().fromJson(deviceInfo, Device.class);
				device.ishave = true;
				
				list.add(device);

				c.moveToNext();
			}

			// 关闭查询指针
			c.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
		return list;
	}
	
	/**
	 * Reads myShopping rows; these use the material layout, and each result is flagged isneedbuy =
	 * true instead of ishave.
	 */
	public static List<Material> getMyShoppings(String userId){

		List<Material> list = new ArrayList<Material>();
		DBHelper dbHelper = null;
		try {


			// 执行查询操作
			String sql = "select * from " + Table_Name_MyShopping +" where UserId='"+sqlText(userId)+"'";


			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			Cursor c = dbHelper.select(sql);
			c.moveToFirst();
			while (!c.isAfterLast()) {
				
				String materialInfo = c.getString(c.getColumnIndex("MaterialInfo"));
				Material material = new Gson().fromJson(materialInfo, Material.class);
				material.isneedbuy = true;
				
				list.add(material);

				c.moveToNext();
			}

			// 关闭查询指针
			c.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
		return list;
	}
	
	/**
	 * Lists the user's upload recipes in States 1, 2 and 3, leaving out rows just inserted (4) and
	 * finished ones (0). The FileInfo column is not read here, so callers needing files must use
	 * getMyRecipeById.
	 */
	public static List<MyUploadRecipe> getMyRecipe(String userId){

		List<MyUploadRecipe> list = new ArrayList<MyUploadRecipe>();
		DBHelper dbHelper = null;
		try {


			// 执行查询操作
			String sql = "select * from " + Table_Name_UploadRecipe +" where UserId ='"+sqlText(userId)+"'and State in (1,2,3)";


			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			Cursor c = dbHelper.select(sql);
			c.moveToFirst();
			while (!c.isAfterLast()) {
				MyUploadRecipe myRecipe = new MyUploadRecipe();
				myRecipe.setId(c.getString(c.getColumnIndex("_id")));
				myRecipe.setPosition(c.getInt(c.getColumnIndex("Position")));
				myRecipe.setState(c.getInt(c.getColumnIndex("State")));
				myRecipe.setUploadProgress(c.getInt(c.getColumnIndex("UploadProgress")));
				
				Recipe recipe = new Gson().fromJson(c.getString(c.getColumnIndex("RecipeInfo")), Recipe.class);
				myRecipe.setRecipeInfo(recipe);
				
				// A TypeToken is needed because generic type arguments are erased at runtime;
				// passing ArrayList.class alone would not tell Gson the element type Step.
				List<Step> stepInfo = new Gson().fromJson(c.getString(c.getColumnIndex("StepInfo")), new TypeToken<ArrayList<Step>>(){}.getType());
				myRecipe.setStepInfo(stepInfo);
				
				list.add(myRecipe);

				c.moveToNext();
			}
			
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
		return list;
	}

	
	/**
	 * Matches on user and _id with no State filter, and unlike getMyRecipe also parses FileInfo.
	 * Returns null when nothing matches; if several rows share the _id, each replaces the previous
	 * one and the last read wins.
	 */
	public static MyUploadRecipe getMyRecipeById(String userId,String id){

		MyUploadRecipe myRecipe = null;
		DBHelper dbHelper = null;
		try {


			// 执行查询操作
			String sql = "select * from " + Table_Name_UploadRecipe +" where UserId ='"+sqlText(userId)+"' and _id ='"+sqlText(id)+"'";


			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			Cursor c = dbHelper.select(sql);
			c.moveToFirst();
			while (!c.isAfterLast()) {
				myRecipe = new MyUploadRecipe();
				myRecipe.setId(c.getString(c.getColumnIndex("_id")));
				myRecipe.setPosition(c.getInt(c.getColumnIndex("Position")));
				myRecipe.setState(c.getInt(c.getColumnIndex("State")));
				myRecipe.setUploadProgress(c.getInt(c.getColumnIndex("UploadProgress")));
				
				Recipe recipe = new Gson().fromJson(c.getString(c.getColumnIndex("RecipeInfo")), Recipe.class);
				myRecipe.setRecipeInfo(recipe);
				
				List<Step> stepInfo = new Gson().fromJson(c.getString(c.getColumnIndex("StepInfo")), new TypeToken<ArrayList<Step>>(){}.getType());
				myRecipe.setStepInfo(stepInfo);
				
				List<FileInfo> fileInfo = new Gson().fromJson(c.getString(c.getColumnIndex("FileInfo")), new TypeToken<ArrayList<FileInfo>>(){}.getType());
				myRecipe.setFileInfo(fileInfo);

				c.moveToNext();
			}

			
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
		return myRecipe;
	}
	
	
	/**
	 * Takes id before userId, the opposite of getMyRecipeById; swapping them still compiles but
	 * matches nothing. Any matching row, in any State, gives true.
	 */
	public static boolean isHaveRecipe(String id,String userId){

		boolean isHave = false;
		DBHelper dbHelper = null;
		try {


			// 执行查询操作
			String sql = "select * from " + Table_Name_UploadRecipe +" where UserId ='"+sqlText(userId)+"' and _id ='"+sqlText(id)+"'";


			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			Cursor c = dbHelper.select(sql);
			c.moveToFirst();
			while (!c.isAfterLast()) {
				isHave = true;

				c.moveToNext();
			}

			
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
		return isHave;
	}
	
	/**
	 * Deletes any existing copy of the word in this list first and then inserts it again, so the
	 * list never holds duplicates. Example: history [a, b] plus "a" becomes rows b, a, read back
	 * as [a, b].
	 */
	public static void saveHistoryWord(String word,int type) {
		deldteHistoryWord(word,type);

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();


			// The delete above has already run even when the word is empty; only the insert is
			// skipped.
			if (!StringUtil.isEmpty(word)) {

				ContentValues values = setHistoryWordInfo(word,type);
				CommonDao.insert(Table_Name_HistoryWord_V3, values);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Appends a row without clearing the table, so rows build up unless deleteUserInfo runs;
	 * getUserInfo then reads the last row.
	 */
	public static void saveUserInfo(User info) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
			
			String userInfo = new Gson().toJson(info);
			if (!StringUtil.isEmpty(userInfo)) {

				ContentValues values = setUserInfo(userInfo);
				CommonDao.insert(Table_Name_UserInfo, values);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Inserts one row with the raw NewsInfo and time; no duplicate check is made.
	 */
	public static void saveNewsInfo(NewsEntity info) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
		
				ContentValues values = setNewsInfo(info);
				CommonDao.insert(Table_Name_News, values);
				System.out.println("保存成功");
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Appends one row per Material for the current user and never checks for existing MaterialIds,
	 * so saving the same list twice doubles the rows.
	 */
	public static void saveMyMaterialsInfo(List<Material> list) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
		
				List<ContentValues> values = setMyMaterialsInfo(list);
				CommonDao.insert(Table_Name_MyMaterials, values);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	public static void saveMyDeviceInfo(List<Device> list) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
		
				List<ContentValues> values = setMyDeviceInfo(list);
				CommonDao.insert(Table_Name_MyDevice, values);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Single-item form of saveMyMaterialsInfo; the row is stamped with GlobalVarUtil.USERINFO.id.
	 */
	public static void saveMyMaterialInfo(Material material) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
		
				ContentValues values = setMyMaterialInfo(material);
				CommonDao.insert(Table_Name_MyMaterials, values);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Reuses the material row builder because myShopping shares the material column layout.
	 */
	public static void saveMyShoppingsInfo(List<Material> list) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
		
				List<ContentValues> values = setMyMaterialsInfo(list);
				CommonDao.insert(Table_Name_MyShopping, values);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Appends one Material to myShopping for the current user, without a duplicate check.
	 */
	public static void saveMyShoppingInfo(Material material) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
		
				ContentValues values = setMyMaterialInfo(material);
				CommonDao.insert(Table_Name_MyShopping, values);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Inserts with State 4, progress 0 and position 0, using the caller's id as _id; it does not
	 * check for an existing row, so use isHaveRecipe first to avoid two rows with one _id.
	 */
	public static void saveMyUploadRecipe(String id, Recipe recipeInfo,List<Step> stepInfo,List<FileInfo> fileInfo) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
		
				ContentValues values = setMyUploadRecipeInfo(id,recipeInfo,stepInfo,fileInfo);
				CommonDao.insert(Table_Name_UploadRecipe, values);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Rewrites only RecipeInfo; State, steps, files and progress stay unchanged.
	 */
	public static void updateRecipeInfo(String id, Recipe recipeInfo) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
			
		
				String rInfo = new Gson().toJson(recipeInfo);
				String updateSQL = "update " + Table_Name_UploadRecipe
						+ " set RecipeInfo ='" + sqlText(rInfo) + "' where _id ='"+sqlText(id)+"' and UserId = '"+sqlText(GlobalVarUtil.USERINFO.id)+"'";
				dbHelper.execSQL(updateSQL);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Rewrites recipe, steps and files together and sets State 3, which makes the row visible in
	 * getMyRecipe and in the recipe draft lists.
	 */
	public static void updateMyRecipeInfo(String id, Recipe recipeInfo,List<Step> stepInfo,List<FileInfo> fileInfo) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
			
		
				String rInfo = new Gson().toJson(recipeInfo);
				String sInfo = new Gson().toJson(stepInfo);
				String fInfo = new Gson().toJson(fileInfo);
				String updateSQL = "update " + Table_Name_UploadRecipe
						+ " set RecipeInfo ='" + sqlText(rInfo) + "' ,StepInfo ='" + sqlText(sInfo) + "' ,FileInfo ='" + sqlText(fInfo) + "',State = 3 where _id ='"+sqlText(id)+"' and UserId = '"+sqlText(GlobalVarUtil.USERINFO.id)+"'";
				dbHelper.execSQL(updateSQL);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Same update as startUpload but with the caller's progress value; both set State 1, so
	 * repeated calls keep the row in State 1 while Position and UploadProgress move.
	 */
	public static void updateUploadProgress(String id,int progress,Recipe recipeInfo,List<Step> stepInfo,List<FileInfo> fileInfo,int position) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
			
		
				String rInfo = new Gson().toJson(recipeInfo);
				String sInfo = new Gson().toJson(stepInfo);
				String fInfo = new Gson().toJson(fileInfo);
				String updateSQL = "update " + Table_Name_UploadRecipe
						+ " set RecipeInfo ='" + sqlText(rInfo) + "' ,StepInfo ='" + sqlText(sInfo) + "' ,FileInfo ='" + sqlText(fInfo) + "',State = 1,Position = " +position+ ",UploadProgress= " +progress+" where _id ='"+sqlText(id)+"' and UserId = '"+sqlText(GlobalVarUtil.USERINFO.id)+"'";
				dbHelper.execSQL(updateSQL);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Rewrites all three JSON columns, sets State 1 and stores position, and resets UploadProgress
	 * to 0.
	 */
	public static void startUpload(String id, Recipe recipeInfo,List<Step> stepInfo,List<FileInfo> fileInfo,int position) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
			
		
				String rInfo = new Gson().toJson(recipeInfo);
				String sInfo = new Gson().toJson(stepInfo);
				String fInfo = new Gson().toJson(fileInfo);
				String updateSQL = "update " + Table_Name_UploadRecipe
						+ " set RecipeInfo ='" + sqlText(rInfo) + "' ,StepInfo ='" + sqlText(sInfo) + "' ,FileInfo ='" + sqlText(fInfo) +"',State = 1,Position = " +position+ ",UploadProgress= 0" + " where _id ='"+sqlText(id)+"' and UserId = '"+sqlText(GlobalVarUtil.USERINFO.id)+"'";
				dbHelper.execSQL(updateSQL);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	
	
	/**
	 * State 0 hides the row from getMyRecipe and the draft lists; deleteUploadFinishRecipe later
	 * removes State 0 rows.
	 */
	public static void UploadFinish(String id) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
				String updateSQL = "update " + Table_Name_UploadRecipe
						+ " set State= 0 where _id ='"+sqlText(id)+"' and UserId = '"+sqlText(GlobalVarUtil.USERINFO.id)+"'";
				dbHelper.execSQL(updateSQL);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Marks one recipe of the current user as State 2; the no-argument UploadFailed applies the
	 * same change to every State 1 row.
	 */
	public static void UploadFailed(String id) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
				String updateSQL = "update " + Table_Name_UploadRecipe
						+ " set State= 2 where _id ='"+sqlText(id)+"' and UserId = '"+sqlText(GlobalVarUtil.USERINFO.id)+"'";
				dbHelper.execSQL(updateSQL);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Clears one history list only; the existence check lets this run before the table has been
	 * created without SQL errors.
	 */
	public static void deleteAllHistoryWord(int type) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			if (dbHelper.isTableExist(Table_Name_HistoryWord_V3)) {
				String deleteSQL = "delete from " + Table_Name_HistoryWord_V3+ " where Type = "+type;

				dbHelper.execSQL(deleteSQL);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Clears every history type at once.
	 */
	public static void deleteAllHistoryWord() {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			if (dbHelper.isTableExist(Table_Name_HistoryWord_V3)) {
				String deleteSQL = "delete from " + Table_Name_HistoryWord_V3;

				dbHelper.execSQL(deleteSQL);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	public static void deldteHistoryWord(String word,int type) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			if (dbHelper.isTableExist(Table_Name_HistoryWord_V3)) {
				// quote-escape the user's search word for the SQL literal
				String safeWord = word == null ? null : word.replace("'", "''");
				// Matches the exact stored text and the type, so other lists holding the same word
				// are left alone.
				String deleteSQL = "delete from " + Table_Name_HistoryWord_V3+ " where WordName = '" + safeWord+"' and Type = "+type;

				dbHelper.execSQL(deleteSQL);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Removes every cached user row, with no user filter.
	 */
	public static void deleteUserInfo() {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			if (dbHelper.isTableExist(Table_Name_UserInfo)) {
				String deleteSQL = "delete from " + Table_Name_UserInfo;

				dbHelper.execSQL(deleteSQL);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Removes all news rows.
	 */
	public static void deleteNewsInfo() {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			if (dbHelper.isTableExist(Table_Name_News)) {
				String deleteSQL = "delete from " + Table_Name_News;

				dbHelper.execSQL(deleteSQL);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Unlike deleteMyMaterialInfo this has no UserId filter and removes materials for every user.
	 */
	public static void deleteMyMaterialsInfo() {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			if (dbHelper.isTableExist(Table_Name_MyMaterials)) {
				String deleteSQL = "delete from " + Table_Name_MyMaterials;

				dbHelper.execSQL(deleteSQL);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	public static void deleteMyDevicesInfo() {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			if (dbHelper.isTableExist(Table_Name_MyDevice)) {
				String deleteSQL = "delete from " + Table_Name_MyDevice;

				dbHelper.execSQL(deleteSQL);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Deletes only the current user's rows with this MaterialId; if duplicates were saved, all of
	 * them go.
	 */
	public static void deleteMyMaterialInfo(String materialId) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			if (dbHelper.isTableExist(Table_Name_MyMaterials)) {
				String deleteSQL = "delete from " + Table_Name_MyMaterials+" where UserId ='"+sqlText(GlobalVarUtil.USERINFO.id)+"' and MaterialId ='"+sqlText(materialId)+"'";

				dbHelper.execSQL(deleteSQL);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Empties myShopping for every user, not just the current one.
	 */
	public static void deleteMyShoppingsInfo() {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			if (dbHelper.isTableExist(Table_Name_MyMaterials)) {
				String deleteSQL = "delete from " + Table_Name_MyShopping;

				dbHelper.execSQL(deleteSQL);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Removes the current user's myShopping rows with this MaterialId.
	 */
	public static void deleteMyShoppingInfo(String materialId) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			if (dbHelper.isTableExist(Table_Name_MyMaterials)) {
				String deleteSQL = "delete from " + Table_Name_MyShopping+" where UserId ='"+sqlText(GlobalVarUtil.USERINFO.id)+"' and MaterialId ='"+sqlText(materialId)+"'";

				dbHelper.execSQL(deleteSQL);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Deletes the row whatever its State, scoped to the current user.
	 */
	public static void deleteMyRecipe(String id) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			if (dbHelper.isTableExist(Table_Name_UploadRecipe)) {
				String deleteSQL = "delete from " + Table_Name_UploadRecipe+" where _id = '"+sqlText(id)+"' and UserId = '"+sqlText(GlobalVarUtil.USERINFO.id)+"'";

				dbHelper.execSQL(deleteSQL);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Removes every upload recipe of the current user, in all States.
	 */
	public static void deleteAllMyRecipe() {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			if (dbHelper.isTableExist(Table_Name_UploadRecipe)) {
				String deleteSQL = "delete from " + Table_Name_UploadRecipe+" where UserId = '"+sqlText(GlobalVarUtil.USERINFO.id)+"'";

				dbHelper.execSQL(deleteSQL);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Removes rows still in the insert State 4, which no update method has moved on.
	 */
	public static void deleteEmptyRecipe() {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			if (dbHelper.isTableExist(Table_Name_UploadRecipe)) {
				String deleteSQL = "delete from " + Table_Name_UploadRecipe+" where UserId = '"+sqlText(GlobalVarUtil.USERINFO.id)+"' and State = 4";

				dbHelper.execSQL(deleteSQL);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Removes rows that UploadFinish set to State 0.
	 */
	public static void deleteUploadFinishRecipe() {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			if (dbHelper.isTableExist(Table_Name_UploadRecipe)) {
				String deleteSQL = "delete from " + Table_Name_UploadRecipe+" where UserId = '"+sqlText(GlobalVarUtil.USERINFO.id)+"' and State = 0";

				dbHelper.execSQL(deleteSQL);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}

	
	/**
	 * Doubles single quotes so the value can sit inside a '...' SQL literal: it's becomes it''s.
	 * String.valueOf turns null into the four letters null, so a null id matches rows whose text
	 * is null rather than failing.
	 */
	private static String sqlText(String value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Builds the row for historyWord_v3; _id is left out so SQLite assigns it.
	 */
	public static ContentValues setHistoryWordInfo(String word,int type) {

		ContentValues values = new ContentValues();

		values.put("WordName", word);
		values.put("Type", type);
		return values;
	}
	
	public static ContentValues setUserInfo(String userInfo) {

		ContentValues values = new ContentValues();

		values.put("UserInfo", userInfo);
		return values;
	}
	
	/**
	 * The lower-case key still reaches the Time column because SQLite column names are
	 * case-insensitive.
	 */
	public static ContentValues setNewsInfo(NewsEntity info) {

		ContentValues values = new ContentValues();

		values.put("NewsInfo", info.getNewsInfo());
		values.put("time", info.getTime());
		return values;
	}
	
	/**
	 * Each row takes the current user's id, the item's id as MaterialId, and the whole item as
	 * Gson JSON; an empty list gives an empty list of rows.
	 */
	public static List<ContentValues> setMyMaterialsInfo(List<Material> list) {

		List<ContentValues> values = new ArrayList<ContentValues>();

		for(int i=0;i<list.size();i++){
			ContentValues value = new ContentValues();
			
			value.put("UserId", GlobalVarUtil.USERINFO.id);
			value.put("MaterialId", list.get(i).id);
			String materialInfo = new Gson().toJson(list.get(i));
			value.put("MaterialInfo", materialInfo);	
			values.add(value);
		}
		
		return values;
	}
	
	/**
	 * Device counterpart of setMyMaterialsInfo, used for both myDevice and myDeviceShopping.
	 */
	public static List<ContentValues> setMyDeviceInfo(List<Device> list) {

		List<ContentValues> values = new ArrayList<ContentValues>();

		for(int i=0;i<list.size();i++){
			ContentValues value = new ContentValues();
			
			value.put("UserId", GlobalVarUtil.USERINFO.id);
			value.put("DeviceId", list.get(i).id);
			String deviceInfo = new Gson().toJson(list.get(i));
			value.put("DeviceInfo", deviceInfo);	
			values.add(value);
		}
		
		return values;
	}
	
	/**
	 * Single-item material row, used for both myMaterials and myShopping inserts.
	 */
	public static ContentValues setMyMaterialInfo(Material material) {

		ContentValues value = new ContentValues();

		value.put("UserId", GlobalVarUtil.USERINFO.id);
		value.put("MaterialId", material.id);
		String materialInfo = new Gson().toJson(material);
		value.put("MaterialInfo", materialInfo);	
		
		return value;
	}
	
	/**
	 * Single-item device row for either device table.
	 */
	public static ContentValues setMyDeviceInfo(Device device) {

		ContentValues value = new ContentValues();

		value.put("UserId", GlobalVarUtil.USERINFO.id);
		value.put("DeviceId", device.id);
		String deviceInfo = new Gson().toJson(device);
		value.put("DeviceInfo", deviceInfo);
		return value;
	}
	
	/**
	 * Sets the starting values for an upload recipe: State 4, UploadProgress 0, Position 0.
	 * getMyRecipe and the draft readers skip State 4 until an update moves the row on.
	 */
	public static ContentValues setMyUploadRecipeInfo(String id, Recipe recipeInfo,List<Step> stepInfo,List<FileInfo> fileInfo) {

		ContentValues value = new ContentValues();

		value.put("_id", id);
		value.put("UserId", GlobalVarUtil.USERINFO.id);
		String rInfo = new Gson().toJson(recipeInfo);
		value.put("RecipeInfo", rInfo);	
		String sInfo = new Gson().toJson(stepInfo);
		value.put("StepInfo", sInfo);	
		String fInfo = new Gson().toJson(fileInfo);
		value.put("FileInfo", fInfo);	
		value.put("State", 4);	
		value.put("UploadProgress", 0);	
		value.put("Position", 0);	
		
		return value;
	}
	
	
	/**
	 * Removes the current user's myDeviceShopping rows with this DeviceId.
	 */
	public static void deleteMyDeviceShoppingInfo(String deviceId) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			if (dbHelper.isTableExist(Table_Name_MyDeviceShopping)) {
				String deleteSQL = "delete from " + Table_Name_MyDeviceShopping+" where UserId ='"+sqlText(GlobalVarUtil.USERINFO.id)+"' and DeviceId ='"+sqlText(deviceId)+"'";

				dbHelper.execSQL(deleteSQL);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Appends one Device to myDeviceShopping for the current user, without a duplicate check.
	 */
	public static void saveMyDeviceShoppingInfo(Device device) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
		
				ContentValues values = setMyDeviceInfo(device);
				CommonDao.insert(Table_Name_MyDeviceShopping, values);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Reads myDeviceShopping and flags each Device with isneedbuy = true, matching getMyShoppings
	 * for materials.
	 */
	public static List<Device> getMyDeviceShoppings(String userId){

		List<Device> list = new ArrayList<Device>();
		DBHelper dbHelper = null;
		try {


			// 执行查询操作
			String sql = "select * from " + Table_Name_MyDeviceShopping +" where UserId='"+sqlText(userId)+"'";


			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			Cursor c = dbHelper.select(sql);
			c.moveToFirst();
			while (!c.isAfterLast()) {
				
				String deviceInfo = c.getString(c.getColumnIndex("DeviceInfo"));
				Device device = new Gson().fromJson(deviceInfo, Device.class);
				device.isneedbuy = true;
				
				list.add(device);

				c.moveToNext();
			}

			// 关闭查询指针
			c.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
		return list;
	}
	
	/**
	 * Removes the current user's myDevice rows with this DeviceId.
	 */
	public static void deleteMyDeviceInfo(String deviceId) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			if (dbHelper.isTableExist(Table_Name_MyDevice)) {
				String deleteSQL = "delete from " + Table_Name_MyDevice+" where UserId ='"+sqlText(GlobalVarUtil.USERINFO.id)+"' and DeviceId ='"+sqlText(deviceId)+"'";

				dbHelper.execSQL(deleteSQL);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Appends one Device to myDevice for the current user, without a duplicate check.
	 */
	public static void saveMyDeviceInfo(Device device) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
		
				ContentValues values = setMyDeviceInfo(device);
				CommonDao.insert(Table_Name_MyDevice, values);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Empties myDeviceShopping for all users.
	 */
	public static void deleteMyDevicesShoppingInfo() {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			if (dbHelper.isTableExist(Table_Name_MyDeviceShopping)) {
				String deleteSQL = "delete from " + Table_Name_MyDeviceShopping;

				dbHelper.execSQL(deleteSQL);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Appends one row per Device; repeating the call with the same list duplicates the rows.
	 */
	public static void saveMyDeviceShoppingInfo(List<Device> list) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
		
				List<ContentValues> values = setMyDeviceInfo(list);
				CommonDao.insert(Table_Name_MyDeviceShopping, values);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	

	
	/**
	 * Type and state are stored as given; nothing checks for an existing _id, so isHaveDraft is
	 * the way to decide between this and an update.
	 */
	public static void saveMyDraft(String id,int type, Object object,RefData refData,int state) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
		
				ContentValues value = saveMyDraftInfo(id,type,object,refData,state);
				CommonDao.insert(Table_Name_MyDraft, value);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Rewrites Content and State for the current user's draft; RefData and Type keep their saved
	 * values.
	 */
	public static void updateMyDraft(String id, Object object,int state) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
			
		
				String content = new Gson().toJson(object);
				String updateSQL = "update " + Table_Name_MyDraft
						+ " set Content ='" + sqlText(content) + "',State = "+state+" where _id ='"+sqlText(id)+"' and UserId = '"+sqlText(GlobalVarUtil.USERINFO.id)+"'";
				dbHelper.execSQL(updateSQL);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Removes the current user's drafts in State 0, which every draft list reader skips.
	 */
	public static void deleteEmptyMyDraft() {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			if (dbHelper.isTableExist(Table_Name_MyDraft)) {
				String deleteSQL = "delete from " + Table_Name_MyDraft+" where UserId = '"+sqlText(GlobalVarUtil.USERINFO.id)+"' and State = 0";

				dbHelper.execSQL(deleteSQL);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Deletes one draft of the current user regardless of its Type or State.
	 */
	public static void deleteMyDraft(String id) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			if (dbHelper.isTableExist(Table_Name_MyDraft)) {
				String deleteSQL = "delete from " + Table_Name_MyDraft+" where UserId = '"+sqlText(GlobalVarUtil.USERINFO.id)+"' and _id = '"+sqlText(id)+"'";

				dbHelper.execSQL(deleteSQL);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Sets State for one draft of the current user; the no-argument overload below moves every
	 * State 2 draft to 3 instead.
	 */
	public static void updateMraftState(String id,int state) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
				String updateSQL = "update " + Table_Name_MyDraft
						+ " set State= "+state+" where _id ='"+sqlText(id)+"' and UserId = '"+sqlText(GlobalVarUtil.USERINFO.id)+"'";
				dbHelper.execSQL(updateSQL);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	
	
	/**
	 * Returns the current user's drafts of every Type in State 1 or 3, with upload recipes in
	 * State 2 or 3 placed in front as Type 8 drafts.
	 */
	public static List<MyDraft> getMyDraftList(){

		List<MyDraft> myDrafts = new ArrayList<MyDraft>();
		DBHelper dbHelper = null;
		try {


			// 执行查询操作
			String sql = "select * from " + Table_Name_MyDraft +" where UserId ='"+sqlText(GlobalVarUtil.USERINFO.id)+"' and State in (1,3)";


			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			Cursor c = dbHelper.select(sql);
			c.moveToFirst();
			while (!c.isAfterLast()) {
				
				MyDraft myDraft = new MyDraft();
				myDraft.setId(c.getString(c.getColumnIndex("_id")));
				myDraft.setType(c.getInt(c.getColumnIndex("Type")));
				
				String refDataString = c.getString(c.getColumnIndex("RefData"));
				// Rows whose RefData text is empty, or parses to null, get the empty RefData
				// from NoteUtil.
				if(!StringUtil.isEmpty(refDataString)){
					RefData refData = new Gson().fromJson(refDataString, RefData.class);
					myDraft.setRefData(refData != null ? refData : NoteUtil.getEmptyRefData());
				}else{
					myDraft.setRefData(NoteUtil.getEmptyRefData());
				}
				
				myDraft.setContent(c.getString(c.getColumnIndex("Content")));		
				
				myDrafts.add(myDraft);

				c.moveToNext();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
		// Both parts are reversed before joining. Example: draft rows A, B, C and recipe rows R1,
		// R2 give [R2, R1, C, B, A].
		Collections.reverse(myDrafts);
		myDrafts.addAll(0, getMyRecipeDraft(GlobalVarUtil.USERINFO.id));
		return myDrafts;
	}
	
	/**
	 * Wraps each recipe row in State 2 or 3 as a MyDraft whose Content is the JSON of the whole
	 * MyUploadRecipe, so readers parse Content as MyUploadRecipe, not as Recipe. FileInfo is not
	 * loaded into it.
	 */
	public static List<MyDraft> getMyRecipeDraft(String userId){

		List<MyDraft> myDrafts = new ArrayList<MyDraft>();
		DBHelper dbHelper = null;
		try {


			// 执行查询操作
			String sql = "select * from " + Table_Name_UploadRecipe +" where UserId ='"+sqlText(userId)+"' and State in (2,3)";


			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			Cursor c = dbHelper.select(sql);
			c.moveToFirst();
			while (!c.isAfterLast()) {
				MyUploadRecipe myRecipe = new MyUploadRecipe();
				myRecipe.setId(c.getString(c.getColumnIndex("_id")));
				myRecipe.setPosition(c.getInt(c.getColumnIndex("Position")));
				myRecipe.setState(c.getInt(c.getColumnIndex("State")));
				myRecipe.setUploadProgress(c.getInt(c.getColumnIndex("UploadProgress")));
				
				Recipe recipe = new Gson().fromJson(c.getString(c.getColumnIndex("RecipeInfo")), Recipe.class);
				myRecipe.setRecipeInfo(recipe);
				
				List<Step> stepInfo = new Gson().fromJson(c.getString(c.getColumnIndex("StepInfo")), new TypeToken<ArrayList<Step>>(){}.getType());
				myRecipe.setStepInfo(stepInfo);
				
				MyDraft myDraft = new MyDraft();
				myDraft.setId(myRecipe.getId());
				myDraft.setContent(new Gson().toJson(myRecipe));
				// draft type for recipes
				myDraft.setType(8);
				myDraft.setRefData(NoteUtil.getEmptyRefData());
				
				myDrafts.add(myDraft);

				c.moveToNext();
			}
			
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
		Collections.reverse(myDrafts);
		return myDrafts;
	}
	
	/**
	 * Deletes drafts of types 1, 2, 3 and 5 for every user and in every State.
	 */
	public static void deleteComment() {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			if (dbHelper.isTableExist(Table_Name_MyDraft)) {
				String deleteSQL = "delete from " + Table_Name_MyDraft+" where Type in (1,2,3,5)";

				dbHelper.execSQL(deleteSQL);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Scans the current user's comment drafts (Type 4, State 1 or 3), keeps those whose parsed
	 * Comment has contentId equal to id, and returns the last one in cursor order, or null if none
	 * matches.
	 */
	public static MyDraft getNoteCommentDraft(String id){

		List<MyDraft> draft = new ArrayList<MyDraft>();

		DBHelper dbHelper = null;
		try {


			// 执行查询操作
			String sql = "select * from " + Table_Name_MyDraft +" where UserId ='"+sqlText(GlobalVarUtil.USERINFO.id)+"' and State in (1,3) and Type =4";


			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			Cursor c = dbHelper.select(sql);
			c.moveToFirst();
			while (!c.isAfterLast()) {
				
				MyDraft myDraft = new MyDraft();
				myDraft.setId(c.getString(c.getColumnIndex("_id")));
				myDraft.setType(c.getInt(c.getColumnIndex("Type")));
				
				String refDataString = c.getString(c.getColumnIndex("RefData"));
				if(!StringUtil.isEmail(refDataString)){
					RefData refData = new Gson().fromJson(refDataString, RefData.class);
					myDraft.setRefData(refData);
				}else{
					myDraft.setRefData(NoteUtil.getEmptyRefData());
				}
				
				myDraft.setContent(c.getString(c.getColumnIndex("Content")));		
				
				Comment comment = new Gson().fromJson(myDraft.getContent(), Comment.class);
				// id is the argument compared against, and the comparison is case-sensitive.
				if(comment.contentId.equals(id)){				
					draft.add(myDraft);
				}
				
				c.moveToNext();
			}
			
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
		// After the reverse, index 0 holds the match read last from the cursor.
		Collections.reverse(draft);
		return (draft.size()>0)?draft.get(0):null;
	}
	
	/**
	 * Returns every Type 4 draft of the current user in State 1 or 3, in cursor order; unlike
	 * getMyDraftList it is not reversed.
	 */
	public static List<MyDraft> getCommentDraftList(){

		List<MyDraft> myDrafts = new ArrayList<MyDraft>();
		DBHelper dbHelper = null;
		try {


			// 执行查询操作
			String sql = "select * from " + Table_Name_MyDraft +" where UserId ='"+sqlText(GlobalVarUtil.USERINFO.id)+"' and State in (1,3) and Type in (4)";


			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			Cursor c = dbHelper.select(sql);
			c.moveToFirst();
			while (!c.isAfterLast()) {
				
				MyDraft myDraft = new MyDraft();
				myDraft.setId(c.getString(c.getColumnIndex("_id")));
				myDraft.setType(c.getInt(c.getColumnIndex("Type")));
				
				String refDataString = c.getString(c.getColumnIndex("RefData"));
				if(!StringUtil.isEmail(refDataString)){
					RefData refData = new Gson().fromJson(refDataString, RefData.class);
					myDraft.setRefData(refData);
				}else{
					myDraft.setRefData(NoteUtil.getEmptyRefData());
				}
				
				myDraft.setContent(c.getString(c.getColumnIndex("Content")));		
				
				myDrafts.add(myDraft);

				c.moveToNext();
			}
			
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
		return myDrafts;
	}
	
	/**
	 * Changes only Content; State and RefData stay as saved.
	 */
	public static void updateMyCommentDraft(String id, Object object) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
			
		
				String content = new Gson().toJson(object);
				String updateSQL = "update " + Table_Name_MyDraft
						+ " set Content ='" + sqlText(content) + "' where _id ='"+sqlText(id)+"' and UserId = '"+sqlText(GlobalVarUtil.USERINFO.id)+"'";
				dbHelper.execSQL(updateSQL);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Note drafts are Types 0, 6 and 7 in State 1 or 3 for the current user, returned in cursor
	 * order.
	 */
	public static List<MyDraft> getNoteDraftList(){

		List<MyDraft> myDrafts = new ArrayList<MyDraft>();
		DBHelper dbHelper = null;
		try {


			// 执行查询操作
			String sql = "select * from " + Table_Name_MyDraft +" where UserId ='"+sqlText(GlobalVarUtil.USERINFO.id)+"' and State in (1,3) and Type in (0,6,7)";


			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			Cursor c = dbHelper.select(sql);
			c.moveToFirst();
			while (!c.isAfterLast()) {
				
				MyDraft myDraft = new MyDraft();
				myDraft.setId(c.getString(c.getColumnIndex("_id")));
				myDraft.setType(c.getInt(c.getColumnIndex("Type")));
				
				String refDataString = c.getString(c.getColumnIndex("RefData"));
				if(!StringUtil.isEmail(refDataString)){
					RefData refData = new Gson().fromJson(refDataString, RefData.class);
					myDraft.setRefData(refData);
				}else{
					myDraft.setRefData(NoteUtil.getEmptyRefData());
				}
				
				myDraft.setContent(c.getString(c.getColumnIndex("Content")));		
				
				myDrafts.add(myDraft);

				c.moveToNext();
			}
			
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
		return myDrafts;
	}
	
	/**
	 * Rewrites Content and RefData together; a null refData is stored as the JSON text null, which
	 * getNotetDraft then skips.
	 */
	public static void updateMyNoteDraft(String id, Object object,RefData refData) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
			
		
				String content = new Gson().toJson(object);
				String refDate = new Gson().toJson(refData);
				String updateSQL = "update " + Table_Name_MyDraft
						+ " set Content ='" + sqlText(content) + "' ,RefData ='"+sqlText(refDate)+"' where _id ='"+sqlText(id)+"' and UserId = '"+sqlText(GlobalVarUtil.USERINFO.id)+"'";
				dbHelper.execSQL(updateSQL);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Same rows as getMyRecipeDraft(String) but for the current user, and the JSON texts are
	 * handed over unparsed.
	 */
	public static List<MyRecipeDraft> getMyRecipeDraft(){

		List<MyRecipeDraft> myDrafts = new ArrayList<MyRecipeDraft>();
		DBHelper dbHelper = null;
		try {


			// 执行查询操作
			String sql = "select * from " + Table_Name_UploadRecipe +" where UserId ='"+sqlText(GlobalVarUtil.USERINFO.id)+"' and State in (2,3)";


			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			Cursor c = dbHelper.select(sql);
			c.moveToFirst();
			while (!c.isAfterLast()) {
				MyRecipeDraft draft = new MyRecipeDraft();
				
				draft.setId(c.getString(c.getColumnIndex("_id")));
				
				draft.setRecipeContent(c.getString(c.getColumnIndex("RecipeInfo")));
				
				draft.setStepContent(c.getString(c.getColumnIndex("StepInfo")));
				
				
				myDrafts.add(draft);

				c.moveToNext();
			}
			
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
		return myDrafts;
	}
	
	/**
	 * Rewrites recipe and steps only; files, State and progress are unchanged, so the row stays in
	 * its draft list.
	 */
	public static void updateMyRecipeDraf(String id, Recipe recipeInfo,List<Step> stepInfo) {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
			
		
				String rInfo = new Gson().toJson(recipeInfo);
				String sInfo = new Gson().toJson(stepInfo);
				String updateSQL = "update " + Table_Name_UploadRecipe
						+ " set RecipeInfo ='" + sqlText(rInfo) + "' ,StepInfo ='" + sqlText(sInfo) + "' where _id ='"+sqlText(id)+"' and UserId = '"+sqlText(GlobalVarUtil.USERINFO.id)+"'";
				dbHelper.execSQL(updateSQL);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * True if the current user has any draft with this _id, whatever its Type or State.
	 */
	public static boolean isHaveDraft(String id){

		boolean isHave = false;
		DBHelper dbHelper = null;
		try {


			// 执行查询操作
			String sql = "select * from " + Table_Name_MyDraft +" where UserId ='"+sqlText(GlobalVarUtil.USERINFO.id)+"' and _id='"+sqlText(id)+"'";


			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			Cursor c = dbHelper.select(sql);
			c.moveToFirst();
			while (!c.isAfterLast()) {
				isHave = true;

				c.moveToNext();
			}

			
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
		return isHave;
	}
	
	/**
	 * Unlike the list readers this selects States 2 and 3, then keeps only rows whose stored
	 * RefData id equals refDataId; each match becomes a MyNote with its State and the Content
	 * parsed as Note.
	 */
	public static List<MyNote> getNotetDraft(int type,String refDataId){

		List<MyNote> myNotes = new ArrayList<MyNote>();
		DBHelper dbHelper = null;
		try {


			// 执行查询操作
			String sql = "select * from " + Table_Name_MyDraft +" where UserId ='"+sqlText(GlobalVarUtil.USERINFO.id)+"' and State in (2,3) and Type ="+type;


			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();

			Cursor c = dbHelper.select(sql);
			c.moveToFirst();
			while (!c.isAfterLast()) {
				
				String refDataString = c.getString(c.getColumnIndex("RefData"));
				if(!StringUtil.isEmail(refDataString)){		
					RefData refData = new Gson().fromJson(refDataString, RefData.class);
					// A stored RefData serialized from null parses back to null, and such a
					// row is skipped.
					if(refData != null && refData.id.equals(refDataId)){
						MyNote myNote = new MyNote();
						myNote.setId(c.getString(c.getColumnIndex("_id")));
						myNote.setState(c.getInt(c.getColumnIndex("State")));
						
						Note note = new Gson().fromJson(c.getString(c.getColumnIndex("Content")), Note.class);
						myNote.setNote(note);
												
						myNotes.add(myNote);
					}
				}
				
				c.moveToNext();
			}
			
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
		return myNotes;
	}
	
	
	
	/**
	 * Builds the myDraft row: user id from GlobalVarUtil, caller's _id, Type and State, and Gson
	 * JSON for the content object and the RefData.
	 */
	public static ContentValues saveMyDraftInfo(String id,int type,Object object,RefData refDate,int state) {
		ContentValues value = new ContentValues();

		value.put("UserId", GlobalVarUtil.USERINFO.id);
		value.put("_id", id);
		value.put("Type", type);
		value.put("State", state);
		
		String content = new Gson().toJson(object);
		value.put("Content", content);	
		
		// Gson writes a null refDate as the text null, and readers that parse that text get a null
		// RefData back.
		String refData = new Gson().toJson(refDate);
		value.put("RefData", refData);
		
		return value;
	}
	
	/**
	 * Not limited to one user: every State 1 recipe in the table moves to State 2, the same code
	 * UploadFailed(id) sets for a single row.
	 */
	public static void UploadFailed() {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
				String updateSQL = "update " + Table_Name_UploadRecipe
						+ " set State= 2 where State = 1";
				dbHelper.execSQL(updateSQL);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
	/**
	 * Moves every draft in State 2 to State 3 for all users; getNotetDraft still finds them
	 * afterwards, since it reads both States.
	 */
	public static void updateMraftState() {

		DBHelper dbHelper = null;
		try {

			dbHelper = new DBHelper(ApplicationUtil.myContext);
			dbHelper.open();
				String updateSQL = "update " + Table_Name_MyDraft
						+ " set State= 3 where State = 2";
				dbHelper.execSQL(updateSQL);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (dbHelper != null) {
				dbHelper.closeDb();
			}
		}
	}
	
}
