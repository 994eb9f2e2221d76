/*
 * Toggles a shop group's choosed flag when its check box is tapped and reports the new state to
 * the adapter's CheckListener.
 */
package com.melterex.largefactory.adapter;

import android.view.View;

import com.melterex.largefactory.fragment.bean.GroupInfo;

class GroupCheckClickListener implements View.OnClickListener {
    final CartExpandableAdapter adapter;
    final GroupInfo group;
    final int position;

    GroupCheckClickListener(CartExpandableAdapter adapter, final GroupInfo group, final int position) {
        this.adapter = adapter;
        this.group = group;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The model is flipped before the callback, so the owner sees the group already updated.
        if(group.isChoosed()){
            group.setChoosed(false);
            adapter.checkListener.checkGroup(position, false);
        }else{
            group.setChoosed(true);
            adapter.checkListener.checkGroup(position,true);
        }
    }
}
