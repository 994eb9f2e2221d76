/*
 * Immutable flag carrier whose boolean is fixed at construction and read with isMsg.
 */
package com.melterex.largefactory.bean;

/**
 * EventBus event: true when a refund was applied for, so the order details reload.
 */
public class SixEvent {

    private boolean msg;

    public SixEvent(boolean msg) {
        this.msg = msg;
    }

    public boolean isMsg() {
        return msg;
    }
}
