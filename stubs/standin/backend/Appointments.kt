// Part of the backend stand-in (StandInServer.kt): clinic appointments. A booking (POST
// appointment/v1.4/patients/{p}/appointments: patient_id, doctor_timetable_id, appointment_type_id,
// referred_doctor_id, referred_clinic_id, booking_reason) is confirmed as the appointment the v1.3 list and details
// read (ConfirmedAppt): its visit type, doctor, clinic, time slot, patient and fee. A doctor's clinics
// (iam/doctors/{d}/clinics) are the clinics whose doctors (iam/clinics/{c}/doctors) hold him.
package standin.backend

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/** The appointment that [body] books, from its stored [type], [doctor], [clinic], [patient] and the [slot] it takes. */
internal fun confirmedBooking(body: JsonObject, type: JsonObject?, doctor: JsonObject?, clinic: JsonObject?, patient: JsonObject?, slot: JsonObject?): JsonObject =
    body.deepCopy().apply {
        addProperty("status", "Confirmed")
        addProperty("can_reschedule", true)
        addProperty("refundable", true)
        type?.let { add("appointment_type", it.deepCopy()) }
        doctor?.let { d -> add("doctor", JsonObject().apply { listOf("id", "name", "slug").forEach { k -> d.get(k)?.let { add(k, it) } } }) }
        clinic?.let { add("clinic", it.deepCopy()) }
        slot?.let { add("timetable", it.deepCopy().apply { remove("appointment_type") }) }
        patient?.let { p -> add("patient", JsonObject().apply { listOf("id", "first_name", "last_name", "full_name").forEach { k -> p.get(k)?.let { add(k, it) } } }) }
        add("fee", JsonObject().apply {
            add("booking_fee", type?.get("booking_fee") ?: JsonPrimitive(0))
            add("total", type?.get("booking_fee") ?: JsonPrimitive(0))
            addProperty("currency_code", type?.get("currency_code")?.asString ?: "SGD")
        })
    }
