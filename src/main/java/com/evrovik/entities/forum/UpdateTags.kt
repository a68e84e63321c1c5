/*
 * Wraps a nullable list of tag ids, mapped by Gson to the JSON key tag_ids.
 */
package com.evrovik.entities.forum

import com.google.gson.annotations.SerializedName

data class UpdateTags(
    @SerializedName("tag_ids")
    val tagsIds: List<String>?,
)
