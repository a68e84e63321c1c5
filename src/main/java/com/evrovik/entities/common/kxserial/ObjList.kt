/*
 * Serializable page of items; absent JSON keys decode to empty list and nulls.
 */
package com.evrovik.entities.common.kxserial

import kotlinx.serialization.Serializable

@Serializable
data class ObjList<T>(
    val data: List<T> = listOf(),
    val meta: Meta? = null,
    val pagination: Pagination? = null
)
