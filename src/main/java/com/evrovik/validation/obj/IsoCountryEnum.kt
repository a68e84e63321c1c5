package com.evrovik.validation.obj

/**
 * Enum for ISO Countries
 */
public enum class IsoCountryEnum(
    /** 2-Letter ISO Country code */
    @JvmField
    public val isoCode: String,

    /** 3-Letter ISO Country code */
    @JvmField
    public val iso3: String,
) {
    SINGAPORE("SG", "SGP"),
    MALAYSIA("MY", "MYS"),
    AUSTRALIA("AU", "AUS");

    /**
     * Companion object holding lookup values
     */
    companion object {

        /** [isoCode] lookup map */
        private val isoMap: Map<String, IsoCountryEnum> by lazy {
            // Built on first access. Each code appears once, so every key maps to exactly one
            // constant.
            values().associateBy { it.isoCode }
        }

        /** [iso3] lookup map */
        private val iso3Map: Map<String, IsoCountryEnum> by lazy {
            values().associateBy { it.iso3 }
        }

        /**
         * Returns enum value [IsoCountryEnum] matching the 2-letter [iso] value
         */
        @JvmStatic
        public fun fromIso(iso: String?): IsoCountryEnum? {
            // Null or unmatched input returns null rather than throwing.
            return isoMap[iso]
        }

        /**
         * Returns enum value [IsoCountryEnum] matching the 3-letter [iso3] value
         */
        @JvmStatic
        public fun fromIso3(iso3: String?): IsoCountryEnum? {
            return iso3Map[iso3]
        }
    }
}
