/*
 * Holds the fields for creating or drafting a post, with each property mapped to a snake_case JSON
 * key by kotlinx.serialization.
 */
package com.evrovik.entities.manasocial.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so callers set only the ones they need; the property type is
 * serialized under the key content_type.
 */
@Serializable
data class CreatePostParam(
    @SerialName("parent_id")
    val parentId: String? = null, val text: String? = null,
    @SerialName("draft_id")
    val draftId: String? = null,
    @SerialName("is_draft")
    val isDraft: Boolean? = null,
    @SerialName("file_ids")
    val fileIds: List<String?>? = null,
    @SerialName("embed_url")
    val embedUrl: String? = null,
    @SerialName("tag_id")
    val tagId: String? = null,
    @SerialName("content_type")
    val type: String? = null
)
