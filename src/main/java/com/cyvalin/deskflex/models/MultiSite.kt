/*
 * Describes one site's login options from JSON. versions is nullable, so a missing Versions key
 * yields null rather than a list.
 */
package com.cyvalin.deskflex.models

import com.google.gson.annotations.SerializedName

data class MultiSite(
    @SerializedName("ActiveDirectory")
    val activeDirectory: Boolean,
    @SerializedName("ID")
    val iD: Int,
    @SerializedName("NormalLogin")
    val normalLogin: Boolean,
    @SerializedName("SiteID")
    val siteID: String,
    @SerializedName("Versions")
    val versions: List<Version>?
)
