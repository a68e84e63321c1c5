/*
 * Holds the text body that InstantMsg carries as its content, as a serializable, nullable field.
 */
package com.evrovik.entities.aiagent.message

import kotlinx.serialization.Serializable

@Serializable
data class InstantMsgContent(
    val text: String?
)
