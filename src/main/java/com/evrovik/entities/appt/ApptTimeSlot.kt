/*
 * Holds one appointment slot that Gson reads from JSON and Android passes between components as a
 * Parcelable. Computed getters turn its raw seconds and UTC strings into Calendar and Date values.
 */
package com.evrovik.entities.appt

import com.google.gson.annotations.SerializedName
import com.galvoro.date_converter.toGMTDate
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@Parcelize
data class ApptTimeSlot(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("clinic_id")
    val clinicId: Int? = null,
    @SerializedName("clinic_tz_offset")
    val clinicTzOffset: String? = null,
    @SerializedName("doctor_id")
    val doctorId: Int? = null,
    @SerializedName("start_at")
    val startAt: String? = null,
    @SerializedName("end_at")
    val endAt: String? = null,
    @SerializedName("date")
    val date: Long? = null,
    @SerializedName("start_at_utc")
    val startAtUtc: String? = null,
    @SerializedName("end_at_utc")
    val endAtUtc: String? = null,
    @SerializedName("appointment_type")
    val apptType: ApptType? = null
) : Parcelable {
    /**
     * A new Calendar is built on each read. A null offset falls back to GMT, and Java also yields
     * GMT for a zone ID it cannot parse.
     */
    val dateAsCalendar: Calendar
        get() = Calendar.getInstance(TimeZone.getTimeZone(clinicTzOffset ?: "GMT")).apply {
            // A null date gives 0, the epoch, so 90 seconds becomes 90000 ms.
            timeInMillis = dateAsTimeMillis
        }

    // "date" is in seconds
    val dateAsTimeMillis: Long
        get() = (date ?: 0L) * 1000

    /**
     * Only the UTC string is read, with a literal Z pattern. The result is null when startAtUtc is
     * null.
     */
    val startAtDate: Date?
        get() = startAtUtc?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss'Z'")

    val endAtDate: Date?
        get() = endAtUtc?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss'Z'")
}
