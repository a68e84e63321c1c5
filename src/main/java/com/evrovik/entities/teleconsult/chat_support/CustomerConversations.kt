/*
 * Models one customer-support conversation as Gson reads it, with timestamps and status kept as
 * raw strings beside nested pool, patient, conversation and support records. The free-form
 * extra_data and note values stay untyped JsonElement trees. getStatus_2 turns the raw status
 * string into a StatusSupportConversation value.
 */
package com.evrovik.entities.teleconsult.chat_support

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.appt.patient.PatientInfo
import com.evrovik.entities.consult.PoolInfo
import com.evrovik.entities.teleconsult.Conversation

data class CustomerConversations(
    @SerializedName("id")
    val id : Int?,
    @SerializedName("created_at")
    val createdAt : String?,
    @SerializedName("updated_at")
    val updatedAt : String?,
    @SerializedName("accepted_at")
    val acceptedAt : String?,
    @SerializedName("ended_at")
    val endedAt : String?,
    @SerializedName("status")
    val status : String?,
    @SerializedName("created_by")
    val createdBy : String?,
    @SerializedName("extra_data")
    val extraData : JsonElement?,
    @SerializedName("note")
    val note : JsonElement?,
    @SerializedName("pool")
    val pool : PoolInfo?,
    @SerializedName("patient")
    val patient : PatientInfo?,
    @SerializedName("conversation")
    val conversation :Conversation?,
    @SerializedName("support")
    val support : SupportInfo?,
    @SerializedName("reason")
    val reason : String?,
    ) { fun getStatus_2() : StatusSupportConversation? {
    // The lookup runs again on each call from the stored string, and the result is nullable, so
    // callers must handle a null.
    return StatusSupportConversation.getByValue(status)

}
}
