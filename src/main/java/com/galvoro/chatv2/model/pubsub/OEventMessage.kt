/*
 * Turns raw pub/sub message strings into typed event objects. parse reads the outer envelope as an
 * EventMessage with a JsonElement payload and maps its action string to an EventAction. It turns
 * the payload back into a string and hands it to the parser registered for that action in
 * parseMap. That parser deserializes the string into the matching metadata class and wraps it in
 * one of the nested subclasses, so callers can branch on the subclass type and read data.
 */
package com.galvoro.chatv2.model.pubsub

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.evrovik.entities.teleconsult.pubsub.CustomerSupportMetadata
import com.evrovik.entities.teleconsult.pubsub.DoctorAcceptedConsultMetadata
import com.evrovik.entities.teleconsult.pubsub.EventAction
import com.evrovik.entities.teleconsult.pubsub.EventMessage
import com.evrovik.entities.teleconsult.pubsub.InvitationMetadata
import com.evrovik.entities.teleconsult.pubsub.JoinConsultMetadata
import com.evrovik.entities.teleconsult.pubsub.LeaveConvMetadata
import com.evrovik.entities.teleconsult.pubsub.PatientDeclineDoctorMetadata
import com.evrovik.entities.teleconsult.pubsub.SetMainDoctorEvent
import com.evrovik.entities.teleconsult.pubsub.UpdateConsultInfo
import com.evrovik.entities.teleconsult.pubsub.UpdatePoolCount
import com.galvoro.json.GsonUtils
import com.galvoro.json.getDataAsString
import com.galvoro.json.toObject

/**
 * Base of every event; data holds the deserialized payload, and the Any bound on T keeps that
 * payload non-null.
 */
abstract class OEventMessage<T : Any>(val data: T) {
    companion object {
        // Parser of the JSON payload for each supported event action
        val parseMap: Map<EventAction, (String) -> OEventMessage<*>> by lazy {
            // Built once, on first access, because of the lazy delegate; each parser receives the
            // payload as a JSON string.
            mapOf(
                EventAction.UPDATE_CONSULT_STATUS to {
                    // The !! throws if toObject yields null, so a payload that does not
                    // deserialize for any of the first eight actions throws out of parse instead
                    // of returning null.
                    val rawData = it.toObject(UpdateConsultInfo::class)!!
                    UpdateConsultEvent(rawData)
                },
                EventAction.UPDATE_VIDEO_STATUS to {
                    val rawObject = it.toObject(UpdateConsultInfo::class)!!
                    UpdateVideoEvent(rawObject)
                },
                EventAction.INVITE_SECOND_DOCTOR to {
                    val rawObject = it.toObject(InvitationMetadata::class)!!
                    InvitationEvent(rawObject)
                },
                EventAction.CONSULT_POOL to {
                    val rawObject = it.toObject(UpdatePoolCount::class)!!
                    UpdatePoolCountEvent(rawObject)
                },
                EventAction.LEAVE_CONV to {
                    val rawObject = it.toObject(LeaveConvMetadata::class)!!
                    LeaveConvGroupEvent(rawObject)
                },
                EventAction.JOIN_CONSULT to {
                    val rawObject = it.toObject(JoinConsultMetadata::class)!!
                    JoinConsultEvent(rawObject)
                },
                EventAction.INIT_FOLLOW_UP to {
                    // INIT_FOLLOW_UP produces the same UpdateConsultEvent type as
                    // UPDATE_CONSULT_STATUS, so a consumer cannot tell the two actions apart by
                    // type.
                    val rawObject = it.toObject(UpdateConsultInfo::class)!!
                    UpdateConsultEvent(rawObject)
                },
                EventAction.UPDATE_CUSTOMER_SUPPORT_STATUS to {
                    val rawObject = it.toObject(CustomerSupportMetadata::class)!!
                    CustomerSupportEvent(rawObject)
                },
                EventAction.SET_MAIN_DOCTOR_TO_CONSULT to {
                    // These last three actions fall back to a default-constructed payload when
                    // toObject yields null, so they do not throw at this step.
                    val data = it.toObject(SetMainDoctorEvent::class)
                        ?: SetMainDoctorEvent()
                    UpdateMainDoctorConsult(data)
                },
                EventAction.DOCTOR_ACCEPTED_CONSULT to {
                    val data = it.toObject(DoctorAcceptedConsultMetadata::class)
                        ?: DoctorAcceptedConsultMetadata()
                    DoctorAcceptedConsultEvent(data)
                },
                EventAction.PATIENT_DECLINE_DOCTOR to {
                    val data = it.toObject(PatientDeclineDoctorMetadata::class)
                        ?: PatientDeclineDoctorMetadata()
                    PatientDeclineDoctorEvent(data)
                }
            )
        }

        fun parse(rawMessage: String?): OEventMessage<*>? {
            // The anonymous TypeToken subclass keeps the generic argument, so Gson can build
            // EventMessage with a JsonElement payload.
            val type = object : TypeToken<EventMessage<JsonElement>>() {}.type
            val event = GsonUtils.parse<EventMessage<JsonElement>>(rawMessage, type) ?: return null
            // When EventAction.of yields null for the action string, parse returns null rather
            // than throwing.
            val eventAction = EventAction.of(event.action) ?: return null
            val rawData = event.data.getDataAsString()
            // getValue throws NoSuchElementException for any EventAction without an entry in
            // parseMap, so every action that EventAction.of can return needs a parser above.
            return parseMap.getValue(eventAction).invoke(rawData)
        }
    }

    /**
     * UpdateConsultEvent and UpdateVideoEvent wrap the same UpdateConsultInfo type and differ only
     * by class.
     */
    class UpdateConsultEvent(data: UpdateConsultInfo) : OEventMessage<UpdateConsultInfo>(data)
    class UpdateVideoEvent(data: UpdateConsultInfo) : OEventMessage<UpdateConsultInfo>(data)
    class InvitationEvent(data: InvitationMetadata) : OEventMessage<InvitationMetadata>(data)
    class UpdatePoolCountEvent(data: UpdatePoolCount) : OEventMessage<UpdatePoolCount>(data)
    class JoinConsultEvent(data: JoinConsultMetadata) : OEventMessage<JoinConsultMetadata>(data)
    class LeaveConvGroupEvent(data: LeaveConvMetadata) : OEventMessage<LeaveConvMetadata>(data)
    class UpdateMainDoctorConsult(data: SetMainDoctorEvent) :
        OEventMessage<SetMainDoctorEvent>(data)

    class CustomerSupportEvent(data: CustomerSupportMetadata) :
        OEventMessage<CustomerSupportMetadata>(data)

    class DoctorAcceptedConsultEvent(data: DoctorAcceptedConsultMetadata) :
        OEventMessage<DoctorAcceptedConsultMetadata>(data)

    /**
     * The class is chosen by its map entry, not by the payload type.
     */
    class PatientDeclineDoctorEvent(data: PatientDeclineDoctorMetadata) :
        OEventMessage<PatientDeclineDoctorMetadata>(data)
}
