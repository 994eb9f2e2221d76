/*
 * Connects MyFragment's annotated view fields to the views of an inflated layout and attaches
 * click listeners for the fragment's handler methods. For each field, bind looks up the view by
 * resource id in source through the ButterKnife finder, casts it to the field's declared type and
 * stores it on the target. For clickable rows it then sets a listener built from this binder and
 * the target. The text passed with each lookup names the field, and the handler method when one is
 * wired, so a missing view or wrong type fails with a message that points at it. unbind undoes
 * only the field part: it sets every bound field back to null, and listeners already set on the
 * views stay attached.
 */
package com.melterex.largefactory.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melterex.largefactory.R;

/**
 * The fields are assigned directly, which works because this binder sits in MyFragment's package
 * and the fields are package-private. Making any of them private would break this class. The type
 * parameter lets the same binder serve MyFragment or a subclass, since it touches only fields
 * declared on MyFragment.
 */
public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> { @Override 
public void bind(ButterKnife.Finder finder, final T target, Object source) { 
    // Reused for every lookup; only the setOnClickListener lines depend on it still holding the
    // view just found.
    View view; 
    // findRequiredView throws if no view with this id exists under source, putting the quoted text
    // in the message. castView then converts the view to the field's type, a TextView here, and
    // reports a type mismatch with the same text.
    view = finder.findRequiredView(source, R.id.my_bt, "field 'mMy_bt'");
    target.mMy_bt = finder.castView(view, R.id.my_bt, "field 'mMy_bt'");

    view = finder.findRequiredView(source, R.id.mygrades, "field 'mygrades'");
    target.mygrades = finder.castView(view, R.id.mygrades, "field 'mygrades'");

    // The description names both the field and personClick, so a failure also identifies the click
    // wiring that depends on this view.
    view = finder.findRequiredView(source, R.id.my_shangpin, "field 'mShangpin' and method 'personClick'");
    target.mShangpin = finder.castView(view, R.id.my_shangpin, "field 'mShangpin'");
    // The listener goes on the same view object just stored in mShangpin. Like every listener for
    // a view routed to personClick, it receives the finder as well as the binder and target. The
    // no-argument handlers further down get only the binder and target.
    view.setOnClickListener(new FollowedGoodsClickListener(this, target, finder));

    // Only a reference to the count label is stored; the fragment fills in its text later.
    view = finder.findRequiredView(source, R.id.my_guanzhu_tv1, "field 'follow_goods'");
    target.follow_goods = finder.castView(view, R.id.my_guanzhu_tv1, "field 'follow_goods'");

    view = finder.findRequiredView(source, R.id.my_dianpu, "field 'mDianpu' and method 'personClick'");
    target.mDianpu = finder.castView(view, R.id.my_dianpu, "field 'mDianpu'");
    view.setOnClickListener(new FollowedShopsClickListener(this, target, finder));

    view = finder.findRequiredView(source, R.id.my_guanzhu_tv2, "field 'follow_shop'");
    target.follow_shop = finder.castView(view, R.id.my_guanzhu_tv2, "field 'follow_shop'");

    view = finder.findRequiredView(source, R.id.my_shejishi, "field 'mShejishi' and method 'personClick'");
    target.mShejishi = finder.castView(view, R.id.my_shejishi, "field 'mShejishi'");
    view.setOnClickListener(new FollowedDesignersClickListener(this, target, finder));

    view = finder.findRequiredView(source, R.id.my_guanzhu_tv3, "field 'follow_designer'");
    target.follow_designer = finder.castView(view, R.id.my_guanzhu_tv3, "field 'follow_designer'");

    // The field name mOobligation must match the fragment's declaration exactly, spelling
    // included.
    view = finder.findRequiredView(source, R.id.my_obligation, "field 'mOobligation' and method 'personClick'");
    target.mOobligation = finder.castView(view, R.id.my_obligation, "field 'mOobligation'");
    view.setOnClickListener(new ObligationOrdersClickListener(this, target, finder));

    // Count badge for the row above. The fragment shows, hides and fills it, but it has no
    // listener.
    view = finder.findRequiredView(source, R.id.my_nonpayment, "field 'nonpayment'");
    target.nonpayment = finder.castView(view, R.id.my_nonpayment, "field 'nonpayment'");

    view = finder.findRequiredView(source, R.id.my_ll_shipped, "field 'mShipped' and method 'personClick'");
    target.mShipped = finder.castView(view, R.id.my_ll_shipped, "field 'mShipped'");
    view.setOnClickListener(new ShippedOrdersClickListener(this, target, finder));

    // The field named shipped is bound to id my_pay, not to a "shipped" id. When renaming, change
    // the id and the field on both sides together.
    view = finder.findRequiredView(source, R.id.my_pay, "field 'shipped'");
    target.shipped = finder.castView(view, R.id.my_pay, "field 'shipped'");

    view = finder.findRequiredView(source, R.id.my_received, "field 'mReceived' and method 'personClick'");
    target.mReceived = finder.castView(view, R.id.my_received, "field 'mReceived'");
    view.setOnClickListener(new ReceivedOrdersClickListener(this, target, finder));

    // A field named wait can coexist with Object's wait() methods because Java keeps fields and
    // methods in separate namespaces.
    view = finder.findRequiredView(source, R.id.my_wait, "field 'wait'");
    target.wait = finder.castView(view, R.id.my_wait, "field 'wait'");

    view = finder.findRequiredView(source, R.id.my_stocks, "field 'mStocks' and method 'personClick'");
    target.mStocks = finder.castView(view, R.id.my_stocks, "field 'mStocks'");
    view.setOnClickListener(new StocksOrdersClickListener(this, target, finder));

    view = finder.findRequiredView(source, R.id.my_over, "field 'over'");
    target.over = finder.castView(view, R.id.my_over, "field 'over'");

    view = finder.findRequiredView(source, R.id.my_complete_order, "field 'my_complete_order' and method 'personClick'");
    target.my_complete_order = finder.castView(view, R.id.my_complete_order, "field 'my_complete_order'");
    view.setOnClickListener(new CompleteOrdersClickListener(this, target, finder));

    view = finder.findRequiredView(source, R.id.my_complete, "field 'my_complete'");
    target.my_complete = finder.castView(view, R.id.my_complete, "field 'my_complete'");

    view = finder.findRequiredView(source, R.id.my_cancle_order, "field 'my_cancle_order' and method 'personClick'");
    target.my_cancle_order = finder.castView(view, R.id.my_cancle_order, "field 'my_cancle_order'");
    view.setOnClickListener(new CancelledOrdersClickListener(this, target, finder));

    view = finder.findRequiredView(source, R.id.my_cancle, "field 'my_cancle'");
    target.my_cancle = finder.castView(view, R.id.my_cancle, "field 'my_cancle'");

    view = finder.findRequiredView(source, R.id.my_order_query, "field 'my_order_query' and method 'personClick'");
    target.my_order_query = finder.castView(view, R.id.my_order_query, "field 'my_order_query'");
    view.setOnClickListener(new OrderQueryClickListener(this, target, finder));

    view = finder.findRequiredView(source, R.id.my_refuse_money, "field 'my_refuse_money' and method 'personClick'");
    target.my_refuse_money = finder.castView(view, R.id.my_refuse_money, "field 'my_refuse_money'");
    view.setOnClickListener(new RefundMoneyClickListener(this, target, finder));

    view = finder.findRequiredView(source, R.id.my_refuse, "field 'my_refuse'");
    target.my_refuse = finder.castView(view, R.id.my_refuse, "field 'my_refuse'");

    view = finder.findRequiredView(source, R.id.my_refuse_money_goods, "field 'my_refuse_money_goods' and method 'personClick'");
    target.my_refuse_money_goods = finder.castView(view, R.id.my_refuse_money_goods, "field 'my_refuse_money_goods'");
    view.setOnClickListener(new RefundGoodsClickListener(this, target, finder));

    view = finder.findRequiredView(source, R.id.my_refuse_goods, "field 'my_refuse_goods'");
    target.my_refuse_goods = finder.castView(view, R.id.my_refuse_goods, "field 'my_refuse_goods'");

    view = finder.findRequiredView(source, R.id.my_refuse_query_money, "field 'my_refuse_query_money' and method 'personClick'");
    target.my_refuse_query_money = finder.castView(view, R.id.my_refuse_query_money, "field 'my_refuse_query_money'");
    // Last of the rows wired to personClick through the order and refund section.
    view.setOnClickListener(new RefundQueryClickListener(this, target, finder));

    view = finder.findRequiredView(source, R.id.my_recharge_bt, "field 'mRecharge' and method 'personClick'");
    target.mRecharge = finder.castView(view, R.id.my_recharge_bt, "field 'mRecharge'");
    view.setOnClickListener(new RechargeClickListener(this, target, finder));

    view = finder.findRequiredView(source, R.id.my_withdrawals_bt, "field 'mWithdrawals' and method 'personClick'");
    target.mWithdrawals = finder.castView(view, R.id.my_withdrawals_bt, "field 'mWithdrawals'");
    view.setOnClickListener(new WithdrawalsClickListener(this, target, finder));

    // Bound without a listener, unlike the recharge and withdrawal rows before it; the fragment
    // only keeps the reference.
    view = finder.findRequiredView(source, R.id.my_ll_Accountbalance, "field 'mAccountbalance'");
    target.mAccountbalance = finder.castView(view, R.id.my_ll_Accountbalance, "field 'mAccountbalance'");

    view = finder.findRequiredView(source, R.id.my_account_money, "field 'my_account_money'");
    target.my_account_money = finder.castView(view, R.id.my_account_money, "field 'my_account_money'");

    view = finder.findRequiredView(source, R.id.my_managementaccount, "field 'mManagementaccount' and method 'myAccountClick'");
    target.mManagementaccount = finder.castView(view, R.id.my_managementaccount, "field 'mManagementaccount'");
    // From here on the handlers take no view argument, so their listeners are built without the
    // finder.
    view.setOnClickListener(new MyAccountClickListener(this, target));

    // The ImageView field iv_touxiang is bound to id my_ib_tou; its clicks go to pictureClick.
    view = finder.findRequiredView(source, R.id.my_ib_tou, "field 'iv_touxiang' and method 'pictureClick'");
    target.iv_touxiang = finder.castView(view, R.id.my_ib_tou, "field 'iv_touxiang'");
    view.setOnClickListener(new PictureClickListener(this, target));

    view = finder.findRequiredView(source, R.id.mygrades_picture, "field 'mygrades_picture'");
    target.mygrades_picture = finder.castView(view, R.id.mygrades_picture, "field 'mygrades_picture'");

    // eye_close is both the image the fragment swaps between open and closed states and the click
    // target for that toggle.
    view = finder.findRequiredView(source, R.id.eye_close, "field 'eye_close' and method 'eyeOpenOrCloseClick'");
    target.eye_close = finder.castView(view, R.id.eye_close, "field 'eye_close'");
    view.setOnClickListener(new EyeOpenOrCloseClickListener(this, target));

    view = finder.findRequiredView(source, R.id.message, "field 'message' and method 'messageClick'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view.setOnClickListener(new MessageClickListener(this, target));

    // The field message_number is bound to id message_isNot_read; the fragment only toggles its
    // visibility.
    view = finder.findRequiredView(source, R.id.message_isNot_read, "field 'message_number'");
    target.message_number = finder.castView(view, R.id.message_isNot_read, "field 'message_number'");

    } 

@Override
public void unbind(T target) { 
    // Same field order as bind; a field added to bind needs a matching line here.
    target.mMy_bt = null;
    target.mygrades = null;
    target.mShangpin = null;
    target.follow_goods = null;
    target.mDianpu = null;
    target.follow_shop = null;
    target.mShejishi = null;
    target.follow_designer = null;
    target.mOobligation = null;
    target.nonpayment = null;
    target.mShipped = null;
    target.shipped = null;
    target.mReceived = null;
    target.wait = null;
    target.mStocks = null;
    target.over = null;
    target.my_complete_order = null;
    target.my_complete = null;
    target.my_cancle_order = null;
    target.my_cancle = null;
    target.my_order_query = null;
    target.my_refuse_money = null;
    target.my_refuse = null;
    target.my_refuse_money_goods = null;
    target.my_refuse_goods = null;
    target.my_refuse_query_money = null;
    target.mRecharge = null;
    target.mWithdrawals = null;
    target.mAccountbalance = null;
    target.my_account_money = null;
    target.mManagementaccount = null;
    target.iv_touxiang = null;
    target.mygrades_picture = null;
    target.eye_close = null;
    target.message = null;
    target.message_number = null;
    } 
}
