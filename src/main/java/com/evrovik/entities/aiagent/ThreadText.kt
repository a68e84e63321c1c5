/*
 * Wraps one nullable text value for JSON serialization, with no default.
 */
package com.evrovik.entities.aiagent

import kotlinx.serialization.Serializable

@Serializable
data class ThreadText(
    val value: String?
)
