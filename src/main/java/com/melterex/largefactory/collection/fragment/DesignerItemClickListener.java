/*
 * Click listener for the designer list that keeps a reference to its DesignerFragment; onItemClick
 * receives the row position but runs no statements.
 */
package com.melterex.largefactory.collection.fragment;

import android.view.View;
import android.widget.AdapterView;

class DesignerItemClickListener implements AdapterView.OnItemClickListener {
    final DesignerFragment fragment;

    DesignerItemClickListener(DesignerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
    }
}
