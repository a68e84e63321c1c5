/*
 * Gson-mapped point count with its expiration date, kept as a raw string.
 */
package com.evrovik.entities.promotion.membership

import com.google.gson.annotations.SerializedName

data class MembershipExpiration(
    @SerializedName("points")
    val points: Int?,
    @SerializedName("expiration_date")
    val expirationDate: String?
)
