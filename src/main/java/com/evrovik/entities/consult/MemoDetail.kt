/*
 * Holds a memo record that Gson fills from JSON keys and that Android passes between components as
 * a Parcelable. Every field is nullable and defaults to null, so a key absent from the JSON leaves
 * its field null. Only discount is mutable. The computed isPaid is true only for the exact string
 * "success", and userPayAmount uses it to pick total once paid, otherwise amount.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * The two computed properties sit outside the constructor, so they are not parcelled; they are
 * re-derived from paymentStatus, total and amount. For example, status "pending" with amount 50
 * gives 50.
 */
@Parcelize
data class MemoDetail(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("amount")
    val amount: BigDecimal? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("discount")
    var discount: BigDecimal? = null,
    @SerializedName("memo_number")
    val memoNumber: String? = null,
    @SerializedName("subject")
    val subject: String? = null,
    @SerializedName("patient_name")
    val patientName: String? = null,
    @SerializedName("patient_nric")
    val patientNric: String? = null,
    @SerializedName("date_of_birth")
    val dateOfBirth: String? = null,
    @SerializedName("sign_file_id")
    val signFileId: String? = null,
    @SerializedName("memo_file_info")
    val memoFile: Media? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("payment_status")
    val paymentStatus: String? = null,
    @SerializedName("subtotal")
    val subtotal: BigDecimal? = null,
    @SerializedName("loyalty_amount")
    val loyaltyAmount: BigDecimal? = null,
    @SerializedName("loyalty_points")
    val loyaltyPoints: Int? = null,
    @SerializedName("total")
    val total: BigDecimal? = null
) : Parcelable {

    /** 支付状态 */
    val isPaid: Boolean get() = paymentStatus == "success"

    /** 金额：已支付 -> total，未支付 -> amount */
    val userPayAmount: BigDecimal? get() = if (isPaid) total else amount
}
