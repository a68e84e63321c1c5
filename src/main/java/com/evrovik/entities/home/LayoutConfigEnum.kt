/*
 * Gives each layout configuration its string and turns strings back into layouts through a lazily
 * built map.
 */
package com.evrovik.entities.home

enum class LayoutConfigEnum(val value: String) {
    VERTICAL_1("vertical_1"),
    VERTICAL_2("vertical_2"),
    VERTICAL_3("vertical_3"),
    HORIZONTAL_DYNAMIC("horizontal_dynamic"),
    HORIZONTAL_FIXED("horizontal_fixed"),
    HORIZONTAL_PAGING("horizontal_paging");

    companion object {
        /**
         * typeMap is lazy, so it is built on the first call even though it is declared below; null
         * or unknown values give null.
         */
        fun findType(value: String?): LayoutConfigEnum? = typeMap[value]


        private val typeMap by lazy { buildValueMap() }

        private fun buildValueMap(): Map<String, LayoutConfigEnum> {
            return entries.associateBy { it.value }
        }

    }

}
