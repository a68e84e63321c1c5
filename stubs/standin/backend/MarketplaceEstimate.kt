// Part of the backend stand-in (StandInServer.kt): the marketplace's order estimate (POST marketplace/orders/estimate),
// priced from the stored records: each item's product at its price_include_tax times its quantity, and the price of the
// order's shipping method (the seed's marketplace/shipping-prices) when the order is shipped.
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
