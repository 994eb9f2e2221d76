/*
 * Shows the shopping cart as an expandable list of shops (groups) and their goods (children), and
 * keeps selection, quantities, prices and error messages in step with the server through a
 * CartPresenter. Each reload clears groupList, productMap and selectedCountMap and asks for the
 * cart; every presenter reply returns through addTruck, where the request code decides how the
 * payload is cast: 1 is OrderInformations or an empty string, 2 and 3 are DeleteGoods, 4 is
 * ChangeNumber, 5 is CheckCart and 6 is an Integer. Adapter callbacks change the local ProductInfo
 * objects and selectedCountMap first and then send the change; replies refresh prices and invalid
 * goods and recompute checkedCount in updateCheckedTotals. A code-5 reply with result 0 requests
 * the user's addresses, and loadAddress stores the default one and opens ConfirmationOrderActivity
 * with the selected piece count. Cart counts for other screens go out as FirstEvent and
 * CommodityDetailsEvent posts on EventBus.
 */
package com.melterex.largefactory.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.melterex.largefactory.ConfirmationOrderActivity;
import com.melterex.largefactory.MainActivity;
import com.melterex.largefactory.R;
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
import com.melterex.largefactory.confirmorderbean.GoodsSpecValue;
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

/**
 * Serves as the view for two presenters: CartView replies arrive in addTruck and AddressCallback
 * replies in loadAddress, while the adapter's check and count listeners route row actions back
 * into this class.
 */
public class TruckFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, CartExpandableAdapter.CheckListener, CartExpandableAdapter.ModifyCountListener, AddressCallback, CartView {

    @Bind(R.id.img_back)
    ImageButton back;

    @Bind(R.id.exListView)
    ExpandableListView expandableListView;

    @Bind(R.id.tv_total_price)
    TextView mPrice;

    @Bind(R.id.id_swipe_ly)
    SwipeRefreshLayout mSwipeLayout;

    @Bind(R.id.tv_go_to_pay)
    TextView payTextView;

    @Bind(R.id.all_chekbox)
    CheckBox checkBox;

    @Bind(R.id.subtitle)
    TextView editGoods;

    @Bind(R.id.tv_delete)
    TextView delete;

    @Bind(R.id.truck_empty)
    TextView tvEmpty;

    @Bind(R.id.truck_check_layout)
    LinearLayout rlcheck;

    private float totalPrice = 0f;//总计
    /**
     * Sum of the quantities of the selected goods as last computed; the delete handlers overwrite
     * it with the quantity being removed, so its value depends on which path wrote it last.
     */
    private int checkedCount = 0;//选中商品数量
    /**
     * Badge count read from the "shoppingNumber" preference (default -1) when the last quantity
     * change was made, before that change is applied.
     */
    private int cartCount;//购物车商品件数
    /**
     * Counts taps on the edit label; an odd count means edit mode, an even count means normal
     * mode.
     */
    private int editClickCount;

    /**
     * groupList and productMap are kept together: each group's getId() is the key of its goods
     * list in productMap, and every loop below assumes that key is present.
     */
    private List<GroupInfo> groupList = new ArrayList<GroupInfo>();
    private @SuppressLint("UseSparseArrays") Map<Long, List<ProductInfo>> productMap = new HashMap<>();
    /**
     * Selected quantity per cart goods id, seeded by the case 1 load and adjusted by every check,
     * count and slide-delete callback; updateCheckedTotals compares these tallies with the start
     * quantities.
     */
    private @SuppressLint("UseSparseArrays")Map<Long, Integer> selectedCountMap = new HashMap<>();          //选中的商品数量

    private CartExpandableAdapter adapter;
    CartActions cartPresenter;            //商品的加减选删

    /**
     * Pro sn of the goods last sent in a quantity change; a -3 reply to that change stores the
     * reported stock under this key.
     */
    private String currentProSn;
    MainActivity activity;

    private LoginDao loginUserStore;     //存放登陆的用户

    /**
     * Keyed by pro sn; filled from -3 quantity replies and -1 checkout replies, and cleared on
     * each successful quantity change.
     */
    private Map<String, Integer> stockMap = new HashMap<>();    //库存
    /**
     * Stock from the latest -3 reply; 0 means no shortage has been seen, and any nonzero value
     * switches on stock-capped counting and the badge posts in the reload paths.
     */
    private int stockLimit = 0;                                 //库存限制
    private AddressPresenter addressPresenter;                //获取用户的收货地址
    private UserAddressDao addressStore;      //存放用户收货地址
    /**
     * Set only by addTruck case 6 and read in the next updateCheckedTotals run.
     */
    private int minStartQuantity = 0;                                    //最低起批量
    /**
     * Per goods id, a map from a numeric code to a message that is handed to the adapter; cleared
     * whenever a code-5 reply arrives.
     */
    private Map<Long, Map<Integer, String>> errorMessageMap = new HashMap<>();  //异常信息集合
    Users user;
    /**
     * Set by the first -3 reply; no code in this class sets it back to false, so from then on
     * lastChangedCount only updates while a count is within stockLimit.
     */
    private boolean stockShortage = false;                                //是否出现过库存不足
    /**
     * Stands in for a goods' count when that count exceeds its known stock; increase and edit
     * store the count before the change, decrease stores it after.
     */
    private int lastChangedCount;
    /**
     * For example, a badge of 10 and an edit from 3 to 5 pieces gives 12.
     */
    private int newCartCount;                                           //改变后的购物车商品数量

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The host must be a MainActivity; any other activity makes this cast throw
        // ClassCastException.
        this.activity = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both presenters are created once per fragment instance and given this fragment as the
        // target of their replies.
        cartPresenter = new CartPresenter(this);
        addressPresenter = new AddressPresenterImpl(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_truck, container, false);
        // ButterKnife fills the @Bind fields here; they are null before this runs, so everything
        // in onResume relies on onCreateView having run first.
        ButterKnife.bind(this, view);
        this.back.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
            // The stores and the login user are reread on every resume so a login change between
            // visits is picked up; the user.getBuyer_state() call below dereferences user, so a
            // logged-in user is required.
            loginUserStore = new LoginDao(this.activity);
            addressStore = new UserAddressDao(this.activity);
            user = loginUserStore.findLoginUser();
            this.rlcheck.setVisibility(View.VISIBLE);
            mSwipeLayout.setOnRefreshListener(this);
            mSwipeLayout.setColorSchemeResources(R.color.tv_Bule, R.color.tv_Yellow, R.color.tv_Bule_light, R.color.tv_Bule_dark);
            setupGlobalLayoutListener(mSwipeLayout);

            // Setting a click listener replaces the previous one, so repeating this on each resume
            // leaves one listener per view.
            checkBox.setOnClickListener(this);
            delete.setOnClickListener(this);
            payTextView.setOnClickListener(this);
            editGoods.setOnClickListener(this);

            // The cache is emptied before reloading because addTruck case 1 only appends; without
            // the clear, every shop and goods would appear twice.
            if ((groupList != null && productMap != null)) {
                groupList.clear();
                productMap.clear();
                selectedCountMap.clear();
            }
            int buyerState = user.getBuyer_state();
            // Only buyer states 0 and 1 send checkUserIsCorrented; other states go straight to the
            // cart load.
            if (buyerState == 0 || buyerState == 1) {
                cartPresenter.checkUserIsCorrented(this.activity, user.getUserId());
            }

            // After a stock shortage, if the count computed by the last change reached the stock
            // limit, the badge count from before that change is posted again; e.g. stockLimit 5
            // and newCartCount 6 post cartCount.
            if (stockLimit != 0 && newCartCount >= stockLimit) {
                EventBus.getDefault().post(new FirstEvent(cartCount));
                EventBus.getDefault().post(new CommodityDetailsEvent(cartCount));
            }
            cartPresenter.loadTruckDatas(user.getUserId(), this.activity);
    }

    private void setupGlobalLayoutListener(final SwipeRefreshLayout mSwipeLayout) {
        mSwipeLayout.getViewTreeObserver().
                addOnGlobalLayoutListener(new TruckRefreshLayoutListener(this, mSwipeLayout));
    }

    @Override
    public void onHiddenChanged(boolean isShow) {
        // Android passes true to this callback when the fragment becomes hidden, so the reload
        // below runs when it becomes visible again; any exception thrown while reloading is caught
        // and dropped.
        super.onHiddenChanged(isShow);
        if (!isShow) {
            try {
                if ((groupList != null || productMap != null)) {
                    groupList.clear();
                    productMap.clear();
                    selectedCountMap.clear();
                }
                if (stockLimit != 0 && newCartCount >= stockLimit) {
                    EventBus.getDefault().post(new FirstEvent(cartCount));
                    EventBus.getDefault().post(new CommodityDetailsEvent(cartCount));
                }
                cartPresenter.loadTruckDatas(user.getUserId(), this.activity);
            } catch (Exception e) {

            }
        }
    }


    @Override
    public void onRefresh() {
        // Unlike the resume and show paths, a pull-to-refresh also zeroes checkedCount and
        // totalPrice before the cart is requested again.
        if ((groupList != null || productMap != null)) {
            checkedCount = 0;
            totalPrice = 0;
            groupList.clear();
            productMap.clear();
            selectedCountMap.clear();
        }
        if (stockLimit != 0 && newCartCount >= stockLimit) {
            EventBus.getDefault().post(new FirstEvent(cartCount));
            EventBus.getDefault().post(new CommodityDetailsEvent(cartCount));
        }
        cartPresenter.loadTruckDatas(user.getUserId(), this.activity);
    }


    @Override
    public void showProgress() {
        // Starts the pull-to-refresh spinner; hideProgress stops it.
        mSwipeLayout.setRefreshing(true);
    }


    //计算选中的商品的数量
    private @SuppressLint("UseSparseArrays") void updateCheckedTotals() {
        // Two passes over the cached cart. The first visits each selected goods id once and builds
        // its error map from its selectedCountMap tally against goods_startnum and
        // minStartQuantity; e.g. start 10, minimum 5: a tally of 12 stores code 1000000 with a
        // null message, 8 stores only 205005, and 3 stores both 205005 and 1000001. The second
        // pass sums the counts of the selected goods into checkedCount, after which the errors go
        // to the adapter and the settle label is updated.
        List<Long> selectedIds = new ArrayList<Long>();        //已统计的商品id集合
        checkedCount = 0;
        for (int i = 0; i < groupList.size(); i++) {
            GroupInfo group = groupList.get(i);
            List<ProductInfo> products = productMap.get(group.getId());
            // A fresh erroMap is made per goods, so each stored entry replaces whatever that id
            // held before; ids with no tally keep their earlier entry.
            for (int j = 0; j < products.size(); j++) {
                Map<Integer, String> erroMap = new HashMap<>();
                ProductInfo product = products.get(j);
                Long productId = product.getId();
                // selectedIds ensures a goods id met again in another shop is judged only once.
                if (product.getIsClick() == 1 && !selectedIds.contains(productId)) {
                    selectedIds.add(productId);
                    int startNum = product.getGoods_startnum();
                    if(selectedCountMap.containsKey(productId)){
                        int selectedCount = selectedCountMap.get(productId);
                        if(selectedCount>=startNum && selectedCount>=minStartQuantity){
                            erroMap.put(1*1000*1000,null);
                            errorMessageMap.put(productId, erroMap);
                        }else{
                            if(selectedCount<startNum){
                                erroMap.put(205005, "商品选购数量未达到起批量" +startNum+"件");
                                errorMessageMap.put(productId, erroMap);
                            }
                            if(selectedCount<minStartQuantity){
                                erroMap.put(1*1000*1000+1, "未达到商品最低起始量" + minStartQuantity + "件");
                                errorMessageMap.put(productId, erroMap);
                            }
                        }
                    }
                }
            }
        }

        // Unlike the first pass, this counts every selected row; once a stock limit is known, a
        // row whose count exceeds its stock in stockMap adds lastChangedCount instead, e.g. count
        // 8, stock 5, lastChangedCount 5 adds 5.
        for (int i = 0; i < groupList.size(); i++) {
            GroupInfo group = groupList.get(i);
            List<ProductInfo> products = productMap.get(group.getId());
            for (int j = 0; j < products.size(); j++) {
                ProductInfo product = products.get(j);
                String pro_sn = product.getProSn();
                if (product.getIsClick() == 1) {
                    int count = product.getCount();
                    if(stockLimit != 0){
                        if (stockMap.containsKey(pro_sn)) {
                            int stock = stockMap.get(pro_sn);
                            if (count <= stock) {
                                //计算选中的商品件数
                                checkedCount += count;
                            } else {
                                //计算选中的商品件数
                                checkedCount += lastChangedCount;
                            }
                        } else {
                            //计算选中的商品件数
                            checkedCount += count;
                        }
                    }else{
                        //计算选中的商品件数
                        checkedCount += count;
                    }
                }
            }
        }
        // The errors are handed over before notifyDataSetChanged so the redrawn rows can show
        // them.
        adapter.getMessage(errorMessageMap);     //发送失败信息
        adapter.notifyDataSetChanged();
        selectedIds.clear();
        // The settle label always shows the freshly computed piece count, e.g. "结算(7)".
        payTextView.setText("结算("+checkedCount+")");
    }

    @SuppressLint("UseSparseArrays")
    @Override
    public <T> void addTruck(T obj, int requestCode) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1:
                // An empty string from the presenter means the cart is empty. Any other value is
                // cast to OrderInformations.
                if(obj.equals("")){
                    expandableListView.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                    rlcheck.setVisibility(View.GONE);
                    editGoods.setVisibility(View.GONE);
                }else{
                    expandableListView.setVisibility(View.VISIBLE);
                    rlcheck.setVisibility(View.VISIBLE);
                    editGoods.setVisibility(View.VISIBLE);
                    tvEmpty.setVisibility(View.GONE);

                    OrderInformations cartDatas = (OrderInformations) obj;
                    // Totals under 1 get a literal "0" placed before AppUtils.getNumber's text;
                    // totals of 1 or more use that text alone.
                    float totalMoney = cartDatas.getTotal_money();
                    if (totalMoney < 1) {
                        mPrice.setText("合计:" + "0" + AppUtils.getNumber(totalMoney));
                    } else {
                        mPrice.setText("合计:" + AppUtils.getNumber(totalMoney));
                    }
                    List<CartGoodsDetails> cart_datas =  cartDatas.getCart_data();
                    // Each shop becomes a GroupInfo and its goods a ProductInfo list stored under
                    // the shop id; this only appends, so it relies on the caller having cleared
                    // the collections first.
                    for (int i = 0; i < cart_datas.size(); i++) {
                        CartGoodsDetails cartList = cart_datas.get(i);
                        int shop_id = cartList.getShop_id();
                        String shop_name = cartList.getShop_name();
                        String shop_logo = cartList.getShop_logo();
                        groupList.add(new GroupInfo(shop_id, shop_name, shop_logo));
                        List<CartDeatils> goods = cartList.getGoods();
                        List<ProductInfo> productInfoList = new ArrayList<ProductInfo>();
                        for(int j=0;j<goods.size();j++){
                            // Every goods needs at least two spec values: entries 0 and 1 fill the
                            // two spec fields, and a goods with fewer throws
                            // IndexOutOfBoundsException here.
                            productInfoList.add(new ProductInfo(goods.get(j).getCart_goods_id(), goods.get(j).getCart_goods_name(), goods.get(j).getCart_goods_img(),
                                    goods.get(j).getCart_goods_price(), goods.get(j).getCart_goods_num(), goods.get(j).getCart_goods_spec_value().get(0).getSpec_value(), goods.get(j).getCart_goods_spec_value().get(1).getSpec_value(), goods.get(j).getCart_goods_pro_sn(),
                                    goods.get(j).getCart_is_isvalid(),  goods.get(j).getCart_is_selected(), goods.get(j).getGoods_price_type(), goods.get(j).getGoods_startnum(), goods.get(j).getCart_goods_vip_deduct()));
                            // Selected goods seed selectedCountMap; when the same cart goods id
                            // appears twice their quantities add up, e.g. 3 and 4 give 7.
                            if(goods.get(j).getCart_is_selected() == 1){
                                if(selectedCountMap.containsKey(goods.get(j).getCart_goods_id())){
                                    int num =  selectedCountMap.get(goods.get(j).getCart_goods_id());
                                    num += goods.get(j).getCart_goods_num();
                                    selectedCountMap.put( goods.get(j).getCart_goods_id(), num);
                                }else{
                                    selectedCountMap.put( goods.get(j).getCart_goods_id(), goods.get(j).getCart_goods_num());
                                }
                            }
                        }
                        // groupList.get(i) is the group just added only because groupList was
                        // empty when the loop started.
                        productMap.put(groupList.get(i).getId(), productInfoList);
                    }

                    // The adapter is created and attached only when at least one shop was loaded;
                    // otherwise no new adapter is set.
                    if(productMap != null && productMap.size()>0 && groupList != null && groupList.size()>0){
                        adapter = new CartExpandableAdapter(groupList, productMap, this.activity, expandableListView);
                        adapter.setCheckInterface(this);
                        adapter.setModifyCountInterface(this);
                        expandableListView.setAdapter(adapter);

                        for (int i = 0; i < adapter.getGroupCount(); i++) {
                            expandableListView.expandGroup(i);
                        }
                    }

                    /**遍历所有的数据，设置选中和未选中*/
                    for (int i = 0; i < groupList.size(); i++) {
                        // A shop counts as chosen only if every goods with getIsOverdue() != 0 has
                        // isClick 1; goods with getIsOverdue() 0 are skipped, so a shop holding
                        // only such goods counts as chosen. Selected goods also get
                        // setChoosed(true), so isChoosed agrees with isClick after a load.
                        GroupInfo group = groupList.get(i);
                        boolean choosed = true;
                        List<ProductInfo> products = productMap.get(group.getId());
                        for (int j = 0; j < products.size(); j++) {
                            if(products.get(j).getIsOverdue() !=0){
                                if (products.get(j).getIsClick() == 0) {
                                    choosed = false;
                                }else{
                                    products.get(j).setChoosed(true);
                                }
                            }
                        }
                        if (choosed) {
                            group.setChoosed(choosed);
                        } else {
                            group.setChoosed(false);
                        }
                    }

                    // isAllCheck is true when every group is chosen, which includes the case of no
                    // groups at all.
                    if (isAllCheck()) {
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(false);
                    }
                    updateCheckedTotals();
                }
                break;
            case 2:            //删除商品
                // Only result 0 updates anything; any other result is ignored without a message.
                DeleteGoods deleteGoods = (DeleteGoods) obj;
                int deleteResult = deleteGoods.getResult();
                if(deleteResult==0){                           //删除成功
                    List<Wholesale> deleteWhole = deleteGoods.getGoods_data();
                    List<GoodsState> deleteOver = deleteGoods.getGoods_state();

                    float deleteTotal = deleteGoods.getTotal_money();
                    // A zero total prints the float and appends "0", so 0.0 becomes "合计:0.00".
                    if(deleteTotal==0){
                        mPrice.setText("合计:"+deleteTotal+"0");
                    }else{
                        mPrice.setText("合计:"+AppUtils.getNumber(deleteTotal));
                    }

                    // Each returned entry sets the new price on every local goods matching both
                    // its pro sn and its id, in every shop.
                    if( deleteWhole != null){
                        for (int i = 0; i < deleteWhole.size(); i++) {
                            Wholesale deleteItem = deleteWhole.get(i);
                            long id = deleteItem.getCart_goods_id();
                            String pro_sn = deleteItem.getCart_goods_pro_sn();
                            float price = deleteItem.getCart_goods_price();
                            for(int j=0;j<groupList.size();j++){
                                GroupInfo group = groupList.get(j);
                                Long grouId = group.getId();
                                List<ProductInfo> pointList = productMap.get(grouId);
                                for(int k=0;k<pointList.size();k++){
                                    if(pro_sn.equals(pointList.get(k).getProSn()) && id == pointList.get(k).getId()){
                                        pointList.get(k).setPrice(price);
                                    }
                                }
                            }
                        }
                    }

                    // Goods listed in goods_state within the matching shop get getIsOverdue 0 and
                    // isClick 0, so later totals no longer count them as selected.
                    if(deleteOver!=null){                        //有失效商品
                        for(GoodsState state : deleteOver){
                            long id = state.getCart_goods_id();
                            int shop_id = state.getCart_shop_id();
                            for(int i=0;i<groupList.size();i++){
                                GroupInfo group = groupList.get(i);
                                long group_id = group.getId();
                                if(group_id == shop_id){
                                    List<ProductInfo> pointList = productMap.get(group_id);
                                    for(int j=0; j<pointList.size();j++){
                                        if(pointList.get(j).getId() == id){
                                            pointList.get(j).setIsOverdue(0);
                                            pointList.get(j).setIsClick(0);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        expandableListView.expandGroup(i);
                    }
                    // The stored badge is read with default -1; e.g. 12 in the preference and 3
                    // removed pieces posts 9 to both subscribers.
                    int totalcount = AppPreferences.getShoppingValue(this.activity,"shoppingNumber", -1);
                    // The badge is reduced by the selected quantity. checkedCount was set by
                    // deleteCheckedGoods, the slide delete or the invalid-goods delete before this
                    // reply arrived.
                    totalcount = totalcount-checkedCount;
                    EventBus.getDefault().post(new FirstEvent(totalcount));
                    EventBus.getDefault().post(new CommodityDetailsEvent(totalcount));
                    // When the delete emptied every shop, the empty-cart views replace the list
                    // and bottom bar.
                    if(groupList.size() == 0){
                        expandableListView.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                        rlcheck.setVisibility(View.GONE);
                        editGoods.setVisibility(View.GONE);
                    }
                    updateCheckedTotals();
                }
                break;
            case 3:                //上传商品操作
                // Handles the DeleteGoods payload the same way as case 2 but without the badge
                // posts or the empty-cart switch; a non-zero result shows an upload-failed toast
                // instead.
                DeleteGoods changeGoods = (DeleteGoods) obj;
                int changeResult = changeGoods.getResult();
                if(changeResult==0){
                    List<Wholesale> goods_data = changeGoods.getGoods_data();
                    List<GoodsState> upload = changeGoods.getGoods_state();
                    float total = changeGoods.getTotal_money();
                    if(total==0){
                        mPrice.setText("合计:"+total+"0");
                    }else{
                        mPrice.setText("合计:"+AppUtils.getNumber(total));
                    }
                    if(goods_data!=null){
                        for (int i = 0; i < goods_data.size(); i++) {
                            Wholesale itemChange = goods_data.get(i);
                            long id = itemChange.getCart_goods_id();
                            String pro_sn = itemChange.getCart_goods_pro_sn();
                            float price = itemChange.getCart_goods_price();
                            for(int j=0;j<groupList.size();j++){
                                GroupInfo group = groupList.get(j);
                                Long grouId = group.getId();
                                List<ProductInfo> pointList = productMap.get(grouId);
                                for(int k=0;k<pointList.size();k++){
                                    if(pro_sn.equals(pointList.get(k).getProSn()) && id == pointList.get(k).getId()){
                                        pointList.get(k).setPrice(price);
                                    }
                                }
                            }
                        }
                    }
                    if( upload!= null){
                        for(GoodsState state : upload){
                            long id = state.getCart_goods_id();
                            int shop_id = state.getCart_shop_id();
                            for(int i=0;i<groupList.size();i++){
                                GroupInfo group = groupList.get(i);
                                long group_id = group.getId();
                                if(group_id == shop_id){
                                    List<ProductInfo> pointList = productMap.get(group_id);
                                    for(int j=0; j<pointList.size();j++){
                                        if(pointList.get(j).getId() == id){
                                            pointList.get(j).setIsOverdue(0);
                                            pointList.get(j).setIsClick(0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    updateCheckedTotals();
                }else{
                    Toast.makeText(this.activity, "上传失败", Toast.LENGTH_SHORT).show();
                }
                break;

            case 4:                 //修改商品数量的请求
                ChangeNumber number = (ChangeNumber) obj;
                int resultCouned = number.getResult();
                if(resultCouned==0){
                    // A successful change clears every known stock figure first, so stock from
                    // earlier -3 replies stops capping counts; stockLimit itself is left
                    // unchanged.
                    stockMap.clear();
                    float money = number.getTotal_money();
                    mPrice.setText("合计:"+AppUtils.getNumber(money));
                    List<Wholesale> itemChanges = number.getGoods_data();
                    // Here goods_state is a single entry rather than a list, and it marks that one
                    // goods invalid and unselected.
                    GoodsState goditem = number.getGoods_state();
                    if(goditem!=null){
                        long id = goditem.getCart_goods_id();
                        int shop_id = goditem.getCart_shop_id();
                        for(int i=0;i<groupList.size();i++){
                            GroupInfo group = groupList.get(i);
                            long group_id = group.getId();
                            if(group_id == shop_id){
                                List<ProductInfo> pointList = productMap.get(group_id);
                                for(int j=0; j<pointList.size();j++){
                                    if(pointList.get(j).getId() == id){
                                        pointList.get(j).setIsOverdue(0);
                                        pointList.get(j).setIsClick(0);
                                    }
                                }
                            }
                        }
                    }
                    if(itemChanges!=null){
                        for (int i = 0; i < itemChanges.size(); i++) {
                            Wholesale itemChange = itemChanges.get(i);
                            String pro_sn = itemChange.getCart_goods_pro_sn();
                            float price = itemChange.getCart_goods_price();
                            long id = itemChange.getCart_goods_id();
                            for(int j=0;j<groupList.size();j++){
                                GroupInfo group = groupList.get(j);
                                Long grouId = group.getId();
                                List<ProductInfo> pointList = productMap.get(grouId);
                                for(int k=0;k<pointList.size();k++){
                                    if(pro_sn.equals(pointList.get(k).getProSn()) && id == pointList.get(k).getId()){
                                        pointList.get(k).setPrice(price);
                                    }
                                }
                            }
                        }
                    }
                    updateCheckedTotals();
                }else if(resultCouned==-3){
                    // On -3 the stock is stored for the goods just changed and also becomes
                    // stockLimit; the local count already set by the callback is left as it is.
                    stockShortage = true;
                    Toast.makeText(this.activity, "商品库存不足,请核对商品...", Toast.LENGTH_SHORT).show();
                    int  stock = number.getGoods_stock();
                    stockLimit = stock;
                    stockMap.put(currentProSn, stock);                                    //保存最新的库存信息
                    adapter.getStockMessage(stockMap);
                    adapter.notifyDataSetChanged();
                }

                // Runs after any reply while a stock limit is known; it repeats the second pass of
                // updateCheckedTotals but also skips goods with getIsOverdue() 0, then rewrites
                // the settle label.
                if(stockLimit!=0){
                    checkedCount = 0;
                    for (int i = 0; i < groupList.size(); i++) {
                        long headerId = groupList.get(i).getId();
                        List<ProductInfo> products = productMap.get(headerId);
                        for (int j = 0; j < products.size(); j++) {
                            ProductInfo product = products.get(j);
                            String pro_sn = product.getProSn();
                            int count = product.getCount();
                            if (product.getIsOverdue()!=0 && product.getIsClick() == 1) {
                                if (stockMap.containsKey(pro_sn)) {
                                    int stock = stockMap.get(pro_sn);
                                    if (count <= stock) {
                                        //计算选中的商品件数
                                        checkedCount += count;
                                    } else {
                                        //计算选中的商品件数
                                        checkedCount += lastChangedCount;
                                    }
                                } else {
                                    //计算选中的商品件数
                                    checkedCount += count;
                                }
                            }
                        }
                    }
                    payTextView.setText("结算("+checkedCount+")");
                }
                // Posts the count from the last increase, decrease or edit callback, whatever the
                // result code was.
                EventBus.getDefault().post(new FirstEvent(newCartCount));
                EventBus.getDefault().post(new CommodityDetailsEvent(newCartCount));
                break;

            case 5:
                // Error messages are dropped on every code-5 reply, so the next
                // updateCheckedTotals run rebuilds them from the current tallies.
                errorMessageMap.clear();
                CheckCart cart = (CheckCart) obj;
                int code = cart.getCode();
                CheckData data = cart.getData();
                // Only code 100000 is handled; result 0 requests the user's addresses, -1 stores
                // each reported pro sn stock and redraws the rows, -2, -4 and -5 only show a
                // toast, and any other result does nothing.
                if(code== 100000 ){
                    int result = data.getResult();
                    if(result==0){                  //校验通过，获取收货地址
                        addressPresenter.getUserAddress(this.activity, user.getUserId(), 1, 10);
                    }else if(result == -1){
                        Toast.makeText(this.activity, "商品库存不足,请核对商品...", Toast.LENGTH_SHORT).show();
                        List<GoodsStock> goodsStock = data.getGoods_stock();
                        for(int i=0;i<goodsStock.size();i++){
                            GoodsStock stock = goodsStock.get(i);
                            String pro_sn = stock.getPro_sn();
                            int amount = stock.getPro_stock();
                            stockMap.put(pro_sn, amount);
                        }
                        adapter.getStockMessage(stockMap);
                        adapter.notifyDataSetChanged();
                    }else if(result == -2){
                        Toast.makeText(this.activity, "商品选购数量未达到起批量", Toast.LENGTH_SHORT).show();
                    }else if(result == -4){
                        Toast.makeText(this.activity, "未达到最低购买数量", Toast.LENGTH_SHORT).show();
                    }else if(result == -5){
                        Toast.makeText(this.activity, "已达最大购买量", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case 6:
                // obj must be an Integer here; the value only takes effect at the next
                // updateCheckedTotals run.
                minStartQuantity =  (Integer) obj;
                break;
        }
    }

    @Override
    public void hideProgress() {
        mSwipeLayout.setRefreshing(false);
    }


    @Override
    public void showLoadFailMsg(String error,Exception e) {
        // Only the message is shown; the exception is not used.
        Toast.makeText(this.activity, error, Toast.LENGTH_SHORT).show();
    }



    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.subtitle:
                // Odd tap counts enter edit mode, showing delete and hiding settle and price; even
                // counts restore them. mPrice uses INVISIBLE rather than GONE, so it keeps its
                // layout space while hidden.
                editClickCount ++;
                if(editClickCount % 2 == 0){
                    editGoods.setText("编辑");
                    payTextView.setVisibility(View.VISIBLE);
                    delete.setVisibility(View.GONE);
                    mPrice.setVisibility(View.VISIBLE);
                }else{
                    editGoods.setText("完成");
                    payTextView.setVisibility(View.GONE);
                    delete.setVisibility(View.VISIBLE);
                    mPrice.setVisibility(View.INVISIBLE);
                }
                break;

            case R.id.all_chekbox:
                doCheckAll();
                break;

            case R.id.tv_delete:
                // checkedCount reflects the last total, so 0 means nothing was selected then;
                // otherwise the dialog's buttons are handled by the listener objects given this
                // fragment.
                if (checkedCount == 0) {
                    Toast.makeText(activity, "请选择要移除的商品", Toast.LENGTH_LONG).show();
                } else {
                    AlertDialog dialog = new AlertDialog.Builder(activity).create();
                    dialog.setTitle("操作提示");
                    dialog.setMessage("您确定要将这些商品从购物车中移除吗？");
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new EmptyDialogListener(this));
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new RefreshTruckListener(this));
                    dialog.show();
                }
                break;

            case R.id.tv_go_to_pay:
                if (checkedCount == 0) {
                    Toast.makeText(activity, "请选择要结算的商品", Toast.LENGTH_LONG).show();
                } else {
                    if (!ClickDebouncer.isFastDoubleClick()) {
                        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                        dialog.setTitle("操作提示");
                        // The message embeds mPrice's current text, which already carries its own
                        // "合计:" prefix, followed by the piece count from checkedCount.
                        dialog.setMessage("总计:" + checkedCount + "件商品\n" +mPrice.getText().toString() + "元");
                        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new CancelDialogListener(this));
                        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new ConfirmStockListener(this));
                        dialog.show();
                    }
                }
                break;
        }
    }

    @SuppressLint("UseSparseArrays")
    protected void deleteCheckedGoods(){
        // Collects the chosen goods into deletePro, removes them from the local lists, sets
        // checkedCount to their summed quantities and sends one delete request; nothing is sent
        // when no goods qualify. deletePro is keyed by pro sn, so two goods sharing a pro sn send
        // only the later id.
        checkedCount = 0;   //选中结算和移除的数量
        Map<String,Long> deletePro = new HashMap<>();
        List<ProductInfo> toBeDeleted = new ArrayList<ProductInfo>();    //待删除的集合
        List<GroupInfo> toBeDeletedGroup = new ArrayList<GroupInfo>();
        // With everything checked, every group is removed from groupList while the productMap
        // entries remain, and only chosen goods with getIsOverdue() != 0 are sent.
        if (isAllCheck()) {                                                      //判断全选
            for (int i = 0; i < groupList.size(); i++) {
                GroupInfo group = groupList.get(i);
                toBeDeletedGroup.add(group);
                List<ProductInfo> products = productMap.get(group.getId());
                for (int j = 0; j < products.size(); j++) {
                    ProductInfo product = products.get(j);
                    if(products.get(j).getIsOverdue()!=0 && product.isChoosed()){      //被选中
                        deletePro.put(products.get(j).getProSn(),products.get(j).getId());
                        toBeDeleted.add(product);
                        checkedCount += product.getCount();
                    }
                }
            }
            groupList.removeAll(toBeDeletedGroup);
        }else{
            for (int i = 0; i < groupList.size(); i++) {
                GroupInfo group = groupList.get(i);
                List<ProductInfo> products = productMap.get(group.getId());
                // A chosen group is dropped whole after its qualifying goods are collected. An
                // unchosen group keeps its list minus its chosen goods, and in that branch chosen
                // goods with getIsOverdue() 0 are included too.
                if (group.isChoosed()) {
                    for (int j = 0; j < products.size(); j++) {
                        ProductInfo product = products.get(j);
                        if(products.get(j).getIsOverdue()!=0 && product.isChoosed()){
                            deletePro.put(products.get(j).getProSn(),products.get(j).getId());
                            toBeDeleted.add(product);
                            checkedCount += product.getCount();
                        }
                    }
                    toBeDeletedGroup.add(group);
                } else {
                    for (int j = 0; j < products.size(); j++) {
                        ProductInfo product = products.get(j);
                        if (product.isChoosed()) {
                            deletePro.put(products.get(j).getProSn(),products.get(j).getId());
                            toBeDeleted.add(product);
                            checkedCount += product.getCount();
                        }
                    }
                    products.removeAll(toBeDeleted);
                }
            }
            groupList.removeAll(toBeDeletedGroup);
        }
        if(deletePro!=null && deletePro.size()>0){
            cartPresenter.loadDelete(this.activity, user.getUserId(), deletePro);
        }
    }



    /**
     * 全选框点击触发的事件
     */
    private void doCheckAll() {
        // Applies the all box's new state to every group and to every goods with getIsOverdue() !=
        // 0. Checking adds only goods not yet chosen and their counts to selectedCountMap;
        // unchecking clears isClick and drops the tally for all of them. The changed goods go out
        // in one loadChecked call with 1 or 0.
        Map<String,Long> changePor = new HashMap<>();
        for (int i = 0; i < groupList.size(); i++) {
            groupList.get(i).setChoosed(checkBox.isChecked());
            GroupInfo group = groupList.get(i);
            List<ProductInfo> products = productMap.get(group.getId());
            for (int j = 0; j < products.size(); j++) {
                if(products.get(j).getIsOverdue()!=0){
                    if(checkBox.isChecked()){                      //选中状态
                        if(!products.get(j).isChoosed()){
                            Long id = products.get(j).getId();
                            products.get(j).setIsClick(1);
                            if(selectedCountMap.containsKey(id)){
                                int num =  selectedCountMap.get(id);
                                num += products.get(j).getCount();
                                selectedCountMap.put(id, num);              //选中商品数量累加
                            }else{
                                selectedCountMap.put(id, products.get(j).getCount());
                            }
                            changePor.put(products.get(j).getProSn(),products.get(j).getId());
                        }
                    }else{
                        products.get(j).setIsClick(0);
                        if(selectedCountMap.containsKey(products.get(j).getId())){
                            selectedCountMap.remove(products.get(j).getId());
                        }
                        changePor.put(products.get(j).getProSn(),products.get(j).getId());
                    }
                }
            }
        }
        if(checkBox.isChecked()){
            cartPresenter.loadChecked(this.activity, user.getUserId(), changePor,1);
        }else{
            cartPresenter.loadChecked(this.activity, user.getUserId(), changePor,0);
        }
    }

    /*加法操作*/
    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        // Raises the count by one locally and in the count view, sets newCartCount to the stored
        // badge plus one and sends the new absolute quantity; e.g. count 4 and badge 10 send 5 and
        // give newCartCount 11.
        ProductInfo product = (ProductInfo) adapter.getChild(groupPosition, childPosition);
        int currentCount = product.getCount();
        if(!stockShortage || currentCount<=stockLimit){                   //未出现库存不足或数量未超过库存时，保存修改前的数量
            lastChangedCount = currentCount;
        }
        currentCount += 1;
        // The text watcher registered on the count view is detached around setText, so this
        // programmatic change is not reported back as a typed edit.
        product.setCount(currentCount);
        ((TextView) showCountView).removeTextChangedListener(expandableListView);             //暂停监听器
        ((TextView) showCountView).setText(currentCount + "");
        ((TextView) showCountView).addTextChangedListener(expandableListView);
        cartCount = AppPreferences.getShoppingValue(this.activity,"shoppingNumber", -1);
        int num = currentCount;
        newCartCount = cartCount + 1;
        // Only goods already in selectedCountMap, which are the selected ones, have their tally
        // moved with the count.
        if(selectedCountMap.containsKey(product.getId())){
            int total = selectedCountMap.get(product.getId());
            total += 1;
            selectedCountMap.put(product.getId(), total);
        }
        currentProSn = product.getProSn();
        cartPresenter.loadChange(this.activity, user.getUserId(), currentProSn, num,product.getId());
    }

    /*减法操作*/
    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        ProductInfo product = (ProductInfo) adapter.getChild(groupPosition, childPosition);
        int currentCount = product.getCount();
        // A count of 1 is the floor: a tap at 1 changes nothing and sends no request.
        if (currentCount != 1){
            currentCount--;
            if(!stockShortage ||currentCount<=stockLimit){                   //未出现库存不足或数量未超过库存时，保存修改后的数量
                lastChangedCount = currentCount;
            }
            product.setCount(currentCount);
            ((TextView) showCountView).removeTextChangedListener(expandableListView);
            ((TextView) showCountView).setText(currentCount + "");
            ((TextView) showCountView).addTextChangedListener(expandableListView);
            cartCount = AppPreferences.getShoppingValue(this.activity,"shoppingNumber", -1);
            int num = currentCount;
            // For example, count 4 and a badge of 10 send 3 and give newCartCount 9.
            newCartCount = cartCount - 1;
            if(selectedCountMap.containsKey(product.getId())){
                int total = selectedCountMap.get(product.getId());
                total -= 1;
                selectedCountMap.put(product.getId(), total);
            }
            currentProSn = product.getProSn();
            cartPresenter.loadChange(this.activity, user.getUserId(), currentProSn, num,product.getId());
        }
    }

    /*编辑框输入物品的件数*/
    @Override
    public void doEditNumber(int groupPosition, int childPosition, View showCountView, int count) {
        // count is the typed quantity; the badge and the selected tally both shift by the
        // difference, e.g. a badge of 10 and an edit from 3 to 7 give newCartCount 14 and add 4 to
        // the tally.
        ProductInfo product = (ProductInfo) adapter.getChild(groupPosition, childPosition);
        int currentCount = product.getCount();
        if(!stockShortage || currentCount<=stockLimit){                   //未出现库存不足或数量未超过库存时，保存修改前的数量
            lastChangedCount = currentCount;
        }
        product.setCount(count);
        ((TextView) showCountView).setText(count + "");
        int num = count;
        cartCount = AppPreferences.getShoppingValue(this.activity, "shoppingNumber", -1);
        newCartCount = cartCount + num - currentCount;
        if(selectedCountMap.containsKey(product.getId())){
            int total = selectedCountMap.get(product.getId());
            total += ( num - currentCount);
            selectedCountMap.put(product.getId(), total);
        }
        currentProSn = product.getProSn();
        cartPresenter.loadChange(this.activity, user.getUserId(), currentProSn, num,product.getId());
    }

    /*组选框状态改变*/
    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        // Checking selects only goods with getIsOverdue() != 0 that are not yet chosen and adds
        // their counts to the tally; unchecking clears isClick and drops the tally for every such
        // goods. Either way the changed goods go out in one loadChecked call with 1 or 0, and the
        // all box is then synced from the group flags.
        Map<String,Long> changePro = new HashMap<>();
        GroupInfo group = groupList.get(groupPosition);
        List<ProductInfo> products = productMap.get(group.getId());
        if (isChecked == true) {
            for (int i = 0; i < products.size(); i++) {
                if(products.get(i).getIsOverdue() !=0){
                    if(!products.get(i).isChoosed()){
                        products.get(i).setIsClick(1);
                        if(selectedCountMap.containsKey(products.get(i).getId())){
                            int total = selectedCountMap.get(products.get(i).getId());
                            total += products.get(i).getCount();
                            selectedCountMap.put(products.get(i).getId(), total);
                        }else{
                            selectedCountMap.put(products.get(i).getId(), products.get(i).getCount());
                        }
                        changePro.put(products.get(i).getProSn(),products.get(i).getId());
                    }
                }
            }
            cartPresenter.loadChecked(this.activity, user.getUserId(), changePro,1);
        } else {
            for (int i = 0; i < products.size(); i++) {
                if(products.get(i).getIsOverdue()!=0){
                    products.get(i).setIsClick(0);
                    if(selectedCountMap.containsKey(products.get(i).getId())){
                        selectedCountMap.remove(products.get(i).getId());
                    }
                    changePro.put(products.get(i).getProSn(),products.get(i).getId());
                }
            }
            cartPresenter.loadChecked(this.activity, user.getUserId(), changePro,0);
        }
        if (isAllCheck() == true) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    /**
     * 遍历每个组是否都被选中
     */
    private boolean isAllCheck() {
        // Returns true for an empty groupList, so once every shop is removed the all box reads as
        // checked.
        for (GroupInfo group : groupList) {
            if (!group.isChoosed())
                return false;
        }
        return true;
    }

    /**
     * 子项改变事件
     */
    @SuppressLint("UseSparseArrays")
    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        // Always sends exactly this one goods with its new state. Checking adds its count to the
        // tally and unchecking subtracts it, e.g. a tally of 7 and a count of 3 leave 4. The group
        // flag is then recomputed from isClick of its goods with getIsOverdue() != 0, and the all
        // box from every group.
        Map<String,Long> changePro = new HashMap<>();
        GroupInfo group = groupList.get(groupPosition);
        List<ProductInfo> products = productMap.get(group.getId());
        ProductInfo pro = products.get(childPosition);
        changePro.put(pro.getProSn(),pro.getId());
        if(isChecked == true) {
            pro.setIsClick(1);
            if (selectedCountMap.containsKey(pro.getId())) {
                int num = pro.getCount();
                int total = selectedCountMap.get(pro.getId());
                total += num;
                selectedCountMap.put(pro.getId(), total);
            } else {
                selectedCountMap.put(pro.getId(), pro.getCount());
            }
            cartPresenter.loadChecked(this.activity, user.getUserId(), changePro, 1);
        }else{
            pro.setIsClick(0);
            if(selectedCountMap.containsKey(pro.getId())){
                int total =  selectedCountMap.get(pro.getId());
                total -= pro.getCount();
                selectedCountMap.put(pro.getId(),total);
            }
            cartPresenter.loadChecked(this.activity, user.getUserId(), changePro,0);
        }

        boolean allChildChecked = true;
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).getIsOverdue() != 0) {
                if (products.get(i).getIsClick() == 0) {
                    allChildChecked = false;
                }
            }
        }
        if (allChildChecked) {
            group.setChoosed(allChildChecked);
        } else {
            group.setChoosed(false);
        }
        if (isAllCheck())
            checkBox.setChecked(true);
        else
            checkBox.setChecked(false);
    }


    /**
     * 删除单个失效商品
     */
    @Override
    public void doDeleteOverGoods(int groupPosition, int childPosition, String pro_sn,Long id) {
        // Sets checkedCount to the removed goods' quantity, which addTruck case 2 subtracts from
        // the badge, removes the goods locally and drops the shop once it is empty.
        Map<String,Long> deletePro = new HashMap<>();
        GroupInfo group = groupList.get(groupPosition);
        List<ProductInfo> products = productMap.get(group.getId());
        ProductInfo product = products.get(childPosition);
        checkedCount = product.getCount();
        // products is the same list object stored in productMap, so the size check right after
        // sees this removal.
        productMap.get(group.getId()).remove(product);
        if (products.size() == 0) {
            groupList.remove(group);
        }
        // A delete is sent only with a non-null pro sn and an id other than -1; otherwise the
        // goods is removed locally only.
        if(pro_sn!=null && id != -1){
            deletePro.put(pro_sn,id);
            cartPresenter.loadDelete(this.activity, user.getUserId(), deletePro);
        }
    }

    /**
     * 滑动删除单个商品
     */
    @Override
    public @SuppressLint("UseSparseArrays") void doDeleteSildeSigleGoods(int groupPosition, int childPosition,String pro_sn,long id) {
        // Like the invalid-goods delete, but it also lowers this goods' selected tally by its
        // count, e.g. a tally of 5 and a count of 2 leave 3.
        checkedCount = 0;   //选中结算和移除的数量
        Map<String,Long> deletePro = new HashMap<>();
        GroupInfo group = groupList.get(groupPosition);
        ProductInfo product = productMap.get(group.getId()).get(childPosition);
        checkedCount += product.getCount();
        productMap.get(group.getId()).remove(product);

        if (productMap.get(group.getId()).size() == 0) {
            groupList.remove(group);
        }
        if(selectedCountMap.containsKey(product.getId())){
            int total =  selectedCountMap.get(product.getId());
            total -= product.getCount();
            selectedCountMap.put(product.getId(),total);
        }
        if(pro_sn!=null && id != -1){
            deletePro.put(pro_sn,id);
            cartPresenter.loadDelete(this.activity, user.getUserId(), deletePro);
        }
    }

    /*获取用户收货地址*/
    @Override
    public <T> void loadAddress(T data, int requestCode) {
        // Only request code 50 is handled. Every address with ua_is_default 1 is saved to
        // addressStore, then ConfirmationOrderActivity is opened with checkedCount under "num",
        // even when no address is marked default.
        if(requestCode==50){
            Gson gson = new Gson();
            // A generic List type cannot be written as a class literal, so UserAddressListType
            // supplies the Type Gson needs to build UserAddressInfo elements.
            Type listAddressType = new UserAddressListType(this).getType();
            // data.toString() must be a JSON array of addresses; the result is cast without a type
            // check.
            List<UserAddressInfo> addresses = (List<UserAddressInfo>) gson.fromJson(data.toString(), listAddressType);
            for(int i=0;i<addresses.size();i++){
                UserAddressInfo info = addresses.get(i);
                int isDefault = info.getUa_is_default();
                if(isDefault == 1){
                    addressStore.addAddress(addresses.get(i).getUa_id(),addresses.get(i).getUa_province_name(),addresses.get(i).
                            getUa_city_name(),addresses.get(i).getUa_country_name(),addresses.get(i).getUa_address(),addresses.get(i).getUa_province(),addresses.get(i).getUa_city(),addresses.get(i).getUa_country(),addresses.get(i).getUa_zipcode(),addresses.get(i).getUa_consignee(),
                            addresses.get(i).getUa_mobile(),addresses.get(i).getUa_is_default());
                }
            }
            Intent intent = new Intent(this.activity, ConfirmationOrderActivity.class);
            intent.putExtra("num",checkedCount);
            startActivity(intent);
        }
    }

    @Override
    public void onFailure(String message, Exception error) {
        // Address request failures only show the message; the exception is not used.
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
    }
}
