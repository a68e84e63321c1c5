/*
 * Models one social comment for display as a Parcelable record built from a SocialPost, with the
 * mention markup in its text split into tagged ranges. toSocialCommentUI fills the record: it
 * formats the creation date against the current time and compares the creator with the data
 * mapper's profile id to set the ownership flags. contentAnnotations parses contentText through
 * getMentionAnnotations, and getTextToCopy walks those ranges, swapping each mention id for a
 * nickname from mentionName.
 */
package com.evrovik.manasocial.ui_model

import android.content.Context
import android.os.Parcelable
import androidx.compose.ui.text.AnnotatedString
import com.evrovik.entities.manasocial.SocialPost
import com.evrovik.entities.manasocial.SocialProfile
import java.util.UUID
import kotlinx.parcelize.Parcelize
import androidx.compose.runtime.mutableStateListOf
import co.velvezo.extensions.avoidNull
import com.evrovik.manasocial.utils.TIME_GAP_PROCESSOR
import com.evrovik.manasocial.utils.time.TimeInput
import java.util.Date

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
    val mentionName: Map<String?, SocialProfile> = mapOf(),
) : Parcelable {

    /**
     * Parsed once per instance, on first access; the ranges cover the whole text in order, without
     * gaps.
     */
    val contentAnnotations: List<AnnotatedString.Range<String>> by lazy {
        getMentionAnnotations(contentText.orEmpty())
    }

    val creatorId get() = creator?.id
    val creatorName get() = creator?.nickname
    /**
     * Uses the server item's id when there is one, else the localId made at construction, which
     * copy() carries over.
     */
    val id get() = originalItem?.id ?: localId

    /**
     * Any status other than SUCCESS shows its string resource instead of the relative time.
     */
    fun getTextStatus(context: Context): String {
        return if (postingStatus == PostingStatusEnum.SUCCESS) {
            timeAgoText
        } else {
            context.getString(postingStatus.stringRes)
        }
    }
}


fun SocialCommentUI.getTextToCopy(): String {
    val sb = StringBuilder()
    // For "Hi <@42>!" with mentionName mapping 42 to "Ann", this yields "Hi Ann!"; an id missing
    // from the map adds nothing.
    contentAnnotations.forEach {
        when (it.tag) {
            "link" -> {
                sb.append(mentionName[it.item]?.nickname ?: "")
            }
            else -> {
                sb.append(it.item)
            }
        }
    }
    return sb.toString()
}

suspend fun SocialPost.toSocialCommentUI(
    dataMapper: DataMapper,
): SocialCommentUI {
    // hasDeletePermission also holds for moderators, while isMyPost holds only for the creator; if
    // two mentions share an id, associate keeps the last one.
    return SocialCommentUI(
        creator = creator,
        timeAgoText = TIME_GAP_PROCESSOR.getFormat(
            TimeInput(this.getDateCreated(), lastArg = Date())
        ),
        hasDeletePermission = hasModeratorRole || dataMapper.myProfileID() == creator?.id,
        isMyPost = dataMapper.myProfileID() == creator?.id,
        isLiked = viewer?.isLiked == true,
        likeCount = reactionCount.avoidNull(),
        replyCount = replyCount.avoidNull(),
        repliers = repliers,
        contentText = text,
        originalItem = this,
        parentId = parentId,
        mentionName = mentions?.associate { it.id to it }.orEmpty()
    )
}

/**
 * Matches from "<@" to the first ">", so a mention id cannot itself contain ">".
 */
const val MentionPattern = "(<@[^>]*>)"

// Splits the text into plain "text" ranges and "link" ranges holding the id inside each <@...> mention
fun getMentionAnnotations(text: String): List<AnnotatedString.Range<String>> {
    val list = mutableStateListOf<AnnotatedString.Range<String>>()
    var lastIndex = 0
    MentionPattern.toRegex().findAll(text).forEach {
        val overallText = text.substring(it.range.first, it.range.last + 1)
        // A text range is added only for a non-empty gap, so adjacent mentions produce no empty
        // range.
        if (it.range.first > lastIndex) {
            list.add(
                AnnotatedString.Range<String>(
                    item = text.substring(lastIndex, it.range.first),
                    start = lastIndex,
                    end = it.range.first,
                    tag = "text"
                )
            )
        }
        // Drops the "<@" prefix and ">" suffix; for "Hi <@42>!" this adds "42" over 3 to 8, after
        // "Hi " over 0 to 3.
        list.add(
            AnnotatedString.Range<String>(
                item = overallText.substring(2, overallText.length - 1),
                start = it.range.first,
                end = it.range.last + 1,
                tag = "link"
            )
        )
        lastIndex = it.range.last + 1
    }
    // Adds the trailing "!" over 8 to 9 in the example; empty input returns an empty list.
    if (lastIndex < text.length) {
        list.add(
            AnnotatedString.Range<String>(
                item = text.substring(lastIndex, text.length),
                start = lastIndex,
                end = text.length,
                tag = "text"
            )
        )
    }
    return list
}
