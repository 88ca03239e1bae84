/*
 * Wraps a list of RecurringConflectModel items that Gson writes under the key "Rmodel". The list
 * is set only through the constructor.
 */
package com.cyvalin.deskflex.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListConflit {

    @SerializedName("Rmodel")
    @Expose
    private List<RecurringConflectModel> ages = null;

    public ListConflit(List<RecurringConflectModel> ages) {
        super();
        this.ages = ages;
    }

}
