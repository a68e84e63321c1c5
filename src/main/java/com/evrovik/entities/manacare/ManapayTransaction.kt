/*
 * A ManaPay transaction reference: its id and its number string, each null when absent.
 */
package com.evrovik.entities.manacare

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ManapayTransaction(
    @SerializedName("id") val id: String? = null,
    @SerializedName("no") val no: String? = null,
) : Parcelable
