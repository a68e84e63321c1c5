package com.evrovik.entities.teleconsult.pubsub

import java.util.Locale

enum class AttachmentId(val value: String) {
    INVITATION_SEND("doctor.consult.invitation.send"),

    EMC_PATIENT_REQUEST("emc.patient_request"),
    EMC_DOCTOR_CREATE("emc.doctor_create"),
    DIGI_EMC_DOCTOR_CREATE("digi_emc.doctor_create"),

    PRESCRIPTION_PATIENT_ORDERED("prescription.issue_order"),

    DOCTOR_CREATE_POS("doctor_create_pos"),
    PATIENT_REQUEST_POS("patient_request_pos"),

    MEDICINE_REQUEST_CREATE("medicine_request.patient.create"),
    MEDICINE_REQUEST_ISSUE("medicine_request.doctor.issue"),

    SOCIAL_PRESCRIPTION_REQUEST("social_prescription_request.doctor.issue"),

    // for inner app actions
    FINISH_CONSULT("finish_consult_total_fee"),
    /**
     * Shares the string "new_request" with MsgType.NEW_REQUEST; the two enums keep separate maps.
     */
    NEW_REQUEST("new_request"),

    // invite Patient to consult
    PATIENT_INVITE("patient.consult.invitation.invite"),

    PATIENT_INVITE_MULTIPLE("patient.consult.invitation.invite_multiple"),

    // patient miss call
    PATIENT_MISS_CALL("patient.video.missed_call"),

    // consult duration
    CONSULT_DURATION("consult.video.duration"),

    // Doctor Miss call
    DOCTOR_MISS_CALL("doctor.consult.video.miss"),

    MEMO_DETAIL("memo.detail"),
    REF_MEMO_DETAIL("referral_memo.detail"),

    ART_PATIENT_DETAIL("art.patient.detail"),

    CREATE_ISSUE("issue.patient.create"),

    WM_PLAN_UPDATE("weight_management_plan.updated"),
    WM_PLAN_DETAIL("weight_management_plan.detail"),

    SUPPORT_ORDER_MEDICINE("customer_support.patient.marketplace_order");

    companion object {
        val emcItemSet: Set<AttachmentId> by lazy {
            setOf(EMC_PATIENT_REQUEST, EMC_DOCTOR_CREATE, DIGI_EMC_DOCTOR_CREATE)
        }

        /**
         * Holds every entry of emcItemSet plus PRESCRIPTION_PATIENT_ORDERED.
         */
        val medicineItemSet: Set<AttachmentId> by lazy {
            setOf(EMC_PATIENT_REQUEST, EMC_DOCTOR_CREATE, DIGI_EMC_DOCTOR_CREATE, PRESCRIPTION_PATIENT_ORDERED)
        }

        private val itemMaps: Map<String, AttachmentId> by lazy {
            // Keys go through the same lowercase call that fromValue applies to its input, so both sides
            // must change together.
            values().map { it.value.lowercase(Locale.ENGLISH) to it }.toMap()
        }

        /**
         * A null value returns null without lowercasing; an unmatched value also returns null.
         */
        fun fromValue(value: String?): AttachmentId? {
            return itemMaps[value?.let { it.lowercase(Locale.ENGLISH) }]
        }
    }
}
