/*
 * Gson model carrying a memo fee as BigDecimal from memo_fee.
 */
package com.galvoro.chat.data.memo

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

class MemoFee(
    @SerializedName("memo_fee")
    val fee: BigDecimal?,
)
