/*
 * Parcelable holder for a nullable group id, which Gson maps from the JSON field "group_id".
 */
package com.galvoro.chatv2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConvGroupExtraData(
        @SerializedName("group_id") val groupId: String?
) : Parcelable
