/*
 * Models a prescription as Gson reads it, carrying consult and patient links, medicines, a PDF
 * file, shipping details, fees, a pharmacy and an expiry. @Parcelize generates its Parcelable code
 * so it can travel in Android Bundles and Intents, which requires every nested type to be
 * parcelable as well.
 */
package com.galvoro.chat.data.prescription

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.consult.Medicine
import com.evrovik.entities.pharmacy.Pharmacy
import com.evrovik.entities.pharmacy.PrescriptionPdfFile
import com.evrovik.entities.prescription.ShippingAddress

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, giving a no-argument constructor, so Gson leaves any absent key
 * as null. Timestamps stay raw strings, and money amounts use BigDecimal.
 */
@Parcelize
data class Prescription(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null,

    @SerializedName("consult_id")
    val consultId: String? = null,

    @SerializedName("patient_id")
    val patientId: String? = null,

    @SerializedName("for_patient_id")
    val forPatientId: String? = null,

    @SerializedName("note")
    val note: String? = null,

    @SerializedName("pdf_file")
    val pdfFile: PrescriptionPdfFile? = null,

    @SerializedName("medicines")
    val medicines: List<Medicine>? = null,

    @SerializedName("shipping_note")
    val shippingNote: String? = null,

    @SerializedName("delivery_fee")
    val deliveryFee: BigDecimal? = null,

    @SerializedName("shipping_address")
    val shipAddress: ShippingAddress? = null,

    @SerializedName("fee")
    val fee: PrescriptionOrderFee? = null,

    @SerializedName("prescription_id")
    val prescriptionId: String? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("pharmacy")
    val pharmacy: Pharmacy? = null,

    @SerializedName("expires_at")
    val expiresAt: String? = null,
) : Parcelable
