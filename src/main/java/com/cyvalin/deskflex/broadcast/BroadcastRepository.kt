/*
 * Wraps the two broadcast network calls: fetching a user's broadcasts from one API service, and
 * posting a read result through a service that returns a plain string.
 */
package com.cyvalin.deskflex.broadcast

import com.cyvalin.deskflex.models.BroadcastModel
import com.cyvalin.deskflex.utility.APIClient

class BroadcastRepository() {

    suspend fun getBroadcasts(siteName : String, userID: String): List<BroadcastModel> = APIClient.getApiService().getBroadcasts(siteName, userID)

    suspend fun postBroadcastResult(siteName : String, userID: String, broadcastID: String):String = APIClient.getStringApiService().postBroadcastResult(siteName, userID, broadcastID )
}
