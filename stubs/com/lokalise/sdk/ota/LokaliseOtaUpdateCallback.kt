// Stand-in for the Lokalise Android SDK (com.lokalise.android:sdk, not served).
package com.lokalise.sdk.ota

interface LokaliseOtaUpdateCallback {
    fun onUpdated(oldBundleId: Long, newBundleId: Long)
    fun onUpdateFailed(error: LokaliseOtaUpdateErrorType)
    fun onUpdateNotNeeded()
    fun onUpdateFailedNotEnoughSpace()
}
