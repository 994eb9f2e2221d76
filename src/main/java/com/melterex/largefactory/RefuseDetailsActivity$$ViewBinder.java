/*
 * Connects the views of the RefuseDetailsActivity layout to that activity's fields, and later
 * clears them again. bind looks up each view by its resource id in the source, casts it to the
 * field's declared widget type and assigns it. unbind sets the same fields back to null. The two
 * methods are kept in step, in the same order, so adding a bound view to the activity means adding
 * a lookup in bind and a matching null in unbind. bind has to run after the activity's layout is
 * set, because every lookup is required to succeed.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melterex.largefactory.view.MyListView;
import com.melterex.largefactory.view.MyReboundScrollView;

/**
 * T is bounded by RefuseDetailsActivity, so subclasses of the activity bind through the same code.
 * The target's fields are read and written directly, so they must stay non-private and in this
 * package.
 */
public class RefuseDetailsActivity$$ViewBinder<T extends RefuseDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how views are searched, and source is the object searched, which for an
   * activity is the activity itself. The text in each third argument only appears in the exception
   * thrown when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each untyped lookup result just long enough for the typed cast on the next line.
    View view;
    // findRequiredView throws rather than returning null when common_back is missing from the
    // source layout. A layout without any of these ids therefore fails here, at bind time, instead
    // of later with a null field.
    view = finder.findRequiredView(source, R.id.common_back, "field 'mBack'");
    // castView checks the view's type. If the view with this id is not an ImageView, binding stops
    // with an exception naming mBack, and none of the lookups after it run.
    target.mBack = (ImageView) finder.castView(view, R.id.common_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.common_refuse, "field 'common_refuse'");
    target.common_refuse = (TextView) finder.castView(view, R.id.common_refuse, "field 'common_refuse'");
    view = finder.findRequiredView(source, R.id.myReboundScrollView, "field 'myReboundScrollView'");
    // MyReboundScrollView is this app's own view class, so the layout element with this id must be
    // that class or a subclass for the cast to pass.
    target.myReboundScrollView = (MyReboundScrollView) finder.castView(view, R.id.myReboundScrollView, "field 'myReboundScrollView'");
    view = finder.findRequiredView(source, R.id.supply_money_state, "field 'supply_money_state'");
    target.supply_money_state = (TextView) finder.castView(view, R.id.supply_money_state, "field 'supply_money_state'");
    view = finder.findRequiredView(source, R.id.supply_state_reason, "field 'supply_state_reason'");
    target.supply_state_reason = (Button) finder.castView(view, R.id.supply_state_reason, "field 'supply_state_reason'");
    view = finder.findRequiredView(source, R.id.refuse_apply_again_details, "field 'refuse_apply_again_details'");
    target.refuse_apply_again_details = (Button) finder.castView(view, R.id.refuse_apply_again_details, "field 'refuse_apply_again_details'");
    view = finder.findRequiredView(source, R.id.platforms, "field 'platforms'");
    // The containers platforms, shopers and buyers are bound as well as their child text views.
    // This lets the activity show or hide a whole panel with one call.
    target.platforms = (LinearLayout) finder.castView(view, R.id.platforms, "field 'platforms'");
    view = finder.findRequiredView(source, R.id.platforms_refuse_number, "field 'platforms_refuse_number'");
    target.platforms_refuse_number = (TextView) finder.castView(view, R.id.platforms_refuse_number, "field 'platforms_refuse_number'");
    view = finder.findRequiredView(source, R.id.platforms_refuse_type, "field 'platforms_refuse_type'");
    target.platforms_refuse_type = (TextView) finder.castView(view, R.id.platforms_refuse_type, "field 'platforms_refuse_type'");
    view = finder.findRequiredView(source, R.id.platforms_refuse_result, "field 'platforms_refuse_result'");
    target.platforms_refuse_result = (TextView) finder.castView(view, R.id.platforms_refuse_result, "field 'platforms_refuse_result'");
    view = finder.findRequiredView(source, R.id.platforms_refuse_time, "field 'platforms_refuse_time'");
    target.platforms_refuse_time = (TextView) finder.castView(view, R.id.platforms_refuse_time, "field 'platforms_refuse_time'");
    view = finder.findRequiredView(source, R.id.platforms_refuse_state, "field 'platforms_refuse_state'");
    target.platforms_refuse_state = (TextView) finder.castView(view, R.id.platforms_refuse_state, "field 'platforms_refuse_state'");
    view = finder.findRequiredView(source, R.id.platforms_refuse_reson, "field 'platforms_refuse_reson'");
    target.platforms_refuse_reson = (TextView) finder.castView(view, R.id.platforms_refuse_reson, "field 'platforms_refuse_reson'");
    view = finder.findRequiredView(source, R.id.shopers, "field 'shopers'");
    target.shopers = (LinearLayout) finder.castView(view, R.id.shopers, "field 'shopers'");
    view = finder.findRequiredView(source, R.id.shop_refuse_name, "field 'shop_refuse_name'");
    target.shop_refuse_name = (TextView) finder.castView(view, R.id.shop_refuse_name, "field 'shop_refuse_name'");
    view = finder.findRequiredView(source, R.id.shop_refuse_result, "field 'shop_refuse_result'");
    target.shop_refuse_result = (TextView) finder.castView(view, R.id.shop_refuse_result, "field 'shop_refuse_result'");
    view = finder.findRequiredView(source, R.id.shop_refuse_time, "field 'shop_refuse_time'");
    target.shop_refuse_time = (TextView) finder.castView(view, R.id.shop_refuse_time, "field 'shop_refuse_time'");
    view = finder.findRequiredView(source, R.id.shop_refuse_reason, "field 'shop_refuse_reason'");
    target.shop_refuse_reason = (TextView) finder.castView(view, R.id.shop_refuse_reason, "field 'shop_refuse_reason'");
    view = finder.findRequiredView(source, R.id.shop_refuse_number, "field 'shop_refuse_number'");
    target.shop_refuse_number = (TextView) finder.castView(view, R.id.shop_refuse_number, "field 'shop_refuse_number'");
    view = finder.findRequiredView(source, R.id.shop_refuse_money, "field 'shop_refuse_money'");
    target.shop_refuse_money = (TextView) finder.castView(view, R.id.shop_refuse_money, "field 'shop_refuse_money'");
    view = finder.findRequiredView(source, R.id.shop_refuse_complete, "field 'shop_refuse_complete'");
    target.shop_refuse_complete = (TextView) finder.castView(view, R.id.shop_refuse_complete, "field 'shop_refuse_complete'");
    view = finder.findRequiredView(source, R.id.shop_refuse_note, "field 'shop_refuse_note'");
    target.shop_refuse_note = (TextView) finder.castView(view, R.id.shop_refuse_note, "field 'shop_refuse_note'");
    view = finder.findRequiredView(source, R.id.buyers, "field 'buyers'");
    target.buyers = (LinearLayout) finder.castView(view, R.id.buyers, "field 'buyers'");
    view = finder.findRequiredView(source, R.id.buyers_refuse_information, "field 'buyers_refuse_information'");
    // Bound as MyListView. This is the list that the activity later gives a RefuseGoodsAdapter of
    // order goods.
    target.buyers_refuse_information = (MyListView) finder.castView(view, R.id.buyers_refuse_information, "field 'buyers_refuse_information'");
    view = finder.findRequiredView(source, R.id.buyers_refuse_number, "field 'buyers_refuse_number'");
    target.buyers_refuse_number = (TextView) finder.castView(view, R.id.buyers_refuse_number, "field 'buyers_refuse_number'");
    view = finder.findRequiredView(source, R.id.buyers_refuse_reason, "field 'buyers_refuse_reason'");
    target.buyers_refuse_reason = (TextView) finder.castView(view, R.id.buyers_refuse_reason, "field 'buyers_refuse_reason'");
    view = finder.findRequiredView(source, R.id.buyers_refuse_time, "field 'buyers_refuse_time'");
    target.buyers_refuse_time = (TextView) finder.castView(view, R.id.buyers_refuse_time, "field 'buyers_refuse_time'");
    view = finder.findRequiredView(source, R.id.buyers_refuse_number_two, "field 'buyers_refuse_number_two'");
    target.buyers_refuse_number_two = (TextView) finder.castView(view, R.id.buyers_refuse_number_two, "field 'buyers_refuse_number_two'");
    view = finder.findRequiredView(source, R.id.buyers_refuse_money, "field 'buyers_refuse_money'");
    target.buyers_refuse_money = (TextView) finder.castView(view, R.id.buyers_refuse_money, "field 'buyers_refuse_money'");
    view = finder.findRequiredView(source, R.id.buyers_refuse_reason_two, "field 'buyers_refuse_reason_two'");
    target.buyers_refuse_reason_two = (TextView) finder.castView(view, R.id.buyers_refuse_reason_two, "field 'buyers_refuse_reason_two'");
    view = finder.findRequiredView(source, R.id.buyers_refuse_statment, "field 'buyers_refuse_statment'");
    target.buyers_refuse_statment = (TextView) finder.castView(view, R.id.buyers_refuse_statment, "field 'buyers_refuse_statment'");
    view = finder.findRequiredView(source, R.id.buyers_refuse_logicts, "field 'buyers_refuse_logicts'");
    target.buyers_refuse_logicts = (LinearLayout) finder.castView(view, R.id.buyers_refuse_logicts, "field 'buyers_refuse_logicts'");
    view = finder.findRequiredView(source, R.id.tranfort_number, "field 'tranfort_number'");
    target.tranfort_number = (LinearLayout) finder.castView(view, R.id.tranfort_number, "field 'tranfort_number'");
    view = finder.findRequiredView(source, R.id.express_complan, "field 'express_complan'");
    target.express_complan = (LinearLayout) finder.castView(view, R.id.express_complan, "field 'express_complan'");
    view = finder.findRequiredView(source, R.id.buyers_refuse_tranforts_number, "field 'buyers_refuse_tranforts_number'");
    target.buyers_refuse_tranforts_number = (TextView) finder.castView(view, R.id.buyers_refuse_tranforts_number, "field 'buyers_refuse_tranforts_number'");
    view = finder.findRequiredView(source, R.id.buyers_refuse_company, "field 'buyers_refuse_company'");
    target.buyers_refuse_company = (TextView) finder.castView(view, R.id.buyers_refuse_company, "field 'buyers_refuse_company'");
    view = finder.findRequiredView(source, R.id.picture_update, "field 'picture_update'");
    // picture_update is a GridView. The activity only attaches an adapter to it when the details
    // carry image paths.
    target.picture_update = (GridView) finder.castView(view, R.id.picture_update, "field 'picture_update'");
    view = finder.findRequiredView(source, R.id.update, "field 'update'");
    target.update = (TextView) finder.castView(view, R.id.update, "field 'update'");
    view = finder.findRequiredView(source, R.id.layout_reason, "field 'layout_reason'");
    target.layout_reason = (RelativeLayout) finder.castView(view, R.id.layout_reason, "field 'layout_reason'");
    view = finder.findRequiredView(source, R.id.layout_reason_dan, "field 'layout_reason_dan'");
    target.layout_reason_dan = (LinearLayout) finder.castView(view, R.id.layout_reason_dan, "field 'layout_reason_dan'");
    view = finder.findRequiredView(source, R.id.supply_reason_cancle, "field 'supply_reason_cancle'");
    target.supply_reason_cancle = (Button) finder.castView(view, R.id.supply_reason_cancle, "field 'supply_reason_cancle'");
    view = finder.findRequiredView(source, R.id.supply_cancle, "field 'supply_cancle'");
    target.supply_cancle = (Button) finder.castView(view, R.id.supply_cancle, "field 'supply_cancle'");
    view = finder.findRequiredView(source, R.id.supply_dan, "field 'supply_dan'");
    target.supply_dan = (Button) finder.castView(view, R.id.supply_dan, "field 'supply_dan'");
    view = finder.findRequiredView(source, R.id.supply_reason_confirm, "field 'supply_reason_confirm'");
    target.supply_reason_confirm = (Button) finder.castView(view, R.id.supply_reason_confirm, "field 'supply_reason_confirm'");
    view = finder.findRequiredView(source, R.id.supply_reason, "field 'supply_reason'");
    // supply_reason and, further down, transport_book are the two EditText inputs. A layout that
    // uses a plain TextView for either id fails the cast.
    target.supply_reason = (EditText) finder.castView(view, R.id.supply_reason, "field 'supply_reason'");
    view = finder.findRequiredView(source, R.id.complan_laout, "field 'complan_laout'");
    target.complan_laout = (RelativeLayout) finder.castView(view, R.id.complan_laout, "field 'complan_laout'");
    view = finder.findRequiredView(source, R.id.complan_logitic, "field 'complan_logitic'");
    target.complan_logitic = (TextView) finder.castView(view, R.id.complan_logitic, "field 'complan_logitic'");
    view = finder.findRequiredView(source, R.id.transport_book, "field 'transport_book'");
    target.transport_book = (EditText) finder.castView(view, R.id.transport_book, "field 'transport_book'");
    view = finder.findRequiredView(source, R.id.message_circle, "field 'message_circle'");
    target.message_circle = (ImageView) finder.castView(view, R.id.message_circle, "field 'message_circle'");
    view = finder.findRequiredView(source, R.id.message_isNot_read, "field 'message_isNot_read'");
    // This is the last lookup. If an earlier lookup or cast throws, the fields bound before it
    // stay set and the ones after it are never assigned.
    target.message_isNot_read = (ImageView) finder.castView(view, R.id.message_isNot_read, "field 'message_isNot_read'");
  }

  /**
   * Only clears the fields. It does not remove the click listeners the activity attached, and any
   * code reading these fields afterwards gets null.
   */
  @Override public void unbind(T target) {
    // Fields are cleared in the same order as in bind, which makes it easy to check that none is
    // missed. A field left out here keeps its view reachable from the target.
    target.mBack = null;
    target.common_refuse = null;
    target.myReboundScrollView = null;
    target.supply_money_state = null;
    target.supply_state_reason = null;
    target.refuse_apply_again_details = null;
    target.platforms = null;
    target.platforms_refuse_number = null;
    target.platforms_refuse_type = null;
    target.platforms_refuse_result = null;
    target.platforms_refuse_time = null;
    target.platforms_refuse_state = null;
    target.platforms_refuse_reson = null;
    target.shopers = null;
    target.shop_refuse_name = null;
    target.shop_refuse_result = null;
    target.shop_refuse_time = null;
    target.shop_refuse_reason = null;
    target.shop_refuse_number = null;
    target.shop_refuse_money = null;
    target.shop_refuse_complete = null;
    target.shop_refuse_note = null;
    target.buyers = null;
    target.buyers_refuse_information = null;
    target.buyers_refuse_number = null;
    target.buyers_refuse_reason = null;
    target.buyers_refuse_time = null;
    target.buyers_refuse_number_two = null;
    target.buyers_refuse_money = null;
    target.buyers_refuse_reason_two = null;
    target.buyers_refuse_statment = null;
    target.buyers_refuse_logicts = null;
    target.tranfort_number = null;
    target.express_complan = null;
    target.buyers_refuse_tranforts_number = null;
    target.buyers_refuse_company = null;
    target.picture_update = null;
    target.update = null;
    target.layout_reason = null;
    target.layout_reason_dan = null;
    target.supply_reason_cancle = null;
    target.supply_cancle = null;
    target.supply_dan = null;
    target.supply_reason_confirm = null;
    target.supply_reason = null;
    target.complan_laout = null;
    target.complan_logitic = null;
    target.transport_book = null;
    target.message_circle = null;
    target.message_isNot_read = null;
  }
}
