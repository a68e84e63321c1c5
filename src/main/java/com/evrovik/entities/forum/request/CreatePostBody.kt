/*
 * Holds post fields that Gson writes under the SerializedName keys, and Parcelize makes it a
 * Parcelable that can be passed in Android Bundles and Intents.
 */
package com.evrovik.entities.forum.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, and unless Gson is set to serialize nulls, any field left unset is
 * omitted from the JSON.
 */
@Parcelize
data class CreatePostBody(
    @SerializedName("topic_id")
    val topicId: String? = null,
    @SerializedName("parent_id")
    val parentId: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("is_anonymous")
    val asAnonymous: Boolean? = null,
    @SerializedName("file_ids")
    val fileIds: List<String>? = null,
    @SerializedName("tag_ids")
    val tagIds:List<String>? = null,
    @SerializedName("is_draft")
    val isDraft: Boolean? = null,
    @SerializedName("draft_id")
    val draftId: String? = null,
    @SerializedName("youtube_embed_url")
    val ytbEmbedUrl:String? = null
) : Parcelable
