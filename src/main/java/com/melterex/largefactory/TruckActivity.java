/*
 * Shows the user's shopping cart as shops with their goods in an expandable list, and lets the
 * user select, re-count, delete and check out goods. It keeps the cart badge elsewhere in the app
 * in step through EventBus. Each user action updates the local lists and selectedCounts first,
 * then sends a request through the CartActions presenter. Every reply returns into addTruck with a
 * request code that decides how the local state, price label and adapter change, and updateTotal
 * then recomputes the selected quantity and per-item start-quantity errors from that shared state.
 * Checkout runs a server check, then an address request whose reply in loadAddress saves the
 * default address and opens the order confirmation screen.
 */
package com.melterex.largefactory;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.UtilsNomal.ClickDebouncer;
import com.melterex.largefactory.adapter.CartExpandableAdapter;
import com.melterex.largefactory.bean.CommodityDetailsEvent;
import com.melterex.largefactory.bean.FirstEvent;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.dao.UserAddressDao;
import com.melterex.largefactory.fragment.addresspresenter.AddressPresenter;
import com.melterex.largefactory.fragment.addresspresenter.AddressPresenterImpl;
import com.melterex.largefactory.confirmorderbean.OrderInformations;
import com.melterex.largefactory.confirmorderbean.CartDeatils;
import com.melterex.largefactory.confirmorderbean.CartGoodsDetails;
import com.melterex.largefactory.fragment.bean.GoodsState;
import com.melterex.largefactory.fragment.bean.ChangeNumber;
import com.melterex.largefactory.fragment.bean.CheckCart;
import com.melterex.largefactory.fragment.bean.CheckData;
import com.melterex.largefactory.fragment.bean.DeleteGoods;
import com.melterex.largefactory.fragment.bean.GoodsState;
import com.melterex.largefactory.fragment.bean.GoodsStock;
import com.melterex.largefactory.fragment.bean.GroupInfo;
import com.melterex.largefactory.fragment.bean.ProductInfo;
import com.melterex.largefactory.fragment.bean.Wholesale;
import com.melterex.largefactory.fragment.callback2.AddressCallback;
import com.melterex.largefactory.fragment.callback3.CartView;
import com.melterex.largefactory.fragment.cart2.CartActions;
import com.melterex.largefactory.fragment.cart2.CartPresenter;
import com.melterex.largefactory.userbean.UserAddressInfo;
import com.melterex.largefactory.userbean.Users;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TruckActivity extends BaseActivity implements
		SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
		CartExpandableAdapter.CheckListener, CartExpandableAdapter.ModifyCountListener, AddressCallback,
		CartView {
	/**
	 * Logged-in user, read from LoginDao on each resume; its id is sent with every cart request.
	 */
	Users user;
	/**
	 * Presenter that sends cart requests and calls back into this activity's CartView methods; it
	 * is recreated in onResume.
	 */
	CartActions truckPresenter;
	@Bind(R.id.subtitle)
	TextView editGoods;
	@Bind(R.id.exListView)
	ExpandableListView expandableListView;
	@Bind(R.id.id_swipe_ly)
	SwipeRefreshLayout mSwipeLayout;
	@Bind(R.id.tv_go_to_pay)
	TextView payTextView;
	@Bind(R.id.all_chekbox)
	CheckBox checkBox;
	@Bind(R.id.tv_total_price)
	TextView mPrice;
	@Bind(R.id.truck_check_layout)
	LinearLayout rlcheck;
	@Bind(R.id.tv_delete)
	TextView delete;
	@Bind(R.id.truck_empty)
	TextView tvEmpty;
	@Bind(R.id.img_back)
	ImageButton back;
	/**
	 * Built only when a cart load returns at least one shop and product. updateTotal and several
	 * reply branches call it, so they rely on such a load having happened first.
	 */
	private CartExpandableAdapter adapter;
	private LoginDao userManager;
	private int count;
	private float totalPrice = 0.00f;
	private int selectedCount = 0;
	/**
	 * Shops in display order. The group position reported by the adapter indexes this list, and
	 * each shop's id keys productsByGroup.
	 */
	private List<GroupInfo> groups = new ArrayList<GroupInfo>();
	/**
	 * Goods of each shop, keyed by shop id. The lists are shared with the adapter, so removing
	 * items here changes what the list shows after notifyDataSetChanged.
	 */
	@SuppressLint("UseSparseArrays")
	private Map<Long, List<ProductInfo>> productsByGroup = new HashMap<Long, List<ProductInfo>>();
	/**
	 * For each cart item id, holds a map from a result code to a message. updateTotal builds these
	 * maps and hands them to the adapter, and case 5 clears them before a checkout check.
	 */
	private Map<Long, Map<Integer, String>> goodsErrors = new HashMap<Long, Map<Integer, String>>();
	/**
	 * Selected quantity per cart item id, kept in step with checks and quantity edits; updateTotal
	 * compares it with the start quantities. Unchecking one item subtracts its count but keeps the
	 * key, while unchecking a whole shop or select-all removes the key.
	 */
	@SuppressLint("UseSparseArrays")
	private Map<Long, Integer> selectedCounts = new HashMap<Long, Integer>();
	/***
	 * 当前购物车最小起批数量
	 */
	private int minStartNum = 0;
	/***
	 * 库存限制
	 */
	private int stockLimit = 0;
	/**
	 * Stock per product serial as reported by the server. A -3 quantity reply or a -1 checkout
	 * check fills it, a successful quantity change clears it, and it is passed to the adapter for
	 * display.
	 */
	private Map<String, Integer> stockByProSn = new HashMap<String, Integer>();
	/**
	 * Set when a quantity change is refused for lack of stock, and nothing in this class resets
	 * it. While it is set, the quantity handlers record lastCount only when that count is within
	 * stockLimit.
	 */
	private boolean hasStockShortage = false;
	/**
	 * Local store for the default address; loadAddress writes to it before the order screen opens.
	 */
	private UserAddressDao addressPresenter;
	/***
	 * 编辑按钮点击次数,用于切换编辑与完成
	 */
	private int editClickCount;

	/**
	 * Only inflates the layout and binds views. Listeners, presenters and the first load happen in
	 * onResume, so they run again each time the screen returns to the front.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_truck);
		ButterKnife.bind(this);
	}

	/**
	 * Recreates the presenters and DAOs and reads the logged-in user before the cart loads,
	 * because every request below needs the user id.
	 */
	@Override
	public void onResume() {
		super.onResume();
		truckPresenter = new CartPresenter(this);
		addressLoader = new AddressPresenterImpl(this);
		userManager = new LoginDao(this);
		addressPresenter = new UserAddressDao(this);
		user = userManager.findLoginUser();
		// 检测用户是否是正式用户
		int buyer_state = user.getBuyer_state();
		// Users whose buyer state is 0 or 1 get an extra check through the presenter; users in any
		// other state skip it.
		if (buyer_state == 0 || buyer_state == 1) {
			truckPresenter.checkUserIsCorrented(this, user.getUserId());
		}
		setupViews();
	}

	/**
	 * Wires the listeners and reloads the cart; called on every resume.
	 */
	private void setupViews() {
		rlcheck.setVisibility(View.VISIBLE);
		mSwipeLayout.setOnRefreshListener(this);
		mSwipeLayout.setColorSchemeResources(R.color.tv_Bule, R.color.tv_Yellow,
				R.color.tv_Bule_light, R.color.tv_Bule_dark);
		setupSwipeLayout(mSwipeLayout);
		checkBox.setOnClickListener(this);
		delete.setOnClickListener(this);
		payTextView.setOnClickListener(this);
		editGoods.setOnClickListener(this);
		back.setOnClickListener(this);
		// The cart-load reply appends to these collections, so they must be emptied before each
		// load or shops would appear twice.
		if (groups != null && productsByGroup != null) {
			this.groups.clear();
			productsByGroup.clear();
			selectedCounts.clear();
		}
		// The reply arrives in addTruck as code 1.
		truckPresenter.loadTruckDatas(user.getUserId(), this);
	}

	/* 处理布局 */
	private void setupSwipeLayout(final SwipeRefreshLayout swipeLayout) {
		// Registers a global layout listener on the refresh layout; the listener's behaviour lives
		// in SwipeRefreshLayoutListener.
		swipeLayout.getViewTreeObserver().addOnGlobalLayoutListener(
				new SwipeRefreshLayoutListener(this, swipeLayout));
	}

	/**
	 * Routes clicks for back, the edit toggle, select-all, delete and checkout. Delete and
	 * checkout both need selectedCount above zero and confirm through a dialog before any request
	 * is sent.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			finish();
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		/*** 编辑或是完成半切换 */
		case R.id.subtitle:
			// The parity of the count picks the mode. The first click gives 1, which is odd, so
			// edit mode shows delete and hides pay and the price. The second click gives 2, which
			// is even, and restores the normal bar.
			editClickCount += 1;
			if (editClickCount % 2 == 0) {
				editGoods.setText("编辑");
				payTextView.setVisibility(View.VISIBLE);
				delete.setVisibility(View.GONE);
				mPrice.setVisibility(View.VISIBLE);
			} else {
				editGoods.setText("完成");
				payTextView.setVisibility(View.GONE);
				delete.setVisibility(View.VISIBLE);
				mPrice.setVisibility(View.INVISIBLE);
			}
			break;
		case R.id.all_chekbox:
			toggleAllChecked();
			break;
		// selectedCount here is the value left by the last updateTotal or delete step.
		case R.id.tv_delete:
			/**** 判断当前删除数量 */
			if (selectedCount == 0) {
				Toast.makeText(TruckActivity.this, "请选择要移除的商品",
						Toast.LENGTH_LONG).show();
			} else {
				AlertDialog alertDialog = new AlertDialog.Builder(
						TruckActivity.this).create();
				alertDialog.setTitle("操作提示");
				alertDialog.setMessage("您确定要将这些商品从购物车中移除吗？");
				alertDialog.setButton(Dialog.BUTTON_NEGATIVE, "取消",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
				alertDialog.setButton(Dialog.BUTTON_POSITIVE, "确定",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Runs only on the positive button. deleteSelected removes the
								// items locally before the delete reply arrives as code 2.
								deleteSelected(); // 删除已选商品
							}
						});
				alertDialog.show();
			}
			break;
		case R.id.tv_go_to_pay:
			if (selectedCount == 0) {
				Toast.makeText(TruckActivity.this, "请选择要支付的商品",
						Toast.LENGTH_LONG).show();
			} else {
				// A quick second tap is ignored, so one tap opens only one confirmation dialog.
				if (ClickDebouncer.isFastDoubleClick()) {

				} else {
					AlertDialog alertDialog = new AlertDialog.Builder(
							TruckActivity.this).create();
					alertDialog.setTitle("操作提示");
					alertDialog.setMessage("总计:" + selectedCount + "件商品\n"
							+ mPrice.getText().toString() + "元");
					alertDialog.setButton(Dialog.BUTTON_NEGATIVE, "取消",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
								}
							});
					// The stock and start-quantity check runs first; its reply (5) asks for the
					// address, whose reply opens the order screen.
					alertDialog.setButton(Dialog.BUTTON_POSITIVE, "确定",
							new CheckStockDialogListener(this));
					alertDialog.show();
				}
			}
			break;
		default:
			break;
		}
	}

	// 商品更改记录数量
	private int shoppingCountAfterChange;
	/**
	 * Badge value read from preferences before the last quantity change; onRefresh posts it again
	 * when that change reached the stock limit.
	 */
	private int shoppingValue;
	/**
	 * Serial of the item whose quantity was last sent. A -3 reply records the stock limit under
	 * this key, so it must match the request that produced the reply.
	 */
	private String currentProSn;
	/**
	 * Quantity to fall back to when an item's count exceeds its known stock; updateTotal and case
	 * 4 use it in place of the too-high count.
	 */
	private int lastCount;

	@Override
	public void showProgress() {
		mSwipeLayout.setRefreshing(true);
	}

	/**
	 * Receives every cart reply, and the request code selects the branch. Code 1 is a cart load, 2
	 * a delete result, and 3 a result handled like 2 but without the badge. Code 4 is a quantity
	 * change, 5 a checkout check and 6 the minimum start quantity.
	 */
	@Override
	public <T> void addTruck(T t, int requestCode) {

		switch (requestCode) {
		case 1:
			// An empty-string reply shows the empty-cart text and hides the list, the selection
			// bar and the edit button. Any other reply is cast to OrderInformations.
			if (t.equals("")) {
				expandableListView.setVisibility(View.GONE);
				tvEmpty.setVisibility(View.VISIBLE);
				rlcheck.setVisibility(View.GONE);
				editGoods.setVisibility(View.GONE);
			} else {
				expandableListView.setVisibility(View.VISIBLE);
				rlcheck.setVisibility(View.VISIBLE);
				editGoods.setVisibility(View.VISIBLE);
				tvEmpty.setVisibility(View.GONE);
				OrderInformations cartDatas = (OrderInformations) t;
				float totalMoney = cartDatas.getTotal_money();
				// Zero needs a suffix: float 0 prints as "0.0", and adding "0" gives "合计:0.00".
				// Other amounts are formatted by AppUtils.getNumber.
				if (totalMoney == 0) {
					mPrice.setText("合计:" + totalMoney + "0");
				} else {
					mPrice.setText("合计:"
							+ AppUtils.getNumber(totalMoney));
				}
				List<CartGoodsDetails> cartData = cartDatas.getCart_data();
				// Each shop becomes a GroupInfo, and each of its goods becomes a ProductInfo built
				// from its first two spec values. Every item therefore needs at least two spec
				// entries, or get(1) throws.
				for (int i = 0; i < cartData.size(); i++) {
					CartGoodsDetails cartList = cartData.get(i);
					int shop_id = cartList.getShop_id();
					String shop_name = cartList.getShop_name();
					String shop_logo = cartList.getShop_logo();
					groups.add(new GroupInfo(shop_id, shop_name, shop_logo));
					List<CartDeatils> goods = cartList.getGoods();
					List<ProductInfo> productInfos = new ArrayList<ProductInfo>();
					for (int j = 0; j < goods.size(); j++) {
						
						productInfos
								.add(new ProductInfo(goods.get(j)
										.getCart_goods_id(), goods.get(j)
										.getCart_goods_name(), goods.get(j)
										.getCart_goods_img(), goods.get(j)
										.getCart_goods_price(), goods.get(j)
										.getCart_goods_num(), goods.get(j)
										.getCart_goods_spec_value().get(0)
										.getSpec_value(), goods.get(j)
										.getCart_goods_spec_value().get(1)
										.getSpec_value(), goods.get(j)
										.getCart_goods_pro_sn(), goods.get(j)
										.getCart_is_isvalid(), goods.get(j)
										.getCart_is_selected(),
										goods.get(j).getGoods_price_type(),
										goods.get(j).getGoods_startnum(),goods.get(j).getCart_goods_vip_deduct()));
						// Goods the server marks as selected add their quantity to selectedCounts.
						// A repeated id adds on top of the stored value, so 2 then 3 gives 5.
						if (goods.get(j).getCart_is_selected() == 1) {
							if (selectedCounts.containsKey(goods.get(j)
									.getCart_goods_id())) {
								int cartNum = selectedCounts
										.get(goods.get(j).getCart_goods_id())
										+ goods.get(j).getCart_goods_num();
								selectedCounts.put(goods.get(j)
										.getCart_goods_id(), cartNum);
							} else
								selectedCounts.put(goods.get(j)
										.getCart_goods_id(), goods.get(j)
										.getCart_goods_num());
						}
					}
					// Pairs this shop's goods with the group at index i, using the shop id as the
					// key.
					productsByGroup.put(groups.get(i).getId(), productInfos);

				}
				/** 当返回的购物车商品不为空的时候才去填充数据 */
				if (!((productsByGroup.size() > 0) && productsByGroup != null
						&& groups.size() > 0 && groups != null)) {

				} else {
					// The adapter is created only when the reply had shops and goods. It gets both
					// listener interfaces, and every group is expanded so that all goods are
					// visible.
					adapter = new CartExpandableAdapter(groups,
							productsByGroup, this, expandableListView);
					adapter.setCheckInterface(TruckActivity.this);
					adapter.setModifyCountInterface(TruckActivity.this);

					expandableListView.setAdapter(adapter);
					for (int i = 0; i < adapter.getGroupCount(); i++) {
						expandableListView.expandGroup(i);
					}
				}
				/** 判断加载数据是否是全选goup被选择状态 */
				for (int i = 0; i < groups.size(); i++) {
					// Rebuilds the check state from the server flags. A shop is chosen only when
					// every item with isOverdue not 0 has isClick 1, and those clicked items are
					// marked as chosen. Items with isOverdue 0 never affect the result.
					GroupInfo group = groups.get(i);
					List<ProductInfo> products = productsByGroup.get(group
							.getId());
					boolean choosed = true;
					for (int j = 0; j < products.size(); j++) {
						/** 过期商品不考虑 */
						int isOverdue = products.get(j).getIsOverdue();
						if (isOverdue != 0) {
							if (products.get(j).getIsClick() == 0) {
								choosed = false;
							} else {
								products.get(j).setChoosed(true);
							}
						}
					}
					/** 如果全部子元素被选择，则父元素也被选择 */
					if (choosed) {
						group.setChoosed(choosed);
					}/** 如果不是全部选择，父组件没选中 */
					else {
						group.setChoosed(false);
					}
					/** 如果组组被选择，则全选被选 */
					if (isAllGroupsChosen()) {
						// Select-all follows the shops: it is checked only when every shop is
						// chosen.
						checkBox.setChecked(true);
					} else {
						checkBox.setChecked(false);
					}
				}
				// Recomputes the counts and per-item errors now that the selection has been
				// rebuilt.
				updateTotal();
			}
			break;
		case 2:
			/** 删除商品后返回的数据 */
			DeleteGoods deleteGoods = (DeleteGoods) t;
			// A result of 0 means the delete was accepted; any other result leaves the screen
			// unchanged.
			int result = deleteGoods.getResult();
			if (result == 0) {
				List<Wholesale> goodsData = deleteGoods.getGoods_data();
				List<GoodsState> goodsState = deleteGoods.getGoods_state();
				float totalMoney = deleteGoods.getTotal_money();
				if (totalMoney == 0) {
					mPrice.setText("合计:" + totalMoney + "0");
				} else {
					mPrice.setText("合计:"
							+ AppUtils.getNumber(totalMoney));
				}
				// New prices are applied only where both the serial and the cart id match a
				// remaining item.
				if (goodsData != null) {
					for (int i = 0; i < goodsData.size(); i++) {
						Wholesale wholesale = goodsData.get(i);
						long cartGoodsId = wholesale.getCart_goods_id();
						String proSn = wholesale.getCart_goods_pro_sn();
						float price = wholesale.getCart_goods_price();
						for (int k = 0; k < groups.size(); k++) {
							long id = groups.get(k).getId();
							List<ProductInfo> products = productsByGroup
									.get(id);
							for (int j = 0; j < products.size(); j++) {
								if (proSn.equals(products.get(j).getProSn())) {
									if (cartGoodsId == products.get(j).getId()) {
										products.get(j).setPrice(price);
									}
								}

							}
						}
					}
				}
				/*** 返回下架商品状态的状况 */
				if (goodsState != null) {
					// Each item listed in goods_state gets isOverdue 0 and isClick 0, but only
					// inside the shop with the matching id. This takes the item out of the
					// selected totals and the shop checks.
					for (GoodsState state : goodsState) {
						long cartGoodsId = state.getCart_goods_id();
						int cartShopId = state.getCart_shop_id();
						for (int k = 0; k < groups.size(); k++) {
							long id = groups.get(k).getId();
							if (id == cartShopId) {
								List<ProductInfo> products = productsByGroup
										.get(id);
								for (int j = 0; j < products.size(); j++) {
									if (products.get(j).getId() == cartGoodsId) {
										products.get(j).setIsOverdue(0);
										products.get(j).setIsClick(0);
									}
								}
							}
						}
					}
				}
				// Expands the groups again after the local lists were changed.
				for (int i = 0; i < adapter.getGroupCount(); i++) {
					expandableListView.expandGroup(i);
				}
				// The preference default is -1 when no badge value is stored. In that case the
				// posted count is -1 minus the deleted quantity.
				int shoppingValue = AppPreferences.getShoppingValue(TruckActivity.this, "shoppingNumber", -1);
				// The badge count drops by selectedCount, which deleteSelected, the swipe delete
				// and the invalid-goods delete set to the quantity removed just before the request. For example, a badge
				// of 12 minus 3 deleted gives 12 - 3 = 9.
				EventBus.getDefault().post(new FirstEvent(shoppingValue-selectedCount));
				EventBus.getDefault()
				.post(new CommodityDetailsEvent(shoppingValue-selectedCount));
				/** 如果清空的时候 */
				if (groups.size() == 0) {
					// The emptied-cart layout matches the empty-string case of code 1.
					expandableListView.setVisibility(View.GONE);
					tvEmpty.setVisibility(View.VISIBLE);
					rlcheck.setVisibility(View.GONE);
					editGoods.setVisibility(View.GONE);
				}
				updateTotal();
			}
			break;
		case 3:
			// Applies the same price and state updates as code 2, but touches neither the badge
			// nor the empty layout. A non-zero result shows a failure toast.
			DeleteGoods deleteGoodsThree = (DeleteGoods) t;
			int resultThree = deleteGoodsThree.getResult();
			if (resultThree == 0) {
				List<Wholesale> goodsData = deleteGoodsThree.getGoods_data();
				List<GoodsState> goodsState = deleteGoodsThree.getGoods_state();
				float totalMoney = deleteGoodsThree.getTotal_money();
				if (totalMoney == 0) {
					mPrice.setText("合计:" + totalMoney + "0");
				} else {
					mPrice.setText("合计:"
							+ AppUtils.getNumber(totalMoney));
				}
				if (goodsData != null) {
					for (int i = 0; i < goodsData.size(); i++) {
						Wholesale wholesale = goodsData.get(i);
						long cartGoodsId = wholesale.getCart_goods_id();
						String proSn = wholesale.getCart_goods_pro_sn();
						float price = wholesale.getCart_goods_price();
						for (int k = 0; k < groups.size(); k++) {
							long id = groups.get(k).getId();
							List<ProductInfo> products = productsByGroup
									.get(id);
							for (int j = 0; j < products.size(); j++) {
								if (proSn.equals(products.get(j).getProSn())) {
									if (cartGoodsId == products.get(j).getId()) {
										products.get(j).setPrice(price);
									}

								}
							}
						}
					}
				}
				/*** 返回下架商品状态的状况 */
				if (goodsState != null) {
					for (GoodsState state : goodsState) {
						long cartGoodsId = state.getCart_goods_id();
						int cartShopId = state.getCart_shop_id();
						for (int k = 0; k < groups.size(); k++) {
							long id = groups.get(k).getId();
							if (id == cartShopId) {
								List<ProductInfo> products = productsByGroup
										.get(id);
								for (int j = 0; j < products.size(); j++) {
									if (products.get(j).getId() == cartGoodsId) {
										products.get(j).setIsOverdue(0);
										products.get(j).setIsClick(0);
									}
								}

							}
						}
					}
				}

				updateTotal();
			} else {
				Toast.makeText(TruckActivity.this, "上传失败", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		case 4:
			/*** 当用户修改购物车商品数量的时候进行库存判断 */
			ChangeNumber changeNumber = (ChangeNumber) t;
			// Only result 0 applies the new total, state and prices, and -3 records the stock
			// limit. Any other result changes nothing here, though the badge events below still
			// post for every result.
			int code = changeNumber.getResult();
			if (code == 0) {
				// A successful change drops every known stock limit, so no count is rolled back in
				// later totals until a new limit arrives.
				stockByProSn.clear();
				// 更新价格
				float totalMoney = changeNumber.getTotal_money();
				mPrice.setText("合计:" + totalMoney);
				List<Wholesale> goodsData = changeNumber.getGoods_data();

				// Unlike codes 2 and 3, this reply carries a single goods state object rather than
				// a list.
				GoodsState goodsState = changeNumber.getGoods_state();
				// 更新商品的状态
				if (goodsState != null) {
					long cartGoodsId = goodsState.getCart_goods_id();
					int cartShopId = goodsState.getCart_shop_id();
					for (int k = 0; k < groups.size(); k++) {
						long id = groups.get(k).getId();
						if (id == cartShopId) {
							List<ProductInfo> products = productsByGroup
									.get(id);
							for (int j = 0; j < products.size(); j++) {
								if (products.get(j).getId() == cartGoodsId) {
									products.get(j).setIsOverdue(0);
									products.get(j).setIsClick(0);
								}
							}

						}
					}
				}
				if (goodsData != null) {
					for (int i = 0; i < goodsData.size(); i++) {
						Wholesale wholesale = goodsData.get(i);
						String proSn = wholesale.getCart_goods_pro_sn();
						// 获取商家返回的当前商品的价格
						float price = wholesale.getCart_goods_price();
						long goodsId = wholesale.getCart_goods_id();
						for (int k = 0; k < groups.size(); k++) {
							long id = groups.get(k).getId();
							List<ProductInfo> products = productsByGroup
									.get(id);
							for (int j = 0; j < products.size(); j++) {
								if (proSn.equals(products.get(j).getProSn())) {
									if (goodsId == products.get(j).getId()) {
										products.get(j).setPrice(price);
									}
								}
							}
						}
					}
				}
				updateTotal();
			} else if (code == -3) {
				// The reported stock is stored for the item whose change was just sent, and the
				// adapter then receives the whole stock map to display.
				hasStockShortage = true;
				Toast.makeText(TruckActivity.this, "商品库存不足,请核对商品...",
						Toast.LENGTH_SHORT).show();
				// 库存限制
				stockLimit = changeNumber.getGoods_stock();
				stockByProSn.put(currentProSn, stockLimit);
				adapter.getStockMessage(stockByProSn);
				adapter.notifyDataSetChanged();
			}
			// A non-zero stockLimit recounts the selected quantity and updates the pay button. An
			// item over its known stock counts as lastCount: count 8 with stock 5 and lastCount 5
			// adds 5.
			if (stockLimit != 0) {

				selectedCount = 0;
				for (int k = 0; k < groups.size(); k++) {
					long id = groups.get(k).getId();
					List<ProductInfo> products = productsByGroup.get(id);
					for (int j = 0; j < products.size(); j++) {
						ProductInfo product = products.get(j);
						String proSn = product.getProSn();
						int count = product.getCount();
						if (product.getIsOverdue() != 0
								&& product.getIsClick() == 1) {
							if (stockByProSn.containsKey(proSn)) {
								// 当商品有库存问题的时候的返回-3
								if (count > stockByProSn.get(proSn)) {
									count = lastCount;
								}
							}
							selectedCount += count;
						}
					}
				}
				// The badge events after this post shoppingCountAfterChange, the value the
				// quantity handler computed before sending its request.
				payTextView.setText("结算(" + selectedCount + ")");
			}
			// 更新购物车的数量,此处记录选购数量的变化
			EventBus.getDefault().post(new FirstEvent(shoppingCountAfterChange));
			EventBus.getDefault().post(
					new CommodityDetailsEvent(shoppingCountAfterChange));

			break;
		case 5:
			/**** 支付前检查所有商品信息 */
			goodsErrors.clear();
			// Clears the old item errors before this check is applied.
			CheckCart checkInfo = (CheckCart) t;
			int resultCode = checkInfo.getCode();
			// Only outer code 100000 is examined; any other code falls through with no message.
			if (resultCode == 100000) {
				CheckData data = checkInfo.getData();
				// Result 0 passes and requests the user's addresses with the arguments 1 and 10.
				// Non-zero results show a toast, and -1 also stores the stock per serial for the
				// adapter.
				int checkResult = data.getResult();
				if (checkResult == 0) {
					// 请求默认地址
					addressLoader.getUserAddress(TruckActivity.this,
							user.getUserId(), 1, 10);

				} else if (checkResult == -1) {
					Toast.makeText(TruckActivity.this, "商品库存不足,请核对商品...",
							Toast.LENGTH_SHORT).show();
					List<GoodsStock> goodsStockes = data.getGoods_stock();
					for (int i = 0; i < goodsStockes.size(); i++) {
						GoodsStock goodsStock = goodsStockes.get(i);
						String proSn = goodsStock.getPro_sn();
						int stockNum = goodsStock.getPro_stock();
						stockByProSn.put(proSn, stockNum);
					}
					adapter.getStockMessage(stockByProSn);
					adapter.notifyDataSetChanged();
				} else if (checkResult == -2) {
					Toast.makeText(TruckActivity.this, "商品选购数量未达到起批量",
							Toast.LENGTH_SHORT).show();
				} else if (checkResult == -4) {
					Toast.makeText(TruckActivity.this, "未达到最低购买数量",
							Toast.LENGTH_SHORT).show();
				} else if (checkResult == -5) {
					Toast.makeText(TruckActivity.this, "已达最大购买量",
							Toast.LENGTH_SHORT).show();
				}

			}

			break;
		// Stores the minimum start quantity that updateTotal checks every selected item against.
		// Until this reply arrives it stays 0, and that check passes.
		case 6:
			/**** 获取最低起始量 */
			minStartNum = (Integer) t;

			break;
		default:
			break;
		}

	}

	@Override
	public void hideProgress() {
		mSwipeLayout.setRefreshing(false);

	}

	@Override
	public void showLoadFailMsg(String toastMsg, Exception exception) {
		Toast.makeText(TruckActivity.this, toastMsg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onRefresh() {

		// Resets the counts and empties the collections so that the reload does not append to the
		// old cart.
		if (!(groups == null && productsByGroup == null)) {
			selectedCount = 0;
			totalPrice = 0.00f;
			groups.clear();
			productsByGroup.clear();
			selectedCounts.clear();
		}

		// When the last change left the cart at or above the stock limit, the badge is set back to
		// the value read before that change.
		if (stockLimit != 0) {
			if (shoppingCountAfterChange >= stockLimit) {
				EventBus.getDefault().post(new FirstEvent(shoppingValue ));
				EventBus.getDefault().post(
						new CommodityDetailsEvent(shoppingValue));
			}
		}
		// Reloads the cart; the reply arrives as code 1.
		truckPresenter.loadTruckDatas(user.getUserId(), this);
	}

	/***
	 * 执行删除事件
	 */
	@SuppressLint("UseSparseArrays")
	protected void deleteSelected() {
		// selectedCount is rebuilt as the total quantity being deleted, and the code 2 reply
		// subtracts it from the badge.
		selectedCount = 0;
		Map<String, Long> deleteSelcted = new HashMap<String, Long>();
		List<ProductInfo> toBeDeleteProducts = new ArrayList<ProductInfo>();
		List<GroupInfo> toBeDeleteGroups = new ArrayList<GroupInfo>();
		// When every shop is chosen, every shop is removed locally. Only chosen items with
		// isOverdue not 0 go into the delete request.
		if (isAllGroupsChosen()) {// 全选所有，全部移除
			for (int i = 0; i < groups.size(); i++) {
				GroupInfo group = groups.get(i);
				List<ProductInfo> products = productsByGroup.get(group.getId());
				for (int j = 0; j < products.size(); j++) {
					ProductInfo product = products.get(j);
					/*** 判断上来已经选择的商品 */
					if (products.get(j).getIsOverdue() != 0) {
						if (product.isChoosed()) {
							deleteSelcted.put(products.get(j).getProSn(), products.get(j).getId());
							toBeDeleteProducts.add(product);
							selectedCount += product.getCount();
						}
					}

				}
				toBeDeleteGroups.add(group);
			}
			groups.removeAll(toBeDeleteGroups);
		} else {// 不是所有全选，部分选择
			// Otherwise chosen shops are removed whole, while other shops lose only their chosen
			// items from their lists. The request map is keyed by serial, so two items with the
			// same serial keep only the later id.
			for (int i = 0; i < groups.size(); i++) {
				GroupInfo group = groups.get(i);
				List<ProductInfo> products = productsByGroup.get(group.getId());
				if (group.isChoosed()) { // 当组选时候移除组中所有商品
					for (int j = 0; j < products.size(); j++) {
						ProductInfo product = products.get(j);
						/*** 判断上来已经选择的商品 */
						if (products.get(j).getIsOverdue() != 0) {
							if (product.isChoosed()) {
								deleteSelcted.put(products.get(j).getProSn(), products.get(j).getId());
								toBeDeleteProducts.add(product);
								selectedCount += product.getCount();
							}
						}
					}
					toBeDeleteGroups.add(group);
				} else { // 否则，检查被选中的商品项并移除
					for (int j = 0; j < products.size(); j++) {
						ProductInfo product = products.get(j);
						if (product.isChoosed()) {
							deleteSelcted.put(products.get(j).getProSn(), products.get(j).getId());
							toBeDeleteProducts.add(product);
							selectedCount += product.getCount();
						}
					}
					products.removeAll(toBeDeleteProducts);
				}
			}
			groups.removeAll(toBeDeleteGroups);
		}
		// The request is sent only when something was selected; the local removal has already
		// happened either way.
		if (deleteSelcted != null && deleteSelcted.size() > 0) {
			truckPresenter.loadDelete(this, user.getUserId(), deleteSelcted);
		}
	}

	/***
	 * 全选
	 */
	private void toggleAllChecked() {
		// Applies the select-all box to every shop and to each item with isOverdue not 0. It then
		// sends one request, with flag 1 when checking or 0 when unchecking.
		Map<String, Long> checkedMaps = new HashMap<String, Long>();
		for (int i = 0; i < groups.size(); i++) {
			groups.get(i).setChoosed(checkBox.isChecked());
			GroupInfo group = groups.get(i);
			List<ProductInfo> products = productsByGroup.get(group.getId());
			// Checking adds only items not yet chosen to the request and to selectedCounts.
			// Unchecking removes the count of every valid item and sends all of them.
			for (int j = 0; j < products.size(); j++) {
				/*** 检测全部选择数据是否是所有商品均可购买 */
				if (products.get(j).getIsOverdue() != 0) {
					if (checkBox.isChecked()) {
						if (!products.get(j).isChoosed()) {
							Long key = products.get(j).getId();
							// 获取商家点击事件
							products.get(j).setIsClick(1);
							if (selectedCounts.containsKey(key)) {
								int selectedCount = selectedCounts.get(key);
								selectedCount += products.get(j).getCount();
								selectedCounts.put(key, selectedCount);
							} else
								selectedCounts.put(key, products.get(j)
										.getCount());
							checkedMaps.put(products.get(j).getProSn(),
									products.get(j).getId());
						}
					} else {
						// 获取商品点击事件
						products.get(j).setIsClick(0);
						if (selectedCounts.containsKey(products.get(j).getId()))
							selectedCounts.remove(products.get(j).getId());
						checkedMaps.put(products.get(j).getProSn(), products
								.get(j).getId());
					}
				}

			}
		}

		if (checkBox.isChecked()) {
			truckPresenter
					.loadChecked(this, user.getUserId(), checkedMaps, 1);
		} else {
			truckPresenter
					.loadChecked(this, user.getUserId(), checkedMaps, 0);
		}
	}

	/*** 商品增加数量的点击操作步骤 */
	@Override
	public void doIncrease(int groupPosition, int childPosition, View showCountView,
			boolean isChecked) {
		// Raises the item's quantity by one, updates its text, tracks the badge and selected
		// count, and sends the new quantity; the reply arrives as code 4.
		ProductInfo product = (ProductInfo) adapter.getChild(groupPosition, childPosition);
		// The count before the change is kept as the fallback. After a stock refusal it is kept
		// only when within stockLimit: with a limit of 5, a count of 5 is kept but 6 is not.
		int currentCount = product.getCount();
		/*** 商品发生更改之间保存上次的数据 */
		if (hasStockShortage == true) {
			if (currentCount <= stockLimit)
				lastCount = currentCount;
		} else {
			lastCount = currentCount;
		}
		// The list is detached as a text watcher while the text is set, so the programmatic change
		// does not reach it.
		currentCount++;
		product.setCount(currentCount);
		((TextView) showCountView).removeTextChangedListener(expandableListView);
		((TextView) showCountView).setText(currentCount + "");
		((TextView) showCountView).addTextChangedListener(expandableListView);

		/*** 购物车上显示的数量 */
		int shoppingValue = AppPreferences.getShoppingValue(
				TruckActivity.this, "shoppingNumber", -1);
		// The badge value plus one is posted when the reply arrives. The value before the change
		// is kept for onRefresh.
		shoppingCountAfterChange = shoppingValue + 1;
		this.shoppingValue=shoppingValue;
		/** 点击增加如果在已点击数组当中,进行修改数组里面的数量 */
		if (selectedCounts.containsKey(product.getId())) {
			int count = selectedCounts.get(product.getId());
			count += 1;
			selectedCounts.put(product.getId(), count);
		}
		// Recorded so that a -3 reply stores the stock limit under this item.
		currentProSn = product.getProSn();
		truckPresenter.loadChange(this, user.getUserId(), currentProSn,
				currentCount, product.getId());
	}

	/***
	 * 商品减少数量的操作
	 */
	@Override
	public void doDecrease(int groupPosition, int childPosition, View showCountView,
			boolean isChecked) {
		// Works like doIncrease with a step of minus one.
		ProductInfo product = (ProductInfo) adapter.getChild(groupPosition, childPosition);
		int currentCount = product.getCount();
		// A count of 1 is the floor: nothing changes and no request is sent.
		if (currentCount == 1)
			return;
		/*** 商品发生更改之间保存上次的数据 */
		if (hasStockShortage == true) {
			if (currentCount - 1 <= stockLimit)
				lastCount = currentCount - 1;
		} else {
			lastCount = currentCount - 1;
		}
		currentCount--;
		product.setCount(currentCount);
		((TextView) showCountView).removeTextChangedListener(expandableListView);
		((TextView) showCountView).setText(currentCount + "");
		((TextView) showCountView).addTextChangedListener(expandableListView);
		/*** 购物车上显示的数量 */
		int shoppingValue = AppPreferences.getShoppingValue(
				TruckActivity.this, "shoppingNumber", -1);
		shoppingCountAfterChange = shoppingValue - 1;
		this.shoppingValue=shoppingValue;
		/** 点击减少如果在已点击数组当中,进行修改数组里面的数量 */
		if (selectedCounts.containsKey(product.getId())) {
			int count = selectedCounts.get(product.getId());
			count -= 1;
			selectedCounts.put(product.getId(), count);
		}
		currentProSn = product.getProSn();
		truckPresenter.loadChange(this, user.getUserId(), currentProSn,
				currentCount, product.getId());
	}

	@Override
	public void doEditNumber(int groupPosition, int childPosition,
			View editNumberView, int currentCount) {
		// Sets the typed quantity directly, then adjusts the badge and the selected count by the
		// difference.
		ProductInfo product = (ProductInfo) adapter.getChild(groupPosition,
				childPosition);
		int lastNumber = product.getCount();
		/*** 商品发生更改之间保存上次的数据 */
		if (hasStockShortage == true) {
			if (lastNumber <= stockLimit)
				lastCount = lastNumber;
		} else {
			lastCount = lastNumber;
		}
		product.setCount(currentCount);
		((TextView) editNumberView).setText(currentCount + "");
		/*** 购物车上显示的数量 */
		int shoppingValue = AppPreferences.getShoppingValue(
				TruckActivity.this, "shoppingNumber", -1);
			// For example, a badge of 10 and a count changed from 3 to 5 gives 10 + 5 - 3 = 12.
			// selectedCounts changes by the same +2 when the item is selected.
			shoppingCountAfterChange = shoppingValue + currentCount
					- lastNumber;
		this.shoppingValue=shoppingValue;
		/** 修改数量如果在已点击数组当中,进行修改数组里面的数量 */
		if (selectedCounts.containsKey(product.getId())) {
			int count = selectedCounts.get(product.getId());
			count += currentCount - lastNumber;
			selectedCounts.put(product.getId(), count);
		}
		currentProSn = product.getProSn();
		truckPresenter.loadChange(this, user.getUserId(), currentProSn,
				currentCount, product.getId());

	}

	/***
	 * 组元素选择框状态
	 * 
	 * @param groupPosition
	 *            组元素位置
	 * @param isChecked
	 *            组元素选择框状态
	 */
	@Override
	public void checkGroup(int groupPosition, boolean isChecked) {
		// Checks or unchecks every item with isOverdue not 0 in one shop and sends them in a
		// single request.
		Map<String, Long> clickSelected = new HashMap<String, Long>();
		GroupInfo group = groups.get(groupPosition);
		List<ProductInfo> products = productsByGroup.get(group.getId());
		// Checking adds only items not yet chosen, so a shop with some items already checked sends
		// just the rest.
		if (isChecked) {
			for (int i = 0; i < products.size(); i++) {
				if (products.get(i).getIsOverdue() != 0) {
					if (products.get(i).isChoosed() == false) {
						// 用来选择,商品是否可点击
						products.get(i).setIsClick(1);
						Long key = products.get(i).getId();
						if (selectedCounts.containsKey(key)) {
							int selectedStartNum = selectedCounts.get(key);
							// 商家选择和未点击时候的增加状态
							selectedStartNum += products.get(i).getCount();
							selectedCounts.put(key, selectedStartNum);
						} else
							selectedCounts.put(key, products.get(i).getCount());
						clickSelected.put(products.get(i).getProSn(), products
								.get(i).getId());
					}
				}

			}
			truckPresenter
					.loadChecked(this, user.getUserId(), clickSelected, 1);
		} else {
			// 用来将商品置为不可点击
			for (int i = 0; i < products.size(); i++) {
				// Unchecking clears the selection of every valid item and drops its selectedCounts
				// entry.
				if (products.get(i).getIsOverdue() != 0) {
					products.get(i).setIsClick(0);
					Long key = products.get(i).getId();
					if (selectedCounts.containsKey(key)) {
						selectedCounts.remove(key);
					}
					clickSelected.put(products.get(i).getProSn(), products
							.get(i).getId());
				}

			}
			truckPresenter
					.loadChecked(this, user.getUserId(), clickSelected, 0);
		}
		/*** 判断全部的商铺是否被选择 */
		if (isAllGroupsChosen())
			checkBox.setChecked(true);
		else
			checkBox.setChecked(false);

	}

	/***
	 * 判断所有group是否被选择
	 * 
	 * @return 所有group是否被选择
	 */
	private boolean isAllGroupsChosen() {
		// With no shops this returns true, so select-all is checked on an empty cart.
		for (GroupInfo group : groups) {
			if (!group.isChoosed()) {
				return false;
			}
		}
		return true;
	}

	/***
	 * 子元素选择框点击状态
	 * 
	 * @param groupPosition
	 *            当前子元素的组位置
	 * @param childPosition
	 *            当前子元素位置
	 * @param isChecked
	 *            当前子元素选择框点击状态
	 */
	@SuppressLint("UseSparseArrays")
	@Override
	public void checkChild(int groupPosition, int childPosition,
			boolean isChecked) {
		/*******
		 * clickSelectedProsn 用来记录点击商品对应的prosn
		 */
		Map<String, Long> clickSelectedProsn = new HashMap<String, Long>();
		// Updates one item's selection and sends it alone. It then derives the shop's state from
		// all of the shop's valid items, and select-all from all shops.
		GroupInfo group = groups.get(groupPosition);
		List<ProductInfo> products = productsByGroup.get(group.getId());
		ProductInfo product = products.get(childPosition);
		clickSelectedProsn.put(product.getProSn(), product.getId());
		// Checking adds the item's count to any existing entry: 2 stored plus a count of 3 gives
		// 5.
		if (isChecked) {
			// 获取商家点击事件,当前商品可点击
			product.setIsClick(1);
			// 判断当前组中的商品是否在购物数量组中,在购物数量组中添加,否则put
			if (selectedCounts.containsKey(product.getId())) {
				int count = product.getCount();
				count += selectedCounts.get(product.getId());
				selectedCounts.put(product.getId(), count);
			} else
				selectedCounts.put(product.getId(), product.getCount());
			truckPresenter
					.loadChecked(this, user.getUserId(), clickSelectedProsn, 1);
		} else {
			// Unchecking subtracts the item's count but keeps the key, so an entry can remain at
			// zero.
			product.setIsClick(0);
			if (selectedCounts.containsKey(product.getId())) {
				int count = selectedCounts.get(product.getId());
				count -= product.getCount();
				selectedCounts.put(product.getId(), count);
			}
			truckPresenter
					.loadChecked(this, user.getUserId(), clickSelectedProsn, 0);
		}
		// A shop counts as chosen only if no item with isOverdue not 0 has isClick 0.
		boolean allChildChecked = true;
		// 判断组当中所有的子元素是否全选,如果全选则checkBox选择
		for (int i = 0; i < products.size(); i++) {
			/** 过判断的子元素是否全部选中,全部选中,将group选中变true */
			if (products.get(i).getIsOverdue() != 0) {
				if (products.get(i).getIsClick() == 0)
					allChildChecked = false;
			}
		}
		/**** 如果子元素全选,则组元素也被选择 */
		if (allChildChecked) {
			group.setChoosed(allChildChecked);
		} else {
			group.setChoosed(false);
		}
		/**** 判断组元素是否全选,全选的的话练习checkBox全部选择 */
		if (isAllGroupsChosen())
			checkBox.setChecked(true);
		else
			checkBox.setChecked(false);

	}

	@Override
	public void doDeleteOverGoods(int groupPosition, int childPosition,
			String proSn, Long id) {
		// Removes an unavailable item from its shop, drops the shop if it becomes empty, and then
		// asks the server to delete the item.
		Map<String, Long> map = new HashMap<String, Long>();
		GroupInfo group = groups.get(groupPosition);
		List<ProductInfo> products = productsByGroup.get(group.getId());
		ProductInfo product = products.get(childPosition);
		// The item's quantity becomes selectedCount, so the code 2 reply lowers the badge by it.
		selectedCount = product.getCount();
		// products is the same list as the map entry, so the size check below sees the removal.
		productsByGroup.get(group.getId()).remove(product);
		if (products.size() == 0) {
			groups.remove(group);
		}
		// 请求删除
		if (proSn != null && id != -1) {
			// The request is sent only when there is a serial and the id is not -1.
			map.put(proSn, id);
			truckPresenter.loadDelete(this, user.getUserId(), map);
		}
	}

	/***
	 * 统计操作: 1.先清空总数量 2.遍历所有商家获取所有商品数量
	 */
	@SuppressLint("UseSparseArrays")
	private void updateTotal() {
		// The first pass builds per-item start-quantity errors and the second sums the selected
		// quantities. Both passes look only at items with isClick 1, and the adapter must already
		// exist.
		List<Long> goodsfilter = new ArrayList<Long>();
		selectedCount = 0;
		for (int i = 0; i < groups.size(); i++) {
			GroupInfo group = groups.get(i);
			List<ProductInfo> products = productsByGroup.get(group.getId());
			for (int j = 0; j < products.size(); j++) {
				Map<Integer, String> itemEnvet = new HashMap<Integer, String>();
				ProductInfo product = products.get(j);
				Long id = product.getId();

				// goodsfilter keeps one error entry per cart id even when an id appears more than
				// once.
				if (products.get(j).getIsClick() == 1) {
					if (!goodsfilter.contains(id)) {
						goodsfilter.add(id);
						// 当服务器重新更新的数据的时候对每个商品的数量进行判断
						int stockStartNum = product.getGoods_startnum();

						if (selectedCounts.containsKey(id)) {
							int count = selectedCounts.get(id);
							// Only ids in selectedCounts are checked. Selected 4 with a goods
							// start of 5 and a minimum of 3 fails only the first test and gets the
							// 205005 message; a selection of 2 would get both messages.
							if (count >= stockStartNum && count >= minStartNum) {
								// 都符合条件
								itemEnvet.put(1000000, null);
								goodsErrors.put(id, itemEnvet);
							} else {
								if (count < stockStartNum) {
									itemEnvet.put(205005, "商品选购数量未达到起批量"
											+ stockStartNum + "件");
									goodsErrors.put(id, itemEnvet);
								}
								if (count < minStartNum) {
									itemEnvet.put(1000001, "未达到商品最低起始量"
											+ minStartNum + "件");
									goodsErrors.put(id, itemEnvet);
								}
							}
						}
					}
				}
			}
		}

		// Over-stock items count as lastCount only while stockLimit is non-zero and a stock is
		// known for their serial.
		for (int i = 0; i < groups.size(); i++) {
			List<ProductInfo> products = productsByGroup.get(groups.get(i)
					.getId());
			for (int j = 0; j < products.size(); j++) {
				ProductInfo product = products.get(j);
				String proSn = product.getProSn();
				int count = product.getCount();
				/*** 统计选中商品的数量 */
				if (products.get(j).getIsClick() == 1) {
					// 若存在库存限制
					if (stockLimit != 0) {
						if (stockByProSn.containsKey(proSn)) {
							// 当商品有库存问题的时候则回退
							if (count > stockByProSn.get(proSn)) {
								count = lastCount;
							}
						}
					}
					selectedCount += count;
				}
			}
		}

		// The error map goes to the adapter and the recomputed count goes to the pay button.
		adapter.getMessage(goodsErrors);
		adapter.notifyDataSetChanged();
		goodsfilter.clear();
		payTextView.setText("结算(" + selectedCount + ")");

	}

	/***
	 * 对产品进行删除操作,使用接口回调
	 ****/
	@SuppressLint("UseSparseArrays")
	@Override
	public void doDeleteSildeSigleGoods(int groupPosition, int childPosition,
			String proSn, long id) {
		// Deletes one swiped item; its quantity becomes selectedCount for the badge update in the
		// code 2 reply.
		selectedCount = 0;
		Map<String, Long> deleteSelcted = new HashMap<String, Long>();
		GroupInfo group = groups.get(groupPosition);
		ProductInfo product = productsByGroup.get(group.getId()).get(
				childPosition);

		selectedCount += product.getCount();
		productsByGroup.get(group.getId()).remove(product);
		// Removes the shop when its last item goes.
		if (productsByGroup.get(group.getId()).size() == 0) {
			groups.remove(group);
		}
		
		// Lowers the item's selected entry by its count and keeps the key.
		if (selectedCounts.containsKey(product.getId())) {
			int count = selectedCounts.get(product.getId());
			count -= product.getCount();
			selectedCounts.put(product.getId(), count);
		}
		// 请求删除
		if (proSn != null && id != -1) {
			deleteSelcted.put(proSn, id);
			truckPresenter.loadDelete(this, user.getUserId(), deleteSelcted);
		}
	}

	@Override
	public void onFailure(String msg, Exception e) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

	}

	/**
	 * Sends the address request after a passing checkout check; its reply arrives in loadAddress.
	 */
	private AddressPresenter addressLoader;

	@Override
	public <T> void loadAddress(T t, int requestCode) {
		Gson gson = new Gson();
		switch (requestCode) {
		case 50:
			// Code 50 carries a JSON list of addresses. It is read from t.toString() using the
			// type from TruckAddressListTypeToken.
			Type type = new TruckAddressListTypeToken(this).getType();
			List<UserAddressInfo> userAddress = gson.fromJson(t.toString(),
					type);
			for (int i = 0; i < userAddress.size(); i++) {
				// Each address marked as default is stored locally before the order screen opens.
				if (userAddress.get(i).getUa_is_default() == 1) {
					addressPresenter.addAddress(userAddress.get(i).getUa_id(),
							userAddress.get(i).getUa_province_name(),
							userAddress.get(i).getUa_city_name(),
							userAddress.get(i).getUa_country_name(),
							userAddress.get(i).getUa_address(),
							userAddress.get(i).getUa_province(),
							userAddress.get(i).getUa_city(),
							userAddress.get(i).getUa_country(),
							userAddress.get(i).getUa_zipcode(),
							userAddress.get(i).getUa_consignee(),
							userAddress.get(i).getUa_mobile(),
							userAddress.get(i).getUa_is_default());
				}
			}
			// Opens the order confirmation with the selected quantity passed as "num", whether or
			// not a default address was found.
			Intent intent = new Intent(this, ConfirmationOrderActivity.class);
			intent.putExtra("num", selectedCount);
			startActivity(intent);
			break;

		default:
			break;
		}

	}

}
