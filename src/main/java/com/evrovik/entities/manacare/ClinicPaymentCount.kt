/*
 * Wraps one non-null payment count read from the JSON key total.
 */
package com.evrovik.entities.manacare

import com.google.gson.annotations.SerializedName

data class ClinicPaymentCount (
        @SerializedName("total")
        val total: Int
)
