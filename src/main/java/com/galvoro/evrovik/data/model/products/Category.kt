package com.galvoro.evrovik.data.model.products

import com.google.gson.annotations.SerializedName

/**
 * A shop category of GET categories / categories/{id_or_slug}; sub categories nest in children.
 */
data class Category(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("slug")
    val slug: String? = null,

    @SerializedName("children")
    val children: List<Category>? = null
)
