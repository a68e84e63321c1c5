/*
 * Holds one medicine batch record, with its number and expiry date, as Gson maps it from JSON.
 * Parcelable lets it pass between Android components.
 */
package com.evrovik.entities.pharmacy.medicine

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so Gson leaves any absent key null.
 */
@Parcelize
data class BatchNumber(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("data_source")
    val dataSource: String?,
    @SerializedName("expiry_date")
    val expiryDate: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("no")
    val no: String?,
    @SerializedName("updated_at")
    val updatedAt: String?
): Parcelable
