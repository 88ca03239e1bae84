/*
 * Gson fills these five string properties from the JSON keys named in the SerializedName
 * annotations, so renaming a property leaves the expected JSON unchanged.
 */
package com.cyvalin.deskflex.models

import com.google.gson.annotations.SerializedName

data class Version(
    @SerializedName("AD_ClientID")
    val aDClientID: String,
    @SerializedName("AD_TenantID")
    val aDTenantID: String,
    @SerializedName("SiteID")
    val siteID: String,
    @SerializedName("SiteType")
    val siteType: String,
    @SerializedName("V_Name")
    val vName: String
)
