/*
 * Maps a desk name, an extension and a message from a checkout reply through Gson. Only getters
 * exist, so the values come from parsing alone.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of Checkout/Checkout (a desk the user is checked in to) and the reply of
 * Checkout/CheckoutConfirm. The "Message" of the first row is the site's checkout notice.
 */
public class Checkout {

    @Expose
    @SerializedName("DeskName")
    private String deskName;
    @Expose
    @SerializedName("DeskExten")
    private String deskExten;
    @Expose
    @SerializedName("Message")
    private String message;

    /**
     * No args constructor for use in serialization
     *
     */
    public Checkout() {
    }

    public String getDeskName() {
        return deskName;
    }

    public String getDeskExten() {
        return deskExten;
    }

    /**
     * Null when a row has no "Message" key.
     */
    public String getMessage() {
        return message;
    }

}
