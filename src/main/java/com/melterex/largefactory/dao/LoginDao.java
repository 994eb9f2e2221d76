/*
 * Stores and reads the signed-in account in the loginAndRegister table of the database opened
 * through LoginDbHelper. Each method opens the database, performs one insert, update, query or
 * delete, and closes it again, so no connection is held between calls. Updates select rows by
 * userId, while deletion needs every stored column to match. findLoginUser folds all rows into a
 * single Users object.
 */
package com.melterex.largefactory.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melterex.largefactory.userbean.Users;

public class LoginDao {
	/**
	 * One helper per DAO instance; every method takes a database from it and closes that database
	 * before returning.
	 */
	private LoginDbHelper dbHelper;

	public LoginDao(Context context) {
		this.dbHelper = new LoginDbHelper(context);
	}

	/**
	 * 添加登录信息
	 * 
	 * @param mobile
	 *            电话号码
	 * @param pwd
	 *            密码
	 * @param userId
	 *            用户Id
	 * @param email
	 *            邮箱
	 * @param userGrand
	 *            身份
	 * @param userName
	 *            用户名
	 * @param userIcon
	 *            用户头像
	 * @param buyer_state 
	 */
	public void add(String mobile, String pwd, int userId, String email, int userGrand,
			String userName, String userIcon, int buyer_state) {
		// Every call inserts a new row and does not check for an existing userId, so repeated
		// calls leave several rows; findLoginUser then keeps whichever row it reads last.
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		ContentValues cValues = new ContentValues();
		cValues.put("mobile", mobile);
		cValues.put("pwd", pwd);
		cValues.put("userId", userId);
		cValues.put("userGrand", userGrand);
		cValues.put("email", email);
		cValues.put("userIcon", userIcon);
		cValues.put("userName", userName);
		cValues.put("buyer_state", buyer_state);
		// SQLiteDatabase.insert returns -1 on failure, and that return value is not read here.
		db.insert("loginAndRegister", null, cValues);
		db.close();
	}

	/**
	 * 更新邮箱
	 * 
	 * @param email
	 *            邮箱
	 * @param userId
	 *            用户Id
	 */
	public void upData(String email, int userId) {
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		ContentValues cValues = new ContentValues();
		cValues.put("email", email);
		// Only rows whose userId equals the argument change. The int is bound as its decimal
		// string, for example 42 as "42", and an unknown id updates no rows.
		db.update("loginAndRegister", cValues, "userId=?", new String[] { String.valueOf(userId) });
		db.close();
	}

	/**
	 * 添加用户名
	 * 
	 * @param userName
	 * @param userId
	 */
	public void bindUserName(String userName, int userId) {
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		ContentValues cValues = new ContentValues();
		cValues.put("userName", userName);
		// Same userId match as upData; only the userName column is overwritten, and the other
		// columns stay as stored.
		db.update("loginAndRegister", cValues, "userId=?", new String[] { String.valueOf(userId) });
		db.close();
	}

	/**
	 * 更新头像
	 * 
	 * @param userIcon
	 * @param userId
	 */
	public void bindHead(String userIcon, int userId) {
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		ContentValues cValues = new ContentValues();
		cValues.put("userIcon", userIcon);
		// The icon goes into a varchar(20) column. SQLite does not enforce that length, so a
		// longer string is kept whole.
		db.update("loginAndRegister", cValues, "userId=?", new String[] { String.valueOf(userId) });
		db.close();
	}

	/**
	 * 更新密码
	 * 
	 * @param pwd
	 * @param userId
	 */
	public void upPwd(String pwd, int userId) {
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		ContentValues cValues = new ContentValues();
		cValues.put("pwd", pwd);
		// Replaces the stored pwd for that userId and touches no other column.
		db.update("loginAndRegister", cValues, "userId=?", new String[] { String.valueOf(userId) });
		db.close();
	}

	/**
	 * 更新手机号码
	 * 
	 * @param mobile
	 * @param userId
	 */
	public void upMobile(String mobile, int userId) {
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		ContentValues cValues = new ContentValues();
		cValues.put("mobile", mobile);
		// Replaces the mobile for every row with that userId; with duplicate rows for one user,
		// all of them change.
		db.update("loginAndRegister", cValues, "userId=?", new String[] { String.valueOf(userId) });
		db.close();
	}

	/**
	 * 查询用户登录
	 * 
	 * 
	 * @return
	 */
	public Users findLoginUser() {
		SQLiteDatabase db = this.dbHelper.getReadableDatabase();
		Users users = new Users();
		// Each row overwrites the same Users object, so with several rows the last one the query
		// returns wins. With no rows, a Users with default field values comes back rather than
		// null.
		Cursor cursor = db.rawQuery("select * from loginAndRegister", null);
		while (cursor.moveToNext()) {

			// Columns are looked up by name, so the column order that select * returns does not
			// matter.
			int userId = cursor.getInt(cursor.getColumnIndex("userId"));
			String pwd = cursor.getString(cursor.getColumnIndex("pwd"));
			String mobile = cursor.getString(cursor.getColumnIndex("mobile"));
			String email = cursor.getString(cursor.getColumnIndex("email"));
			int userGrand = cursor.getInt(cursor.getColumnIndex("userGrand"));
			String userIcon = cursor.getString(cursor.getColumnIndex("userIcon"));
			String userName = cursor.getString(cursor.getColumnIndex("userName"));
			int buyer_state = cursor.getInt(cursor.getColumnIndex("buyer_state"));

			users.setBuyer_state(buyer_state);
			users.setUserIcon(userIcon);
			users.setUserId(userId);
			users.setMobile(mobile);
			users.setEmail(email);
			users.setUserGrand(userGrand);
			users.setPwd(pwd);
			users.setUserName(userName);

		}

		cursor.close();
		db.close();
		return users;
	}

	/**
	 * 删除登录用户
	 * 
	 * @param mobile
	 * @param pwd
	 * @param userId
	 * @param email
	 * @param userGrand
	 * @param userName
	 * @param userIcon
	 * @param buyer_state
	 */
	public void deleteUser(String mobile, String pwd, int userId, String email, int userGrand, String userName,
			String userIcon, int buyer_state) {
		// A row is deleted only when all eight columns equal the arguments, with ints bound as
		// strings. A column holding NULL never matches "=?", so such a row is not removed.
		SQLiteDatabase db = this.dbHelper.getReadableDatabase();
		db.delete("loginAndRegister",
				"mobile=? and pwd=? and userId=? and email=? and userGrand=? and userName=? and userIcon=? and buyer_state=?",
				new String[] { mobile, pwd, String.valueOf(userId), email, String.valueOf(userGrand), userName, userIcon,
						String.valueOf(buyer_state) });
		db.close();
	}
}
