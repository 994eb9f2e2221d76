/*
 * Holds a user's profile fields and moves them between Android components as a Parcelable.
 * writeToParcel writes three ints, three strings and one long in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The mobile number has
 * two accessor pairs that share one field.
 */
package com.melterex.largefactory.userbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户信息Bean
 * 
 */
public class UInformation implements Parcelable {

	private int user_id;
	private String user_nick;
	private int buyer_rank;
	private String buyer_icon;
	private String user_email;
	private Long user_mobile;
	private int buyer_state;

	public int getBuyer_state() {
		return buyer_state;
	}

	public void setBuyer_state(int buyer_state) {
		this.buyer_state = buyer_state;
	}

	public Long getUser_mobile() {
		return user_mobile;
	}

	public void setUser_mobile(Long user_mobile) {
		this.user_mobile = user_mobile;
	}

	public String getUser_email() {
		return user_email;
	}

	public void setUser_email(String user_email) {
		this.user_email = user_email;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public String getBuyer_icon() {
		return buyer_icon;
	}

	public void setBuyer_icon(String buyer_icon) {
		this.buyer_icon = buyer_icon;
	}

	public int getBuyer_rank() {
		return buyer_rank;
	}

	public void setBuyer_rank(int buyer_rank) {
		this.buyer_rank = buyer_rank;
	}

	/**
	 * Alias of getUser_mobile: both pairs use the same user_mobile field, so setting through
	 * either one changes what both getters return.
	 */
	public Long getUser_ua_mobile() {
		return user_mobile;
	}

	public void setUser_ua_mobile(Long user_mobile) {
		this.user_mobile = user_mobile;
	}

	public String getUser_nick() {
		return user_nick;
	}

	public void setUser_nick(String user_nick) {
		this.user_nick = user_nick;
	}

	@Override
	public int describeContents() {
		// Returns 0 because none of the fields holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order matters, since the constructor must read the same types in the same sequence.
		// Swapping buyer_rank and buyer_state here without changing the constructor would load
		// each value into the other field.
		dest.writeInt(user_id);
		dest.writeInt(buyer_rank);
		dest.writeInt(buyer_state);
		dest.writeString(buyer_icon);
		dest.writeString(user_nick);
		dest.writeString(user_email);
		dest.writeLong(user_mobile);

	}

	
	/**
	 * The only constructor, so every instance is rebuilt from a parcel by reading the values back
	 * in write order.
	 */
	public UInformation(Parcel source) {
		user_id = source.readInt();
		buyer_rank = source.readInt();
		buyer_state = source.readInt();
		buyer_icon = source.readString();
		user_nick = source.readString();
		user_email = source.readString();
		user_mobile = source.readLong();
	}
	public static final Parcelable.Creator<UInformation> CREATOR = new Parcelable.Creator<UInformation>() {

		@Override
		public UInformation createFromParcel(Parcel source) {
			return new UInformation(source);
		}

		@Override
		public UInformation[] newArray(int size) {
			return new UInformation[size];
		}

	};
}
