package com.evrovik.entities.teleconsult.video

import com.google.gson.annotations.SerializedName

/**
 * A support call's push payload: the room and the customer-support request it belongs to (the keys
 * VoipNotiHandler checks before parsing).
 */
data class VideoRoomSupport(
    @SerializedName("video_room")
    val videoRoom: VideoRoom? = null,
    @SerializedName("customer_support_id")
    val customerSupportId: Int? = null,
)
