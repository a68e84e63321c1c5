/*
 * Gson-mapped request body sending a conversation type and a list of doctor ids.
 */
package com.evrovik.entities.doctornetwork

import com.google.gson.annotations.SerializedName

data class NewConversationBody(
    @SerializedName("_type")
    val type: String?,
    @SerializedName("doctor_ids")
    val doctorId: List<Int>?
)
