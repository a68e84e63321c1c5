/*
 * Holds one receipt record parsed from JSON by Gson, with each property bound to its snake_case
 * key through SerializedName. Every parameter has a default, so Kotlin also generates a
 * no-argument constructor and keys absent from the JSON keep these defaults. A key sent as JSON
 * null still leaves its property null, which is why each type is nullable and the getters below
 * fall back to 0.0.
 */
package com.galvoro.evrovik.data.model.transaction

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Amount types differ: total, tax, amountHold and amountDiscount are Int, so Gson rejects a
 * fractional value such as 12.5 for them, while amountPaid, amountDue and amount are Double.
 */
data class ReceiptInfo(
    @SerializedName("id")              val id:Int? = 0,
    @SerializedName("invoice_number")  val invoiceNumber:String?=null,
    @SerializedName("created_at")      val createdAt:Date?=null,
    @SerializedName("updated_at")      val updatedAt:Date?=null,
    @SerializedName("status")          val status:String?=null,
    @SerializedName("email_description")  val emailDescription:String?=null,
    @SerializedName("phone_country")  val phoneCountry:String?=null,
    @SerializedName("total")           val total:Int? = 0,
    @SerializedName("tax")             val tax:Int?=0,
    @SerializedName("amount_hold")     val amountHold:Int?=0,
    @SerializedName("amount_paid")     val amountPaid:Double?=0.0,
    @SerializedName("amount_discount") val amountDiscount:Int?=0,
    @SerializedName("amount_due")
    val amountDue:Double?= 0.0,
    @SerializedName("patient_id")
    val patientId:Int? = 0,
    @SerializedName("patient_first_name")
    val patientFirstName:String?=null,
    @SerializedName("patient_last_name")
    val patientLastName:String?=null,
    @SerializedName("patient_email")
    val patientEmail:String?=null,
    @SerializedName("currency")
    val currency:String?=null,
    @SerializedName("evrovik_service")
    val evrovikService:String?=null,
    @SerializedName("items")
    val items : List<ServiceInfo>? = null,
    @SerializedName("file_info")
    val fileInfo:FileInfo?=null,
    @SerializedName("amount")
    val amount:Double?=0.0,
    @SerializedName("reason")
    val reason:String?=null,
    @SerializedName("ref_invoice_id")
    val refInvoiceId:Int?=0,
    @SerializedName("ref_invoice_number")
    val refInvoiceNumber:String?=null,
    @SerializedName("credit_note_number")
    val creditNoteNumber:String?=null,
    @SerializedName("payment_type")
    val paymentType:String?=null,

    @SerializedName("payments")
    val payments: List<ReceiptPayment>? = null
){
    // Non-null variants of the amounts; a missing value counts as 0.0
    fun getAmount():Double { return amount ?: 0.0}
    // Example: "amount_due": null, or the key missing while the default is overridden elsewhere,
    // gives 0.0 here instead of null.
    fun getAmountDue():Double { return amountDue ?: 0.0}
}
