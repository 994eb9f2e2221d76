/*
 * Holds only the Context, set once at construction; it has no other state or behaviour.
 */
package com.melterex.largefactory.view;

import android.content.Context;

/**
 * The owner of a quantity edit dialog, whose - and + buttons (QuantityDecreaseListener,
 * QuantityIncreaseListener) show their messages in its context.
 */
class QuantityEditor {
    final Context context;

    QuantityEditor(Context context) {
        this.context = context;
    }
}
