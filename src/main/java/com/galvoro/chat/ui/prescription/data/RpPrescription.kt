/*
 * Holds a prescription as Gson deserializes it from server JSON, with every field nullable so that
 * any missing key simply becomes null. Computed properties turn the raw status and timestamp
 * strings into an enum, Date values and a display string. Each one is recomputed on every read
 * rather than cached, so it always reflects the stored strings.
 */
package com.galvoro.chat.ui.prescription.data

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.consult.Medicine
import com.evrovik.entities.pharmacy.Pharmacy
import com.evrovik.entities.pharmacy.PrescriptionPdfFile
import com.galvoro.chat.data.prescription.PrescriptionOrderDetails
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.date_converter.toServerDate
import java.math.BigDecimal
import java.util.Date
import java.util.TimeZone

/**
 * Each property maps to a snake_case JSON key through SerializedName, so renaming a Kotlin
 * property leaves the wire format unchanged.
 */
data class RpPrescription(
    @SerializedName("id")
    val id: String?,
    @SerializedName("consult_id")
    val consultId: Int?,
    @SerializedName("for_patient_id")
    val forPatientId: Int?,
    @SerializedName("clinic_id")
    val clinicId: Int?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("pdf_file")
    val pdfFile: PrescriptionPdfFile?,
    @SerializedName("medicines")
    val medicines: List<Medicine>?,
    @SerializedName("pharmacy")
    val pharmacy: Pharmacy?,
    @SerializedName("patient_id")
    val patientId: Int?,
    @SerializedName("is_prepayment")
    val isPrePayment: Boolean?,
    @SerializedName("delivery_fee")
    val deliveryFee: BigDecimal?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("patient")
    val patient: PrescriptionPatientInfo?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("order")
    val order: PrescriptionOrderDetails?,
    @SerializedName("expires_at")
    val expiresAt: String?,
    @SerializedName("status")
    val status: String?,
) {
    val enumStatus: PrescriptionStatus?
        get() {
            // Passes the raw string, which may be null, straight to fromValue.
            return PrescriptionStatus.fromValue(status)
        }

    val createdAtDate: Date?
        get() {
            return createdAt.toServerDate()
        }

    // Expiry is sent by the server as a UTC timestamp without zone suffix
    val dateExpiresAt: Date?
        get() {
            // The pattern has no fractional seconds and no zone, so the stored string must follow
            // exactly this shape.
            return DateTimeUtils.parse("yyyy-MM-dd'T'HH:mm:ss", expiresAt, TimeZone.getTimeZone("UTC"))
        }

    val strDateExpiresAt: String
        get() {
            // Formats the result of the dateExpiresAt parse, putting a middle dot between the date
            // part and the time part.
            return DateTimeUtils.formatAs("MMM dd, yyyy \u00b7 HH:mm", dateExpiresAt)
        }
}
