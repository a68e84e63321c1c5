/*
 * Carries a school entry deserialized from JSON and passed as a Parcelable, exposing its raw
 * graduation date as a calendar.
 */
package com.evrovik.entities.manasocial

import android.os.Parcelable
import com.galvoro.date_converter.toCalendar
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Education(
    @SerialName("name")
    val schoolName: String? = null,

    @SerialName("date_of_graduation")
    private val graduateDateRaw: String? = null
) : Parcelable {
    /**
     * Parsed lazily on first read using yyyy-MM-dd; null when no raw date is present.
     */
    @IgnoredOnParcel val graduateDate by lazy { graduateDateRaw?.toCalendar("yyyy-MM-dd") }
}
