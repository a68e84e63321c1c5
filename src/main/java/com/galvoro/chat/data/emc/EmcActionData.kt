/*
 * Holds one action's payload, read from JSON by Gson and passed between Android components as a
 * Parcelable built by kotlinx.parcelize. Each field is nullable with a null default, so a key
 * missing from the JSON leaves its field null.
 */
package com.galvoro.chat.data.emc

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.emc.TaxProfileNew
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmcActionData(
    @SerializedName("cert_status")
    val certStatus: Int? = null,
    @SerializedName("no_of_day")
    val noOfDay: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("consult_id")
    val consultId: Int? = null,
    @SerializedName("cert_id")
    val certId: String? = null,
    @SerializedName("total_price")
    val totalPrice: BigDecimal? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("tax_profile")
    val taxProfile: TaxProfileNew? = null,
    @SerializedName("charged_status")
    val chargedStatus: Int? = null,
    @SerializedName("file_id")
    val fileId: String? = null,
    @SerializedName("clinic_id")
    val clinicId: Int? = null,
    @SerializedName("digi_mc")
    val digiMcUrl: String? = null,
    @SerializedName("doctor_id")
    val doctorCreateId: Int? = null,
) : Parcelable
