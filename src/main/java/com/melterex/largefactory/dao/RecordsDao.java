/*
 * Keeps search history strings in the records table of the database opened through TempDbHelper:
 * it can add, list, delete by name, and check whether an entry exists. addRecords always inserts,
 * so isExitRecords is the way to tell whether a name is already stored.
 */
package com.melterex.largefactory.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class RecordsDao {
	private TempDbHelper dbHelper;

	public RecordsDao(Context context) {
		this.dbHelper = new TempDbHelper(context);
	}

	/**
	 * 添加搜索内容
	 * 
	 * @param name
	 */
	public void addRecords(String name) {
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("name", name);
		// Each call inserts a new row, so the same name can appear several times.
		db.insert("records", null, cv);
		db.close();
	}

	/**
	 * 查询搜索记录
	 * 
	 * @return list<String> 返回list集合
	 */
	public List<String> findRecords() {
		SQLiteDatabase db = this.dbHelper.getReadableDatabase();
		List<String> list = new ArrayList<>();
		// There is no ORDER BY, so the list follows SQLite's row order rather than a defined sort,
		// and duplicates appear once per row.
		Cursor cursor = db.rawQuery("select * from records", null);
		while (cursor.moveToNext()) {
			String barCode = cursor.getString(cursor.getColumnIndex("name"));
			list.add(barCode);
		}
		cursor.close();
		db.close();
		return list;
	}

	/**
	 * 删除搜索记录
	 * 
	 * @param list
	 */
	public void deleteRecords(List<String> list) {
		SQLiteDatabase db = this.dbHelper.getReadableDatabase();
		for (String name : list) {
			// Each name removes every row with exactly that text, so duplicates go together. An
			// empty list deletes nothing.
			db.delete("records", "name = ?", new String[] { name });
		}
		db.close();
	}

	/**
	 * 查询数据库中是否存在该条搜索记录
	 * 
	 * @param records
	 * @return boolean
	 */
	public boolean isExitRecords(String records) {
		SQLiteDatabase db = this.dbHelper.getReadableDatabase();
		Cursor c = db.rawQuery("select * from records", null);

		boolean result = false;
		// Compares every row in Java with a case-sensitive equals and stops at the first exact
		// match. For example, "Shoes" does not match "shoes".
		while (c.moveToNext()) {
			String barCode = c.getString(c.getColumnIndex("name"));
			if (barCode.equals(records)) {
				result = true;
				break;
			}
		}
		c.close();

		return result;
	}

	
}
