/*
 * Wraps the single "CosPriority" JSON value as a String that Gson fills and getCosPriority returns
 * unchanged, null if the key is absent.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPriorityModel {

@SerializedName("CosPriority")
@Expose
private String cosPriority;

public String getCosPriority() {
return cosPriority;
}

public void setCosPriority(String cosPriority) {
this.cosPriority = cosPriority;
}

}
