/*
 * Animator listener that sets its image view to GONE when an animation ends, so the view no longer
 * takes layout space. The start, cancel and repeat callbacks are left empty.
 */
package com.melterex.largefactory;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

final class HideViewOnAnimationEnd implements Animator.AnimatorListener {
        /**
         *  imageView 控件
         */
        final ImageView imageView;

        HideViewOnAnimationEnd(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override public void onAnimationStart(Animator animation) {
        }

        /**
         * A cancelled animation also reaches this point, because Animator calls onAnimationEnd
         * after onAnimationCancel.
         */
        @Override public void onAnimationEnd(Animator animation) {
            imageView.setVisibility(View.GONE);
        }

        @Override public void onAnimationCancel(Animator animation) {
        }

        @Override public void onAnimationRepeat(Animator animation) {
        }
    }
