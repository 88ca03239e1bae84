/*
 * A view model that receives a Repository and Application by injection and exposes only a LiveData
 * for the site id the user enters.
 */
package com.cyvalin.deskflex.siteid

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.cyvalin.deskflex.data.repository.Repository

import javax.inject.Inject

class SiteViewModel @Inject constructor(private val repository: Repository, application: Application) :
    AndroidViewModel(application) {
    /**
     * Created without an initial value, so it holds null until something sets it.
     */
    val enteredSiteId = MutableLiveData<String>()

}
