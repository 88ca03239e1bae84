/*
 * A Retrofit service whose methods each map to one HTTP call, with SiteName sent as a query
 * parameter on every request. The methods that return Response let the caller check the status
 * before reading the body. Those that return a bare body or a String throw HttpException for a
 * non-2xx reply, as well as throwing on a network failure. So callers of getBroadcasts,
 * postBroadcastResult and getsUsersList need a try around the call, while the others need an
 * isSuccessful check.
 */
package com.cyvalin.deskflex

import com.cyvalin.deskflex.models.BroadcastModel
import com.cyvalin.deskflex.models.UserVaccineDetailModel
import com.cyvalin.deskflex.models.Users
import com.cyvalin.deskflex.models.VaccineTypeModelItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The calls made from coroutines (vaccination, broadcasts, the admin's user list). Each is a
 * suspend function: a network failure throws from the call, and the Response-typed ones also
 * report HTTP errors as unsuccessful responses. Paths are absolute, like ApiInterface's, so they
 * replace any path in the base URL.
 */
interface ApiInterfaceKotlin {

    /**
     * The vaccine types offered at the site. On an unsuccessful reply, body() is null, so read it
     * only after isSuccessful.
     */
    @GET("/api/Vaccination/VaccineType")
    suspend fun getVaccinetype(
        @Query("SiteName") siteName: String
    ): Response<List<VaccineTypeModelItem>>

    /**
     * The user's saved vaccination records at the site; UserID selects whose records come back.
     */
    @GET("/api/Vaccination/VaccineDetails")
    suspend fun getVaccineDetails(
        @Query("SiteName") siteName: String,
        @Query("UserID") userId: String
    ): Response<List<UserVaccineDetailModel>>

    /**
     * Saves the user's vaccination record. ModifiedBy is the name of whoever saves it. The reply is
     * "Success" or an error text.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/Vaccination/PostVaccineDetails")
    suspend fun postVaccineDetails(
        @Query("SiteName") siteName: String,
        @Query("UserID") userId: String,
        @Query("ModifiedBy") userName: String,
        @Body userVaccineDetailModel: UserVaccineDetailModel
    ): Response<String>

    /**
     * The broadcasts for this user at the site. A non-2xx reply throws from the suspend call
     * instead of returning an empty list.
     */
    @GET("/api/Broadcast/Broadcasts")
    suspend fun getBroadcasts(
        @Query("SiteName") siteName: String,
        @Query("UserID") userID: String
    ): List<BroadcastModel>

    /**
     * Marks a broadcast as read by the user. The reply is plain text, "Success" when stored, so it
     * goes through APIClient.getStringApiService().
     */
    @POST("/api/Broadcast/BroadcastResult")
    suspend fun postBroadcastResult(
        @Query("SiteName") siteName: String,
        @Query("UserID") userID: String,
        @Query("BroadcastID") broadcastID: String
    ): String

    /**
     * The Kotlin twin of ApiInterface.getsUsersList: the users an admin can act for.
     */
    @GET("/api/Login/adminloginnew")
    suspend fun getsUsersList(
        @Query("SiteName") siteName: String,
        @Query("UserName") userName: String,
        @Query("Version") version: String
    ): List<Users>
}
