/*
 * Serializable bean for one message record, with four int fields (mu_is_look, mu_user_id, mu_id,
 * mu_add_time) and three String fields. Each field has a plain getter and setter with no checks,
 * so any value, null strings included, is stored as given.
 */
package com.melterex.largefactory.messagebean;

import java.io.Serializable;

public class MessageInfos implements Serializable{
	/**
	 * Keeping this at 1L keeps serialized instances readable after compatible field changes; it
	 * must change when the stored form becomes incompatible.
	 */
	private static final long serialVersionUID = 1L;
	private int mu_is_look;
	private String m_content;
	private int mu_user_id;
	private int mu_id;
	private int mu_add_time;
	private String m_title;
	private String mu_user_name;
	public void setMu_is_look(int mu_is_look)
	{
		this.mu_is_look = mu_is_look;
	}
	public int getMu_is_look()
	{
		return this.mu_is_look;
	}

	public void setMu_user_id(int mu_user_id)
	{
		this.mu_user_id = mu_user_id;
	}
	public int getMu_user_id()
	{
		return this.mu_user_id;
	}
	public void setMu_id(int mu_id)
	{
		this.mu_id = mu_id;
	}
	public int getMu_id()
	{
		return this.mu_id;
	}
	public void setMu_add_time(int mu_add_time)
	{
		this.mu_add_time = mu_add_time;
	}
	public int getMu_add_time()
	{
		return this.mu_add_time;
	}

	public void setMu_user_name(String mu_user_name)
	{
		this.mu_user_name = mu_user_name;
	}
	public String getMu_user_name()
	{
		return this.mu_user_name;
	}

	public void setM_content(String m_content)
	{
		this.m_content = m_content;
	}
	public String getM_content()
	{
		return this.m_content;
	}
	
	public void setM_title(String m_title)
	{
		this.m_title = m_title;
	}
	public String getM_title()
	{
		return this.m_title;
	}
	/**
	 * Returns the literal 1L rather than reading the field, so the two must be kept equal by hand.
	 */
	public static long getSerialversionuid()
	{
		return 1L;
	}

}
