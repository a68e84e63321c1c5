/*
 * Serializable holder of an optional tag list and an optional behavior string.
 */
package com.evrovik.entities.notification

import kotlinx.serialization.Serializable

@Serializable
data class SilentNotiPayload(
    val tags: List<String>?,
    val behavior: String?
) {
    /**
     * Builds an instance with both fields set to null.
     */
    constructor() : this(null, null)
}
