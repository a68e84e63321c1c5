/*
 * Carries a player's embed width and height from JSON; either can be null when the key is absent.
 */
package com.evrovik.entities.youtube

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class YtbPlayer(
    @SerializedName("embedHeight") val embedHeight: Float?,
    @SerializedName("embedWidth") val embedWidth: Float?
) : Parcelable
