// Part of the backend stand-in (StandInServer.kt): a prescription's order estimate (POST
// prescription/prescriptions/{id}/estimate-fee), priced from the stored prescription: the ticked medicines
// (medicine_ids) at their price (else unit price times quantity), with the prescription's delivery fee.
package standin.backend

import com.google.gson.JsonObject
import java.math.BigDecimal

/** RpTotalPrice of the medicines named in [body] (medicine_ids) of [prescription]. */
internal fun prescriptionEstimate(prescription: JsonObject, body: JsonObject): JsonObject {
    val ticked = body.getAsJsonArray("medicine_ids")?.map { it.asString }.orEmpty().toSet()
    val medicines = prescription.getAsJsonArray("medicines")?.mapNotNull { it as? JsonObject }.orEmpty().filter { it.get("id")?.asString in ticked }
    // A line's price, else its unit price times its quantity.
    val fee = medicines.fold(BigDecimal.ZERO) { sum, m ->
        sum + (m.get("price")?.asBigDecimal ?: ((m.get("unit_price")?.asBigDecimal ?: BigDecimal.ZERO) * (m.get("quantity")?.asBigDecimal ?: BigDecimal.ONE)))
    }
    val delivery = prescription.get("delivery_fee")?.asBigDecimal ?: BigDecimal.ZERO
    return JsonObject().apply {
        addProperty("currency", prescription.get("currency")?.asString)
        addProperty("medicine_fee", fee)
        addProperty("sub_total", fee)
        addProperty("delivery_fee", delivery)
        addProperty("tax", BigDecimal.ZERO)
        addProperty("discount_amount", BigDecimal.ZERO)
        addProperty("total", fee + delivery)
    }
}
