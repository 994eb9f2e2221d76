package com.melterex.largefactory.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.melterex.largefactory.R;

/**
 * Binds and clears HomeFragment's view fields; ids must match the fragment_home layout.
 */
public class HomeFragment$$ViewBinder<T extends com.melterex.largefactory.fragment.HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup fails at bind time when an id is missing, instead of leaving a null
        // field.
        view = finder.findRequiredView(source, R.id.home_top_et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.home_top_et_search, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
        target.pager = finder.castView(view, R.id.pager, "field 'pager'");
        view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
        target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
        view = finder.findRequiredView(source, R.id.underlinepage, "field 'underlinePageIndicator'");
        target.underlinePageIndicator = finder.castView(view, R.id.underlinepage, "field 'underlinePageIndicator'");
        view = finder.findRequiredView(source, R.id.message_list, "field 'message_list'");
        target.message_list = finder.castView(view, R.id.message_list, "field 'message_list'");
        view = finder.findRequiredView(source, R.id.message_isNot_read, "field 'message_isNot_read'");
        target.message_isNot_read = finder.castView(view, R.id.message_isNot_read, "field 'message_isNot_read'");
    }

    @Override
    public void unbind(T target) {
        target.etSearch = null;
        target.pager = null;
        target.indicator = null;
        target.underlinePageIndicator = null;
        target.message_list = null;
        target.message_isNot_read = null;
    }
}
