package com.melterex.largefactory.view;

import android.database.DataSetObserver;

/**
 * A data set observer that simply forces a relayout of the view on any
 * datachange event.
 */
class HorizontialListViewObserver extends DataSetObserver {

    final HorizontialListView owner;

    HorizontialListViewObserver(HorizontialListView owner) {
        super();
        this.owner = owner;
    }

    public void onChanged() {
        // The flag is set under the view's lock, so layout sees it consistently.
        synchronized (owner) {
            owner.dataChanged = true;
        }
        owner.invalidate();
        owner.requestLayout();
    }

    public void onInvalidated() {
        // Reset the view state before relayout, since the old data is no longer valid.
        owner.reset();
        owner.invalidate();
        owner.requestLayout();
    }

}
