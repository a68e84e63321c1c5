package com.galvoro.evrovik.ui.payment.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor
import java.math.BigDecimal

/**
 * An amount to pay: [amount] in the currency's atomic units, [displayAmount] as shown to the
 * user, [currency] its code or symbol. Passed between screens with putCustom.
 */
@Parcel(Parcel.Serialization.BEAN)
data class PayAmount @ParcelConstructor constructor(
    val amount: BigDecimal? = null,
    val displayAmount: BigDecimal? = null,
    val currency: String? = null
) {
    fun getAmountAvoidNull(): BigDecimal = amount ?: BigDecimal.ZERO
}

/** The amount of [payAmount], zero when there is none yet. */
fun getAmountAvoidNull(payAmount: PayAmount?): BigDecimal = payAmount?.getAmountAvoidNull() ?: BigDecimal.ZERO
