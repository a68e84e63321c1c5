/*
 * A kotlinx.serialization model holding two string lists, services and reasons.
 */
package com.evrovik.entities.firebase

import kotlinx.serialization.Serializable

@Serializable
data class ReasonForConsultConfig(
    val services: List<String>,
    val reasons: List<String>
)
