/*
 * Builds the account screen's views and click handlers by looking up each layout id in source and
 * storing the typed view in a field of the target activity. Most clickable rows route into the
 * target's single submit method, so submit must tell them apart by view id. The back image, avatar
 * and logout button each get their own method. unbind clears every field that bind set.
 */
package com.melterex.largefactory;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AccountManagementActivity$$ViewBinder<T extends AccountManagementActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is missing from source, and the quoted text names the
   * field or method that needed it. The view it returns is reused for the cast and then for the
   * listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.accountmm_back, "field 'mBack' and method 'bakcImage'");
    target.mBack = finder.castView(view, R.id.accountmm_back, "field 'mBack'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap on back calls bakcImage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.bakcImage();
      }
    });
    view = finder.findRequiredView(source, R.id.accountmm_ib_tou, "field 'mImageButton' and method 'updataImage'");
    target.mImageButton = finder.castView(view, R.id.accountmm_ib_tou, "field 'mImageButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.updataImage();
      }
    });
    // The user row is the first of seven rows that all call submit. Each row's listener casts the
    // clicked view to RelativeLayout, the parameter type that submit declares.
    view = finder.findRequiredView(source, R.id.accountmm_rl_user, "field 'mRLuser' and method 'submit'");
    target.mRLuser = finder.castView(view, R.id.accountmm_rl_user, "field 'mRLuser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // castParam casts p0 to RelativeLayout. If the clicked view is some other type, the cast
        // fails and the message names both doClick and submit.
        target.submit((android.widget.RelativeLayout) finder.castParam(p0, "doClick", 0, "submit", 0));
      }
    });
    // Views that only show text or an icon are bound without a listener, in a single nested call.
    target.mTextView = finder.castView((View) finder.findRequiredView(source, R.id.accountmm_xingming, "field 'mTextView'"), R.id.accountmm_xingming, "field 'mTextView'");
    view = finder.findRequiredView(source, R.id.accountmm_rl_userEmail, "field 'mRLuserEmail' and method 'submit'");
    target.mRLuserEmail = finder.castView(view, R.id.accountmm_rl_userEmail, "field 'mRLuserEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.submit((android.widget.RelativeLayout) finder.castParam(p0, "doClick", 0, "submit", 1));
      }
    });
    target.userEmail = finder.castView((View) finder.findRequiredView(source, R.id.accountmm_data, "field 'userEmail'"), R.id.accountmm_data, "field 'userEmail'");
    view = finder.findRequiredView(source, R.id.accountmm_rl_cellphone, "field 'mRLcellphone' and method 'submit'");
    target.mRLcellphone = finder.castView(view, R.id.accountmm_rl_cellphone, "field 'mRLcellphone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.submit((android.widget.RelativeLayout) finder.castParam(p0, "doClick", 0, "submit", 2));
      }
    });
    target.mobileview = finder.castView((View) finder.findRequiredView(source, R.id.accountmm_number, "field 'mobileview'"), R.id.accountmm_number, "field 'mobileview'");
    // The address row calls the same submit method as the other six rows, even though its field is
    // named relativeLayout.
    view = finder.findRequiredView(source, R.id.manager_address, "field 'relativeLayout' and method 'submit'");
    target.relativeLayout = finder.castView(view, R.id.manager_address, "field 'relativeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.submit((android.widget.RelativeLayout) finder.castParam(p0, "doClick", 0, "submit", 3));
      }
    });
    target.imgeView = finder.castView((View) finder.findRequiredView(source, R.id.manager_address_goto, "field 'imgeView'"), R.id.manager_address_goto, "field 'imgeView'");
    view = finder.findRequiredView(source, R.id.accountmm_rl_loginpassword, "field 'mRLloginpassword' and method 'submit'");
    target.mRLloginpassword = finder.castView(view, R.id.accountmm_rl_loginpassword, "field 'mRLloginpassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.submit((android.widget.RelativeLayout) finder.castParam(p0, "doClick", 0, "submit", 4));
      }
    });
    view = finder.findRequiredView(source, R.id.accountmm_rl_paymentpassword, "field 'mRLpaymentpassword' and method 'submit'");
    target.mRLpaymentpassword = finder.castView(view, R.id.accountmm_rl_paymentpassword, "field 'mRLpaymentpassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.submit((android.widget.RelativeLayout) finder.castParam(p0, "doClick", 0, "submit", 5));
      }
    });
    view = finder.findRequiredView(source, R.id.accountmm_rl_cleancache, "field 'mRLcleancache' and method 'submit'");
    target.mRLcleancache = finder.castView(view, R.id.accountmm_rl_cleancache, "field 'mRLcleancache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.submit((android.widget.RelativeLayout) finder.castParam(p0, "doClick", 0, "submit", 6));
      }
    });
    // The logout button has its own handler, exitButton, which opens the confirmation popup rather
    // than logging out directly.
    view = finder.findRequiredView(source, R.id.accountmm_button, "field 'mButton' and method 'exitButton'");
    target.mButton = finder.castView(view, R.id.accountmm_button, "field 'mButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.exitButton();
      }
    });
    target.cleanTextView = finder.castView((View) finder.findRequiredView(source, R.id.accountmm_clean, "field 'cleanTextView'"), R.id.accountmm_clean, "field 'cleanTextView'");
  }

  /**
   * Nulls the same fifteen fields that bind assigned, so the activity stops holding its views. The
   * click listeners set in bind stay attached to those views.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mImageButton = null;
    target.mRLuser = null;
    target.mTextView = null;
    target.mRLuserEmail = null;
    target.userEmail = null;
    target.mRLcellphone = null;
    target.mobileview = null;
    target.relativeLayout = null;
    target.imgeView = null;
    target.mRLloginpassword = null;
    target.mRLpaymentpassword = null;
    target.mRLcleancache = null;
    target.mButton = null;
    target.cleanTextView = null;
  }
}
