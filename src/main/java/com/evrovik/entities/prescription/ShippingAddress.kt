/*
 * Holds a shipping recipient's name, phone and address, mapped from JSON by Gson and passed
 * between Android components as a Parcelable.
 */
package com.evrovik.entities.prescription

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * This is a plain class, not a data class, so two instances are equal only when they are the same
 * object.
 */
@Parcelize
class ShippingAddress(
        @SerializedName("name")
        val name: String?,
        @SerializedName("phone")
        val phone: String?,
        @SerializedName("address")
        val address: String?
) : Parcelable
