/*
 * Serializable reply holding a code and a UserData. The data stays null if it is never filled.
 */
package com.melterex.largefactory.bean;

import java.io.Serializable;

/**
 * Reply of login and registration.
 */
public class UsersLogin implements Serializable {

    private int code;
    private UserData data;

    public int getCode() {
        return code;
    }

    public UserData getData() {
        return data;
    }
}
