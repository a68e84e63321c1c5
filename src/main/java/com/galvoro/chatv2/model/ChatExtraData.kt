/*
 * Parcelable holder for a nullable consult id, which Gson reads from the JSON field "id".
 */
package com.galvoro.chatv2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatExtraData(
        @SerializedName("id") val consultId: Int?
) : Parcelable
