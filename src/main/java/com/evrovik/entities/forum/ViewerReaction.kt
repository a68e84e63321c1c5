/*
 * Parcelable holder of one nullable reaction name, mapped by Gson from the JSON key name.
 */
package com.evrovik.entities.forum

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ViewerReaction(
    @SerializedName("name")
    val name: String?,
) : Parcelable
