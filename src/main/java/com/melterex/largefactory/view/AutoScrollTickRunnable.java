/*
 * Advances a MyImgScroll by one page on each run, wrapping around.
 */
package com.melterex.largefactory.view;

/**
 * One auto-scroll step of a MyImgScroll, run on the main thread: the next page, after the last
 * the first.
 */
class AutoScrollTickRunnable implements Runnable {
    final MyImgScroll.AutoScrollTask task;

    AutoScrollTickRunnable(MyImgScroll.AutoScrollTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        MyImgScroll scroll = task.scroll();
        // The modulo wraps the last page back to the first: with 4 pages, page 3 goes to (3+1)%4 =
        // 0.
        scroll.setCurrentItem((scroll.getCurrentItem() + 1) % scroll.pageViews.size());
    }
}
