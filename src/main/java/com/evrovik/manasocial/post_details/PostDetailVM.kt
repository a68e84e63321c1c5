/*
 * Drives a post detail screen: it loads one post, then loads its comments through one
 * EasyIdPagination per parent id, and flattens them into typed RowItem rows. Top-level comments
 * use the post id as parent id, and replies use their comment's id. Every change, whether sending,
 * retrying, deleting, loading more or a follow update, edits the pagination of the affected parent
 * and then rebuilds the whole row list with buildItemsCommentList. initWith must run first,
 * because postId is null until then and the root pagination is keyed by it. Events from
 * SocialActionCenter reach the @ClassEvent-annotated methods here by reflection.
 */
package com.evrovik.manasocial.post_details

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.reflect.ClassEvent
import com.evrovik.api.pagination.kx.EasyIdPagination
import com.evrovik.entities.common.kxserial.transformS
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.enums.PostStatusEnum
import com.evrovik.entities.manasocial.requests.CreatePostParam
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.di.SocialPref
import com.evrovik.manasocial.main.EventChanged
import com.evrovik.manasocial.ui_model.DataMapper
import com.evrovik.manasocial.ui_model.PostingStatusEnum
import com.evrovik.manasocial.ui_model.SocialCommentUI
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.ui_model.ViewMoreCommentObj
import com.evrovik.manasocial.ui_model.toSocialCommentUI
import com.evrovik.manasocial.ui_model.toSocialPostUI
import com.evrovik.manasocial.ui_model.toggleSeeMore as toggleSeeMoreUI
import com.evrovik.manasocial.ui_model.toggleViewSensitiveContent
import com.evrovik.manasocial.utils.PostActionHelper
import com.evrovik.manasocial.utils.action_center.SocialActionCenter
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.lazy.RowItem
import com.galvoro.logger.appLogger
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * postHelper below wraps socialService and actionCenter for the follow and like toggles.
 */
class PostDetailVM @Inject constructor(
    application: Application,
    internal val socialService: SocialService,
    private val dataMapper: DataMapper,
    internal val dataProvider: SocialDataProvider,
    private val socialPref: SocialPref,
    internal val actionCenter: SocialActionCenter,
) : BaseViewModel(application) {

    internal lateinit var eventMethodMap: Map<KClass<EventChanged>, Method>
    /**
     * Set only by initWith, and also the key of the root pagination in paginationMap.
     */
    internal var postId: String? = null
        private set

    internal val postHelper = PostActionHelper(socialService, actionCenter)

    /**
     * Seeded once in init from socialPref, and used as the creator of locally built comments.
     */
    internal val _profile = MutableStateFlow<SocialProfile?>(null)
    internal val profile = _profile.asStateFlow()

    internal val _postDetail = MutableStateFlow<SocialPostUI?>(null)
    internal val postDetail = _postDetail.asStateFlow()

    /**
     * Holds the flattened rows; each row's type is one of the ITEM_ constants in the companion.
     */
    internal val _postComment =
        MutableStateFlow(persistentListOf<RowItem<*>>())

    internal val postComment = _postComment.asStateFlow()

    /**
     * With no replay, an index emitted while nothing collects is dropped.
     */
    internal val _focusIndex = MutableSharedFlow<Int>()
    internal val focusIndex = _focusIndex.asSharedFlow()

    /**
     * Holds one pagination per parent id; the key is null while postId is null.
     */
    private val paginationMap = mutableMapOf<String?, EasyIdPagination<String, SocialCommentUI>>()
    internal var _mention = MutableSharedFlow<Pair<String, String>>()
    internal val mention get() = _mention.asSharedFlow()
    internal var _event = MutableSharedFlow<PostDetailEvent>()
    internal val event get() = _event.asSharedFlow()

    /**
     * When set, sendComment posts the text as a reply to this comment instead of to the post.
     */
    internal val commentToReply = mutableStateOf<SocialCommentUI?>(null)

    /**
     * Resolved on each access, so it follows the current postId.
     */
    private val rootPagination: EasyIdPagination<String, SocialCommentUI> get() = getOrCreatePagination(postId)

    /**
     * Cancelled when the shown post is removed, which stops all later event handling here.
     */
    internal lateinit var subscribeJob: Job

    init {
        val profile = socialPref.currentProfile()
        _profile.tryEmit(profile)
        subscribeJob = viewModelScope.launch(coreErrorHandler) {
            // Routes shared events to the @ClassEvent handlers of this view model
            actionCenter.eventChanged.collect { event ->
                if (!::eventMethodMap.isInitialized) {
                    // Handler methods are collected by reflection only once, then reused for every
                    // later event.
                    eventMethodMap = javaClass.methods
                        .filter { it.isAnnotationPresent(ClassEvent::class.java) }
                        .associateBy {
                            @Suppress("UNCHECKED_CAST")
                            (it.getAnnotation(ClassEvent::class.java).clazz as KClass<EventChanged>)
                        }
                }
                // An event with no matching handler is ignored; a matching handler runs with this
                // view model as receiver.
                eventMethodMap[event::class]?.invoke(this@PostDetailVM, event)
            }
        }
    }

    /**
     * If the fetch fails, internalFetchPost emits InitFailed and returns null, so no comments are
     * requested.
     */
    fun initWith(postId: String?) {
        this.postId = postId
        flow<Unit> {
            val post = internalFetchPost()

            if (post != null) {
                _postDetail.emit(post)
                getChildrenComment(postId)
            }

        }.execute()
    }

    /**
     * Returns early when callNextPage gives null; the page's items are ignored while collecting,
     * because collecting is what runs the request, and then the rebuild is awaited.
     */
    internal suspend fun getChildrenComment(parentID: String?) {
        val currentFlow =
            getOrCreatePagination(parentID).callNextPage() ?: return

        currentFlow.collect { }
        buildItemsCommentList().join()
    }

    /**
     * Walks the root comments in order, putting each comment's loaded replies after it and a
     * view-more row when replyCount exceeds them. Example: replyCount 5 with 2 loaded replies
     * gives one ITEM_COMMENT, two ITEM_SUB_COMMENT and one ITEM_VIEW_MORE carrying 3.
     */
    internal fun buildItemsCommentList(focusedComment: SocialCommentUI? = null) =
        viewModelScope.launch(coreErrorHandler) {
            val items = mutableListOf<RowItem<*>>()
            var indexToFocus = -1
            rootPagination.getDataList().forEach { comment ->
                if (comment.id == focusedComment?.id) indexToFocus = items.size
                items.add(RowItem(ITEM_COMMENT, comment))
                val children = paginationMap[comment.id]?.getDataList()?.toList().orEmpty()
                children.forEach { child ->
                    if (child.id == focusedComment?.id) indexToFocus = items.size
                    items.add(RowItem(ITEM_SUB_COMMENT, child))
                }
                if (comment.replyCount > children.size) items.add(
                    RowItem(ITEM_VIEW_MORE, ViewMoreCommentObj(comment, comment.repliers?.mapNotNull { it.avatar?.previewOrOriginalPath() }.orEmpty(), comment.replyCount - children.size))
                )
            }
            // Replacing the whole list also drops a loading row added by loadMoreComment.
            _postComment.value = items.toPersistentList()
            if (indexToFocus >= 0) _focusIndex.emit(indexToFocus)
        }

    internal fun getOrCreatePagination(id: String?) =
        paginationMap.getOrPut(id) { newPagination(id) }

    private fun newPagination(parentID: String?): EasyIdPagination<String, SocialCommentUI> {
        // Pages hold 10 items keyed by id; when no server-confirmed comment exists yet, the cursor
        // sent is null.
        return EasyIdPagination(
            10,
            { it.id },
            makeSingleRequest = { oldData, totalInPosition, position ->

                // The last comment confirmed by the server is the paging cursor
                val itemInOldData = oldData.lastOrNull { !it.ignoreForPaging && it.postingStatus == PostingStatusEnum.SUCCESS }

                val data = socialService.getPostComment(
                    parentID, position, itemInOldData?.originalItem?.id
                )

                data.transformS { it.toSocialCommentUI(dataMapper) }
            },
        )
    }

    /**
     * Loads nothing before the first page or while no rows exist, then shows a loading row that
     * the rebuild on success removes.
     */
    fun loadMoreComment() {
        val rootPagination = getOrCreatePagination(postId)

        if (!rootPagination.everLoaded()) return

        if (_postComment.value.isEmpty()) return

        val currentFlow = rootPagination.callNextPage() ?: return

        _postComment.update {
            it.add(RowItem(ITEM_LOADING_MORE_COMMENT, Unit))
        }

        currentFlow.execute(onSuccess = { buildItemsCommentList() })
    }

    internal fun onPostRemoved(id: String?) = viewModelScope.launch(coreErrorHandler) {
        actionCenter.sendEvent(EventChanged.RemovedPostEvent(id))
    }

    /**
     * Comment rows are updated and rebuilt before the post header, with quick unfollow shown for
     * the followed creator.
     */
    @ClassEvent(EventChanged.FollowingEvent::class)
    fun onFollowingEvent(event: EventChanged.FollowingEvent) {
        viewModelScope.launch(coreErrorHandler) {
            updateFollowCreatorOnComment(event.profile, true)
            buildItemsCommentList()
            updateFollowCreatorOnPost(event.profile, true)
        }
    }
    @ClassEvent(EventChanged.RemovedPostEvent::class)
    fun onPostRemoved(event: EventChanged.RemovedPostEvent) {
        if(event.postId == postId) {
            viewModelScope.launch(coreErrorHandler) {
                subscribeJob.cancel()
                _event.emit(PostDetailEvent.InitFailed)
            }
        }
    }
    /**
     * Only the action count is taken from the event's post, and only when it is the shown post.
     */
    @ClassEvent(EventChanged.LikeCommentEvent::class)
    fun onLikeComment(event: EventChanged.LikeCommentEvent) {
        if(event.post.originalItem.id == postId) {
            _postDetail.update { it?.copy(actionCount = event.post.actionCount) }
        }
    }


    /**
     * A null profile does nothing.
     */
    internal fun followCreator(profile: SocialProfile?) =
        viewModelScope.launch(coreErrorHandler) {
            if (profile != null) postHelper.toggleFollowCreator(profile)
        }

    internal fun likePost(post: SocialPostUI) =
        viewModelScope.launch(coreErrorHandler) { postHelper.toggleLikePost(post) }

    /**
     * Sets the reply target and sends the mention for the input field.
     */
    internal fun onClickReply(comment: SocialCommentUI) =
        viewModelScope.launch(coreErrorHandler) {
            this@PostDetailVM.commentToReply.value = comment
            // The mention is the creator's tag (the form MentionPattern reads) paired with the
            // display name, which is empty when the creator is null.
            _mention.emit("<@${comment.creatorId}>" to (comment.creatorName.orEmpty()))
        }

    fun clearReply() {
        this.commentToReply.value = null
    }

    internal fun onClickLike(comment: SocialCommentUI) = onClickLikeFlow(comment).execute()

    /**
     * Optimistic send: a POSTING comment is inserted at the front for top-level comments and at
     * the end for replies. The parent's reply count is raised and the reply target cleared. The
     * rebuild focusing the new row is awaited before the server call that replaces it.
     */
    fun sendComment(content: String) = flow {
        val reply = commentToReply.value
        val parentId = reply?.id ?: postId
        val localComment = buildLocalComment(content, _profile.value, parentId, reply)
        val pagination = getOrCreatePagination(parentId)
        if (parentId == postId) pagination.addItemToFirst(localComment)
        else pagination.addItem(localComment)
        if (reply != null) updateReplyCount(reply.id, true)
        clearReply()
        buildItemsCommentList(localComment).join()
        emit(internalSendComment(localComment))
    }.execute()

    /**
     * True only when a non-blank profile id is stored.
     */
    internal fun hasProfile() = !socialPref.yourProfileId().isNullOrBlank()

    /**
     * The same id is kept, so internalSendComment can swap this entry for the result.
     */
    internal fun onRetry(retryCmt: SocialCommentUI) = flow {
        val postingComment = retryCmt.copy(postingStatus = PostingStatusEnum.POSTING)
        getOrCreatePagination(retryCmt.parentId).replaceItem(retryCmt.id, postingComment)
        buildItemsCommentList()
        emit(internalSendComment(postingComment))
    }.execute()

    /**
     * The server delete runs first; if it throws, the flow stops before the local removal. For a
     * top-level comment parentId equals postId, so updateReplyCount changes nothing.
     */
    internal fun deleteComment(comment: SocialCommentUI) = flow {
        emit(socialService.deletePost(comment.id))
        getOrCreatePagination(comment.parentId).removeItem(comment.id)
        comment.parentId?.let { updateReplyCount(it, false) }
        buildItemsCommentList()
    }.execute()

    /**
     * mentionName holds the replied-to creator keyed by id, or an empty map for a top-level
     * comment.
     */
    internal fun buildLocalComment(
        content: String?,
        creator: SocialProfile?,
        pid: String?,
        commentReply: SocialCommentUI? = null
    ) =
        SocialCommentUI(
            creator = creator,
            postingStatus = PostingStatusEnum.POSTING,
            contentText = content,
            parentId = pid,
            mentionName = commentReply?.creator?.let { mapOf(it.id to it) } ?: mapOf()
        )

    /**
     * A post with any status other than APPROVED is treated like a failed request: InitFailed is
     * emitted and null returned.
     */
    internal suspend fun internalFetchPost(): SocialPostUI? = try {
        socialService.getDetailPost(postId).data
            .takeIf { it.statusEnum == PostStatusEnum.APPROVED }
            ?.toSocialPostUI(dataMapper) ?: throw Exception("Post not available")
    } catch (e: Exception) {
        _event.emit(PostDetailEvent.InitFailed)
        null
    }

    /**
     * On success the local entry is removed and the server's comment inserted at the same end. On
     * failure the local entry stays with FAILED status so onRetry can resend it. The rows are
     * rebuilt in both cases.
     */
    internal suspend fun internalSendComment(localComment: SocialCommentUI): Unit = try {
        val response = socialService.createPost(
            CreatePostParam(
                parentId = localComment.parentId,
                text = localComment.contentText
            )
        )
        // A comment added locally must not be used as a paging cursor
        response.data.toSocialCommentUI(dataMapper).copy(ignoreForPaging = true)
    } catch (e: Exception) {
        // Any failure of the request is logged and turned into null, which selects the FAILED
        // branch below.
        appLogger.error("", e)
        null
    }.let {
        val pagination = getOrCreatePagination(localComment.parentId)
        val isRoot = localComment.parentId == postId

        when (it) {
            null -> pagination.replaceItem(
                localComment.id,
                localComment.copy(postingStatus = PostingStatusEnum.FAILED)
            )

            else -> {
                pagination.removeItem(localComment.id)
                if (!isRoot) pagination.addItem(it)
                else pagination.addItemToFirst(it)
            }
        }

        buildItemsCommentList()
    }

    /**
     * true toggles the reposted original inside repost, and false toggles the post itself; with no
     * repost, the true case leaves repost null.
     */
    internal fun onChangeSensitiveContent(isTargetToOriginalPost: Boolean) {
        val postD = _postDetail.value ?: return
        val isTargetOriginal = isTargetToOriginalPost

        val mainContent =
            if (isTargetOriginal) postD.copy(
                repost = postD.repost?.toggleViewSensitiveContent()
            ) else postD.toggleViewSensitiveContent()
        _postDetail.tryEmit(mainContent)
    }

    /**
     * Uses the same target choice as onChangeSensitiveContent, but toggles the expanded text
     * state.
     */
    internal fun toggleSeeMore(isTargetToOriginalPost: Boolean) {
        val postD = _postDetail.value ?: return
        val isTargetOriginal = isTargetToOriginalPost

        val mainContent =
            if (isTargetOriginal) postD.copy(
                repost = postD.repost?.toggleSeeMoreUI()
            ) else postD.toggleSeeMoreUI()

        _postDetail.tryEmit(mainContent)
    }

    /**
     * Loads the next page of replies under comment id, then rebuilds once more, so the rows
     * refresh even when no page was requested.
     */
    fun viewHiddenComment(id: String) {
        flow {
            // Hidden comments are the replies of comment id not loaded yet
            getChildrenComment(id)
            emit(buildItemsCommentList())
        }.execute()
    }

    /**
     * Every pagination is scanned, and comments by this creator get a copy of the profile. Their
     * quick-unfollow flag is set to the follow state only when showQuickUnFollow is true, and
     * otherwise kept. Exceptions are logged and yield null.
     */
    internal fun updateFollowCreatorOnComment(profile: SocialProfile?, showQuickUnFollow: Boolean = false) =
        try {
            val isFollow = profile?.isFollowing == true
            paginationMap.forEach {
                it.value.getDataList().forEach { ii ->
                    if (ii.creatorId == profile?.id) it.value.replaceItem(
                        ii.id,
                        ii.copy(
                            creator = profile?.copy(),
                            showQuickUnFollow = if (showQuickUnFollow) isFollow else ii.showQuickUnFollow
                        )
                    )
                }
            }
        } catch (e: Exception) {
            appLogger.error("", e)
            null
        }

    /**
     * The post is left unchanged when either it or the profile is null; the mapping itself is done
     * by PostActionHelper.
     */
    internal fun updateFollowCreatorOnPost(
        profile: SocialProfile?,
        showQuickUnFollow: Boolean = false
    ) = try {
        _postDetail.update {
            if (it != null && profile != null) PostActionHelper.mapPostFollowStateByCreator(it, profile, showQuickUnFollow)
            else it
        }
    } catch (e: Exception) {
        appLogger.error("", e)
        null
    }

    /**
     * Only top-level comments, found in the root pagination, keep a reply count here, so the post
     * id itself is skipped. The count is clamped, so 0 minus one stays 0.
     */
    internal fun updateReplyCount(pId: String, plus: Boolean) {
        val isRoot = pId == postId
        val negative = if (plus) +1 else -1

        if (isRoot) return

        getOrCreatePagination(postId).getItem(pId)?.let {
            getOrCreatePagination(postId).replaceItem(
                pId, it.copy(replyCount = (it.replyCount + negative).coerceAtLeast(0))
            )
        }
    }

    /**
     * Row type values stored as the first argument of each RowItem in _postComment.
     */
    companion object Companion {
        const val ITEM_COMMENT = 1
        const val ITEM_VIEW_MORE = 2
        const val ITEM_SUB_COMMENT = 3
        const val ITEM_LOADING_SUB_COMMENT = 4
        const val ITEM_LOADING_MORE_COMMENT = 5
    }

}
