/*
 * Pairs a fee setting with an estimated fee parsed by Gson and derives a hold amount plus two
 * compareToZero checks.
 */
package com.galvoro.chatv2.model.settings

import co.velvezo.extensions.compareToZero

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.consult.FeeSetting

import java.math.BigDecimal

data class ConfigFee(
    @SerializedName("fee_setting") val feeSetting: FeeSetting?,
    @SerializedName("estimated_fee") val estimatedFee: EstimatedFee?,
) {
    /**
     * Zero when the estimate or its authorized amount is null.
     */
    fun holdAmount(): BigDecimal {
        return estimatedFee?.amountAuthorized ?: BigDecimal.ZERO
    }

    /**
     * A null estimate gives compareToZero a null receiver.
     */
    fun isDiscountAll() = estimatedFee?.totalInvoice.compareToZero()


    /**
     * True only when compareToZero holds for all six fee fields.
     */
    fun isFreeConsult(): Boolean {
        return feeSetting?.fixedFee.compareToZero() &&
                feeSetting?.priorityQueueFee.compareToZero() &&
                feeSetting?.surcharge.compareToZero() &&
                feeSetting?.initMessageFee.compareToZero() &&
                feeSetting?.subMessageFee.compareToZero() &&
                feeSetting?.subMinFee.compareToZero()
    }
}
