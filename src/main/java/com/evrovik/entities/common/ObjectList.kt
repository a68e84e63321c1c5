/*
 * Gson envelope pairing a data list with optional meta and pagination blocks.
 */
package com.evrovik.entities.common

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

class ObjectList<T : Any>(@SerializedName("data") @JvmField val data: List<T>,
                      @SerializedName("meta") @JvmField val meta: Meta? = null,
                      @SerializedName("pagination") @JvmField val pagination: Pagination? = null
) {
    /**
     * If the JSON lacks data, Gson keeps this empty list instead of null.
     */
    constructor() : this(emptyList(), null, null)
}
