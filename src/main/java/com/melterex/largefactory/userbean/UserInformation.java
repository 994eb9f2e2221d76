/*
 * Read-only reply wrapper of the status code and a UInformation data object, which is null if none
 * was filled.
 */
package com.melterex.largefactory.userbean;

import java.io.Serializable;

/**
 * Reply of USERS_URL_INFORMATIONS.
 */
public class UserInformation implements Serializable {

    private int code;
    private UInformation data;

    public int getCode() {
        return code;
    }

    public UInformation getData() {
        return data;
    }
}
