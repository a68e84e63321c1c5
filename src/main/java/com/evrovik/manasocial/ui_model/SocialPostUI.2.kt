package com.evrovik.manasocial.ui_model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.evrovik.entities.file.kxs.ExtFileInfo
import com.evrovik.entities.manasocial.SocialPost
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.entities.manasocial.responses.YtbMetadata
import kotlinx.collections.immutable.ImmutableList
import kotlinx.parcelize.Parcelize
import java.util.Calendar

@Immutable
@Parcelize
data class SocialPostUI(
    val creator: SocialProfile? = null,
    val creatorCountryIso: String? = null,
    val showQuickUnFollow: Boolean = false,
    val isMyPost: Boolean = false,
    val hasModeratorRole: Boolean = false,

    val timeAgoText: String = "",

    val hasSensitiveContent: Boolean = false,
    val showSensitiveContent: Boolean = false,

    val actionCount: PostActionCount = PostActionCount(),

    val repliers: List<SocialProfile>? = null,

    val contentText: String? = null,
    val isCollapsedText: Boolean = true,
    val topics: ImmutableList<SocialTopic>? = null,
    val image: ExtFileInfo? = null,
    val previewCard: YtbMetadata? = null,

    val rejectedDate: Calendar? = null,
    val rejectedFeedback: String? = null,

    val aiDetectedTag: String? = null,

    val originalItem: SocialPost,

    val isRepost: Boolean = false,
    val repost: SocialPostUI? = null,
    val isOriginalPostRemoved: Boolean = false,
) : Parcelable {
    val id get() = originalItem.id


    /**
     * Each read of this getter builds a new lambda, and the lambda reads the fields only when it
     * is invoked.
     */
    val contentTypeForList: () -> String
        get() = {
            when {
                // A repost takes its inner post's type; if repost is null it falls back to "post",
                // ignoring its own image and preview card.
                isRepost -> repost?.contentTypeForList() ?: "post"
                // Checks run in order, so a post with both an image and a preview card counts as
                // "post_image".
                image?.previewOrOriginalPath().isNullOrEmpty() .not() -> "post_image"
                previewCard?.videoId.isNullOrEmpty().not() -> "post_ytb"
                // Reached only when the preview card has no video id.
                previewCard != null -> "post_has_preview"
                else -> "post"
            }
        }
}
