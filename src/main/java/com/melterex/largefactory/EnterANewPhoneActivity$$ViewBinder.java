/*
 * Binds the new-phone screen's six views to the activity's fields by id and clears them again on
 * unbind. Every lookup is required, so bind fails if any id is missing from the inflated layout.
 * No listeners are attached here; the activity wires them itself.
 */
package com.melterex.largefactory;

import butterknife.ButterKnife;

public class EnterANewPhoneActivity$$ViewBinder<T extends EnterANewPhoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mBack = finder.castView(finder.findRequiredView(source, R.id.enteranewphone_back, "field 'mBack'"), R.id.enteranewphone_back, "field 'mBack'");
        target.mButton = finder.castView(finder.findRequiredView(source, R.id.enteranewphone_Complete, "field 'mButton'"), R.id.enteranewphone_Complete, "field 'mButton'");
        target.btn_sendMessage = finder.castView(finder.findRequiredView(source, R.id.btn_sendMessage, "field 'btn_sendMessage'"), R.id.btn_sendMessage, "field 'btn_sendMessage'");
        target.et_phoneEditText = finder.castView(finder.findRequiredView(source, R.id.et_update_phone, "field 'et_phoneEditText'"), R.id.et_update_phone, "field 'et_phoneEditText'");
        target.et_MessageText = finder.castView(finder.findRequiredView(source, R.id.et_Message_Number, "field 'et_MessageText'"), R.id.et_Message_Number, "field 'et_MessageText'");
        target.tv_phone = finder.castView(finder.findRequiredView(source, R.id.modifyphone_phone, "field 'tv_phone'"), R.id.modifyphone_phone, "field 'tv_phone'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields that bind set, so the activity keeps no view references after
        // unbinding.
        target.mBack = null;
        target.mButton = null;
        target.btn_sendMessage = null;
        target.et_phoneEditText = null;
        target.et_MessageText = null;
        target.tv_phone = null;
    }

}
