/*
 * Gives each constant a fixed string key in value, so callers name keys by constant rather than by
 * literal.
 */
package com.galvoro.evrovik.data.firebase

enum class FBConst(val value: String) {
    LAYOUT_CONFIG("layout_config"),
    HOME_UI_GLOBAL("home_ui_global"),
    AND_PATIENT_VERSION("and_patient_version"),
    ENABLE_SUSPICIOUS("enable_suspicious"),
    WEIGHT_MANAGEMENT_QUOTES("weight_management_quotes"),
    WM_CONSULT_POOLS("wm_consult_pools"),
    /**
     * The constant name and its key differ here; anything matched against keys uses the value
     * string.
     */
    WM_MEDICATION_POOLS("wm_medication_approach"),
    WM_NURSE_INFO("wm_nurse_info"),
    HOME_UI("home_ui"),
    SUPPORT_MARKETS("support_markets"),
    TIME_INTERVAL_HOME_UI("asked_time_interval_for_home_ui_market"),
    ENABLE_AI_CHAT("enable_ai_chat"),
    ENABLE_MIC_ORIGINAL_INPUT("enable_mic_original_input"),
    HOME_CONSULT_POOLS("home_consult_pools"),
    DEBOUNCE_TIME("debounce_time"),
    HOME_AI_CHAT_HINT("home_ai_chat_hint"),
    MANASHOP_SUPPORTS("manashop_supports"),
    REASON_FOR_CONSULT("reason_for_consult"),
    CALL_RINGING_DURATION("call_ringing_duration"),
    AUDIO_RECORDING_ENABLED("audio_recording_enabled");

    companion object {

        /**
         * Built on first access and keyed by the lowercased value; if two values lowercased alike,
         * the later constant would win.
         */
        private val valueMap: Map<String, FBConst> by lazy {
            entries.associateBy { it.value.lowercase() }
        }
    }
}
