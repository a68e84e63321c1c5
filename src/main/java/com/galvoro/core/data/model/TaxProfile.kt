/*
 * Gson-mapped tax breakdown for a fee, holding currency, original fee, tax type, tax value and
 * total as nullable fields with no computation between them.
 */
package com.galvoro.core.data.model

import com.google.gson.annotations.SerializedName

data class TaxProfile(
        @SerializedName(value = "currency")
        val currency: String?,

        @SerializedName(value = "original_fee")
        val originalFee: Float?,

        @SerializedName(value = "tax_type")
        val taxType: String?,

        @SerializedName(value = "tax_value")
        val taxValue: Float?,

        @SerializedName(value = "total")
        val total: Float?
)
