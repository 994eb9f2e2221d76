/*
 * Carries the generic type List<Freight> so Gson can read a JSON array into freight objects on the
 * order confirmation screen.
 */
package com.melterex.largefactory;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.confirmorderbean.Freight;

import java.util.List;

/**
 * Subclassing TypeToken keeps the List<Freight> type argument available at runtime despite
 * erasure.
 */
class FreightListTypeToken extends TypeToken<List<Freight>> {
  final ConfirmationOrderActivity activity;
  FreightListTypeToken(ConfirmationOrderActivity parent) {
    activity=parent;
  }
}
