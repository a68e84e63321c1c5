/*
 * Gson request body for a transfer to another user, carrying amount, currency, message and an OTP.
 */
package com.galvoro.evrovik.data.model.manapay.body

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * BigDecimal keeps the amount exact; as a plain class rather than a data class, it has no
 * generated equals or copy.
 */
class CreateTransferBody(@SerializedName("to_user_id") val toUserId: Int?,
                         @SerializedName("amount") val amount: BigDecimal?,
                         @SerializedName("currency") val currency: String?,
                         @SerializedName("message") val message: String?,
                         @SerializedName("otp") val otp: String?)
