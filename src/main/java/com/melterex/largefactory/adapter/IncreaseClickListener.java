/*
 * Forwards a tap on a row's plus button to ModifyCountListener.doIncrease with the row's group and
 * child positions.
 */
package com.melterex.largefactory.adapter;

import android.view.View;

class IncreaseClickListener implements View.OnClickListener {
    final CartExpandableAdapter adapter;
    final int groupPosition;
    final int childPosition;
    final CartExpandableAdapter.ChildViewHolder viewHolder;

    IncreaseClickListener(CartExpandableAdapter adapter, final int groupPosition, final int childPosition, final CartExpandableAdapter.ChildViewHolder viewHolder) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // The holder is read at tap time, so the callback gets the number view and whether the
        // check box is checked right now.
        adapter.modifyCountListener.doIncrease(groupPosition, childPosition, viewHolder.numberView, viewHolder.checkBox.isChecked());
    }
}
