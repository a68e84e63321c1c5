/*
 * Gson reads only the conversation_id key into convId, which is null when absent.
 */
package com.evrovik.entities.teleconsult.pubsub

import com.google.gson.annotations.SerializedName

data class LeaveConvMetadata(
    @SerializedName("conversation_id") val convId:Int?
)
