/*
 * Gson fills one invitation record from JSON. Unlike Invitation, it is not Parcelable, and missing
 * keys stay null.
 */
package com.evrovik.entities.teleconsult.pubsub

import com.google.gson.annotations.SerializedName

data class InvitationInfo(
    @SerializedName("id") val id:Int?,
    @SerializedName("from_doctor_id") val fromDoctorId:Int?,
    @SerializedName("to_doctor_id") val toDoctorId:Int?,
    @SerializedName("consult_id") val consultId:Int?,
    @SerializedName("conversation_id") val conversationID:Int?
)
