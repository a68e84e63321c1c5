/*
 * Gson request body carrying a group id and integer patient status.
 */
package com.galvoro.evrovik.data.model.teleconsult

import com.google.gson.annotations.SerializedName

class AcceptInvitationBody(
    @SerializedName("group_id")
    val groupId: String?,

    @SerializedName("patient_status")
    val status: Int?
)
