/*
 * Gson response holding a nullable success flag, left null when the key is absent.
 */
package com.galvoro.chat.v2.model

import com.google.gson.annotations.SerializedName

data class FcmTokenResponse(
    @SerializedName("success") var success: Boolean? = null
)
