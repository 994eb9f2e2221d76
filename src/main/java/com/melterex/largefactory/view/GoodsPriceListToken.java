/*
 * Captures the generic List<GoodsPriceAccount> type so that Gson can parse the grade price list in
 * GoodsPopupWindow.getState.
 */
package com.melterex.largefactory.view;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.bean.GoodsPriceAccount;

import java.util.List;

class GoodsPriceListToken extends TypeToken<List<GoodsPriceAccount>> {
    final GoodsPopupWindow popup;
    GoodsPriceListToken(GoodsPopupWindow popup) {
        this.popup = popup;
    }
}
