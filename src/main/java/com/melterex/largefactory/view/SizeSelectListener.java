/*
 * Mirrors the color selection for taps on a size in the goods popup. State 0 deselects the size,
 * resets the sizes, rechecks colors against the kept color or none, clears saved size data and
 * refreshes the price. State 1 selects it and rechecks colors, through a helper when a color is
 * chosen or otherwise by the stock of every SKU with this size. Unlike the color side, it does not
 * touch the product image.
 */
package com.melterex.largefactory.view;

import android.text.TextUtils;

import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.UtilsNomal.Utils_Nomal;
import com.melterex.largefactory.adapter.CommodityBeanAdapter;
import com.melterex.largefactory.commodity.fragment.bean.Bean;
import com.melterex.largefactory.commodity.fragment.bean.GoodsParamsSKU;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

class SizeSelectListener implements CommodityBeanAdapter.ItemClickListener {
    final GoodsPopupWindow host;

    SizeSelectListener(GoodsPopupWindow popup) {
        this.host = popup;
    }

    public void onItemClick(Bean bean, int position) {
        host.selectedSizeName = bean.getName();
        AppPreferences.putGoodsSize(host.activity, "sizeName", host.selectedSizeName);
        // The bean id is compared with the size part of each spec string.
        host.sizeId = bean.getId();
        int states = bean.getStates();
        switch (states) {
            case 0:
                host.sizeBeans = Utils_Nomal.clearAdapterStates(host.sizeBeans, host.selectedSizeName);
                host.sizeAdapter.notifyDataSetChanged();
                // Blanking the name after the reset makes the color listener treat no size as
                // chosen.
                host.selectedSizeName = "";
                if (!TextUtils.isEmpty(host.selectedColorName)) {
                    // The kept color's id is passed when a color name is set, and -1 otherwise.
                    host.colorBeans = Utils_Nomal.changeSizeStatusByCancleColor(host.colorBeans, host.colorId);
                    host.colorAdapter.notifyDataSetChanged();
                } else {
                    host.colorBeans = Utils_Nomal.changeSizeStatusByCancleColor(host.colorBeans, -1);
                    host.colorAdapter.notifyDataSetChanged();
                }
                AppPreferences.clearSizeDatas(host.activity);
                AppPreferences.clearSize(host.activity);
                host.refreshPrice();
                break;
            case 1:
                host.sizeBeans = Utils_Nomal.updateAdapterStates(host.sizeBeans, 0, position);
                host.sizeAdapter.notifyDataSetChanged();
                // The size id is saved under "size", the key add-to-cart reads when the popup's
                // size id is null.
                AppPreferences.putGoodsSizeValue(host.activity, "size", String.valueOf(host.sizeId));

                // With a color already chosen, the helper rebuilds the color states for this size,
                // saved product data is cleared and getState is called.
                if (!TextUtils.isEmpty(host.selectedColorName)) {
                    host.colorBeans = Utils_Nomal.changeColorBySize(host.colorBeans, host.colorId, host.skuList, host.sizeId);
                    host.colorAdapter.notifyDataSetChanged();
                    AppPreferences.clearProSnDatas(host.activity);
                    host.getState();
                } else {
                    // Nulling the color id sends add-to-cart back to the saved values. Each SKU
                    // whose second spec number equals this size then marks its color 2 at zero or
                    // negative stock and 1 otherwise, so "3-7" with size 7 updates color 3.
                    host.selectedColorId = null;
                    for (int i = 0; i < host.skuList.size(); i++) {
                        GoodsParamsSKU goodsParamsSKU = host.skuList.get(i);
                        String proSpecValueList = goodsParamsSKU.getPro_spec_valuelist();
                        Scanner scanner = new Scanner(proSpecValueList);
                        scanner.useDelimiter("-");
                        List<Integer> list = new ArrayList<Integer>();
                        while (scanner.hasNext()) {
                            String temp = scanner.next();
                            list.add(Integer.valueOf(Integer.valueOf(temp)));
                        }
                        int temp_sizeIdValue = list.get(1);
                        if (host.sizeId == temp_sizeIdValue) {
                            int temp_colorIdValue = list.get(0);
                            int stock = goodsParamsSKU.getPro_stock();
                            if (stock <= 0) {
                                host.colorBeans = Utils_Nomal.getChangeStatues(host.colorBeans, 2, temp_colorIdValue);
                                host.colorAdapter.notifyDataSetChanged();
                            } else {
                                host.colorBeans = Utils_Nomal.getChangeStatues(host.colorBeans, 1, temp_colorIdValue);
                                host.colorAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    AppPreferences.clearColorDatas(host.activity);
                    host.refreshPrice();
                }
                break;
        }
    }
}
