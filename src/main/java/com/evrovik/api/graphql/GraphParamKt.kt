/*
 * Field selections for API requests, each a GraphParam that becomes a comma-joined list through
 * toConsultParams or toConversationParams. Most fill only the consult set and leave the
 * conversation set empty; three pass OBJ_CONVERSATION positionally as the conversation set. The
 * sets are built with setOf, which keeps insertion order, so the listed order is the order in the
 * output string, and any set without "id" gets it put first.
 */
package com.evrovik.api.graphql

/**
 * Already contains "id", so toConsultParams returns the fields unchanged:
 * conversation,id,for_patient,status,service,reason,doctor,created_at,updated_at.
 */
val GRAPH__CONSULT_LIST__EVENT_UPDATE_STATUS = GraphParam(
    paramConsults = setOf(
        "conversation", "id",
        "for_patient",
        "status", "service",
        "reason", "doctor",
        "created_at", "updated_at"
    )
)

val GRAPH__CHAT_CONSULT_DETAILS = GraphParam(
    paramConsults = setOf(
        "doctor", "clinic_id", "doctors", "status", "service", "id", "consult_type", "member_uuids",
        "conversation", "for_patient", "consult_fee", "priority",
    )
)

val GRAPH__PA_CONSULT_REQUEST = GraphParam(
    paramConsults = setOf(
        "status",
        "service",
        "id",
        "consult_type",
        "for_patient",
        "created_at",
        "reason",
        "files",
        "medical_conditions",
        "drug_allergies",
        "extra_data",
        "is_awaiting_patient_confirmation"
    ),
)

val GRAPH__CHAT_CONSULT_DETAILS__PENDING_REQUEST = GraphParam(
    paramConsults = setOf(
        "status", "service", "id", "consult_type", "for_patient", "doctor",
    )
)

val GRAPH__CHAT_CONSULT_DETAILS__EVENT_UPDATE_STATUS = GraphParam(
    paramConsults = setOf(
        "conversation", "for_patient", "for_patient_id", "status",
        "doctor", "doctors",
        "service",
        "consult_type", "id", "member_uuids"
    ),
)

/**
 * The base set already has "doctors", so the union adds nothing and both params yield the same
 * string.
 */
val GRAPH__CHAT_CONSULT_DETAILS__EVENT_INVITATION = GraphParam(
    paramConsults = GRAPH__CHAT_CONSULT_DETAILS__EVENT_UPDATE_STATUS.paramConsults + "doctors",
)

val GRAPH__PAYMENT_NOTICE = GraphParam(
    paramConsults = setOf(
        "conversation", "doctor", "reason", "id",
    )
)

/**
 * Lacks "id", so the consult string starts with it: id,for_patient,consult_fee,doctor,…
 */
val GRAPH__CONSULT_DETAILS_ENDED_STATE = GraphParam(
    paramConsults = setOf(
        "for_patient", "consult_fee", "doctor", "doctors",
        "health_summary",

        "status", "created_at",
        "sub_messages_count",
        "consult_type",
        "priority",
    ),
)

/**
 * Produces id,sub_messages_count,sub_minutes_count.
 */
val GRAPH__CONSULT_FEE = GraphParam(
    paramConsults = setOf(
        "sub_messages_count",
        "sub_minutes_count",
    )
)

/**
 * A plain set rather than a GraphParam, reused as the conversation set of three params; its own
 * "id" means none is added.
 */
val OBJ_CONVERSATION = setOf(
    "id", //! needed
    "channel_id",
    "created_at",
    "latest_message",
    "latest_time",
    "name",
    "participant",
    "sender_name",
    "total_members",
    "title",
    "type",
    "updated_at",
    "avatar",
    "description",
)

/**
 * toConversationParams here gives id,latest_consult.id,latest_consult.doctors, because the empty
 * conversation set still gets "id".
 */
val GRAPH_PARAMS__YOUR_REQUEST = GraphParam(
    paramConsults = setOf(
        "doctors",
    )
)

/**
 * The first argument is the conversation set and the second the consult set. toConversationParams
 * emits the OBJ_CONVERSATION fields, then each consult field as latest_consult.status and so on,
 * so both ids appear separately.
 */
val GRAPH_PARAMS__YOUR_REQUEST__PUBNUB = GraphParam(
    OBJ_CONVERSATION,

    setOf(
        "id",
        "status",
        "patient", "doctors", "for_patient", "priority",
        "latest_issue",
        "doctor_conversation",
        "tags",
    ),
)

val GRAPH__DA_CHAT_CONSULT_DETAILS = GraphParam(
    OBJ_CONVERSATION,

    setOf(
        "patient", "for_patient", "doctors",
        "patient_message_count",
        "consult_type",
        "doctor_conversation_id",
        "status",
        "doctor_conversation",
        "id",
        "member_uuids", "doctor_uuids",
        "service",
        "doctor",
        "extra_data",
        "priority",
        "clinics",
    ),
)


val GRAPH__DA_CONSULT_PARTICIPANTS_DETAILS = GraphParam(
    paramConsults = setOf(
        "patient", "for_patient",
        "status",
        "id",
        "doctor", "doctors", "service",
    ),
)

val GRAPH__DA_CHAT_EDIT_HEALTH_SUMMARY = GraphParam(
    paramConsults = setOf(
        "health_summary"
    )
)

/**
 * Same shape as GRAPH__DA_CHAT_CONSULT_DETAILS, but without service, extra_data and priority in
 * the consult set.
 */
val GRAPH__DA_CHAT_CONSULT_DETAILS__PUBNUB = GraphParam(
    OBJ_CONVERSATION,

    setOf(
        "patient",
        "doctor",
        "for_patient", "doctors",
        "patient_message_count",
        "consult_type",
        "doctor_conversation_id",
        "status",
        "doctor_conversation",
        "id",
        "member_uuids", "doctor_uuids",
        "clinics",
    ),
)

/**
 * Smallest selection: id,status.
 */
val GRAPH__DA_CHAT_RIGHT_MENU = GraphParam(
    paramConsults = setOf(
        "status",
    )
)

val GRAPH__DA_CHAT_RIGHT_MENU__CHECK_FINISH_CONSULT = GraphParam(
    paramConsults = setOf(
        "consult_fee",
        "patient_message_count",
        "status",
        "total_minutes",
        "video_call_duration",
    ),
)

/**
 * Has no "id", so the consult string begins id,patient,created_at,…
 */
val GRAPH__POOL_REQUEST__PUBNUB = GraphParam(
    paramConsults = setOf(
        "patient", "created_at", "service",
        "for_patient",
        "tags",
        "is_awaiting_patient_confirmation",
    )
)

val GRAPH__DA_HANDLE_NEW_REQUEST = GraphParam(
    paramConsults = setOf(
        "service",
        "status",
        "patient", "for_patient", "created_at", "reason", "medical_conditions", "files",
        "drug_allergies",
        "conversation",
        "tags",
        "required_video_call",
        "extra_data",
        "is_awaiting_patient_confirmation",
    )
)

val GRAPH__DA_CONSULT_DETAILS__ENDED_STATE = GraphParam(
    paramConsults = setOf(
        "consult_type", "id", "for_patient",
        "patient",
        "doctors",
        "consult_fee",
        "status", "created_at",
        "health_summary",
        "patient_message_count",
        "sub_messages_count",
        "sub_minutes_count",
        "priority", "doctor", "extra_data",
    ),
)

/**
 * Only "id" counts when refining the set; conversation_id is a separate field, so the output is
 * id,conversation_id,status.
 */
val GRAPH__DA_REALIZE_NOTI = GraphParam(
    paramConsults = setOf(
        "id", "conversation_id", "status",
    )
)

/**
 * Produces id,patient,for_patient.
 */
val GRAPH__CREATE_MC = GraphParam(
    paramConsults = setOf(
        "patient",
        "for_patient",
    )
)
