/*
 * Gson-mapped, Parcelable pool reference with an id, a code and a display name.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PoolInfo(
    @SerializedName("id") val id: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("name") val name: String? = null,
) : Parcelable
