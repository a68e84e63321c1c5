/*
 * Gives each post zone a lowercase string and keeps a lazily built private map from string to
 * zone.
 */
package com.evrovik.entities.forum

enum class ZoneAPost(val value: String) {

    TOPIC("topic"),
    NEWSFEED("newsfeed");

    companion object {

        private val valueMap by lazy { buildValueMap() }

        private fun buildValueMap(): Map<String, ZoneAPost> {
            return values().associateBy { it.value }
        }

    }

}
