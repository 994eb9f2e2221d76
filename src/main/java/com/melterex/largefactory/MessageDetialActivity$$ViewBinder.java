/*
 * Binds the message detail screen's back button, time text, title text and content WebView to the
 * activity's fields. The WebView field is found under the message_details_content id. Each view is
 * required and cast to the field's type, with the field named in any error. unbind sets all four
 * fields back to null.
 */
package com.melterex.largefactory;

import android.view.View;

import butterknife.ButterKnife;

public class MessageDetialActivity$$ViewBinder<T extends com.melterex.largefactory.MessageDetialActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.message_details_back, "field 'details_back'");
        target.details_back = finder.castView(view, R.id.message_details_back, "field 'details_back'");
        view = finder.findRequiredView(source, R.id.message_details_time, "field 'message_details_time'");
        target.message_details_time = finder.castView(view, R.id.message_details_time, "field 'message_details_time'");
        view = finder.findRequiredView(source, R.id.message_details_title, "field 'message_details_title'");
        target.message_details_title = finder.castView(view, R.id.message_details_title, "field 'message_details_title'");
        view = finder.findRequiredView(source, R.id.message_details_content, "field 'webview'");
        target.webview = finder.castView(view, R.id.message_details_content, "field 'webview'");
    }

    @Override public void unbind(T target) {
        target.details_back = null;
        target.message_details_time = null;
        target.message_details_title = null;
        target.webview = null;
    }
}
