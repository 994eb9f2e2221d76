/*
 * Receives a loaded list of goods charges, or a failure message with its exception.
 */
package com.melterex.largefactory.commodity.fragment.callback;

import com.melterex.largefactory.Goods.bean.GoodsCharge;

import java.util.List;

public interface GoodsChargeLoadCallback{
	 void loadView(List<GoodsCharge> charges);
	 void onFial(String r ,Exception e);
	}
