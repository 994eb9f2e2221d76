/*
 * Shows a paid order so the buyer can apply for a refund. The activity loads the order whose id
 * comes from the intent, fills in the header, and lists the goods through an adapter that reports
 * each item's count and amount edits back to click. click keeps running totals in selectedGoods,
 * selectedCount and selectedAmount. Server results come back through onSucess, chosen by flag: 70
 * carries order details, 72 the refund result and 79 the reason list. The reason list is shown in
 * a popup whose choice returns through getReason, which stores reasonId.
 */
package com.melterex.largefactory;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.umeng.soexample.application.JPushApplication;
import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.adapter.OrderGoodsDetailsAdapter;
import com.melterex.largefactory.bean.SecondEvent;
import com.melterex.largefactory.bean.SixEvent;
import com.melterex.largefactory.listener.ResultCallback;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.order.OrderPresenter;
import com.melterex.largefactory.order.OrderPresenterImpl;
import com.melterex.largefactory.userbean.UserCommonData;
import com.melterex.largefactory.userbean.Users;
import com.melterex.largefactory.userorderdetail.bean.OrderSummaryBean;
import com.melterex.largefactory.userorderdetail.bean.Order_Goods_Details;
import com.melterex.largefactory.userorderdetail.bean.UserOrderDetailDataBean;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.view.ImageCache;
import com.melterex.largefactory.view.MyListView;
import com.melterex.largefactory.view.RefuseReasonPopup;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReturnMoneyActivity extends BaseActivity implements
		OrderGoodsDetailsAdapter.RefuseListener, ResultCallback, RefuseReasonPopup.ReasonCallback{
	
	@Bind(R.id.returnmonery_back)ImageView mBack;
	@Bind(R.id.returnmonery_tup)NetworkImageView returnmonery_tup;
	@Bind(R.id.returnmonery_name)TextView returnmonery_name;
	@Bind(R.id.returnmonery_number)TextView orderSns;
	@Bind(R.id.returnmonery_time2)TextView time;
	@Bind(R.id.returnmonery_gong)TextView number;
	@Bind(R.id.returnmonery_monery)TextView money;
	@Bind(R.id.returnmonery_rtypeId)TextView rtypeId;
	@Bind(R.id.refuse_money_)LinearLayout layout;
	@Bind(R.id.refuse_information)MyListView refuse_information;
	@Bind(R.id.refuse_statment_edit)EditText refuse_statment_edit;
	@Bind(R.id.total_number)TextView total_number;
	@Bind(R.id.total_money)TextView total_money;
	@Bind(R.id.supply)Button supply;
	@Bind(R.id.iv_all)ImageView iv_all;
	@Bind(R.id.shopping_buyers)TextView shopping_buyers;
	@Bind(R.id.refuse_reason_)RelativeLayout refuse_reason_layout;

	/**
	 * These three views sit inside layout and are looked up by initViews, so they are only valid
	 * after ButterKnife.bind.
	 */
	private LinearLayout refusedLayout;
	private TextView logisticsCompany;
	private TextView logisticsNumber;
	
	private LoginDao sessionManager;
	Users loginUser;
	
	private OrderGoodsDetailsAdapter refuseGoodsAdapter;
	
	String label;
	
	OrderPresenter orderPresenter;
	
	List<Order_Goods_Details> goodsList;
	
	private RefuseReasonPopup reasonPopup;
	/**
	 * freight, goodsCount and totalAmount are copied from the loaded order details and only used
	 * to build the header text.
	 */
	private float freight;
	int goodsCount;
	/**
	 * Keeps 0 until getReason receives a content string that is not null and an id that is zero or
	 * more.
	 */
	int reasonId;
	/**
	 * Set from the loaded order details. onCreate reads the intent id into a local of the same
	 * name, so this field stays 0 until flag 70 arrives.
	 */
	long orderId;
	float totalAmount;
	
	/**
	 * Holds one summary per edited goods line, matched by og_id. selectedCount and selectedAmount
	 * are the running sums of their counts and amounts.
	 */
	List<OrderSummaryBean> selectedGoods = new ArrayList<OrderSummaryBean>();
	float selectedAmount = 0;
	int selectedCount = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_returnmoney);
		
		// Must come before initViews, which searches inside the bound layout field.
		ButterKnife.bind(this);
		
		sessionManager = new LoginDao(this);
		loginUser = sessionManager.findLoginUser();
		
		orderPresenter = new OrderPresenterImpl(this);
		
		initViews();
		
		// Falls back to -1 when the intent has no orderId, and that value is still passed to
		// loadOrder.
		long orderId = this.getIntent().getLongExtra("orderId", -1);
		orderPresenter.loadOrder(this, orderId);
		setListeners();
	}

	private void setListeners(){
		mBack.setOnClickListener(new ReturnMoneyCloseListener(this));
		rtypeId.setOnClickListener(new RefusedReasonSendListener(this));
		supply.setOnClickListener(new SubmitRefundDialogListener(this));
	}
	
	private void initViews(){
		refusedLayout = (LinearLayout) layout.findViewById(R.id.refused_);
		logisticsCompany = (TextView) layout.findViewById(R.id.logistics_goods);
		logisticsNumber = (TextView) layout.findViewById(R.id.logistics_number);
	}
	
	/**
	 * Dispatches on the request flag. Any flag other than 70, 72 or 79 is ignored.
	 */
	@SuppressLint("ShowToast")
	@Override
	public <T> void onSucess(T result, int flag) {
		if(flag == 70){
			UserOrderDetailDataBean orderdetails = (UserOrderDetailDataBean)result;
			orderId = orderdetails.getOrder_id();
			goodsList = orderdetails.getOrder_goods();
			int orderStatus = orderdetails.getOrder_state();
			String orderNumber = orderdetails.getOrder_sn();
			// The pay time is read as an int and later converted to a String for
			// AppUtils.getDateToString.
			int orderCreateTime = orderdetails.getOrder_pay_time();
			freight = orderdetails.getOrder_freight();
			String note =orderdetails.getOrder_remark();
			goodsCount = orderdetails.getGoods_count();
			totalAmount = orderdetails.getOrder_total_amount();
			String logisticsNumber = orderdetails.getOrder_express_invoice_no();
			String logisticsCompany = orderdetails.getOrder_express_name();
			
			String shopName = orderdetails.getOrder_shop_name();
			String logoPath = orderdetails.getShop_logo();
			
			returnmonery_name.setText(shopName);
			
			// A null or empty logo path shows the placeholder and skips the network load.
			if(logoPath==null||logoPath.equals("")){
				returnmonery_tup.setImageResource(R.drawable.placeholder_goods1);
			}else{
				// A new ImageLoader is built on each load, over the application's shared request
				// queue.
				ImageLoader imageLoader = new ImageLoader(JPushApplication.getInstance().getRequestQueue(), new ImageCache());
				// 默认图片
				returnmonery_tup.setDefaultImageResId(R.drawable.placeholder_goods1);
				// 加载失败的图片
				returnmonery_tup.setErrorImageResId(R.drawable.placeholder_goods1);
				// The full image URL is ApiUrls.imgUrl followed by the logo path.
				returnmonery_tup.setImageUrl(ApiUrls.imgUrl + logoPath, imageLoader);
			}
			
			orderSns.setText("订单号："+orderNumber);
			number.setText("共:"+goodsCount+"件");
			// A freight of exactly 0 prints the fixed text ¥0.00 instead of formatting the value.
			if(freight==0){
				money.setText("合计:"+AppUtils.getNumber(totalAmount)+"(包含运费¥0.00)");
			}else{
				money.setText("合计:"+AppUtils.getNumber(totalAmount)+"(包含运费¥"+AppUtils.getNumber(freight)+")");
			}
			shopping_buyers.setText("留言:"+note);
			// The logistics strings are locals that shadow the view fields, so this. selects the
			// TextViews.
			this.logisticsCompany.setText("物流公司:"+logisticsCompany);
			this.logisticsNumber.setText("运单号:"+logisticsNumber);
			
			// Only state 2 hides the refused section and fills in the pay time. Every other state
			// leaves both as the layout defines them.
			switch(orderStatus){
				case 2:
					  refusedLayout.setVisibility(View.GONE);
					  time.setText("支付时间:"+AppUtils.getDateToString(String.valueOf(orderCreateTime)));
					break;
				default:
					break;
			}
			
			// A new adapter is built for every order load. Setting the listener lets the adapter's
			// edits reach click.
			refuseGoodsAdapter = new OrderGoodsDetailsAdapter(ReturnMoneyActivity.this, goodsList, R.layout.refuse_single_goods_item);
			refuse_information.setAdapter(refuseGoodsAdapter);

			refuseGoodsAdapter.setRefusedListener(this);
		}else if(flag == 72){
			// A result of 0 means the refund request was accepted. Any other value only shows a
			// failure toast.
			UserCommonData val=(UserCommonData)result;
			int status=val.getResult();        
			if(status==0){
				Toast.makeText(ReturnMoneyActivity.this, "申请退款成功", Toast.LENGTH_SHORT).show();
				// Both events are posted before finish, so subscribers are told even though this
				// screen closes.
				EventBus.getDefault().post(new SixEvent(true));
				EventBus.getDefault().post(new SecondEvent(true));
				ReturnMoneyActivity.this.finish();
			}else{
				Toast.makeText(ReturnMoneyActivity.this, "申请退款失败", Toast.LENGTH_SHORT).show();
			}
		}else if(flag == 79){
			// The result's toString is parsed as JSON into the list type given by
			// RefuseReasonListToken.
			Gson gson = new Gson();
			Type listType = new RefuseReasonListToken(ReturnMoneyActivity.this).getType();
			List refuseReason = gson.fromJson(result.toString(), listType);
			// With no reasons, only a toast is shown, and reasonPopup stays as it was, possibly
			// null.
			if(refuseReason==null||refuseReason.size()==0){
				Toast.makeText(ReturnMoneyActivity.this, "暂无原因", Toast.LENGTH_SHORT).show();
			}else{
				// iv_all fades in behind the popup, which is anchored to the bottom of the
				// refused_goods_details view.
				fadeIn(iv_all);
				reasonPopup = new RefuseReasonPopup(refuseReason,ReturnMoneyActivity.this,ReturnMoneyActivity.this);
				reasonPopup.showAtLocation((View) findViewById(R.id.refused_goods_details), Gravity.BOTTOM, 0, 0);
			}
		}
	}
	/**
	 * Animates alpha from 0 to 1 over 500 ms, once. The view is made visible right after start so
	 * the fade can be seen.
	 */
	private void fadeIn(ImageView img) {
		ObjectAnimator rotation = ObjectAnimator.ofFloat(img, "alpha", 0f, 0.2f,0.5f,0.7f,0.9f,1f);
		rotation.setDuration(500);
		rotation.setRepeatCount(0);
		rotation.start(); 
		img.setVisibility(View.VISIBLE);
	}
	/**
	 * The reverse of fadeIn: alpha goes from 1 to 0 over 500 ms. The listener is attached right
	 * after start, before the animation can end.
	 */
	public static void propetyAnim2(ImageView image) {
		ObjectAnimator alp = ObjectAnimator.ofFloat(image, "alpha", 1f,0.9f,0.7f,0.5f,0.2f, 0f);
		alp.setDuration(500);
		alp.setRepeatCount(0);
		alp.start(); 
		alp.addListener(new HideOnAnimationEndListener(image));
	}
	@Override
	public void onFailure(String msg, Exception e) {
		Toast.makeText(ReturnMoneyActivity.this, msg, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * flag 10 carries a count and flag 11 an amount for the goods line item_id. Any other flag
	 * only refreshes the totals text.
	 */
	@Override
	public void click(String content, int flag, long item_id,int dicount) {
		OrderSummaryBean order = null;
		
		// Finds an existing summary whose og_id is non-zero and equals item_id. If several match,
		// the last one wins.
		for(int i=0;i<selectedGoods.size();i++){
			long id = selectedGoods.get(i).getOg_id();
			if(id!=0&&id==item_id){
					order =selectedGoods.get(i);
			}
		}
		
		// A new summary is appended before content is checked.
		if(order==null){
			order = new OrderSummaryBean();
			selectedGoods.add(order);
		}
		
		
		if(flag==10){
			if(content!=null&&!content.equals("")){
				// Integer.valueOf throws NumberFormatException on text that is not a whole number.
				int num = Integer.valueOf(content);
				// While the entry has no count or no amount yet, the new value replaces the
				// entry's earlier value in the total. Once both are set, the old value is
				// replaced and only the difference is applied. Example: count 2 changed to 5
				// adds 3.
				if(order.getCount()==0||order.getAmount()==0){
					order.setOg_id(item_id);
					
					selectedCount-=order.getCount();
					order.setCount(num);
					
					selectedCount+=num;
				}else{
					// Every entry with this og_id is updated, and each one adds its own difference
					// to selectedCount.
					for(int i=0;i<selectedGoods.size();i++){
						if(selectedGoods.get(i).getOg_id()==item_id){
							OrderSummaryBean summary = selectedGoods.get(i);
							int s_count = selectedGoods.get(i).getCount();
							summary.setCount(num);
							summary.setOg_id(item_id);
							selectedCount+=num-s_count;
						}
					}
				}
			}else{
				// Empty or null content returns before the totals text is refreshed.
				return;
			}
		}else if(flag == 11){
			if(content!=null&&!content.equals("")){
				float price = Float.valueOf(content);
				// Uses the same scheme as counts. For example, an amount of 12.5 changed to 20
				// adds 7.5 to selectedAmount.
				if(order.getAmount()==0||order.getCount()==0){
					selectedAmount-=order.getAmount();
					order.setAmount(price);
					order.setOg_id(item_id);
					selectedAmount+=price;
				}else{
					for(int i=0;i<selectedGoods.size();i++){
						if(selectedGoods.get(i).getOg_id()==item_id){
							OrderSummaryBean summary = selectedGoods.get(i);
							float s_price = selectedGoods.get(i).getAmount();
							summary.setAmount(price);
							summary.setOg_id(item_id);
							selectedAmount=selectedAmount+price-s_price;
						}
					}
				}
			}else{
				return;
			}
		}
		
		total_number.setText("共:"+selectedCount+"件");
		// The amount is printed as a raw float, for example ¥7.5, unlike the header, which formats
		// through AppUtils.getNumber.
		total_money.setText("合计:¥"+selectedAmount);
	}

	/**
	 * Called back by the reason popup with the chosen id and text.
	 */
	@Override
	public void getReason(int refuseReason,String content) {
		// Any exception from the fade-out or dismiss is swallowed. For example, reasonPopup is
		// null if the popup was never shown.
		try{
			propetyAnim2(iv_all);
			reasonPopup.dismiss();
		}catch(Exception e){}
		
		// A null text or a negative id keeps the earlier reason and label.
		if(content!=null&&refuseReason>=0){
			rtypeId.setText(content);
			reasonId = refuseReason;
		}
	}
	
}
