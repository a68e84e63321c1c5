// Part of the backend stand-in (StandInServer.kt): the patient's loyalty points against a bill. GET
// promotion/me/membership/estimate-points answers how many of her points (promotion/{patient}/membership) would pay
// the invoice total at the currency's rate (seed promotion/points-rates: points to one unit of the currency), at most
// her balance; a consult estimate asked with use_points takes them off its total.
package standin.backend

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode

/** EstimateUsablePoints for [total] in [currency]: the points to use and the amount they pay. */
internal fun estimatePoints(membership: JsonObject?, rates: JsonObject?, currency: String?, total: BigDecimal): JsonObject {
    val rate = currency?.let { rates?.get(it)?.asBigDecimal }?.takeIf { it.signum() > 0 }
    val balance = if (membership?.get("is_able_to_use")?.asBoolean == false) 0 else membership?.get("points")?.asInt ?: 0
    val points = if (rate == null) 0 else minOf(balance.toBigDecimal(), (total.max(BigDecimal.ZERO) * rate).setScale(0, RoundingMode.CEILING)).toInt()
    return JsonObject().apply {
        addProperty("currency", currency)
        addProperty("points_to_use", points)
        addProperty("converted_amount", if (rate == null) BigDecimal.ZERO else points.toBigDecimal().divide(rate, 2, RoundingMode.DOWN))
    }
}

/** A consult [estimate] paid partly with the patient's points: as many as its total takes, off its total. */
internal fun usePoints(estimate: JsonObject, membership: JsonObject?, rates: JsonObject?) {
    val fee = estimate.getAsJsonObject("estimated_fee") ?: return
    val total = fee.get("total")?.asBigDecimal ?: BigDecimal.ZERO
    val points = estimatePoints(membership, rates, estimate.getAsJsonObject("fee_setting")?.get("currency")?.asString, total)
    val amount = points.get("converted_amount").asBigDecimal
    fee.addProperty("loyalty_points", points.get("points_to_use").asInt)
    fee.addProperty("loyalty_amount", amount)
    fee.addProperty("total", total - amount)
    fee.addProperty("amount_authorized", total - amount)
}
