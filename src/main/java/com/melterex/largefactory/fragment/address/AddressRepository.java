/*
 * Implements AddressApi by building request parameters, attaching a per-request DataCallback and
 * sending the request through a new AppCodeResponseListener. The list fetch is a GET with string
 * pairs. The selection, delete and save calls are POSTs with a map, and each of them first sets
 * the isShow preference to true. Before a response callback calls the caller's AddressCallback, it
 * writes resultCode on this repository, so the code the caller sees names the request kind: 50 for
 * the list, 51 for selection, 52 for delete, 53 for update and 56 for add.
 */
package com.melterex.largefactory.fragment.address;

import android.content.Context;

import com.melterex.largefactory.UtilsNomal.AppCodeResponseListener;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.userbean.UserAddressInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class AddressRepository implements AddressApi {
    /**
     * Receives outcomes from the response callbacks. Because onSucess is generic, the runtime type
     * of data depends on which request answered: a JSON string for the list, AddressCommonData for
     * an add, and UserCommon otherwise.
     */
    public interface AddressCallback {
        <T> void onSucess(T data, int resultCode);

        void onFailure(Exception e, String errorMsg);
    }

    /**
     * Package-private. Every address response callback writes it just before calling onSucess, so
     * it holds only the most recently written code.
     */
    int resultCode;

    @Override
    public void getUserAddress(Context context, String url, int userId, int page, int rows,
                               final AddressCallback addressCallback) {
        // GET parameters are strings, so page, rows and userId are converted with String.valueOf.
        // For example, page 2 and rows 10 are sent as "2" and "10".
        List<NameValuePair> mParam = new ArrayList<>();
        mParam.add(new BasicNameValuePair("page", String.valueOf(page)));
        mParam.add(new BasicNameValuePair("rows", String.valueOf(rows)));
        mParam.add(new BasicNameValuePair("userId", String.valueOf(userId)));
        AppCodeResponseListener listener = new AppCodeResponseListener(context);
        // A new listener is created for each call, so each request carries its own response
        // handler.
        listener.setNetWokerCallback(new AddressListCallback(this, addressCallback, context));
        listener.doHttpGet(url, mParam);
    }

    @Override
    public void changeSelectedAddress(Context context, int userId, int addressId, String url,
                                      final AddressCallback addressCallback) {
        // The isShow preference is set before the request here, but not in getUserAddress.
        AppPreferences.putIsShowValue(context, "isShow", true);
        //网络请求的参数
        Map<String, Object> paramsValue = new HashMap<>();
        paramsValue.put("user_id", userId);
        paramsValue.put("ua_id", addressId);
        AppCodeResponseListener listener = new AppCodeResponseListener(context);
        listener.setNetWokerCallback(new DefaultAddressCallback(this, addressCallback, context));
        listener.doHttpPost(url, paramsValue);
    }

    @Override
    public void deleteAddress(Context context, int userId, String aId, String url,
                              AddressCallback addressCallback) {
        AppPreferences.putIsShowValue(context, "isShow", true);
        //网络请求的参数
        Map<String, Object> paramsValue = new HashMap<>();
        paramsValue.put("user_id", userId);
        // aId is passed through as a string under ids, unlike the int identifiers used in the
        // other calls.
        paramsValue.put("ids", aId);
        AppCodeResponseListener listener = new AppCodeResponseListener(context);
        listener.setNetWokerCallback(new DeleteAddressCallback(this, addressCallback, context));
        listener.doHttpPost(url, paramsValue);
    }

    @Override
    public void uoLoadAddress(Context context, String url, int userId, AddressCallback callback,
                              UserAddressInfo userAddressInfo, int type) {
        AppPreferences.putIsShowValue(context, "isShow", true);
        //网络请求的参数
        Map<String, Object> paramsValue = new HashMap<>();
        paramsValue.put("ua_user_id", userId);
        paramsValue.put("ua_province_name", userAddressInfo.getUa_province_name());
        paramsValue.put("ua_city_name", userAddressInfo.getUa_city_name());
        paramsValue.put("ua_country_name", userAddressInfo.getUa_country_name());
        paramsValue.put("ua_province", userAddressInfo.getUa_province());
        paramsValue.put("ua_city", userAddressInfo.getUa_city());
        paramsValue.put("ua_country", userAddressInfo.getUa_country());
        paramsValue.put("ua_address", userAddressInfo.getUa_address());
        paramsValue.put("ua_zipcode", userAddressInfo.getUa_zipcode());
        paramsValue.put("ua_consignee", userAddressInfo.getUa_consignee());
        paramsValue.put("ua_mobile", userAddressInfo.getUa_mobile());
        // Both type codes come from CommonEumn.AddressType. A type that matches neither code still
        // sends the shared fields, but without ua_is_default or ua_id.
        int updateType = CommonEumn.AddressType.Updata.getType();
        int addType = CommonEumn.AddressType.Add.getType();
        // An add sends ua_is_default without ua_id. An update sends ua_id from userAddressInfo as
        // well.
        if (type == addType) {
            paramsValue.put("ua_is_default", userAddressInfo.getUa_is_default());
        } else if (type == updateType) {
            paramsValue.put("ua_id", userAddressInfo.getUa_id());
            paramsValue.put("ua_is_default", userAddressInfo.getUa_is_default());
        }
        AppCodeResponseListener mResponseListener = new AppCodeResponseListener(context);
        // The save callback receives type and both type codes, so it can parse the reply as
        // AddressCommon for an add or as UserCommon for an update.
        mResponseListener.setNetWokerCallback(new SaveAddressCallback(this, type,
                addType, callback, context, updateType));
        mResponseListener.doHttpPost(url, paramsValue);
    }

}
