/*
 * Shows one social post with its comments and a comment box in Compose, and sends each user action
 * either to the view model or to another screen. onCreate reads the arguments, starts the view
 * model with the post id and watches for an init-failure event. SetupContent then collects the
 * view model's loading, post and comment states and chooses between a shimmer placeholder and the
 * real list. Dialog results come back through request keys registered in onViewCreated: the
 * comment action sheet leads to doActionComment, and the toolbar menu leads to
 * RejectPostBSFragment and then onPostRemoved. Following and liking open onboarding when the user
 * has no profile, and the onboarding result bundle is passed on to triggerMethodWithBundle.
 */
package com.evrovik.manasocial.post_details

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.velvezo.coroutines.withMain
import co.velvezo.view.mention_comment.CommentEditText
import com.evrovik.entities.manasocial.SocialPost
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.R
import com.evrovik.manasocial.create_posts.CreatePostFragment
import com.evrovik.manasocial.databinding.ItemInputCommentBinding
import com.evrovik.manasocial.di.SocialVMPF
import com.evrovik.manasocial.intents.ManaSocialIntentProvider
import com.evrovik.manasocial.moderation_post.reject.RejectPostBSFragment
import com.evrovik.manasocial.onboarding.WelcomeSocialFragment
import com.evrovik.manasocial.theme.SocialTheme
import com.evrovik.manasocial.toast.CustomToast
import com.evrovik.manasocial.toast.socialToastXml
import com.evrovik.manasocial.ui_model.SocialCommentUI
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.ui_model.getTextToCopy
import com.evrovik.manasocial.utils.logGAEvent
import com.evrovik.manasocial.utils.logGAFollow
import com.evrovik.manasocial.utils.navigateDetail
import com.evrovik.manasocial.utils.sharePost
import com.evrovik.manasocial.utils.showDialogDeletePost
import com.evrovik.manasocial.utils.viewImage
import com.evrovik.manasocial.utils.youtube.toggleFullScreen
import com.evrovik.manasocial.views.PostInteraction
import com.evrovik.manasocial.views.PostInteraction.ChangeSensitive
import com.evrovik.manasocial.views.PostInteraction.ClickFollow
import com.evrovik.manasocial.views.PostInteraction.ClickItem
import com.evrovik.manasocial.views.PostInteraction.ClickProfile
import com.evrovik.manasocial.views.PostInteraction.Like
import com.evrovik.manasocial.views.PostInteraction.Repost
import com.evrovik.manasocial.views.PostInteraction.ToggleSeeMore
import com.evrovik.manasocial.views.PostInteraction.ToggleYtbFullScreen
import com.evrovik.manasocial.views.PostInteraction.ViewImage
import com.evrovik.manasocial.views.PostInteraction.ViewTopic
import com.evrovik.manasocial.views.ItemPost
import com.evrovik.manasocial.views.ItemShimmerComment
import com.evrovik.manasocial.views.ItemShimmerPost
import com.evrovik.manasocial.views.SocialActionDialog
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppButtonSecondary
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.DefaultEndIcon
import com.galvoro.compose.common.DefaultNavIcon
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.bottomBorder
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.lazycolumn.InfiniteListHandler
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.topBorder
import com.galvoro.compose.common.unboundClickable
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.lazy.ItemTypeAnalyzer
import com.galvoro.compose.lazy.RowItem
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.mvvm.v2.getButton
import com.galvoro.core.mvvm.v2.getSpecialBundle
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.core.ui.dialog.v2.BSButton
import com.galvoro.core.ui.dialog.v2.DialogInput
import com.galvoro.core.util.Utils
import com.galvoro.core.util.extensions.collectLatestIn
import com.galvoro.core.util.getCurrentMethodWithParams
import com.galvoro.core.util.triggerMethodWithBundle
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The generic arguments bind this fragment to PostDetailVM as its view model type and to
 * SocialVMPF as the second type parameter of BaseMVVMFragment.
 */
class PostDetailFragment : BaseMVVMFragment<PostDetailVM, SocialVMPF>() {

    /**
     * Controls whether the "go to newsfeed" row appears under the post. It is filled in
     * extractData and written back in onSaveInstanceState under the same key that newArgs uses,
     * and it stays false when no bundle sets it.
     */
    private var enableGoToNewsFeed: Boolean = false
    /**
     * Set from the arguments in onCreate and cleared by BottomInputComment after its first use. It
     * is a plain field rather than Compose state, so clearing it causes no recomposition.
     */
    private var focusInputComment: Boolean = false

    /**
     * Taps on the post already shown here (same id as viewModel.postId) do nothing, so clicking
     * this post or its comment button does not open a second copy of the screen. Any other post
     * opens a new post-detail activity and passes forComment through.
     */
    private fun navigatePost(post: SocialPostUI, forComment: Boolean) {
        if (post.originalItem.id == viewModel.postId) {
            return
        }
        val intentProvider = ManaSocialIntentProvider(requireActivity())
        startActivity(intentProvider.postDetailIntent(post.originalItem, forComment))
    }

    /**
     * When the original content has been removed, a warning toast appears instead of the composer.
     * Otherwise CreatePostFragment opens inside OpenActivity2, seeded with this post's id.
     */
    private fun navigateRepostScreen(postUI: SocialPostUI) {
        if (postUI.isOriginalPostRemoved) {
            requireContext().socialToastXml(
                CustomToast.Warning(getString(R.string.the_original_content_is_no_longer_available_so_it_can_t_be_reposted))
            )
        } else {
            startActivity(
                OpenActivity2.getIntent(
                    requireActivity(),
                    CreatePostFragment::class.java,
                    CreatePostFragment.newArgs(postUI.originalItem.id)
                )
            )
        }
    }

    private fun navigateTopic(topic: SocialTopic) {
        val intentProvider = ManaSocialIntentProvider(requireActivity())
        startActivity(intentProvider.topicDetailIntent(topic))
    }

    /**
     * Used for comment authors. The follow event is logged with the label "Comment's author"
     * whether the follow runs at once or onboarding opens first. A null profile makes
     * followCreator return early, and the safe call skips the log.
     */
    fun onClickFollow(profile: SocialProfile?) {
        followCreator(profile)
        profile?.logGAFollow("Comment's author")
    }

    /**
     * Handles the onboarding result. Only RESULT_OK with non-null extras goes on. The special
     * bundle is handed to triggerMethodWithBundle, which pairs with the getCurrentMethodWithParams
     * descriptor built in followCreator and requireProfile.
     */
    private val launcherOnb = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { it ->
        val bundleResult = it.data?.extras
        if (it.resultCode != Activity.RESULT_OK || bundleResult == null) return@registerForActivityResult
        triggerMethodWithBundle(bundleResult.getSpecialBundle())
    }

    /**
     * Lays out the post first, then the optional newsfeed row, then the comment rows, all in one
     * LazyColumn. Every parameter has a default so the preview can call it with only sample data.
     */
    @Composable
    private fun DetailPostFragmentContent(
        modifier: Modifier = Modifier,
        ui: SocialPostUI? = null,
        comments: ImmutableList<RowItem<*>> = persistentListOf(),
        enableGoToNewsFeed: Boolean = false,
        listState: LazyListState = rememberLazyListState(),
        onClickPost: (PostInteraction) -> Unit = {},
        goToNewsfeed: () -> Unit = {},
        onClickFollow: (SocialProfile?) -> Unit = {},
        onClickProfile: (SocialProfile?) -> Unit = {},
        onClickAction: (SocialCommentUI) -> Unit = {},
        onReply: (SocialCommentUI) -> Unit = {},
        onLikeComment: (SocialCommentUI) -> Unit = {},
        onViewMoreText: (SocialCommentUI) -> Unit = {},
        onViewOtherReplies: (SocialCommentUI) -> Unit = {},
        onLoadMore: () -> Unit = {}
    ) {
        // remember has no keys, so the CommentItemView and the callbacks captured here are built
        // once on first composition. Later recompositions that pass new lambdas do not reach the
        // comment rows. Retry goes straight to viewModel::onRetry, not through a parameter.
        val comment = remember {
            ItemTypeAnalyzer.scanObject(
                CommentItemView(
                    onClickLike = onLikeComment,
                    onClickAction = onClickAction,
                    onClickReply = onReply,
                    onClickRetry = viewModel::onRetry,
                    onClickViewMoreCmt = onViewOtherReplies,
                    onClickProfile = onClickProfile,
                    onClickFollow = onClickFollow,
                ),
                CommentItemView::class
            )
        }

        LazyColumn(
            modifier = modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(bottom = 36.dp),
        ) {
            // The post item and the newsfeed row are added only when ui is non-null. The comments
            // below are listed either way.
            ui?.let {
                item(key = "post_detail") {
                    ItemPost(post = it, showFullContent = true, onInteraction = onClickPost)
                }
                if (enableGoToNewsFeed) {
                    item(key = "go_news_feed") {
                        GoToNewsfeed(
                            onClick = goToNewsfeed
                        )
                    }
                }
            }

            // A row with an id uses that id as its key; a row without one falls back to its index.
            // For example, ids "a" and null at positions 0 and 1 give the keys "a" and 1.
            itemsIndexed(
                comments,
                key = { index, item -> item.id ?: index }
            ) { index, item ->
                comment.run(currentComposer, this, null, index, item)
            }
        }
        // Placed outside the LazyColumn, this handler watches the same listState and calls
        // onLoadMore to fetch further comments.
        InfiniteListHandler(listState, 5, onLoadMore)
    }

    /**
     * The comment bar holds the viewer's avatar, an optional "replying to" strip and a classic
     * CommentEditText hosted through view binding. A send button animates in only when the text
     * contains something other than whitespace.
     */
    @Composable
    private fun BottomInputComment(
        modifier: Modifier = Modifier,
        creatorAvatarUrl: String? = null,
        replyingToUsername: String? = null,
        toUseInputFlow: SharedFlow<Pair<String, String>> = MutableSharedFlow(),
        onSend: (String) -> Unit = {},
        onCloseReplySection: () -> Unit = {}
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .topBorder(1.dp, Colors.Neutral100)
                .padding(vertical = 8.dp)
                .padding(start = 16.dp, end = 4.dp)
        ) {
            // The reply strip appears only when the username is neither null nor empty. Clearing
            // the reply in the view model removes it on the next recomposition.
            if (!replyingToUsername.isNullOrEmpty()) {
                Row(
                    modifier = Modifier
                        .padding(start = 52.dp)
                        .fillMaxWidth()
                        .padding(end = 12.dp, bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight with fill set to false lets the text take only the width it needs, up
                    // to the space left over, so the close icon sits right after the name and is
                    // not pushed out of the row.
                    AppText(
                        Modifier.weight(1f, false),
                        buildAnnotatedString {
                            withStyle(TextStyles.Text13.gray.toSpanStyle()) {
                                append(stringResource(R.string.social_replying_to__))
                            }
                            withStyle(TextStyles.Text13.semiBold.gray.toSpanStyle()) {
                                append(replyingToUsername)
                            }
                        }
                    )
                    // The close icon calls onCloseReplySection, which SetupContent wires to
                    // viewModel.clearReply.
                    AppImage(
                        Modifier
                            .padding(start = 8.dp)
                            .size(18.dp)
                            .unboundClickable { onCloseReplySection() },
                        R.drawable.ic_social_x_close
                    )
                }
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                AppImage(
                    Modifier
                        .size(40.dp)
                        .clip(CircleShape),
                    R.drawable.ic_social_avatar_holder,
                    creatorAvatarUrl
                )
                // Holds the EditText created by the view-binding factory so the effects and the
                // send button can reach it. It is remembered across recompositions and stays null
                // until the factory has run.
                var commentEditText by remember { mutableStateOf<CommentEditText?>(null) }
                // Mirrors the EditText's text into Compose state. Compose cannot observe the
                // classic view, so without this mirror the send button would never appear or
                // disappear.
                var inputText by remember { mutableStateOf("") }
                // The factory inflates the binding, keeps its root as the CommentEditText, and
                // attaches a listener that copies every change into inputText.
                AndroidViewBinding(
                    factory = { inflater, _, _ ->
                        ItemInputCommentBinding.inflate(inflater).also {
                            commentEditText = it.root
                            commentEditText?.addTextChangedListener(afterTextChanged = { text ->
                                inputText = text?.toString().orEmpty()
                            })
                        }
                    },
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .weight(1f)
                )
                // Focus the input only once, on the first composition after opening for a comment
                if (focusInputComment) {
                    // Cleared during composition, before the effect runs, so later recompositions
                    // do not enter this branch and request focus again.
                    focusInputComment = false
                    LaunchedEffect(Unit) {
                        commentEditText?.requestFocus()
                    }
                }
                // Collects mention text for as long as this composable stays composed. Each
                // emission replaces the whole input, moves the cursor to the end and updates
                // inputText. The second value of the pair is ignored.
                LaunchedEffect(Unit) {
                    toUseInputFlow.collect { (text, _) ->
                        commentEditText?.setText(text)
                        commentEditText?.setSelection(text.length)
                        inputText = text
                    }
                }
                // The target is based on trimmed text, so input of only spaces, such as "   ",
                // gives false and keeps the send button hidden.
                AnimatedContent(
                    targetState = inputText.trim().isNotEmpty(),
                    modifier = Modifier.padding(start = 4.dp),
                    transitionSpec = {
                        if (targetState) {
                            // When the button appears, it grows out from the start edge with no
                            // exit animation for the empty state.
                            expandHorizontally(expandFrom = Alignment.Start) togetherWith ExitTransition.None
                        } else {
                            // When the button leaves, it shrinks toward the end edge with no enter
                            // animation for the empty state.
                            EnterTransition.None togetherWith shrinkHorizontally(shrinkTowards = Alignment.End)
                        }
                    },
                    label = "send"
                ) { canSend ->
                    if (canSend) {
                        AppImage(
                            Modifier
                                .size(40.dp)
                                .unboundClickable {
                                    // Sends the raw text read from the view, untrimmed. Clearing
                                    // the field afterwards fires afterTextChanged, which sets
                                    // inputText to "" and hides the button again.
                                    onSend(commentEditText?.text?.toString().orEmpty())
                                    commentEditText?.setText("")
                                },
                            R.drawable.ic_social_send
                        )
                    }
                }
            }
        }
    }

    /**
     * A bordered row with an "explore more posts" label that takes the free width, plus a
     * secondary button that runs onClick.
     */
    @Composable
    private fun GoToNewsfeed(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
        Row(
            modifier = modifier
                .topBorder(1.dp, Colors.Neutral100)
                .bottomBorder(Colors.Neutral100, 1.dp)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText(
                Modifier.weight(1f),
                stringResource(R.string.social_explore_more_posts),
                style = TextStyles.Text15
            )
            AppButtonSecondary(
                stringResource(R.string.social_go_to_newsfeed),
                minHeight = 40.dp,
                contentPadding = PaddingValues(horizontal = 24.dp),
                onClick = onClick
            )
        }
    }

    /**
     * Renders one empty post and one sample comment. enableGoToNewsFeed keeps its false default,
     * so the newsfeed row itself is not drawn.
     */
    @Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
    @Composable
    private fun PreviewGoToNewsfeed() {
        DetailPostFragmentContent(
            ui = SocialPostUI(originalItem = SocialPost()),
            comments = persistentListOf(
                RowItem(
                    1,
                    SocialCommentUI(
                        creator = SocialProfile(nickname = "preview_user"),
                        contentText = "contentText"
                    )
                )
            )
        )
    }

    /**
     * Reads the flag under the same key that newArgs and onSaveInstanceState write, so the read
     * works with either bundle.
     */
    override fun extractData(bundle: Bundle) {
        enableGoToNewsFeed = bundle.getBoolean(KEY_ENABLE_GO_NEWSFEED)
    }

    /**
     * Logs the screen_view event only when analytics has been initialized, with a null
     * screen_class.
     */
    override fun logScreenFirebase() {
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent(
                "screen_view",
                bundleOf("screen_name" to "SocialPostDetail", "screen_class" to null)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resize mode shrinks the window when the keyboard opens, keeping the bottom comment bar
        // visible above it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The comparison with true turns a missing argument bundle or a missing key into false.
        focusInputComment = arguments?.getBoolean(KEY_FOCUS_COMMENT) == true
        // Passes the post id from the arguments, which is null when no arguments were given.
        // Loading starts here, before any view exists.
        viewModel.initWith(arguments?.getString(KEY_POST))
        // Only InitFailed is handled here; it shows the "content not found" dialog. Other events
        // are ignored by this collector.
        viewModel.event.collectLatestIn(this) {
            if (it is PostDetailEvent.InitFailed) {
                showPostNotAvailable()
            }
        }
    }

    /**
     * Stores the newsfeed flag so extractData can restore it from the saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_ENABLE_GO_NEWSFEED, enableGoToNewsFeed)
    }

    @Composable
    override fun SetupContent() {
        SocialTheme {
            // The loading status decides which body is drawn, while the post state also controls
            // the top bar and whether the bottom bar exists.
            val loadingState by viewModel.loadingState.collectAsStateWithLifecycle()
            val postDetail by viewModel.postDetail.collectAsStateWithLifecycle()
            // The bottom bar stays empty while postDetail is null, so no comment can be typed
            // before the post loads. Its avatar comes from the view model's profile flow, and the
            // reply strip reads commentToReply.
            Scaffold(
                topBar = {
                    TopBar()
                },
                bottomBar = {
                    if (postDetail == null) return@Scaffold
                    BottomInputComment(
                        creatorAvatarUrl = viewModel.profile.collectAsStateWithLifecycle().value?.avatar?.previewOrOriginalPath(),
                        replyingToUsername = viewModel.commentToReply.value?.creatorName,
                        toUseInputFlow = viewModel.mention,
                        onSend = viewModel::sendComment,
                        onCloseReplySection = viewModel::clearReply
                    )
                },
                content = { paddingValues ->
                    val comments by viewModel.postComment.collectAsStateWithLifecycle()
                    val listState = rememberLazyListState()
                    when (loadingState) {
                        // Loading shows the shimmer. Any other status besides SUCCESS leaves the
                        // content area empty.
                        Status.LOADING -> ViewShimmerLoading(Modifier.padding(paddingValues))
                        // Reply and comment likes go straight to the view model. Follow, profile
                        // and comment actions go through the fragment, where onboarding,
                        // navigation or the action sheet is handled. viewHiddenComment receives
                        // only the comment id. listState is remembered outside the when, so it
                        // survives a switch between loading and success.
                        Status.SUCCESS -> {
                            DetailPostFragmentContent(
                                modifier = Modifier.padding(paddingValues),
                                ui = postDetail,
                                comments = comments,
                                enableGoToNewsFeed = enableGoToNewsFeed,
                                onClickPost = this::onClickPost,
                                goToNewsfeed = this::goToNewsfeed,
                                onClickFollow = this::onClickFollow,
                                onClickProfile = this::onClickProfile,
                                onClickAction = this::onClickActionComment,
                                onReply = viewModel::onClickReply,
                                onLikeComment = viewModel::onClickLike,
                                onViewOtherReplies = { viewModel.viewHiddenComment(it.id) },
                                onLoadMore = viewModel::loadMoreComment,
                                listState = listState
                            )
                        }

                        else -> {}
                    }
                }
            )
        }
    }

    /**
     * The top bar collects postDetail on its own. Users with a moderator role get a menu icon;
     * everyone else gets a 40dp spacer, so the action slot keeps the same width.
     */
    @Composable
    private fun TopBar(modifier: Modifier = Modifier) {
        val post by viewModel.postDetail.collectAsStateWithLifecycle()
        AppToolBarTextV2(
            modifier = modifier,
            backgroundColor = SocialTheme.colors.titleBackgroundColor,
            navIcon = {
                DefaultNavIcon(
                    color = SocialTheme.colors.titleColor,
                    onClick = { requireActivity().finish() }
                )
            },
            actions = {
                if (post?.hasModeratorRole == true) {
                    DefaultEndIcon(
                        icon = R.drawable.ic_social_more_hor,
                        color = SocialTheme.colors.titleColor,
                        onClick = this@PostDetailFragment::onClickToolbarAction
                    )
                } else {
                    Spacer(modifier = Modifier.width(40.dp))
                }
            },
            title = {
                if ((post?.originalItem?.topics?.size ?: 0) > 0) {
                    // Shows the first topic's name and description. Index 0 exists because of the
                    // size check just above; with no topics the title is an empty text.
                    val topics = post?.originalItem?.topics ?: emptyList()
                    Column {
                        AppText(
                            text = topics[0].name,
                            style = TextStyles.Text15.semiBold,
                        )
                        AppText(
                            text = topics[0].description,
                            style = TextStyles.Text13.gray,
                        )
                    }
                } else {
                    AppText(text = "")
                }
            }
        )
    }

    /**
     * A placeholder with one post shimmer and ten comment shimmers. Scrolling is disabled, and the
     * empty click handler takes taps so nothing underneath reacts.
     */
    @Composable
    private fun ViewShimmerLoading(modifier: Modifier = Modifier) {
        LazyColumn(
            modifier = modifier
                .noRippleClickable { }
                .background(Colors.White),
            userScrollEnabled = false
        ) {
            item(contentType = "shimmer_post") {
                ItemShimmerPost()
            }
            items(count = 10, contentType = { "shimmer_comment" }) {
                ItemShimmerComment()
            }
        }
    }

    /**
     * Does nothing when the post has not loaded. Otherwise the delete dialog shown here reports
     * back under RK_ACTION, which onViewCreated handles.
     */
    private fun onClickToolbarAction() {
        (viewModel.postDetail.value ?: return).showDialogDeletePost(this, RK_ACTION)
    }

    private fun goToNewsfeed() {
        // Opens the social home screen and then finishes this activity, so back does not return to
        // this post.
        startActivity(viewModel.dataProvider.getIntentHomeSocial())
        requireActivity().finish()
    }

    private fun onClickProfile(profile: SocialProfile?) {
        val intentProvider = ManaSocialIntentProvider(requireActivity())
        // A null profile passes a null id to the profile intent.
        startActivity(intentProvider.profileIntent(profile?.id))
    }

    /**
     * Sends each post interaction to navigation, the view model or a helper. Every action is
     * logged after it is handled, including those that fall into the empty else branch.
     */
    fun onClickPost(action: PostInteraction) {
        when (action) {
            is ClickItem -> navigatePost(action.post, action.forComment)
            is Repost -> navigateRepostScreen(action.post)
            is Like -> likePost(action.post)
            is ClickFollow -> followCreator(action.post.creator)
            is ClickProfile -> action.post.creator?.navigateDetail(requireActivity())
            is PostInteraction.Share -> action.post.sharePost(requireContext(), viewModel.dataProvider)
            is ChangeSensitive -> viewModel.onChangeSensitiveContent(action.isTargetToOriginalPost)
            is ToggleSeeMore -> viewModel.toggleSeeMore(action.isTargetToOriginalPost)
            is ViewImage -> action.post.viewImage(requireContext())
            is ViewTopic -> navigateTopic(action.topic)
            is ToggleYtbFullScreen -> action.toggleFullScreen(requireActivity())
            else -> {}
        }
        action.logGAEvent()
    }

    /**
     * A null creator is ignored. Without a profile, onboarding opens with a method descriptor
     * built from the creator, and launcherOnb passes the result on when it returns.
     */
    fun followCreator(creator: SocialProfile?) {
        creator ?: return
        if (viewModel.hasProfile()) {
            viewModel.followCreator(creator)
        } else {
            launcherOnb.launch(
                OpenActivity2.getIntent(
                    requireActivity(),
                    WelcomeSocialFragment::class.java,
                    WelcomeSocialFragment.newArgs(
                        getCurrentMethodWithParams(creator)
                    )
                )
            )
        }
    }

    /**
     * Builds the action sheet: reply always, delete only when the comment allows it, and copy
     * always. Without delete permission the null entry is dropped, leaving two buttons.
     */
    private fun onClickActionComment(comment: SocialCommentUI) {
        val listBSButton = listOf(
            BSButton(
                getString(R.string.social_reply),
                ACTION_REPLY,
                R.drawable.ic_social_reply
            ),
            if (comment.hasDeletePermission) {
                BSButton(
                    getString(R.string.social_delete_comment),
                    ACTION_DELETE,
                    R.drawable.ic_social_trash_black
                )
            } else {
                null
            },
            BSButton(
                getString(R.string.social_copy_text),
                ACTION_COPY,
                R.drawable.ic_social_copy
            )
        )
        val newBundle = listBSButton.mapNotNull {
            // Every button carries the comment under KEY_COMMENT, so the result listener can
            // recover which comment was acted on.
            it?.copy(bundle = Bundle().apply { putParcelable(KEY_COMMENT, comment) })
        }
        showDialogForResult(
            requestKey = RK_ACTION_COMMENT,
            SocialActionDialog::class,
            SocialActionDialog.newArgs(
                DialogInput(newBundle)
            )
        )
        // Logs the screen when the sheet opens, whatever the user then chooses.
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent(
                "screen_view",
                bundleOf("screen_name" to "SocialDelComment", "screen_class" to null)
            )
        }
    }

    fun showConfirmDeleteComment(comment: SocialCommentUI) {
        // The comment is deleted only from the positive button. Cancel just closes the dialog.
        DialogAction.Builder(requireActivity()).apply {
            title(getString(R.string.social_delete_comment))
            message(getString(R.string.social_confirm_delete_comment))
            positive(getString(R.string.social_delete)) {
                viewModel.deleteComment(comment)
            }
            negative(getString(R.string.social_cancel))
        }.build().show()
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent(
                "screen_view",
                bundleOf("screen_name" to "SocialDelCommentConfirm", "screen_class" to null)
            )
        }
    }

    fun showConfirmDeletePost() {
        // Opens the rejection sheet for the current post id. Its result returns under
        // RK_REMOVE_POST.
        showDialogForResult(
            requestKey = RK_REMOVE_POST,
            RejectPostBSFragment::class,
            RejectPostBSFragment.newArgs(viewModel.postId, true)
        )
    }

    /**
     * Used both when loading fails and after the post is removed. The positive button finishes the
     * activity.
     */
    private fun showPostNotAvailable() {
        DialogAction.Builder(requireActivity()).apply {
            title(getString(R.string.social_content_not_found))
            message(getString(R.string.social_confirm_post_not_available))
            positive(getString(R.string.social_understand)) {
                requireActivity().finish()
            }
            negative("")
        }.build().show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the comment back from the chosen button's bundle, using the typed getParcelable on
        // Android 13 and later and the deprecated form before that. If the button, its bundle or
        // the comment is missing, nothing runs.
        registerDialogResultListener(RK_ACTION_COMMENT) { _, bundle ->
            bundle.getButton()?.bundle?.let { buttonBundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    buttonBundle.getParcelable(KEY_COMMENT, SocialCommentUI::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    buttonBundle.getParcelable<SocialCommentUI>(KEY_COMMENT)
                }
            }?.let {
                doActionComment(bundle.getActionCode(), it)
            }
        }
        // Deleting a post takes two steps. The toolbar dialog must return RESULT_OK before the
        // rejection sheet opens.
        registerDialogResultListener(RK_ACTION) { _, bundle ->
            if (bundle.getActionCode() != Activity.RESULT_OK) return@registerDialogResultListener
            showConfirmDeletePost()
        }
        // Only a RESULT_OK from the rejection sheet goes on to remove the post.
        registerDialogResultListener(RK_REMOVE_POST) { _, bundle ->
            if (bundle.getActionCode() != Activity.RESULT_OK) return@registerDialogResultListener
            onPostRemoved(bundle)
        }
    }

    fun onPostRemoved(b: Bundle) {
        // A null result from the rejection sheet does nothing. Otherwise the fragment waits for
        // the view model's removal job to finish before showing the dialog on the main thread.
        RejectPostBSFragment.getResult(b)?.let {
            safeScope.launch {
                viewModel.onPostRemoved(it).join()
                withMain { showPostNotAvailable() }
            }
        }
    }

    fun doActionComment(actionCode: Int, comment: SocialCommentUI) {
        // The action codes match the ones attached to the sheet buttons in onClickActionComment.
        // Any other code is ignored.
        when (actionCode) {
            ACTION_COPY -> {
                // Copies the text produced by getTextToCopy to the clipboard, then confirms with a
                // short toast.
                val contentCopy = comment.getTextToCopy()
                Utils.copyTextToClipboard(requireActivity(), contentCopy)
                Toast.makeText(context, R.string.social_copied_to_clipboard, Toast.LENGTH_SHORT).show()
            }

            ACTION_REPLY -> {
                viewModel.onClickReply(comment)
            }

            ACTION_DELETE -> {
                showConfirmDeleteComment(comment)
            }
        }
    }

    fun likePost(post: SocialPostUI) {
        // Passes the post to requireProfile, so the post is the value recorded for onboarding when
        // the user has no profile.
        requireProfile(post) {
            viewModel.likePost(post)
        }
    }

    // Runs the action when the user has a social profile, otherwise opens onboarding and replays the caller afterwards
    private inline fun requireProfile(param: Any?, action: () -> Unit) {
        if (viewModel.hasProfile()) {
            action()
        } else {
            // Matches the onboarding launch in followCreator, differing only in the value given to
            // getCurrentMethodWithParams.
            launcherOnb.launch(
                OpenActivity2.getIntent(
                    requireActivity(),
                    WelcomeSocialFragment::class.java,
                    WelcomeSocialFragment.newArgs(
                        getCurrentMethodWithParams(param)
                    )
                )
            )
        }
    }

    /**
     * Keys for the arguments and the comment parcel, request keys for the three dialog results,
     * and the sheet's action codes 10 to 12, which doActionComment matches.
     */
    companion object {
        const val KEY_POST = "KEY_POST"
        const val KEY_FOCUS_COMMENT = "KEY_FOCUS_COMMENT"
        const val KEY_ENABLE_GO_NEWSFEED = "KEY_ENABLE_GO_NEWSFEED"

        const val RK_ACTION_COMMENT = "RK_ACTION_COMMENT"
        const val KEY_COMMENT = "KEY_COMMENT"
        const val RK_ACTION = "RK_ACTION"
        const val RK_REMOVE_POST = "RK_REMOVE_POST"

        const val ACTION_REPLY = 10
        const val ACTION_DELETE = 11
        const val ACTION_COPY = 12

        /**
         * Builds the argument bundle that onCreate and extractData read. Both flags default to
         * false, and postId may be null.
         */
        fun newArgs(
            postId: String?,
            focusInputComment: Boolean = false,
            enableGoToNewsFeed: Boolean = false
        ) = bundleOf(
            KEY_POST to postId,
            KEY_FOCUS_COMMENT to focusInputComment,
            KEY_ENABLE_GO_NEWSFEED to enableGoToNewsFeed
        )
    }
}
