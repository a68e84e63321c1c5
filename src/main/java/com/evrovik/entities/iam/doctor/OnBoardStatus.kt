/*
 * A doctor's onboarding status as an id and name pair; both stay null when absent.
 */
package com.evrovik.entities.iam.doctor

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnBoardStatus(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
) : Parcelable
