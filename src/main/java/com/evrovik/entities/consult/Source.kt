/*
 * Holds one source record decoded from JSON, where Gson matches each snake_case key to a nullable
 * property, and Parcelize lets the record pass between Android components.
 */
package com.evrovik.entities.consult

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

/**
 * Parcelize builds the parcel code from these six constructor properties.
 */
@Parcelize
data class Source(
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("company_id")
    val companyId: Int? = null,
    @SerializedName("health_card_id")
    val healthCardId: Int? = null,
    @SerializedName("extra_text")
    val extraText: String? = null,
    @SerializedName("source_name")
    val sourceName: String? = null,
    @SerializedName("company_code")
    val companyCode: String? = null,
) : Parcelable
