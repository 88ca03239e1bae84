/*
 * Wraps the injected API interface in three suspend calls: two fetch a site's vaccine types and a
 * user's vaccine records, and one posts a record. Each returns the Retrofit Response as is, so
 * callers must check isSuccessful and body themselves, while network failures still throw.
 */
package com.cyvalin.deskflex.data

import com.cyvalin.deskflex.ApiInterfaceKotlin
import com.cyvalin.deskflex.models.UserVaccineDetailModel
import com.cyvalin.deskflex.models.VaccineTypeModelItem
import javax.inject.Inject
import retrofit2.Response

class RemoteDataSource @Inject constructor(private val apiInterface: ApiInterfaceKotlin) {

    suspend fun getVaccineType(
        siteName: String
    ): Response<List<VaccineTypeModelItem>> {
        return apiInterface.getVaccinetype(siteName)
    }

    suspend fun getVaccineDetails(
        siteName: String,
        userId: String
    ): Response<List<UserVaccineDetailModel>>{
        return apiInterface.getVaccineDetails(siteName,userId)
    }

    suspend fun postVaccineDetails(
        siteName: String,
        userId: String,
        userName: String,
        list: UserVaccineDetailModel
    ): Response<String>{
        return apiInterface.postVaccineDetails(siteName,userId,userName,list)
    }

}
