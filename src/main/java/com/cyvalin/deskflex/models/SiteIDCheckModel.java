/*
 * Wraps the single ActiveDirectory flag that Gson maps from JSON. The value is null when the key
 * is absent, so code that unboxes it must handle that case.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SiteIDCheckModel {

    @Expose
    @SerializedName("ActiveDirectory")
    private Boolean activeDirectory;

    /**
     * No args constructor for use in serialization
     * 
     */
    public SiteIDCheckModel() {
    }

    public SiteIDCheckModel(Boolean activeDirectory) {
        super();
        this.activeDirectory = activeDirectory;
    }

    public Boolean getActiveDirectory() {
        return activeDirectory;
    }

    public void setActiveDirectory(Boolean activeDirectory) {
        this.activeDirectory = activeDirectory;
    }

}
