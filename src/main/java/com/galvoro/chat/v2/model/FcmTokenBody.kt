/*
 * Gson body pairing a device token with a list of channel names, both optional and mutable.
 */
package com.galvoro.chat.v2.model

import com.google.gson.annotations.SerializedName

data class FcmTokenBody(
    @SerializedName("device_token") var deviceToken: String? = null,
    @SerializedName("channels") var channels: List<String>? = null
)
