/*
 * Records a consult's newly set main doctor and who set it, read by Gson from snake_case JSON
 * keys.
 */
package com.evrovik.entities.teleconsult.pubsub

import com.google.gson.annotations.SerializedName

data class SetMainDoctorEvent(
    @SerializedName("consult_id")
    val consultId: Int? = null,
    @SerializedName("consult_type")
    val consultType: Int? = null,
    @SerializedName("conversation_id")
    val conversationId: Int? = null,
    @SerializedName("main_doctor_id")
    val mainDoctorId: Int? = null,
    @SerializedName("set_by")
    val setBy: Int? = null
)
