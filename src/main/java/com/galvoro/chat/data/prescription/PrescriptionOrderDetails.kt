/*
 * Holds one prescription order as it arrives in JSON and lets it travel between Android
 * components. Gson fills the fields by their serialized names, and Parcelize generates the parcel
 * code, so each nested type must be parcelable itself. Because every constructor parameter has a
 * null default, Kotlin also emits a no-argument constructor, so keys missing from the JSON leave
 * their fields null.
 */
package com.galvoro.chat.data.prescription

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.consult.Medicine
import com.evrovik.entities.pharmacy.PrescriptionPdfFile
import com.evrovik.entities.prescription.ShippingAddress

import kotlinx.parcelize.Parcelize

/**
 * Timestamps and status stay as raw strings, and nothing here parses or checks them.
 */
@Parcelize
data class PrescriptionOrderDetails(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("patient_id")
    val patientId: String? = null,
    @SerializedName("prescription_id")
    val prescriptionId: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("shipping_note")
    val shippingNote: String? = null,
    @SerializedName("pdf_file_id")
    val pdfFileId: String? = null,
    @SerializedName("sent_to_pharmacy_at")
    val sentToPharmacyAt: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("shipping_address")
    val shippingAddress: ShippingAddress? = null,
    @SerializedName("medicines")
    val medicines: List<Medicine>? = null,
    @SerializedName("fee")
    val fee: PrescriptionOrderFee? = null,
    @SerializedName("pdf_file")
    val pdfFile: PrescriptionPdfFile? = null,
    @SerializedName("prescription")
    val prescription: Prescription? = null,
) : Parcelable
