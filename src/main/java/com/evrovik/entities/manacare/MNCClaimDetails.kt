/*
 * Holds one claim's details, with each field read from the JSON key named in its SerializedName
 * annotation. Every field is nullable and defaults to null, so a missing key leaves it empty. The
 * claimStatus getter turns the raw status string into an MNCClaimStatus value on each read.
 */
package com.evrovik.entities.manacare

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.consult.Media
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Parcelize writes and reads only the primary constructor properties. claimStatus has no backing
 * field, so it is never parceled and is rebuilt from status after unparceling.
 */
@Parcelize
data class MNCClaimDetails(
    @SerializedName("approved_amount") val approvedAmount: BigDecimal? = null,
    @SerializedName("approved_at") val approvedAt: String? = null,
    @SerializedName("attachments") val attachments: List<Media>? = null,
    @SerializedName("benefit_scheme_item") val benefitSchemeItem: BenefitSchemeItem? = null,
    @SerializedName("billing_amount") val billingAmount: BigDecimal? = null,
    @SerializedName("billing_number") val billingNumber: String? = null,
    @SerializedName("clinic_name") val clinicName: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("employee") val employee: EmployeeInfo? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("no") val no: Int? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("visit_date") val visitDate: String? = null,
    @SerializedName("remark") val remark: String? = null,
    @SerializedName("rejected_at") val rejectedAt: String? = null,
) : Parcelable {
    // Raw status string mapped to its MNCClaimStatus value
    val claimStatus: MNCClaimStatus? get() = MNCClaimStatus.fromValue(status)
}
