/*
 * Gson fills this id-and-name pair from the JSON keys VaccineTypeID and VaccineTypeName.
 */
package com.cyvalin.deskflex.models

import com.google.gson.annotations.SerializedName

data class VaccineTypeModelItem(
    @SerializedName("VaccineTypeID")
    val vaccineTypeID: Int,
    @SerializedName("VaccineTypeName")
    val vaccineTypeName: String
)
