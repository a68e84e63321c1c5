package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

/**
 * Pages of the weight-management intro, in order: STEP_0 is the opening page, STEP_4 the last.
 * nextStep and preStep stay put at the ends.
 */
enum class EIntroStep {
    STEP_0,
    STEP_1,
    STEP_2,
    STEP_3,
    STEP_4;

    fun nextStep(): EIntroStep = entries.getOrElse(ordinal + 1) { this }

    fun preStep(): EIntroStep = entries.getOrElse(ordinal - 1) { this }
}
