/*
 * Gson-parsed join data: consult ID, type code and member UUID list, each possibly null.
 */
package com.evrovik.entities.teleconsult.pubsub

import com.google.gson.annotations.SerializedName

data class JoinConsultMetadata(
    @SerializedName("consult_id") val consultId:Int?,
    @SerializedName("consult_type") val consultType:Int?,
    @SerializedName("member_uuids") val memberUUIDs:List<String>?
)
