/*
 * Carries an email with account type and purpose for Gson serialization.
 */
package com.galvoro.evrovik.data.model.appointment

import com.google.gson.annotations.SerializedName

/**
 * Omitted arguments give accountType 1 and purpose 3.
 */
data class RequestUpdatePhone(
    @SerializedName("email")
    val email: String,

    @SerializedName("account_type")
    val accountType: Int = 1,

    @SerializedName("purpose")
    val purpose: Int = 3

)
