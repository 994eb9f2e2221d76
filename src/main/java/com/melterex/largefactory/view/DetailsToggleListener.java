/*
 * Callbacks to open or close a details view, each with or without animation.
 */
package com.melterex.largefactory.view;

public interface DetailsToggleListener {
    void openDetails(boolean animation);

    void closeDetails(boolean animation);
}
