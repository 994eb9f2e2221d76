/*
 * Lists refund applications, showing each one's state and setting the label and visibility of the
 * row's action button from that state and the user's role. Row buttons get
 * RefuseActionClickListener and OpenRefuseDetailsClickListener instances that reach back into this
 * adapter for its context, presenter and express fields. The adapter is also the presenter's
 * ResultCallback, storing the express company list and toasting submission results, and the
 * picker's ExpressSelectListener, storing the chosen company's name and id. These fields are
 * shared by all rows, so a company picked from one row is what a later confirm on any row submits.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.melterex.largefactory.R;
import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.base.BaseViewHolder;
import com.melterex.largefactory.base.GenericAdapter;
import com.melterex.largefactory.listener.ResultCallback;
import com.melterex.largefactory.myorder.fragment.bean.ExpressCompany;
import com.melterex.largefactory.myorder.fragment.bean.OrderReufsedMoney;
import com.melterex.largefactory.order.OrderPresenter;
import com.melterex.largefactory.order.OrderPresenterImpl;
import com.melterex.largefactory.userbean.UserCommonData;
import com.melterex.largefactory.view.ExpressCompanyPopupWindow.ExpressSelectListener;

import java.lang.reflect.Type;
import java.util.List;

public class OrderRefuseAdapter extends GenericAdapter<OrderReufsedMoney> implements ResultCallback ,ExpressSelectListener {
    Context context8;
    int refundType;
    /**
     * Compared with 1 in bindView; in every state branch, role 1 gets the action button hidden.
     */
    int userRole;
    /**
     * Filled by the what == 76 branch of onSucess and null until that reply arrives;
     * PopupShowListener hands it to the picker as it is.
     */
    List<ExpressCompany> expressCompanies;
    OrderPresenter expressPresenter;
    /**
     * Reassigned on every bindView, so it holds the ll_pop view of the row bound last;
     * PopupShowListener anchors the picker to it.
     */
    LinearLayout popupLayout;
    /**
     * Set together with expressId by getExpressSelected; ExpressConfirmListener treats a null name
     * or an id of 0 as no company chosen.
     */
    String expressName;
    int expressId;
    int itemIndex;

    public OrderRefuseAdapter(Context context, List<OrderReufsedMoney> models,
                              int res,int userRole) {
        super(context, models, res);
        this.context8 = context;
        // The presenter is handed this adapter, which implements ResultCallback.
        expressPresenter = new OrderPresenterImpl(this);
        this.userRole = userRole;

    }

    @Override
    protected void bindView(BaseViewHolder holder, int position) {

        TextView supplyTime = holder.getView(R.id.supply_time);
        TextView supplyState = holder.getView(R.id.supply_state);
        //订单号码
        TextView orderIntentSum = holder.getView(R.id.order_refuse_number);
        //查看订单号
        Button orderSearch = holder.getView(R.id.order_refuse_search);
        Button refuseApply = holder.getView(R.id.refuse_search);
        //退款编号
        TextView refuseNumber = holder.getView(R.id._refuse_number);
        popupLayout = holder.getView(R.id.ll_pop);
        LinearLayout reasonLayout = holder.getView(R.id.layout_reason);
        EditText reasonText = holder.getView(R.id.supply_reason);
        Button cancleReason = holder.getView(R.id.supply_reason_cancle);
        Button confirmReason = holder.getView(R.id.supply_reason_confirm);
        Button revokeApply = holder.getView(R.id.refuse_apply_again);
        LinearLayout refuseLayout = holder.getView(R.id.layout_reason_dan);
        RelativeLayout moreComplan = holder.getView(R.id.complan_laout);
        TextView transportCompan = holder.getView(R.id.complan_logitic);
        EditText transportNumber = holder.getView(R.id.transport_book);
        Button refuseDanTijiao = holder.getView(R.id.supply_dan);
        Button cancleRefuseDan = holder.getView(R.id.supply_cancle);


        OrderReufsedMoney order_details = items.get(position);
        refundType = order_details.getOgr_refund_type();
        final int orderState = order_details.getOgr_state();
        String order_invoice_no =  order_details.getOgr_invoice_no();

        // Each known state sets the status text and button. A state matching none of these
        // branches leaves supplyState, refuseApply and revokeApply as they were before this bind.
        if(orderState == CommonEumn.OrderRefusedState.applyed.getRefused()){
            supplyState.setText("已申请");
            if(userRole == 1){
                refuseApply.setVisibility(View.GONE);
            }else{
                refuseApply.setVisibility(View.VISIBLE);
                refuseApply.setText("取消申请");
            }
            revokeApply.setVisibility(View.GONE);
        }else if(orderState == CommonEumn.OrderRefusedState.checkSucess.getRefused()){
            supplyState.setText("审核通过");
            revokeApply.setVisibility(View.GONE);
            if(userRole == 1){
                refuseApply.setVisibility(View.GONE);
            }else{
                refuseApply.setVisibility(View.VISIBLE);
                // With no invoice number yet the button offers to submit one; otherwise it offers
                // to change it.
                if(order_invoice_no == null || order_invoice_no.equals("")){
                    refuseApply.setText("提交订货单");
                }else{
                    refuseApply.setText("修改订货单");
                }
            }
        }else if(orderState == CommonEumn.OrderRefusedState.refusedMoney.getRefused()){
            supplyState.setText("拒绝退款");
            // In this state revokeApply is hidden only for role 1; for other roles its visibility
            // stays as it was.
            if(userRole == 1){
                refuseApply.setVisibility(View.GONE);
                revokeApply.setVisibility(View.GONE);
            }else{
                refuseApply.setVisibility(View.VISIBLE);
                refuseApply.setText("申请申诉");
            }
        }else if(orderState == CommonEumn.OrderRefusedState.supplyFailure.getRefused()){
            refuseApply.setVisibility(View.GONE);
            revokeApply.setVisibility(View.GONE);
            supplyState.setText("申诉失败");
        }else if(orderState == CommonEumn.OrderRefusedState.refusedCompleted.getRefused()){
            revokeApply.setVisibility(View.GONE);
            refuseApply.setVisibility(View.GONE);
            supplyState.setText("退款完成");
        }else if(orderState == CommonEumn.OrderRefusedState.supplyApply.getRefused()){
            revokeApply.setVisibility(View.GONE);
            refuseApply.setVisibility(View.GONE);
            supplyState.setText("申请申诉");
        }else if(orderState == CommonEumn.OrderRefusedState.cancleRefuse.getRefused()){
            revokeApply.setVisibility(View.GONE);
            refuseApply.setVisibility(View.GONE);
            supplyState.setText("取消退款");
        }
        supplyTime.setText("申请时间:"+AppUtils.getDateToString(String.valueOf(order_details.getOgr_refund_apply_time())));
        orderIntentSum.setText("订单号:" + order_details.getOrder_sn());
        refuseNumber.setText("申请退换号编号:"+ order_details.getOgr_refund_no());
        // The listener gets the raw orderState and acts only on 6, 1 and 3. It also gets this
        // row's reason and express-entry views so it can toggle them.
        refuseApply.setOnClickListener(new RefuseActionClickListener(OrderRefuseAdapter.this,orderState, reasonLayout, refuseLayout, cancleRefuseDan, refuseDanTijiao, transportNumber, order_details, moreComplan, transportCompan, cancleReason, confirmReason, reasonText, revokeApply));
        orderSearch.setOnClickListener(new OpenRefuseDetailsClickListener(OrderRefuseAdapter.this,order_details));
    }

    @Override
    public <T> void onSucess(T json, int what) {
        Gson gson = new Gson();
        if(what == 74){
            UserCommonData userCommonData = (UserCommonData) json;
            if (userCommonData.getResult() == 0){
                Toast.makeText(context8,"申请成功,请刷新一下界面" ,Toast.LENGTH_SHORT).show();
                notifyDataSetChanged();
            }else {
                Toast.makeText(context8,"申请失败" ,Toast.LENGTH_SHORT).show();
            }
        }else if(what == 75){
            UserCommonData userCommonData = (UserCommonData) json;
            if (userCommonData.getResult() == 0){
                Toast.makeText(context8,"申请申诉成功,请刷新一下界面" ,Toast.LENGTH_SHORT).show();
                notifyDataSetChanged();
            }else {
                Toast.makeText(context8,"申请申诉失败" ,Toast.LENGTH_SHORT).show();
            }
        }else if(what == 76){
            // The token object supplies the Type that makes Gson build a list of ExpressCompany
            // rather than untyped maps.
            Type resultType = new ExpressCompanyListToken(OrderRefuseAdapter.this).getType();
            expressCompanies = gson.fromJson(json.toString(),resultType);
        }else if(what == 77){
            UserCommonData userCommonData = (UserCommonData) json;
            if(userCommonData.getResult() == 0){
                Toast.makeText(context8,"提交物流单成功" ,Toast.LENGTH_SHORT).show();
                notifyDataSetChanged();
            }else {
                Toast.makeText(context8,"提交物流单失败" ,Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(String message, Exception e) {
        Toast.makeText(context8,message ,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getExpressSelected(String expressXML) {
        Gson gson = new Gson();
        if(expressXML != null){
            Type resultType = new ExpressCompanyToken(OrderRefuseAdapter.this).getType();
            ExpressCompany expressCompany = gson.fromJson(expressXML,resultType);
            expressName = expressCompany.getExpress_name();
            expressId =  expressCompany.getExpress_id();
        }

    }
}
