package com.melterex.largefactory.fragment.password;

import android.content.Context;

/**
 * Contract for the user-account requests. Every method returns void; results come back
 * asynchronously through the implementing presenter's callbacks, not as return values.
 */
public interface UserService {
	/**
	 * 登录
	 * 
	 * @param MsgTag
	 * @param account
	 * @param pwd
	 */
	void login(Context context, int MsgTag,String account, String pwd);
/**
 * 获取用户信息
 * @param context
 * @param userId
 */
	void getUser(Context context, int userId);

	/**
	 * 查询是否已经注册
	 * 
	 * @param account
	 * @param checkCode
	 * @param pwd
	 */
	void CheckRegister(Context context,String account, String checkCode, String pwd);

	/**
	 * 通过接口查询订单
	 * 
	 * @param context
	 * @param userId
	 */
	void getUserOrder(Context context, int userId);

	/**
	 * 获取注册消息数量
	 */
	void getRegisterMessage(Context context,String userTel,int tag);

	/**
	 * 修改登录密码
	 */
	void upLoadLogin(Context context, int userId,String pwd,String anotherPwd);

	/**
	 * 设置用户交易密码
	 * @param context
	 * @param userId  用户的Id
	 * @param password 用户的密码
	 * @param anotherPwd 二次确认码
	 */
	void CheckPay(Context context, int userId, String password,
			String anotherPwd);

	/**
	 * 修改手机号码
	 * @param context
	 * @param userId
	 * @param oldPhone
	 * @param newPhone
	 * @param messgaeId
	 */
	void changePhoneNumber(Context context, int userId, String oldPhone,
			String newPhone, String messgaeId);

	
	/**
	 * 上传头像
	 * @param context
	 * @param userId
	 * @param imageUrl
	 */
	void upLoadHead(Context context, int userId, String imageUrl);

	/**
	 * 提现
	 */
	void isWithDraw(Context context, int userId);

	/**
	 * 获取未读消息
	 * @param context
	 * @param userId
	 */
	void ReadMessageCount(Context context, int userId);

	/**
	 * 获取登录时候的购物车数目
	 * @param context
	 * @param userId
	 */
	void getLoginCar(Context context, int userId);

	/**
	 * 设置用户邮箱
	 * @param context
	 * @param msgTag
	 * @param email
	 */
	void SetEmail(Context context, int msgTag, String email);

	/**
	 * 修改用户的昵称
	 * @param msgTag
	 * @param nickName
	 */
	void ChangeNickName(Context context, int msgTag, String nickName);

	/**
	 * 根据手机号码重置密码
	 * @param context
	 * @param phoneNumber
	 * @param fogetPwd
	 * @param messgaeId
	 */
	void ForgetPwd(Context context, String phoneNumber,
			String fogetPwd, String messgaeId);

	/**
	 * 获取用户的消费信息
	 * @param context
	 * @param msgTag
	 */
	void getUserAccount(Context context, int msgTag);

	/**
	 * 获取当前用户的关注消息
	 * @param context
	 * @param msgTag
	 */
	void getUserFollow(Context context, int msgTag);

	/**
	 * 查询支付密码是否已经设置
	 * @param mContext
	 * @param msgTag
	 */
	void CheckPayIsSet(Context mContext, int msgTag);
}
