/*
 * A cart line holding an optional id, a shop product and its quantity, read by Gson and passed
 * between Android components as a Parcelable.
 */
package com.galvoro.evrovik.data.model.products

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.marketplace.ShopProduct
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartItem(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("product")
    val product: ShopProduct?,

    @SerializedName("quantity")
    val quantity: Int?,
) : Parcelable {
    /**
     * Builds an empty item with every field null.
     */
    constructor() : this(null, null, null,)
    /**
     * Builds an item for a product and a quantity, with a null id.
     */
    constructor(product: ShopProduct?, quantity: Int?) : this(null, product, quantity)
}
