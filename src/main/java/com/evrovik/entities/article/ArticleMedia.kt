/*
 * Holds one media item's source URL, which stays null when absent.
 */
package com.evrovik.entities.article

import com.google.gson.annotations.SerializedName

data class ArticleMedia(
    @SerializedName("source_url")
    val sourceUrl: String?
)
