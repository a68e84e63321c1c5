/*
 * Maps a WalletTransInfo into WalletTransInfoData by copying its fields and parsing its created-at
 * text into a Calendar.
 */
package com.evrovik.entities.manapay

import com.galvoro.date_converter.toGMTDate

import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

/**
 * createdAt is the only non-null field because toData always supplies a Calendar.
 */
data class WalletTransInfoData(
    val amount: BigDecimal?,
    val createdAt: Calendar,
    val description: String?,
    val evrovikService: String?,
    val receiptNumber: String?,
    val refunded: Boolean?,
    val status: String?,
    val id: String?,
    val typeTrans: TypeTrans?
)

fun WalletTransInfo.toData() : WalletTransInfoData {
    /**
     * When createdAt is null or toGMTDate returns null, the Calendar falls back to the current
     * time.
     */
    return WalletTransInfoData(
        amount,
        Calendar.getInstance().also { it.time = createdAt?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss'Z'" ) ?: Date() },
        fullDescription,
        evrovikService,
        receiptNumber,
        isRefund,
        status,
        id,
        typeTrans()
    )
}
