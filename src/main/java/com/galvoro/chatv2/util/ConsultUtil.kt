/*
 * Maps consult payment states and consult statuses to string resource ids for display.
 */
package com.galvoro.chatv2.util

import androidx.annotation.StringRes

import com.evrovik.entities.consult.ConsultPaymentStatus
import com.evrovik.entities.consult.ConsultStatusEnum
import com.galvoro.chat.R

object ConsultUtil {

    @StringRes
    fun getConsultPaymentStatusText(paymentStatus: ConsultPaymentStatus?): Int {
        // Null and every status other than PAID and PAYMENT_DUE give 0, which is not a valid
        // resource id, so callers need to check for 0 before looking up text.
        return when (paymentStatus) {
            ConsultPaymentStatus.PAID -> R.string.paid
            ConsultPaymentStatus.PAYMENT_DUE -> R.string.payment_due
            else -> 0
        }
    }

    @StringRes
    fun getConsultStatusText(consultStatus: ConsultStatusEnum?): Int {
        // Null and any unlisted status fall back to not_available rather than 0, unlike the
        // payment mapping.
        return when (consultStatus) {
            ConsultStatusEnum.ACCEPTED -> R.string.status_active
            ConsultStatusEnum.PENDING -> R.string.status_request
            ConsultStatusEnum.TIMEOUT -> R.string.status_refused
            ConsultStatusEnum.NO_CALL -> R.string.status_no_call
            ConsultStatusEnum.ENDED -> R.string.status_ended
            ConsultStatusEnum.CANCELED -> R.string.status_cancelled
            else -> R.string.not_available
        }
    }
}
