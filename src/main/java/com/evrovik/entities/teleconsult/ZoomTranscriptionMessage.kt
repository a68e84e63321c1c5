/*
 * Holds one transcription message as a Gson model, with each property bound by @SerializedName to
 * its snake_case JSON key.
 */
package com.evrovik.entities.teleconsult

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so Kotlin generates a no-argument constructor,
 * and any key missing from the JSON leaves its property null.
 */
data class ZoomTranscriptionMessage(
    @SerializedName("msg_id")
    val msgId: String? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("source")
    val source: Int? = null,
    @SerializedName("language")
    val language: Int? = null,
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    @SerializedName("done")
    val done: Boolean? = null,
    @SerializedName("msg_type")
    val msgType: String? = null
)
