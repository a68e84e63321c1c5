/*
 * Computes the amounts on a consult's fee: message fees (initial, subsequent, per sub-minute) less
 * the consult discount and subsidy, plus the priority-queue fee, prescription subtotals and memo
 * fees, with tax on the result less the discount. calculateSubTotal stores subTotal and taxTotal
 * and reads the stored consultSubsidy, so calculateConsultSubsidy should run first. allTotalFee
 * and the charged and estimate getters read those stored fields, so they reflect the last
 * calculateSubTotal call. A TIMEOUT status gives zero, and a fixed fee takes precedence over the
 * computed total.
 */
package com.galvoro.chatv2.model.teleconsult

import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.equalsZero
import com.evrovik.entities.consult.ConsultFee
import com.evrovik.entities.consult.ConsultStatusEnum
import com.evrovik.entities.teleconsult.ConsultV2
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.chatv2.util.bank.DiscountUnit
import com.galvoro.chatv2.util.bank.DiscountUtils
import com.galvoro.core.util.extensions.divideFloor
import com.galvoro.core.util.extensions.roundFloor
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Null whenever CurrencyEnum.fromCode returns null for this currency code.
 */
val ConsultFee.currencySymbol get() = CurrencyEnum.fromCode(this.currency)?.displaySymbol

/**
 * Writes subTotal and taxTotal on the receiver and returns nothing.
 */
fun ConsultFee.calculateSubTotal(consult: ConsultV2) {
    var subTotal = consultTotalAfterDiscount(consult)

    // Uses whatever consultSubsidy was last stored, not a value recomputed here.
    if (hasSubsidy()) {
        subTotal = subTotal.subtract(consultSubsidy)
    }

    // Final priority fees
    if (consult.inPriority()) {
        subTotal = subTotal.add(this.getPriorityQueueFinal())
    }



    // Sum prescriptions
    prescriptionOrders?.forEach {
        // Each prescription order adds its medicine subtotal, and an order with no medicine fee
        // goes through avoidNull.
        subTotal = subTotal.plus(it.medicineFee?.subTotal.avoidNull())
    }

    //Memo fee
    this.subTotal = subTotal + consult.calculateMemoFee()

    // Calculate taxTotal
    this.taxTotal = if (this.hasTax()) {
        ((this.subTotal.avoidNull() - this.discount.avoidNull()) * (this.taxPercent ?: BigDecimal.ZERO)).divide(
            BigDecimal(
                100
            )
        )
    } else {
        // With tax, e.g. subTotal 200, discount 20 and taxPercent 10 give (180 × 10) / 100 = 18;
        // dividing by 100 always terminates, so the unscaled divide cannot throw.
        BigDecimal.ZERO
    }
}

// Consult amount to be invoiced
fun ConsultFee.allTotalFee(
    seeWhenConsultEnded: Boolean,
    consultStatus: ConsultStatusEnum? = null,
    consult: ConsultV2
): BigDecimal {
    // An explicit status argument overrides the consult's own status.
    val curConsultStatus = consultStatus ?: consult.consultStatusEnum
    // Tax counts only when taxName is set, separately from the hasTax check used when it was
    // computed; e.g. 200 + 18 + 5 − 20 = 203.
    val withoutAdminFee =
        this.subTotal.avoidNull() + (if (this.taxName == null) BigDecimal.ZERO else this.taxTotal.avoidNull()) +
            this.deliveryFee.avoidNull() - this.discount.avoidNull()
    val withAdminFee = withoutAdminFee + this.adminFee.avoidNull()
    return when {
        curConsultStatus == ConsultStatusEnum.ENDED -> withAdminFee
        // Checks the consultStatus argument rather than curConsultStatus, so this branch needs the
        // caller to pass PENDING explicitly, and it returns only the admin fee.
        seeWhenConsultEnded && consult.patientShouldBePunished() && consultStatus == ConsultStatusEnum.PENDING -> this.adminFee.avoidNull()
        else -> withoutAdminFee
    }
}
fun ConsultFee.getPatientFee(consult: ConsultV2): BigDecimal {
    // A server-supplied totalPrice wins over the local computation.
    return this.totalPrice ?: this.allTotalFee(false, null, consult = consult)
}

fun ConsultFee.getChargedFee(
    respectServerValue: Boolean,
    consultStatus: ConsultStatusEnum?,
    consult: ConsultV2
): BigDecimal? {
    if (consultStatus == ConsultStatusEnum.TIMEOUT) return BigDecimal.ZERO
    // A fixed fee from either the fee or its setting makes totalPrice the charge.
    if (this.fixedFee ?: this.feeSetting?.fixedFee != null)
        return this.totalPrice
    if (respectServerValue) return this.totalPrice
    return this.allTotalFee(false, null, consult = consult)
}

fun ConsultFee.getEstimateFee(consultStatus: ConsultStatusEnum?,consult: ConsultV2): BigDecimal? {
    if (consultStatus == ConsultStatusEnum.TIMEOUT) return BigDecimal.ZERO
    val fixedFee = this.fixedFee ?: this.feeSetting?.fixedFee
    // E.g. a fixed fee of 50 with a discount of 70 clamps to 0.
    val fPrice = fixedFee.avoidNull().subtract(discount.avoidNull()).let {
        if (it <= BigDecimal.ZERO) BigDecimal.ZERO else it
    }
    // Without any fixed fee, falls back to allTotalFee with the given status.
    return fixedFee?.let { fPrice } ?: allTotalFee(false, consultStatus = consultStatus, consult = consult)
}

// Sum of consult fees
fun ConsultFee.subTotalMsgFee(consult: ConsultV2): BigDecimal {
    return this.initialFee.avoidNull() + this.subsequentFee.avoidNull() + subMinuteFee(consult)
}

// Submin fee * submins
fun ConsultFee.subMinuteFee(consult: ConsultV2) : BigDecimal {
    // Sub-minute fee times sub-minute count, rounded by roundFloor.
    return (this.feeSetting?.subMinFee.avoidNull() * consult.subMinsCount.avoidNull()).roundFloor()
}

fun ConsultFee.consultTotalAfterDiscount(consult: ConsultV2): BigDecimal {
    // Clamped at zero, e.g. 100 − 130 gives 0.
    return (subTotalMsgFee(consult).subtract(this.consultDiscount) ?: BigDecimal.ZERO).let {
        if (it < BigDecimal.ZERO) BigDecimal.ZERO else it
    }
}

fun ConsultFee.getConsultTotalAfterDiscount(consult: ConsultV2): BigDecimal {
    // Not clamped, unlike consultTotalAfterDiscount, so this can be negative.
    return (subTotalMsgFee(consult).subtract(this.consultDiscount  ?: BigDecimal.ZERO)) ?: BigDecimal.ZERO
}
// Doctor fee - Patient discount - Subsidy
fun ConsultFee.consultTotalAfterSubsidy(consult: ConsultV2): BigDecimal {
    val totalAfterDiscount = this.getConsultTotalAfterDiscount(consult)

    // The subsidy is taken from the unclamped total, and only the final result is clamped.
    return totalAfterDiscount.subtract(getSubsidyValue(totalAfterDiscount)).let{
        if (it < BigDecimal.ZERO) BigDecimal.ZERO else it
    }


}

/**
 * Consult fees - floor fee grossed up by the percent discount - discount, never below zero
 */
fun ConsultFee.getMaximumDiscountConsult(consult: ConsultV2): BigDecimal {

    // Only a PERCENT discount grosses up the floor fee; any other unit leaves the divisor at 1.
    val discountPercent = if (DiscountUnit.fromValue(this.discountDetail?.unit) == DiscountUnit.PERCENT) {
        this.discountDetail?.value?.let { BigDecimal.valueOf(it.toLong()) }.avoidNull()
    } else {
        BigDecimal.ZERO
    }

    var max = subTotalMsgFee(consult)
        .subtract(
            this.floorConsultFee.avoidNull().divideFloor(BigDecimal(1) - discountPercent.divideFloor(BigDecimal(100)))
        ).subtract(this.discount.avoidNull())
    return if (max <= BigDecimal.ZERO) BigDecimal.ZERO else max
}

/**
 * E.g. a discount of 25 on 200 gives 0.125, rounded HALF_UP to 0.13, so 13; a zero message total
 * returns 0 before any division.
 */
fun ConsultFee.consultDiscountPercent(consult: ConsultV2) : Int {
    return if (this.subTotalMsgFee(consult).equalsZero()) {
        0
    } else this.consultDiscount?.divide(
        this.subTotalMsgFee(consult),
        2,
        RoundingMode.HALF_UP
    )?.multiply(BigDecimal.valueOf(100))?.toInt() ?: 0
}

fun ConsultFee.hasPriorityQSubsidy(): Boolean {
    // False when the subsidy is null or zero.
    return !(this.priorityQueueSubsidy?.equalsZero() ?: true)
}

/**
PRIORITY QUEUE FEE
 **/
fun ConsultFee.getPriorityQueueFinal(): BigDecimal {
    // E.g. a fee of 30 with a subsidy of 40 clamps to 0.
    return (this.priorityQueueFee.avoidNull().minus(this.priorityQueueSubsidy.avoidNull())).let {
        if (it < BigDecimal.ZERO) BigDecimal.ZERO else it
    }
}

fun ConsultFee.getSubsidyValue(value: BigDecimal): BigDecimal {
    // Zero when there is no discount detail; otherwise DiscountUtils applies its unit and value to
    // the given amount.
    return this.discountDetail?.let {
        DiscountUtils.getDiscount(
            discountUnit = DiscountUnit.fromValue(it.unit),
            discountValue = it.value?.let { v -> BigDecimal.valueOf(v.toLong()) }.avoidNull(), value
        )
    } ?: BigDecimal.ZERO
}

fun ConsultFee.calculateConsultSubsidy(consult: ConsultV2) {
    // Based on the clamped after-discount total, which is the figure calculateSubTotal subtracts
    // it from.
    consultSubsidy = getSubsidyValue(consultTotalAfterDiscount(consult))
}
