/*
 * Passes the site, user and version strings unchanged to the shared APIClient service and returns
 * its list of Users, suspending until the call ends; any failure reaches the caller.
 */
package com.cyvalin.deskflex.usersList

import com.cyvalin.deskflex.models.Users
import com.cyvalin.deskflex.utility.APIClient

class UsersListRepository() {

    suspend fun getUsersList(siteName: String, userName: String, version: String): List<Users> {
        return APIClient.apiService.getsUsersList(siteName, userName, version)
    }

}
