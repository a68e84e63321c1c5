/*
 * Parcelable fee breakdown parsed from JSON through Gson. Amounts are BigDecimal, while discount
 * and surcharge are kept as raw strings.
 */
package com.evrovik.entities.fee

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Every field defaults to null, so keys absent from the JSON stay null rather than failing the
 * parse.
 */
@Parcelize
data class Fee(
    @SerializedName("booking_fee")
    val bookingFee: BigDecimal? = null,
    @SerializedName("currency_code")
    val currencyCode: String? = null,
    @SerializedName("patient_condition_id")
    val patientConditionId: Int? = null,
    @SerializedName("tax")
    val tax: BigDecimal? = null,
    @SerializedName("tax_name")
    val taxName: String? = null,
    @SerializedName("total")
    val total: BigDecimal? = null,
    @SerializedName("discount")
    val discount: String? = null,
    @SerializedName("is_free")
    val free: Boolean? = null,
    @SerializedName("has_credit_note_pdf")
    val hasCreditNotePdf: Boolean? = null,
    @SerializedName("has_invoice_pdf")
    val hasInvoicePdf: Boolean? = null,
    @SerializedName("surcharge")
    val surcharge: String? = null,
    @SerializedName("surcharge_title")
    val surchargeTitle: String? = null,
) : Parcelable {
    /**
     * Collapses the nullable flag: null and false both give false, and only true gives true.
     */
    fun checkHasCreditNotePdf() = hasCreditNotePdf == true
    /**
     * Same null-as-false rule for the invoice flag.
     */
    fun checkHasInvoicePdf() = hasInvoicePdf == true
}
