/*
 * A task that reports one of two scroll states to the layout's state listener and does nothing
 * when no listener is set; with start 300 and end 200, the difference of 100 gives state 1.
 */
package com.melterex.largefactory.view;

class ScrollStateNotifier implements Runnable {
    final LinearLayoutView owner;
    final int start;
    final int end;

    ScrollStateNotifier(LinearLayoutView owner, int start, int end) {
        this.owner = owner;
        this.start = start;
        this.end = end;
    }

    public void run() {
        // 两个位置之差超过50时通知状态1，否则通知状态0
        if ((start - end) > 50) {
            if (owner.stateListener != null) {
                owner.stateListener.stateChange(1);
            }
        } else {
            if (owner.stateListener != null) {
                owner.stateListener.stateChange(0);
            }
        }
    }
}
