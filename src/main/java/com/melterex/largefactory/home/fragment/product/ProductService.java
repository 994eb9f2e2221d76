package com.melterex.largefactory.home.fragment.product;

import android.content.Context;

/**
 * 产品商品的请求
 *
 */
public interface ProductService {
	/***
	 * 
	 * @param context
	 * @param requearCode
	 * @param pageIndex
	 * @param typeId
	 *            <br>
	 *            <li>1表示新品
	 *            <br>
	 *            <li>2表示促销
	 *            <br>
	 *            <li>3表示品牌
	 */
	public void getProduct(Context context, int requearCode, int typeId,
			int pageIndex);
}
