package com.melterex.largefactory.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.melterex.largefactory.userbean.Users;

import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class LoginDao {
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
		// The password goes through hashPassword, so the pwd column holds the salt:hash text
		// rather than the value passed in.
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		ContentValues cValues = new ContentValues();
		cValues.put("mobile", mobile);
		cValues.put("pwd", hashPassword(pwd));
		cValues.put("userId", userId);
		cValues.put("userGrand", userGrand);
		cValues.put("email", email);
		cValues.put("userIcon", userIcon);
		cValues.put("userName", userName);
		cValues.put("buyer_state", buyer_state);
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
		// Changes every row whose userId equals the given id; if none matches, nothing is written
		// and no error is raised.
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
		cValues.put("pwd", hashPassword(pwd));
		db.update("loginAndRegister", cValues, "userId=?", new String[] { String.valueOf(userId) });
		db.close();
	}

	/**
	 * The stored form of a password: a random salt and the password's PBKDF2 hash, in Base64,
	 * joined by ":". The password itself is never stored.
	 */
	private static String hashPassword(String pwd) {
		byte[] salt = new byte[16];
		new SecureRandom().nextBytes(salt);
		// A new random salt is drawn on each call, so hashing the same password twice gives
		// different strings; stored values can only be checked through isPassword, never by direct
		// equality. Example: 16 salt bytes give 24 Base64 characters, plus the colon, plus 44
		// characters for the 32-byte key, 69 in all.
		return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + hash(pwd, salt);
	}

	/**
	 * Whether pwd is the stored password. A value without a salt was stored in clear by an
	 * earlier version.
	 */
	public static boolean isPassword(String pwd, String stored) {
		// A null stored value has no colon and takes the plain equality branch.
		int colon = stored == null ? -1 : stored.indexOf(':');
		if (colon < 0) {
			return pwd.equals(stored);
		}
		// Standard Base64 never contains ':', so the first colon always splits salt from hash.
		byte[] salt = Base64.decode(stored.substring(0, colon), Base64.NO_WRAP);
		// Recomputes the hash with the stored salt and the same iteration count and key length,
		// then compares the Base64 texts.
		return hash(pwd, salt).equals(stored.substring(colon + 1));
	}

	private static String hash(String pwd, byte[] salt) {
		try {
			// 10000 iterations and a 256-bit key; changing either makes every stored hash fail to
			// match.
			PBEKeySpec spec = new PBEKeySpec(pwd.toCharArray(), salt, 10000, 256);
			byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
			return Base64.encodeToString(key, Base64.NO_WRAP);
		} catch (Exception e) {
			// Any failure of the key factory surfaces as an unchecked exception to the caller of
			// add, upPwd or isPassword.
			throw new IllegalStateException(e);
		}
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
		Cursor cursor = db.rawQuery("select * from loginAndRegister", null);
		// Each row overwrites the same Users object, so with several rows the result holds the
		// last row read; with an empty table it holds the defaults of a new Users.
		while (cursor.moveToNext()) {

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
		SQLiteDatabase db = this.dbHelper.getReadableDatabase();
		// All eight values are bound as strings and a row is removed only when every column equals
		// them; pwd is matched against the stored column text as given.
		db.delete("loginAndRegister",
				"mobile=? and pwd=? and userId=? and email=? and userGrand=? and userName=? and userIcon=? and buyer_state=?",
				new String[] { mobile, pwd, String.valueOf(userId), email, String.valueOf(userGrand), userName, userIcon,
						String.valueOf(buyer_state) });
		db.close();
	}
}
