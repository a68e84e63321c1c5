/*
 * Carries a conversation id and source name, mapped from snake_case JSON keys.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null when absent.
 */
@Parcelize
data class SummaryMeta(
    @SerializedName("conversation_id") val conversationId: Int? = null,
    @SerializedName("source_name") val sourceName: String? = null,
): Parcelable
