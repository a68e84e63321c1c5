package com.evrovik.entities.others

import android.os.Parcelable
import com.evrovik.entities.file.ExtFileInfo
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A health card (speciality); absent keys stay null.
 */
@Parcelize
data class HealthCard(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: ExtFileInfo? = null,
) : Parcelable
