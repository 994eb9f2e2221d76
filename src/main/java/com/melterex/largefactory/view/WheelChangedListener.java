/*
 * Callback that a wheel calls with its previous and its new current index.
 */
package com.melterex.largefactory.view;

/**
 * Told when a wheel's current item changes.
 */
public interface WheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
