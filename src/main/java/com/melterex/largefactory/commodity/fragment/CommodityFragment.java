/*
 * Shows one product's detail page inside CommodityDetailsActivity. It binds views, has
 * CommodityPresenter load the goods record, and fills prices, freight, follow count and an HTML
 * description; it also reacts to taps on the page and on the activity's bottom bar. Replies come
 * back through loadView and loadUserInformation, keyed by integer codes: 50 carries GoodsDetails,
 * 51 the follow result, 55 the cart add, 56 freight and 151 the unread count. Call order matters:
 * onAttach stores the activity, onCreate builds the presenters, onCreateView binds views and
 * queues the load message, and onActivityCreated registers the "contents" receiver and finds the
 * activity's own views. Choices such as color, size, goodsNum, proSn and price are shared with
 * other code through AppPreferences keys.
 */
package com.melterex.largefactory.commodity.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.Gson;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.soexample.application.JPushApplication;
import com.melterex.largefactory.CommodityDetailsActivity;
import com.melterex.largefactory.HideOnAnimationEndListener;
import com.melterex.largefactory.LoginActivity;
import com.melterex.largefactory.R;
import com.melterex.largefactory.SearchClassification;
import com.melterex.largefactory.ShopFrontPageActivity;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.UtilsNomal.GoodsPriceListTypeToken;
import com.melterex.largefactory.bean.FirstEvent;
import com.melterex.largefactory.bean.GoodsPrice;
import com.melterex.largefactory.bean.GoodsPriceAccount;
import com.melterex.largefactory.commodity.fragment.a.CommodityPresenter;
import com.melterex.largefactory.commodity.fragment.a.CommodityPresenterImpl;
import com.melterex.largefactory.commodity.fragment.bean.GoodsAttr;
import com.melterex.largefactory.commodity.fragment.bean.GoodsCart;
import com.melterex.largefactory.commodity.fragment.bean.GoodsDetails;
import com.melterex.largefactory.commodity.fragment.bean.GoodsFreightResult;
import com.melterex.largefactory.commodity.fragment.callback.LoadCallback;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.bean.MessageCount;
import com.melterex.largefactory.fragment.callback3.UserInfoCallback;
import com.melterex.largefactory.fragment.password.UserPresenter;
import com.melterex.largefactory.fragment.password.UserService;
import com.melterex.largefactory.userbean.UserCommonData;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.view.FreightAddressPickerPopup;
import com.melterex.largefactory.view.DetailsToggleListener;
import com.melterex.largefactory.view.MenuCommonDialog;
import com.melterex.largefactory.view.GoodsPopupWindow;
import com.melterex.largefactory.view.ImageCache;
import com.melterex.largefactory.view.MyBigViewPager;
import com.melterex.largefactory.view.ProductParametersPopup;
import com.melterex.largefactory.view.SlideDetailsLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommodityFragment extends Fragment implements View.OnClickListener , LoadCallback, UserInfoCallback,SlideDetailsLayout.OnSlideDetailsListener, ProductParametersPopup.ClickListener,DetailsToggleListener, FreightAddressPickerPopup.AddressCallback,GoodsPopupWindow.OnColorSelectedListener{

	/**
	 * The only message this class sends to loadHandler, posted once from onCreateView.
	 */
	private static final int  LoadDatasCode=1;
	/**加载数据handler*/
	private Handler loadHandler=new GoodsDataHandler(this);
	/**图片轮播handler*/
	private Handler imageHandler=new ImageGalleryHandler(this);
	/**
	 * Built in onCreate with this fragment as its LoadCallback, so its replies are handled in
	 * loadView and onFial.
	 */
	CommodityPresenter commodityPresenter;

	/**
	 * Used only in onActivityResult, to pass SSO authorization results to the handler registered
	 * for that request code.
	 */
	UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");
	View rootView;
	/**
	 * Created and registered in onActivityCreated and unregistered in onDestroy; these two calls
	 * must stay paired on the same activity.
	 */
	private ContentsReceiver receiver;
	private LinearLayout adIndicator;//广告栏下部 内容
	MyBigViewPager adPager;
	List<View> adViews;
	/**
	 * Assigned by a cast in onAttach, so this fragment can only be hosted by
	 * CommodityDetailsActivity; any other host throws ClassCastException there.
	 */
	CommodityDetailsActivity activity;
	/**
	 * Created in onCreateView and used for the logged-in user's id and grade in clicks, the
	 * receiver and presenter calls.
	 */
	LoginDao userDao;

	/**
	 * These fields are filled by CommodityFragment$$ViewBinder when ButterKnife.bind runs in
	 * onCreateView; ids and types here must match that binder.
	 */
	@Bind(R.id.commodity_rl_cpcs) RelativeLayout mChanpin;
	@Bind(R.id.commodity_rl_yanse)RelativeLayout mYanse;
	@Bind(R.id.commodity_goshopping)Button mShop;
	@Bind(R.id.commodity_names) TextView goodsName;//商品名字
	@Bind(R.id.commodity_tradename) TextView mShopName;
	@Bind(R.id.commodity_logo) NetworkImageView mLogo;
	@Bind(R.id.commodity_classification)Button mIfication;
	@Bind(R.id.commodity_scmoney) TextView goodsMarketPrice;//市场价
	@Bind(R.id.commodity_pfmoney) TextView goodsPrice;//价格
	@Bind(R.id.commodity_rl_xuanze)TextView colorAndDemins;
	@Bind(R.id.commodity_rl_guanzhu)TextView collectionView;

	@Bind(R.id.note_grid)LinearLayout noteLayout;
	@Bind(R.id.select_address)TextView select_address;
	@Bind(R.id.address)LinearLayout address;
	@Bind(R.id.freight)TextView freight;
	@Bind(R.id.goods_weight)TextView goods_weight;//商品重量
	@Bind(R.id.goods_brand)TextView goods_brand;//商品品牌
	@Bind(R.id.goods_number)TextView goods_number;//货号
	@Bind(R.id.local_address)TextView local_address;//地址
	@Bind(R.id.wholesaleNote)TextView wholesaleNote;
	@Bind(R.id.goods_desc)WebView webView;
	@Bind(R.id.up_arrow)TextView up_arrow;
	@Bind(R.id.scrollviewcontainer)
    SlideDetailsLayout slideDetailsLayout;
	@Bind(R.id.min_number)TextView min_number;
	@Bind(R.id.commodity_vip_price)TextView commodity_vip_price;

	private  int loginFlag;
	private  int shopId;
	/**
	 * Raw price string from the goods record: loadView shows it unparsed, while the receiver
	 * parses it with Float.valueOf for the take-goods label.
	 */
	private String price;//价格
	private String goodsDesc;//商品描述
	private  long goodsId;//商品ID
	/**
	 * Boxed and null until a code 50 reply sets it; the follow toggle in onClick only reads it
	 * when goodsDetails is non-null, which is the same branch that sets it.
	 */
	private Boolean followed;//是否关注
	private  int priceType;//价格类型
	private  int followNum;//关注数
	private ImageView followImage;
	private String colorValue;//颜色值
	private String sizeValue;//尺码值
	private GoodsPopupWindow colorSizeDialog;//设置颜色尺码的dialog
	private FreightAddressPickerPopup addressDialog;//设置地址的dialog
	private ProductParametersPopup attrDialog;//商品参数的dialog
	/**
	 * Chosen in onClick before changeNotifys is sent, and read again in the code 51 reply: 1 adds
	 * one to followNum, 2 subtracts one.
	 */
	private  int followAction=1;//关注动作，1关注，2，取消关注
	private  int stock;//总共库存
	private LinearLayout tabOne;
	private LinearLayout tabTwo;
	private TextView detailsTabLabel;//点击拖动后的文字
	/**
	 * Set in loadView from priceType: 92 for member price (1), 91 for take-goods price (0), and 90
	 * for wholesale (2) only when tiers exist. It is saved under "flag", and 92 makes a logged-out
	 * cart tap start login for a result.
	 */
	private int  accountFlag;//价格类型标志

	/**
	 * Set by the code 151 reply and handed to MenuCommonDialog when the message circle is tapped.
	 */
	private  int messageCount;//消息数
	private RelativeLayout messageTab;
	private ImageView messageCircleView;
	private ImageView unreadDot;
	private UserService messagePresenter;
	private ImageView fadeView;
	MenuCommonDialog goodsDialog;
	/**
	 * Member discount tiers parsed in loadView when priceType is 1; the receiver's non-11 branch
	 * walks them to match the user's grade.
	 */
	private List<GoodsPriceAccount>  accountPrices;//会员的价格集合
	private TextView cartCountView;

	String  goodsTitle;
	String goodsImg;
	String[] moreImages;
	private String  unusedName=null;
	private String unusedText;

	/**
	 * Null until the code 50 reply arrives; several click paths check it and fall back to a null
	 * argument or shop id 0.
	 */
	GoodsDetails goodsDetails;

/**
 * Purpose:注册跟新相应的View广播
 */
private void registerContentsReceiver() {
	// Listens for broadcasts with action "contents"; priority 900 only affects delivery order for
	// ordered broadcasts.
	receiver=new ContentsReceiver();
	IntentFilter intentFilter=new IntentFilter("contents");
	intentFilter.setPriority(900);
	// Registered on the activity, not the fragment, so it keeps receiving until onDestroy
	// unregisters it from that same activity.
	activity.registerReceiver(receiver, intentFilter);
}
/***
 * 内容广播接收者
 */
private class  ContentsReceiver extends BroadcastReceiver{
	@Override
	public void onReceive(Context context, Intent intent) {
	    // refreshCode 11 carries a color and size choice. Any other value, including the -1
	    // default when the extra is absent, takes the member-discount path.
	    int refreshCode=intent.getIntExtra("refreshCode",-1);
		if (refreshCode==11){
			colorValue=intent.getStringExtra("color");
			sizeValue=intent.getStringExtra("size");
			// priceStr is whatever was last stored under "price"; the take-goods branch ignores it
			// and uses this fragment's own price field instead.
			String priceStr= AppPreferences.getPriceValue(activity, "price", null);
			// Both color and size must be non-null and non-empty; otherwise the label goes back to
			// the selection prompt.
			if (colorValue!=null&&sizeValue!=null&&!colorValue.equals("") &&!sizeValue.equals("")){
				colorAndDemins.setText("规格:"+colorValue+","+sizeValue);
				if(priceType==0){//拿
					goodsPrice.setText("拿货价:¥"+AppUtils.getNumber(Float.valueOf(price)));
				}else if(priceType==2){//批
					goodsPrice.setText("批发价:¥"+AppUtils.getNumber(Float.valueOf(priceStr)));
				}else if(priceType==1){//会员
					goodsPrice.setText("会员价:¥"+ AppUtils.getNumber(Float.valueOf(priceStr)));
				}
			}
			else {
				colorAndDemins.setText("选择颜色.尺寸");
			}
		}else {
			String priceStr= AppPreferences.getPriceValue(activity, "price", null);
			int userGrand = userDao.findLoginUser().getUserGrand();
			// For each tier whose grade equals the logged-in user's grade, shows the saved price
			// minus that tier's amount. For example, a saved 20 and a tier of 1.5 show
			// AppUtils.getNumber(18.5). If several tiers match, the last one written wins.
			for (int i = 0; i < accountPrices.size(); i++) {
				GoodsPriceAccount account=accountPrices.get(i);
				int get_gm_user_grade = account.get_gm_user_grade();
				if (get_gm_user_grade==userGrand) {
					float get_gm_goods_price = account.get_gm_goods_price();
					Float aFloatPrice=Float.valueOf(priceStr);
					float vipPrice=aFloatPrice-get_gm_goods_price;
					goodsPrice.setText("¥会员价："+AppUtils.getNumber(vipPrice));

				}
			}
		}

	}

}

/**
 * Unregisters the receiver from the activity stored in onAttach, then drops the reference.
 */
@Override
public void onDestroy() {
	super.onDestroy();
	activity.unregisterReceiver(receiver);
	receiver=null;
}
	@Override
	public void onAttach(Activity myactivity) {
		super.onAttach(myactivity);
		activity=(CommodityDetailsActivity) myactivity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both presenters get this fragment as their callback: commodityPresenter replies through
		// LoadCallback, messagePresenter through UserInfoCallback.
		commodityPresenter=new CommodityPresenterImpl(this);
		messagePresenter=new UserPresenter(this);

	}
	/**初始化所有加载项*/
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Order matters here. Views must be bound before readIntentExtras writes colorAndDemins
		// and before configureWebView touches webView. The load message is queued on loadHandler
		// rather than handled inline.
		rootView=inflater.inflate(R.layout.fragment_commodity, container, false);
		ButterKnife.bind(this, rootView);
		readIntentExtras();
		configureWebView();
		loadHandler.sendEmptyMessage(LoadDatasCode);
		userDao=new LoginDao(activity);
		// Only views inside this fragment are wired here; the activity's bottom-bar views get
		// onClick later, in onActivityCreated.
		bindClickListeners();
		return  rootView;
	}

	private void bindClickListeners() {
		mChanpin.setOnClickListener(this);
		mYanse.setOnClickListener(this);
		mShop.setOnClickListener(this);
		mShopName.setOnClickListener(this);
		mIfication.setOnClickListener(this);
		mLogo.setOnClickListener(this);
		address.setOnClickListener(this);
		slideDetailsLayout.setOnSlideDetailsListener(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The views below are looked up through the activity, so they belong to the activity's
		// layout rather than fragment_commodity, and are kept for later updates from loadView and
		// the click handlers.
		registerContentsReceiver();
		cartCountView=(TextView) activity.findViewById(R.id.tv_number);
		LinearLayout dianPu=((LinearLayout)activity.findViewById(R.id.commodity_dianpu));
		fadeView=(ImageView) activity.findViewById(R.id.iv_all);
		LinearLayout myShipped=(LinearLayout) activity.findViewById(R.id.my_shipped);
		followImage=(ImageView) activity.findViewById(R.id.iv_guanzhu);
		Button shoppingCartLayout=(Button)activity.findViewById(R.id.commodity_shoppingcart);
		messageCircleView=(ImageView) activity.findViewById(R.id.message_circle);
		detailsTabLabel=(TextView) activity.findViewById(R.id.picture_and_detials);
		unreadDot=(ImageView) activity.findViewById(R.id.message_not_read);
		tabOne=(LinearLayout) activity.findViewById(R.id.tab1);
		tabTwo=(LinearLayout) activity.findViewById(R.id.tab2);
		messageTab=(RelativeLayout) activity.findViewById(R.id.message_tab);
		shoppingCartLayout.setOnClickListener(this);
		dianPu.setOnClickListener(this);
		myShipped.setOnClickListener(this);
		messageCircleView.setOnClickListener(this);
	}

	/**
	 * 启动后台加载线程
	 */
	final void startBackgroundLoad(final String html, final String url) {
		final Thread thread = new BitmapFetchThread(this, url, html);
        thread.start();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		/** 处理SSO授权回调 */
		UMSsoHandler ssoHandler = shareService.getConfig().getSsoHandler(
				requestCode);
		// A null handler means the share config has none for this request code; such results only
		// go on to the login check below.
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
		// 1000 is the request code used both by the cart login and when building GoodsPopupWindow;
		// coming back from it tells an open color and size popup that the user is logged in.
		if (requestCode==1000 && colorSizeDialog!=null) {
			colorSizeDialog.isLogin(true);

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshes the unread count every time the page comes back to the front, only while the
		// isLogin preference is true; the reply arrives in loadUserInformation as code 151.
		if(AppPreferences.getLoginValue(activity, "isLogin", null )){//已经登陆进行未读消息获取
			messagePresenter.ReadMessageCount(activity, userDao.findLoginUser().getUserId());
		}
	}

	private void readIntentExtras() {
		Intent intent=activity.getIntent();
		// Stored as -1 when the launching intent carries no goodsId; goodsId itself is later taken
		// from the loaded goodsDetails.
		intentGoodsId=intent.getLongExtra("goodsId",-1);
		colorValue=AppPreferences.getGoodsColorValue(activity, "color",null);
		sizeValue=AppPreferences.getGoodsSizeValue(activity, "size",null);
		// Restores a saved color and size; unlike the receiver, this check accepts empty strings
		// and shows them.
		if (colorValue!=null&&sizeValue!=null){
			colorAndDemins.setText("规格:"+colorValue+","+sizeValue);
		}
	}

	long intentGoodsId;

	/**
	 * 图片轮播初试
	 * @param rootView 当前根View
	 */

	void initAdPager(View rootView) {

		// Looks the pager and indicator up in the given root rather than using bound fields.
		// Nothing starts unless adViews is non-null and non-empty.
		adIndicator =  (LinearLayout) rootView.findViewById(R.id.commodity_vb);
		adPager=(MyBigViewPager) rootView.findViewById(R.id.commodity_myvp);
		Intent intent=activity.getIntent();
		 int position=intent.getIntExtra( "names",-1);
		if(adViews!=null&&adViews.size()>0){
			// A missing "names" extra (-1), or any other negative position, falls back to the
			// first page before the pager is positioned and started.
			if (position<0){
				position=0;
			}
			adPager.setCurrentItem(position);
			adPager.start(activity,adViews, 4000, adIndicator, R.layout.ad_bottom_item, R.id.ad_item_v, R.drawable.tuoyuan, R.drawable.tuoyuan_copy,position);
	}

	}
	@Override
	public void onClick(View v) {
		// A single handler serves the fragment's own views and the activity's bottom bar,
		// dispatched on view id.
		Intent intent;
			switch(v.getId()){
			case  R.id.message_circle:
				// The menu dialog opens at the top-right with zero offsets, gets the current
				// unread count, and reports choices to DetailsDialogListener.
				goodsDialog=new MenuCommonDialog(activity, R.style.dialog, new DetailsDialogListener(this),messageCount);
				Window window=goodsDialog.getWindow();
				WindowManager.LayoutParams wl=window.getAttributes();
				window.setGravity(Gravity.TOP|Gravity.RIGHT);
				wl.x=0;
				wl.y=0;
				window.setAttributes(wl);
				goodsDialog.setCanceledOnTouchOutside(true);
				goodsDialog.show();
				break;
				case R.id.commodity_dianpu:
					intent=new Intent(activity, ShopFrontPageActivity.class);
					// Uses shopId from the last code 50 reply, which is 0 before any reply has
					// arrived.
					intent.putExtra("shopId",shopId);
					startActivity(intent);
					activity.overridePendingTransition(R.anim.in_from_bottom,
							R.anim.out_to_top);
					break;
				case R.id.my_shipped:
					if (AppPreferences.getLoginValue(activity,"isLogin",null)){
						if (goodsDetails!=null){
							// followed is flipped before the request is sent, and followAction
							// records which direction was asked so the code 51 reply can show the
							// matching message and count.
							if (followed) {//如果已经关注
								followAction=2;
								followed=false;
							} else {
								followAction=1;
								followed=true;
							}
							commodityPresenter.changeNotifys(activity, userDao.findLoginUser().getUserId(), followAction, goodsId, shopId);
						}

					} else {
						Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
					}
					break;

			case R.id.commodity_shoppingcart:
				if (AppPreferences.getLoginValue(activity, "isLogin", null)) {
					// Without both a saved color and size, the popup opens so they can be chosen.
					// With both present, the item goes straight to the cart with the saved
					// quantity and proSn.
					String color = AppPreferences.getGoodsColorValue(activity, "color", null);
					String size = AppPreferences.getGoodsSizeValue(activity, "size", null);
					if (color == null || size == null) {
						showFadeView(fadeView);
						colorSizeDialog = new GoodsPopupWindow(activity, goodsDetails,userDao.findLoginUser().getUserId(),this,1000);
						colorSizeDialog.showAtLocation((View) activity.findViewById(R.id.bg_rl), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);// 显示
					} else {
						int number = AppPreferences.getGoodsValue(activity, "goodsNum", -1);
						String proSn=AppPreferences.getGoodsProSnValue(activity, "proSn",null);
						commodityPresenter.loadShoppingCar(activity, goodsId, number,proSn, userDao.findLoginUser().getUserId());
					}
				} else  {
					 Intent loginIntent=new Intent(activity, LoginActivity.class);
					    // Only member-priced goods (accountFlag 92) start login for result 1000,
					    // which lets onActivityResult mark the color and size popup as logged in.
					    if(accountFlag==92){
							loginFlag=1;
							startActivityForResult(loginIntent, 1000);
						}else{
							startActivity(loginIntent);

						}
				}
				break;
			case R.id.address:
				showFadeView(fadeView);
				// The popup reports the chosen place back through getAddress, which then asks the
				// presenter for freight.
				addressDialog = new FreightAddressPickerPopup(activity,this);// 地址选择dialog
				addressDialog.showAtLocation((View) activity.findViewById(R.id.bg_rl), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);// 显示
					break;
			case R.id.commodity_rl_cpcs://进入商品参数
				showFadeView(fadeView);
				// Before details load, the parameter popup gets null instead of an attribute list.
				if (goodsDetails==null){
					attrDialog = new ProductParametersPopup(activity, null, this);
				}else{
					List<GoodsAttr> attr_value = goodsDetails.getAttr_value();
					attrDialog = new ProductParametersPopup(activity, attr_value, this);
				}
				attrDialog.showAtLocation((View) activity.findViewById(R.id.bg_rl), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);// 显示
				break;
			case R.id.commodity_rl_yanse://进入颜色选择
				showFadeView(fadeView);
				if (goodsDetails==null){
					colorSizeDialog = new GoodsPopupWindow(activity, null, userDao.findLoginUser().getUserId(),this,1000);
				}else {
					colorSizeDialog = new GoodsPopupWindow(activity, goodsDetails, userDao.findLoginUser().getUserId(),this,1000);
				}
				colorSizeDialog.showAtLocation((View) activity.findViewById(R.id.bg_rl), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);// 显示
				break;
			// Logo, shop name and go-shopping button share one path; the shop id comes from
			// goodsDetails, or 0 if it has not loaded yet.
			case R.id.commodity_logo://进入店铺首页
			case R.id.commodity_tradename:
			case R.id.commodity_goshopping:
				intent = new Intent(activity, ShopFrontPageActivity.class);
				if (goodsDetails==null){
					intent.putExtra("shopId", 0);
				}else {
					intent.putExtra("shopId", goodsDetails.getSg_goods_shop_id());
				}
				startActivity(intent);
				activity.overridePendingTransition(R.anim.in_from_bottom,
						R.anim.out_to_top);
				break;
			case R.id.commodity_classification://去分类
				intent=new Intent(activity,SearchClassification.class);
				if (goodsDetails==null){
					intent.putExtra("shopId", 0);
				}else {
					intent.putExtra("shopId", goodsDetails.getSg_goods_shop_id());
				}
				startActivity(intent);
				activity.overridePendingTransition(R.anim.in_from_bottom,
						R.anim.out_to_top);
				break;
			}
		}

	/**
	 * Fades the overlay from transparent to opaque over 500 ms through fixed alpha steps and makes
	 * it visible; propetyAnim2 runs the reverse.
	 */
	private void showFadeView(ImageView iv) {
		ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(iv, "alpha",
				new float[] { 0f, 0.2f, 0.5f, 0.7f, 0.9f, 1.0f });
		objectAnimator.setDuration(500);
		objectAnimator.setRepeatCount(0);
		objectAnimator.start();
		iv.setVisibility(View.VISIBLE);
	}

	/**
	 * Runs the reverse 500 ms fade and attaches HideOnAnimationEndListener, given the same view,
	 * after start.
	 */
	public static void propetyAnim2(final ImageView iv) {
		ObjectAnimator hideAnim = ObjectAnimator.ofFloat(iv, "alpha",
				new float[] { 1.0f, 0.9F, 0.7F, 0.5F, 0.2F, 0f });
		hideAnim.setDuration(500);
		hideAnim.setRepeatCount(0);
		hideAnim.start();
		hideAnim.addListener(new HideOnAnimationEndListener(iv));
	}

	@Override
	public void click(int code) {
		switch(code){
			case  10:
				propetyAnim2(fadeView);
				attrDialog.dismiss();
				break;
			case  20:
				dismissColorDialog();
				break;
			case  30:
				propetyAnim2(fadeView);
				addressDialog.dismiss();
				break;
			case 32:
				propetyAnim2(fadeView);
				addressDialog.dismiss();
				break;
			case 50:
				int number=AppPreferences.getGoodsValue(activity,"goodsNum", -1);
				String proSn=AppPreferences.getGoodsProSnValue(activity, "proSn", null);
				// The saved quantity (-1 if unset) and proSn (null if unset) are sent exactly as
				// read.
				commodityPresenter.loadShoppingCar(activity, goodsId, number, proSn,userDao.findLoginUser().getUserId());
				dismissColorDialog();
				break;
		}
	}
	private void dismissColorDialog(){
		propetyAnim2(fadeView);
		colorSizeDialog.dismiss();
	}

	@Override
	public <T> void loadView(final T t,int code) {
		Gson gson=new Gson();
		if (code==50){
			goodsDetails=(GoodsDetails) t;

		// The details are stored as JSON under goods_params before any field is read, even when
		// the reply is null.
		AppPreferences.putGoodsParamsValue(activity,"goods_params",gson.toJson(goodsDetails));
			 // Every details reply replaces adViews with a new empty list.
			 adViews=new ArrayList<>();
		   if(goodsDetails!=null){
			    followNum=goodsDetails.getSg_goods_follow_num();
			    goodsId=goodsDetails.getSg_goods_id();
				   boolean baoYou=goodsDetails.isSg_goods_transfee_type();
				   float vip=goodsDetails.getSg_goods_vip_deduct();
				   // A VIP deduction of zero or less hides the label. Values below 1 get a literal
				   // 0 placed in front of AppUtils.getNumber's text.
				   if (vip<=0){
					   commodity_vip_price.setVisibility(View.GONE);
				   }else {
					   commodity_vip_price.setVisibility(View.VISIBLE);
					   if (vip<1){
						   commodity_vip_price.setText("vip优惠:￥0"+AppUtils.getNumber(vip)+"元/件");
					   }else {
						   commodity_vip_price.setText("vip优惠:￥" + AppUtils.getNumber(vip) + "元/件");
					   }
				   }
				   // Free-shipping goods hide the address and freight rows; otherwise both are
				   // shown so getAddress can fill in the freight.
				   if (baoYou){
					   local_address.setText("卖家承担运费:包邮");
					   select_address.setVisibility(View.GONE);
					   freight.setVisibility(View.GONE);
				   }else{
					   select_address.setVisibility(View.VISIBLE);
					   freight.setVisibility(View.VISIBLE);
				   }
           /**存放商品Id*/
				   AppPreferences.putGoodsIdValue(activity,"goods_id",goodsId);
					//货号
				   String goodsNumber= goodsDetails.getSg_goods_sn();
				   goods_number.setText("货号:"+goodsNumber);
			       /**商品图片*/
				   goodsImg=goodsDetails.getSg_goods_img();
				   AppPreferences.putGoodsImgValue(activity,"goodsImg",goodsImg);
				   moreImages=goodsDetails.getSg_goods_img_more();
				   float marketPrice=goodsDetails.getSg_goods_market_price();
				   int number=goodsDetails.getSg_goods_startnum();
				   min_number.setText("起批量:"+number+"件");
				   followed=goodsDetails.isIs_follow();
				   // followed is unboxed here and drives the follow icon in the activity's bottom
				   // bar.
				   if(followed){
					   followImage.setImageResource(R.drawable.yiguanzhu);
				   }else{
					   followImage.setImageResource(R.drawable.guanzhu);
				   }
				   priceType=goodsDetails.getSg_goods_price_type();
				   goodsTitle=goodsDetails.getSg_goods_name();
				   shopId=goodsDetails.getSg_goods_shop_id();
				   String shopName=goodsDetails.getSg_goods_shop_name();
				   stock=goodsDetails.getSg_goods_stock();
				   AppPreferences.putTotalGoodsStockValue(activity,"totalGoodsStock",stock);
				   String shopLogo=goodsDetails.getShop_logo();
				   String logoUrl= ApiUrls.imgUrl+shopLogo;
				   goodsDesc=goodsDetails.getGoods_desc();
				   if(goodsDesc!=null) {
					   showDescription();
				   }
				   AppPreferences.putGoodsDescValue(activity,"goodsDesc",goodsDesc);
				   // Counts of 10000 or more are shown in whole ten-thousands by integer division,
				   // e.g. 25600 shows 2 with the ten-thousand suffix. Smaller counts are shown
				   // exactly.
				   if(followNum>=10000){
					   collectionView.setText("关注数:"+followNum/10000+"万人");
				   }else{
					   collectionView.setText("关注数:"+followNum+"人");
				   }
				   goodsMarketPrice.setText("建议零售价:¥"+ AppUtils.getNumber(marketPrice));
					String brandName=goodsDetails.getSg_goods_brand_name();
					if (brandName==null ||brandName.equals("") ){
						goods_brand.setVisibility(View.GONE);
					}else{
						goods_brand.setVisibility(View.VISIBLE);
						goods_brand.setText("品牌:"+brandName);
					}
					int weight=goodsDetails.getSg_goods_weight();
					// Weight is an int with a fixed ".0g" suffix, e.g. 350 shows 350.0g.
					goods_weight.setText("重量:"+weight+".0g");//重量
					price=goodsDetails.getSg_goods_price();
				   // priceType 1 parses goods_price as member tiers, 0 shows a single take-goods
				   // price, and 2 parses goods_price as quantity tiers. Any other value leaves
				   // accountFlag and the note row as they were.
				   if(priceType==1){
					   noteLayout.setVisibility(View.VISIBLE);
					   Object priceType=goodsDetails.getGoods_price();
					   Type priceListType = new GoodsPriceAccountListType(this).getType();
					   // goods_price comes in as an untyped object and is re-parsed from its
					   // toString text; GoodsPriceAccountListType supplies the list type Gson
					   // needs.
					   accountPrices=gson.fromJson(priceType.toString(),priceListType);
					   StringBuilder memberAccount = new StringBuilder();
					   for (int i = 0; i < accountPrices.size(); i++) {
						   GoodsPriceAccount account=accountPrices.get(i);
						   int userType = account.get_gm_user_grade();
						   float minusPrice = account.get_gm_goods_price();
						   // Grades 1 to 4 get their tier names; any other grade adds nothing to
						   // the note.
						   if (userType==1){
							   memberAccount.append("铜牌会员").append("减").append(minusPrice).append("元/件,");
						   }else if(userType==2){
							   memberAccount.append("银牌会员").append("减").append(minusPrice).append("元/件,");
						   }else if(userType==3) {
							   memberAccount.append("黄金会员").append("减").append(minusPrice).append("元/件,");
						   }else if(userType==4){
							   memberAccount.append("至尊会员").append("减").append(minusPrice).append("元/件,");
						   }
					   }

					   // Cuts the trailing comma, so one grade-2 tier of 1.5 reads as silver
					   // member, minus 1.5 per piece, with no final comma. An empty builder gives
					   // an empty note rather than a substring error.
					   String memberStr=memberAccount.length()==0?"":memberAccount.toString().substring(0,memberAccount.toString().length()-1);
					   wholesaleNote.setText("备注:" + memberStr);
					   accountFlag=92;
					   goodsPrice.setText("会员价:¥" + price);

				   }else if(priceType==0){//拿货

					   noteLayout.setVisibility(View.GONE);
					   goodsPrice.setText("拿货价:¥" +price);
					   accountFlag=91;

				   }else if(priceType==2){//批发
					   noteLayout.setVisibility(View.VISIBLE);
					   Object priceType=goodsDetails.getGoods_price();
					   if (priceType!=null) {
					   Type pricList=new GoodsPriceListTypeToken().getType();
					   List<GoodsPrice> pList=gson.fromJson(priceType.toString(),pricList);//返回从给定json字符串到指定类的对象
					   // Only with at least one tier are the note, price label, accountFlag 90 and
					   // stored list set. Each tier reads start-end per piece minus amount, e.g.
					   // 10-49 minus 0.5.
					   if (pList.size()>0){
					   StringBuilder sb = new StringBuilder();
					   for (int i = 0; i <pList.size(); i++) {
						   GoodsPrice goodsPrice2=pList.get(i);
						   int frist=goodsPrice2.getBt_start();
						   int last=goodsPrice2.getBt_end();
						   float minu=goodsPrice2.getBt_goods_price();
						   sb.append(frist).append("-").append(last).append("/件减").append(minu).append("元,");
					   }

					   String minusStr=sb.toString().substring(0, sb.toString().length()-1);
					   wholesaleNote.setText("备注:" + minusStr);
					   goodsPrice.setText("起批价:¥" + price);
					   accountFlag=90;
					   String jsonList=gson.toJson(pList);
					   // The parsed tiers are serialized again and stored under the key "list".
					   AppPreferences.putLeastGoodsPriceValue(activity,"list",jsonList);//最低批发价
					   }
					   }
				   }

				   // Saved for every price type; for an unmatched type this is whatever
				   // accountFlag held before.
				   AppPreferences.putAccountFlag(activity,"flag", accountFlag);
				   AppPreferences.putGoodsPriceValue(activity, "amount", price);
				   goodsName.setText(goodsTitle);

				   // A non-empty logo path loads ApiUrls.imgUrl plus the path through a new
				   // ImageLoader on the application's request queue, with a placeholder for
				   // default and error. An empty or null path only sets a background placeholder.
				   if(shopLogo!=null&&!shopLogo.equals("")){
					   ImageLoader imageAd=new ImageLoader(JPushApplication.getInstance()
							   .getRequestQueue(), new ImageCache());
					   mLogo.setDefaultImageResId(R.drawable.placeholder_goods1);
					   mLogo.setErrorImageResId(R.drawable.placeholder_goods1);
					   mLogo.setImageUrl(logoUrl, imageAd);
				   }else{
					   mLogo.setBackgroundResource(R.drawable.placeholder_goods2);
				   }
				   if(shopName==null){
					   mShopName.setText("示例店铺");
				   }else{
					   mShopName.setText(shopName);
				   }
					// Message 17 is sent to imageHandler only when the record has extra images.
					if (moreImages!=null) {
						imageHandler.sendEmptyMessage(17);
					}
		   }

		}else if(code==51){
			// Result 0 counts as success. followAction from onClick decides whether the count goes
			// up or down, then the same ten-thousand display rule is applied.
			if(((UserCommonData) t).getResult()==0){
				if (followAction==1) {
					Toast.makeText(activity, "关注成功", Toast.LENGTH_SHORT).show();
					followImage.setImageResource(R.drawable.yiguanzhu);
					followNum=followNum+1;
					if(followNum>=10000){
						collectionView.setText("关注数:"+ followNum/10000+"万人");
					}else{
						collectionView.setText("关注数:"+followNum+"人");
					}
				}else if(followAction==2){
					Toast.makeText(activity, "取消关注", Toast.LENGTH_SHORT).show();
					followImage.setImageResource(R.drawable.guanzhu);
					followNum=followNum-1;
					if(followNum>=10000){
						collectionView.setText("关注数:"+followNum/10000+"万人");
					}else{
						collectionView.setText("关注数:"+followNum+"人");
					}
				}
			}else {
				Toast.makeText(activity,"关注失败",  Toast.LENGTH_SHORT).show();
			}
		}else if (code==55) {
			if(((GoodsCart) t).getResult()==0){
				Toast.makeText(activity, "亲，我在购物车等你哦", Toast.LENGTH_SHORT).show();
				int shoppingNumber=AppPreferences.getShoppingValue(activity, "shoppingNumber",-1);//购物车中的数量
				int number= AppPreferences.getGoodsValue(activity,"goodsNum", -2);//选择的商品数量
				// The new badge is the saved cart count plus the saved quantity, e.g. 3 + 2 shows
				// 5. The sum is also posted as a FirstEvent on the default EventBus.
				int sum=shoppingNumber+number;
				cartCountView.setText(""+sum);
				EventBus.getDefault().post(new FirstEvent(sum));//发送事件，改变购物车数量
			}else {
				Toast.makeText(activity, "添加失败", Toast.LENGTH_SHORT).show();
			}

		}else if(code==56){
			GoodsFreightResult freightResult=(GoodsFreightResult)t;
			if(freightResult.getResult()==0){
				float transport=freightResult.getTransport();
				freight.setText("运费:"+ AppUtils.getNumber(transport));
			}else{
				Toast.makeText(activity, "获取运费失败", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onFial(String errorCode, Exception e) {
		// Maps the error code to text through ErrorMessageHelper and shows it as a short toast.
		Toast.makeText(activity, ErrorMessageHelper.getMessage(errorCode, activity), Toast.LENGTH_SHORT).show();
	}
    @Override
    public void getAddress(String quName, String areaName, int regonId){
          if (quName== null || areaName==null) {
			  select_address.setText("请选择地址");
			  freight.setText("运费:00");
		  }else{
          select_address.setText(quName + "-" + areaName);
          int number=AppPreferences.getGoodsValue(activity,"goodsNum",-2);
          if(number<=0){
              number=1;
          }
          commodityPresenter.getFreghit(activity, shopId, regonId, number, goodsId);
		  }
    }

	/**显示html网页*/
	private void showDescription() {
		if(goodsDesc!=null){
			loadDescription(goodsDesc);
		}
	}
	@SuppressLint("SetJavaScriptEnabled")
	private void loadDescription(String description) {
		// A style header makes every image 100% wide. The content is loaded as UTF-8 HTML with a
		// null base URL, and both clients are attached after loading begins.
		String str="<head><style>img{width:100%;}</style></head>";
		webView.loadDataWithBaseURL(null, str+description,"text/html", "utf-8", null);
		webView.setWebChromeClient(new WebChromeClient());
		webView.setWebViewClient(new DetailsWebViewClient(this));
	}

	/**
	 * Runs a javascript: URL that gives every img element an onclick calling openImage with its
	 * src on the imagelistner object added in configureWebView. It only covers images already in
	 * the document when it runs.
	 */
	final void injectImageClickScript() {
		/**轮询整个文档的所有图片对象,并给每个图片赋予一个点击事件*/
		final String script =
                "javascript:(function(){"+ "var objs = document.getElementsByTagName(\"img\");"
		+ "for(var i=0;i<objs.length;i++){objs[i].onclick=function(){"
		+"window.imagelistner.openImage(this.src);  }}})()";

		webView.loadUrl(script);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void configureWebView() {
		// Runs from onCreateView right after binding. JavaScript is enabled and
		// CommodityImageBridge is exposed as imagelistner so injectImageClickScript's handlers can
		// reach it.
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		webView.setHorizontalScrollBarEnabled(false);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		/**设置浏览器js为可用状态*/
		webView.getSettings().setJavaScriptEnabled(true);
		/** 读取图片*/
		webView.addJavascriptInterface(new CommodityImageBridge(this), "imagelistner");
		webView.setHorizontalScrollbarOverlay(true);//是否显示固定的滚动条
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);//滚动模式
		// High-density screens get FAR default zoom, medium-density MEDIUM, and all others CLOSE.
		int density = this.getResources().getDisplayMetrics().densityDpi;
			switch (density){
				case DisplayMetrics.DENSITY_HIGH:
					webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
					break;
				case DisplayMetrics.DENSITY_MEDIUM:
					webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
					break;
				default:
					webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
					break;
			}

		configureImageLoading();
    }

	private void configureImageLoading() {
		// Automatic image loading is turned on from KitKat upward and off below it.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
		    webView.getSettings().setLoadsImagesAutomatically(true);
		} else{
		    webView.getSettings().setLoadsImagesAutomatically(false);
		}
	}

	@Override
	public void openDetails(boolean smoothly) {
		// DetailsToggleListener calls pass straight through to the slide layout, keeping the
		// smoothly flag.
		slideDetailsLayout.smoothOpen(smoothly);
	}

	@Override
	public void closeDetails(boolean smoothly) {
		slideDetailsLayout.smoothClose(smoothly);
	}

	@Override
	public void onStatucChanged(SlideDetailsLayout.Status status) {
		// Closed shows the two tabs and hides the details label; open does the reverse, using
		// INVISIBLE so the tabs keep their layout space.
		switch (status) {
		case CLOSE:{
			up_arrow.setText("继续拖动,查看图文详情");
			tabOne.setVisibility(View.VISIBLE);
			tabTwo.setVisibility(View.VISIBLE);
			detailsTabLabel.setVisibility(View.GONE);
			break;
		}
		case OPEN:{
			up_arrow.setText("继续拖动,查看商品详情");
			tabOne.setVisibility(View.INVISIBLE);
			tabTwo.setVisibility(View.INVISIBLE);
			detailsTabLabel.setVisibility(View.VISIBLE);
			break;
		}
		default:
			break;
		}
	}

	@Override
	public <T> void loadUserInformation(T t, int code) {
		// Only code 151 is handled; the count is kept for the menu dialog and toggles the unread
		// dot.
		if(code== 151){
			messageCount= ((MessageCount)t).getResult();
			if(messageCount==0){
				unreadDot.setVisibility(View.GONE);
			}else{
				unreadDot.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onFailure(String strMsg, Exception e) {
		// Shows the given message as it is, unlike onFial, which first maps an error code to text.
		Toast.makeText(activity, strMsg, Toast.LENGTH_SHORT).show();
	}

}
