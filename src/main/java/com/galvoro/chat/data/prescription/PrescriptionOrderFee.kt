/*
 * Carries the fee breakdown of a prescription order. Amounts are BigDecimal, so decimal values
 * from JSON are kept exactly rather than rounded through a double. The discount stays an untyped
 * JsonElement, which Parcelize cannot write by itself, so the TypeParceler hands it to
 * JsonElementParceler.
 */
package com.galvoro.chat.data.prescription

import android.os.Parcelable

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.evrovik.parcel.JsonElementParceler

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Nothing here computes the total from the other amounts. The two loyalty properties have shorter
 * names than their JSON keys.
 */
@Parcelize
class PrescriptionOrderFee(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("delivery_fee")
    val deliveryFee: BigDecimal?,
    @SerializedName("discount")
    @TypeParceler<JsonElement?, JsonElementParceler>()
    val discount: JsonElement?,
    @SerializedName("discount_amount")
    val discountAmount: BigDecimal?,
    @SerializedName("medicine_fee")
    val medicineFee: BigDecimal?,
    @SerializedName("prescription_order_id")
    val prescriptionOrderId: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("sub_total")
    val subTotal: BigDecimal?,
    @SerializedName("loyalty_redemption_amount")
    val loyaltyAmount: BigDecimal?,
    @SerializedName("loyalty_redemption_points")
    val loyaltyPoints: Int?,
    @SerializedName("tax")
    val tax: BigDecimal?,
    @SerializedName("total")
    val total: BigDecimal?,
    @SerializedName("updated_at")
    val updatedAt: String?,
) : Parcelable
