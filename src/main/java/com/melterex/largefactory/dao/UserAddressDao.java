/*
 * Saves, reads and deletes shipping addresses in the saveUserAddress table of the database opened
 * through UserAddressDbHelper. Each call opens the database, performs one operation and closes it.
 * getuserInfoes folds all rows into one UserInfoes and keeps the last row read. deleteAddress
 * removes a row only when every stored column matches its arguments.
 */
package com.melterex.largefactory.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.melterex.largefactory.userbean.UserInfoes;

public class UserAddressDao {
	/**
	 * One helper per DAO instance; each method takes its database from it and closes that database
	 * before returning.
	 */
	private UserAddressDbHelper dbHelper;
	public UserAddressDao(Context context){
		this.dbHelper=new UserAddressDbHelper(context);
	}
	
	/**
	 * 添加收货信息
	 * 
	 * @param addId
	 *            地址id
	 * @param provinceName
	 *            省名称
	 * @param cityName
	 *            市名称
	 * @param countryName
	 *            区县名称
	 * @param address
	 *            详细地址
	 * @param zipcode
	 *            邮编
	 * @param consignee
	 *            收货人
	 * @param mobile
	 *            电话号码
	 * @param isDefault
	 *            是否默认地址
	 */
	public void addAddress(int addId, String provinceName, String cityName,
			String countryName, String address, int province, int city,
			int country, String zipcode, String consignee, Long mobile,
			int isDefault) {
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		ContentValues cValues = new ContentValues();
		// mobile is a Long put into a varchar column, so SQLite's text affinity stores it as its
		// digit string, and getLong reads it back as a number. A null Long is stored as NULL.
		cValues.put("mobile", mobile);
		cValues.put("provinceName", provinceName);
		cValues.put("cityName", cityName);
		cValues.put("countryName", countryName);
		cValues.put("consignee", consignee);
		cValues.put("isDefault", isDefault);
		cValues.put("address",address);
		cValues.put("zipcode", zipcode);
		cValues.put("addId", addId);
		cValues.put("province", province);
		cValues.put("city", city);
		cValues.put("country", country);
		// Always inserts a new row, even when the same addId is already stored, and the insert's
		// return value is not checked.
		db.insert("saveUserAddress", null, cValues);
		Log.i("addId--->", addId+"");
		db.close();
	}
    
	
	/**
	 * 查询收货地址
	 * 
	 * 
	 * @return
	 */
	public UserInfoes getuserInfoes() {
		SQLiteDatabase db = this.dbHelper.getReadableDatabase();
		UserInfoes userInfoes =new UserInfoes();
		// There is no ORDER BY, and every row overwrites the same UserInfoes, so only the last row
		// read survives. An empty table gives a UserInfoes with default fields, not null.
		Cursor cursor = db.rawQuery("select * from saveUserAddress",null);
		while (cursor.moveToNext()) {
			int addId=cursor.getInt(cursor.getColumnIndex("addId"));
			int province=cursor.getInt(cursor.getColumnIndex("province"));
			int city=cursor.getInt(cursor.getColumnIndex("city"));
			int country=cursor.getInt(cursor.getColumnIndex("country"));
			int isDefault=cursor.getInt(cursor.getColumnIndex("isDefault"));
			String zipcode=cursor.getString(cursor.getColumnIndex("zipcode"));
			Long mobile=cursor.getLong(cursor.getColumnIndex("mobile"));
			String provinceName=cursor.getString(cursor.getColumnIndex("provinceName"));
			String cityName=cursor.getString(cursor.getColumnIndex("cityName"));
			String countryName=cursor.getString(cursor.getColumnIndex("countryName"));
			String consignee=cursor.getString(cursor.getColumnIndex("consignee"));
			String address=cursor.getString(cursor.getColumnIndex("address"));
			
			userInfoes.setAddId(addId);
			userInfoes.setAddress(address);
			userInfoes.setCityName(cityName);
			userInfoes.setConsignee(consignee);
			userInfoes.setCountryName(countryName);
			userInfoes.setMobile(mobile);
			userInfoes.setProvinceName(provinceName);
			userInfoes.setProvince(province);
			userInfoes.setCity(city);
			userInfoes.setCountry(country);
			userInfoes.setIsDefault(isDefault);
			userInfoes.setZipcode(zipcode);
		}
		
		cursor.close();
		db.close();
		return userInfoes;
	}
	
	/**
	 * The parameter order differs from addAddress: consignee comes second and mobile follows
	 * zipcode, so arguments copied in addAddress order land in the wrong columns.
	 */
	public void deleteAddress(int addId, String consignee, String provinceName,
			String cityName, String countryName, String address, int province,
			int city, int country, String zipcode, Long mobile, int isDefault){
		SQLiteDatabase db = this.dbHelper.getReadableDatabase();
				// Twelve values are bound as strings, so one changed field or a NULL column means
				// nothing is deleted. Ints bind as decimal text, for example province 11 as "11",
				// and SQLite applies the integer column's affinity before comparing, so they still
				// match.
				db.delete("saveUserAddress", "addId=? and consignee=? and provinceName=? and cityName=?and countryName=? and address=? and province=? and city=? and country=? and mobile=?and isDefault=? and zipcode=?", new String[]{String.valueOf(addId),consignee,provinceName,cityName,countryName,address,String.valueOf(province),String.valueOf(city),String.valueOf(country),String.valueOf(mobile),String.valueOf(isDefault),String.valueOf(zipcode)});
				Log.i("ffff", "ffff");
				db.close();
	}
}
