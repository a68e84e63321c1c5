/*
 * Helpers over consults and conversations: the memo fee that calculateSubTotal adds, status
 * checks, the dates used to order conversations, and the punishment rule that lets allTotalFee
 * charge only the admin fee.
 */
package com.galvoro.chatv2.model.teleconsult

import co.velvezo.extensions.avoidNull
import com.evrovik.entities.consult.ConsultStatusEnum
import com.evrovik.entities.teleconsult.ConsultV2
import com.evrovik.entities.teleconsult.Conversation
import com.galvoro.date_converter.toGMTDate
import com.galvoro.date_converter.toServerDate
import java.math.BigDecimal
import java.util.Date

// Sum of memo amounts minus their discounts, never below zero
fun ConsultV2?.calculateMemoFee(): BigDecimal {
    var memoFee = BigDecimal.ZERO
    this?.memorandums?.forEach {
        memoFee = memoFee + it.amount.avoidNull() - it.discount.avoidNull()
    }
    // Only the total is clamped, so one memo whose discount exceeds its amount offsets the others;
    // e.g. (50 − 10) + (20 − 80) = −20 gives 0, and a null consult gives 0.
    if (memoFee < BigDecimal.ZERO) memoFee = BigDecimal.ZERO
    return memoFee
}


fun ConsultV2.isOnGoing() =
    this.consultStatusEnum == ConsultStatusEnum.PENDING ||
            this.consultStatusEnum == ConsultStatusEnum.ACCEPTED

fun ConsultV2?.getCreatedAtDate(): Date? {
    if (this == null) return null
    return this.createdAt.toServerDate()
}

fun Conversation.getPatientLastTimeAsDate(): Date? {
    // The participant's latest time is preferred over the conversation's updatedAt.
    return (participant?.latestTime ?: this.updatedAt)?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss")
}

fun Conversation.getSortingTime(): Date? {
    // Falls back to the latest consult's creation date when no patient time parses.
    return this.getPatientLastTimeAsDate() ?: this.latestConsult?.getCreatedAtDate()
}

fun ConsultV2.patientShouldBePunished(): Boolean {
    // Patient got punish if the consult's status is ACCEPTED, no messages from the patient and no minutes used
    return this.consultStatusEnum == ConsultStatusEnum.ACCEPTED
            && this.patientMessageCount.avoidNull() <= 0
            && this.totalMinutes.avoidNull().compareTo(BigDecimal.ZERO) == 0
}

fun Conversation.removeConsult() = this.copy(latestConsult = null)
