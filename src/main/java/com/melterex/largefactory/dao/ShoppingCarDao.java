/*
 * Holds a ShoppingCarDbHelper, built from the given Context, for cart storage in the shoppingCar
 * table.
 */
package com.melterex.largefactory.dao;

import android.content.Context;

import com.melterex.largefactory.fragment.bean.GroupInfo;

public class ShoppingCarDao {
    private ShoppingCarDbHelper dbHelper;
    
    public ShoppingCarDao(Context context){
    	this.dbHelper=new ShoppingCarDbHelper(context);
    }    
    
    public void addShoppingData(GroupInfo groupInfo){
    }
}
