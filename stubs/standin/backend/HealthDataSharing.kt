// Part of the backend stand-in (StandInServer.kt): sharing the patient's health data with a doctor (POST
// health-summary/health-data-sharing/{doctor}) or no longer (DELETE). The doctors she shares with are the collection
// health-data-sharing/doctors, and the doctor shows as shared, or not, in every sharing list that holds him
// (connected-doctors, recent-doctors).
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** Shares (or stops sharing) with [doctor] in the [store]'s lists under [sharing]; answers the doctor's record. */
internal fun shareHealthData(store: MutableMap<String, JsonElement>, sharing: String, doctor: String, share: Boolean): JsonObject {
    val listed = store.filterKeys { it.substringBeforeLast('/') == sharing }.values.filterIsInstance<JsonArray>()
        .flatMap { list -> list.mapNotNull { it as? JsonObject }.filter { it.get("id")?.asString == doctor } }
    listed.forEach { it.addProperty("shared", share) }
    val record = listed.firstOrNull()?.deepCopy() ?: JsonObject().apply { addProperty("id", doctor.toIntOrNull() ?: 0) }
    val shared = store.getOrPut("$sharing/doctors") { JsonArray() } as JsonArray
    shared.filter { (it as? JsonObject)?.get("id")?.asString == doctor }.forEach { shared.remove(it) }
    if (share) shared.add(record)
    return record
}
