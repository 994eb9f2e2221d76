/*
 * Immutable flag carrier: the boolean is set once in the constructor and read with isMsg.
 */
package com.melterex.largefactory.bean;

/**
 * EventBus event: false when the user is logged out (MainActivity goes back to the home tab), true to reload the order lists.
 */
public class SecondEvent {

    private boolean msg;

    public SecondEvent(boolean msg) {
        this.msg = msg;
    }

    public boolean isMsg() {
        return msg;
    }
}
