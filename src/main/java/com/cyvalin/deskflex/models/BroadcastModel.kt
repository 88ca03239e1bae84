/*
 * Holds one announcement as Gson reads it, each SerializedName matching the server's capitalized
 * JSON key. The announcement body stays raw HTML text and the date a plain string.
 */
package com.cyvalin.deskflex.models

import com.google.gson.annotations.SerializedName

data class BroadcastModel(
    @SerializedName("AnnouncementHtml")
    var announcementHtml: String,
    @SerializedName("AnnouncementTitle")
    var announcementTitle: String,
    @SerializedName("CosTemplateID")
    var cosTemplateID: Int,
    @SerializedName("Id")
    var id: Int,
    @SerializedName("IsRead")
    var isRead: Boolean,
    @SerializedName("NotificationDate")
    var notificationDate: String,
    @SerializedName("UserID")
    var userID: Int
)
