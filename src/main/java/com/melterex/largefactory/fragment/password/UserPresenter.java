/*
 * Sits between a UserInfoCallback view and a UserApi. Each request method builds an endpoint URL
 * from ApiUrls, appends the current access token as a query parameter, and forwards it with its
 * arguments to the UserApi, passing itself as the callback. Replies come back through onSucess and
 * onFail and are relayed to the view, so one presenter serves all of that view's user requests.
 */
package com.melterex.largefactory.fragment.password;

import android.content.Context;

import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.fragment.callback.UserApi;
import com.melterex.largefactory.fragment.callback.UserRepository;
import com.melterex.largefactory.fragment.callback3.UserInfoCallback;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;

/**
 * 简单的与服务器进行数据交互的类
 * 
 */
public class UserPresenter implements UserRepository.UserCallback, UserService {

	/**
	 * Shared field that only some methods use to hold their URL before the call; each of them
	 * overwrites what the previous one left.
	 */
	private String requestUrl;// 请求地址的URL
	/**
	 * This field is public as well as set in the constructor, so the UserRepository can be
	 * replaced by another UserApi after construction.
	 */
	public UserApi userRemote; // 远程网络处理的类
	private UserInfoCallback view; // 网络数据交互的后
	
	public UserPresenter(UserInfoCallback view) {
		this.view = view;
		// 如果需要调整的话，要再次调整这个类的实现类
		userRemote = new UserRepository();
	}

	@Override
	public void login(Context context, int MsgTag,String account, String pwd) {
		// The token is read from TokenManager on every call, so a token refreshed between requests
		// is picked up.
		userRemote.userLogin(context, MsgTag, account, pwd, ApiUrls.USERS_URL_LOGIN
				+ "?accessToken=" + TokenManager.getInstance(context).accessToken,
				this);

	}

	@Override
	public void getUser(Context context, int userId) {
		userRemote.getUserInformation(context, userId,
				ApiUrls.USERS_URL_INFORMATIONS + "?accessToken=" + TokenManager.getInstance(context).accessToken,
				this);
	}

	@Override
	public void CheckRegister(Context context,String account, String checkCode, String pwd) {
		requestUrl = ApiUrls.USERS_URL_BY_PHONE+ "?accessToken=" + TokenManager.getInstance(context).accessToken;
		userRemote.CheckRegister(context, requestUrl, this, account, checkCode, pwd);
	}

	@Override
	public void getUserOrder(Context context, int userId) {
		userRemote.getUserOrder(context, userId, ApiUrls.USERS_URL_ORDER_NUMBER
				+ "?accessToken=" + TokenManager.getInstance(context).accessToken, this);
	}

	/**
	 * A null result is dropped without notifying the view. Otherwise the data goes to the view
	 * with the tag the repository supplied.
	 */
	@Override
	public <T> void onSucess(T data, int msgTag) {
		if (data != null) {
			view.loadUserInformation(data, msgTag);
		}

	}

	/**
	 * Failures are passed to the view unchanged, with no null check.
	 */
	@Override
	public void onFail(String netUrl, Exception error) {
		view.onFailure(netUrl, error);
	}

	@Override
	public void getRegisterMessage(Context context, String userTel,int tag) {
		// Both branches build the same URL. A tag matching none of the four leaves requestUrl as
		// an earlier call set it, or null if no call has set it.
		if (tag == CommonEumn.PerSonalMessage.REGISTER.getTag()) {
			requestUrl = ApiUrls.USERS_URL_MESSAGE_NUMBER + "?accessToken=" + TokenManager.getInstance(context).accessToken;
		} else if (tag == CommonEumn.PerSonalMessage.FORGET.getTag() || tag == CommonEumn.PerSonalMessage.PAYMENT.getTag()
				|| tag == CommonEumn.PerSonalMessage.CHANGEPHONE.getTag()) {
			requestUrl = ApiUrls.USERS_URL_MESSAGE_NUMBER + "?accessToken=" + TokenManager.getInstance(context).accessToken;
		}
		
		userRemote.getRegisterMessageNumber(context, requestUrl, this, userTel, tag);

	}

	@Override
	public void upLoadLogin(Context context, int userId, String pwd,
			String anotherPwd) {
		// Apart from the URL, the argument order for userRemote varies from call to call. For
		// example, the callback comes before the passwords here but after the phone numbers in
		// changePhoneNumber.
		userRemote.upLoadLoginPassword(context, userId, ApiUrls.USERS_URL_CHANGE_PWD
				+ "?accessToken=" + TokenManager.getInstance(context).accessToken,
				this, pwd, anotherPwd);

	}

	@Override
	public void CheckPay(Context context, int userId, String password,
			String anotherPwd) {
		userRemote.CheckPayMessage(context, userId, ApiUrls.USERS_URL_SET_PAY_PWD
				+ "?accessToken=" + TokenManager.getInstance(context).accessToken,
				this, password, anotherPwd);

	}

	@Override
	public void changePhoneNumber(Context context, int userId,
			String oldPhone, String newPhone,
			String messageId) {
		userRemote.changePhoneNumber(context, userId, ApiUrls.USERS_URL_CHANGE_USER_PHONE
				+ "?accessToken=" + TokenManager.getInstance(context).accessToken,
				oldPhone, newPhone, this, messageId);

	}

	@Override
	public void upLoadHead(Context context, int userId, String imageUrl) {
		userRemote.upLoad(context, userId, ApiUrls.USERS_URL_EDIT_HEAD_PHONE
				+ "?accessToken=" + TokenManager.getInstance(context).accessToken,
				imageUrl, this);

	}

	@Override
	public void isWithDraw(Context context, int userId) {
		// The URL is stored in requestUrl here, as in CheckRegister, getRegisterMessage,
		// ReadMessageCount, ForgetPwd and CheckPayIsSet; the other methods pass their URL
		// directly.
		requestUrl = ApiUrls.USERS_URL_IS_WITHDRAW+ "?accessToken=" + TokenManager.getInstance(context).accessToken;
		userRemote.isDrawer(context, requestUrl, userId, this);

	}

	@Override
	public void ReadMessageCount(Context context, int userId) {
		requestUrl = ApiUrls.READ_MESSAGE_COUNT+ "?accessToken=" + TokenManager.getInstance(context).accessToken;
		userRemote.NotReadMessage(context, userId, requestUrl, this);

	}

	@Override
	public void getLoginCar(Context context, int userId) {
		userRemote.getLoginCarNumber(context, userId, ApiUrls.USERS_URL_CART_NUMBER
				+ "?accessToken=" + TokenManager.getInstance(context).accessToken, this);

	}

	@Override
	public void SetEmail(Context context, int userId, String email) {
		// The interface declares this parameter as msgTag, but here it is forwarded as userId to
		// SetUserEmail, and ChangeNickName does the same.
		userRemote.SetUserEmail(context, userId, ApiUrls.USERS_URL_BIND_EMAIL
				+ "?accessToken=" + TokenManager.getInstance(context).accessToken, this,
				email);
	}

	@Override
	public void ChangeNickName(Context context, int userId, String nickName) {
		userRemote.ChangeUserNickName(context, userId, ApiUrls.USERS_URL_SET_NICK_NAME
				+ "?accessToken=" + TokenManager.getInstance(context).accessToken,
				this, nickName);

	}

	@Override
	public void ForgetPwd(Context context, String phoneNumber,
			String fogetPwd, String messgaeId) {
		requestUrl = ApiUrls.USERS_URL_FORGET_PWD+ "?accessToken=" + TokenManager.getInstance(context).accessToken;
		userRemote.ForgetPwd(context, requestUrl, phoneNumber, fogetPwd,messgaeId, this);

	}

	@Override
	public void getUserAccount(Context context, int msgTag) {
		// getUserAccount, getUserFollow and CheckPayIsSet take a msgTag instead of a user id and
		// forward it to the repository.
		userRemote.getUserAccount(context, msgTag,
				ApiUrls.USERS_URL_MONEY+ "?accessToken=" + TokenManager.getInstance(context).accessToken	, this);

	}

	@Override
	public void getUserFollow(Context context, int msgTag) {
		userRemote.getUserFollow(context, msgTag,
				ApiUrls.USERS_URL_ISFOLLOW+ "?accessToken=" + TokenManager.getInstance(context).accessToken		, this);

	}

	@Override
	public void CheckPayIsSet(Context mContext, int msgTag) {
		requestUrl = ApiUrls.USERS_URL_SET_PAY_PWD_IS_SET+ "?accessToken=" + TokenManager.getInstance(mContext).accessToken;
		userRemote.CheckPayIsSet(mContext, msgTag,requestUrl, this);
		
	}

}
