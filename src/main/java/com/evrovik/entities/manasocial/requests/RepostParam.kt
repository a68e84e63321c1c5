/*
 * Carries optional text for a repost; a missing text field decodes to null.
 */
package com.evrovik.entities.manasocial.requests

import kotlinx.serialization.Serializable

@Serializable
data class RepostParam(
    val text: String? = null
)
