/*
 * The name of a promotion applied to a service; it stays null when absent.
 */
package com.evrovik.entities.marketplace

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceApplyPromotion(
    @SerializedName("name")
    val name: String? = null,
) : Parcelable
