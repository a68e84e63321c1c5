/*
 * Pairs each action with the string code it is exchanged under and resolves codes back to
 * constants case-insensitively. The lookup map is built once, on first use of fromCode, from every
 * constant's code.
 */
package com.evrovik.entities.teleconsult.pubsub

import java.util.Locale

enum class ActionType(val code: String) {
    REVIEW_HEALTH_SUMMARY("review_health_summary"),
    VIEW_CONSULT_PRICE("view_consult_price"),
    VIEW_CONSULT_DETAIL("view_consult_detail"),
    REQUEST_CONSULT_AGAIN("request_consult_again"),
    BOOK_APPOINTMENT("book_appointment"),
    VIEW_TERM_OF_CONSULT("view_term_of_consult"),
    REQUEST_HEALTH_SUMMARY("request_health_summary"),
    VIEW_HEALTH_SUMMARY("view_health_summary"),
    VIEW_DOCTOR_FEE("view_doctor_fee"),
    /**
     * Several codes do not follow their constant names, for example ORDER_PRESCRIPTION maps to
     * "order_medicine". Lookups must use code, never name.
     */
    FORWARD_EMC("action_forward_emc"),
    CREATE_EMC("action_create_emc"),
    VIEW_PRESCRIPTION("view_prescription"),
    UNLOCK_EMC("action_unlock_emc"),
    ORDER_PRESCRIPTION("order_medicine"),
    CANCEL_REQUEST("cancel_request"),
    CONTINUE_TO_WAIT("waiting_request"),
    APPOINTMENT_DETAIL("continue_inside_chat_from_appointment"),
    LAB_RESULT("continue_inside_chat_from_lab_result"),
    BP_DATA("continue_inside_chat_from_bp_data"),
    CHAT("continue_inside_chat"),
    CONSULT_BY_OTHER("consult_by_other"),
    ACCEPT_BY_OTHER("accepted_by_other"),
    VIEW_DOCTOR_PROFILE("view_doctor_profile"),
    VIEW_LIST_OF_DOCTORS("view_list_of_doctors"),
    VIEW_ANNEX_DETAIL("view_annex_detail"),
    VIEW_DIGI_EMC("view_digi_emc"),
    MAKE_POS_PAYMENT("make_pos_payment"),
    VIEW_POS_DETAIL("pos_view_detail"),
    VIEW_MEMO_DETAIL("memo_view_detail"),
    VIEW_REF_MEMO_DETAIL("referral_memo_view_detail"),
    VIEW_DETAIL_MEDICINE_REQUEST("medicine_request_view_detail"),
    VIEW_ORDER_MEDICINE_REQUEST("medicine_request_view_order"),
    UNLOCK_MEMO("memo_lock"),
    WMP_VIEW_DETAIL("wmp_view_detail"),
    ART_VIEW_DETAIL("art_view_detail"),
    SOCIAL_PRESCRIPTION_DETAIL("social_prescription_request_view_detail"),
    SOCIAL_PRESCRIPTION_VIEW_ORDER("social_prescription_request_view_order");


    companion object {
        private val itemMap: Map<String, ActionType> by lazy {
            // Lowercasing under Locale.ENGLISH keeps keys the same whatever the device locale is.
            // Every current code is already lowercase, but a new mixed-case code would still
            // resolve. If two codes lowercase to the same key, toMap keeps the later constant.
            values().map { it.code.lowercase(Locale.ENGLISH) to it }.toMap()
        }

        /**
         * For example, "VIEW_PRESCRIPTION" becomes "view_prescription", which returns
         * VIEW_PRESCRIPTION. Null skips lowercasing and finds no key, so it returns null, as does
         * any unknown code.
         */
        fun fromCode(code: String?): ActionType? {
            return itemMap[code?.lowercase(Locale.ENGLISH)]
        }
    }
}
