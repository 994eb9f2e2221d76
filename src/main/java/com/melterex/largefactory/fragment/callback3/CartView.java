package com.melterex.largefactory.fragment.callback3;

/**
 * Screen side of the cart presenter; every result or failure arrives after hideProgress.
 */
public interface CartView {
    /**
     * 展示购物车请求返回的数据
     *
     * @param t
     */
    <T> void addTruck(T t, int requestCode);

    /**
     * 展示失败的情况
     *
     * @param msg
     */
    void showLoadFailMsg(String msg, Exception e);

    /**
     * 展示进度条
     */
    void showProgress();

    /**
     * 隐藏进度条
     */
    void hideProgress();

}
