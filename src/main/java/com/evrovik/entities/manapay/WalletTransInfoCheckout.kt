/*
 * Wallet transaction checkout details read from JSON, with each property bound to its snake_case
 * key through Gson's SerializedName. Every field is nullable, so a key missing from the payload
 * leaves that property null and does not fail parsing.
 */
package com.evrovik.entities.manapay

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.file.ExtFileInfo

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so instances can be
 * passed in Android bundles and intents.
 */
@Parcelize
data class WalletTransInfoCheckout(
    @SerializedName("attachments")
    val attachments: List<ExtFileInfo>?,
    @SerializedName("billing_amount")
    val billingAmount: BigDecimal?,
    @SerializedName("billing_number")
    val	billingNumber: String?,
    @SerializedName("clinic_name")
    val	clinicName: String?,
    @SerializedName("clinic_id")
    val	clinicId: Int?,
    @SerializedName("created_at")
    val	createdAt: String?,
    @SerializedName("currency")
    val	currency: String?,
    @SerializedName("employee_id")
    val	employeeId: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("visit_type")
    val	visitType: String?,
    @SerializedName("visit_type_id")
    val	visitTypeId: String?
): Parcelable
