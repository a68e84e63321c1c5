/*
 * Consult and conversation identifiers for the read-mark body; convId serializes under JSON key
 * "conversation_id".
 */
package com.evrovik.entities.teleconsult.messages

import com.google.gson.annotations.SerializedName

class MarkMsgAsReadMetadata(
  @SerializedName("consult_id")
  val consultId: Int?,
  @SerializedName("consult_type")
  val consultType: Int?,
  @SerializedName("conversation_id")
  val convId: Int?
)
