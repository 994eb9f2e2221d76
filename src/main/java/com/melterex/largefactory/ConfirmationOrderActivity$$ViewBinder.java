/*
 * Wires the four view fields of ConfirmationOrderActivity to their views by id in bind, and nulls
 * them in unbind. The activity's own ButterKnife.bind(this) call in onCreate triggers bind.
 */
package com.melterex.largefactory;

import android.view.View;

import butterknife.ButterKnife;

public class ConfirmationOrderActivity$$ViewBinder<T extends com.melterex.largefactory.ConfirmationOrderActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each field is found as a required view, so a missing id is reported as an error naming
		// the field, and is then cast to the field's type.
		view = finder.findRequiredView(source, R.id.confirmationorder_back, "field 'mBack'");
		target.mBack = finder.castView(view, R.id.confirmationorder_back, "field 'mBack'");
		view = finder.findRequiredView(source, R.id.confirmationorder_rl_Submitorders, "field 'mSubmitorders'");
		target.mSubmitorders = finder.castView(view, R.id.confirmationorder_rl_Submitorders,
				"field 'mSubmitorders'");
		view = finder.findRequiredView(source, R.id.confirmationorder_listView, "field 'mListView'");
		target.mListView = finder.castView(view, R.id.confirmationorder_listView, "field 'mListView'");
		view = finder.findRequiredView(source, R.id.confirmationorder_rl_money, "field 'orderPrice'");
		target.orderPrice = finder.castView(view, R.id.confirmationorder_rl_money, "field 'orderPrice'");
	}

	/**
	 * Clears every field set in bind, so the activity stops referencing its views; new bindings
	 * need a matching line here.
	 */
	@Override
	public void unbind(T target) {
		target.mBack = null;
		target.mSubmitorders = null;
		target.mListView = null;
		target.orderPrice = null;
	}
}
