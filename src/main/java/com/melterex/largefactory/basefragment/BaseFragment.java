/*
 * Base fragment that runs initDatas each time it is reported visible to the user, before the
 * support library records the new hint, so subclasses must tolerate being loaded repeatedly.
 */
package com.melterex.largefactory.basefragment;

import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        /*
         * 如果Fragment可见
         */
        if (isVisibleToUser) {
            /*
             * 让Fragment启动初始化
             */
            initDatas();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 初始化Fragment的数据
     */
    public abstract void initDatas();
}
