/*
 * Holds checkout data that Gson reads or writes as JSON, with @SerializedName mapping the
 * snake_case keys to these camelCase properties.
 */
package com.evrovik.entities.manacare

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.consult.Media
import java.math.BigDecimal

/**
 * Every field is nullable, and billingAmount uses BigDecimal for exact decimal values.
 */
data class CheckoutManaCare(
        @SerializedName("visit_type_id")
        val visitTypeId: String?,
        @SerializedName("billing_number")
        val billingNumber: String?,
        @SerializedName("attachments")
        val attachments: List<Media>?,
        @SerializedName("billing_amount")
        val billingAmount: BigDecimal?,
        @SerializedName("currency")
        val currency: String?
)
