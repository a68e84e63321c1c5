/*
 * Goal values for weight, height and waist; each is read from its own key, stays null when absent,
 * and comes with no unit field.
 */
package com.evrovik.entities.vital

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropsVitalGoal(
    @SerializedName("weight")
    val weight: Double? = null,
    @SerializedName("height")
    val height: Double? = null,
    @SerializedName("waist")
    val waist: Double? = null
) : Parcelable
