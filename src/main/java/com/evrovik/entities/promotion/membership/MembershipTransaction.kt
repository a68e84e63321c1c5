/*
 * Holds one membership transaction decoded by Gson, with getDate turning the createdAt text into a
 * Calendar.
 */
package com.evrovik.entities.promotion.membership

import com.google.gson.annotations.SerializedName
import com.galvoro.date_converter.toGMTCalendar

import java.util.Calendar

data class MembershipTransaction(
    @SerializedName("id") val id: String?,
    @SerializedName("membership_id") val membershipId: String?,
    @SerializedName("type") val type: TransactionType?,
    @SerializedName("amount") val amount: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("created_at") val createdAt: String?,
) {
    fun getDate(): Calendar {
        createdAt?.run {
            // Falls back to the current time when the date cannot be parsed
            createdAt.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss")?.let { return it }
        }
        // Also reached when createdAt is null, and builds a new Calendar on each call, so two
        // calls without a parsable date return different times.
        return Calendar.getInstance()
    }
}
