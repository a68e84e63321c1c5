// Part of the backend stand-in (StandInServer.kt): the patient's appointment queue (GET appointment/v1.3/me/appointments/
// queue-counter), which home's upcoming-visit row reads: each of her appointments with its doctor, and whether she has
// arrived for it (a POST to appointments/{id}/patient-arrived).
package standin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** The appointments of the collection at [appointments] in the [store], each as its queue entry. */
internal fun appointmentQueue(store: Map<String, JsonElement>, appointments: String): JsonArray = JsonArray().apply {
    (store[appointments] as? JsonArray)?.mapNotNull { it as? JsonObject }?.forEach { appt ->
        add(JsonObject().apply {
            add("appointment_id", appt["id"])
            add("appointment", appt)
            (appt["doctor"] as? JsonObject)?.let { add("doctor_id", it["id"]); add("doctor_name", it["name"]) }
            addProperty("has_patient_arrived", store["$appointments/${appt["id"].asString}/patient-arrived"] != null)
        })
    }
}
