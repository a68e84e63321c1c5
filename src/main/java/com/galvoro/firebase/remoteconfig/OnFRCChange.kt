/*
 * Callback that receives the config instance and the keys changed by a realtime update.
 */
package com.galvoro.firebase.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

interface OnFRCChange {
    fun onFrcKeysChange(config : FirebaseRemoteConfig, keys: Set<String>)
}
