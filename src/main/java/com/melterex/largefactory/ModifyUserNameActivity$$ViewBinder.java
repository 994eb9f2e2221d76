/*
 * Wires ModifyUserNameActivity's three views and its two click handlers. bind finds each view by
 * ID and assigns the field; for the back and confirm views it also attaches a listener that calls
 * backClick or UserNameClick on the target. unbind nulls the three fields.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melterex.largefactory.view.EditTextViewDel;

public class ModifyUserNameActivity$$ViewBinder<T extends com.melterex.largefactory.ModifyUserNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.modifyusername_back, "field 'mBack' and method 'backClick'");
    target.mBack = finder.castView(view, R.id.modifyusername_back, "field 'mBack'");
    // DebouncingOnClickListener drops clicks that arrive too soon after an accepted one, so rapid
    // repeated taps do not trigger the handler several times.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.backClick();
        }
      });
    view = finder.findRequiredView(source, R.id.modifyusername_user, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.modifyusername_user, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.modifyusername_Determine, "field 'mDetermine' and method 'UserNameClick'");
    target.mDetermine = finder.castView(view, R.id.modifyusername_Determine, "field 'mDetermine'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.UserNameClick();
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mEditText = null;
    target.mDetermine = null;
  }
}
