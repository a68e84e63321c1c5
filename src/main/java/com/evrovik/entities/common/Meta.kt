/*
 * Gson model wrapping an optional Pagination, as used by ObjectList's meta.
 */
package com.evrovik.entities.common

import com.google.gson.annotations.SerializedName

class Meta(
    @SerializedName("pagination")
    val pagination: Pagination? = null
)
