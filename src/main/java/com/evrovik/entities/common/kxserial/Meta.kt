/*
 * kotlinx.serialization model whose nullable pagination has no default value.
 */
package com.evrovik.entities.common.kxserial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Meta(
    @SerialName("pagination")
    val pagination: Pagination?
)
