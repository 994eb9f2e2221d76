/*
 * Carries the result of one shipment lookup: a business id, a shipper code, a success flag, a
 * tracking code, an int state and a list of TimeLines trace entries. Each getter and setter reads
 * or writes one capitalised field directly, with no checks between fields.
 */
package com.melterex.largefactory.myorder.fragment.bean;

import java.io.Serializable;
import java.util.List;

public class LogicsInfors implements Serializable{
	private static final long serialVersionUID = 1L;
	private int EBusinessID;
    private String ShipperCode;
    /**
     * Defaults to false, so an object whose flag was never set reads as unsuccessful.
     */
    private boolean Success;
    private String LogisticCode;
    private int State;//物流状态
	/**
	 * Trace entries stay in the order of the list passed to setTraces, and the field is null until
	 * that call.
	 */
	private List<TimeLines> Traces;
	public int getEBusinessID() {
		return EBusinessID;
	}
	public void setEBusinessID(int bUSINESSID) {
		EBusinessID = bUSINESSID;
	}
	public String getShipperCode() {
		return ShipperCode;
	}
	public void setShipperCode(String shipperCode) {
		ShipperCode = shipperCode;
	}
	public boolean isSuccess() {
		return Success;
	}
	public void setSuccess(boolean success) {
		Success = success;
	}
	public String getLogisticCode() {
		return LogisticCode;
	}
	public void setLogisticCode(String logisticCode) {
		LogisticCode = logisticCode;
	}
	public int getState() {
		return State;
	}
	public void setState(int state) {
		State = state;
	}
	public List<TimeLines> getTraces() {
		return Traces;
	}
	public void setTraces(List<TimeLines> traces) {
		Traces = traces;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
