/*
 * Carries one user's vaccination record both ways: Gson reads it from getVaccineDetails, and
 * postVaccineDetails sends it. The dates stay unparsed strings.
 */
package com.cyvalin.deskflex.models

import com.google.gson.annotations.SerializedName

data class UserVaccineDetailModel(
    @SerializedName("BoosterCompletedDate")
    val boosterCompletedDate: String,
    @SerializedName("BoosterShotCompleted")
    val boosterShotCompleted: Boolean,
    @SerializedName("BoosterShotSchedule")
    val boosterShotSchedule: String,
    @SerializedName("FileInput")
    val fileInput: Any?,
    @SerializedName("FileName")
    val fileName: Any?,
    @SerializedName("RecBoosterShot")
    val recBoosterShot: Boolean,
    @SerializedName("UserID")
    val userID: Int,
    @SerializedName("VaccinatedID")
    val vaccinatedID: Int,
    @SerializedName("VaccinationDate")
    val vaccinationDate: String,
    @SerializedName("VaccineType")
    val vaccineType: String,
    @SerializedName("VaccineTypeID")
    val vaccineTypeID: Int
)
