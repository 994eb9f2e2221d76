/*
 * Captures List<GoodsPrice> as a Gson type, so fromJson returns typed elements.
 */
package com.melterex.largefactory.UtilsNomal;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.bean.GoodsPrice;

import java.util.List;

public final class GoodsPriceListTypeToken extends TypeToken<List<GoodsPrice>> {
}
