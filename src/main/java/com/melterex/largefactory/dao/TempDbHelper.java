/*
 * Opens temp.db at version 1 and creates the records table, with an autoincrement id and a name
 * column, which RecordsDao uses for search history.
 */
package com.melterex.largefactory.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TempDbHelper extends SQLiteOpenHelper {
	/**
	 * These static values feed the constructor. Raising version is what makes onUpgrade run on
	 * existing databases.
	 */
	private static String name = "temp.db";
	private static Integer version = 1;
	
	public TempDbHelper(Context context) {
		super(context, name, null, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// name is the only data column, and it is what RecordsDao's queries and deletes match on.
		db.execSQL("create table records(" + "id integer primary key autoincrement," + "name varchar(200)" + ")");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
