/*
 * Holds the embedded author and media lists; either stays null when its key is absent.
 */
package com.evrovik.entities.article

import com.google.gson.annotations.SerializedName

data class ArticleEmbedded(
    @SerializedName("author")
    val author: List<ArticleAuthor>?,
    @SerializedName("wp:featuredmedia")
    val media: List<ArticleMedia>?
)
