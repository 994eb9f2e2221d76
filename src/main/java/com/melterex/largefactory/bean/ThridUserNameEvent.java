/*
 * Immutable carrier of one user name string, set in the constructor and read with getUserName.
 */
package com.melterex.largefactory.bean;

/**
 * EventBus event: the name of the user who has just logged in or registered.
 */
public class ThridUserNameEvent {

    private String userName;

    public ThridUserNameEvent(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
