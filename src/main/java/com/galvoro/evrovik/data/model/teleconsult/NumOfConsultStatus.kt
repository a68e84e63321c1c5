/*
 * Gson model of chat and video counts split into accepted, active and pending.
 */
package com.galvoro.evrovik.data.model.teleconsult

import com.google.gson.annotations.SerializedName

data class NumOfConsultStatus(
    @SerializedName("chat") var chat: NoStatus? = null,
    @SerializedName("video") var video: NoStatus? = null
) {

    fun hasServiceActive(): Boolean {
        // Null groups or counts add as zero; chat active 2, video null gives true.
        return (chat?.active ?: 0) + (video?.active ?: 0) > 0
    }

    class NoStatus(
        @SerializedName("accepted") var accepted: Int? = null,
        @SerializedName("active") var active: Int? = null,
        @SerializedName("pending") var pending: Int? = null
    )
}
