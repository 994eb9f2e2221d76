/*
 * Plain mutable holder with unchecked getters and setters. ApplyRefuseFragment reads getUserId
 * through LoginDao and sends it with its request, so whatever id is stored, 0 included, goes out
 * as is.
 */
package com.melterex.largefactory.userbean;

import java.io.Serializable;

/**
 * The logged-in user as stored on the device (LoginDao); userId 0 when nobody is logged in.
 */
public class Users implements Serializable {

    private int userId;
    private String pwd;
    /**
     * mobile is text here, unlike the Long mobile of UserInfoes, so converting between the two
     * needs parsing.
     */
    private String mobile;
    private String email;
    /**
     * userGrand and buyer_state are int codes stored as given, with no range check.
     */
    private int userGrand;
    /**
     * userIcon is a string as stored; nothing here loads or checks it.
     */
    private String userIcon;
    private String userName;
    private int buyer_state;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getUserGrand() {
        return userGrand;
    }

    public void setUserGrand(int userGrand) {
        this.userGrand = userGrand;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getBuyer_state() {
        return buyer_state;
    }

    public void setBuyer_state(int buyer_state) {
        this.buyer_state = buyer_state;
    }
}
