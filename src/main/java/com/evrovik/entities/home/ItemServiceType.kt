/*
 * Gives each home item service a lowercase string and turns strings back into services through a
 * lazily built map.
 */
package com.evrovik.entities.home

enum class ItemServiceType(val value: String) {
    IAM("iam"),
    TELECONSULT("teleconsult"),
    PROMOTION("promotion"),
    FORUM("forum"),
    ALERT("alert"),
    APPOINTMENT("appointment"),
    ARTICLE("article"),
    SOCIAL("social");

    companion object {

        private val valueMap by lazy { buildValueMap() }

        /**
         * Exact match only; null or any unlisted value gives null.
         */
        fun find(value: String?): ItemServiceType? = valueMap[value]

        private fun buildValueMap(): Map<String, ItemServiceType> {
            return values().associateBy { it.value }
        }

    }
}
