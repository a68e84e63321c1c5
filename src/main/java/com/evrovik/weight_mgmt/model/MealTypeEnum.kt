package com.evrovik.weight_mgmt.model

/**
 * Priority follows the order of meals through the day, from 1 for breakfast to 6 for evening
 * snack.
 */
enum class MealTypeEnum(private val value: String, private val priority: Int) {
    BREAKFAST("breakfast", 1),
    MORNING_SNACK("morning_snack", 2),
    LUNCH("lunch", 3),
    AFTERNOON_SNACK("afternoon_snack", 4),
    DINNER("dinner", 5),
    EVENING_SNACK("evening_snack", 6);

    fun getPriority() = priority

    fun getValue() = value

    /**
     * Companion object holding lookup values
     */
    companion object {
        /** Value map */
        private val typeMap: Map<String, MealTypeEnum> by lazy {
            // Keys are the lower-case snake-case values, matched exactly and case-sensitively.
            values().associateBy { it.value }
        }

        /**
         * Returns enum value [MealTypeEnum] matching the [type] value
         */
        public fun fromValue(type: String?): MealTypeEnum? {
            // Null or unknown input returns null.
            return typeMap[type]
        }
    }
}
