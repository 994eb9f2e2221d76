/*
 * Every address is a static final string built once, when the class first loads, by appending a
 * slash and a path to BASE_URL. Setting shop.server after that moves none of them. Except imgUrl,
 * the two uploads and AGREEMENT_URL, each path is the constant's own name, letter case included,
 * so each request goes to a path spelled exactly as its constant.
 */
package com.melterex.largefactory.utils;

/**
 * Addresses of the shop server's calls. Every address starts with BASE_URL, the one setting that
 * says where the server is: the system property "shop.server", or this machine by default.
 */
public class ApiUrls {

	/**
	 * BASE_URL has no trailing slash and every path adds its own, so a property value ending in a
	 * slash yields a double slash. With shop.server set to a string S, imgUrl is S followed by
	 * "/images/" and ORDER_URL is S followed by "/ORDER_URL".
	 */
	public static final String BASE_URL = System.getProperty("shop.server", "http://localhost:8089");

	/** Images: a relative path such as "goods/1.jpg" is appended. */
	public static final String imgUrl = BASE_URL + "/images/";
	/** Multipart upload of a user's icon. */
	public static final String imageUlr = BASE_URL + "/upload/head";
	/** Multipart upload of refund photos. */
	public static final String imageGoodsUlr = BASE_URL + "/upload/goods";
	/** Access token for the stored or the app's default credentials. */
	public static final String TOKEN_URL = BASE_URL + "/TOKEN_URL";
	/** Category tree: level one, and level two of one catId. */
	public static final String CATEGORY_URL_ONE_LEVEL = BASE_URL + "/CATEGORY_URL_ONE_LEVEL";
	/**
	 * Neither category string holds a catId; any id has to be sent by the caller.
	 */
	public static final String CATEGORY_URL_TWO_LEVEL = BASE_URL + "/CATEGORY_URL_TWO_LEVEL";
	/** The service agreement page. */
	public static final String AGREEMENT_URL = BASE_URL + "/agreement.html";

	/**
	 * The constants below are sorted by name in plain character order: capitals, then underscore,
	 * then small letters. So NEWSLIST_URL_REFRESH precedes NEW_PRODUCT_SUBJECTS_URL_DATA, and
	 * ChargeIn_URL_PAY follows CONFIRM_URL_PAY. Placing a new one the same way keeps the list
	 * searchable.
	 */
	public static final String BALANCE_URL_PAY = BASE_URL + "/BALANCE_URL_PAY";
	/**
	 * BASE_URL_PICTURE is its own route, BASE_URL plus "/BASE_URL_PICTURE", and is neither
	 * BASE_URL nor imgUrl.
	 */
	public static final String BASE_URL_PICTURE = BASE_URL + "/BASE_URL_PICTURE";
	public static final String BRAND_LIST_URL_REFRESH = BASE_URL + "/BRAND_LIST_URL_REFRESH";
	public static final String BRAND_SUBJECTS_URL_DATA = BASE_URL + "/BRAND_SUBJECTS_URL_DATA";
	/**
	 * Six cart routes share the CART_URL_ prefix; GOODS_ADD_CART and USERS_URL_CART_NUMBER sit
	 * elsewhere in the order because sorting follows the full name.
	 */
	public static final String CART_URL_CHECKED = BASE_URL + "/CART_URL_CHECKED";
	public static final String CART_URL_DELETE = BASE_URL + "/CART_URL_DELETE";
	public static final String CART_URL_LIST = BASE_URL + "/CART_URL_LIST";
	public static final String CART_URL_PAY = BASE_URL + "/CART_URL_PAY";
	public static final String CART_URL_UPDATE = BASE_URL + "/CART_URL_UPDATE";
	public static final String CART_URL_USER = BASE_URL + "/CART_URL_USER";
	public static final String CHECK_PAY_PWD = BASE_URL + "/CHECK_PAY_PWD";
	public static final String CONFIRM_URL_PAY = BASE_URL + "/CONFIRM_URL_PAY";
	public static final String ChargeIn_URL_PAY = BASE_URL + "/ChargeIn_URL_PAY";
	public static final String GOODS_ADD_CART = BASE_URL + "/GOODS_ADD_CART";
	public static final String GOODS_INFOS = BASE_URL + "/GOODS_INFOS";
	public static final String GOODS_ISFOLLOW = BASE_URL + "/GOODS_ISFOLLOW";
	public static final String GOODS_TRANFORM = BASE_URL + "/GOODS_TRANFORM";
	/**
	 * The five GOODS_URL_RESULT_BY_ routes differ only after that prefix, and each is a separate
	 * path on the server.
	 */
	public static final String GOODS_URL_RESULT_BY_CATEID = BASE_URL + "/GOODS_URL_RESULT_BY_CATEID";
	public static final String GOODS_URL_RESULT_BY_HOT_KEY = BASE_URL + "/GOODS_URL_RESULT_BY_HOT_KEY";
	public static final String GOODS_URL_RESULT_BY_KEYWORD = BASE_URL + "/GOODS_URL_RESULT_BY_KEYWORD";
	public static final String GOODS_URL_RESULT_BY_SHOP_ID = BASE_URL + "/GOODS_URL_RESULT_BY_SHOP_ID";
	public static final String GOODS_URL_RESULT_BY_SHOP_NAME = BASE_URL + "/GOODS_URL_RESULT_BY_SHOP_NAME";
	/**
	 * IsSet_PayPwd, CHECK_PAY_PWD, USERS_URL_SET_PAY_PWD and USERS_URL_SET_PAY_PWD_IS_SET all have
	 * different paths despite similar names, so pick the exact constant.
	 */
	public static final String IsSet_PayPwd = BASE_URL + "/IsSet_PayPwd";
	public static final String MESSAGE_LIST = BASE_URL + "/MESSAGE_LIST";
	public static final String NEWSLIST_URL_REFRESH = BASE_URL + "/NEWSLIST_URL_REFRESH";
	public static final String NEW_PRODUCT_SUBJECTS_URL_DATA = BASE_URL + "/NEW_PRODUCT_SUBJECTS_URL_DATA";
	public static final String ORDER_CANCLE = BASE_URL + "/ORDER_CANCLE";
	public static final String ORDER_Detail = BASE_URL + "/ORDER_Detail";
	public static final String ORDER_Freight_URL = BASE_URL + "/ORDER_Freight_URL";
	public static final String ORDER_LogisticsTrack = BASE_URL + "/ORDER_LogisticsTrack";
	public static final String ORDER_REFUSE_DETAILS_URL = BASE_URL + "/ORDER_REFUSE_DETAILS_URL";
	public static final String ORDER_REFUSE_STATE_URL = BASE_URL + "/ORDER_REFUSE_STATE_URL";
	public static final String ORDER_STATE_URL = BASE_URL + "/ORDER_STATE_URL";
	public static final String ORDER_SUBMITL = BASE_URL + "/ORDER_SUBMITL";
	public static final String ORDER_URL = BASE_URL + "/ORDER_URL";
	public static final String PAY_ORDER_CHECK = BASE_URL + "/PAY_ORDER_CHECK";
	/**
	 * PAY_URL_PAY, BALANCE_URL_PAY, CART_URL_PAY, ChargeIn_URL_PAY, CONFIRM_URL_PAY and
	 * WithdrawApply_URL_PAY share the _URL_PAY ending but are scattered by the sort; search by
	 * that ending to find them all.
	 */
	public static final String PAY_URL_PAY = BASE_URL + "/PAY_URL_PAY";
	public static final String PROMOTION_LIST_URL_REFRESH = BASE_URL + "/PROMOTION_LIST_URL_REFRESH";
	public static final String PROMOTION_SUBJECTS_URL_DATA = BASE_URL + "/PROMOTION_SUBJECTS_URL_DATA";
	/**
	 * The five READ_MESSAGE routes differ only by suffix; MESSAGE_LIST and
	 * USERS_URL_MESSAGE_NUMBER are further, separate paths.
	 */
	public static final String READ_MESSAGE = BASE_URL + "/READ_MESSAGE";
	public static final String READ_MESSAGE_COUNT = BASE_URL + "/READ_MESSAGE_COUNT";
	public static final String READ_MESSAGE_DELETE = BASE_URL + "/READ_MESSAGE_DELETE";
	public static final String READ_MESSAGE_DELETE_SINGLE = BASE_URL + "/READ_MESSAGE_DELETE_SINGLE";
	public static final String READ_MESSAGE_SINGLE = BASE_URL + "/READ_MESSAGE_SINGLE";
	/**
	 * ORDER_REFUSE_, REFUSED_URL_ and REFUSE_ are three separate families; REFUSED_ sorts before
	 * REFUSE_ because D comes before underscore.
	 */
	public static final String REFUSED_URL_CANCLE = BASE_URL + "/REFUSED_URL_CANCLE";
	public static final String REFUSED_URL_Express = BASE_URL + "/REFUSED_URL_Express";
	public static final String REFUSED_URL_SUPPLY = BASE_URL + "/REFUSED_URL_SUPPLY";
	public static final String REFUSED_URL_money = BASE_URL + "/REFUSED_URL_money";
	public static final String REFUSE_FREIGHT_Moeny = BASE_URL + "/REFUSE_FREIGHT_Moeny";
	public static final String REFUSE_ORDER_REASON = BASE_URL + "/REFUSE_ORDER_REASON";
	public static final String SHOP_URL_GOODS = BASE_URL + "/SHOP_URL_GOODS";
	public static final String SHOP_URL_GOODS_CATEFRORY = BASE_URL + "/SHOP_URL_GOODS_CATEFRORY";
	public static final String SHOP_URL_Goods_BY_CATIED = BASE_URL + "/SHOP_URL_Goods_BY_CATIED";
	public static final String SHOP_URL_INFOS = BASE_URL + "/SHOP_URL_INFOS";
	public static final String SHOP_URL_ISFOLLOW = BASE_URL + "/SHOP_URL_ISFOLLOW";
	public static final String SUBJECTS_URL_IMG = BASE_URL + "/SUBJECTS_URL_IMG";
	/**
	 * REFUSED_URL_Express and SUBMIT_REFUSED_URL_Express are distinct paths, both in mixed case.
	 */
	public static final String SUBMIT_REFUSED_URL_Express = BASE_URL + "/SUBMIT_REFUSED_URL_Express";
	public static final String UPDATE_APK_INFOS = BASE_URL + "/UPDATE_APK_INFOS";
	/**
	 * The USERS_URL_ family holds most user routes; its withdraw routes, USERS_URL_IS_WITHDRAW and
	 * USERS_URL_WITHDRAW, are apart from WithdrawApply_URL_PAY, which sorts last.
	 */
	public static final String USERS_URL_ADDRESS_LIST = BASE_URL + "/USERS_URL_ADDRESS_LIST";
	public static final String USERS_URL_ADD_ADDRESS = BASE_URL + "/USERS_URL_ADD_ADDRESS";
	public static final String USERS_URL_BIND_EMAIL = BASE_URL + "/USERS_URL_BIND_EMAIL";
	public static final String USERS_URL_BY_PHONE = BASE_URL + "/USERS_URL_BY_PHONE";
	/**
	 * Its reply is read as ShoppingCars, whose result must be 0 before count is used.
	 */
	public static final String USERS_URL_CART_NUMBER = BASE_URL + "/USERS_URL_CART_NUMBER";
	public static final String USERS_URL_CHANGE_ADDRESS = BASE_URL + "/USERS_URL_CHANGE_ADDRESS";
	public static final String USERS_URL_CHANGE_DEFAULT_ADDRESS = BASE_URL + "/USERS_URL_CHANGE_DEFAULT_ADDRESS";
	public static final String USERS_URL_CHANGE_PWD = BASE_URL + "/USERS_URL_CHANGE_PWD";
	public static final String USERS_URL_CHANGE_USER_PHONE = BASE_URL + "/USERS_URL_CHANGE_USER_PHONE";
	public static final String USERS_URL_DELETE_ADDRESS = BASE_URL + "/USERS_URL_DELETE_ADDRESS";
	public static final String USERS_URL_EDIT_HEAD_PHONE = BASE_URL + "/USERS_URL_EDIT_HEAD_PHONE";
	public static final String USERS_URL_FOLLOW_Goods_COUNT = BASE_URL + "/USERS_URL_FOLLOW_Goods_COUNT";
	public static final String USERS_URL_FOLLOW_SHOP_COUNT = BASE_URL + "/USERS_URL_FOLLOW_SHOP_COUNT";
	public static final String USERS_URL_FORGET_PWD = BASE_URL + "/USERS_URL_FORGET_PWD";
	/**
	 * Its reply is read as UserInformation.
	 */
	public static final String USERS_URL_INFORMATIONS = BASE_URL + "/USERS_URL_INFORMATIONS";
	public static final String USERS_URL_ISFOLLOW = BASE_URL + "/USERS_URL_ISFOLLOW";
	public static final String USERS_URL_IS_WITHDRAW = BASE_URL + "/USERS_URL_IS_WITHDRAW";
	public static final String USERS_URL_LOGIN = BASE_URL + "/USERS_URL_LOGIN";
	public static final String USERS_URL_MESSAGE_NUMBER = BASE_URL + "/USERS_URL_MESSAGE_NUMBER";
	public static final String USERS_URL_MONEY = BASE_URL + "/USERS_URL_MONEY";
	public static final String USERS_URL_ORDER_NUMBER = BASE_URL + "/USERS_URL_ORDER_NUMBER";
	public static final String USERS_URL_SET_NICK_NAME = BASE_URL + "/USERS_URL_SET_NICK_NAME";
	public static final String USERS_URL_SET_PAY_PWD = BASE_URL + "/USERS_URL_SET_PAY_PWD";
	public static final String USERS_URL_SET_PAY_PWD_IS_SET = BASE_URL + "/USERS_URL_SET_PAY_PWD_IS_SET";
	public static final String USERS_URL_WITHDRAW = BASE_URL + "/USERS_URL_WITHDRAW";
	public static final String WithdrawApply_URL_PAY = BASE_URL + "/WithdrawApply_URL_PAY";
}
