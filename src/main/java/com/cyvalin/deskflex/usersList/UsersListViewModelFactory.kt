/*
 * Lets a ViewModelProvider build UsersListViewModel with a Context and a repository, which a
 * no-argument constructor could not supply.
 */
package com.cyvalin.deskflex.usersList

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class UsersListViewModelFactory(private val context: Context,
                                private val repository: UsersListRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted: every request yields a UsersListViewModel, cast unchecked
        // to T.
        return UsersListViewModel(context, repository) as T
    }


}
