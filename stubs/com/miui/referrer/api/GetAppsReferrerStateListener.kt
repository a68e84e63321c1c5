// Stand-in (com.miui.referrer, not served): how GetAppsReferrerClient tells its caller the connection's outcome.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)

    fun onGetAppsServiceDisconnected()
}
