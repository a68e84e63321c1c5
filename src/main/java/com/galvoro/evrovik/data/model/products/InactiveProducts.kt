/*
 * JSON body, mapped by Gson, holding a list of product ids, any of which may be null.
 */
package com.galvoro.evrovik.data.model.products

import com.google.gson.annotations.SerializedName

data class InactiveProducts(
    @SerializedName("product_ids")
    val product_ids: List<Int?>?
)
