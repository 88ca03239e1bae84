/*
 * Holds one user's id and display name from the user list reply. Both are strings and are set only
 * by Gson.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user row of CheckIn/UserList.
 */
public class UserModel {

    /**
     * Kept as text; Gson also reads a JSON number into it.
     */
    @Expose
    @SerializedName("UserID")
    private String userID;
    @Expose
    @SerializedName("UserName")
    private String userName;

    /**
     * No args constructor for use in serialization
     *
     */
    public UserModel() {
    }

    /**
     * Compare ids with equals, not ==, because they are String objects.
     */
    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

}
