/*
 * Holds a prescription request with its requested products, linked order and raw status. It also
 * works out an expiry Date, a display string and a status enum from the raw strings each time they
 * are read.
 */
package com.galvoro.evrovik.data.model.products

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.marketplace.OrderInfo
import com.galvoro.chat.ui.prescription.data.PrescriptionStatus
import com.galvoro.date_converter.DateTimeUtils

import java.util.Date
import java.util.TimeZone

data class PrescriptionOrder(

    @SerializedName("consult_id")
    val consultId: Int? = null,

    @SerializedName("created_by")
    val createdBy: Int? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("medicine_request_products")
    val medicineRequestProducts: List<ItemMedicineRequest>? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("order")
    val order: OrderInfo? = null,

    @SerializedName("expires_at")
    val expiresAt: String? = null

) {

    /**
     * This is parsed again on every read. The pattern has no offset, so the time in expiresAt is
     * read as UTC.
     */
    val dateExpiresAt: Date? get() = DateTimeUtils.parse("yyyy-MM-dd'T'HH:mm:ss", expiresAt, TimeZone.getTimeZone("UTC"))

    /**
     * This depends on dateExpiresAt, so every read parses and then formats the value. The declared
     * type is non-null even though the parsed Date may be null.
     */
    val strDateExpiresAt: String get() = DateTimeUtils.formatAs("MMM dd, yyyy · HH:mm", dateExpiresAt)

    /**
     * Looks up the raw status through PrescriptionStatus.fromValue on each read. The nullable
     * result leaves room for statuses that are absent or unknown.
     */
    val enumStatus: PrescriptionStatus? get() = PrescriptionStatus.fromValue(status)

}
