/*
 * Binds the cart fragment's ten view fields to views in its inflated layout and clears them again.
 * bind looks up each id in source through ButterKnife's finder, which fails with an error if the
 * view is absent, then casts the view to the field's declared type. unbind nulls the same fields.
 * The quoted field names only label the finder's error messages.
 */
package com.melterex.largefactory.fragment;

import android.view.View;

import com.melterex.largefactory.R;

/**
 * The generic bound lets one binder serve TruckFragment and any subclass; it writes the fragment's
 * package-private fields directly, which is why it sits in the same package.
 */
public class TruckFragment$$ViewBinder<T extends com.melterex.largefactory.fragment.TruckFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every lookup; each id is first found and then cast, so a missing view
        // and a view of the wrong type are reported as separate errors naming the field.
        View view;
        view = finder.findRequiredView(source, R.id.exListView, "field 'expandableListView'");
        target.expandableListView = finder.castView(view, R.id.exListView, "field 'expandableListView'");
        view = finder.findRequiredView(source, R.id.id_swipe_ly, "field 'mSwipeLayout'");
        target.mSwipeLayout = finder.castView(view, R.id.id_swipe_ly, "field 'mSwipeLayout'");
        view = finder.findRequiredView(source, R.id.tv_go_to_pay, "field 'payTextView'");
        target.payTextView = finder.castView(view, R.id.tv_go_to_pay, "field 'payTextView'");
        view = finder.findRequiredView(source, R.id.subtitle, "field 'editGoods'");
        target.editGoods = finder.castView(view, R.id.subtitle, "field 'editGoods'");
        view = finder.findRequiredView(source, R.id.all_chekbox, "field 'checkBox'");
        target.checkBox = finder.castView(view, R.id.all_chekbox, "field 'checkBox'");
        view = finder.findRequiredView(source, R.id.tv_total_price, "field 'mPrice'");
        target.mPrice = finder.castView(view, R.id.tv_total_price, "field 'mPrice'");
        view = finder.findRequiredView(source, R.id.truck_check_layout, "field 'rlcheck'");
        target.rlcheck = finder.castView(view, R.id.truck_check_layout, "field 'rlcheck'");
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'delete'");
        target.delete = finder.castView(view, R.id.tv_delete, "field 'delete'");
        view = finder.findRequiredView(source, R.id.truck_empty, "field 'tvEmpty'");
        target.tvEmpty = finder.castView(view, R.id.truck_empty, "field 'tvEmpty'");
        view = finder.findRequiredView(source, R.id.img_back, "field 'back'");
        target.back = finder.castView(view, R.id.img_back, "field 'back'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the set of fields bind filled, so after unbinding the fragment holds no
        // references to those views until the next bind.
        target.expandableListView = null;
        target.mSwipeLayout = null;
        target.payTextView = null;
        target.editGoods = null;
        target.checkBox = null;
        target.mPrice = null;
        target.rlcheck = null;
        target.delete = null;
        target.tvEmpty = null;
        target.back = null;
    }
}
