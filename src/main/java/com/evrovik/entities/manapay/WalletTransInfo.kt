/*
 * Models one wallet transaction read from JSON through Gson field names and passed between Android
 * components as a Parcelable. Every field is nullable. The derived members turn the raw type and
 * service strings into TypeTrans and EvroVikService values on each read, and fullDescription
 * combines them with the nested checkout, claim or clinic payment to build display text.
 */
package com.evrovik.entities.manapay

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.manacare.MNCClinicPayment
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Parcelize writes only the constructor properties; the getters below keep no state, so they are
 * simply recomputed after unparcelling.
 */
@Parcelize
data class WalletTransInfo(
    @SerializedName("amount")
    val amount: BigDecimal?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("evrovik_service")
    val evrovikService: String?,
    @SerializedName("receipt_number")
    val receiptNumber: String?,
    @SerializedName("refunded")
    val refunded: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("invoice_pdf_url")
    val invoicePdfUrl: String?,
    @SerializedName("checkout")
    val checkout: WalletTransInfoCheckout?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("claim")
    val claim: ClaimInfo?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("refund_reason")
    val refundReason: String?,
    @SerializedName("credit_note_pdf_url")
    val creditNotePdfUrl: String?,
    @SerializedName("credit_note_number")
    val creditNoteNumber: String?,
    @SerializedName("clinic_payment")
    val mncClinicPayment: MNCClinicPayment?,
    @SerializedName("transaction_no")
    val transactionNo: String?
) : Parcelable {

    val evroVikServiceType: EvroVikService?
        get() = EvroVikService.fromString(evrovikService)

    fun typeTrans(): TypeTrans? =
        TypeTrans.fromString(type)

    /**
     * Never null: an unmatched or null type yields "", and missing nested data leaves gaps, e.g. a
     * null claim gives "Claim for the bill No.  at ".
     */
    val fullDescription: String
        get() =
            when (typeTrans()) {
                TypeTrans.PAYMENT ->
                    when (evroVikServiceType) {
                        EvroVikService.CHECKOUT -> "Check out for the bill No. ${checkout?.billingNumber ?: ""} at ${checkout?.clinicName ?: ""}"
                        EvroVikService.CLAIM -> "Claim for the bill No. ${claim?.billingNumber ?: ""} at ${claim?.clinicName ?: ""}"
                        // A null payment or clinic gives "Payment for the bill at ".
                        EvroVikService.CLINICPAYMENT -> "Payment for the bill at " + (mncClinicPayment?.clinic?.name ?: "")
                        else -> description ?: ""
                    }
                TypeTrans.REFUND -> refundReason ?: ""
                TypeTrans.CARRY_OVER -> "Carried over from previous period"
                // Same text as the CLAIM service case under PAYMENT.
                TypeTrans.CLAIM -> "Claim for the bill No. ${claim?.billingNumber ?: ""} at ${claim?.clinicName ?: ""}"
                else -> ""
            }

    /**
     * A PAYMENT counts as a claim only when the claim object is present; a transaction whose type
     * is CLAIM returns false here.
     */
    val isClaim: Boolean
        get() = typeTrans() == TypeTrans.PAYMENT && claim != null

    val isRefund: Boolean
        get() = typeTrans() == TypeTrans.REFUND

    // Falls back to the id when no transaction number is set
    val transactionNoStr: String?
        get() = transactionNo ?: id

}
