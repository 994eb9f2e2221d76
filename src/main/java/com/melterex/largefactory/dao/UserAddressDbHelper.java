/*
 * Opens SaveUserAddress.db at version 1 and creates the saveUserAddress table the first time;
 * UserAddressDao reads and writes every column defined here.
 */
package com.melterex.largefactory.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserAddressDbHelper extends SQLiteOpenHelper {

	public UserAddressDbHelper(Context context) {
		super(context, "SaveUserAddress.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Names must match the keys UserAddressDao uses in ContentValues and getColumnIndex. The
		// varchar lengths are not enforced by SQLite, and mobile's text type decides how the Long
		// is stored.
		db.execSQL("create table saveUserAddress ("
						+ "_id integer primary key autoincrement,"
						+ "addId integer,"
						+ "provinceName varchar(20),"
						+ "cityName varchar(20)," 
						+ "countryName varchar(20),"
						+ "address varchar(20)," 
						+ "province integer,"
						+ "city integer," 
						+ "country integer,"
						+ "zipcode varchar(20)," 
						+ "consignee varchar(20)," 
						+ "mobile varchar(20),"
						+ "isDefault integer" 
						+ ")");
	}

	/**
	 * Runs only when the constructor's version is raised, so editing onCreate alone never changes
	 * databases that already exist.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
