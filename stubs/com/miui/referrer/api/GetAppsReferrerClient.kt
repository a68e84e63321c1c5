// Stand-in for the install-referrer client of Xiaomi's GetApps store (com.miui.referrer, not served by any
// registry), which AppsFlyer's SDK starts when the app starts. There is no GetApps store on this device, so
// a connection is answered at once as not supported and no referrer is ever read.
package com.miui.referrer.api

import android.content.Context

class GetAppsReferrerClient private constructor(private val context: Context) {

    fun startConnection(listener: GetAppsReferrerStateListener) = listener.onGetAppsReferrerSetupFinished(FEATURE_NOT_SUPPORTED)

    fun isReady() = false

    fun endConnection() {}

    fun getInstallReferrer(): GetAppsReferrerDetails = throw IllegalStateException("GetApps referrer service not connected")

    class Builder(private val context: Context) {
        fun build() = GetAppsReferrerClient(context)
    }

    companion object {
        private const val FEATURE_NOT_SUPPORTED = 2

        fun newBuilder(context: Context) = Builder(context)
    }
}
