/*
 * Carries an ID, a message and user, desk and phone details that Gson maps from JSON. Instances
 * are either created empty for Gson to fill, or fully built through the six-argument constructor.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReservationIndication {

    @Expose
    @SerializedName("ID")
    private Integer iD;
    /**
     * Gson fills an Object field with whatever JSON type arrives: text becomes a String, any
     * number a Double, an object a map, and null stays null. So a DeskExten sent as 1234 reads
     * back through toString as "1234.0".
     */
    @Expose
    @SerializedName("UserName")
    private Object userName;
    @Expose
    @SerializedName("DeskName")
    private Object deskName;
    @Expose
    @SerializedName("DeskExten")
    private Object deskExten;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("Phone")
    private Object phone;

    /**
     * No args constructor for use in serialization
     * 
     */
    public ReservationIndication() {
    }

    /**
     * The arguments are positional, and four of them are Object, so passing userName and deskName
     * in swapped order compiles and stores them swapped.
     */
    public ReservationIndication(Integer iD, Object userName, Object deskName, Object deskExten, String message, Object phone) {
        super();
        this.iD = iD;
        this.userName = userName;
        this.deskName = deskName;
        this.deskExten = deskExten;
        this.message = message;
        this.phone = phone;
    }

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getDeskName() {
        return deskName;
    }

    public void setDeskName(Object deskName) {
        this.deskName = deskName;
    }

    public Object getDeskExten() {
        return deskExten;
    }

    public void setDeskExten(Object deskExten) {
        this.deskExten = deskExten;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

}
