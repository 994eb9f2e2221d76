/*
 * Opens LoginAndRegister.db at schema version 1 and creates the loginAndRegister table, whose
 * columns LoginDao reads and writes by name.
 */
package com.melterex.largefactory.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LoginDbHelper extends SQLiteOpenHelper {

	public LoginDbHelper(Context context) {
		super(context, "LoginAndRegister.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The separate "," piece after userGrand keeps the column list valid; dropping it would
		// merge two column definitions. Column names here must match the keys LoginDao uses.
		db.execSQL("create table loginAndRegister (" + "_id integer primary key autoincrement," + "mobile varchar(20),"
				+ "pwd varchar(20)," + "userId integer," + "email varchar(100)," + "userGrand Integer"
				+ "," + "userName varchar(20)," + "userIcon varchar(20),"
				+ "buyer_state Integer" + ")");
	}

	/**
	 * onCreate runs only for a new file, so a column added there reaches existing databases only
	 * if the version is raised and this method changes the table.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
