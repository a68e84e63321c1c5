/*
 * Serializable payload with optional has_sensitive_files and reason keys; each property is null
 * unless set.
 */
package com.evrovik.entities.manasocial.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApprovePostParam(
  @SerialName("has_sensitive_files")
  val hasSensitiveFiles: Boolean? = null,
  @SerialName("reason")
  val reason: String? = null,
)
