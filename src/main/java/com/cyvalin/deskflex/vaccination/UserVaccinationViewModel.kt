/*
 * Fetches a site's vaccine types and a user's vaccine details, and posts one vaccine detail,
 * publishing each outcome through its own LiveData. Each public method launches a coroutine that
 * sets Loading, checks connectivity, calls the repository's remote source and maps the Retrofit
 * Response to a NetworkResult with a matching handler. Being offline, a thrown exception and a
 * failed response all end as Error values, so observers see Loading and then a Success or an
 * Error. The three LiveData fields are independent of one another.
 */
package com.cyvalin.deskflex.vaccination

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalin.deskflex.data.repository.Repository
import com.cyvalin.deskflex.models.UserVaccineDetailModel
import com.cyvalin.deskflex.models.VaccineTypeModelItem
import com.cyvalin.deskflex.translation.TranslationManager
import com.cyvalin.deskflex.translation.TranslationSingelton
import com.cyvalin.deskflex.utility.NetworkResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import javax.inject.Inject

class UserVaccinationViewModel @Inject constructor(
    private val repository: Repository,
    application: Application
): AndroidViewModel(application) {
    /**
     * Receives Loading and then the mapped result of each getVaccinetype call.
     */
    var vaccineTypeResponse: MutableLiveData<NetworkResult<List<VaccineTypeModelItem>>> = MutableLiveData()
    var vaccineDetailResponse:MutableLiveData<NetworkResult<List<UserVaccineDetailModel>>> = MutableLiveData()
    var postVaccineDetailResponse: MutableLiveData<NetworkResult<String>> =MutableLiveData()

    /**
     * The returned Job lets a caller cancel or join the request; the result itself arrives only
     * through vaccineTypeResponse.
     */
    fun getVaccinetype(siteName:String): Job = viewModelScope.launch {

        getVaccinetypeSafeCall(siteName)
    }

    fun getVaccineDetail(siteName:String, userId:String): Job = viewModelScope.launch {
        getVaccineDetailSafeCall(siteName, userId)
    }
    fun postVaccineDetails(siteName: String, userId: String, userName: String, list: UserVaccineDetailModel): Job =viewModelScope.launch {
        postVaccineDetailSafeCall(siteName,userId,userName,list)
    }

    private suspend fun postVaccineDetailSafeCall(siteName: String, userId: String, userName: String, list: UserVaccineDetailModel) {
       // Assigning value directly works because viewModelScope runs on the main thread; observers
       // see Loading before any network work starts.
       postVaccineDetailResponse.value = NetworkResult.Loading()
        if (hasInternetConnection()) {
            try {

                // An exception thrown by this call or by the handler on the next line is caught
                // below and published as the translated not-found message.
                val response = repository.remote.postVaccineDetails(siteName,userId,userName,list)
                postVaccineDetailResponse.value = handlePostVaccineDetailsResponse(response)
            } catch (e: Exception) {
                postVaccineDetailResponse.value =
                    NetworkResult.Error(
                        TranslationSingelton.getTranslatedValue(
                            TranslationManager.vaccine_details_not_found
                        )
                    )
            }
        } else {
            // When offline, no request is made and the translated connectivity message is
            // published instead.
            postVaccineDetailResponse.value = NetworkResult.Error(
                TranslationSingelton.getTranslatedValue(
                    TranslationManager.Please_check_your_internet_connection_and_try_again
                )
            )
        }
    }

    /**
     * Follows the same Loading, connectivity check, call and mapping sequence as the post path,
     * feeding vaccineDetailResponse.
     */
    private suspend fun getVaccineDetailSafeCall(siteName: String, userId: String) {
        vaccineDetailResponse.value = NetworkResult.Loading()
        if (hasInternetConnection()) {
            try {

                val response = repository.remote.getVaccineDetails(siteName,userId)
                vaccineDetailResponse.value = handleVaccineDetailResponse(response)
            } catch (e: Exception) {
                vaccineDetailResponse.value =
                    NetworkResult.Error(
                        TranslationSingelton.getTranslatedValue(
                            TranslationManager.vaccine_details_not_found
                        )
                    )
            }
        } else {
            vaccineDetailResponse.value = NetworkResult.Error(
                TranslationSingelton.getTranslatedValue(
                    TranslationManager.Please_check_your_internet_connection_and_try_again
                )
            )
        }
    }

    private suspend fun getVaccinetypeSafeCall(siteName: String) {
        vaccineTypeResponse.value = NetworkResult.Loading()
        if(hasInternetConnection()){
            try {

                val response = repository.remote.getVaccineType(siteName)
                vaccineTypeResponse.value = handleVaccineTypeResponse(response)
            }catch (e:Exception){
                // Unlike the other two paths, the error texts here are fixed English strings
                // rather than translated values.
                vaccineTypeResponse.value = NetworkResult.Error("Vaccine Not Found.")
            }
        }else{
            vaccineTypeResponse.value = NetworkResult.Error("No internet connection")

        }
    }

    /**
     * Branches are tried in order and the first match wins: a message containing "Timeout", such
     * as "Request Timeout", yields Error("Timeout") whatever the status; next an empty body gives
     * the translated not-found error; then a successful response becomes Success with the body,
     * and anything else becomes Error with the HTTP message.
     */
    private fun handlePostVaccineDetailsResponse(response: Response<String>):NetworkResult<String> {
        return when{

            response.message().toString().contains("Timeout") ->{
                NetworkResult.Error("Timeout")
            }

            // Checked before isSuccessful, so a successful response with an empty string still
            // ends as an error.
            response.body()!!.isEmpty() ->{
                NetworkResult.Error(
                    TranslationSingelton.getTranslatedValue(
                        TranslationManager.vaccine_type_not_found
                    )
                )
            }
            response.isSuccessful ->{
                val result = response.body()!!
                NetworkResult.Success(result)
            }

            else ->{
                NetworkResult.Error(response.message())
            }
        }
    }

    /**
     * Uses the same decision order as handlePostVaccineDetailsResponse, but here an empty list
     * triggers the not-found error.
     */
    private fun handleVaccineTypeResponse(response: Response<List<VaccineTypeModelItem>>):NetworkResult<List<VaccineTypeModelItem>> {
        return when{

            response.message().toString().contains("Timeout") ->{
                NetworkResult.Error("Timeout")
            }

            response.body()!!.isEmpty() ->{
                NetworkResult.Error(
                    TranslationSingelton.getTranslatedValue(
                        TranslationManager.vaccine_type_not_found
                    )
                )
            }
            response.isSuccessful ->{
                val result = response.body()!!
                NetworkResult.Success(result)
            }

            else ->{
                NetworkResult.Error(response.message())
            }
        }
    }

    /**
     * Has no empty-body branch, so a successful response with an empty list is published as
     * Success with that empty list.
     */
    private fun handleVaccineDetailResponse(response: Response<List<UserVaccineDetailModel>>):NetworkResult<List<UserVaccineDetailModel>> {
        return when{

            response.message().toString().contains("Timeout") ->{
                NetworkResult.Error("Timeout")
            }

            response.isSuccessful ->{
                val result = response.body()!!
                NetworkResult.Success(result)
            }

            else ->{
                NetworkResult.Error(response.message())
            }
        }
    }

    /**
     * Returns true only for Wi-Fi, cellular or Ethernet transport; it checks the transport type,
     * not whether the server is reachable.
     */
    private fun hasInternetConnection(): Boolean {
        val connectivityManager = getApplication<Application>().getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        // If either lookup returns null there is no usable network, so the method returns false
        // early.
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilitites =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return when {
            capabilitites.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilitites.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilitites.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }
}
