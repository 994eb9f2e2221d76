package com.melterex.largefactory.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.melterex.largefactory.MessageActivivty;
import com.melterex.largefactory.UtilsNomal.AppPreferences;

/**
 * 消息点击事件
 */
class GoodsMessageClickListener implements View.OnClickListener {
    final GoodsFragment goodsFragment;

    GoodsMessageClickListener(GoodsFragment goodsFragment) {
        this.goodsFragment = goodsFragment;
    }

    /**
     * Same login gate as the home message button, but no unread count is passed to the message
     * screen.
     */
    @Override
    public void onClick(View v) {
        //跳转到消息界面
        if (AppPreferences.getLoginValue(goodsFragment.mainActivity, "isLogin", null)) {
            Intent intent = new Intent(goodsFragment.mainActivity, MessageActivivty.class);
            goodsFragment.startActivity(intent);
        } else {
            final Toast toast = Toast.makeText(goodsFragment.mainActivity, "请先登录", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
            toast.show();
        }
    }
}
