package com.evrovik.entities.consult

/**
 * Type of a consult.
 *
 * Use [ConsultTypeEnum.Companion.fromValue] to lazily retrieve a [ConsultTypeEnum] enum from an
 * integer [ConsultTypeEnum.value].
 *
 * Use [ConsultTypeEnum.value2] to retrieve the raw value of the enum.
 */
enum class ConsultTypeEnum(private val value : Int) {
    CHAT_CONSULT(0),
    VIDEO_CONSULT(1),
    FOLLOW_UP(2);

    /**
     * value is private, so this getter is the only way to read the raw int.
     * fromValue(CHAT_CONSULT.value2) gives back CHAT_CONSULT.
     */
    val value2: Int
        get() = value

    companion object {
        /**
         * A map with key [ConsultTypeEnum.value2] to access the enum type [ConsultTypeEnum].
         *
         * @return a lazily instantiated map object.
         */
        @Suppress("unused")
        private val typeMap by lazy {
            buildValueMap()
        }

        /**
         * Convert an integer to a nullable [ConsultTypeEnum].
         *
         * @param integer The given integer.
         * @return a [ConsultTypeEnum] type wrapped in a nullable variable.
         */
        @Suppress("unused")
        fun fromValue(integer: Int?): ConsultTypeEnum? = integer?.let {
            // A null input gives null without building the map. An unknown int such as 3 also
            // gives null.
            typeMap[it]
        }

        /**
         * Build the map.
         *
         * @return a map with key [ConsultTypeEnum.value2] to access the enum type [ConsultTypeEnum].
         */
        private fun buildValueMap() = values().associateBy { it.value }
    }
}
