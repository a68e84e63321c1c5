/*
 * Carries one optional emoji name, serialized under the JSON key emoji_name.
 */
package com.evrovik.entities.manasocial.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReactionPostParam(
    @SerialName("emoji_name")
    val emojiName: String? = null
)
