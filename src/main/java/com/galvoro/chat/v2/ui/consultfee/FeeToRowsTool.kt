/*
 * Turns a consult's recorded fee and its fee estimate into the values shown in a fee breakdown.
 * Most figures are read from consultFee first and from estimateFee only when that is null, then
 * formatted through EvroVikUtils.formatNumber. getChatConsultation builds the message and minute
 * rows with localized labels from the Context, getPriorityQueue gives the priority-queue fee or an
 * empty string, and getTotalInfo gathers tax, surcharge, discount and total figures. The consult's
 * status decides where the per-minute fee comes from and whether an admin fee is included.
 */
package com.galvoro.chat.v2.ui.consultfee

import android.content.Context
import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.compareToZero
import com.evrovik.entities.consult.BaseConsultFee
import com.evrovik.entities.consult.ConsultFee
import com.evrovik.entities.consult.ConsultStatusEnum
import com.evrovik.entities.fee.hasFixedFee
import com.evrovik.entities.teleconsult.ConsultV2
import com.evrovik.entities.teleconsult.EstimateFeeConsult
import com.galvoro.chatv2.model.teleconsult.consultTotalAfterSubsidy
import com.galvoro.chatv2.model.teleconsult.getPriorityQueueFinal
import com.galvoro.chatv2.model.teleconsult.subMinuteFee
import com.galvoro.core.util.extensions.showValueCoupon
import com.galvoro.evrovik.R
import com.galvoro.evrovik.utils.EvroVikUtils
import java.math.BigDecimal
import java.math.RoundingMode

class FeeToRowsTool(
    private val consultFee: ConsultFee?,
    private val context: Context,
    private val consult: ConsultV2,
    private val estimateFee: EstimateFeeConsult?,
) {

    /**
     * The status is read once, when the tool is built, and isActiveConsult uses this copy.
     */
    private val consultStatus = consult.consultStatusEnum

    fun getChatConsultation(): ChatConsultation {
        // The consult's own count wins, and the estimate's count is used only when the consult has
        // none.
        val subMessageCount = consult.subMessagesCount ?: estimateFee?.subMessagesCount
        val feeSetting = consultFee?.feeSetting ?: estimateFee?.feeSetting
        val subMessageFee =
            EvroVikUtils.formatNumber(feeSetting?.subMessageFee)
        val messageCount = context.getString(R.string.text_message_count, "$subMessageCount", subMessageFee)
        val subTotal = context.getString(R.string.text_sub_total)

        // The minute count falls back from the consult to the estimate to zero, then rounds away
        // from zero to a whole number, so 2.3 minutes shows as 3 and 2.0 stays 2.
        val subMinuteCount = (consult.subMinsCount ?: estimateFee?.subMinuteCount?.toBigDecimal() ?: BigDecimal.ZERO).setScale(0, RoundingMode.UP)
        val subMinFee =
            EvroVikUtils.formatNumber(feeSetting?.subMinFee)
        val minutesCount = context.getString(R.string.text_minutes_count, "$subMinuteCount", subMinFee)

        val first5Messages =
            context.getString(R.string.first_5_messages)
        val subsequentMessage =
            context.getString(R.string.subsequent_messages)

        val info = SomeInfo(
            first5Messages, subsequentMessage, messageCount, subTotal, minutesCount
        )

        // While the consult is ACCEPTED or PENDING, the per-minute fee comes from the estimate; in
        // any other status it comes from consultFee, with no fallback to the estimate.
        val subsequentMinuteFee = if (isActiveConsult()) {
            estimateFee?.subsequentMinuteFee
        } else {
            consultFee?.subMinuteFee(consult = consult)
        }

        // The arguments after isMainDoctor are positional and follow the constructor order, so
        // reordering ChatConsultation's fields would silently swap values; isMainDoctor is always
        // true here, and subsidy and total after subsidy take no value from the estimate.
        return ChatConsultation(
            isMainDoctor = true,
            EvroVikUtils.formatNumber(consultFee?.initialFee ?: estimateFee?.initialFee),
            EvroVikUtils.formatNumber(consultFee?.subsequentFee ?: estimateFee?.subsequentFee),
            EvroVikUtils.formatNumber(subsequentMinuteFee),
            EvroVikUtils.formatNumber(consultFee?.subTotal ?: estimateFee?.subTotal),
            (consultFee?.consultDiscount ?: estimateFee?.consultDiscount).avoidNull().showValueCoupon(),
            EvroVikUtils.formatNumber(consultFee?.consultSubsidy),
            EvroVikUtils.formatNumber(consultFee?.consultTotalAfterSubsidy(consult = consult)),
            info
        )
    }

    fun getPriorityQueue(): String {
        val isPriorityQueue = consult.inPriority()
        // A consult outside the priority queue gets an empty string without any fee lookup.
        if (!isPriorityQueue) return ""

        val priorityQueueFee =
            consultFee?.getPriorityQueueFinal() ?: estimateFee?.priorityQueueFee

        // The fee is formatted only when compareToZero returns false; otherwise the caller gets an
        // empty string.
        return if (priorityQueueFee.compareToZero().not()) {
            EvroVikUtils.formatNumber(priorityQueueFee)
        } else {
            ""
        }
    }

    fun getTotalInfo(): TotalInfo {
        // With a fixed fee, the fixed amount replaces the total price as the shown total.
        val totalPrice = if (hasFixFee()) {
            EvroVikUtils.formatNumber(consultFee?.fixFee ?: estimateFee?.fixedFee)
        } else {
            EvroVikUtils.formatNumber(consultFee?.totalPrice ?: estimateFee?.totalPrice)
        }

        val subTotal = EvroVikUtils.formatNumber(
            consultFee?.subTotal ?: estimateFee?.subTotal
        )

        val taxTotal = EvroVikUtils.formatNumber(
            consultFee?.taxTotal ?: estimateFee?.taxTotal
        )

        val surchargeFeeRaw = consultFee?.surchargeFee ?: estimateFee?.surchargeFee
        val surchargeFee = EvroVikUtils.formatNumber(
            consultFee?.surchargeFee ?: estimateFee?.surchargeFee
        )
        // Whether the surcharge is shown is decided from the raw amount, not from the formatted
        // string.
        val showSurchargeFee = BaseConsultFee.isShowSurchargeFee(surchargeFeeRaw)

        // Admin fee only applies once the consult has stopped
        val adminFee = if (ConsultStatusEnum.isOneOfStopStatuses(consult.consultStatusEnum)) {
            consultFee?.adminFee ?: estimateFee?.adminFee
        } else {
            null
        }

        val taxName = consultFee?.taxName ?: estimateFee?.taxName
        val deliveryFee = consultFee?.deliveryFee ?: estimateFee?.deliveryFee
        val discount = consultFee?.discount ?: estimateFee?.discount
        val consultDiscount = consultFee?.consultDiscount ?: estimateFee?.consultDiscount
        // Loyalty amount defaults to zero, while the other raw values here may stay null.
        val loyaltyAmount = consultFee?.loyaltyAmount ?: estimateFee?.loyaltyAmount ?: BigDecimal.ZERO
        return TotalInfo(
            taxName,
            subTotal,
            taxTotal,
            surchargeFee,
            showSurchargeFee,
            totalPrice,
            deliveryFee,
            adminFee,
            discount,
            consultDiscount,
            loyaltyAmount
        )
    }

    /**
     * The estimate is checked only when consultFee's result is null, and if both are null the
     * comparison with true yields false.
     */
    fun hasFixFee(): Boolean = (consultFee?.hasFixedFee() ?: estimateFee?.hasFixedFee()) == true

    fun isActiveConsult(): Boolean =
        consultStatus == ConsultStatusEnum.ACCEPTED || consultStatus == ConsultStatusEnum.PENDING
}
