/*
 * Reacts to a tap on a color in the goods popup, keeping the size list, saved preferences, price
 * and product image in step. State 0 deselects the color: colors are reset, sizes rechecked, saved
 * color data cleared and the price refreshed. State 1 selects it and rechecks sizes, through a
 * helper when a size is already chosen or otherwise by each SKU's stock. The product image is then
 * reloaded from an SKU of that color.
 */
package com.melterex.largefactory.view;

import android.text.TextUtils;

import com.android.volley.toolbox.ImageLoader;
import com.umeng.soexample.application.JPushApplication;
import com.melterex.largefactory.R;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.UtilsNomal.Utils_Nomal;
import com.melterex.largefactory.adapter.CommodityBeanAdapter;
import com.melterex.largefactory.commodity.fragment.bean.Bean;
import com.melterex.largefactory.commodity.fragment.bean.GoodsParamsSKU;
import com.melterex.largefactory.utils.ApiUrls;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

class ColorSelectListener implements CommodityBeanAdapter.ItemClickListener {
    final GoodsPopupWindow host;

    ColorSelectListener(GoodsPopupWindow popup) {
        this.host = popup;
    }

    public void onItemClick(Bean bean, int position) {
        // The name and id are taken before the state is read, so even a deselected color leaves
        // its id in colorId, and the image step below still uses it.
        host.selectedColorName = bean.getName();
        AppPreferences.putGoodsColor(host.activity, "colorName", host.selectedColorName);
        host.colorId = bean.getId();
        int states = bean.getStates();
        // Any other state skips both branches and reaches only the image step.
        switch (states) {
            case 0:
                host.colorBeans = Utils_Nomal.clearAdapterStates(host.colorBeans, host.selectedColorName);
                host.colorAdapter.notifyDataSetChanged();
                // The name is blanked after it was used to reset the list, so the size listener
                // now sees no color as chosen.
                host.selectedColorName = "";
                if (!TextUtils.isEmpty(host.selectedSizeName)) {
                    host.sizeBeans = Utils_Nomal.changeSizeStatusByCancleColor(host.sizeBeans, host.sizeId);
                    host.sizeAdapter.notifyDataSetChanged();
                } else {
                    host.sizeBeans = Utils_Nomal.changeSizeStatusByCancleColor(host.sizeBeans, -1);
                    host.sizeAdapter.notifyDataSetChanged();
                }
                AppPreferences.clearColorDatas(host.activity);
                AppPreferences.clearColor(host.activity);
                host.refreshPrice();
                break;
            case 1:
                host.colorBeans = Utils_Nomal.updateAdapterStates(host.colorBeans, 0, position);
                AppPreferences.putGoodsColorValue(host.activity, "color", String.valueOf(host.colorId));
                host.colorAdapter.notifyDataSetChanged();
                // When a size is already chosen, the helper rebuilds the size states for this
                // color from the SKU list, saved product data is cleared and getState is called on
                // the popup.
                if (!TextUtils.isEmpty(host.selectedSizeName)) {
                    host.sizeBeans = Utils_Nomal.changeSizeByColor(host.sizeBeans, host.colorId, host.skuList, host.sizeId);
                    host.sizeAdapter.notifyDataSetChanged();
                    AppPreferences.clearProSnDatas(host.activity);
                    host.getState();
                } else {
                    // With no size chosen, the size id is nulled so add-to-cart falls back to the
                    // saved values. Each SKU of this color then marks its size 2 when stock is
                    // zero or less, and 1 otherwise.
                    host.selectedSizeId = null;
                    for (int i = 0; i < host.skuList.size(); i++) {
                        GoodsParamsSKU goodsParamsSKU = host.skuList.get(i);
                        String proSpecValueList = goodsParamsSKU.getPro_spec_valuelist();
                        // Each spec string holds hyphen-separated integers with the color id first
                        // and the size id second; "3-7" gives color 3 and size 7, and a part that
                        // is not a number throws.
                        Scanner scanner = new Scanner(proSpecValueList);
                        scanner.useDelimiter("-");
                        List<Integer> list = new ArrayList<Integer>();
                        while (scanner.hasNext()) {
                            String temp = scanner.next();
                            list.add(Integer.valueOf(Integer.valueOf(temp)));
                        }
                        int temp_colorIdValue = list.get(0);
                        int temp_sizeIdValue = list.get(1);
                        if (temp_colorIdValue == host.colorId) {
                            int stock = goodsParamsSKU.getPro_stock();
                            //判断库存是否是0
                            if (stock <= 0) {
                                host.sizeBeans = Utils_Nomal.getChangeStatues(host.sizeBeans, 2, temp_sizeIdValue);
                                host.sizeAdapter.notifyDataSetChanged();
                            } else {
                                host.sizeBeans = Utils_Nomal.getChangeStatues(host.sizeBeans, 1, temp_sizeIdValue);
                                host.sizeAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    AppPreferences.clearSizeDatas(host.activity);
                    host.refreshPrice();
                }
                break;
        }
        for (GoodsParamsSKU detailsSKU : host.skuList) {
            String pro_spec_valuelist = detailsSKU.getPro_spec_valuelist();
            String pro_img_small = detailsSKU.getPro_img_small();
            Scanner scanner = new Scanner(pro_spec_valuelist);
            scanner.useDelimiter("-");
            List<Integer> list = new ArrayList<Integer>();
            while (scanner.hasNext()) {
                String temp = scanner.next();
                list.add(Integer.valueOf(Integer.valueOf(temp)));
            }
            int temp_colorId = list.get(0);
            if (temp_colorId == host.colorId) {
                String img_small;
                // A null or empty small image falls back to the goods' main image, and both are
                // prefixed with the image base URL.
                if (pro_img_small != null && !pro_img_small.equals("")) {
                    img_small = ApiUrls.imgUrl + pro_img_small;
                } else {
                    img_small = ApiUrls.imgUrl + host.goodsDetails.getSg_goods_img();
                }
                ImageLoader temp_imageLoader = new ImageLoader(JPushApplication.getInstance().getRequestQueue(), new ImageCache());
                host.productImage.setDefaultImageResId(R.drawable.placeholder_goods1);
                host.productImage.setErrorImageResId(R.drawable.placeholder_goods1);
                host.productImage.setImageUrl(img_small, temp_imageLoader);
                // labelMap keeps the small image per color; once the color is already there the
                // loop stops, so on a later tap only the first matching SKU sets the image.
                boolean containsKey = host.labelMap.containsKey(temp_colorId);
                if (containsKey) {
                    break;
                }
                host.labelMap.put(temp_colorId, pro_img_small);
            }
        }
    }
}
