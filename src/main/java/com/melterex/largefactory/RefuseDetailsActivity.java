/*
 * Shows one refund or return-and-refund request for an order and lets the user act on it according
 * to its state. onCreate binds views, creates the order and message presenters, reads the intent
 * extras and the logged-in user, then requests the details. The reply comes back to onSucess with
 * code 73 and is stored in refusedDetails, which showRefuseStatus renders: it picks visible panels
 * and button labels from the refund type and state, fills the buyer, shop and platform panels and
 * binds the matching click listeners. Other onSucess codes report later actions with a toast and,
 * on success, post a SecondEvent. The unread-message badge is re-requested on every resume and
 * updated in loadUserInformation.
 */
package com.melterex.largefactory;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.adapter.RefuseGoodsAdapter;
import com.melterex.largefactory.bean.SecondEvent;
import com.melterex.largefactory.listener.ResultCallback;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.bean.MessageCount;
import com.melterex.largefactory.fragment.callback3.UserInfoCallback;
import com.melterex.largefactory.fragment.password.UserPresenter;
import com.melterex.largefactory.fragment.password.UserService;
import com.melterex.largefactory.myorder.fragment.bean.ExpressCompany;
import com.melterex.largefactory.myorder.fragment.bean.OrderGoods;
import com.melterex.largefactory.myorder.fragment.bean.RefusedDetails;
import com.melterex.largefactory.order.OrderPresenter;
import com.melterex.largefactory.order.OrderPresenterImpl;
import com.melterex.largefactory.userbean.UserCommonData;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.view.CustomDialog;
import com.melterex.largefactory.view.ExpressCompanyPopupWindow;
import com.melterex.largefactory.view.MenuCommonDialog;
import com.melterex.largefactory.view.MyListView;
import com.melterex.largefactory.view.MyReboundScrollView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单退货退款详情页面
 */

public class RefuseDetailsActivity extends BaseActivity implements UserInfoCallback, ResultCallback ,ExpressCompanyPopupWindow.ExpressSelectListener{
	@Bind(R.id.common_back)
	ImageView mBack; //返回
	@Bind(R.id.common_refuse)
	TextView common_refuse;
	@Bind(R.id.myReboundScrollView)
	MyReboundScrollView myReboundScrollView ; //滚动条
	@Bind(R.id.supply_money_state)
	TextView supply_money_state ; //状态

	@Bind(R.id.supply_state_reason)
	Button supply_state_reason ; //取消申请  ， 提交物流单
	@Bind(R.id.refuse_apply_again_details)
	Button refuse_apply_again_details ; //申请申诉  ， 修改退货单

	@Bind(R.id.platforms)
	LinearLayout platforms ; //平台
	@Bind(R.id.platforms_refuse_number)
	TextView platforms_refuse_number ; //平台 -- 退款申请编号
	@Bind(R.id.platforms_refuse_type)
	TextView platforms_refuse_type ; //平台 -- 申请类型
	@Bind(R.id.platforms_refuse_result)
	TextView platforms_refuse_result ; //平台 -- 受理结果
	@Bind(R.id.platforms_refuse_time)
	TextView platforms_refuse_time ; //平台 -- 受理时间
	@Bind(R.id.platforms_refuse_state)
	TextView platforms_refuse_state ; //平台 -- 处理结果
	@Bind(R.id.platforms_refuse_reson)
	TextView platforms_refuse_reson ; //平台 -- 拒绝理由
	@Bind(R.id.shopers)
	LinearLayout shopers ; //商家
	@Bind(R.id.shop_refuse_name)
	TextView shop_refuse_name ; //商家 --商家名称
	@Bind(R.id.shop_refuse_result)
	TextView shop_refuse_result ; //商家 --处理结果
	@Bind(R.id.shop_refuse_time)
	TextView shop_refuse_time ; //商家 --处理时间
	@Bind(R.id.shop_refuse_reason)
	TextView shop_refuse_reason ; //商家 --拒绝原因
	@Bind(R.id.shop_refuse_number)
	TextView shop_refuse_number ; //商家 --商品数量
	@Bind(R.id.shop_refuse_money)
	TextView shop_refuse_money ; //商家 --退款金额
	@Bind(R.id.shop_refuse_complete)
	TextView shop_refuse_complete ; //商家 --退款申报时间
	@Bind(R.id.shop_refuse_note)
	TextView shop_refuse_note ; //商家 --备注信息
	@Bind(R.id.buyers)
	LinearLayout buyers ; //买家
	@Bind(R.id.buyers_refuse_information)
	MyListView buyers_refuse_information ; //买家 --退货商品信息
	@Bind(R.id.buyers_refuse_number)
	TextView buyers_refuse_number ; //买家 --申请退货订单编号
	@Bind(R.id.buyers_refuse_reason)
	TextView buyers_refuse_reason ; //买家 --申请退货理由
	@Bind(R.id.buyers_refuse_time)
	TextView buyers_refuse_time ; //买家 --申请时间
	@Bind(R.id.buyers_refuse_number_two)
	TextView buyers_refuse_number_two ; //买家 --退货商品总数量
	@Bind(R.id.buyers_refuse_money)
	TextView buyers_refuse_money ; //买家 --申请退款金额
	@Bind(R.id.buyers_refuse_reason_two)
	TextView buyers_refuse_reason_two ; //买家 --退款理由
	@Bind(R.id.buyers_refuse_statment)
	TextView buyers_refuse_statment ; //买家 --退款说明
	@Bind(R.id.buyers_refuse_logicts)
	LinearLayout buyers_refuse_logicts ; //买家 -- 退货物流
	@Bind(R.id.tranfort_number)
	LinearLayout tranfort_number ; //物流单号
	@Bind(R.id.express_complan)
	LinearLayout express_complan ; //物流公司
	@Bind(R.id.buyers_refuse_tranforts_number)
	TextView buyers_refuse_tranforts_number ; //物流单号
	@Bind(R.id.buyers_refuse_company)
	TextView buyers_refuse_company ; //物流公司
	@Bind(R.id.picture_update)
	GridView picture_update ;
	@Bind(R.id.update)
	TextView update ; //图片凭证
	@Bind(R.id.layout_reason)
	RelativeLayout layout_reason ; //理由
	@Bind(R.id.layout_reason_dan)
	LinearLayout  layout_reason_dan ; //提交物流单
	@Bind(R.id.supply_reason_cancle)
	Button supply_reason_cancle ; //取消
	@Bind(R.id.supply_cancle)
	Button supply_cancle ; //取消
	@Bind(R.id.supply_dan)
	Button supply_dan ;
	@Bind(R.id.supply_reason_confirm)
	Button supply_reason_confirm ; //确定
	@Bind(R.id.supply_reason)
	EditText supply_reason ; //理由
	@Bind(R.id.complan_laout)
	RelativeLayout  complan_laout ; //物流公司选择
	@Bind(R.id.complan_logitic)
	TextView  complan_logitic ; //物流公司
	@Bind(R.id.transport_book)
	EditText  transport_book ; //物流单号
	@Bind(R.id.message_circle)
	ImageView  message_circle ; //消息
	@Bind(R.id.message_isNot_read)
	ImageView  message_isNot_read ; //未读消息提示

	/**
	 * Set in loadIntentData from the stored login user. onResume reads it, which relies on
	 * onCreate having run loadIntentData before the first onResume.
	 */
	private int userId;
	/**
	 * Holds -2 when the extra is absent, and only the value 1 is ever tested. With 1, every
	 * handled state hides both supply_state_reason and refuse_apply_again_details.
	 */
	private int refuseQuery ; //判断是哪个页面进来的
	private RefuseAdapter pictureAdapter;
	/**
	 * Filled from the comma-separated image field in showRefuseStatus. RefuseAdapter reads this
	 * list directly, so it must be complete before the adapter is attached.
	 */
	private List<String> pictureUrls;

	private UserService messagePresenter ;
	MenuCommonDialog  menuDialog;
	/**
	 * Comes from the refuse_apply_time extra, defaulting to -2. It is compared with 10000 in state
	 * 7 and with 1003 in fillPlatformInfo.
	 */
	private int refuseApplyTime;
	//物流公司列表
	List<ExpressCompany>  expressCompanies ;
	//退款详情的数据
	RefusedDetails  refusedDetails ;
	/**
	 * The last count received with code 151. A value of 0 hides the unread badge.
	 */
	int unreadCount;
	/**
	 * expressId and expressName are set only by getExpressSelected. showRefuseStatus declares its
	 * own local expressName, so the company text it shows comes from refusedDetails, not from this
	 * field.
	 */
	int  expressId ;
    String  expressName ;
	private RefuseGoodsAdapter goodsAdapter;
	OrderPresenter detailsPresenter ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ButterKnife.bind, because every bound view is looked up as
		// required.
		setContentView(R.layout.refuse_details);
		ButterKnife.bind(this);
		// Both presenters are created before loadIntentData, which immediately calls
		// detailsPresenter. Creating them later would leave that call on a null field.
		detailsPresenter = new OrderPresenterImpl(this);
		messagePresenter = new UserPresenter(this);
		// 初始化数据
		loadIntentData();
		// 绑定监听
		bindHeaderListeners();
	}

	/**
	 * 绑定头部监听器 ：
	 */
	private void bindHeaderListeners() {
		mBack.setOnClickListener(new CloseRefuseDetailsClickListener(this));
		message_circle.setOnClickListener(new ShowMenuListener(this));

	}
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every return to the screen, so the badge is refreshed each time, using the
		// userId loaded in onCreate.
		messagePresenter.ReadMessageCount(this, userId);
	}
	/**
	 * 把数据初始化
	 *
	 */
	private void loadIntentData() {

		// Missing extras fall back to -2, which no later check matches. An absent isRefuseQuery
		// therefore gives the 退款详情 title and shows the action buttons wherever a state allows
		// them, and -2 ids are passed on to getRefusedDetails.
		long orderId = this.getIntent().getLongExtra("orderId", -2);
		long refundId = this.getIntent().getLongExtra("refundId", -2);
		refuseQuery = this.getIntent().getIntExtra("isRefuseQuery", -2);
		refuseApplyTime = this.getIntent().getIntExtra("refuse_apply_time", -2);
		//退货退款查询
		if(refuseQuery ==1)
		{
			common_refuse.setText("退货退款详情");
		}else
		{
			common_refuse.setText("退款详情");
		}
		//读取登录用户
		LoginDao loginDao = new LoginDao(this) ;
		// findLoginUser is dereferenced directly, so this screen expects a stored login user.
		userId = loginDao.findLoginUser().getUserId();
		//获取退款详情
		detailsPresenter.getRefusedDetails(this, orderId, refundId);

	}

	@Override
	public <T> void onSucess(T b, int whichUrl) {
		// Dispatches on the request code. 73 brings RefusedDetails; 74 and 75 bring a
		// UserCommonData result; 76 brings an express-company list as JSON; any other code is
		// treated as the logistics-submission result. In every UserCommonData branch, a result of
		// 0 counts as success.
		if (whichUrl == 73) {
			// The details are stored before showRefuseStatus runs, because that method reads most
			// of its values from this field rather than from its arguments.
			refusedDetails = (RefusedDetails) b;
			// 显示退款状态
			this.showRefuseStatus(refusedDetails.getOgr_state(),refusedDetails.getOgr_refund_type());

		} else {
			if (whichUrl == 74) {

				UserCommonData  commonData = (UserCommonData) b;
				if(commonData.getResult()==0)
				{
					Toast.makeText(this, "申请成功", Toast.LENGTH_SHORT).show();
					// On success, SecondEvent(true) is posted on the default EventBus before the
					// screen closes. On failure the screen stays open for another try.
					EventBus.getDefault().post(new SecondEvent(true));
					this.finish();
				}else
				{
					Toast.makeText(this, "申请失败", Toast.LENGTH_SHORT).show();
				}
			}else if (whichUrl == 75)
			{
				UserCommonData  commonData = (UserCommonData) b;
				if(commonData.getResult()==0)
				{
					Toast.makeText(this, "申请申诉成功", Toast.LENGTH_SHORT).show();
					// Unlike code 74 and the final branch, a successful appeal posts the event but
					// leaves this activity open.
					EventBus.getDefault().post(new SecondEvent(true));
				}else
				{
					Toast.makeText(this, "申请申诉失败", Toast.LENGTH_SHORT).show();
				}
			}else if (whichUrl == 76){

				  Gson  gson = new Gson() ;
				  Type  type = new ExpressCompanyListTypeToken(this).getType() ;
				  // b is turned back into text with toString and parsed into a list using the type
				  // from ExpressCompanyListTypeToken. The list is only stored here and is not
				  // displayed.
				  expressCompanies = gson.fromJson(b.toString(), type) ;


			}else 
			{
				// Reached by any code other than 73 to 76, and the cast assumes a UserCommonData
				// reply.
				UserCommonData  commonData = (UserCommonData) b;
				if(commonData.getResult()==0)
				{
					Toast.makeText(this, "提交物流单成功", Toast.LENGTH_SHORT).show();
					EventBus.getDefault().post(new SecondEvent(true));
					this.finish();
				}else
				{
					Toast.makeText(this, "提交物流单失败", Toast.LENGTH_SHORT).show();
				}

			}
		}
	}

	/**
	 * Every failed request, whatever its code, only shows the message text; no field or view state
	 * is changed.
	 */
	@Override
	public void onFailure(String e, Exception exception) {
		//申请失败
		Toast.makeText(this,e,Toast.LENGTH_SHORT).show();
	}

	/**
	 * Both arguments come from refusedDetails. refundType 1 uses the refund-only layout and 2 the
	 * return-and-refund layout. Any other type, or a state outside the listed cases, changes no
	 * visibility but still reaches the goods list at the end.
	 */
	private void showRefuseStatus(int state, int refundType) {
		long ogr_order_id = refusedDetails.getOgr_order_id();
		Log.i("ogr_order_id",ogr_order_id+"");
		String refuseResult = refusedDetails.getOgr_explain_reason();
		int refuseTime = refusedDetails.getOgr_explain_submit_time();
		int refuseNumber = refusedDetails.getOgr_refund_count();
		float refuseAmount = refusedDetails.getOgr_refund_amount_apply();
		String refundResult = refusedDetails.getOgr_refund_reason_content();
		String applyReason = refusedDetails.getOgr_reason();
		int  company_id= refusedDetails.getOgr_express_id();
		String expressName = refusedDetails.getOgr_express_name();
		long refundNo = refusedDetails.getOgr_refund_no();
		int ogr_explain_deal_result = refusedDetails.getOgr_explain_deal_result();
		int ogr_explain_deal_time = refusedDetails.getOgr_explain_deal_time();
		int ogr_refund_deal_result = refusedDetails.getOgr_refund_deal_result();
		String  ogr_explain_reject_reason = refusedDetails.getOgr_explain_reject_reason();
		int ogr_refund_deal_time = refusedDetails.getOgr_refund_deal_time();
		String  ogr_reject_reason = refusedDetails.getOgr_reject_reason();
		refusedDetails.getOgr_refund_amount_actual() ;
		String  odr_refund_remind_info = refusedDetails.getOgr_refund_remind_info() ;
		String  odr_invoice_no = refusedDetails.getOgr_invoice_no() ;
		String   ogr_seller_name = refusedDetails.getOgr_seller_name() ;
		int   ogr_refund_pay_time = refusedDetails.getOgr_refund_pay_time() ;

		if(refundType==1) //退款
		{
			// Refund-only requests never show the image-proof row, whatever the state.
			update.setVisibility(View.GONE);
			picture_update.setVisibility(View.GONE);
			switch (state) {

				case 1:
					//已申请
					platforms.setVisibility(View.GONE);
					shopers.setVisibility(View.GONE);
					refuse_apply_again_details.setVisibility(View.GONE);
					supply_money_state.setText("退款状态:已申请");
					tranfort_number.setVisibility(View.GONE);
					express_complan.setVisibility(View.GONE);
				    if(refuseQuery==1) //买家主页面
					{
						supply_state_reason.setVisibility(View.GONE);
					}else
					{
						supply_state_reason.setVisibility(View.VISIBLE);
						supply_state_reason.setText("取消申请");
					}
					fillBuyerInfo(ogr_order_id,refuseResult,refuseTime, refuseNumber,refuseAmount,refundResult, applyReason) ;
					// Action code 11 puts InputDialogClickListener on supply_state_reason, the
					// 取消申请 button shown above.
					bindActionListener(refundNo,11);

					break;

				case 3: // 商家拒绝退款

					
					supply_money_state.setText("退款状态:拒绝退款");
					tranfort_number.setVisibility(View.GONE);
					express_complan.setVisibility(View.GONE);
					if(refuseQuery==1) //买家主页面
					{
						supply_state_reason.setVisibility(View.GONE);
						refuse_apply_again_details.setVisibility(View.GONE);

					}else
					{
						// Off the buyer main page both buttons show. bindReasonListeners gives
						// supply_state_reason the reason panel, and action 10 goes to
						// refuse_apply_again_details, so the two bindings below do not overwrite
						// each other.
						refuse_apply_again_details.setVisibility(View.VISIBLE);
						supply_state_reason.setVisibility(View.VISIBLE);
						supply_state_reason.setText("申请申诉");
					}

					shopers.setVisibility(View.VISIBLE);
					platforms.setVisibility(View.GONE);
					//绑定理由监听
					bindReasonListeners() ;
					//绑定申诉处理任务
					bindActionListener(refundNo,10);
					fillBuyerInfo(ogr_order_id,refuseResult,refuseTime, refuseNumber,refuseAmount,refundResult, applyReason) ;
					fillShopInfo(refuseNumber,ogr_refund_deal_result,ogr_seller_name, ogr_refund_deal_time,ogr_reject_reason,refuseAmount, odr_refund_remind_info,ogr_refund_pay_time) ;

					break;

				case 4: //申述失败

					supply_money_state.setText("退款状态:申诉失败");
					platforms.setVisibility(View.VISIBLE);
					shopers.setVisibility(View.VISIBLE);
					supply_state_reason.setVisibility(View.GONE);
					refuse_apply_again_details.setVisibility(View.GONE);
					tranfort_number.setVisibility(View.GONE);
					express_complan.setVisibility(View.GONE);
					fillBuyerInfo(ogr_order_id,refuseResult,refuseTime, refuseNumber,refuseAmount,refundResult, applyReason) ;
					fillShopInfo(refuseNumber,ogr_refund_deal_result,ogr_seller_name, ogr_refund_deal_time,ogr_reject_reason,refuseAmount, odr_refund_remind_info,ogr_refund_pay_time) ;

					break;

				case 5: // 申请申述

					shopers.setVisibility(View.VISIBLE);
					platforms.setVisibility(View.GONE);
					supply_state_reason.setVisibility(View.GONE);
					tranfort_number.setVisibility(View.GONE);
					express_complan.setVisibility(View.GONE);
					refuse_apply_again_details.setVisibility(View.GONE);
					supply_money_state.setText("退款状态:申请申诉");
					fillBuyerInfo(ogr_order_id,refuseResult,refuseTime, refuseNumber,refuseAmount,refundResult, applyReason) ;
					fillShopInfo(refuseNumber,ogr_refund_deal_result,ogr_seller_name, ogr_refund_deal_time,ogr_reject_reason,refuseAmount, odr_refund_remind_info,ogr_refund_pay_time) ;

					break;

				case 2: // 退款完成

					refuse_apply_again_details.setVisibility(View.GONE);
					supply_money_state.setText("退款状态:退款完成");

					platforms.setVisibility(View.VISIBLE);
					shopers.setVisibility(View.VISIBLE);
					supply_state_reason.setVisibility(View.GONE);


					tranfort_number.setVisibility(View.VISIBLE);
					express_complan.setVisibility(View.VISIBLE);
					fillBuyerInfo(ogr_order_id,refuseResult,refuseTime, refuseNumber,refuseAmount,refundResult, applyReason) ;
					// State 2 is the only state that calls fillPlatformInfo.
					fillPlatformInfo(refundNo,refundType,ogr_explain_deal_result, ogr_explain_deal_time,ogr_refund_deal_result, ogr_explain_reject_reason) ;
					fillShopInfo(refuseNumber,ogr_refund_deal_result,ogr_seller_name, ogr_refund_deal_time,ogr_reject_reason,refuseAmount, odr_refund_remind_info,ogr_refund_pay_time) ;

					break;
				case 6 : //审核通过

					supply_money_state.setText("退款状态:审核通过");

					refuse_apply_again_details.setVisibility(View.GONE);

					tranfort_number.setVisibility(View.VISIBLE);
					express_complan.setVisibility(View.VISIBLE);
					//买家主页
					if(refuseQuery==1)
					{
						supply_state_reason.setVisibility(View.GONE);
					}else
					{
						supply_state_reason.setVisibility(View.VISIBLE);
						// A null or empty ogr_invoice_no selects 提交订货单 and any other text
						// selects 修改订货单.
						if(odr_invoice_no!=null && !odr_invoice_no.equals(""))
						{
							supply_state_reason.setText("修改订货单");
						}else
						{
							supply_state_reason.setText("提交订货单");
						}
					}
						shopers.setVisibility(View.VISIBLE);
					platforms.setVisibility(View.GONE);
					// Replaces the click listener on supply_state_reason with the one that opens
					// the logistics form, and wires the company picker and submit buttons.
					bindExpressListeners() ;
					buyers_refuse_tranforts_number.setText(odr_invoice_no);
					buyers_refuse_company.setText(expressName);
					fillBuyerInfo(ogr_order_id,refuseResult,refuseTime, refuseNumber,refuseAmount,refundResult, applyReason) ;
					fillShopInfo(refuseNumber,ogr_refund_deal_result,ogr_seller_name, ogr_refund_deal_time,ogr_reject_reason,refuseAmount, odr_refund_remind_info,ogr_refund_pay_time) ;
					break;
				case 7 :

					supply_money_state.setText("退款状态:取消退款");
					platforms.setVisibility(View.GONE);
					shopers.setVisibility(View.GONE);
					supply_state_reason.setVisibility(View.GONE);
					refuse_apply_again_details.setVisibility(View.GONE);
					tranfort_number.setVisibility(View.GONE);
					express_complan.setVisibility(View.GONE);
					fillBuyerInfo(ogr_order_id,refuseResult,refuseTime, refuseNumber,refuseAmount,refundResult, applyReason) ;
					if(refuseApplyTime==10000) //有申述
					{
						fillShopInfo(refuseNumber,ogr_refund_deal_result,ogr_seller_name, ogr_refund_deal_time,ogr_reject_reason,refuseAmount, odr_refund_remind_info,ogr_refund_pay_time) ;
					}

					break;
				default:
					break;
			}
		}else if(refundType==2) //退货退款
		{

			Log.i("ogr_refund_type",refundType+"");
			// Return-and-refund requests always show the return-logistics block.
			buyers_refuse_logicts.setVisibility(View.VISIBLE);
			pictureUrls = new ArrayList<String>();
			// The image field is a comma-separated list of relative paths; for example,
			// "a.jpg,b.jpg" gives two entries and two grid cells. A null or empty value hides the
			// proof row and attaches no adapter.
			String str = refusedDetails.getOgr_refund_apply_img();
			if (str == null || str.equals("")) {

				update.setVisibility(View.GONE);
				picture_update.setVisibility(View.GONE);
			} else {
				update.setVisibility(View.VISIBLE);
				picture_update.setVisibility(View.VISIBLE);
				// A transparent selector keeps grid cells from showing a highlight when pressed.
				picture_update.setSelector(R.color.transparent);
				Scanner scanner = new Scanner(str);
				scanner.useDelimiter(",");
				while (scanner.hasNext()) {
					pictureUrls.add(scanner.next());
				}
				// The adapter is created only after the split is done, because getCount reads
				// pictureUrls directly.
				pictureAdapter = new RefuseAdapter(this);
				picture_update.setAdapter(pictureAdapter);
			}

			switch (state)
			{ 
			case 1: //申请退货

				platforms.setVisibility(View.GONE);
				shopers.setVisibility(View.GONE);
				refuse_apply_again_details.setVisibility(View.GONE);
				tranfort_number.setVisibility(View.GONE);
				express_complan.setVisibility(View.GONE);
				if(refuseQuery==1) //买家主页面
				{
					supply_state_reason.setVisibility(View.GONE);
				}else
				{
					supply_state_reason.setVisibility(View.VISIBLE);
					supply_state_reason.setText("取消申请");
				}
				supply_money_state.setText("退款状态:已申请");

				fillBuyerInfo(ogr_order_id,refuseResult,refuseTime, refuseNumber,refuseAmount,refundResult, applyReason) ;
				bindActionListener(refundNo,11);
				break;
			case 2: // 退货退款完成

				supply_money_state.setText("退款状态:退款完成");
				platforms.setVisibility(View.VISIBLE);
				shopers.setVisibility(View.VISIBLE);
				tranfort_number.setVisibility(View.VISIBLE);
				express_complan.setVisibility(View.VISIBLE);

				supply_state_reason.setVisibility(View.GONE);
				refuse_apply_again_details.setVisibility(View.GONE);
				buyers_refuse_tranforts_number.setText(odr_invoice_no);
				buyers_refuse_company.setText(expressName);
				fillBuyerInfo(ogr_order_id,refuseResult,refuseTime, refuseNumber,refuseAmount,refundResult, applyReason) ;
				fillPlatformInfo(refundNo,refundType,ogr_explain_deal_result, ogr_explain_deal_time,ogr_refund_deal_result, ogr_explain_reject_reason) ;
				fillShopInfo(refuseNumber,ogr_refund_deal_result,ogr_seller_name, ogr_refund_deal_time,ogr_reject_reason,refuseAmount, odr_refund_remind_info,ogr_refund_pay_time) ;

				break;

			case 3: // 商家拒绝退货

			
				supply_money_state.setText("退款状态:拒绝退款");
				tranfort_number.setVisibility(View.GONE);
				express_complan.setVisibility(View.GONE);
				if(refuseQuery==1) //买家主页面
				{
					supply_state_reason.setVisibility(View.GONE);
					refuse_apply_again_details.setVisibility(View.GONE);

				}else
				{
					supply_state_reason.setVisibility(View.VISIBLE);
					refuse_apply_again_details.setVisibility(View.VISIBLE);
					supply_state_reason.setText("申请申诉");
				}

				shopers.setVisibility(View.VISIBLE);
				platforms.setVisibility(View.GONE);
				bindReasonListeners() ;
				bindActionListener(refundNo,10);
				fillBuyerInfo(ogr_order_id,refuseResult,refuseTime, refuseNumber,refuseAmount,refundResult, applyReason) ;
				fillShopInfo(refuseNumber,ogr_refund_deal_result,ogr_seller_name, ogr_refund_deal_time,ogr_reject_reason,refuseAmount, odr_refund_remind_info,ogr_refund_pay_time) ;
				break;

			case 5: // 申请申述

				supply_money_state.setText("退款状态:申请申诉");
				supply_state_reason.setVisibility(View.GONE);
				shopers.setVisibility(View.VISIBLE);
				tranfort_number.setVisibility(View.GONE);
				express_complan.setVisibility(View.GONE);
				refuse_apply_again_details.setVisibility(View.GONE);
				fillBuyerInfo(ogr_order_id,refuseResult,refuseTime, refuseNumber,refuseAmount,refundResult, applyReason) ;
				fillShopInfo(refuseNumber,ogr_refund_deal_result,ogr_seller_name, ogr_refund_deal_time,ogr_reject_reason,refuseAmount, odr_refund_remind_info,ogr_refund_pay_time) ;
				break;

			case 4: //申述失败

				supply_money_state.setText("退款状态:申诉失败");

				platforms.setVisibility(View.VISIBLE);
				supply_state_reason.setVisibility(View.GONE);
				shopers.setVisibility(View.VISIBLE);

				tranfort_number.setVisibility(View.GONE);
				express_complan.setVisibility(View.GONE);

				refuse_apply_again_details.setVisibility(View.GONE);

				fillBuyerInfo(ogr_order_id,refuseResult,refuseTime, refuseNumber,refuseAmount,refundResult, applyReason) ; //买家信息
				fillShopInfo(refuseNumber,ogr_refund_deal_result,ogr_seller_name, ogr_refund_deal_time,ogr_reject_reason,refuseAmount, odr_refund_remind_info,ogr_refund_pay_time) ;
				break;
			case 6 : //审核通过

				supply_money_state.setText("退款状态:审核通过");

				refuse_apply_again_details.setVisibility(View.GONE);

				tranfort_number.setVisibility(View.VISIBLE);
				express_complan.setVisibility(View.VISIBLE);
				if(refuseQuery==1) //买家主页面
				{
					supply_state_reason.setVisibility(View.GONE);
				}else
				{
					supply_state_reason.setVisibility(View.VISIBLE);
					// Same rule as the refund-only branch, but with the 退货单 labels, and with the
					// null or empty test written first.
					if(odr_invoice_no==null || odr_invoice_no.equals(""))
					{
						supply_state_reason.setText("提交退货单");
					}else
					{
						supply_state_reason.setText("修改退货单");
					}
				}
				shopers.setVisibility(View.VISIBLE);
				platforms.setVisibility(View.GONE);
				bindExpressListeners() ;
				buyers_refuse_tranforts_number.setText(odr_invoice_no);
				buyers_refuse_company.setText(expressName);
				fillBuyerInfo(ogr_order_id,refuseResult,refuseTime, refuseNumber,refuseAmount,refundResult, applyReason) ;
				fillShopInfo(refuseNumber,ogr_refund_deal_result,ogr_seller_name, ogr_refund_deal_time,ogr_reject_reason,refuseAmount, odr_refund_remind_info,ogr_refund_pay_time) ;


				break;
			case 7 :

				supply_money_state.setText("退款状态:取消退款");
				platforms.setVisibility(View.GONE);
				shopers.setVisibility(View.GONE);
				tranfort_number.setVisibility(View.GONE);
				express_complan.setVisibility(View.GONE);
				refuse_apply_again_details.setVisibility(View.GONE);
				supply_state_reason.setVisibility(View.GONE);

				if(refuseApplyTime==10000) //有申述
				{

					fillShopInfo(refuseNumber,ogr_refund_deal_result,ogr_seller_name, ogr_refund_deal_time,ogr_reject_reason,refuseAmount, odr_refund_remind_info,ogr_refund_pay_time) ;
				}
				fillBuyerInfo(ogr_order_id,refuseResult,refuseTime, refuseNumber,refuseAmount,refundResult, applyReason) ;

				break;
			default: 
				break;

			}

		}

		// 实例化订单列表
		List<OrderGoods>  goods = refusedDetails.getOrder_goods();
		// Runs for every type and state, including unhandled ones. state is passed to
		// RefuseGoodsAdapter with the goods, and a new adapter replaces any earlier one each time
		// details arrive.
		goodsAdapter = new RefuseGoodsAdapter(this, goods, R.layout.refuse_single_goods_info, state);
		buyers_refuse_information.setAdapter(goodsAdapter);
		
	}
	/**
	 * Used only for state 3. The state button opens the reason panel, the cancel button hides it,
	 * and the confirm button sends the appeal.
	 */
	private void bindReasonListeners() {

		supply_state_reason.setOnClickListener(new ShowReasonListener(this));
		supply_reason_cancle.setOnClickListener(new HideReasonListener(this));
		supply_reason_confirm.setOnClickListener(new ApplyRefuseClickListener(this));

	}

	/**
	 * Used only for state 6. After it runs, supply_state_reason opens the logistics form instead
	 * of any earlier action.
	 */
	private void bindExpressListeners() {
		complan_laout.setOnClickListener(new ShowLogisticsPopupListener(this));
		supply_state_reason.setOnClickListener(new ShowExpressComplanListener(this));
		supply_cancle.setOnClickListener(new HideExpressComplanListener(this));
		supply_dan.setOnClickListener(new SubmitExpressNumberClickListener(this));

	}

	/**
	 * Code 11 binds supply_state_reason; every other code, here only 10, binds
	 * refuse_apply_again_details. refundNo and the code are handed to the listener for use on
	 * click.
	 */
	private void bindActionListener(long refundNo, int actionCode) {
		if(actionCode==11)
		{
			supply_state_reason.setOnClickListener(new InputDialogClickListener(this,refundNo,actionCode));
		}else
		{
			refuse_apply_again_details.setOnClickListener(new ApplyAgainInputDialogListener(this,refundNo,actionCode));
		}
	}

	/**
	 * The title is always 取消申请. actionCode only changes the message: 11 gets the plain warning,
	 * and any other code adds that no new application is possible. Both cases confirm through
	 * CancelApplyListener with the same refundNo.
	 */
	public void  inPutDialog(long  refundNo, int actionCode)
	{
		CustomDialog.Builder builder = new CustomDialog.Builder(this);
		builder.setTitle("取消申请");
		if(actionCode==11)
		{
			builder.setMessage("取消申请后，订单将恢复之前的状态");
		}else
		{
			builder.setMessage("取消申请后，订单将恢复之前的状态，但是无法再次申请");
		}
		builder.setPositiveButton("确定", new CancelApplyListener(this,refundNo));
		builder.setNegativeButton("取消",  new RefuseDetailsDismissListener(this));
		builder.create().show();
	}
	/**
	 * A result of 1 shows 同意 and any other value shows 拒绝. time and completeTime are passed to
	 * AppUtils.getDateToString as decimal strings.
	 */
	private void fillShopInfo(int number, int result, String name, int time,
			String reason, float amount, String note, int completeTime) {
		// 商家名称

		shop_refuse_name.setText(name);
		// 同意或拒绝
		if (result == 1) {
			shop_refuse_result.setText("同意");
		} else {
			shop_refuse_result.setText("拒绝");
		}
		shop_refuse_time.setText(AppUtils.getDateToString(String.valueOf(time)));
		shop_refuse_reason.setText(reason);
		shop_refuse_number.setText(number + "");
		// Amounts below 1 get a leading "0". For example, 0.5 shows "0" followed by
		// AppUtils.getNumber(0.5), while 12.0 shows getNumber(12.0) alone; negative amounts also
		// get the prefix.
		float offSet = 1f;
		if (amount < offSet) {
			shop_refuse_money.setText("0" + AppUtils.getNumber(amount));
		} else {
			shop_refuse_money.setText(AppUtils.getNumber(amount));
		}
		shop_refuse_complete.setText(AppUtils.getDateToString(String.valueOf(completeTime)));
		shop_refuse_note.setText(note);
		// Tapping the shop name goes to OpenShopListener, and a long press gives name to
		// CopyRefuseNameListener. Both listeners are set again each time this method runs.
		shop_refuse_name.setOnClickListener(new OpenShopListener(this));
		shop_refuse_name.setOnLongClickListener(new CopyRefuseNameListener(this,name));
	}

	/**
	 * type 1 shows 退款 and anything else shows 退货退款. result and state each show 同意 only for 1 and
	 * 拒绝 otherwise.
	 */
	private void fillPlatformInfo(long refuseNumber, int type, int result,
			int time, int state, String reason) {
		// 编号
		platforms_refuse_number.setText(refuseNumber + "");
		// 类型
		if (type == 1) {
			platforms_refuse_type.setText("退款");
		} else {
			platforms_refuse_type.setText("退货退款");
		}
		// 受理结果
		if (result == 1) {
			platforms_refuse_result.setText("同意");
		} else {
			platforms_refuse_result.setText("拒绝");
		}
		// 受理时间
		if (refuseApplyTime == 1003) // 已申述
		{
			platforms_refuse_time
					.setText(AppUtils.getDateToString(String.valueOf(time)));
		} else {
			platforms_refuse_time.setText("无");
		}
		// 处理结果
		if (state == 1) {
			platforms_refuse_state.setText("同意");
		} else {
			platforms_refuse_state.setText("拒绝");
		}
		platforms_refuse_reson.setText(reason);
	}

	/**
	 * The apply time is read from refusedDetails rather than from the arguments, so refusedDetails
	 * must be set first. A null or empty refuseResult shows 暂无.
	 */
	private void fillBuyerInfo(long orderId, String refuseResult,
			int refuseTime, int refuseNumber, float refuseAmount,
			String refundResult, String applyReason) {

		buyers_refuse_number.setText(orderId + "");
		if (refuseResult == null
				|| refuseResult.equals("")) {
			buyers_refuse_reason.setText("暂无");
		} else {
			buyers_refuse_reason.setText(refuseResult);
		}
		buyers_refuse_time.setText(AppUtils.getDateToString(String
				.valueOf(refusedDetails.getOgr_refund_apply_time())));
		buyers_refuse_number_two.setText(refuseNumber + "");
		float offSet = 1f;
		// Same under-1 rule as in fillShopInfo. For example, 0.25 shows "0" plus
		// AppUtils.getNumber(0.25).
		if (refuseAmount < offSet) {
			buyers_refuse_money.setText("0" + AppUtils.getNumber(refuseAmount));
		} else {
			buyers_refuse_money.setText(AppUtils.getNumber(refuseAmount));
		}
		buyers_refuse_reason_two.setText(applyReason);
		buyers_refuse_statment.setText(refundResult);
		// orderId is handed to OpenOrderListener, which handles taps on the order number.
		buyers_refuse_number.setOnClickListener(new OpenOrderListener(this,orderId));
	}

	/**
	 * Grid adapter over the activity's pictureUrls list. It keeps no copy of its own, so getCount
	 * and getItem always reflect the list's current contents.
	 */
	public class RefuseAdapter extends BaseAdapter {
		private LayoutInflater inflater;

		public RefuseAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return pictureUrls.size();
		}

		@Override
		public String getItem(int position) {
			return pictureUrls.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycles cells: a cell is inflated, and its ImageView stored as a ViewHolder tag,
			// only when no convertView is passed in.
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.item_published_grida,
						null);
				holder.imageView = (ImageView) convertView
						.findViewById(R.id.item_grida_image);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			String logoLocation = pictureUrls.get(position);
			// Each entry is a relative path joined to ApiUrls.imgUrl. Glide shows
			// placeholder_goods2 while loading and on error.
			String logoUrl = ApiUrls.imgUrl + logoLocation;
			Glide.with(RefuseDetailsActivity.this).load(logoUrl)
					.placeholder(R.drawable.placeholder_goods2) // 占位图片 加载中显示的默认图片
					.error(R.drawable.placeholder_goods2) // 加载错误显示图片
					.into(holder.imageView);

			return convertView;
		}

		public class ViewHolder {
			public ImageView imageView;
		}
	}

	@Override
	public void getExpressSelected(String express) {

		Gson gson  = new Gson() ;
		// A null selection keeps the previously chosen expressName and expressId. Otherwise the
		// JSON string is parsed into one ExpressCompany and both fields are replaced.
		if(express !=null)
		{
			ExpressCompany  expressCompany =   gson.fromJson(express, new ExpressCompanyTypeToken(this).getType()) ;
			 expressName = expressCompany.getExpress_name() ;
			expressId = expressCompany .getExpress_id() ;
		}


	}

	@Override
	public <T> void loadUserInformation(T t,int whichUrl) {
		//更新信息的个数
		if (whichUrl == 151) {
			MessageCount data = (MessageCount) t ;
			unreadCount = data.getResult();
			//实时更新消息提醒的个数
			if(unreadCount==0)
			{
				message_isNot_read.setVisibility(View.GONE);
			}else
			{
				message_isNot_read.setVisibility(View.VISIBLE);
			}
		}

	}
}
