/*
 * Click handler that opens ProjectThree for the promotion at its position, sending the promotion's
 * sa_id as sid and flag 101.
 */
package com.melterex.largefactory.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.melterex.largefactory.ProjectThree;
import com.melterex.largefactory.home.fragment.bean.PromotionListData;

/** 促销活动点击监听器 */
class PromotionClickListener implements OnClickListener {
  final PromotionAdapter adapter;
  final int position;

  PromotionClickListener(PromotionAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // The id is looked up in adapter.promotions at click time, so the position must still be valid
    // in that list.
    int id = adapter.promotions.get(position).getSa_id();
    Intent in = new Intent();
    in.setClass(adapter.context, ProjectThree.class);
    in.putExtra("sid", id);
    in.putExtra("flag", 101);
    adapter.context.startActivity(in);
  }
}
