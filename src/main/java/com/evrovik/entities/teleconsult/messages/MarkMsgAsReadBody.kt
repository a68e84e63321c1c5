/*
 * Gson body for marking messages read; userUUID serializes as "user", metadata nests consult
 * identifiers.
 */
package com.evrovik.entities.teleconsult.messages

import com.google.gson.annotations.SerializedName

class MarkMsgAsReadBody(
  @SerializedName("action")
  val action: String?,
  @SerializedName("user")
  val userUUID: String?,
  @SerializedName("metadata")
  val metadata: MarkMsgAsReadMetadata?

)
