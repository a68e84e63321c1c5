/*
 * Holds an author's name, read by Gson from the JSON "name" key.
 */
package com.evrovik.entities.article

import com.google.gson.annotations.SerializedName

data class ArticleAuthor(
    @SerializedName("name")
    val name: String
)
