/*
 * Binds the message list screen's back button, empty-state text, menu icon and pull-to-refresh
 * list to the activity's fields. Each view is required under its id and cast to the field's type,
 * with the field named in any error. unbind sets all four fields back to null so the activity
 * releases the views.
 */
package com.melterex.largefactory;

import android.view.View;

import butterknife.ButterKnife;

public class MessageActivivty$$ViewBinder<T extends com.melterex.largefactory.MessageActivivty> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.message_back, "field 'message_back'");
        target.message_back = finder.castView(view, R.id.message_back, "field 'message_back'");
        view = finder.findRequiredView(source, R.id.message_empty, "field 'message_empty'");
        target.message_empty = finder.castView(view, R.id.message_empty, "field 'message_empty'");
        view = finder.findRequiredView(source, R.id.menu, "field 'menu'");
        target.menu = finder.castView(view, R.id.menu, "field 'menu'");
        view = finder.findRequiredView(source, R.id.message_list, "field 'message_list'");
        target.message_list = finder.castView(view, R.id.message_list, "field 'message_list'");
    }

    @Override public void unbind(T target) {
        target.message_back = null;
        target.message_empty = null;
        target.menu = null;
        target.message_list = null;
    }
}
