/*
 * Binds the edit-address screen's views to the activity's fields and attaches listeners to two of
 * them. bind looks up each view by id in the source, casts it to the field's type and stores it on
 * the target. For the back image and the address row, it also attaches a click listener built from
 * this binder and the target. unbind clears every field that bind set, so the activity holds no
 * view afterwards. bind must run on an inflated layout, since every lookup is required.
 */
package com.melterex.largefactory;

import android.view.View;

import butterknife.ButterKnife;

public class EditReceiptAddressActivity$$ViewBinder<T extends EditReceiptAddressActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the handler; ButterKnife puts it in the
        // exception thrown when the id is missing from the layout.
        view = finder.findRequiredView(source, R.id.editreceivingaddress_back, "field 'mBack' and method 'onBackClick'");
        target.mBack = finder.castView(view, R.id.editreceivingaddress_back, "field 'mBack'");
        // The listener goes on the same view instance that was just cast into mBack.
        view.setOnClickListener(new EditReceiptAddressBackListener(this, target));
        // mButton gets no listener here; the activity sets one in setupButton.
        target.mButton = finder.castView(finder.findRequiredView(source, R.id.editreceivingaddress_button, "field 'mButton'"), R.id.editreceivingaddress_button, "field 'mButton'");
        view = finder.findRequiredView(source, R.id.editreceivingaddress_address, "field 'mAddress' and method 'onAddressClick'");
        target.mAddress = finder.castView(view,R.id.editreceivingaddress_address, "field 'mAddress'");
        view.setOnClickListener(new EditReceiptAddressAddressListener(this, target));
        target.city_name = finder.castView(finder.findRequiredView(source, R.id.edit_city_name, "field 'city_name'"), R.id.edit_city_name, "field 'city_name'");
        target.usersEditText = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'usersEditText'"), R.id.tv_name, "field 'usersEditText'");
        target.userPhoneEditText = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'userPhoneEditText'"), R.id.et_phone, "field 'userPhoneEditText'");
        target.userDetailsAddressText = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'userDetailsAddressText'"), R.id.tv_address, "field 'userDetailsAddressText'");
        target.addressNumber = finder.castView(finder.findRequiredView(source, R.id.et_number, "field 'addressNumber'"), R.id.et_number, "field 'addressNumber'");
        target.layout = finder.castView(finder.findRequiredView(source, R.id.ll_edit_city, "field 'layout'"), R.id.ll_edit_city, "field 'layout'");
        target.relativeLayout = finder.castView(finder.findRequiredView(source, R.id.layout_data, "field 'relativeLayout'"), R.id.layout_data, "field 'relativeLayout'");
    }

    @Override
    public void unbind(T target) {
        // Mirrors bind field for field, so a field added to bind needs a matching null here.
        target.mBack = null;
        target.mButton = null;
        target.mAddress = null;
        target.city_name = null;
        target.usersEditText = null;
        target.userPhoneEditText = null;
        target.userDetailsAddressText = null;
        target.addressNumber = null;
        target.layout = null;
        target.relativeLayout = null;
    }

}
