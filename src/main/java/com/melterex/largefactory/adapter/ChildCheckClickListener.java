/*
 * Forwards a tap on a product's check box to the adapter's CheckListener, asking for the opposite
 * of the isClick state captured when the row was bound.
 */
package com.melterex.largefactory.adapter;

import android.view.View;

class ChildCheckClickListener implements View.OnClickListener {
    final CartExpandableAdapter adapter;
    final int clickState;
    final int groupPosition;
    final int childPosition;

    ChildCheckClickListener(CartExpandableAdapter adapter, final int clickState, final int groupPosition, final int childPosition) {
        this.adapter = adapter;
        this.clickState = clickState;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        // Only 1 counts as checked: 1 requests false, while 0 or any other value requests true.
        if(clickState == 1){
            adapter.checkListener.checkChild(groupPosition, childPosition, false);
        }else{
            adapter.checkListener.checkChild(groupPosition, childPosition, true);
        }
    }
}
