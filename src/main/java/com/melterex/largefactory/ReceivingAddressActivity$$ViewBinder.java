/*
 * Binds the address-list activity's back image, pull-to-refresh list and button fields to the
 * views with matching ids, found through the finder from the given source and cast to each field's
 * type. Each lookup carries a field description that the finder can use when reporting a view it
 * cannot supply.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ReceivingAddressActivity$$ViewBinder<T extends ReceivingAddressActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.selectreceivingaddress_back, "field 'mBack'");
		target.mBack = (ImageView) finder.castView(view, R.id.selectreceivingaddress_back, "field 'mBack'");
		view = (View) finder.findRequiredView(source, R.id.selectreceivingaddress_listview,
				"field 'mListView'");
		target.mListView = (PullToRefreshListView) finder.castView(view, R.id.selectreceivingaddress_listview,
				"field 'mListView'");
		view = (View) finder.findRequiredView(source, R.id.selectreceivingaddress_button, "field 'mButton'");
		target.mButton = (Button) finder.castView(view, R.id.selectreceivingaddress_button, "field 'mButton'");
	}

	@Override
	public void unbind(T target) {
		// Unbinding nulls all three fields, so the activity no longer holds its views.
		target.mBack = null;
		target.mListView = null;
		target.mButton = null;
	}

}
