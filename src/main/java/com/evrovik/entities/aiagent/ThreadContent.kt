/*
 * Serializable pair of a nullable ThreadText and a nullable type string.
 */
package com.evrovik.entities.aiagent

import kotlinx.serialization.Serializable

@Serializable
data class ThreadContent(
    val text: ThreadText?,
    val type: String?
)
