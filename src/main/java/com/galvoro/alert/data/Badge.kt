package com.galvoro.alert.data

import com.google.gson.annotations.SerializedName

/**
 * The unread count that the badges endpoints return; ArticleBadgeUpdatedEvent carries it to the
 * screens that show the article badge.
 */
data class Badge(
    @SerializedName("count")
    val count: Int? = null,
)
