/*
 * Base fragment that stays registered on the default EventBus from onCreate to onDestroy and, like
 * BaseFragment, reloads through initDatas whenever it becomes visible.
 */
package com.melterex.largefactory.basefragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import org.greenrobot.eventbus.EventBus;

public abstract class OrderBaseFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a subscriber class with no @Subscribe method, so every subclass needs
        // at least one handler or this call throws.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            initDatas();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    public abstract void initDatas();

}
