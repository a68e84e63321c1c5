/*
 * Gson-mapped holder for one nullable quantity value under the key "quantity".
 */
package com.galvoro.evrovik.data.model.products

import com.google.gson.annotations.SerializedName

class UpdateQuantityBody(
    @SerializedName("quantity")
    val quantity: Int?,
)
