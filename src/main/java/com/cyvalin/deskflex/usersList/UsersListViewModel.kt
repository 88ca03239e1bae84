/*
 * Loads a site's users list inside viewModelScope and publishes it through
 * usersListMutableLiveData for observers. Each getUsersList call checks connectivity first; when
 * offline it shows a translated toast and stops, otherwise it asks UsersListRepository for the
 * list.
 */
package com.cyvalin.deskflex.usersList

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyvalin.deskflex.models.Users
import com.cyvalin.deskflex.translation.TranslationManager
import com.cyvalin.deskflex.translation.TranslationSingelton
import com.cyvalin.deskflex.utility.DateAndTimeUtil

import kotlinx.coroutines.launch

class UsersListViewModel(
    private val context: Context, private val repository: UsersListRepository
) : ViewModel() {

    val usersListMutableLiveData: MutableLiveData<List<Users>> = MutableLiveData()

    fun getUsersList(
        siteName: String,
        userName: String,
        version: String
    ) {
        // The coroutine is cancelled when this view model is cleared, so a pending request ends
        // with it.
        viewModelScope.launch {

            if (!DateAndTimeUtil.hasInternetConnection(context)) {
                Toast.makeText(
                    context,
                    TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again),
                    Toast.LENGTH_SHORT
                ).show()

                return@launch
            }

            try {
                val response: List<Users> = repository.getUsersList(siteName, userName, version)
                // Setting value directly works because viewModelScope runs on the main thread;
                // each successful call replaces the earlier list.
                usersListMutableLiveData.value = response

            } catch (e: Exception) {
                // On failure the LiveData keeps its previous value, so observers get no error
                // signal beyond this log line.
                Log.d("TAG", "getBroadcast: $e")
            }
        }


    }
}
