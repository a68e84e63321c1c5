/*
 * Gson-deserialised, Parcelable model of a doctor's consult fee settings, tied to a company card
 * or a health card. Most fields mirror the JSON keys as nullable values. Derived getters turn them
 * into usable values: the fee model parsed from its string, a fixed fee that defaults to zero, and
 * a display name chosen by which card id is present.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import co.velvezo.extensions.compareToZero
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.company.Company
import com.evrovik.entities.others.HealthCard
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class FeeSetting(
    @SerializedName("doctor_id") val doctorId: Int? = null,
    @SerializedName("initial_message_fee") val initMessageFee: BigDecimal? = null,
    @SerializedName("subsequent_message_fee") val subMessageFee: BigDecimal? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("company_id") val companyId: Int? = null,
    @SerializedName("company") val company: Company? = null,
    @SerializedName("health_id") val healthId: Int? = null,
    @SerializedName("healthcard") val healthCard: HealthCard? = null,
    @SerializedName("is_system_set") val systemSet: Boolean? = null,
    @SerializedName("subsequent_minute_fee") val subMinFee: BigDecimal? = null,
    @SerializedName("fixed_fee") val fixedFee: BigDecimal? = null,
    @SerializedName("priority_queue_fee") val priorityQueueFee: BigDecimal? = null,
    /**
     * Current methods for fee calculation
     * */
    @SerializedName("fee_model") val strFeeModel: String? = null,
    @SerializedName("mutable") val mutable: Boolean? = null,


    @Deprecated("removed") @SerializedName("require_patient_charge") val requirePatientCharge: Boolean? = null,
    @Deprecated("removed. always hold") @SerializedName("is_authorized") val authorized: Boolean? = null,
    @Deprecated("moved to EstimatedFee") @SerializedName("amount_authorized") val amountAuthorized: BigDecimal? = null,

    @SerializedName("surcharge") val surcharge: BigDecimal? = null,
    @SerializedName("memo_fee") val memoFee: BigDecimal? = null,
) : BaseConsultFee, Parcelable {
    /**
     * Parsed again on every read, so it always follows strFeeModel and holds no cached copy.
     */
    val feeModel: FeeModel?
        get() = FeeModel.fromValue(strFeeModel)

    /**
     * A missing fixed fee shows as zero rather than null, so callers can display it directly.
     */
    val patientDisplayFixedFee: BigDecimal
        get() = fixedFee ?: BigDecimal.ZERO

    fun isFixedFee(): Boolean {
        // False whenever feeModel is null, as well as for any other model.
        return feeModel == FeeModel.FIXED
    }

    val isPriorityQueueEnabled: Boolean
        get() = !priorityQueueFee.compareToZero()

    override val healthCardData: HealthCard?
        get() = healthCard

    override val companyData: Company?
        get() = company

    /**
     * The company card is checked first, so the company name wins if both ids are set. A set id
     * whose matching object is null still yields an empty string.
     */
    override val nameByCard: String
        get() = if (forCompanyCard()) company?.name.orEmpty() else if (forHealthCard()) healthCard?.name.orEmpty() else ""

    /**
     * Decided by the id alone, not by whether the company object was deserialised.
     */
    override fun forCompanyCard(): Boolean = companyId != null
    override fun forHealthCard(): Boolean = healthId != null
}
