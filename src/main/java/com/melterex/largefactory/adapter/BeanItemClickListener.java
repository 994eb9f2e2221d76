/*
 * Per-row click handler that forwards the row's Bean and position to the adapter's optional item
 * listener.
 */
package com.melterex.largefactory.adapter;

import android.view.View;

import com.melterex.largefactory.commodity.fragment.bean.Bean;

class BeanItemClickListener implements View.OnClickListener {
    final CommodityBeanAdapter adapter;
    final Bean bean;
    final int position;

    BeanItemClickListener(CommodityBeanAdapter adapter, Bean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Nothing is forwarded when no listener is set, or when the bean's state is 2, which is
        // the state the adapter draws in grey.
        if (adapter.itemClickListener != null && bean.getStates() != 2) {
            adapter.itemClickListener.onItemClick(bean, position);
        }
    }
}
