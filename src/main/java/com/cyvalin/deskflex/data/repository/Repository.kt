/*
 * Hands the injected RemoteDataSource to callers unchanged through the remote property.
 */
package com.cyvalin.deskflex.data.repository

import com.cyvalin.deskflex.data.RemoteDataSource
import javax.inject.Inject

class Repository @Inject constructor(remoteDataSource: RemoteDataSource) {

    val remote = remoteDataSource

}
