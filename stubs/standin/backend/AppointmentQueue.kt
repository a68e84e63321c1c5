// Part of the backend stand-in (StandInServer.kt): the patient's appointment queue (GET appointment/v1.3/me/appointments/
// queue-counter: her visits to come), which home's upcoming-visit row reads, and her upcoming visits (GET appointment/v1.3/me/
// appointments?next=&order=: still confirmed, from that time on), which its link reads: each of those appointments with its doctor, the patients before her
// and the delay (none: the stand-in queues no one else), and whether she has arrived for it (a POST to
// appointments/{id}/patient-arrived).
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Instant

/** The appointments of the collection at [appointments] in the [store], each as its queue entry; with [from] (epoch millis), the confirmed ones that start then or later, in [order] ("asc" or "desc") of their start. */
internal fun appointmentQueue(store: Map<String, JsonElement>, appointments: String, from: Long? = null, order: String? = null): JsonArray = JsonArray().apply {
    fun start(appt: JsonObject) = (appt["timetable"] as? JsonObject)?.get("start_at_utc")?.asString?.let { Instant.parse(it).toEpochMilli() } ?: 0L
    val all = (store[appointments] as? JsonArray)?.mapNotNull { it as? JsonObject }.orEmpty()
    val picked = if (from == null) all else all.filter { it["status"]?.asString == "Confirmed" && start(it) >= from }.sortedBy(::start).let { if (order == "desc") it.reversed() else it }
    picked.forEach { appt ->
        add(JsonObject().apply {
            add("appointment_id", appt["id"])
            add("appointment", appt)
            (appt["doctor"] as? JsonObject)?.let { add("doctor_id", it["id"]); add("doctor_name", it["name"]) }
            addProperty("num_of_patients", 0)
            addProperty("delay_in_seconds", 0)
            addProperty("has_patient_arrived", store["$appointments/${appt["id"].asString}/patient-arrived"] != null)
        })
    }
}
