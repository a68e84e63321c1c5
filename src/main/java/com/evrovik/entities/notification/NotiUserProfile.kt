/*
 * Models a notification user profile for kotlinx.serialization, mapping badge counts, an id and
 * timestamps to snake_case JSON keys.
 */
package com.evrovik.entities.notification

/**
 * Every field is nullable with no default, so a JSON null decodes to null; timestamps stay
 * unparsed strings.
 */
@kotlinx.serialization.Serializable
data class NotiUserProfile(
    @kotlinx.serialization.SerialName("badge_count")
    val badgeCount: Int?,
    @kotlinx.serialization.SerialName("badge_social_count")
    val badgeSocialCount: Int?,
    @kotlinx.serialization.SerialName("created_at")
    val createdAt: String?,
    @kotlinx.serialization.SerialName("id")
    val id: Int?,
    @kotlinx.serialization.SerialName("updated_at")
    val updatedAt: String?
)
