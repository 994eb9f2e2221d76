/*
 * Binds each refund order row: it fills in the refund number, request time, order number and shop,
 * adds one inflated view per goods item, totals item counts and amounts, and picks the status
 * label and action buttons from the refund state and view type. bindView keeps the row's order and
 * state in shared fields that addGoodsView and OrderDetailClickListener read, so these fields
 * reflect only the most recently bound row. The presenter reports back through onSucess and
 * onFailure. A successful action asks the host listener to reload and then redraws the list, and
 * the express popup hands its chosen company to getExpressSelected.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.Gson;
import com.umeng.soexample.application.JPushApplication;
import com.melterex.largefactory.R;
import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.UtilsNomal.BitmapUtils;
import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.base.BaseViewHolder;
import com.melterex.largefactory.base.GenericAdapter;
import com.melterex.largefactory.myorder.fragment.bean.ExpressCompany;
import com.melterex.largefactory.myorder.fragment.bean.OrderReufsedMoney;
import com.melterex.largefactory.myorder.fragment.bean.RefusedMoneyGoods;
import com.melterex.largefactory.order.OrderPresenter;
import com.melterex.largefactory.order.OrderPresenterImpl;
import com.melterex.largefactory.listener.ResultCallback;
import com.melterex.largefactory.userbean.UserCommonData;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.view.ImageCache;
import com.melterex.largefactory.view.ExpressCompanyPopupWindow;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** 
 * 订单的adapter 
 */
public class RefundOrderAdapter extends GenericAdapter<OrderReufsedMoney> implements ResultCallback,ExpressCompanyPopupWindow.ExpressSelectListener{

	/**
	 * Package-private so the row listeners in this package can start activities, copy to the
	 * clipboard and show toasts with it.
	 */
	Context context;
	private LayoutInflater inflater;
	/**
	 * Passed to each bound order through setShow; for refused and approved rows it also decides
	 * whether their popup layout is visible. Starts false.
	 */
	boolean showActions = false;
	private View goodsItemView;
	private int unusedCount;
	/**
	 * Host callback told to reload its data after a successful action.
	 */
	private OnRefundChangeListener refreshListener;
	/**
	 * Created in the constructor with this adapter as its ResultCallback, so its responses arrive
	 * in onSucess and onFailure.
	 */
	OrderPresenter presenter;
	
	/**
	 * Id and name of the company last picked in the express popup, set by getExpressSelected; a
	 * null pick keeps the previous values.
	 */
	int expressId;
	String expressName;
	/**
	 * State of the row being bound. It is set in bindView before the goods loop because
	 * addGoodsView reads it to choose between actual and planned refund figures.
	 */
	int refundState ;
	
	/**
	 * Set by the creator. Value 1 hides every action button, and the value is forwarded to the
	 * details screen as the isQuery extra.
	 */
	int viewType;
	/**
	 * Reassigned on every bind, so it always refers to the most recently bound row's layout.
	 */
	RelativeLayout popLayout;
	int unusedIndex;
	/**
	 * Order of the row being bound. OrderDetailClickListener copies it in its constructor, so that
	 * listener has to be created in bindView after this field is set.
	 */
	OrderReufsedMoney currentOrder;
	/**
	 * Filled from the express company list response; stays null until that response arrives.
	 */
	List<ExpressCompany> expressCompanies;
	
	public RefundOrderAdapter(Context context, List<OrderReufsedMoney> items,
			int layout,int viewType,OnRefundChangeListener refreshListener) {
		
		super(context, items, layout);
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.viewType = viewType;
		presenter = new OrderPresenterImpl(this);
		this.refreshListener = refreshListener;	
	}

	/**
	 * Fills one row from items[position] in this order: view lookups, shared row state, header
	 * text, goods views and totals, status and buttons, and finally the listeners that capture
	 * this row's position or order.
	 */
	@Override
	protected void bindView(BaseViewHolder baseHolder, int position) {
		
		TextView refuseOrderTime, tvLogistics;
		EditText invoiceEdit;
		TextView refuseOrderSn, refuseOrderNo;
		Button btnSearch, btnSupply, btnDetails, btnSupplyCancle;//发货退款
		Button btnConfirm, btnCancel;
		LinearLayout reasonRelat;
		RelativeLayout disagreeLayout,complantLayout;
		EditText disagreeInput;
		Button disagreeCancle,disagreeConfirm;
		LinearLayout goodsLayout;
		NetworkImageView shopLogo;
		TextView shopName, refuseOrderState, refuseOrderSum, refuseOrderGoodsNum;
		
		refuseOrderTime = (TextView) baseHolder.getView(R.id.refuse_order_time);//申请时间

		//基本信息的按钮
		popLayout = (RelativeLayout) baseHolder.getView(R.id.ll_pop);
		btnDetails = (Button) baseHolder.getView(R.id.search_details);
		refuseOrderSn = (TextView) baseHolder.getView(R.id.refuse_order_sn);
		refuseOrderNo = (TextView) baseHolder.getView(R.id.refuse_no);
		shopLogo = (NetworkImageView) baseHolder.getView(R.id.refuse_order_shop_logo);
		shopName = (TextView) baseHolder.getView(R.id.refuse_order_shop_name);
		refuseOrderState = (TextView) baseHolder.getView(R.id.refuse_order_state);
		goodsLayout = (LinearLayout) baseHolder.getView(R.id.refuse_order_shop_name_line);
		refuseOrderGoodsNum = (TextView) baseHolder.getView(R.id.refuse_order_goods_amount);//商品数量
		refuseOrderSum = (TextView) baseHolder.getView(R.id.refuse_order_goods_money);//商品金额
		
		//发货退款
		reasonRelat = (LinearLayout) baseHolder.getView(R.id.layout_reason_dan);//弹出的layout
		complantLayout = (RelativeLayout) baseHolder.getView(R.id.complan_laout);
		tvLogistics = (TextView) baseHolder.getView(R.id.complan_logitic);
		invoiceEdit = (EditText) baseHolder.getView(R.id.transport_book);
		btnSupply = (Button) baseHolder.getView(R.id.supply_dan);
		btnSupplyCancle = (Button) baseHolder.getView(R.id.supply_cancle);
		btnSearch = (Button) baseHolder.getView(R.id.search_order_details);
		
		//申请退款
		disagreeLayout = (RelativeLayout) baseHolder.getView(R.id.layout_reason);//弹出的layout
		disagreeInput = (EditText) baseHolder.getView(R.id.supply_reason);
		disagreeCancle = (Button) baseHolder.getView(R.id.supply_reason_cancle);
		disagreeConfirm = (Button) baseHolder.getView(R.id.supply_reason_confirm);
		
		//基本信息共同的按钮
		btnConfirm = (Button) baseHolder.getView(R.id.common_refuse_btnOne);
		btnCancel = (Button) baseHolder.getView(R.id.common_refuse_btnTwo);
		
		// The row's order and state are stored before anything reads them; the goods loop,
		// addGoodsView and OrderDetailClickListener all depend on these values.
		currentOrder = items.get(position);
		currentOrder.setShow(showActions);
		refundState = currentOrder.getOgr_state();
		
		//弹出框中具体的操作
		if(refundState == CommonEumn.OrderRefusedState.refusedMoney.getRefused()){
			
			if(showActions){
				disagreeLayout.setVisibility(View.VISIBLE);
			}else{
				disagreeLayout.setVisibility(View.GONE);
			}
		}else if(refundState == CommonEumn.OrderRefusedState.checkSucess.getRefused()){
			
			if (showActions){
				reasonRelat.setVisibility(View.VISIBLE);
			}else{
				reasonRelat.setVisibility(View.GONE);
			}
		}
		String invoiceNo = currentOrder.getOgr_invoice_no();
		int refundTime = currentOrder.getOgr_refund_apply_time();
		int refundType = currentOrder.getOgr_refund_type();
		long refundNo = currentOrder.getOgr_refund_no();
		
		// Type 1 labels the time as a refund request and any other type as a return-and-refund
		// request; the refund number text is the same in both cases.
		if(refundType == 1){
			refuseOrderNo.setText(refundNo+"");
			refuseOrderTime.setText("申请退款时间:"+AppUtils.getDateToString(String.valueOf(refundTime)));
		}else{
			refuseOrderTime.setText("申请退货退款时间:"+AppUtils.getDateToString(String.valueOf(refundTime)));
			refuseOrderNo.setText(""+refundNo);
		}
		
		refuseOrderSn.setText(""+currentOrder.getOrder_sn());
		
		shopName.setText(currentOrder.getShop_name());
		
		String currentUrl = currentOrder.getShop_logo();
		// A null or empty logo path shows the placeholder. Otherwise Volley loads ApiUrls.imgUrl
		// plus the path, showing the placeholder while loading and on error.
		if (currentUrl == null || currentUrl.equals("")) {
			shopLogo.setImageResource(R.drawable.placeholder_goods1);
		} else {
			ImageLoader mImageLoader = new ImageLoader(
					JPushApplication.getInstance().getRequestQueue(),
					new ImageCache());
			shopLogo.setDefaultImageResId(R.drawable.placeholder_goods1);
			shopLogo.setErrorImageResId(R.drawable.placeholder_goods1);
			shopLogo.setImageUrl(ApiUrls.imgUrl + currentUrl, mImageLoader);
		}
		
		List<RefusedMoneyGoods> goods = currentOrder.getOrder_goods();
		// Clears goods views left from an earlier binding of this row view, so rebinding does not
		// stack them.
		goodsLayout.removeAllViews();
		
		int num = 0;
		float price = 0f;
		// Sums counts and amounts over all goods, using actual figures for completed refunds and
		// planned ones otherwise. Example: planned counts 1 and 2 with amounts 0.5 and 3.0 give
		// num 3 and price 3.5.
		for (int j = 0; j < goods.size(); j++) {
			
			
			RefusedMoneyGoods orderGoods = goods.get(j);
	          int count ;
	          float money ;
			String goodsSize = orderGoods.getOg_goods_spec_value();
			float actualAmount =  orderGoods.getOg_refund_amount_actual();
			int actualCount = orderGoods.getOg_refund_count_actual();
			
			float planAmount =orderGoods.getOg_refund_amount_plan() ;
			int planCount = orderGoods.getOg_refund_count_plan();
			
			if(refundState == CommonEumn.OrderRefusedState.refusedCompleted.getRefused()){
				count = actualCount;
				num = num+count;
				
				money = actualAmount;
				price = money+price;
			}else{
				count = planCount;
            	num = num+count;
            	
            	money = planAmount;
    			price = money+price;
			}
			addGoodsView(goodsLayout, orderGoods, goodsSize);
		}
		
		refuseOrderGoodsNum.setText("共:"+num+"件");
		// A total below 1 gets " 0" written before the AppUtils.getNumber text; a larger total
		// uses that text alone.
		if(price <1){
			refuseOrderSum.setText("￥"+" 0"+AppUtils.getNumber(price));
		}else{
			refuseOrderSum.setText("￥"+AppUtils.getNumber(price));
		}
		 
		// 需要在这边做判断，去做什么样的操作
		if(refundState == CommonEumn.OrderRefusedState.applyed.getRefused()){
			
			refuseOrderState.setText("已申请");
			if(viewType == 1){
				btnCancel.setVisibility(View.GONE);
			}else{
				
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setText("取消申请");
			}
			btnConfirm.setVisibility(View.GONE);
			
		}else if(refundState == CommonEumn.OrderRefusedState.refusedCompleted.getRefused()){
			
			refuseOrderState.setText("退款完成");
			btnConfirm.setVisibility(View.GONE);
			btnCancel.setVisibility(View.GONE);
		
		}else if(refundState == CommonEumn.OrderRefusedState.refusedMoney.getRefused()){
			
			refuseOrderState.setText("拒绝退款");
			if(viewType == 1){
				btnConfirm.setVisibility(View.GONE);
				btnCancel.setVisibility(View.GONE);
			}else{
				btnCancel.setVisibility(View.VISIBLE);
				btnCancel.setText("取消申请");
				
				btnConfirm.setVisibility(View.VISIBLE);
				btnConfirm.setText("申请申诉");
			}
			
		}else if(refundState == CommonEumn.OrderRefusedState.supplyFailure.getRefused()){
			
			refuseOrderState.setText("申诉失败");
			btnConfirm.setVisibility(View.GONE);
			btnCancel.setVisibility(View.GONE);
		
		}else if(refundState == CommonEumn.OrderRefusedState.supplyApply.getRefused()){
			
			refuseOrderState.setText("申诉申请");
			btnConfirm.setVisibility(View.GONE);
			btnCancel.setVisibility(View.GONE);
		
		}else if(refundState == CommonEumn.OrderRefusedState.checkSucess.getRefused()){
			
			refuseOrderState.setText("审核通过");
			if(viewType == 1){
				btnCancel.setVisibility(View.GONE);
			}else{
				btnCancel.setVisibility(View.VISIBLE);
				// A non-empty invoice number gives btnCancel the label for editing the return
				// slip; an empty one gives it the label for submitting it.
				if(!invoiceNo.equals("")){
	    			btnCancel.setText("修改退货单");
	    		}else{
	    			btnCancel.setText("提交退货单");
	    		}
				
			}
			btnConfirm.setVisibility(View.GONE);
			
		
		}else if(refundState == CommonEumn.OrderRefusedState.cancleRefuse.getRefused()){
			
			refuseOrderState.setText("取消退款");
			btnConfirm.setVisibility(View.GONE);
			btnCancel.setVisibility(View.GONE);
		}
		
		//长按复制
		refuseOrderSn.setOnLongClickListener(new RefundOrderSnCopyListener(this, refuseOrderSn, position));
		refuseOrderNo.setOnLongClickListener(new RefundNoCopyListener(this, refuseOrderNo, position));
		shopName.setOnLongClickListener(new ShopNameCopyListener(this, shopName, position));
		
		//查看订单详情
		btnSearch.setOnClickListener(new OrderDetailClickListener(this));
		btnCancel.setOnClickListener(new RefundActionClickListener(this, reasonRelat, disagreeLayout, position,
				btnSupplyCancle, btnSupply, invoiceEdit, complantLayout, tvLogistics));
		
		//退款详情
		btnDetails.setOnClickListener(new RefuseDetailsClickListener(this, position, refundType));
		shopName.setOnClickListener(new ShopFrontClickListener(this, position));
		
		//申请退货退货款
		btnConfirm.setOnClickListener(new ApplyRefuseClickListener(this, disagreeLayout, reasonRelat,
				disagreeCancle, disagreeConfirm, disagreeInput, position));
		 
	}

	/**申请退货退款、退款*/
	private void addGoodsView(LinearLayout view, RefusedMoneyGoods orderGoods, 
			String goodsSize) {
		
		// Inflates one goods view with no parent, fills it, and appends it to the given layout. It
		// reads the refundState field, so it relies on bindView having set that field for the
		// current order.
		goodsItemView = inflater.inflate(R.layout.refuse_single_goods_info, null);
		goodsItemView.setOnClickListener(new GoodsDetailClickListener(this, orderGoods));

		NetworkImageView goodsUrl;
		TextView goodName, goodPrice, goodSize, goodColor, goodNum, refundNum,refundMoney,goodVip;
		
		goodsUrl = (NetworkImageView) goodsItemView.findViewById(R.id.refuse_detatils_imv);
		goodName = (TextView) goodsItemView.findViewById(R.id.goods_refuse_detatils_name);
		goodPrice = (TextView) goodsItemView.findViewById(R.id.goods_detatils_price);
		goodSize = (TextView) goodsItemView.findViewById(R.id.goods_detatils_size);
		goodColor = (TextView) goodsItemView.findViewById(R.id.goods_detatils_color);
		goodNum = (TextView) goodsItemView.findViewById(R.id.goods_detatils_number);
		//退款之后的内容
		refundNum = (TextView) goodsItemView.findViewById(R.id.refuse_detatils_number_textview);
		refundMoney = (TextView) goodsItemView.findViewById(R.id.refuse_detatils_money_textview);
		goodVip = (TextView) goodsItemView.findViewById(R.id.refuse_detatils_vip);


		// The per-item VIP deduction is hidden when it is zero or negative; values under 1 get "0"
		// written before the formatted number.
		float vip = orderGoods.getOg_vip_deduct();
		if(vip<=0){
			goodVip.setVisibility(View.GONE);
		}else{
			goodVip.setVisibility(View.VISIBLE);
			if(vip<1){
				goodVip.setText("Vip下单立减:￥0"+AppUtils.getNumber(vip)+"元/件");
			}else{
				goodVip.setText("Vip下单立减:￥"+AppUtils.getNumber(vip)+"元/件");
			}
		}
		
		float amount = orderGoods.getOg_refund_amount_plan();
		int count = orderGoods.getOg_refund_count_plan();
		float oldAmount = orderGoods.getOg_goods_price();
		float num = orderGoods.getOg_goods_num();
		
		// The line total is unit price times quantity. For example, 0.3 × 2 gives 0.6, which takes
		// the "¥0" prefix branch.
		if(oldAmount*num < 1){
			goodPrice.setText("共:"+"¥0"
					+ AppUtils.getNumber(oldAmount*num)+"元");
		}else{
			goodPrice.setText("共:"+"¥"
					+ AppUtils.getNumber(oldAmount*num)+"元");
		}
		
		// Completed refunds show the refunded amount and count; every other state shows the
		// requested ones.
		if(refundState == CommonEumn.OrderRefusedState.refusedCompleted.getRefused()){
			
			float actualAmount =  orderGoods.getOg_refund_amount_actual();
			int actualCount =  orderGoods.getOg_refund_count_actual();
			
			if (actualAmount < 1) {
				refundMoney.setText("已退金额" + ":"
						+"0"+ AppUtils.getNumber(actualAmount) + "元");
			} else {
				refundMoney.setText("已退金额" + ":"
						+ AppUtils.getNumber(actualAmount) + "元");
			} 
			
			refundNum.setText("已退数量" + ":" +actualCount + "件");
		
		}else{
			
			refundNum.setText("申请退款数量" + ":" + count + "件");
			if (amount < 1) {
				refundMoney.setText("申请退款金额" + ":"
						+"0"+ AppUtils.getNumber(amount) + "元");
			} else {
				refundMoney.setText("申请退款金额" + ":"
						+ AppUtils.getNumber(amount) + "元");
			} 
		}
		
		// Splits the spec text on commas: the first part is the color and the second is the size,
		// so "Red,XL" gives Red and XL. At least two parts are needed or get(1) throws; any extra
		// parts are ignored.
		Scanner mscan = new Scanner(goodsSize);
		mscan.useDelimiter(",");
		List<String> sizeList = new ArrayList<String>();
		while (mscan.hasNext()) {
			sizeList.add(mscan.next());
		}
		goodColor.setText(sizeList.get(0));
		goodSize.setText(sizeList.get(1));
		goodName.setText(orderGoods.getOg_goods_name());
		goodNum.setText("共" + orderGoods.getOg_goods_num() + "件");

		String currentUrl = orderGoods.getOg_goods_img();
		if (currentUrl == null || currentUrl.equals("")) {
			goodsUrl.setImageResource(R.drawable.placeholder_goods1);
		} else {
			// Goods image paths are rewritten by BitmapUtils.getPictureType for the Moddle size.
			// Unlike the shop logo, they are used without the ApiUrls.imgUrl prefix.
			currentUrl = BitmapUtils
					.getPictureType(currentUrl,
							CommonEumn.PictureType.Moddle.getType());

			ImageLoader mImageLoader = new ImageLoader(JPushApplication
					.getInstance().getRequestQueue(), new ImageCache());
			goodsUrl.setDefaultImageResId(R.drawable.placeholder_goods1);
			goodsUrl.setErrorImageResId(R.drawable.placeholder_goods1);
			goodsUrl.setImageUrl(currentUrl, mImageLoader);
		}
		view.addView(goodsItemView);
	}	
	
   /**
    * Branches on requestCode. Codes 74, 75 and 77 carry a UserCommonData whose result 0 shows a
    * success toast, asks the host to reload and redraws the list; any other result shows a failure
    * toast. Code 76 carries the express company list. Other codes are ignored.
    */
   @SuppressWarnings("unchecked")
	@Override
	public <T> void onSucess(T t, int requestCode) {
		
	    Gson gson = new Gson();
		
		if (requestCode == 74) {
			UserCommonData mData = (UserCommonData) t;

			if (mData.getResult() == 0) {
				Toast.makeText(context, "申请成功", Toast.LENGTH_SHORT).show();
				refreshListener.invaledData(true);
				notifyDataSetChanged();
			} else {
				Toast.makeText(context, "申请失败", Toast.LENGTH_SHORT).show();
				
			}

		}else if(requestCode == 75){
			
			UserCommonData mData = (UserCommonData) t;
			
			if (mData.getResult() == 0) {
				Toast.makeText(context, "申请申诉成功", Toast.LENGTH_SHORT).show();
				refreshListener.invaledData(true);
				notifyDataSetChanged();
			} else {
				Toast.makeText(context, "申请申诉失败", Toast.LENGTH_SHORT).show();
				
			}
			
		}else if(requestCode == 76){

			// The TypeToken subclass keeps the List<ExpressCompany> type for Gson, and
			// t.toString() must yield a JSON array.
			Type goodsType = new ExpressCompanyListTypeToken(this).getType();
			expressCompanies = gson.fromJson(t.toString(), goodsType);
			
		}else if(requestCode == 77){

			UserCommonData mData = (UserCommonData) t;
			if (mData.getResult() == 0) {
				Toast.makeText(context, "提交物流单成功", Toast.LENGTH_SHORT).show();
				refreshListener.invaledData(true);
				notifyDataSetChanged();
			} else {
				Toast.makeText(context, "提交物流单失败", Toast.LENGTH_SHORT).show();
				
			}
			
		}
		
		
	}
    
    /**
     * Shows the presenter's message as a toast and leaves the list and adapter state unchanged.
     */
    @Override
	public void onFailure(String strMsg, Exception e) {
		Toast.makeText(context, strMsg, Toast.LENGTH_SHORT).show();
		
	}

	/**
	 * Implemented by the list's host, which is told invaledData(true) after each successful
	 * action.
	 */
	public interface OnRefundChangeListener{
		
		void invaledData(boolean isChange);
	}

	/**
	 * Parses the popup's choice as JSON for one ExpressCompany and stores its name and id; a null
	 * choice keeps the previous values.
	 */
	@Override
	public void getExpressSelected(String fromSelect) {
		
		Gson gson = new Gson();
		if (fromSelect != null) {
			Type type = new ExpressCompanyTypeToken(this).getType();
			ExpressCompany company = gson.fromJson(fromSelect, type);
			expressName = company.getExpress_name();
			expressId = company.getExpress_id();
		}
		
	}


}
