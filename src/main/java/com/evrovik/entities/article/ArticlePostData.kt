/*
 * Maps one article post from JSON, and its getters flatten nested, nullable fields into plain
 * strings.
 */
package com.evrovik.entities.article

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.cmsservice.Rendered

data class ArticlePostData(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("date_gmt")
    val dateGmt: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("title")
    val title: Rendered?,
    @SerializedName("content")
    val content: Rendered?,
    @SerializedName("excerpt")
    val excerpt: Rendered?,
    @SerializedName("_embedded")
    val embedded: ArticleEmbedded?
){
    /**
     * Recomputed on each access; takes only the first author and gives null when the list is empty
     * or missing.
     */
    val authorName: String? get() {
        return embedded?.author?.firstOrNull()?.name
    }

    val bannerUrl: String? get() {
        return embedded?.media?.firstOrNull()?.sourceUrl
    }

    /**
     * Gives the rendered excerpt, not the full content.
     */
    val shortContent: String? get() {
        return excerpt?.rendered
    }

    val titleContent: String? get() {
        return title?.rendered
    }
}
