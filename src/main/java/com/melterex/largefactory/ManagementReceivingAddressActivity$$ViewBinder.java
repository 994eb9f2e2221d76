/*
 * Binds the three views of the address-management screen to the activity's fields, and clears them
 * again. Each field is found by its required id and cast to the field's type. The quoted field
 * name is used in the error raised when a view is missing or has the wrong type.
 */
package com.melterex.largefactory;

import android.view.View;

import butterknife.ButterKnife;

public class ManagementReceivingAddressActivity$$ViewBinder<T extends com.melterex.largefactory.ManagementReceivingAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.managementreceivingaddress_back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.managementreceivingaddress_back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.lstv, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.lstv, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.managementreceivingaddress_button, "field 'mButton'");
        target.mButton = finder.castView(view, R.id.managementreceivingaddress_button, "field 'mButton'");
    }

    /**
     * Nulls the three fields so the activity no longer holds the views.
     */
    @Override public void unbind(T target) {
        target.mBack = null;
        target.mListView = null;
        target.mButton = null;
    }
}
