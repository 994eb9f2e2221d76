/*
 * Opens shoppingCar.db at schema version 1 and creates its single shoppingCar table the first time
 * the file is opened.
 */
package com.melterex.largefactory.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ShoppingCarDbHelper extends SQLiteOpenHelper {

	public ShoppingCarDbHelper(Context context) {
		super(context, "shoppingCar.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// _id autoincrements. The other columns are integer ids and flags plus goodsProSn as
		// varchar(30), and SQLite does not enforce that length.
		db.execSQL("create table shoppingCar (_id integer primary key autoincrement,userId integer,goodsId integer,shopId integer,goodsIsClick integer,goodsProSn varchar(30))");
	}

	/**
	 * Runs only when the version passed to the constructor rises above the stored one; at version
	 * 1 it is not called.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
