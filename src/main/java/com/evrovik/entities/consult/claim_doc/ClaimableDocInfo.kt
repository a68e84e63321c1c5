/*
 * Gson maps snake_case JSON keys onto these nullable fields, so any key missing from the payload
 * leaves its property null.
 */
package com.evrovik.entities.consult.claim_doc

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ClaimableDocInfo(
    @SerializedName("id") val id: Int?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("evrovik_service") val evrovikService: String?,
    @SerializedName("total") val total: BigDecimal?,
)
