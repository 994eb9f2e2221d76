/*
 * Holds one address record with region codes and names, street, zip, consignee, mobile and a
 * default flag, and passes it between Android components as a Parcelable. writeToParcel writes six
 * ints, then six strings, then the mobile as a long. The Parcel constructor, reached through
 * CREATOR, reads them back in exactly that sequence.
 */
package com.melterex.largefactory.userbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户地址管理Bean
 *
 */
public class UserAddressInfo implements Parcelable {

	/**
	 * 地址ID
	 */
	private int ua_id;
	/**
	 * 用户ID
	 */
	private int ua_user_id;
	/**
	 * 省
	 */
	private int ua_province;
	/**
	 * 省名
	 */
	private String ua_province_name;
    /**
     * 市
     */
	private int ua_city;
	/**
	 * 市名
	 */
	private String ua_city_name;
    /**
     * 区
     */
	private int ua_country;
	/**
	 * 区名
	 */
	private String ua_country_name;
	/**
	 * 详细地址
	 */
	private String ua_address;
	/**
	 * 邮编
	 */
	private String ua_zipcode;
	/**
	 * 收货人姓名
	 */
	private String ua_consignee;
	/**
	 * 收货人电话
	 */
    private Long ua_mobile;
	/**
	 * 是否是默认地址
	 */
    private int ua_is_default;
	public int getUa_user_id() {
		return ua_user_id;
	}
	public void setUa_user_id(int ua_user_id) {
		this.ua_user_id = ua_user_id;
	}
	public int getUa_id() {
		return ua_id;
	}
	public void setUa_id(int ua_id) {
		this.ua_id = ua_id;
	}
	public int getUa_province() {
		return ua_province;
	}
	public void setUa_province(int ua_province) {
		this.ua_province = ua_province;
	}
	public String getUa_province_name() {
		return ua_province_name;
	}
	public void setUa_province_name(String ua_province_name) {
		this.ua_province_name = ua_province_name;
	}
	public int getUa_city() {
		return ua_city;
	}
	public void setUa_city(int ua_city) {
		this.ua_city = ua_city;
	}
	public String getUa_city_name() {
		return ua_city_name;
	}
	public void setUa_city_name(String ua_city_name) {
		this.ua_city_name = ua_city_name;
	}
	public int getUa_country() {
		return ua_country;
	}
	public void setUa_country(int ua_country) {
		this.ua_country = ua_country;
	}
	public String getUa_country_name() {
		return ua_country_name;
	}
	public void setUa_country_name(String ua_country_name) {
		this.ua_country_name = ua_country_name;
	}
	public String getUa_address() {
		return ua_address;
	}
	public void setUa_address(String ua_address) {
		this.ua_address = ua_address;
	}
	public String getUa_zipcode() {
		return ua_zipcode;
	}
	public void setUa_zipcode(String ua_zipcode) {
		this.ua_zipcode = ua_zipcode;
	}
	
	
	public String getUa_consignee() {
		return ua_consignee;
	}
	public void setUa_consignee(String ua_consignee) {
		this.ua_consignee = ua_consignee;
	}
	public Long getUa_mobile() {
		return ua_mobile;
	}
	public void setUa_mobile(Long ua_mobile) {
		this.ua_mobile = ua_mobile;
	}

	/**
	 * An integer flag rather than a boolean, and this class does not check which values mark the
	 * default address.
	 */
	public int getUa_is_default() {
		return ua_is_default;
	}
	public void setUa_is_default(int ua_is_default) {
		this.ua_is_default = ua_is_default;
	}
   
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Ints go out in the order id, province, city, ua_country, default flag, user id, which is
		// not the declaration order. The constructor follows this write order, so any change here
		// must be mirrored there.
		dest.writeInt(ua_id);
        dest.writeInt(ua_province);
        dest.writeInt(ua_city);
        dest.writeInt(ua_country);
        dest.writeInt(ua_is_default);
        dest.writeInt(ua_user_id);
        
        // Strings come after all the ints, and a null written here reads back as null.
        dest.writeString(ua_province_name);
        dest.writeString(ua_city_name);
        dest.writeString(ua_country_name);
        dest.writeString(ua_address);
        dest.writeString(ua_zipcode);
        dest.writeString(ua_consignee);
        dest.writeLong(ua_mobile);
	}
    
	/**
	 * Lets code build an empty address and fill it through setters, since the Parcel constructor
	 * is the only other way to create one.
	 */
	public UserAddressInfo(){
		
	}
	/**
	 * Package-private, so code outside the package gets instances from a parcel only through
	 * CREATOR.
	 */
	UserAddressInfo(Parcel source) {
	    ua_id = source.readInt();
	    ua_province = source.readInt();
	    ua_city = source.readInt();
	    ua_country = source.readInt();
	    ua_is_default = source.readInt();
	    ua_user_id = source.readInt();
	    ua_province_name = source.readString();
	    ua_city_name = source.readString();
	    ua_country_name = source.readString();
	    ua_address = source.readString();
	    ua_zipcode = source.readString();
	    ua_consignee = source.readString();
	    ua_mobile = source.readLong();
	  }

	  /**
	   * Android finds this static field by name when unparceling. newArray returns an array of
	   * nulls of the requested size.
	   */
	  public static final Parcelable.Creator<UserAddressInfo> CREATOR
	      = new Parcelable.Creator<UserAddressInfo>() {
	    public UserAddressInfo[] newArray(int size) {
	      return new UserAddressInfo[size];
	    }
	    public UserAddressInfo createFromParcel(Parcel in) {
	      return new UserAddressInfo(in);
	    }
	  };

 
	
}
