/*
 * Carries a medicine request's id, status, payment status, currency and total, read by Gson from
 * snake_case JSON keys and parcelable between Android components, and decides whether the request
 * counts as paid.
 */
package com.galvoro.chatv2.model.prescription

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.marketplace.OrderStatus

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@Parcelize
data class MedicineRequestInfo(
    @SerializedName("medicine_request_id")
    val medicineRequestId: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("payment_status")
    val paymentStatus: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("total")
    val total: BigDecimal?,
) : Parcelable {

    /**
     * Either signal is enough: the request status matching MedicineReqStatus.PAID, or the payment
     * status matching OrderStatus.PAID, returns true.
     */
    fun alreadyPaid(): Boolean =
        MedicineReqStatus.findByCode(status) == MedicineReqStatus.PAID
                || OrderStatus.findByCode(paymentStatus) == OrderStatus.PAID
}
