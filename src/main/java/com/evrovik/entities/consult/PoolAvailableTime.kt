/*
 * Gson-mapped, Parcelable time window; from and to stay unparsed strings.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PoolAvailableTime(
    @SerializedName("from") val from: String? = null,
    @SerializedName("to") val to: String? = null,
) : Parcelable
