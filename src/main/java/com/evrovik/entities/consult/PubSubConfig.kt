/*
 * Carries publish and subscribe keys plus a presence flag, read by Gson from snake_case JSON.
 */
package com.evrovik.entities.consult

import com.google.gson.annotations.SerializedName

data class PubSubConfig(
    @SerializedName("publish_key")
    val publishKey: String?,
    @SerializedName("subscribe_key")
    val subscribeKey: String?,
    @SerializedName("with_presence")
    val withPresence: Boolean?
)
