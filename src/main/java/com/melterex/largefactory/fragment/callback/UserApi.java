/*
 * Declares the user-account operations: reading order counts, followed goods, balance, profile,
 * cart count, unread messages and the withdrawal reminder, plus login, registration, verification
 * codes, password reset and profile edits. Each method takes its endpoint url from the caller,
 * returns nothing and delivers its outcome asynchronously through UserRepository.UserCallback.
 * Registration, verification-code and forgot-password calls take no userId and identify the user
 * by phone number instead.
 */
package com.melterex.largefactory.fragment.callback;

import android.content.Context;

/**
 * UserRepository maps some parameters to fields with different names. In changePhoneNumber,
 * editTextString is sent as phonecode and userMobile as old_mobile. In CheckPayMessage,
 * mUserMobile is sent as phonecode. getRegisterMessageNumber sends oldMesmeage as phoneno and
 * orderType as ntype.
 */
public interface UserApi {
    /**获取用户订单数量*/
    void getUserOrder(Context context, int userId, String url,UserRepository.UserCallback callback);

    /**获取用户关注的宝贝*/
    void getUserFollow(Context context, int userId, String url,UserRepository.UserCallback callback);

    /**获取用户账户余额*/
    void getUserAccount(Context context, int userId, String url,UserRepository.UserCallback callback);

    /**修改用户图像*/
    void upLoad(Context context, int userId, String url, String bitmap,UserRepository.UserCallback callback);

    /**修改用户手机号*/
    void changePhoneNumber(Context context, int userId, String url,
                           String mUserMobile, String editTextString,
                           UserRepository.UserCallback callback, String userMobile);
    /**检查支付信息验证码*/
    void CheckPayMessage(Context context, int userId, String url,
                        UserRepository.UserCallback callback,
                        String mUserMobile, String payPassword);
    /**修改用户登录密码*/
    void upLoadLoginPassword(Context context, int userId, String url,
                            UserRepository.UserCallback callback,
                            String oldPassword, String newPassword);
    /**获取注册短信验证码*/
    void getRegisterMessageNumber(Context context, String url , UserRepository.UserCallback callback,
                                  String oldMesmeage,int orderType);
    /**注册用户*/
    void CheckRegister(Context context,String url, UserRepository.UserCallback callback,
                      String phone,String code,String password);

    /**获取用户登录信息*/
    void getUserInformation(Context context, int userId, String url, UserRepository.UserCallback callback);

    /**用户登录*/
    void userLogin(Context context, int userId, String account, String password, String url, UserRepository.UserCallback callback);

    /**修改用户昵称*/
    void ChangeUserNickName(Context context, int userId, String url, UserRepository.UserCallback callback, String nick);

    /**修改用户电子邮箱*/
    void SetUserEmail(Context context, int userId, String url, UserRepository.UserCallback callback, String email);

    /**获取登录用户的购物车数量
     * */
    void getLoginCarNumber(Context context, int userId, String url, UserRepository.UserCallback callback);

    /**忘记密码*/
    void ForgetPwd(Context context, String url, String userName, String even, String newPwd, UserRepository.UserCallback callback);

    /**检查是否设置了支付密码*/
    void CheckPayIsSet(Context context, int userId, String url, UserRepository.UserCallback callback);

    /**是否提醒申请提现*/
    void isDrawer(Context context, String url, int userId, UserRepository.UserCallback callback);

    /**获取用户未读消息的数量
     * */
    void NotReadMessage(Context context, int userId, String url, UserRepository.UserCallback callback);

}
