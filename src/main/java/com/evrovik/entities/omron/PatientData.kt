/*
 * Holds the patient fields shared by the server responses that extend it, with getters that parse
 * the subscription date and the doctor id.
 */
package com.evrovik.entities.omron

import com.google.gson.annotations.SerializedName
import com.galvoro.date_converter.DateTimeUtils
import java.math.BigDecimal
import java.util.Date
import java.util.TimeZone

open class PatientData(
    @SerializedName("NRIC")
    val nric: String? = null,

    @SerializedName("Name")
    val name: String? = null,

    @SerializedName("Subscription")
    val subscription: String? = null,

    @SerializedName("Fees")
    val fees: BigDecimal? = null,

    @SerializedName("DoctorID")
    val doctorId: String? = null,

    @SerializedName("Currency")
    val currency: String? = null,

    @SerializedName("FirstSubscribeDate")
    val firstSubsDate: String? = null
) {
    /**
     * Parsed with the UTC pattern on every access, not cached.
     */
    val date: Date?
        get() = DateTimeUtils.parse("yyyy-MM-dd'T'HH:mm:ss'Z'", firstSubsDate, TimeZone.getTimeZone("UTC"))

    /**
     * Null when doctorId is null or not a whole number; the null-assertion failure is caught
     * together with the parse error.
     */
    val doctorId2: Int?
        get() {
            return try {
                Integer.parseInt(doctorId!!)
            } catch (e: Exception) {
                null
            }

        }
}
