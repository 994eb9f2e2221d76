/*
 * Shows the order confirmation screen: a header with the delivery address, the cart goods, and the
 * amount to pay, and submits the order. onCreate builds the header from the stored address; an
 * address id of 0 means none. Every onResume requests the order data. Its answer (code 10) stores
 * the total and the goods, then either requests freight when an address exists or fills the list
 * directly. The freight answer (code 11) sums transport costs into the displayed price and fills
 * the list. The submit answer (code 12) lowers the cart badge count, opens SelectpayActivity and
 * closes this screen.
 */
package com.melterex.largefactory;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.adapter.ConfirmOrderAdapter;
import com.melterex.largefactory.bean.FirstEvent;
import com.melterex.largefactory.callback2.ResultCallback;
import com.melterex.largefactory.confirmorderbean.CartDeatils;
import com.melterex.largefactory.confirmorderbean.CartGoodsDetails;
import com.melterex.largefactory.confirmorderbean.Freight;
import com.melterex.largefactory.confirmorderbean.OrderInformations;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.dao.UserAddressDao;
import com.melterex.largefactory.presenter2.OrderPresenter;
import com.melterex.largefactory.presenter2.OrderPresenterImpl;
import com.melterex.largefactory.userbean.UserAddressInfo;
import com.melterex.largefactory.userbean.UserInfoes;
import com.melterex.largefactory.userbean.Users;
import com.melterex.largefactory.view.MyListView;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ConfirmationOrderActivity extends BaseActivity implements
		ConfirmOrderAdapter.RemarkListener, ResultCallback {
	@Bind(R.id.confirmationorder_back)
	ImageView mBack;
	@Bind(R.id.confirmationorder_rl_Submitorders)
	Button mSubmitorders;// 提交
	@Bind(R.id.confirmationorder_listView)
	MyListView mListView;
	@Bind(R.id.confirmationorder_rl_money)
	TextView orderPrice;// 实付款
	OrderPresenter orderDataApi;
	/**
	 * Id of the chosen delivery address, sent with the freight request; 0 when no address is set.
	 */
	int addressId;
	private ConfirmOrderAdapter adapter;

	/* 头部视图 */
	private RelativeLayout addressLayout;
	private UserAddressInfo selectedAddress;
	private UserAddressDao userInfoLoader;
	private LoginDao userStore;
	/**
	 * Decides whether an order-data answer triggers a freight request or fills the list at once.
	 */
	private boolean hasAddress;
	private LinearLayout addAddressLayout;// 没有地址的时候头部的布局
	private LinearLayout headerContainer;// 头部容器layout
	private TextView nameView;// 名字
	private TextView numberView;// 电话
	private TextView addressView;// 地址
	private float totalMoney;

	private List<CartGoodsDetails> cartGoods;
	@SuppressLint("UseSparseArrays")
	Map<Integer, String> remarks = new HashMap<Integer, String>();//用户的留言
	Users user;
	private int totalGoodsCount;
	private List<Freight> freightList;
	/**
	 * Sum of the freight list's transport values, added to totalMoney both for the displayed price
	 * and for the price passed on to payment.
	 */
	private float totalFreight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_confirmationorder);
		ButterKnife.bind(this);
		// Must run before initAddHeaderView, which reads the address store. It also sets up the
		// presenter and user that onResume relies on.
		initDependencies();
		initAddHeaderView();
		onClick();

	}

	private void initDependencies() {
		userStore = new LoginDao(this);
		user = userStore.findLoginUser();
		userInfoLoader = new UserAddressDao(this);
		orderDataApi = new OrderPresenterImpl(this);

	}

	public void initAddHeaderView() {
		View headerView = LayoutInflater.from(this).inflate(
				R.layout.confirmationorder_listview_headerview, null);
		headerContainer = (LinearLayout) headerView
				.findViewById(R.id.confirmation_listview_header_ll);
		addAddressLayout = (LinearLayout) headerView
				.findViewById(R.id.confirmation_listview_header_linear);
		addressLayout = (RelativeLayout) headerView
				.findViewById(R.id.confirmation_listview_header_rl);
		nameView = (TextView) headerView
				.findViewById(R.id.confirmation_listview_header_name);
		numberView = (TextView) headerView
				.findViewById(R.id.confirmation_listview_header_number);
		addressView = (TextView) headerView
				.findViewById(R.id.confirmation_listview_header_address);
		UserInfoes userAddress = userInfoLoader.getuserInfoes();
		// A stored address id of 0 switches the header to the add-address layout, and addressId
		// keeps its default of 0.
		if (userAddress.getAddId() != 0) {
			hasAddress = true;
			addressLayout.setVisibility(View.VISIBLE);
			addAddressLayout.setVisibility(View.GONE);
			nameView.setText(userAddress.getConsignee());// 设置用户名
			numberView.setText(userAddress.getMobile() + "");// 设置电话
			addressView.setText(userAddress.getProvinceName()
					+ userAddress.getCityName() + userAddress.getCountryName()
					+ userAddress.getAddress());// 设置地址;
			addressId = userAddress.getAddId();
		} else {
			hasAddress = false;
			addAddressLayout.setVisibility(View.VISIBLE);
			addressLayout.setVisibility(View.GONE);
		}
		// The header is added here in onCreate, before any adapter is set in onSucess.
		mListView.addHeaderView(headerView);
		headerContainer.setOnClickListener(new ConfirmationOrderAddressListener(
				this));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Requesting in onResume refetches the order after returning from another screen. Because
		// onActivityResult runs before onResume, a newly chosen address is already in addressId
		// when this request is made.
		orderDataApi.getOrderJsonData(this, user.getUserId());

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 修改地址的回调
		if (requestCode == 9
				&& resultCode == Activity.RESULT_OK) {
			if (data != null) {
				selectedAddress = data
						.getParcelableExtra("userAddressInfo");
				// A null "userAddressInfo" extra switches the header back to the add-address
				// layout and clears addressId. As a result, the next order-data answer skips the
				// freight request.
				if (selectedAddress == null) {
					addAddressLayout.setVisibility(View.VISIBLE);
					addressLayout.setVisibility(View.GONE);
					hasAddress = false;
					addressId = 0;
				} else {
					addAddressLayout.setVisibility(View.GONE);
					addressLayout.setVisibility(View.VISIBLE);
					String provicName = selectedAddress.getUa_province_name();// 省
					String cityName = selectedAddress.getUa_city_name();// 市
					String countryName = selectedAddress.getUa_country_name();// 县
					String address = selectedAddress.getUa_address();// 地址
					String consignee = selectedAddress.getUa_consignee();// 收货人
					Long mobile = selectedAddress.getUa_mobile();// 手机
					addressId = selectedAddress.getUa_id();
					nameView.setText(consignee);// 设置用户名
					numberView.setText(mobile + "");// 设置电话
					addressView.setText(provicName + cityName + countryName
							+ address);// 设置地址;
					hasAddress = true;
				}
			}
		}
	}

	/*
	 * 监听
	 */
	public void onClick() {
		mBack.setOnClickListener(new ConfirmationOrderCloseListener(this));
		mSubmitorders.setOnClickListener(new ConfirmationOrderSubmitListener(
				this));
	}

	@Override
	public <T> void onSucess(T t, int requesetCode) {
		Gson gson = new Gson();
		switch (requesetCode) {
		case 10:
			OrderInformations orderinformation = (OrderInformations) t;
			/* 获取总的金额 */
			totalMoney = orderinformation.getTotal_money();
			/*商品信息融合*/
			cartGoods = orderinformation.getCart_data();
			totalGoodsCount = 0;
			// Adds each goods quantity across all cart groups. For example, groups holding
			// quantities 2 and 3, and 1, give totalGoodsCount 6.
			for (int i = 0; i < cartGoods.size(); i++) {
				List<CartDeatils> goodsb = cartGoods.get(i).getGoods();
				for (CartDeatils cartDeatils : goodsb) {
					totalGoodsCount += cartDeatils.getCart_goods_num();
				}
			}
			// With an address, the list and price wait for the freight answer in case 11. Without
			// one, the price is the goods total alone and the adapter gets the current
			// freightList.
			if (hasAddress) {
				orderDataApi.getOrderFreight(this, user.getUserId(), addressId);

			} else {
				orderPrice.setText("实付款："+"¥"+AppUtils.getNumber(totalMoney));
				adapter = new ConfirmOrderAdapter(this, cartGoods,
						R.layout.confirmationorder_listview_item, hasAddress,
						freightList);
				mListView.setAdapter(adapter);
				adapter.setRemarkListener(this);
			}

			break;
		case 11:
			// Here t is treated as JSON text and parsed into a list of Freight using the type from
			// FreightListTypeToken.
			Type type = new FreightListTypeToken(this).getType();
			freightList = gson.fromJson(t.toString(), type);
			// Reset before summing because each resume fetches freight again. For example,
			// transports of 5 and 8 give 13, and with totalMoney 100 the shown price is built from
			// 113.
			totalFreight = 0;
			for (int i = 0; i < freightList.size(); i++) {
				totalFreight += freightList.get(i).getTransport();

			}
			orderPrice.setText("实付款:"+"¥"+AppUtils.getNumber(totalMoney + totalFreight));
			adapter = new ConfirmOrderAdapter(this, cartGoods,
					R.layout.confirmationorder_listview_item, hasAddress,
					freightList);
			mListView.setAdapter(adapter);
			adapter.setRemarkListener(this);
			break;
		case 12:
			// The stored cart count (default -1 when unset) minus the ordered quantity is posted
			// on EventBus. For example, 10 stored and 6 ordered posts 4.
			int currentTotal = AppPreferences.getShoppingValue(this, "shoppingNumber", -1);
			//更新购物车数量
			EventBus.getDefault().post(new FirstEvent(currentTotal - totalGoodsCount));
			Intent intent = new Intent(ConfirmationOrderActivity.this,
					SelectpayActivity.class);
			intent.putExtra("orderPrice", String.valueOf(totalMoney
					+ totalFreight));
			// The raw submit answer is passed on as a string for the payment screen, and this
			// screen then finishes.
			intent.putExtra("order_list", t.toString());// 订单编号转json
			startActivity(intent);
			finish();
			break;
		}

	}

	@Override
	public void OnFailure(String error, Exception e) {
		// Shows the error text; the exception is not displayed.
		Toast.makeText(this, error, Toast.LENGTH_SHORT).show();

	}

	@Override
	public void getRemark(String remark, int position) {
		// Called by the adapter when a remark changes; stores it under the item's position.
		remarks.put(position, remark);
	}

}
