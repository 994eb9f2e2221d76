/*
 * Implements UserApi by turning each call into one HTTP request on a new AppCodeResponseListener.
 * Each operation has its own DataCallback, which parses the reply and calls the caller's
 * UserCallback. Seven calls send GET requests with string name-value pairs keyed userId or by
 * phone. The rest send POST requests with a map of Object values, so user_id is put as an int.
 * Every POST except getUserInformation and CheckPayIsSet first sets the isShow preference to true,
 * as do the order-count and verification-code GETs.
 */
package com.melterex.largefactory.fragment.callback;

import android.content.Context;
import android.util.Log;

import com.melterex.largefactory.UtilsNomal.AppCodeResponseListener;
import com.melterex.largefactory.UtilsNomal.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Holds no fields, so one instance can serve any number of calls; each call builds its own
 * listener and handler.
 */
public class UserRepository implements UserApi {

    /**
     * Callers receive results here, and the result type and the int code depend on which
     * DataCallback answered. For example, order counts arrive as a JSON string with 10, and
     * profile info arrives as a UInformation with 24.
     */
    public interface UserCallback {
        <T> void onSucess(T result, int resultCode);

        /**
         * Note the order: the message comes first and the exception second, the reverse of
         * AddressRepository.AddressCallback.onFailure.
         */
        void onFail(String errorMsg,Exception e);

    }

    @Override
    public void getUserOrder(Context context, int userId, String url, UserCallback callback) {
        // The order-count read sets isShow first, unlike the other GET reads keyed by user id.
        AppPreferences.putIsShowValue(context, "isShow", true);
        List<NameValuePair> params = new ArrayList<>();
        // GET requests carry the id as the camel-case string userId, while the POST calls below
        // use user_id.
        params.add(new BasicNameValuePair("userId", String.valueOf(userId)));
        AppCodeResponseListener responseListener = new AppCodeResponseListener(context);
        responseListener.setNetWokerCallback(new OrderAmountCallback(this, callback, context));
        responseListener.doHttpGet(url, params);
    }

    @Override
    public void getUserFollow(Context context, int userId, String url, UserCallback callback) {
        // The same single-userId GET as getUserOrder. It differs only in its handler,
        // GoodsFollowCallback, and in not touching isShow.
        List<NameValuePair> paramValue = new ArrayList<>();
        paramValue.add(new BasicNameValuePair("userId", String.valueOf(userId)));
        AppCodeResponseListener responseListener = new AppCodeResponseListener(context);
        responseListener.setNetWokerCallback(new GoodsFollowCallback(this, callback, context));
        responseListener.doHttpGet(url, paramValue);
    }

    @Override
    public void getUserAccount(Context context, int userId, String url, final UserCallback callback) {
        // The balance lookup follows the same single-userId GET pattern, and AccountMoneyCallback
        // handles the reply.
        List<NameValuePair> paramValue = new ArrayList<>();
        paramValue.add(new BasicNameValuePair("userId", String.valueOf(userId)));
        AppCodeResponseListener responseListener = new AppCodeResponseListener(context);
        responseListener.setNetWokerCallback(new AccountMoneyCallback(this, callback, context));
        responseListener.doHttpGet(url, paramValue);

    }

    @Override
    public void upLoad(Context context, int userId, String url, String bitmap, final UserCallback callback) {
        AppPreferences.putIsShowValue(context, "isShow", true);
        //网络请求的参数
        Map<String, Object> paramsValue = new HashMap<>();
        paramsValue.put("user_id", userId);
        // The bitmap argument is already a string and is sent unchanged as icon_url.
        paramsValue.put("icon_url", bitmap);
        AppCodeResponseListener responseListener = new AppCodeResponseListener(context);
        responseListener.setNetWokerCallback(new UserCommonCallback(this, callback, context));
        responseListener.doHttpPost(url, paramsValue);
    }

    @Override
    public void changePhoneNumber(Context context, int userId, String url, String mUserMobile,
                                  String editTextString, final UserCallback callback,
                                  String userMobile) {
        AppPreferences.putIsShowValue(context, "isShow", true);
        //网络请求的参数
        Map<String, Object> paramsValue = new HashMap<>();
        // mUserMobile is sent as user_mobile, editTextString as phonecode and userMobile as
        // old_mobile. Swapping the two mobile arguments swaps the new and old numbers in the
        // request.
        paramsValue.put("user_id", userId);
        paramsValue.put("phonecode", editTextString);
        paramsValue.put("user_mobile", mUserMobile);
        paramsValue.put("old_mobile", userMobile);
        AppCodeResponseListener responseListener = new AppCodeResponseListener(context);
        responseListener.setNetWokerCallback(new UserStatusCallback(this, callback, context));
        responseListener.doHttpPost(url, paramsValue);
    }


    @Override
    public void CheckPayMessage(Context context, int userId, String url,
                               final UserCallback callback,
                               String mUserMobile, String payPassword) {
        // Sends user_id, the verification code and the pay password, and UserSettingsCallback
        // handles the reply.
        AppPreferences.putIsShowValue(context, "isShow", true);
        //网络请求的参数
        Map<String, Object> paramsValue = new HashMap<>();
        paramsValue.put("user_id", userId);
        // The mUserMobile argument goes under phonecode, and payPassword goes under user_paypwd.
        paramsValue.put("phonecode", mUserMobile);
        paramsValue.put("user_paypwd", payPassword);
        AppCodeResponseListener responseListener = new AppCodeResponseListener(context);
        responseListener.setNetWokerCallback(new UserSettingsCallback(this, callback, context));
        responseListener.doHttpPost(url, paramsValue);
    }


    @Override
    public void upLoadLoginPassword(Context context, int userId, String url,
                                    final UserCallback callback,
                                    String oldPassword, String newPassword) {
        AppPreferences.putIsShowValue(context, "isShow", true);
        //网络请求的参数
        Map<String, Object> paramsValue = new HashMap<>();
        paramsValue.put("user_id", userId);
        // The passwords travel under user_newpwd and user_oldpwd. The arguments arrive old then
        // new, and the order of puts has no effect in a HashMap.
        paramsValue.put("user_newpwd", newPassword);
        paramsValue.put("user_oldpwd", oldPassword);
        AppCodeResponseListener responseListener = new AppCodeResponseListener(context);
        responseListener.setNetWokerCallback(new UserExtraCallback(this, callback, context));
        responseListener.doHttpPost(url, paramsValue);

    }

    @Override
    public void getRegisterMessageNumber(Context context, String url, final UserCallback callback,
                                         String oldMesmeage, int orderType) {
        AppPreferences.putIsShowValue(context, "isShow", true);
        List<NameValuePair> paramsValue = new ArrayList<>();
        // oldMesmeage is sent as phoneno and orderType as ntype. orderType is turned into a string
        // because GET pairs hold strings.
        paramsValue.add(new BasicNameValuePair("phoneno", oldMesmeage));
        paramsValue.add(new BasicNameValuePair("ntype", String.valueOf(orderType)));
        AppCodeResponseListener responseListener = new AppCodeResponseListener(context);
        responseListener.setNetWokerCallback(new UserRecordCallback(this, callback, context));
        responseListener.doHttpGet(url, paramsValue);
    }

    @Override
    public void CheckRegister(Context context,String url, final UserCallback callback, String phone, String code, String password) {
        AppPreferences.putIsShowValue(context, "isShow", true);
        //网络请求的参数
        Map<String, Object> paramsValue = new HashMap<>();
        // Registration needs no user id: the phone, its code and the password go under
        // user_mobile, phone_code and user_pwd. Here the code key is phone_code, with an
        // underscore, while other calls use phonecode.
        paramsValue.put("user_mobile", phone);
        paramsValue.put("phone_code", code);
        paramsValue.put("user_pwd", password);
        AppCodeResponseListener responseListener = new AppCodeResponseListener(context);
        responseListener.setNetWokerCallback(new RegisterCallback(this, callback, context));
        responseListener.doHttpPost(url, paramsValue);
    }

    @Override
    public void getUserInformation(Context context, int userId, String url, final UserCallback callback) {

        Map<String, Object> paramsValue = new HashMap<>();
        // Profile info is fetched by POST rather than GET, and without setting isShow.
        paramsValue.put("user_id", userId);
        AppCodeResponseListener responseListener = new AppCodeResponseListener(context);
        responseListener.setNetWokerCallback(new UserInfoCallback(this, callback, context));
        responseListener.doHttpPost(url, paramsValue);
    }


    @Override
    public void userLogin(Context context, int userId, String account, String password, String url, final UserCallback callback) {
        // Only the account and password are placed in the request, and the url and account are
        // logged before sending.
        Map<String, Object> paramsValue = new HashMap<>();
        AppPreferences.putIsShowValue(context, "isShow", true);
        paramsValue.put("user_account", account);
        paramsValue.put("user_pwd", password);
        Log.i("url", url + "-" + account);
        AppCodeResponseListener responseListener = new AppCodeResponseListener(context);
        responseListener.setNetWokerCallback(new LoginCallback(this, callback, context));
        responseListener.doHttpPost(url, paramsValue);
    }

    @Override
    public void ChangeUserNickName(Context context, int userId, final String url, final UserCallback callback, String nick) {
        AppPreferences.putIsShowValue(context, "isShow", true);
        //网络请求的参数
        Map<String, Object> paramsValue = new HashMap<>();
        // The nickname goes under user_nick_name, alongside the int user_id.
        paramsValue.put("user_id", userId);
        paramsValue.put("user_nick_name", nick);
        AppCodeResponseListener responseListener = new AppCodeResponseListener(context);
        responseListener.setNetWokerCallback(new NickNameCallback(this, callback, context));
        responseListener.doHttpPost(url, paramsValue);
    }

    @Override
    public void SetUserEmail(Context context, int userId, String url, final UserCallback callback, String email) {
        AppPreferences.putIsShowValue(context, "isShow", true);
        //网络请求的参数
        Map<String, Object> paramsValue = new HashMap<>();
        paramsValue.put("user_id", userId);
        // The address goes under a bare email key, alongside user_id.
        paramsValue.put("email", email);
        AppCodeResponseListener responseListener = new AppCodeResponseListener(context);
        responseListener.setNetWokerCallback(new UserDetailCallback(this, callback, context));
        responseListener.doHttpPost(url, paramsValue);
    }

    @Override
    public void getLoginCarNumber(Context context, int userId, String url, final UserCallback callback) {
        // The cart count uses the single-userId GET pattern, and ShoppingCarCallback answers it.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("userId", String.valueOf(userId)));
        AppCodeResponseListener responseListener = new AppCodeResponseListener(context);
        responseListener.setNetWokerCallback(new ShoppingCarCallback(this, callback, context));
        responseListener.doHttpGet(url, params);
    }

    @Override
    public void ForgetPwd(Context context, String url, String userName, String even,
                          String newPwd, final UserCallback callback) {
        AppPreferences.putIsShowValue(context, "isShow", true);
        //网络请求的参数
        Map<String, Object> paramsValue = new HashMap<>();
        // Forgot-password identifies the user by phone: userName is sent as user_mobile, even as
        // phonecode and newPwd as new_pwd.
        paramsValue.put("user_mobile", userName);
        paramsValue.put("phonecode", even);
        paramsValue.put("new_pwd", newPwd);
        AppCodeResponseListener responseListener = new AppCodeResponseListener(context);
        responseListener.setNetWokerCallback(new UserProfileCallback(this, callback, context));
        responseListener.doHttpPost(url, paramsValue);
    }

    @Override
    public void CheckPayIsSet(Context context, int userId, String url, final UserCallback callback) {
        // Like getUserInformation, this is a POST carrying only user_id, with no isShow flag set.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        AppCodeResponseListener listener = new AppCodeResponseListener(context);
        listener.setNetWokerCallback(new UserProfileUpdateCallback(this, callback, context));
        listener.doHttpPost(url, params);

    }

    @Override
    public void isDrawer(Context context, String url, int userId, final UserCallback callback) {
        // The withdrawal-reminder check is a single-userId GET handled by WithDrawCallback.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("userId", String.valueOf(userId)));
        AppCodeResponseListener responseListener = new AppCodeResponseListener(context);
        responseListener.setNetWokerCallback(new WithDrawCallback(this, callback, context));
        responseListener.doHttpGet(url, params);
    }

    @Override
    public void NotReadMessage(Context context, int userId, String url, final UserCallback callback) {
        // The unread-message count is a single-userId GET handled by MessageCountCallback.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("userId", String.valueOf(userId)));
        AppCodeResponseListener responseListener = new AppCodeResponseListener(context);
        responseListener.setNetWokerCallback(new MessageCountCallback(this, callback, context));
        responseListener.doHttpGet(url, params);
    }


}
