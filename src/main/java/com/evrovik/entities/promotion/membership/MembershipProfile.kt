/*
 * Gson-mapped membership profile holding a point balance, string timestamps, a usability flag and
 * a nested upcoming point expiration.
 */
package com.evrovik.entities.promotion.membership

import com.google.gson.annotations.SerializedName
import com.galvoro.date_converter.toDate
import java.util.Date

data class MembershipProfile(
    @SerializedName("id")
    val id: String?,
    @SerializedName("points")
    val points: Int?,
    @SerializedName("last_visited_at")
    val lastVisitedAt: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("is_able_to_use")
    val isAbleToUsePoints: Boolean?,
    @SerializedName("incoming_expiration")
    val incomingExpiration: MembershipExpiration?

) {

    /**
     * Recomputed on each access by parsing the nested string with the yyyy-MM-dd pattern; null
     * whenever the nested object or its date is null.
     */
    val expirationDate: Date?
        get() = incomingExpiration?.expirationDate?.toDate("yyyy-MM-dd")
}
