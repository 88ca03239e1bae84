/*
 * Wraps one network call's outcome so a screen can branch on its subclass: Loading carries neither
 * field, Success carries only data, and Error carries a message and optionally data.
 */
package com.cyvalin.deskflex.utility

/**
 * State of one network call for the screens to observe: Loading while it runs, then Success with
 * the data or Error with a message to show. T is covariant, so a NetworkResult<List<X>> can be
 * observed as NetworkResult<List<X>?>.
 */
sealed class NetworkResult<out T>(
    val data: T? = null,
    val message: String? = null
) {

    class Success<T>(data: T) : NetworkResult<T>(data)

    class Error<T>(message: String?, data: T? = null) : NetworkResult<T>(data, message)

    class Loading<T> : NetworkResult<T>()
}
