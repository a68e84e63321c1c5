/*
 * Gives each home item model type a snake_case string and turns strings back into types through a
 * lazily built map read by find.
 */
package com.evrovik.entities.home

enum class ItemModelType(val value: String) {

    TRUSTED_DOCTOR("trusted_doctor"),
    MAIN_FEATURE("main_feature"),
    HOT_FEATURE("hot_feature"),
    SERVICE("service"),
    BANNER("banner"),
    FORUM_POST("forum_post"),
    CLINIC("clinic"),
    MY_CARD("my_card"),
    ARTICLE("article"),
    EVROVIK_SPECIALS("evrovik_specials"),
    UPCOMING_APPOINTMENT("upcoming_appointment"),
    SOCIAL_TRENDING_POST("social_trending_post");

    companion object {

        private val valueMap by lazy { buildValueMap() }

        /**
         * Exact, case-sensitive match on value. Null or any unlisted string gives null, so callers
         * must handle item types they don't know.
         */
        fun find(value: String?): ItemModelType? = valueMap[value]

        private fun buildValueMap(): Map<String, ItemModelType> {
            return values().associateBy { it.value }
        }

    }
}
