package com.evrovik.entities.vital

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One logged vital value. Every field defaults to null, so a missing key stays null.
 */
@Parcelize
data class LogVitalRp(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("value")
    val value: Double? = null,
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("start_at")
    val startAt: String? = null,
    @SerializedName("weight_note")
    val weightNote: String? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("source")
    val source: String? = null
) : Parcelable {
    /**
     * True for a value synced from Fitbit rather than entered by hand.
     */
    val isFitbitSource: Boolean
        get() = source.equals("fitbit", ignoreCase = true)
}
