/*
 * Card discount read from JSON by Gson and passed on as a Parcelable. checkValid parses the
 * validity bounds from UTC text on first use, caches them, and tests the valid flag and the
 * current time against them.
 */
package com.galvoro.evrovik.data.model.card

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.galvoro.evrovik.utils.TimeUtils

import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardDiscount(
    @SerializedName("id") var id: Int?,
    @SerializedName("created_at") var createdAt: String?,
    @SerializedName("updated_at") var updatedAt: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("unit") var unit: String?,
    @SerializedName("value") var value: BigDecimal?,
    @SerializedName("name") var name: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("currency") var currency: String?,
    @SerializedName("valid") var valid: Boolean?,

    @SerializedName("valid_from")
    var validFrom: String?,

    @SerializedName("valid_util")
    var validUtil: String?,

    @SerializedName("max_amount")
    var maxAmount: String?,

    @SerializedName("services")
    var services: List<String>?
) : Parcelable {

    /**
     * Parsed validFrom cache; it is left out of the parcel, so an unparcelled copy starts null and
     * checkValid fills it again.
     */
    @IgnoredOnParcel
    @JvmField
    var timeFrom: Date? = null
    @IgnoredOnParcel
    @JvmField
    var timeUtil: Date? = null

    constructor() : this(
        null, null, null, null, null,
        null, null, null, null, null,
        null, null, null, null
    )

    fun checkValid(): Boolean {

        // If parsing yields null the field stays null, so the next call tries again.
        if (timeFrom == null) {
            timeFrom = TimeUtils.convertStringToDate(
                validFrom,
                TimeZone.getTimeZone("UTC").id,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
        }

        if (timeUtil == null) {
            timeUtil = TimeUtils.convertStringToDate(
                validUtil,
                TimeZone.getTimeZone("UTC").id,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
        }

        val now = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time

        // Both bounds are exclusive, and a null valid flag counts as not valid.
        return (valid == true && now.after(timeFrom) && now.before(timeUtil))
    }

    fun isServiceSupported(service: String): Boolean {
        // A null services list supports no service.
        return services?.contains(service) ?: false
    }
}
