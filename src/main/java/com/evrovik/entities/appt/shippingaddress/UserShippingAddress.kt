/*
 * Holds one shipping address that Gson reads from snake_case JSON keys and Parcelize lets Android
 * pass between components; absent keys leave their fields null.
 */
package com.evrovik.entities.appt.shippingaddress

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties, so adding or reordering
 * one changes what is written.
 */
@Parcelize
data class UserShippingAddress(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("is_default")
    val isDefault: Boolean? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
): Parcelable
