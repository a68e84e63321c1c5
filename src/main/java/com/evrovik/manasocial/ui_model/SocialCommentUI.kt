package com.evrovik.manasocial.ui_model

import android.content.Context
import android.os.Parcelable

import androidx.compose.ui.text.AnnotatedString

import com.evrovik.entities.manasocial.SocialPost
import com.evrovik.entities.manasocial.SocialProfile

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialCommentUI constructor(
    val creator: SocialProfile? = null,
    val timeAgoText: String = "",
    val postingStatus: PostingStatusEnum = PostingStatusEnum.SUCCESS,
    val hasDeletePermission: Boolean = false,
    val showQuickUnFollow: Boolean = false,
    val isMyPost: Boolean = false,
    val isLiked: Boolean = false,
    val likeCount: Int = 0,
    val replyCount: Int = 0,
    val repliers: List<SocialProfile>? = null,
    val contentText: String? = null,
    val originalItem: SocialPost? = null,
    val localId: String = UUID.randomUUID().toString(),
    val parentId: String? = null,
    val ignoreForPaging: Boolean = false,
    val canDelete: Boolean = false,
    val mentionName: Map<String, SocialProfile> = mapOf(),
) : Parcelable {

    /**
     * Body properties are left out of equals, copy and parcelling, so these annotations are
     * rebuilt lazily after a copy or unparcel. A null contentText counts as empty.
     */
    val contentAnnotations: List<AnnotatedString.Range<String>> by lazy {
        getMentionAnnotations(contentText.orEmpty())
    }

    val creatorId get() = creator?.id
    val creatorName get() = creator?.nickname
    /**
     * Falls back to localId until a server item exists; copy() keeps localId, so the id stays
     * stable.
     */
    val id get() = originalItem?.id ?: localId

    fun getTextStatus(context: Context): String {
        // The relative time shows only once posting succeeded.
        return if (postingStatus == PostingStatusEnum.SUCCESS) {
            timeAgoText
        } else {
            context.getString(postingStatus.stringRes)
        }
    }
}
