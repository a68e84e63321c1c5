/*
 * Holds one clinic payment record read from JSON through Gson's SerializedName keys, with amounts
 * as BigDecimal plus patient, clinic, benefit, ManaPay, claim and attachment details. Every field
 * is nullable, so callers must handle absent keys. Two computed properties derive a status enum
 * and a transaction number from the raw fields.
 */
package com.evrovik.entities.manacare

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.file.ExtFileInfo
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties only, so the two getters below
 * are never written to the parcel.
 */
@Parcelize
data class MNCClinicPayment (

    // 支付记录 ID
    @SerializedName("id")
    val id: String?,

    // 支付状态
    @SerializedName("status")
    val status: String?,

    // 订单总额
    @SerializedName("total_amount")
    val totalAmount: BigDecimal?,

    // 赔偿总额
    @SerializedName("claim_amount")
    val claimAmount: BigDecimal?,

    // 创建时间
    @SerializedName("created_at")
    val createdAt: String?,

    // 付款时间
    @SerializedName("paid_at")
    val paidAt: String?,

    @SerializedName("employee")
    val employeeInfo: EmployeeInfo?,

    @SerializedName("benefit_scheme_item")
    val benefitSchemeItem: BenefitSchemeItem?,

    @SerializedName("benefit_group_name")
    val benefitGroupName: String?,

    @SerializedName("otter_sg_clinic")
    val clinic: MNCClinic?,

    @SerializedName("bill_no")
    val billNo: String?,

    @SerializedName("no")
    val no: String?,

    // 赔偿记录条目
    @SerializedName("claim_items")
    val claimItems: List<ClaimItem>?,

    // 小计费用
    @SerializedName("subtotal")
    val subTotal: BigDecimal?,

    // 税费
    @SerializedName("tax_amount")
    val taxAmount: BigDecimal?,

    // 订单折扣
    @SerializedName("order_discount")
    val orderDiscount: BigDecimal?,

    // ManaPay 支付 ID
    @SerializedName("manapay_transaction_id")
    val manapayTransactionId: String?,

    // ManaPay 支付交易信息
    @SerializedName("manapay_transaction")
    val manapayTransaction: ManapayTransaction?,

    // 附件
    @SerializedName("attachments")
    val attachments: List<ExtFileInfo>?,

    // 病人支付部分
    @SerializedName("patient_pay_amount")
    val patientPayAmount: BigDecimal?,
) : Parcelable {

    /**
     * Looked up again on every read from the raw status string, with the matching left to
     * findByCode.
     */
    val statusEnum: MNCClinicPaymentStatus?
        get() = MNCClinicPaymentStatus.findByCode(status)

    /**
     * Uses the nested transaction's number and falls back to the ManaPay ID when that object or
     * its number is null, so a null transaction with an ID set yields the ID.
     */
    val transactionNo: String?
        get() = this.manapayTransaction?.no ?: manapayTransactionId

}
