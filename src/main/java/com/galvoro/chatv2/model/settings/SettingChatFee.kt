/*
 * Describes one chat fee table: an admin fee, base message and minute counts, and fees for initial
 * and later messages and minutes.
 */
package com.galvoro.chatv2.model.settings

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * All fields are optional and default to null.
 */
class SettingChatFee(
    @SerializedName("admin_fee") val adminFee: BigDecimal? = null,
    @SerializedName("base_message_count") val baseMessageCount: Int? = null,
    @SerializedName("base_minute_count") val baseMinuteCount: Int? = null,
    @SerializedName("initial_message_fee") val initialMessageFee: BigDecimal? = null,
    @SerializedName("subsequent_message_fee") val subMessageFee: BigDecimal? = null,
    @SerializedName("subsequent_minute_fee") val subMinuteFee: BigDecimal? = null,
)
