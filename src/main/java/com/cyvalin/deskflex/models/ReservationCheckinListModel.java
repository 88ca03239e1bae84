/*
 * Carries one record of flat data as mutable fields that Gson binds to JSON keys through
 * @SerializedName, with one plain getter and setter per field. Parsing goes straight from JSON
 * keys to fields, in whatever order the keys arrive. Accessor names play no part in the mapping.
 * Nothing here checks values, links one field to another or needs calls in a particular order.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shares its keys with ReleaseSpaceGridModel, except that it adds Recur, QTranType and Location
 * and has no diff. Keys must match the annotation text exactly, including letter case.
 */
public class ReservationCheckinListModel {
	

	/**
	 * With no initializers and only Strings and boxed types, any key missing from the JSON, or
	 * sent as JSON null, leaves its field null.
	 */
	@Expose
	@SerializedName("TyDescription")
	private String tyDescription;
	@Expose
	@SerializedName("DeskName")
	private String deskName;
	@Expose
	@SerializedName("MFloor")
	private String mFloor;
	@Expose
	@SerializedName("MDescription")
	private String mDescription;
	@Expose
	@SerializedName("QRecnum")
	private Integer qRecnum;
	@Expose
	@SerializedName("QEndDateTime")
	private String qEndDateTime;
	@Expose
	@SerializedName("QRepeatDays")
	private String qRepeatDays;
	@Expose
	@SerializedName("QDeskExten")
	private String qDeskExten;
	@Expose
	@SerializedName("QActive")
	private String qActive;
	@Expose
	@SerializedName("QConfirmType")
	private String qConfirmType;
	@Expose
	@SerializedName("QDeskCircuit")
	private String qDeskCircuit;
	@Expose
	@SerializedName("Recur")
	private String recur;
	@Expose
	@SerializedName("QConfirmed")
	private String qConfirmed;
	@Expose
	@SerializedName("QField101")
	private String qField101;
	@Expose
	@SerializedName("QEndTime")
	private String qEndTime;
	@Expose
	@SerializedName("TyAssign")
	private String tyAssign;
	@Expose
	@SerializedName("QDoDateTime")
	private String qDoDateTime;
	@Expose
	@SerializedName("QDeskSite")
	private String qDeskSite;
	@Expose
	@SerializedName("UserFullPhoneNumber")
	private String userFullPhoneNumber;
	@Expose
	@SerializedName("QReferenceNumber")
	private String qReferenceNumber;
	@Expose
	@SerializedName("QRecurringReservation")
	private String qRecurringReservation;
	@Expose
	@SerializedName("UserID")
	private Integer userID;
	@Expose
	@SerializedName("QFoundScratch")
	private Boolean qFoundScratch;
	@Expose
	@SerializedName("QScratchKey")
	private String qScratchKey;
	@Expose
	@SerializedName("QPermResrv")
	private String qPermResrv;
	@Expose
	@SerializedName("DeskID")
	private Integer deskID;
	@Expose
	@SerializedName("QUserExten")
	private String qUserExten;
	@Expose
	@SerializedName("QUserName")
	private String qUserName;

	@Expose
	@SerializedName("QTranType")
	private String qTranType;

	@Expose
	@SerializedName("Location")
	private String location;

	/**
	 * The getters and setters only move references: no copying, trimming or null checks. A setter
	 * accepts null, and the getter then returns null.
	 */
	public String getQDoDateTime() {
		return qDoDateTime;
	}

	public void setQDoDateTime(String qDoDateTime) {
		this.qDoDateTime = qDoDateTime;
	}

	public String getQRepeatDays() {
		return qRepeatDays;
	}

	public void setQRepeatDays(String qRepeatDays) {
		this.qRepeatDays = qRepeatDays;
	}

	public String getQEndTime() {
		return qEndTime;
	}

	public void setQEndTime(String qEndTime) {
		this.qEndTime = qEndTime;
	}

	public String getQEndDateTime() {
		return qEndDateTime;
	}

	public void setQEndDateTime(String qEndDateTime) {
		this.qEndDateTime = qEndDateTime;
	}

	public String getQTranType() {
		return qTranType;
	}

	public void setQTranType(String qTranType) {
		this.qTranType = qTranType;
	}

	public String getQUserExten() {
		return qUserExten;
	}

	public void setQUserExten(String qUserExten) {
		this.qUserExten = qUserExten;
	}

	public String getQUserName() {
		return qUserName;
	}

	public void setQUserName(String qUserName) {
		this.qUserName = qUserName;
	}

	
	public String getQDeskExten() {
		return qDeskExten;
	}

	public void setQDeskExten(String qDeskExten) {
		this.qDeskExten = qDeskExten;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getQDeskCircuit() {
		return qDeskCircuit;
	}

	public void setQDeskCircuit(String qDeskCircuit) {
		this.qDeskCircuit = qDeskCircuit;
	}

	public String getDeskName() {
		return deskName;
	}

	public void setDeskName(String deskName) {
		this.deskName = deskName;
	}

	public String getTyDescription() {
		return tyDescription;
	}

	public void setTyDescription(String tyDescription) {
		this.tyDescription = tyDescription;
	}

	public Integer getQRecnum() {
		return qRecnum;
	}

	public void setQRecnum(Integer qRecnum) {
		this.qRecnum = qRecnum;
	}

	public String getQActive() {
		return qActive;
	}

	public void setQActive(String qActive) {
		this.qActive = qActive;
	}

	public String getQConfirmType() {
		return qConfirmType;
	}

	public void setQConfirmType(String qConfirmType) {
		this.qConfirmType = qConfirmType;
	}

	public String getQConfirmed() {
		return qConfirmed;
	}

	public void setQConfirmed(String qConfirmed) {
		this.qConfirmed = qConfirmed;
	}

	public String getRecur() {
		return recur;
	}

	public void setRecur(String recur) {
		this.recur = recur;
	}

	public String getQField101() {
		return qField101;
	}

	public void setQField101(String qField101) {
		this.qField101 = qField101;
	}

	public String getTyAssign() {
		return tyAssign;
	}

	public void setTyAssign(String tyAssign) {
		this.tyAssign = tyAssign;
	}

	public String getMDescription() {
		return mDescription;
	}

	public void setMDescription(String mDescription) {
		this.mDescription = mDescription;
	}

	public String getQDeskSite() {
		return qDeskSite;
	}

	public void setQDeskSite(String qDeskSite) {
		this.qDeskSite = qDeskSite;
	}

	public String getUserFullPhoneNumber() {
		return userFullPhoneNumber;
	}

	public void setUserFullPhoneNumber(String userFullPhoneNumber) {
		this.userFullPhoneNumber = userFullPhoneNumber;
	}

	public String getQReferenceNumber() {
		return qReferenceNumber;
	}

	public void setQReferenceNumber(String qReferenceNumber) {
		this.qReferenceNumber = qReferenceNumber;
	}

	public String getQRecurringReservation() {
		return qRecurringReservation;
	}

	public void setQRecurringReservation(String qRecurringReservation) {
		this.qRecurringReservation = qRecurringReservation;
	}

	public Integer getUserID() {
		return userID;
	}

	public void setUserID(Integer userID) {
		this.userID = userID;
	}

	public Boolean getQFoundScratch() {
		return qFoundScratch;
	}

	public void setQFoundScratch(Boolean qFoundScratch) {
		this.qFoundScratch = qFoundScratch;
	}

	public String getQScratchKey() {
		return qScratchKey;
	}

	public void setQScratchKey(String qScratchKey) {
		this.qScratchKey = qScratchKey;
	}

	public String getMFloor() {
		return mFloor;
	}

	public void setMFloor(String mFloor) {
		this.mFloor = mFloor;
	}

	public String getQPermResrv() {
		return qPermResrv;
	}

	public void setQPermResrv(String qPermResrv) {
		this.qPermResrv = qPermResrv;
	}

	public Integer getDeskID() {
		return deskID;
	}

	public void setDeskID(Integer deskID) {
		this.deskID = deskID;
	}

	
	
}
