/*
 * Holds one forum post and the comments cached in its pagination, and turns them into a flat list
 * of detail items, one header item followed by one item per cached comment, which it publishes
 * through detailItems. The companion functions do the network work for liking and sending
 * comments, and compute the new like state locally. forceSendComment needs postLiveData to hold a
 * post already; it puts the new comment into the pagination cache, raises the comment count,
 * persists the post and rebuilds the list. buildItems reads the cache, the country list and the
 * mutable flags and profile fields that callers set beforehand.
 */
package com.evrovik.manaforum.screens.post

import ai.dordevik.anurasdk.output.account.UserAccount
import ai.dordevik.anurasdk.output.adapter.PostDetailItem
import ai.dordevik.anurasdk.output.comment.CommentTextBuilder
import ai.dordevik.anurasdk.output.comment.MentionClickListener
import ai.dordevik.anurasdk.output.core.SchedulersFacade
import ai.dordevik.anurasdk.output.core.colorOf
import ai.dordevik.anurasdk.output.date.parseDate
import ai.dordevik.anurasdk.output.date.toDisplayTime
import ai.dordevik.anurasdk.output.duration.TimeDiff
import com.galvoro.core.livedata.SingleLiveEvent
import ai.dordevik.anurasdk.output.ext.orZero
import ai.dordevik.anurasdk.output.lifecycle.SafeLiveData
import ai.dordevik.anurasdk.output.link.toLinkThumbnail
import ai.dordevik.anurasdk.output.livedata.ListLiveData
import ai.dordevik.anurasdk.output.pagination.PostHashPagination
import ai.dordevik.anurasdk.output.post.authorBadge
import ai.dordevik.anurasdk.output.post.authorType
import ai.dordevik.anurasdk.output.post.createdDate
import ai.dordevik.anurasdk.output.pref.ForumUserPref
import ai.dordevik.anurasdk.output.pref.checkForumLogin
import ai.dordevik.anurasdk.output.provider.ForumProvider
import ai.dordevik.anurasdk.output.reaction.ReactionBody
import ai.dordevik.anurasdk.output.resources.R
import ai.dordevik.anurasdk.output.result.SuccessResult
import ai.dordevik.anurasdk.output.span.ClickSpan
import ai.dordevik.anurasdk.output.timeago.TimeAgo
import ai.dordevik.anurasdk.output.ui.CommentUI
import ai.dordevik.anurasdk.output.ui.PostHeaderUI
import ai.dordevik.anurasdk.output.user.UserDataSource

import android.app.Application

import com.evrovik.api.service.ForumService
import com.evrovik.entities.forum.ForumUserProfile
import com.evrovik.entities.forum.PostInTopic
import com.evrovik.entities.forum.PostReaction
import com.evrovik.entities.forum.TopicForum
import com.evrovik.entities.forum.ViewerReaction
import com.evrovik.entities.forum.request.CreatePostBody
import com.evrovik.manaforum.data.ds.CommentDS
import com.evrovik.manaforum.data.ds.PostDS
import com.evrovik.manaforum.model.UserType
import com.galvoro.core.mvvm.BaseViewModel

import java.util.Date
import java.util.Locale

class PostDetailVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    val forumService: ForumService,
    val userDataSource: UserDataSource,
    val postDS: PostDS,
    val commentDS: CommentDS,
    val appLocale: Locale,
    val forumProvider: ForumProvider,
    val forumUserPref: ForumUserPref,
) : BaseViewModel(schedulersFacade, application) {

    var topicForum: TopicForum? = null
    /**
     * Compared with each comment's owner id in buildItems to decide canDelete.
     */
    var userProfile: ForumUserProfile? = null
    /**
     * Read only by buildItems: isOwnPostHidden and isCommentsLocked are copied into the header UI,
     * and isAnonymousView forces the header's isPinned to false.
     */
    var isOwnPostHidden = false
    var isAnonymousView = false
    var isCommentsLocked = false
    var isPendingRefresh = false
    var draftText: String? = null

    val detailItems = ListLiveData()
    val postLiveData = SafeLiveData<PostInTopic>()
    val profileLiveData = SafeLiveData<ForumUserProfile>()
    val messageLiveData = SingleLiveEvent<String>()
    val loadingLiveData = SafeLiveData<Boolean>()
    /**
     * Created on the first getPagination call and keyed by comment id; buildItems turns its getAll
     * result into the comment rows.
     */
    val pagingCache: Lazy<PostHashPagination<String, PostInTopic>> = lazy {
        PostHashPagination<String, PostInTopic>(this)
    }
    fun getPagination() = pagingCache.value

    /**
     * Hands the action to checkForumLogin, and forwards every loading flag that the callback
     * receives to loadingLiveData.
     */
    fun runWithLogin(action: () -> Unit) {
        checkForumLogin(forumUserPref, appContext(), action) { loadingLiveData.postValue(it) }
    }

    /**
     * Rebuilds the whole list on a worker from the current post value. It is the see-more callback
     * given to each CommentTextBuilder, so expanding one comment regenerates every item; with no
     * post loaded, buildItems returns at once.
     */
    fun changeSeeMore() {
        runOnWorker {
            buildItems(postLiveData.value)
        }
    }

    /**
     * The post is posted to observers before it is saved, with its forum id and null passed to
     * savePost.
     */
    suspend fun persistPost(topic: PostInTopic) {
        postLiveData.postValue(topic)
        postDS.savePost(topic, topic.forum?.id, null)
    }

    //region process

    companion object {

        @JvmStatic
        suspend fun updateLike(topic: PostInTopic, vm: PostDetailVM, like: Boolean) {
            if (like) {
                vm.forumService.createReaction(ReactionBody(PostReaction.LIKE.code), topic.id)
            } else {
                vm.forumService.removeReaction(topic.id, PostReaction.LIKE.code)
            }
        }

        @JvmStatic
        suspend fun forceSendComment(
            vm: PostDetailVM,
            text: String
        ) {
            //Neu chua load dc post detail thi khong cho post comment
            val currentPost = vm.postLiveData.value ?: return
            lateinit var comment: PostInTopic
            val userInfo = (vm.userDataSource.getUser() as UserAccount).userId
            // The comment is anonymous only when the current user owns the post and the post
            // itself is anonymous, so an anonymous author stays anonymous in their own thread.
            var isAnonymous = userInfo == currentPost.owner?.id && currentPost.anonymous == true
            val call = vm.forumService.createPost(
                CreatePostBody().copy(
                    topicId = currentPost.forum?.id, parentId = currentPost.id,
                    content = text,
                    isAnonymous = isAnonymous
                )
            )
            // A non-success result, or data that is not a PostInTopic, ends the call silently, and
            // the cache and comment count stay unchanged.
            comment = (call as? SuccessResult<*>)?.data as? PostInTopic ?: return

            //insert new comment to cache manually
            vm.getPagination().put(comment.id, comment)
            // The count is raised locally instead of being fetched again; a null count counts as
            // 0, so null becomes 1.
            val updatedPost = currentPost.copy(commentQty = (currentPost.commentQty ?: 0) + 1)
            vm.persistPost(updatedPost)
            vm.buildItems(updatedPost)
        }

        @JvmStatic
        fun applyReaction(
            isLike: Boolean,
            topic: PostInTopic
        ): PostInTopic {
            //process total like qty by manual calculating
            var likeQty = (topic.likeQty ?: 0)
            likeQty = if (isLike) {
                likeQty + 1
            } else {
                likeQty - 1
            }

            return topic.copy(
                likeQty = if (likeQty < 0) 0 else likeQty,
                viewerReaction = if (isLike) {
                    ViewerReaction(PostReaction.LIKE.code)
                } else {
                    null
                }
            )
        }
    }

    /**
     * Does nothing for a null post. It publishes with postValue, so it serves both the worker in
     * changeSeeMore and the suspend caller forceSendComment.
     */
    fun buildItems(
        topic: PostInTopic?
    ) {
        topic ?: return
        val availableCountry = forumProvider.getCountries()
        val comments = getPagination().getAll()

        val posts = mutableListOf<Any>()
        //add detail post item
        val imageInfo = topic.attachments?.getOrNull(0)
        // Zero or negative counts show as empty text in the header, so 0 gives "" and 3 gives "3".
        val replyQty = (topic.commentQty ?: 0)
        val likeQty = (topic.likeQty ?: 0)
        val linkPreviewUrl = topic.linkPreviewUrl
        val previewThumbUrl = linkPreviewUrl?.toLinkThumbnail()
        // The link preview is inflated only when both the URL and the thumbnail derived from it
        // are non-blank.
        val isNeedToInflateLinkPreview = !linkPreviewUrl.isNullOrBlank()
                && !previewThumbUrl.isNullOrBlank()
        val item = PostHeaderUI(
            userName = topic.owner?.name,
            avatarUrl = topic.avatarUrl,
            doctorId = if (topic.authorType() == UserType.DOCTOR && topic.anonymous != true) {
                topic.owner?.doctorId
            } else null,
            forumName = topic.forum?.name,
            timeAgo = topic.createdDate().toDisplayTime(appContext(), appLocale),
            content = topic.content,
            postImage = imageInfo?.url,
            imageSize = imageInfo?.size,
            isEditable = topic.isEditable,
            replyQty = if (replyQty <= 0) {
                ""
            } else {
                "$replyQty"
            },
            likeQty = if (likeQty <= 0) {
                ""
            } else {
                "$likeQty"
            },
            postId = topic.id,
            isHidden = isOwnPostHidden,
            viewerReactionName = null,
            placeholderAvatar = if (topic.authorType() == UserType.DOCTOR && topic.anonymous != true) {
                R.drawable.ic_avatar_holder_doctor
            } else R.drawable.ic_avatar_place_holder,
            forumId = topic.forum?.id,
            isPinned = if (isAnonymousView) false else topic.isPinned,
            tags = topic.tags,
            sharedByName = topic.sharedBy?.name,
            sharedByDisplayName = topic.sharedBy?.displayName,
            sharedAtText = topic.sharedAt?.let {
                // If parsing with this pattern yields null, sharedAtText is null.
                it.parseDate("yyyy-MM-dd'T'HH:mm:ss")
                    ?.toDisplayTime(appContext(), appLocale)
            },
            sharedByDoctorId = topic.sharedBy?.doctorId,
            isCommentsLocked = isCommentsLocked,
            isAdmin = topic.viewerMember?.isAdmin == true,
            hasAttachedUrls = !topic.attachedUrls.isNullOrEmpty(),
            isCanShowBanner = true,
            isSystemPost = false,
            isNeedToInflateLinkPreview = isNeedToInflateLinkPreview,
            attachLinkPreviewUrl = previewThumbUrl,
            youtubeVideo = topic.youtubeVideo,
            linkPreviewTitle = topic.linkPreviewUrl,
            countryName = availableCountry.firstOrNull { it.id == topic.owner?.countryId }?.name
        )
        // The header is always the first item, with type 0; every comment follows with type 1.
        posts.add(
            PostDetailItem(
                type = 0,
                item = topic,
                ui = item,
                payload = null
            )
        )

        //add comment items
        comments.map { comment ->
            val now = Date()
            val themeColor = appContext().colorOf(R.color.text_blue1)
            val textBuilder = CommentTextBuilder(comment, themeColor) { changeSeeMore() }
            val text = comment.content ?: ""
            val mentionedUser = comment.mentions?.getOrNull(0)
            // Only the first entry of mentions is resolved, and its click span is reused for every
            // tag in the comment.
            val mentionType = UserType.typeMap[mentionedUser?.userType]
            val mentionSpan = ClickSpan(MentionClickListener(mentionType, textBuilder, mentionedUser))
            textBuilder.remainingText = text
            // replace each "<@id>" tag with the mentioned user's name and style it
            while (true) {
                val start = textBuilder.remainingText.indexOf("<@")
                val end = textBuilder.remainingText.indexOf(">", start)
                // Parsing stops when no complete "<@...>" tag is left. From there on the rest of
                // the text is appended verbatim as plain text.
                if (start == -1 || end == -1 || start > end) break
                // A name is inserted only when the id between "<@" and ">" parses to the first
                // mentioned user's id; otherwise the tag is dropped and nothing replaces it. For
                // example, "Hi <@42> ok" with mentioned user 42 named Ann appends "Hi ", then a
                // styled "Ann", and leaves " ok" as the remaining text.
                val mentionId = textBuilder.remainingText.substring(start + 2, end)
                val mentionName = if (mentionId.toIntOrNull() == mentionedUser?.id) {
                    mentionedUser?.displayName ?: ""
                } else ""
                val builder = textBuilder.builder.append(textBuilder.remainingText.substring(0, start))
                val spanStart = builder.length
                builder.append(mentionName)
                // Both spans cover only the inserted name, from spanStart to the current end of
                // the builder.
                for (span in arrayOf(mentionSpan, textBuilder.highlightSpan)) {
                    builder.setSpan(span, spanStart, builder.length, 17)
                }
                textBuilder.remainingText =
                    textBuilder.remainingText.substring(end + 1, textBuilder.remainingText.length)
            }
            // Text after the last complete tag, or the whole text if there is no tag, is appended
            // unstyled.
            textBuilder.builder.append(textBuilder.remainingText)

            val timeDiff = TimeDiff(comment.createdDate(), now)
            // Admins can delete any comment; everyone else can delete only comments whose owner id
            // matches the profile's user id.
            val canDelete = comment.viewerMember?.isAdmin == true ||
                    comment.owner?.id == userProfile?.userId
            val commentLikeQty = comment.likeQty.orZero()
            val likeText = if (commentLikeQty <= 0) "" else "$commentLikeQty"
            val userName = comment.owner?.name
            val avatarUrl = comment.avatarUrl
            val doctorId = if (comment.authorType() == UserType.DOCTOR && comment.anonymous != true) comment.owner?.doctorId else null
            val isEditable = comment.isEditable

            // pick the last rule whose threshold is not above the elapsed time
            val formatter = TimeAgo.lazyFormatter.value
            val elapsed = timeDiff.elapsedMillis()
            val rules = formatter.rules
            val nextRule = rules.indexOfFirst { it.threshold > elapsed }
            // With thresholds 0, 60000 and 3600000 and 90000 ms elapsed, the first larger
            // threshold is at index 2, so rule 1 formats the time. If elapsed is below the first
            // threshold, the index is -1 and defaultText is used. If no threshold is larger, the
            // last rule is used.
            val ruleIndex = if (nextRule == -1) rules.size - 1 else nextRule - 1
            val timeAgo = if (ruleIndex == -1) formatter.defaultText else rules[ruleIndex].format(timeDiff)

            // forumId comes from topicForum, not from the comment or the post.
            PostDetailItem(
                type = 1,
                item = comment,
                ui = CommentUI(
                    userName = userName,
                    avatarUrl = avatarUrl,
                    doctorId = doctorId,
                    content = textBuilder.builder,
                    isEditable = isEditable,
                    likeQty = likeText,
                    timeAgo = timeAgo,
                    canDelete = canDelete,
                    badge = comment.authorBadge(appContext()),
                    commentId = comment.id,
                    forumId = topicForum?.id
                ),
                payload = null
            )
        }.toCollection(posts)
        // The whole list is replaced on each build, so header and comments always reflect the same
        // snapshot.
        detailItems.postValue(posts)
    }
}
