/*
 * Describes one job position from JSON, with a BigInteger id and start and end dates exposed as
 * calendars parsed from raw yyyy-MM-dd strings.
 */
package com.evrovik.entities.manasocial

import android.os.Parcelable
import com.galvoro.date_converter.toCalendar
import com.galvoro.json.BigIntegerNumericSerializer
import java.math.BigInteger
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class ExpPosition(
    @Serializable(with = BigIntegerNumericSerializer::class)
    val id: BigInteger? = null,

    val title: String? = null,

    @SerialName("start_date")
    private val startDateRaw: String? = null,

    @SerialName("end_date")
    private val endDateRaw: String? = null
) : Parcelable {

    /**
     * Skipped when parcelling; a receiver reparses lazily from the parcelled raw strings, getting
     * null where a raw date is absent.
     */
    @IgnoredOnParcel val startDate by lazy { startDateRaw?.toCalendar("yyyy-MM-dd") }
    @IgnoredOnParcel val endDate by lazy { endDateRaw?.toCalendar("yyyy-MM-dd") }
}
