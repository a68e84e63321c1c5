/*
 * Turns an order into one summary row: first product's image, comma-joined product names, the
 * number of product entries, formatted total, and date text that is empty when the date is
 * missing.
 */
package com.galvoro.evrovik.ui.personalcare.model

import android.content.Context

import com.galvoro.chatv2.model.toTimeText
import com.galvoro.evrovik.data.model.products.OrderInfo
import com.galvoro.evrovik.ui.personalcare.util.priceToString

fun OrderInfo.toUIOrderInfo(context: Context): UIOrderInfo {
    val orderProducts = this.orderProducts.orEmpty()
    val firstImage = orderProducts.getOrNull(0)?.product?.majorImageUrl
    val builder = StringBuilder()
    // The comma goes before every name but the first, and an unnamed product still adds an empty
    // entry.
    orderProducts.forEachIndexed { index, orderProduct ->
        if (index != 0)
            builder.append(", ")
        builder.append(orderProduct.product?.name.orEmpty())
    }

    return UIOrderInfo(
            imageUrl = firstImage,
            title = builder.toString(),
            quantity = orderProducts.size,
            priceInText = priceToString(currencySymbol, totalPrice),
            dateInText = getDate()?.time?.toTimeText(context).orEmpty()
    )
}
