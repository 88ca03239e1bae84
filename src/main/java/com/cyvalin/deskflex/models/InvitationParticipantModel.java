/*
 * Pairs a user name read from the server with a selection flag that lives only on the device and
 * starts false.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user row of NewReservation/InvitationUserslistview. The selected rows are sent back as the
 * JSON array body of NewReservation/SentInvitationEmailReservation.
 */
public class InvitationParticipantModel {

    @Expose
    @SerializedName("UserName")
    private String userName;
    /**
     * Set on the device by the invitation checklist; false until the user ticks the row.
     */
    private boolean selected;

    /**
     * No args constructor for use in serialization
     *
     */
    public InvitationParticipantModel() {
    }

    public String getUserName() {
        return userName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
