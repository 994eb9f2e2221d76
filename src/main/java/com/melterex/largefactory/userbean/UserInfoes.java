/*
 * Plain mutable holder: one getter and one setter per field and no checks, so any value may be
 * stored. Regions come as pairs: the numeric province, city and country ids sit beside
 * provinceName, cityName and countryName. Setting one half of a pair never updates the other, so
 * keeping them in step is up to the caller.
 */
package com.melterex.largefactory.userbean;

import java.io.Serializable;

/**
 * The default delivery address as stored on the device (UserAddressDao).
 */
public class UserInfoes implements Serializable {

    /**
     * addId is the address's int id, 0 until set.
     */
    private int addId;
    private String address;
    private String cityName;
    private String consignee;
    private String countryName;
    /**
     * A boxed Long, so it can be null, and unboxing a null into a long throws; the int fields
     * default to 0 instead.
     */
    private Long mobile;
    private String provinceName;
    private int province;
    private int city;
    private int country;
    /**
     * isDefault is an int flag, not a boolean, stored exactly as set.
     */
    private int isDefault;
    /**
     * Kept as text, so a leading zero survives.
     */
    private String zipcode;

    public int getAddId() {
        return addId;
    }

    public void setAddId(int addId) {
        this.addId = addId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public Long getMobile() {
        return mobile;
    }

    public void setMobile(Long mobile) {
        this.mobile = mobile;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public int getCountry() {
        return country;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
