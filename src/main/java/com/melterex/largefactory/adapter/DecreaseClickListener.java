/*
 * Forwards a tap on a row's minus button to ModifyCountListener.doDecrease with the row's group
 * and child positions.
 */
package com.melterex.largefactory.adapter;

import android.view.View;

class DecreaseClickListener implements View.OnClickListener {
    final CartExpandableAdapter adapter;
    final int groupPosition;
    final int childPosition;
    final CartExpandableAdapter.ChildViewHolder viewHolder;

    DecreaseClickListener(CartExpandableAdapter adapter, final int groupPosition, final int childPosition, final CartExpandableAdapter.ChildViewHolder viewHolder) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // The number view and check state are read from the holder at tap time, not at bind time.
        adapter.modifyCountListener.doDecrease(groupPosition, childPosition, viewHolder.numberView, viewHolder.checkBox.isChecked());
    }
}
