package com.evrovik.entities.teleconsult

import android.os.Parcelable
import com.evrovik.entities.consult.FeeSetting
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * The fee estimate of a running consult; keys follow ConsultFee. Absent keys stay null.
 */
@Parcelize
data class EstimateFeeConsult(
    @SerializedName("fee_setting") val feeSetting: FeeSetting? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("initial_fee") val initialFee: BigDecimal? = null,
    @SerializedName("subsequent_fee") val subsequentFee: BigDecimal? = null,
    @SerializedName("subsequent_minute_fee") val subsequentMinuteFee: BigDecimal? = null,
    @SerializedName("sub_messages_count") val subMessagesCount: Int? = null,
    @SerializedName("sub_minute_count") val subMinuteCount: Int? = null,
    @SerializedName("fixed_fee") val fixedFee: BigDecimal? = null,
    @SerializedName("priority_queue_fee") val priorityQueueFee: BigDecimal? = null,
    @SerializedName("consult_discount") val consultDiscount: BigDecimal? = null,
    @SerializedName("discount") val discount: BigDecimal? = null,
    @SerializedName("sub_total") val subTotal: BigDecimal? = null,
    @SerializedName("tax_name") val taxName: String? = null,
    @SerializedName("tax_total") val taxTotal: BigDecimal? = null,
    @SerializedName("surcharge_fee") val surchargeFee: BigDecimal? = null,
    @SerializedName("admin_fee") val adminFee: BigDecimal? = null,
    @SerializedName("practice_cost") val practiceCost: BigDecimal? = null,
    @SerializedName("delivery_fee") val deliveryFee: BigDecimal? = null,
    @SerializedName("loyalty_amount") val loyaltyAmount: BigDecimal? = null,
    @SerializedName("total_price") val totalPrice: BigDecimal? = null,
) : Parcelable
