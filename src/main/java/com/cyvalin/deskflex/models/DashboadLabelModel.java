/*
 * Carries an integer ID and three label strings that Gson reads from the JSON keys ID,
 * lblMyReservation, lblCheckIn and lblConfirm. Each getter and setter only reads or replaces its
 * own field.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboadLabelModel {


    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        // Returns Integer, which is null if the key was missing, so unboxing it to int needs a
        // check first.
        return id;
    }

    /**
     * 
     * @param id
     *     The ID
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The lblMyReservation
     */
    public String getLblMyReservation() {
        return lblMyReservation;
    }

    /**
     * 
     * @param lblMyReservation
     *     The lblMyReservation
     */
    public void setLblMyReservation(String lblMyReservation) {
        this.lblMyReservation = lblMyReservation;
    }

    /**
     * 
     * @return
     *     The lblCheckIn
     */
    public String getLblCheckIn() {
        return lblCheckIn;
    }

    /**
     * 
     * @param lblCheckIn
     *     The lblCheckIn
     */
    public void setLblCheckIn(String lblCheckIn) {
        this.lblCheckIn = lblCheckIn;
    }

    /**
     * 
     * @return
     *     The lblConfirm
     */
    public String getLblConfirm() {
        return lblConfirm;
    }

    /**
     * 
     * @param lblConfirm
     *     The lblConfirm
     */
    public void setLblConfirm(String lblConfirm) {
        this.lblConfirm = lblConfirm;
    }


    /**
     * Declared after the accessors, which Java allows. The JSON key is upper-case "ID" while the
     * field is id, so only SerializedName links the two.
     */
    @SerializedName("ID")
    @Expose
    private Integer id;
    @SerializedName("lblMyReservation")
    @Expose
    private String lblMyReservation;
    @SerializedName("lblCheckIn")
    @Expose
    private String lblCheckIn;
    @SerializedName("lblConfirm")
    @Expose
    private String lblConfirm;

}
