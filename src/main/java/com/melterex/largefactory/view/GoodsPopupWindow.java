/*
 * Builds a full-width popup where the user picks a color and a size from two grids and sets a
 * quantity, keeping the chosen ids, price, stock, quantity and SKU number in AppPreferences so
 * reopening the popup restores them. The constructor inflates the views. It then turns the goods'
 * color and size lists into Bean lists marked against the stored ids, wires the adapters and
 * listeners, and configures the window. Listener classes such as PopupClickListener read and write
 * its package-private fields. getState matches the stored color and size ids against each SKU's
 * spec list, then shows that SKU's stock and a price chosen by the stored account flag.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.Gson;
import com.umeng.soexample.application.JPushApplication;
import com.melterex.largefactory.CommodityDetailsActivity;
import com.melterex.largefactory.R;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.adapter.CommodityBeanAdapter;
import com.melterex.largefactory.bean.GoodsPrice;
import com.melterex.largefactory.bean.GoodsPriceAccount;
import com.melterex.largefactory.commodity.fragment.CommodityFragment;
import com.melterex.largefactory.commodity.fragment.DetailsFragment;
import com.melterex.largefactory.commodity.fragment.bean.Bean;
import com.melterex.largefactory.commodity.fragment.bean.GoodsDetails;
import com.melterex.largefactory.commodity.fragment.bean.GoodsParamsColor;
import com.melterex.largefactory.commodity.fragment.bean.GoodsParamsSKU;
import com.melterex.largefactory.commodity.fragment.bean.GoodsParamsSize;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.utils.ApiUrls;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class GoodsPopupWindow extends PopupWindow {
    CommodityDetailsActivity activity;
    private View contentView;
    private ImageView closeButton;
    private MyOverGridView colorGrid;
    private MyOverGridView sizeGrid;
    TextView stockText;
    private ImageView addButton;
    private ImageView minusButton;
    TextView quantityText;
    NetworkImageView productImage;
    private TextView priceText;
    private Button confirmButton;

    // 颜色/尺码列表
    List<GoodsParamsSKU> skuList;
    /**
     * Bean lists that back the color and size grids; initData fills them before setupAdapters
     * hands them to the adapters.
     */
    List<Bean> colorBeans;
    List<Bean> sizeBeans;
    // 已选颜色/尺码的 id
    String selectedColorId;
    String selectedSizeId;
    String selectedColorName;
    String selectedSizeName;
    // 已选颜色/尺码选项的 id (Bean.getId)
    int colorId;
    int sizeId;
    int mMaxCount;
    int mSelectedCount;
    // 账户标志，92 按会员等级计价，90 按数量阶梯计价
    int accountFlag;

    // 颜色和尺码都已选时为 30，否则为 40
    int mPopupOffset;
    int sourceType;
    GoodsDetails goodsDetails;
    /**
     * Used only in getState to read the logged-in user's grade.
     */
    private LoginDao userManager;

    /**
     * Adapters over colorBeans and sizeBeans; their item click listeners are attached in
     * bindItemListeners.
     */
    CommodityBeanAdapter colorAdapter;
    CommodityBeanAdapter sizeAdapter;

    /**
     * Only one of these two is set, chosen by listenerTag in the constructor.
     */
    CommodityFragment commodityFragment;
    DetailsFragment detailsFragment;

    // 传给监听器的点击码
    int selectionCode;

    OnColorSelectedListener listener;

    Map<Integer, String> labelMap = new HashMap<Integer, String>();
    int flag = 0;

    /**
     * listenerTag 1000 requires selectedListener to be a CommodityFragment and any other tag
     * requires a DetailsFragment, or the cast throws ClassCastException; the listener is also kept
     * in listener for click codes.
     */
    public GoodsPopupWindow(final CommodityDetailsActivity activity, GoodsDetails goodsDetails, int
            num, OnColorSelectedListener selectedListener, int listenerTag) {
        super(activity);
        userManager = new LoginDao(activity);
        this.activity = activity;
        this.goodsDetails = goodsDetails;
        this.sourceType = listenerTag;
        this.listener = selectedListener;
        if (listenerTag == 1000) {
            commodityFragment = (CommodityFragment) selectedListener;
        } else {
            detailsFragment = (DetailsFragment) selectedListener;
        }
        // Order matters: initViews creates the text views that initData writes, initData fills the
        // Bean lists that setupAdapters needs, and bindItemListeners uses confirmButton from
        // initViews. With null goodsDetails none of this runs and every view field stays null.
        if (goodsDetails != null) {
            initViews(activity);
            initData();
            setupAdapters(activity);
            bindClickListeners(activity);
            setupPopup();
        }
    }

    /**
     * Full width, content height and focusable so the popup takes touch and key input; pan mode
     * shifts the window when the keyboard opens instead of resizing it.
     */
    private void setupPopup() {
        setContentView(contentView);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.mypopwindow_anim_style);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setBackgroundDrawable(new BitmapDrawable());
        contentView.setOnTouchListener(new GoodsPopupTouchListener(this));
    }

    // 发送刷新广播
    final void sendRefreshBroadcast(CommodityDetailsActivity activity) {
        // Names go into the intent only when both are stored, while refreshCode 11 is always sent
        // on the contents action, so a receiver may get the code without any names.
        String colorName = AppPreferences.getGoodsColor(activity, "colorName", null);
        String sizeName = AppPreferences.getGoodsSize(activity, "sizeName", null);
        Intent intent = new Intent("contents");
        if (colorName != null && sizeName != null) {
            intent.putExtra("color", colorName);
            intent.putExtra("size", sizeName);
        }
        intent.putExtra("refreshCode", 11);
        activity.sendBroadcast(intent);
    }

    private void bindClickListeners(CommodityDetailsActivity activity) {
        closeButton.setOnClickListener(new PopupClickListener(this, activity));
        productImage.setOnClickListener(new ProductImageClickListener(this, activity));
        addButton.setOnClickListener(new AddClickListener(this, activity));
        minusButton.setOnClickListener(new MinusClickListener(this, activity));
        quantityText.setOnClickListener(new QuantityClickListener(this, activity));
    }

    private void setupAdapters(CommodityDetailsActivity activity) {

        colorAdapter = new CommodityBeanAdapter(activity, colorBeans, R.layout.color_select);
        colorGrid.setAdapter(colorAdapter);
        // Single choice with a transparent selector, so the grid itself draws no highlight behind
        // the chosen item.
        colorGrid.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        colorGrid.setSelector(R.color.transparent);

        sizeAdapter = new CommodityBeanAdapter(activity, sizeBeans, R.layout.color_select);
        sizeGrid.setAdapter(sizeAdapter);
        sizeGrid.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        sizeGrid.setSelector(R.color.transparent);
        // Runs last because the item listeners attach to the adapters just created.
        bindItemListeners();
    }

    private void bindItemListeners() {
        colorAdapter.setItemClickListener(new ColorSelectListener(this));
        sizeAdapter.setItemClickListener(new SizeSelectListener(this));
        confirmButton.setOnClickListener(new AddToCartClickListener(this));
    }

    // 刷新价格和库存显示
    final void refreshPrice() {
        String priceStr = AppPreferences.getGoodsPriceValue(activity, "amount", null);
        priceText.setText("¥" + priceStr);
        int stock = AppPreferences.getTotalGoodsStockValue(activity, "totalGoodsStock", -1);
        // The stored default is -1, so the stock text changes only when a positive stock was
        // saved.
        if (stock > 0) {
            stockText.setText("" + stock);
        }
    }

    /**
     * Scans every SKU for the one whose spec ids equal the stored color and size ids, shows its
     * stock and price, clamps the quantity and saves price, stock and SKU number for initData to
     * restore later.
     */
    public void getState() {

        Gson gson = new Gson();
        Type listType = null;

        boolean boolean_isLogin = AppPreferences.getLoginValue(activity, "isLogin", null);
        String goodsColorValue = AppPreferences.getGoodsColorValue(activity, "color", null);
        String goodsSizeValue = AppPreferences.getGoodsSizeValue(activity, "size", null);

        for (int i = 0; i < skuList.size(); i++) {
            GoodsParamsSKU goodsParamsSKU = skuList.get(i);
            String proPrice = String.valueOf(goodsParamsSKU.getPro_price());
            int proStock = goodsParamsSKU.getPro_stock();
            String proSn = goodsParamsSKU.getPro_sn();
            // The spec list is dash-separated integers, color id first and size id second: "12-34"
            // gives color 12 and size 34. Fewer than two parts, or a part that is not a number,
            // throws.
            String prospecvaluelist = goodsParamsSKU.getPro_spec_valuelist();
            Scanner scan= new Scanner(prospecvaluelist);
            scan.useDelimiter("-");
            List<Integer> array = new ArrayList<Integer>();
            while(scan.hasNext()){
                String s = scan.next();
                int data = Integer.valueOf(s).intValue();
                array.add(data);
            }
            int color = array.get(0);
            int size = array.get(1);
            // Without both stored ids no SKU can match, so the loop ends on the first SKU once its
            // spec list is parsed.
            if(goodsColorValue==null || goodsSizeValue==null){
                break;
            }
            if(color==Integer.valueOf(goodsColorValue)
                    && size==Integer.valueOf(goodsSizeValue)){
                stockText.setText(proStock+"");
                // The quantity is clamped to the matched SKU's stock; the quantity text must hold
                // an integer.
                if (Integer.valueOf(quantityText.getText().toString()) > proStock) {
                    quantityText.setText(proStock+"");
                }
                if(accountFlag == 92){
                    // A logged-out user sees the plain SKU price; continue moves to the next SKU,
                    // so stock and SKU number are not stored in this case.
                    if(!boolean_isLogin){
                        priceText.setText("¥" + proPrice);
                        AppPreferences.putPriceValue(activity, "price", String.valueOf(proPrice));
                        continue;
                    }else{
                        // goods_price is parsed from its string form into grade entries; the last
                        // entry whose grade equals the user's grade sets the amount, and with no
                        // match it stays 0. Example: SKU price 100 and a matching entry of 8
                        // display ¥ followed by AppUtils.getNumber(92).
                        int userGrand = userManager.findLoginUser().getUserGrand();
                        Object goodsPriceObject = goodsDetails.getGoods_price();
                        listType = new GoodsPriceListToken(this).getType();
                        List<GoodsPriceAccount> goodsPriceAccounts = gson.fromJson(goodsPriceObject.toString(), listType);
                        float goodsPrice = 0;
                        for (int j = 0; j < goodsPriceAccounts.size(); j++) {
                            int userGradePost = goodsPriceAccounts.get(j).get_gm_user_grade();
                            if(userGradePost == userGrand){
                                goodsPrice = goodsPriceAccounts.get(j).get_gm_goods_price();
                            }
                        }
                        float subPrice = Float.valueOf(proPrice) - goodsPrice;
                        priceText.setText("¥" + AppUtils.getNumber(subPrice));
                        AppPreferences.putPriceValue(activity, "price", String.valueOf(subPrice));
                    }
                }else if(accountFlag==90){
                    // A quantity below the first tier's start shows the plain SKU price and the
                    // scan goes on. A quantity inside a tier's inclusive start..end subtracts that
                    // tier's price and returns at once, skipping the stores below. Example: price
                    // 100, tier 10..50 at 5, quantity 20 gives 95.
                    List<GoodsPrice> leastGoodsPriceValue = AppPreferences.getLeastGoodsPriceValue(activity, "list", null);
                    for (int j = 0; j < leastGoodsPriceValue.size(); j++) {
                        int bt_end = leastGoodsPriceValue.get(j).getBt_end();
                        int bt_start = leastGoodsPriceValue.get(j).getBt_start();
                        if(Integer.valueOf(quantityText.getText().toString()) < leastGoodsPriceValue.get(0).getBt_start()){
                            priceText.setText("¥" + proPrice);
                            AppPreferences.putPriceValue(activity, "price", String.valueOf(proPrice));
                        }else if(Integer.valueOf(quantityText.getText().toString()) >= bt_start
                                &&  Integer.valueOf(quantityText.getText().toString()) <= bt_end){
                            final float bt_goods_price = leastGoodsPriceValue.get(j).getBt_goods_price();
                            float subPrice = Float.valueOf(proPrice) - bt_goods_price;
                            priceText.setText("¥" + AppUtils.getNumber(subPrice));
                            AppPreferences.putPriceValue(activity, "price", String.valueOf(subPrice));
                            return;
                        }
                    }
                }else{
                    // Any other flag stores the SKU price but leaves the displayed price text
                    // unchanged.
                    AppPreferences.putPriceValue(activity, "price", String.valueOf(proPrice));
                }
                // Reached for a matched SKU unless a continue or return ended that iteration
                // first; initData reads proStock back when both ids are stored.
                AppPreferences.putGoodsStockValue(activity,"proStock",proStock);
                AppPreferences.putGoodsProSnValue(activity,"proSn",proSn);
            }
        }
    }

    /**
     * Inflates the layout with a null parent, looks up every view that later methods use, and
     * loads the goods image through Volley with the same placeholder used while loading and on
     * error.
     */
    private void initViews(CommodityDetailsActivity activity) {
        String goodsImg = goodsDetails.getSg_goods_img();
        String fetchUrl = ApiUrls.imgUrl + goodsImg;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        contentView = inflater.inflate( R.layout.fragment_commodity_getcolors, null);
        closeButton = (ImageView) contentView.findViewById(R.id.fragment_commodity_getcolors_close);
        productImage = (NetworkImageView) contentView.findViewById(R.id.fragment_commodity_getcolors_image);
        addButton = (ImageView) contentView.findViewById(R.id.fragment_commodity_getcolors_sub);
        minusButton = (ImageView) contentView.findViewById(R.id.fragment_commodity_getcolors_minus);
        colorGrid = (MyOverGridView) contentView.findViewById(R.id.gv_color);
        sizeGrid = (MyOverGridView) contentView.findViewById(R.id.gv_demens);
        quantityText = (TextView) contentView.findViewById(R.id.fragment_commodity_getcolors_zhi);
        stockText = (TextView) contentView.findViewById(R.id.fragment_commodity_getcolors_kucun);
        priceText = (TextView) contentView.findViewById(R.id.fragment_commodity_getcolors_monery);
        ImageLoader imageLoader = new ImageLoader(JPushApplication.getInstance().getRequestQueue(), new ImageCache());
        productImage.setDefaultImageResId(R.drawable.placeholder_goods1);
        productImage.setErrorImageResId(R.drawable.placeholder_goods1);
        productImage.setImageUrl(fetchUrl, imageLoader);
        this.confirmButton = (Button) contentView.findViewById(R.id.btn_confirm);
    }

    // 初始化数据
    private void initData() {
        // Four branches depend on which stored ids exist. Each builds one Bean per color and per
        // size, with state 0 for the bean whose id equals the stored id and state 1 for every
        // other bean.
        List<GoodsParamsColor> goodsParamsColor = goodsDetails.getColor();
        List<GoodsParamsSize> goodsParamsSize = goodsDetails.getSize();
        skuList = goodsDetails.getSku();
        int goodsStock = goodsDetails.getSg_goods_stock();
        //存放标记
        accountFlag = AppPreferences.getAccountFlag(activity, "flag", -1);
        String goodsPrice = AppPreferences.getGoodsPriceValue(activity, "amount", null);
        colorBeans = new ArrayList<Bean>();
        sizeBeans = new ArrayList<Bean>();
        selectedColorId = AppPreferences.getGoodsColorValue(activity, "color", null);
        selectedSizeId = AppPreferences.getGoodsSizeValue(activity, "size", null);
        // 已选颜色未选规格
        if (selectedColorId != null && selectedSizeId == null) {
            for (int k = 0; k < goodsParamsColor.size(); k++) {
                GoodsParamsColor goodsColor = goodsParamsColor.get(k);
                int sku_id_color = goodsColor.getPv_sp_value_id();
                String sku_name_color = goodsColor.getPv_sp_value_name();
                Bean bean = new Bean();
                bean.setName(sku_name_color);
                bean.setId(sku_id_color);
                // The stored id is a numeric string compared as an int; a value that is not a
                // number throws NumberFormatException.
                if(sku_id_color==Integer.valueOf(selectedColorId)){
                    bean.setStates(0);
                }else{
                    bean.setStates(1);
                }
                colorBeans.add(bean);
            }

            for (int k = 0; k < goodsParamsSize.size(); k++) {
                GoodsParamsSize goodsSize = goodsParamsSize.get(k);
                int sku_id_size = goodsSize.getPv_sp_value_id();
                String sku_name_size = goodsSize.getPv_sp_value_name();
                Bean bean = new Bean();
                bean.setId(sku_id_size);
                bean.setName(sku_name_size);
                bean.setStates(1);
                sizeBeans.add(bean);
            }

            // 已选规格未选颜色
        } else if (selectedColorId == null && selectedSizeId != null) {

            for (int k = 0; k < goodsParamsSize.size(); k++) {
                GoodsParamsSize goodsSize = goodsParamsSize.get(k);
                int sku_id_size = goodsSize.getPv_sp_value_id();
                String sku_name_size = goodsSize.getPv_sp_value_name();
                Bean bean = new Bean();
                bean.setId(sku_id_size);
                bean.setName(sku_name_size);
                if(sku_id_size==Integer.valueOf(selectedSizeId)){
                    bean.setStates(0);
                }else{
                    bean.setStates(1);
                }
                sizeBeans.add(bean);
            }

            for (int k = 0; k < goodsParamsColor.size(); k++) {
                GoodsParamsColor goodsColor = goodsParamsColor.get(k);
                int sku_id_color = goodsColor.getPv_sp_value_id();
                String sku_name_color = goodsColor.getPv_sp_value_name();
                Bean bean = new Bean();
                bean.setName(sku_name_color);
                bean.setId(sku_id_color);
                bean.setStates(1);
                colorBeans.add(bean);
            }

            // 已选颜色和规格
        } else if (selectedColorId != null && selectedSizeId != null) {
            // Restores the price, stock and quantity saved earlier; goodsNum falls back to -3 and
            // proStock to -1 when nothing was stored.
            int goodsStocks = AppPreferences.getGoodsStockValue(activity, "proStock", -1);
            String price = AppPreferences.getPriceValue(activity, "price", null);
            int defaultGoodsNum = AppPreferences.getGoodsValue(activity, "goodsNum", -3);
            priceText.setText("¥" + price);
            stockText.setText(""+goodsStocks);
            quantityText.setText(""+defaultGoodsNum);
            for (int k = 0; k < goodsParamsColor.size(); k++) {
                GoodsParamsColor goodsColor = goodsParamsColor.get(k);
                int sku_id_color = goodsColor.getPv_sp_value_id();
                String sku_name_color = goodsColor.getPv_sp_value_name();
                Bean bean = new Bean();
                bean.setName(sku_name_color);
                bean.setId(sku_id_color);
                if(sku_id_color==Integer.valueOf(selectedColorId)){
                    bean.setStates(0);
                }else{
                    bean.setStates(1);
                }
                colorBeans.add(bean);
            }

            for (int k = 0; k < goodsParamsSize.size(); k++) {
                GoodsParamsSize goodsSize = goodsParamsSize.get(k);
                int sku_id_size = goodsSize.getPv_sp_value_id();
                String sku_name_size = goodsSize.getPv_sp_value_name();
                Bean bean = new Bean();
                bean.setId(sku_id_size);
                bean.setName(sku_name_size);
                if(sku_id_size==Integer.valueOf(selectedSizeId)){
                    bean.setStates(0);
                }else{
                    bean.setStates(1);
                }
                sizeBeans.add(bean);
            }

            // 颜色和规格都是空的，获取默认参数
        } else {
            // With no stored selection the goods-level amount is shown, and the layout's initial
            // quantity text is saved as goodsNum so the restore branch has a value to read.
            priceText.setText("¥" + goodsPrice);
            if (goodsStock > 0) {
                stockText.setText(""+goodsStock);
            }
            AppPreferences.putGoodsValue(activity, "goodsNum", Integer.valueOf(quantityText.getText().toString()));

            for (int k = 0; k < goodsParamsColor.size(); k++) {
                GoodsParamsColor goodsColor = goodsParamsColor.get(k);
                int sku_id_color = goodsColor.getPv_sp_value_id();
                String sku_name_color = goodsColor.getPv_sp_value_name();
                Bean bean = new Bean();
                bean.setName(sku_name_color);
                bean.setId(sku_id_color);
                bean.setStates(1);
                colorBeans.add(bean);
            }

            for (int k = 0; k < goodsParamsSize.size(); k++) {
                GoodsParamsSize goodsSize = goodsParamsSize.get(k);
                int sku_id_size = goodsSize.getPv_sp_value_id();
                String sku_name_size = goodsSize.getPv_sp_value_name();
                Bean bean = new Bean();
                bean.setId(sku_id_size);
                bean.setName(sku_name_size);
                bean.setStates(1);
                sizeBeans.add(bean);
            }
        }
    }

    /**
     * Recomputes price and stock only when true; false leaves the display unchanged.
     */
    public void isLogin(boolean isLogin) {
        if(isLogin){
            getState();
        }
    }

    /**
     * Receives a numeric click code from the popup's listeners; PopupClickListener sends 20 on
     * close.
     */
    public static interface OnColorSelectedListener{
        public abstract void click(int anInt);
    }

}
