/*
 * Holds paging counts read from serialized data; any of them may be null.
 */
package com.evrovik.entities.common.kxserial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key page_size maps to pageSize.
 */
@Serializable
data class Pagination(
    val page: Int?,
    @SerialName("page_size") val pageSize: Int?,
    val pages: Int?,
    val total: Int?
)
