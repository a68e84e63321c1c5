/*
 * Social member types; enumOf matches each wire string exactly, case included.
 */
package com.evrovik.entities.manasocial.enums

enum class MemberTypeEnum(val value: String) {
    NORMAL("normal"),
    EXPERT("expert"),
    PROVIDER("provider");

    companion object {
        /**
         * Built once on the first enumOf call, keyed by the wire string.
         */
        private val valueMap by lazy { entries.associateBy { it.value } }

        /**
         * Null or an unknown value gives null.
         */
        fun enumOf(value: String?): MemberTypeEnum? = valueMap[value]
    }
}
