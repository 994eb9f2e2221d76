/*
 * Hides an image view once its animation finishes, and takes it out of layout as well, since GONE
 * is used rather than INVISIBLE.
 */
package com.melterex.largefactory;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

public final class HideOnAnimationEndListener implements Animator.AnimatorListener {
  final ImageView view;

  public HideOnAnimationEndListener(ImageView view) {
    this.view = view;
  }

  public void onAnimationCancel(Animator animator) {
  }

  /**
   * A cancelled animation also ends up here, because Animator reports end after cancel.
   */
  public void onAnimationEnd(Animator animator) {
    this.view.setVisibility(View.GONE);
  }

  public void onAnimationRepeat(Animator animator) {
  }

  public void onAnimationStart(Animator animator) {
  }
}
