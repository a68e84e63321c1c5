/*
 * The onboarding stage of a social profile, carried as its wire string; enumOf maps a string back
 * to its stage.
 */
package com.evrovik.entities.manasocial.enums

enum class OnboardingStatusEnum(val value: String) {
    NOT_STARTED("not_started"),
    SELECTED_HEALTH_TOPIC("selected_health_topic"),
    COMPLETED("completed");

    companion object {
        /**
         * Lazy map from wire string to stage; nothing is built until the first lookup.
         */
        private val valueMap by lazy { entries.associateBy { it.value } }

        /**
         * Null or an unknown value gives null.
         */
        fun enumOf(value: String?): OnboardingStatusEnum? = valueMap[value]
    }
}
