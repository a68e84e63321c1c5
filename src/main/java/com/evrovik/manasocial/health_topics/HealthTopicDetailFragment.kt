/*
 * Shows the posts of one health topic under a collapsing toolbar and turns taps on posts and
 * toolbar buttons into view-model calls, new screens or bottom-sheet dialogs. The topic id arrives
 * in the argument bundle under ARG_TOPIC, is handed to the view model, and is written back under
 * the same key when state is saved. Each dialog is opened with showDialogForResult under a request
 * key, and a listener registered in onViewCreated under that same key reads the chosen button's
 * bundle back out, so the key constants must match on both sides. While the screen is started,
 * every event from the view model scrolls the list to the top and expands the toolbar.
 */
package com.evrovik.manasocial.health_topics

import com.galvoro.core.mvvm.v2.getActionCode
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBackIos
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.Tune
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.R
import com.evrovik.manasocial.create_posts.CreatePostFragment
import com.evrovik.manasocial.di.SocialVMPF
import com.evrovik.manasocial.intents.ManaSocialIntentProvider
import com.evrovik.manasocial.moderation_post.reject.RejectPostBSFragment
import com.evrovik.manasocial.theme.SocialTheme
import com.evrovik.manasocial.toast.CustomToast
import com.evrovik.manasocial.toast.CustomToastVM
import com.evrovik.manasocial.toast.socialToastXml
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.utils.logGAEvent
import com.evrovik.manasocial.utils.logGAInterest
import com.evrovik.manasocial.utils.navigateDetail
import com.evrovik.manasocial.utils.sharePost
import com.evrovik.manasocial.utils.showDialogDeletePost
import com.evrovik.manasocial.utils.viewImage
import com.evrovik.manasocial.utils.youtube.toggleFullScreen
import com.evrovik.manasocial.views.PostInteraction
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.pagination.PaginationView
import com.evrovik.manasocial.views.ItemPost
import com.galvoro.core.util.extensions.setColorStatusBar
import com.galvoro.core.mvvm.v2.getButton
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.dialog.v2.ActionsWithResetBSDialog
import com.galvoro.core.ui.dialog.v2.BSButton
import com.galvoro.core.ui.dialog.v2.DialogInput
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

class HealthTopicDetailFragment : BaseMVVMFragment<HealthTopicDetailVM, SocialVMPF>() {


    /**
     * Taken from the activity's ViewModelProvider, so fragments in the same activity that ask for
     * CustomToastVM with the same factory get one shared instance.
     */
    lateinit var toastVM: CustomToastVM
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the field is already set while the base class's
        // onCreate code runs.
        toastVM = ViewModelProvider(requireActivity(), vmf)[CustomToastVM::class.java]
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses ARG_TOPIC, the key newArgs and extractData also use, so a restored state bundle can
        // be read exactly like the original arguments.
        outState.putString(ARG_TOPIC, viewModel.topicId)
    }

    override fun extractData(bundle: Bundle) {
        // If the bundle has no ARG_TOPIC entry, getString returns null and initWith receives null.
        viewModel.initWith(bundle.getString(ARG_TOPIC))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog buttons are created with which = -1; other results are ignored
        registerDialogResultListener(RK_INTERESTED) { _, b ->
            if (b.getActionCode() != -1) return@registerDialogResultListener
            // The interest is toggled before the bundle is read, so a button without a topic still
            // toggles; only the analytics log is skipped when the topic can't be read.
            viewModel.toggleInterestTopic()
            val bundle = b.getButton()?.bundle
            // API 33 (Tiramisu) added the class-typed getParcelable overload; older devices fall
            // back to the deprecated untyped one. The same split is repeated in the listeners
            // below.
            val topic = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle?.getParcelable(ITEM_TOPIC, SocialTopic::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle?.getParcelable<SocialTopic>(ITEM_TOPIC)
            }
            topic?.let { it.logGAInterest() }
        }
        registerDialogResultListener(RK_SORT) { _, b ->
            if (b.getActionCode() != -1) return@registerDialogResultListener
            val bundle = b.getButton()?.bundle
            val sort = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle?.getParcelable(ITEM_POST_SORT, PostSortEnum::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle?.getParcelable<PostSortEnum>(ITEM_POST_SORT)
            }
            // A missing or unreadable sort value leaves the current sort unchanged.
            sort?.let { viewModel.onChangeSort(it) }
        }
        registerDialogResultListener(RK_ACTION) { _, b ->
            if (b.getActionCode() != -1) return@registerDialogResultListener
            val bundle = b.getButton()?.bundle
            val post = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle?.getParcelable(KEY_POST, SocialPostUI::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle?.getParcelable<SocialPostUI>(KEY_POST)
            }
            // First step of deletion: the action sheet opened by showPostAction reports here, and
            // this opens the confirmation sheet, which reports back under RK_REMOVE_POST.
            post?.let { showConfirmDeletePost(it) }
        }
        registerDialogResultListener(RK_REMOVE_POST) { _, b ->
            if (b.getActionCode() != -1) return@registerDialogResultListener
            // Second step of deletion: whatever RejectPostBSFragment.getResult extracts from the
            // result is passed to onPostRemoved, and nothing happens if it returns null.
            RejectPostBSFragment.getResult(b)?.let { viewModel.onPostRemoved(it) }
        }

    }

    override fun logScreenFirebase() {
        logOnlyScreenName("SocialHealthTopicDetail")
    }

    /**
     * Builds one button for HOT and one for NEW and marks the one equal to the view model's
     * current sort as selected. Each button carries its enum under ITEM_POST_SORT and action -1,
     * which is what the RK_SORT listener checks before applying it.
     */
    fun showSort() {
        val button =  listOf(PostSortEnum.HOT, PostSortEnum.NEW).map { v ->
            BSButton(
                text = getString(v.stringRes), action = -1,
                isSelected = viewModel.sort.value == v, bundle = Bundle().apply { putParcelable(ITEM_POST_SORT, v) }
            )
        }
        val args = ActionsWithResetBSDialog.newArgs(
            DialogInput(
                buttons = button, title = getString(R.string.social_sort_by)
            ), showReset = false
        )
        showDialogForResult(RK_SORT, ActionsWithResetBSDialog::class, args)
        logOnlyScreenName("SocialHealthTopicDetailSort")
    }



    /**
     * Lays out the topic's toolbar and its paginated post list, and wires view-model events to
     * scrolling.
     */
    @Composable
    override fun SetupContent() {

        SocialTheme {
            val scaffoldState = rememberCollapsingToolbarScaffoldState()
            val progress = scaffoldState.toolbarState.progress
            // Remembered here so PaginationView and the event collector below work on the same
            // list state.
            val listState = rememberLazyListState()

            // Each item is keyed by its post id, falling back to its list index when the id is
            // null. With ExitUntilCollapsed, the toolbar shrinks as the list is scrolled and the
            // body scrolls on only after the toolbar has fully collapsed.
            CollapsingToolbarScaffold(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxSize(),
                state = scaffoldState,
                scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                toolbar = {
                    CollapsedToolbar(scaffoldState.toolbarState.progress, viewModel.topic.value)
                },
                body = {
                    PaginationView(
                        controller = viewModel.paginationController,
                        state = listState,
                        itemKey = { index, item -> item.originalItem.id ?: index },
                    ) { _, post ->
                        ItemPost(post, playingState = viewModel.playingState, onInteraction = ::onClickPost)
                    }
                }
            )

            val coroutineScope = rememberCoroutineScope()
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            // LaunchedEffect(Unit) starts once per composition, and repeatOnLifecycle restarts
            // collection each time the lifecycle reaches STARTED and cancels it when it drops
            // below. The scroll is launched in the composition's scope, so a newer event
            // restarting collectLatest does not cancel a scroll that is already running.
            LaunchedEffect(Unit) {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.event.collectLatest {
                        coroutineScope.launch {
                            listState.scrollToItem(0)
                            scaffoldState.toolbarState.expand()
                        }
                    }
                }
            }
        }
    }

    /**
     * Routes each post interaction to navigation, a dialog or a view-model call. Every
     * interaction, including those that fall into the empty else branch, is logged to analytics
     * after it is handled.
     */
    private fun onClickPost(it: PostInteraction) {
        when (it) {
            is PostInteraction.ClickItem -> this.navigatePost(
                post = it.post,
                forComment = it.forComment
            )

            is PostInteraction.Repost -> navigateRepostScreen(it.post)
            is PostInteraction.Like -> viewModel.likePost(it.post)
            is PostInteraction.ClickFollow -> viewModel.followCreator(it.post)
            is PostInteraction.ClickProfile -> it.post.creator?.let { p -> p.navigateDetail(requireActivity()) }
            is PostInteraction.Share -> it.post.sharePost(requireContext(), viewModel.dataProvider)
            is PostInteraction.ChangeSensitive -> viewModel.onChangeSensitiveContent(it.post)
            is PostInteraction.ToggleSeeMore -> viewModel.toggleSeeMore(it.post)
            is PostInteraction.ViewImage -> it.post.viewImage(requireContext())

            is PostInteraction.MoreActionPost -> showPostAction(it.post)
            is PostInteraction.ViewTopic -> viewModel.onChangedTopic(it.topic)
            is PostInteraction.ToggleYtbFullScreen -> it.toggleFullScreen(requireActivity())
            else -> {}
        }
        it.logGAEvent()
    }

    /**
     * The id of the original item and true are passed to the sheet's arguments; its result comes
     * back through the RK_REMOVE_POST listener.
     */
    private fun showConfirmDeletePost(post: SocialPostUI) {
        showDialogForResult(
            requestKey = RK_REMOVE_POST, dialogClazz = RejectPostBSFragment::class,
            args = RejectPostBSFragment.newArgs(post.originalItem.id, true)
        )
    }

    private fun showPostAction(post: SocialPostUI) {
        // The post is placed in the action sheet's button bundle under KEY_POST so the RK_ACTION
        // listener can read it back.
        post.showDialogDeletePost(this, RK_ACTION) { putParcelable(KEY_POST, post) }
    }

    private fun navigateRepostScreen(postUI: SocialPostUI) {
        // A repost whose original has been removed stops here with a warning toast, and the
        // create-post screen is not opened.
        if (postUI.isOriginalPostRemoved){
            val msg = getString(R.string.the_original_content_is_no_longer_available_so_it_can_t_be_reposted)
            requireContext().socialToastXml(CustomToast.Warning(msg))
            return
        }
        startActivity(
            OpenActivity2.getIntent(
                requireActivity(),
                CreatePostFragment::class.java,
                CreatePostFragment.newArgs(postUI.originalItem.id)
            )
        )
    }

    /**
     * forComment is passed on as focusInputComment, so tapping a comment opens the detail screen
     * with the comment input focused.
     */
    private fun navigatePost(post: SocialPostUI, forComment: Boolean) {
        startActivity(
            ManaSocialIntentProvider(requireActivity()).postDetailIntent(
                post = post.originalItem,
                focusInputComment = forComment
            )
        )
    }
    /**
     * Draws the toolbar contents, and every fade is driven by progress. The background alpha
     * equals progress, and the back, sort and search icons share the same alpha except in the
     * notInterested layout. With notInterested set, a not-interested label and the topic title are
     * drawn as two stacked lines that swap as progress changes.
     */
    @Composable
    fun CollapsedToolbar(
        progress: Float,
        topic: SocialTopic?,
        modifier: Modifier = Modifier,
        notInterested: Boolean = false,
    ) {
        AppToolBarTextV2(
            modifier = modifier.fillMaxWidth(),
            title = {
                val title =
                    topic?.name.takeIf { it.isNullOrBlank().not() } ?: stringResource(R.string.health_topic)
                val notTextProgress = if (notInterested) {
                    // notInterested layout: below 0.5 the value is 1 - 2p, so p = 0.25 gives 0.5
                    // and p = 0 gives 1. From 0.5 upward it stays 0.
                    if (progress >= 0.5f)
                        0f
                    else
                        1 - (progress * 2)
                } else {
                    // Default layout: the title stays hidden until progress reaches 0.5, then
                    // rises linearly, so p = 0.75 gives 0.5 and p = 1 gives 1.
                    if (progress >= 0.5f) (progress - 0.5f) * 2f else 0f
                }
                Icon(
                    Icons.Rounded.ArrowBackIos, contentDescription = null,
                    modifier = Modifier
                        .size(14.dp)
                        .graphicsLayer {
                            // In the notInterested layout the back arrow is hidden below half
                            // progress and then jumps to the progress value, for example p = 0.6
                            // gives alpha 0.6.
                            alpha = if (notInterested) {
                                if (progress >= 0.5f)
                                    progress
                                else
                                    0f
                            } else {
                                progress
                            }
                        }

                )
                TitleText(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .graphicsLayer {
                            // The first line shows the not-interested label and takes 65% of the
                            // width when notInterested is set. Otherwise it shows the topic name,
                            // or the generic health-topic string when the name is null or blank,
                            // and takes 75% of the width.
                            alpha = if (notInterested) progress + 1f else notTextProgress
                        }
                        .fillMaxWidth(fraction = if (notInterested) 0.65f else 0.75f),
                    text = stringResource(R.string.not_interested).takeIf { notInterested } ?: title,
                    style = TextStyles.Text15.semiBold,
                    color = Color(0xFF0A606E),
                    contentAlignment = Alignment.CenterStart,
                    maxLines = 1, overflow = TextOverflow.Ellipsis,
                )

                if (notInterested) {
                    TitleText(
                        modifier = Modifier
                            .graphicsLayer {
                                // Pushes the title line down by (1 - notTextProgress) × 2 × its
                                // own height. At notTextProgress 1 it sits in place, at 0.5 it
                                // drops one line height, and at 0 it drops two.
                                translationY = (1f - notTextProgress) * 2 * size.height
                            }
                            .graphicsLayer {
                                // Fades in together with the slide, so the line is fully opaque
                                // only when it reaches its resting place.
                                alpha = notTextProgress
                            }
                            .fillMaxWidth(),
                        text = title,
                        style = TextStyles.Text15.semiBold,
                        color = Color(0xFF0A606E),
                        contentAlignment = Alignment.CenterStart,
                        maxLines = 1, overflow = TextOverflow.Ellipsis
                    )
                }
            },
            backgroundColor = SocialTheme.colors.titleBackgroundColor.copy(alpha = progress),
            actions = {
                IconButton(
                    modifier = Modifier
                        .size(40.dp)
                        .offset(x = (-6).dp),
                    onClick = {
                        showSort()
                    }) {
                    // The sort icon is hidden entirely in the notInterested layout; otherwise it
                    // fades with the toolbar.
                    Icon(
                        Icons.Rounded.Tune, contentDescription = null,
                        tint = Color(0xFF0A606E),
                        modifier = Modifier
                            .size(24.dp)
                            .graphicsLayer {
                                alpha = if (notInterested) {
                                    0f
                                } else {
                                    progress
                                }
                            }
                    )
                }
                IconButton(
                    modifier = Modifier
                        .size(40.dp),
                    onClick = {}) {
                    // Fades like the back arrow: hidden below half progress in the notInterested
                    // layout, and equal to progress otherwise.
                    Icon(
                        Icons.Rounded.Search, contentDescription = null,
                        tint = Color(0xFF0A606E),
                        modifier = Modifier
                            .size(24.dp)
                            .graphicsLayer {
                                alpha = if (notInterested) {
                                    if (progress >= 0.5f)
                                        progress
                                    else
                                        0f
                                } else {
                                    progress
                                }
                            }
                    )
                }
            }
        )
    }

    /**
     * Subscribing takes effect at once and is logged here. Unsubscribing first asks for
     * confirmation through a sheet, and the RK_INTERESTED listener later does the toggle and the
     * logging.
     */
    fun changeInterested() {
        val topic = viewModel.topic.value
        if (viewModel.topic.value?.isSubscribed == true) {
            showNotInterestBS(topic)
            return
        }
        viewModel.toggleInterestTopic()
        topic?.let { it.logGAInterest() }
    }

    fun showNotInterestBS(socialTopic: SocialTopic?) {
        // With no loaded topic, no sheet is shown.
        socialTopic ?: return
        val items = listOf(
            BSButton(
                text = getString(R.string.social_not_interested),
                action = -1,
                iconLeft = R.drawable.ic_social_not_interested,
                bundle = Bundle().apply { putParcelable(ITEM_TOPIC, socialTopic) }
            )
        )
        // The sheet's title is the topic's own name, not a fixed string.
        val dialogInput = DialogInput(buttons = items, title = socialTopic.name)
        val args = ActionsWithResetBSDialog.newArgs(dialogInput, showReset = false)
        showDialogForResult(RK_INTERESTED, ActionsWithResetBSDialog::class, args)

        logOnlyScreenName("SocialHealthTopicDetailNotInterest")

    }

    /**
     * RK_ keys name dialog result channels, while ITEM_ and KEY_ keys name values inside button
     * bundles; the senders and the listeners in onViewCreated must use the same constants.
     */
    companion object {
        const val ARG_TOPIC = "ARG_TOPIC"
        const val RK_SORT = "RK_SORT"
        const val RK_INTERESTED = "RK_INTERESTED"
        const val RK_REMOVE_POST = "RK_REMOVE_POST"
        const val RK_ACTION = "RK_ACTION"
        const val KEY_POST = "KEY_POST"
        const val ITEM_TOPIC = "ITEM_TOPIC"
        const val ITEM_POST_SORT = "ITEM_POST_SORT"

        fun newArgs(
            socialTopic: String?
        ): Bundle {
            // A null topic id is allowed and is stored as a null entry under ARG_TOPIC.
            return bundleOf(ARG_TOPIC to socialTopic)
        }

    }

    override fun onBackHandled(): Boolean {
        // The status bar is set back to white before the back press is passed on.
        changeStatusBarColor(false)
        return false
    }

    /**
     * true selects a transparent status bar and false selects white; onBackHandled always passes
     * false.
     */
    fun changeStatusBarColor(isToolbarExpanded: Boolean) {
        if (isToolbarExpanded) {
            requireActivity().setColorStatusBar(android.R.color.transparent)
        } else {
            requireActivity().setColorStatusBar(android.R.color.white)
        }
    }
}

/** One line of the collapsed toolbar's title, placed in its box by contentAlignment. */
@Composable
private fun TitleText(
    text: String,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.CenterStart,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // The caller's modifier is applied to the Box, so width fractions, alpha and translation set
    // by the caller move the box and its text together.
    Box(modifier, contentAlignment = contentAlignment) {
        Text(text, color = color, style = style, maxLines = maxLines, overflow = overflow)
    }
}
