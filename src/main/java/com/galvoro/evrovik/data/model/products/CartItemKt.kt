/*
 * Turns a cart item into an analytics ItemProduct; JvmName fixes the Java class name as
 * CartItemKt.
 */
@file:JvmName("CartItemKt")

package com.galvoro.evrovik.data.model.products

import com.galvoro.firebase.analytics.ecommerce.model.ItemProduct

/**
 * A null product leaves the id, name, currency, brand and price null, and the positions it never
 * fills get null; the price is converted to Double.
 */
fun CartItem.createLogItem(): ItemProduct {
    return ItemProduct(
        this.product?.id?.toString(),
        this.product?.name,
        null,
        this.product?.currency,
        null,
        null,
        this.product?.brand?.name,
        null,
        null,
        null,
        null,
        null,
        null,
        this.product?.productPrice?.toDouble(),
        this.quantity
    )
}
