/*
 * A request body that pairs a product id with a quantity, which Gson writes under the keys
 * product_id and quantity.
 */
package com.galvoro.evrovik.data.model.products

import com.google.gson.annotations.SerializedName

class AddToCartBody(
    @SerializedName("product_id")
    val productId: Int,

    @SerializedName("quantity")
    val quantity: Int
)
