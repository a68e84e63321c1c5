/*
 * Reads this view model's remote config value on the IO dispatcher and passes the converted object
 * to updateAllData.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FragmentTabHomeVM.updateFirebaseConfig(config: FirebaseRemoteConfig) {
    withContext(Dispatchers.IO) {
        val remoteValue = configFirebaseKey?.getRemoteValue(config)
        // A null key, a missing remote value or a null conversion result leaves the data
        // unchanged.
        if (remoteValue != null) {
            val newData = configFirebaseKey?.convert2Object(remoteValue)
            if (newData != null) {
                updateAllData(newData)
            }
        }
    }
}
