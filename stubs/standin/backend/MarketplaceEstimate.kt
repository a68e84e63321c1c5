// Part of the backend stand-in (StandInServer.kt): the marketplace's order estimate (POST marketplace/orders/estimate),
// priced from the stored records: each item's product at its price_include_tax times its quantity, and the price of the
// order's shipping method (the seed's marketplace/shipping-prices) when the order is shipped. A placed order (POST
// marketplace/orders) gets its order number, the totals of its estimate, its products and its shipping.
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal

/** The estimate (CalculatedPriceProduct) of the order [body] for the [products] and [shippingPrices] stored. */
internal fun marketplaceEstimate(products: JsonArray?, shippingPrices: JsonObject?, body: JsonObject): JsonObject {
    val byId = products?.mapNotNull { it as? JsonObject }.orEmpty().associateBy { it.get("id")?.asString }
    val subtotal = body.getAsJsonArray("items")?.mapNotNull { it as? JsonObject }.orEmpty().fold(BigDecimal.ZERO) { sum, item ->
        val price = byId[item.get("product_id")?.asString]?.get("price_include_tax")?.asBigDecimal ?: BigDecimal.ZERO
        sum + price * (item.get("quantity")?.asBigDecimal ?: BigDecimal.ONE)
    }
    val method = (body.get("shipping") as? JsonObject)?.get("method")?.asString
    val shipping = method?.let { shippingPrices?.get(it)?.asBigDecimal } ?: BigDecimal.ZERO
    return JsonObject().apply {
        addProperty("subtotal", subtotal)
        addProperty("shipping_price", shipping)
        addProperty("discount", BigDecimal.ZERO)
        addProperty("total", subtotal + shipping)
    }
}

/**
 * The order [order], as placed (kept with its id), given its order number (MP- and 1000 + its id, as the seeded orders'), the
 * totals that its estimate works out, its products' currency, its items as its products and its shipping as sent, delivered to
 * the customer's [deliveryInfo] or picked up, as OrderInfo reads them.
 */
internal fun placeOrder(order: JsonObject, products: JsonArray?, shippingPrices: JsonObject?, deliveryInfo: JsonObject?) {
    val estimate = marketplaceEstimate(products, shippingPrices, order)
    (order.get("shipping") as? JsonObject)?.let { sent ->
        order.add("shipping", JsonObject().apply {
            add("info", JsonObject().apply {
                add("method", sent.get("method"))
                if (sent.get("method")?.asString == "delivery_address") deliveryInfo?.let { add("delivery_address", it.deepCopy()) } else add("self_pickup", sent)
            })
        })
    }
    order.addProperty("order_id", "MP-${1000 + order.get("id").asInt}")
    order.add("subtotal_price", estimate.get("subtotal"))
    order.add("shipping_price", estimate.get("shipping_price"))
    order.add("discount", estimate.get("discount"))
    order.add("total_price", estimate.get("total"))
    val byId = products?.mapNotNull { it as? JsonObject }.orEmpty().associateBy { it.get("id")?.asString }
    val items = order.getAsJsonArray("items")?.mapNotNull { it as? JsonObject }.orEmpty()
    byId[items.firstOrNull()?.get("product_id")?.asString]?.let { product ->
        listOf("currency", "currency_symbol").forEach { key -> product.get(key)?.let { order.add(key, it) } }
    }
    // Its products, as OrderInfo reads them (order_products): each item with its product and that product's price.
    order.add("order_products", JsonArray().apply {
        items.forEachIndexed { i, item ->
            add(item.deepCopy().apply {
                addProperty("id", order.get("id").asInt * 10 + i + 1)
                byId[item.get("product_id")?.asString]?.let { product -> add("product", product.deepCopy()); add("price_include_tax", product.get("price_include_tax")) }
            })
        }
    })
}
