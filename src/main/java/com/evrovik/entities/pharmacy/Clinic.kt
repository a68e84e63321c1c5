/*
 * A pharmacy clinic with an id, name and address; each key is optional and stays null when
 * omitted.
 */
package com.evrovik.entities.pharmacy

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Clinic(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("address")
    val address: String? = null
) : Parcelable
