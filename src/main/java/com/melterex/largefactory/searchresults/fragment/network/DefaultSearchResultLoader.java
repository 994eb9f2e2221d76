/*
 * Builds the query parameters for goods, shop and hot-word searches and sends each one as an HTTP
 * GET through AppCodeResponseListener. Every load first stores true under "isShow" with
 * AppPreferences. It then attaches a handler object that parses the JSON reply and reports to the
 * caller's DataCallback or MoreDatasCallback. Goods searches vary their parameters by a type code,
 * which must agree with the URL the caller built for that same type.
 */
package com.melterex.largefactory.searchresults.fragment.network;

import android.content.Context;

import com.melterex.largefactory.UtilsNomal.AppCodeResponseListener;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.UtilsNomal.CommonEumn;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class DefaultSearchResultLoader implements SearchDataSource {


    /**
     * Receives parsed shop lists and hot words. Because onSucess is generic, the receiver must
     * know which payload type arrives.
     */
    public interface DataCallback {
        public <T> void onSucess(T data);

        public void onFail(String msg);
    }

    /**
     * Same shape as DataCallback, but used for pages of goods results; SearchResultPresenterImpl
     * implements both.
     */
    public interface MoreDatasCallback {
        public <T> void onSucess(T data);

        public void onFail(String msg);
    }

    /**
     * The page, rows and sidx parameters are always sent, and the type code adds the filter
     * parameters. For example, type 10 with pageIndex 2, pageSize 20 and flu 7 sends page=2,
     * rows=20, sidx, catId=7 and sord.
     */
    @Override
    public void loadMoreDatas(String ApiUrl, Context context, int catid,
                              int pageIndex, int pageSize, String sord, String sidx, Object flu,
                              MoreDatasCallback callback, int type, int shopId) {
        AppPreferences.putIsShowValue(context, "isShow", true);
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new BasicNameValuePair("page", String.valueOf(pageIndex)));
        parameters.add(new BasicNameValuePair("rows", String.valueOf(pageSize)));
        parameters.add(new BasicNameValuePair("sidx", sidx));
        // Types 10 to 13 match the URLs chosen in SearchResultPresenterImpl.buildUrl; any other
        // type sends only page, rows and sidx.
        switch (type) {
            case 10:
                // String.valueOf on a null flu yields the text "null", so types 10 and 12 expect a
                // non-null flu.
                parameters.add(new BasicNameValuePair("catId", String.valueOf(flu)));
                parameters.add(new BasicNameValuePair("sord", sord));
                break;
            case 11:
                // The comparison uses ==, which compares references, so sord is sent only when
                // sidx is the very String instance returned by getSidx. Otherwise an empty sord
                // goes out.
                if (sidx == CommonEumn.GoodsSIDX.PRICE.getSidx()
                        || sidx == CommonEumn.GoodsSIDX.SALE.getSidx()) {// 根据价格，销量排列
                    parameters.add(new BasicNameValuePair("sord", sord));
                } else {
                    parameters.add(new BasicNameValuePair("sord", ""));
                }
                // A null or empty flu sends keywords with a null value instead of leaving the
                // parameter out; any other flu is sent as its String.valueOf text.
                if (flu == null || flu.equals("")) {
                    parameters.add(new BasicNameValuePair("keywords",
                            null));
                } else {
                    parameters.add(new BasicNameValuePair("keywords",
                            String.valueOf(flu)));
                }
                break;
            // Type 12 sends the category as cateId, while type 10 sends it as catId.
            case 12:
                parameters.add(new BasicNameValuePair("sord", sord));
                parameters.add(new BasicNameValuePair("cateId", String.valueOf(flu)));
                break;
            // Type 13 is the only type that also sends shopId; goodsSn follows the same
            // null-or-empty rule as keywords.
            case 13:
                parameters.add(new BasicNameValuePair("sord", sord));
                if (flu == null || flu.equals("")) {
                    parameters.add(new BasicNameValuePair("goodsSn",
                            null));
                } else {
                    parameters.add(new BasicNameValuePair("goodsSn",
                            String.valueOf(flu)));
                }
                parameters.add(new BasicNameValuePair("shopId", String.valueOf(shopId)));
                break;

        }

        // The handler keeps the caller's callback and the context; the context is used to turn
        // errors into messages.
        AppCodeResponseListener l = new AppCodeResponseListener(context);
        l.setNetWokerCallback(new SearchResultCallback(this, callback, context));
        l.doHttpGet(ApiUrl, parameters);
    }


    @Override
    public void loadShopDatas(Context context, int pageIndex, int pageSize,
                              String sidx, String sord, String searchShopName, String url,
                              DataCallback callback) {
        AppPreferences.putIsShowValue(context, "isShow", true);
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new BasicNameValuePair("page", String.valueOf(pageIndex)));
        parameters.add(new BasicNameValuePair("rows", String.valueOf(pageSize)));
        // Whatever sidx the caller passes, the parameter goes out as an empty string.
        parameters.add(new BasicNameValuePair("sidx", ""));//暂时不开放排序
        parameters.add(new BasicNameValuePair("sord", sord));
        // A null shop name sends shopName with a null value, while an empty name is sent as is.
        if (searchShopName == null) {
            parameters.add(new BasicNameValuePair("shopName", null));
        } else {
            parameters.add(new BasicNameValuePair("shopName",
                    searchShopName));
        }

        AppCodeResponseListener l = new AppCodeResponseListener(context);
        l.setNetWokerCallback(new ShopListCallback(this, callback));
        l.doHttpGet(url, parameters);
    }

    /**
     * No parameters are added for hot words; the url, already carrying its query, is passed to the
     * single-argument doHttpGet.
     */
    @Override
    public void loadHotWords(Context context, String url, DataCallback callback) {
        AppPreferences.putIsShowValue(context, "isShow", true);
        AppCodeResponseListener l = new AppCodeResponseListener(context);
        l.setNetWokerCallback(new HotWordsCallback(this, callback, context));
        l.doHttpGet(url);
    }

}
