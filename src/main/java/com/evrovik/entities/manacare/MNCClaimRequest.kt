/*
 * Body of a ManaCare claim: the bill's number and exact BigDecimal amount, the attached media, the
 * clinic name, and the visit date as a raw string. It also names the benefit scheme item the claim
 * is made against.
 */
package com.evrovik.entities.manacare

import com.evrovik.entities.consult.Media
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class MNCClaimRequest(
    @SerializedName("note") val note: String? = null,
    @SerializedName("billing_number") val billingNumber: String? = null,
    @SerializedName("billing_amount") val billingAmount: BigDecimal? = null,
    @SerializedName("attachments") val attachments: List<Media>? = null,
    @SerializedName("clinic_name") val clinicName: String? = null,
    @SerializedName("visit_date") val visitDate: String? = null,
    @SerializedName("benefit_scheme_item_id") val benefitSchemeItemId: String? = null,
)
