/*
 * A ManaCare service type as an id and name pair; both stay null when absent.
 */
package com.evrovik.entities.manacare

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MNCServicesType(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
) : Parcelable
