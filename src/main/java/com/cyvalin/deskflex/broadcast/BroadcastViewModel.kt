/*
 * Runs the broadcast network calls in viewModelScope and publishes their results as live data for
 * the activity to observe. Each call first checks connectivity; if the device is offline, it shows
 * a translated toast and stops. Exceptions are only logged, so a failed call leaves the live data
 * unchanged.
 */
package com.cyvalin.deskflex.broadcast

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvalin.deskflex.models.BroadcastModel
import com.cyvalin.deskflex.translation.TranslationManager
import com.cyvalin.deskflex.translation.TranslationSingelton
import com.cyvalin.deskflex.utility.DateAndTimeUtil
import kotlinx.coroutines.launch

class BroadcastViewModel(private val context: Context, private val repository: BroadcastRepository) : ViewModel() {

     /**
      * Assigned with .value from viewModelScope, which runs on the main thread. Holds the last
      * list that was fetched successfully.
      */
     val broadcastMutableLiveData: MutableLiveData<List<BroadcastModel>?> = MutableLiveData()

    /**
     * Holds the latest post reply wrapped in a one-element list.
     */
    val postBroadcastResponse: MutableLiveData<List<String>?> = MutableLiveData()

    fun getBroadcast(siteName : String, userId : String) {

        viewModelScope.launch {

            // The check runs inside the coroutine before any request is made; the toast uses the
            // stored context.
            if (!DateAndTimeUtil.hasInternetConnection(context)){
                Toast.makeText(context,TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT).show()
                return@launch
            }

            try {
                val res = repository.getBroadcasts(siteName, userId)
                broadcastMutableLiveData.value = res
            } catch (e: Exception) {
               Log.d("TAG", "getBroadcast: $e")
            }
        }
    }

    fun sendBroadcastResult(siteName: String, userId: String,  broadcastID: String) {
        viewModelScope.launch {
            if (!DateAndTimeUtil.hasInternetConnection(context)) {
                Toast.makeText(context,TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_SHORT).show()
                return@launch
            }
            try {
                val result = repository.postBroadcastResult(siteName ,userId, broadcastID )
                // Setting the value notifies observers even when the reply string is the same as
                // before.
                postBroadcastResponse.value = listOf(result)

            } catch (e: Exception) {
                Log.d("TAG", "getBroadcast: $e")
            }
        }
    }
}
