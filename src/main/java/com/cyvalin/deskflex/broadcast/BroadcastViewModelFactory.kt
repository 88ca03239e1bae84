/*
 * Builds a BroadcastViewModel from the given context and repository whatever class is requested,
 * so the unchecked cast holds only when callers ask for BroadcastViewModel.
 */
package com.cyvalin.deskflex.broadcast

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BroadcastViewModelFactory(private val context: Context, private val repository: BroadcastRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return BroadcastViewModel(context, repository) as T
    }
}
