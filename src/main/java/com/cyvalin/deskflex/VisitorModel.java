/*
 * Holds one visitor's sign-up fields for Gson. Each field carries @Expose and @SerializedName, so
 * Gson writes them under keys such as "FName" and the lowercase "password", the same keys that
 * TermsActivity puts into its JSON body. @Expose only matters when Gson is built to exclude fields
 * without that annotation.
 */
package com.cyvalin.deskflex;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitorModel {

    @Expose
    @SerializedName("FName")
    String FName;
    @Expose
    @SerializedName("LName")
    String LName;
    @Expose
    @SerializedName("Company")
    String Company;
    @Expose
    @SerializedName("Email")
    String Email;
    @Expose
    @SerializedName("Phone")
    String Phone;
    @Expose
    @SerializedName("password")
    String password;
    @Expose
    @SerializedName("Signature")
    String Signature;

    public VisitorModel(String FName, String LName, String company, String email, String phone, String password, String signature) {
        this.FName = FName;
        this.LName = LName;
        this.Company = company;
        this.Email = email;
        this.Phone = phone;
        this.password = password;
        this.Signature = signature;
    }

    /**
     * Lists all seven fields in declaration order, each in single quotes. A null field prints as
     * null.
     */
    @Override
    public String toString() {
        return "VisitorModel{" +
                "FName='" + FName + '\'' +
                ", LName='" + LName + '\'' +
                ", Company='" + Company + '\'' +
                ", Email='" + Email + '\'' +
                ", Phone='" + Phone + '\'' +
                ", password='" + password + '\'' +
                ", Signature='" + Signature + '\'' +
                '}';
    }
}
