package com.evrovik.entities.teleconsult.pubsub

import com.evrovik.entities.consult.ConsultStatusEnum
import com.google.gson.annotations.SerializedName

/**
 * Payload of the consult and video-room status events. A video-room event also names its room.
 */
data class UpdateConsultInfo(
    @SerializedName("consult_id") val consultId: Int? = null,
    @SerializedName("conversation_id") val convId: Int? = null,
    @SerializedName("consult_type") val consultType: Int? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("room_id") val roomId: Int? = null,
    @SerializedName("session_name") val sessionName: String? = null,
) {
    val consultStatus: ConsultStatusEnum?
        get() = ConsultStatusEnum.getByValue(status)
}
