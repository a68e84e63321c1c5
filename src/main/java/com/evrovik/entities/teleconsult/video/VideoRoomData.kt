/*
 * Wraps a Parcelable VideoRoom with a consult id, consult type and channel string, each read by
 * Gson from its SerializedName key and null when absent.
 */
package com.evrovik.entities.teleconsult.video

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * This consultId is separate from videoRoom.consultId, and nothing here keeps the two equal.
 */
@Parcelize
data class VideoRoomData(
    @SerializedName("video_room")
    val videoRoom: VideoRoom? = null,
    @SerializedName("consult_id")
    val consultId: Int? = null,
    @SerializedName("consult_type")
    val consultType: Int? = null,
    @SerializedName("channel")
    val channel: String? = null
) : Parcelable
