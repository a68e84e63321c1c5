/*
 * Holds one forum post as read from JSON, with each field bound by Gson to a snake_case key and
 * able to cross Android component boundaries as a Parcelable. Every field is nullable and defaults
 * to null, so keys missing from a response stay null. The member functions turn those nullable
 * fields into display values and flags.
 */
package com.evrovik.entities.forum

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.file.ExtFileInfo
import com.evrovik.entities.youtube.YtbVideoInfoData
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostInTopic(
    @SerializedName("comment_count")
    val commentCount: Int? = null,
    @SerializedName("edited")
    val edited: Boolean? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("is_anonymous")
    val isAnonymous: Boolean? = null,
    @SerializedName("is_approved")
    val isApproved: Boolean? = null,
    @SerializedName("mentions")
    val mentions: List<PostUserInfo>? = null,
    @SerializedName("reaction_count")
    val reactionCount: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("user_approved")
    val userApproved: PostUserInfo? = null,
    @SerializedName("user_created")
    val userCreated: PostUserInfo? = null,
    @SerializedName("viewer_reaction")
    val viewerReaction: ViewerReaction? = null,
    @SerializedName("viewer_member")
    val viewerMember: ViewerMember? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("is_created_by_mod")
    val isCreatedByMod: Boolean? = null,
    @SerializedName("topic")
    val topic: TopicForum? = null,
    @SerializedName("files")
    val files: List<ExtFileInfo?>? = null,
    @SerializedName("editable")
    val editable: Boolean? = null,
    @SerializedName("replied_by_doctor_at")
    val repliedByDoctorAt: String? = null,
    @SerializedName("doctor_replied")
    val doctorReplied: PostUserInfo? = null,
    @SerializedName("tags")
    val tags: List<ForumTag>? = null,

    @SerializedName("has_sensitive_files")
    val hasSensitiveFiles: Boolean? = null,
    @SerializedName("pinned_zones")
    val pinnedZones: List<String>? = null,

    @SerializedName("youtube_embed_url")
    val ytbEmbedUrl: String? = null,
    @SerializedName("youtube_metadata")
    val ytbVideoInfo: YtbVideoInfoData? = null
) : Parcelable {

    // Yields null when the creator is absent, not an empty name.
    fun getDisplayCreatorName(): String? = userCreated?.displayName

    // Drops null entries from the files list, so a list holding only nulls becomes empty, while a
    // missing list stays null.
    fun getNonNullFiles(): List<ExtFileInfo>? = files?.filterNotNull()

    // Returns the tags list unchanged, null when absent.
    fun getNonNullTags(): List<ForumTag>? = tags

    // Reads the viewer's membership, not the author's; comparing with true turns a missing member
    // or a missing flag into false.
    fun isModerator(): Boolean = viewerMember?.isModerator == true

    // Checks only the parsed metadata, so a post with ytbEmbedUrl but no metadata reports false.
    fun isYtbAvailable(): Boolean = ytbVideoInfo != null

    // True only when findByCode maps the viewer's reaction name to LIKE; a missing viewerReaction
    // passes null to that lookup.
    fun youLike(): Boolean =
        PostReaction.LIKE == PostReaction.findByCode(viewerReaction?.name)

}
