/*
 * Gson-mapped record linking an id to its thread, channel and doctor ids; every field is nullable
 * and the class is not Parcelable.
 */
package com.evrovik.entities.consult

import com.google.gson.annotations.SerializedName

data class AiNoteThreadInfo(
    @SerializedName("id")
    val id: String?,

    @SerializedName("thread_id")
    val threadId: String?,

    @SerializedName("channel_id")
    val channelId: String?,

    @SerializedName("doctor_id")
    val doctorId: String?
)
