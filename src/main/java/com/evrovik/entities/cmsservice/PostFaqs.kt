/*
 * Gson model holding a post's title, wrapped as Rendered, and slug.
 */
package com.evrovik.entities.cmsservice

import com.google.gson.annotations.SerializedName

data class PostFaqs(
    @SerializedName("title")
    val title: Rendered?,
    @SerializedName("slug")
    val slug: String?
)
