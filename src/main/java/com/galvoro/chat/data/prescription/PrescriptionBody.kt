/*
 * Carries a prescription's consult, patient, pharmacy, medicine, fee and expiry fields, mapped to
 * JSON keys through Gson and passable as a Parcelable, and turns the raw expires_at text into a
 * Date and then a display string.
 */
package com.galvoro.chat.data.prescription

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.consult.Medicine
import com.galvoro.date_converter.DateTimeUtils
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date
import java.util.TimeZone

@Parcelize
data class PrescriptionBody(
    @SerializedName("consult_id")
    val consultId: Int? = null,
    @SerializedName("patient_id")
    val patientId: Int? = null,
    @SerializedName("for_patient_id")
    val forPatientId: Int? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("sign_file_id")
    val signFileId: String? = null,
    @SerializedName("pharmacy_id")
    val pharmacyId: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("medicines")
    val medicines: List<Medicine>? = null,
    @SerializedName("delivery_fee")
    val deliveryFee: BigDecimal? = null,
    @SerializedName("is_prepayment")
    val prePayment: Boolean? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("expires_at")
    val expiresAt: String? = null,
    @SerializedName("source")
    val source: String? = null,
) : Parcelable {

    /**
     * The pattern has no zone offset or fractional seconds, so the text is read as UTC wall-clock
     * time.
     */
    fun getDateExpiresAt():
            Date? {
        return DateTimeUtils.parse(
            "yyyy-MM-dd'T'HH:mm:ss",
            expiresAt,
            TimeZone.getTimeZone("UTC")

        )
    }

    /**
     * Builds on getDateExpiresAt, so its parsing and failure cases carry over; the pattern gives
     * abbreviated month, day, year, a middle dot, then 24-hour time.
     */
    fun getStrDateExpiresAt(): String {
        return DateTimeUtils.formatAs("MMM dd, yyyy \u00b7 HH:mm", getDateExpiresAt())
    }
}
