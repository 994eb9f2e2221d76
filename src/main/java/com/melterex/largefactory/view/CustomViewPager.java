/*
 * A plain ViewPager subclass that adds no behaviour; it only passes the context and attributes on.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 收藏和商品详情页的分页
 */
public class CustomViewPager extends ViewPager {

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
