/*
 * Pairs each event action with a snake_case string. The lazily built valueMap lets of turn a
 * string back into its constant.
 */
package com.evrovik.entities.teleconsult.pubsub

enum class EventAction(val value: String) {
    UPDATE_CONSULT_STATUS("update_consult_status"),
    UPDATE_VIDEO_STATUS("update_video_room_status"),
    INVITE_SECOND_DOCTOR("invite_2nd_doctor"),
    CONSULT_POOL("consult_pool"),
    LEAVE_CONV("leave_conversation"),
    JOIN_CONSULT("join_consult"),
    INIT_FOLLOW_UP("init_follow_up"),
    NORMAL_CONSULT("normal_consult"),
    UPDATE_CUSTOMER_SUPPORT_STATUS("update_customer_support_status"),
    SET_MAIN_DOCTOR_TO_CONSULT("set_main_doctor_to_consult"),
    DOCTOR_ACCEPTED_CONSULT("doctor_accepted_consult"),
    PATIENT_DECLINE_DOCTOR("patient_decline_doctor");

    companion object {
        /**
         * Unlike ActionType, keys aren't lowercased, so "Join_Consult" resolves to null.
         * CONSULT_POOL's value equals MsgType.CONSULT_POOL's code, so only the surrounding field
         * tells which enum a raw string belongs to.
         */
        private val valueMap: Map<String, EventAction> by lazy {
            values().map { it.value to it }.toMap()
        }

        /**
         * Null or an unknown action gives null.
         */
        fun of(value: String?): EventAction? = valueMap[value]
    }
}
