/*
 * Builds a vertical list of text rows, one per second-level category, each with a click listener
 * that holds its category.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melterex.largefactory.shop.bean.ShopCategoryTwo;

import java.util.List;

/**
 * 店铺的二级分类, 一行一个; 点击打开该分类的搜索结果
 */
public class CatalogueLayout extends LinearLayout {
	Context context;

	public CatalogueLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOrientation(VERTICAL);
	}

	public void setCategories(List<ShopCategoryTwo> categories) {
		// Earlier rows are dropped, so a new list replaces the old one rather than extending it.
		removeAllViews();
		// 10dp converted to pixels for the current screen, for example 30px at density 3, applied
		// on all four sides.
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
		for (ShopCategoryTwo category : categories) {
			TextView item = new TextView(context);
			item.setText(category.getCate_name());
			item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			item.setTextColor(0xff333333);
			item.setPadding(padding, padding, padding, padding);
			item.setOnClickListener(new CategoryClickListener(this, category));
			addView(item);
		}
	}
}
