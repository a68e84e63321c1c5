/*
 * Hosts the social home feed. The fragment waits for an onboarding status from its view model,
 * shows the welcome screen while that status still calls for onboarding, and otherwise renders
 * MainSocialScreen with a paginated list of posts. Feed clicks arrive as PostInteraction values in
 * onClickPost, and drawer items arrive as SocialDrawerEvent values through the activity-scoped
 * SocialMainWholeVM; both lead to navigation, view model calls or dialogs. Removing a post is a
 * chain of two dialogs: the one opened by showDialogDeletePost answers under RK_ACTION, and the
 * confirmation answers under RK_REMOVE_POST and reaches viewModel.onPostRemoved. The composables
 * at the bottom take all their data and callbacks as parameters.
 */
package com.evrovik.manasocial.main

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.velvezo.extensions.CommonTheme
import co.velvezo.extensions.putTheme
import co.velvezo.reflect.ClassEvent
import co.velvezo.reflect.findMethodsAnnotated
import co.velvezo.reflect.smartInvoke
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.entities.manasocial.enums.shouldShowOnbFlow
import com.evrovik.manasocial.R
import com.evrovik.manasocial.advice_awaiting.AdviceAwaitingFragment
import com.evrovik.manasocial.create_posts.CreatePostFragment
import com.evrovik.manasocial.di.SocialVMPF
import com.evrovik.manasocial.health_topics.HealthTopicDetailFragment
import com.evrovik.manasocial.health_topics.HealthTopicFragment
import com.evrovik.manasocial.intents.ManaSocialIntentProvider
import com.evrovik.manasocial.moderation_post.ModerationPostFragment
import com.evrovik.manasocial.moderation_post.reject.RejectPostBSFragment
import com.evrovik.manasocial.my_pending_post.MyPendingPostFragment
import com.evrovik.manasocial.onboarding.AccOnboardingFragment
import com.evrovik.manasocial.onboarding.InitializeHomeFeedDialog
import com.evrovik.manasocial.onboarding.OnboardingBSFragment
import com.evrovik.manasocial.onboarding.WelcomeSocialScreen
import com.evrovik.manasocial.onboarding.WelcomeSocialVM
import com.evrovik.manasocial.our_networks.OurNetworkFragment
import com.evrovik.manasocial.profile.ProfileInput
import com.evrovik.manasocial.profile.SocialProfileFragment
import com.evrovik.manasocial.theme.SocialTheme
import com.evrovik.manasocial.toast.CustomToast
import com.evrovik.manasocial.toast.socialToastXml
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.utils.logGAEvent
import com.evrovik.manasocial.utils.navigateDetail
import com.evrovik.manasocial.utils.sharePost
import com.evrovik.manasocial.utils.showDialogDeletePost
import com.evrovik.manasocial.utils.viewImage
import com.evrovik.manasocial.utils.youtube.toggleFullScreen
import com.evrovik.manasocial.views.PostInteraction
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getButton
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.util.extensions.collectLatestIn
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import java.lang.reflect.Method
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evrovik.manasocial.utils.playing_state.PlayingStateCenter
import com.evrovik.manasocial.views.EmptyView
import com.evrovik.manasocial.views.ItemPost
import com.evrovik.manasocial.views.ViewShimmerPostLoading
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.compose.common.unboundClickable
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.pagination.PaginationController
import com.galvoro.compose.pagination.PaginationView
import com.galvoro.compose.pagination.fakeController

/**
 * Depends on wholeVM and welcomeVM being assigned in onCreate before the view model is used; both
 * are activity-scoped, so other fragments in the same activity see the same instances.
 */
internal class SocialMainFragment : BaseMVVMFragment<SocialMainVM, SocialVMPF>() {
    /**
     * The returned lambda runs with SocialMainVM as receiver, so showOnbGuide is the view model's
     * own field, while triggerMainLD comes from the shared wholeVM that carries drawer events.
     */
    override fun doObserver(): SocialMainVM.() -> Unit {
        return {
            observeLV(wholeVM.triggerMainLD, ::handleEventDrawer)
            observeLV(showOnbGuide, ::showOnbGuideBS)
        }
    }

    /**
     * Maps each ClassEvent annotation's event class to the method that carries it. It is filled in
     * onCreate, and reading it earlier throws because it is lateinit.
     */
    lateinit var eventMethodMap: Map<KClass<*>, Method>

    @Composable
    override fun SetupContent() {
        // While onbStatus is null, nothing but the common loading is composed, so neither the
        // welcome screen nor the feed appears until the status arrives.
        val onbStatus by viewModel.onbStatus.collectAsStateWithLifecycle()
        onbStatus?.run {
            val initHomeFeed by viewModel.initializeHomeFeed.collectAsStateWithLifecycle()
            // The status destructures into a flag passed on as hasSmzDoc, which becomes
            // hasSocialAccount and the hasProfile argument of showOnbFlow, and a status value that
            // picks the branch.
            val (hasSmzDoc, status) = this
            if (status.shouldShowOnbFlow()) {
                WelcomeSocialScreen(
                    viewModel = viewModel.welcomeVM,
                    hasSocialAccount = hasSmzDoc,
                    function = { showOnbFlow(hasSmzDoc) },
                )
            } else {
                // The name is set during composition, and only on the feed branch, so
                // logScreenFirebase logs nothing while the welcome screen is showing or before the
                // status loads.
                screenName = "SocialFeed"
                SocialTheme {
                    val currentUser by viewModel.wholeVM.getCurrentUser().collectAsStateWithLifecycle()
                    val listState = rememberLazyListState()
                    MainSocialScreen(
                        listController = viewModel.feedController,
                        modifier = Modifier.fillMaxSize(),
                        listState = listState,
                        avatarUrl = currentUser?.avatar?.previewOrOriginalPath(),
                        initHomeFeed = initHomeFeed.isLoading(),
                        playingState = viewModel.playingState,
                        interaction = this@SocialMainFragment::onClickPost,
                        onClickMenuStart = { openDrawer(Gravity.START) },
                        onClickMenuEnd = { openDrawer(Gravity.END) },
                        onCreatePost = ::onCreatePost
                    )
                    // derivedStateOf makes isAtTop change only when the comparison flips, not on
                    // every scroll offset. For example, first visible indexes 0 and 1 count as at
                    // top, and index 2 does not.
                    val isAtTop = remember {
                        derivedStateOf { listState.firstVisibleItemIndex < 2 }
                    }
                    // Mirrors the derived value into the fragment field that onBackHandled reads
                    // outside composition.
                    LaunchedEffect(isAtTop.value) {
                        isAtTopScrollOfFeed = isAtTop.value
                    }
                    // Keyed on Unit, so the collector starts once per entry into this branch and
                    // is cancelled when the branch leaves composition. Only ScrollToTop is handled
                    // here; onCreate dispatches the other events.
                    LaunchedEffect(Unit) {
                        viewModel.event.collectLatest { evt ->
                            when (evt) {
                                is MainEvent.ScrollToTop -> {
                                    listState.animateScrollToItem(0)
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
            // Sits outside the onboarding if/else, so the blocking dialog can appear over either
            // the welcome screen or the feed while the home feed initialises.
            if (initHomeFeed.isLoading())
                InitializeHomeFeedDialog()
        }
        // Composed whether or not onbStatus has loaded.
        SetupCommonLoading()
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires. Results other than RESULT_OK, such as the user backing
     * out, are ignored.
     */
    private val showOnbLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK)
                viewModel.onOnbSuccess()
        }

    /**
     * Consumes the first back press while the feed is scrolled below the top (isAtTopScrollOfFeed
     * false), asking the view model to scroll up and refresh. Once at the top it returns false and
     * back proceeds normally.
     */
    override fun onBackHandled(): Boolean {
        if (!isAtTopScrollOfFeed) {
            viewModel.scrollToTopAndRefresh()
            return true
        }
        return false
    }

    /**
     * Stays null until the feed branch of SetupContent has composed.
     */
    private var screenName: String? = null

    /**
     * Logs a SCREEN_VIEW with this name only when a name is set and analytics is initialised.
     * SCREEN_CLASS is passed as null.
     */
    override fun logScreenFirebase() {
        screenName?.let {
            if (isAnalyticsInitialized()) {
                getFirebaseAnalytics().logEvent(
                    FirebaseAnalytics.Event.SCREEN_VIEW,
                    bundleOf(
                        FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                        FirebaseAnalytics.Param.SCREEN_CLASS to null
                    )
                )
            }
        }
    }

    /**
     * Runs when the drawer reports TabSwitched.
     */
    private fun onScreenFocus() {
        safeScope.run {
            viewModel.onScreenFocus()
        }
    }

    /**
     * Has no direct caller here. It is reached reflectively through eventMethodMap when the view
     * model emits MainEvent.RegisterDrAccSuccess, and it opens onboarding with hasProfile set to
     * true.
     */
    @ClassEvent(MainEvent.RegisterDrAccSuccess::class)
    fun registerDrSuccess() {
        showOnbFlow(true)
    }

    /**
     * Opens AccOnboardingFragment inside OpenActivity2 through showOnbLauncher, so a RESULT_OK on
     * return calls viewModel.onOnbSuccess.
     */
    private fun showOnbFlow(hasProfile: Boolean) {
        showOnbLauncher.launch(
            OpenActivity2.getIntent(
                requireContext(),
                AccOnboardingFragment::class.java,
                AccOnboardingFragment.newArgs(hasProfile)
            )
        )
    }


    /**
     * Only true opens the guide sheet; false and null do nothing.
     */
    private fun showOnbGuideBS(show: Boolean?) {
        when (show) {
            true -> {
                showDialog(OnboardingBSFragment::class)
            }

            else -> {}
        }
    }

    /**
     * Navigate methods
     */
    private fun navigateAdviceAwaiting() = showPage(AdviceAwaitingFragment::class)

    /**
     * Each navigate helper opens one destination page through the base class's showPage, adding
     * arguments only where the screen needs an id.
     */
    private fun navigateHealthTopic() = showPage(HealthTopicFragment::class)

    /**
     * Passes only the topic id to the detail page.
     */
    private fun navigateHealthTopicDetail(it: SocialTopic) {
        showPage(
            HealthTopicDetailFragment::class,
            HealthTopicDetailFragment.newArgs(it.id)
        )
    }

    private fun navigateModerationPost() = showPage(ModerationPostFragment::class)

    private fun navigateOurNetwork() = showPage(OurNetworkFragment::class)

    private fun navigateMyPendingPost() = showPage(MyPendingPostFragment::class)

    /**
     * toComment is forwarded as focusInputComment so the detail screen can start with the comment
     * input focused; ClickItem supplies it from forComment.
     */
    private fun navigatePost(post: SocialPostUI, toComment: Boolean) {
        startActivity(
            ManaSocialIntentProvider(requireActivity()).postDetailIntent(
                post.originalItem,
                focusInputComment = toComment,
            )
        )
    }

    /**
     * A repost whose original has been removed shows a warning toast and opens nothing. Otherwise
     * CreatePostFragment opens with the original post's id as originPostId.
     */
    private fun navigateRepostScreen(post: SocialPostUI) {
        if (post.isOriginalPostRemoved) {
            requireContext().socialToastXml(CustomToast.Warning(getString(R.string.the_original_content_is_no_longer_available_so_it_can_t_be_reposted)))
            return
        }
        startActivity(
            OpenActivity2.getIntent(
                requireActivity(),
                CreatePostFragment::class.java,
                CreatePostFragment.newArgs(originPostId = post.originalItem.id)
            )
        )
    }

    private fun navigateTopic(topic: SocialTopic) {
        startActivity(
            ManaSocialIntentProvider(requireActivity()).topicDetailIntent(topic)
        )
    }

    /**
     * The FULL_SCREEN theme is put into the arguments before the intent is built, so it travels
     * with the other profile arguments.
     */
    fun goToMyProfile() {
        val myUserId = viewModel.wholeVM.myProfileId()
        val args = SocialProfileFragment.newArgs(
            ProfileInput(socialId = myUserId)
        )
        args.putTheme(CommonTheme.FULL_SCREEN)
        startActivity(buildFragmentIntent(SocialProfileFragment::class, args))
    }

    /**
     * Maps every drawer event to one action. Only TabSwitched stays on this screen;
     * HealthTopicDetail and ProviderProfile carry the data they need.
     */
    private fun handleEventDrawer(it: SocialDrawerEvent) {
        when (it) {
            is SocialDrawerEvent.TabSwitched -> onScreenFocus()
            is SocialDrawerEvent.AdviceAwaiting -> navigateAdviceAwaiting()
            is SocialDrawerEvent.HealthTopics -> navigateHealthTopic()
            is SocialDrawerEvent.OurNetwork -> navigateOurNetwork()
            is SocialDrawerEvent.MyPendingPost -> navigateMyPendingPost()
            is SocialDrawerEvent.Moderation -> navigateModerationPost()
            is SocialDrawerEvent.HealthTopicDetail -> navigateHealthTopicDetail(it.data)
            is SocialDrawerEvent.ProviderProfile -> it.data.navigateDetail(requireActivity())
            is SocialDrawerEvent.EditProfile -> goToMyProfile()
        }
    }

    /**
     * Shared by the floating button, the create-post row at the head of the list and the one in
     * the empty state; it opens the editor with no arguments.
     */
    private fun onCreatePost() {
        startActivity(
            OpenActivity2.getIntent(requireActivity(), CreatePostFragment::class.java)
        )
    }

    /**
     * Each interaction either navigates, calls the view model or opens a dialog, and any unmatched
     * case falls to else. The GA log at the end runs for every interaction, whatever branch was
     * taken.
     */
    private fun onClickPost(evt: PostInteraction) {
        when (evt) {
            is PostInteraction.ClickItem -> {
                navigatePost(post = evt.post, toComment = evt.forComment)
            }

            is PostInteraction.ClickFollow -> {
                viewModel.followCreator(evt.post)
            }

            is PostInteraction.ClickProfile -> {
                evt.post.creator?.navigateDetail(requireActivity())
            }

            is PostInteraction.Share -> {
                evt.post.sharePost(
                    context = requireContext(),
                    dataProvider = viewModel.dataProvider,
                )
            }

            is PostInteraction.Like -> {
                viewModel.likePost(evt.post)
            }

            is PostInteraction.Repost -> {
                // Mở màn tạo bài viết kèm param repost id
                navigateRepostScreen(post = evt.post)
            }

            is PostInteraction.ChangeSensitive -> {
                viewModel.toggleSensitive(evt.post, evt.rootPostId)
            }

            is PostInteraction.ToggleSeeMore -> {
                // When see-more targets the embedded original of a repost, the detail screen opens
                // instead of expanding the text in place.
                if (evt.isTargetToOriginalPost) {
                    navigatePost(
                        post = evt.post,
                        toComment = false,
                    )
                } else {
                    viewModel.toggleSeeMore(evt.post)
                }
            }

            is PostInteraction.ViewImage -> {
                evt.post.viewImage(
                    requireActivity()
                )
            }

            is PostInteraction.MoreActionPost -> {
                showPostAction(evt.post)
            }

            is PostInteraction.ViewTopic -> {
                navigateTopic(evt.topic)
            }

            is PostInteraction.ToggleYtbFullScreen -> {
                evt.toggleFullScreen(
                    requireActivity()
                )
            }

            else -> {}
        }
        // Runs after the when, so it also logs interactions that the else branch ignores.
        evt.logGAEvent()
    }

    /**
     * The drawer itself is opened by the shared wholeVM; this fragment only picks the analytics
     * name.
     */
    private fun openDrawer(position: Int) {
        viewModel.wholeVM.openDrawer(position)
        // This local name shadows the screenName field, so opening a menu never changes what
        // logScreenFirebase reports. Any position other than Gravity.START is logged as the right
        // menu.
        val screenName = if (position == Gravity.START) "SocialLeftMenu" else "SocialRightMenu"
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                    FirebaseAnalytics.Param.SCREEN_CLASS to null,
                )
            )
        }
    }

    /**
     * Second step of removal: the reject sheet opens in remove mode with the post's id, and its
     * answer comes back under RK_REMOVE_POST.
     */
    private fun showConfirmDeletePost(item: SocialPostUI) {
        showDialogForResult(
            RK_REMOVE_POST,
            RejectPostBSFragment::class,
            RejectPostBSFragment.newArgs(
                postID = item.originalItem.id,
                isRemove = true,
            )
        )
    }

    /**
     * First step of removal: the post goes into the result bundle under KEY_POST, and the
     * RK_ACTION listener in onViewCreated reads it back.
     */
    private fun showPostAction(post: SocialPostUI) {
        post.showDialogDeletePost(
            this,
            RK_ACTION
        ) {
            putParcelable(KEY_POST, post)
        }
    }

    /**
     * Order matters here: the shared view models are assigned first, then the base class and
     * viewModel.onCreate run, and only then are event handlers collected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Both use vmf and requireActivity as owner, so these instances are shared with other
        // fragments of the same activity rather than tied to this fragment.
        viewModel.wholeVM = ViewModelProvider(requireActivity(), vmf)[SocialMainWholeVM::class.java]
        viewModel.welcomeVM = ViewModelProvider(requireActivity(), vmf)[WelcomeSocialVM::class.java]
        super.onCreate(savedInstanceState)
        viewModel.onCreate(savedInstanceState)

        // Scans this class for ClassEvent-annotated methods and keys each by the event class from
        // its annotation; two methods naming the same class would give one map key.
        eventMethodMap = findMethodsAnnotated(SocialMainFragment::class, ClassEvent::class) {
            it.clazz
        }
        // Events whose class has no annotated method are dropped silently by the safe call.
        // collectLatest semantics mean a new event cancels a handler that is still suspended.
        viewModel.event.collectLatestIn(this) {
            eventMethodMap[it::class]?.smartInvoke(this@SocialMainFragment, it)
        }
    }

    /**
     * The listeners are registered on each view creation, so results that arrive after a view
     * rebuild still reach the current handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ignores any result that is not RESULT_OK. A missing button, bundle or post also ends the
        // chain without showing the confirmation.
        registerDialogResultListener(RK_ACTION) { _, bundle ->
            if (bundle.getActionCode() != Activity.RESULT_OK) return@registerDialogResultListener
            bundle.getButton()?.bundle?.let {
                // API 33 (TIRAMISU) and above use the typed getParcelable overload; older versions
                // need the deprecated untyped one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(KEY_POST, SocialPostUI::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<SocialPostUI>(KEY_POST)
                }
            }?.let { showConfirmDeletePost(it) }
        }
        // After a confirmed removal, a non-null result from RejectPostBSFragment.getResult goes to
        // the view model; a null result is ignored.
        registerDialogResultListener(RK_REMOVE_POST) { _, bundle ->
            if (bundle.getActionCode() != Activity.RESULT_OK) return@registerDialogResultListener
            RejectPostBSFragment.getResult(bundle)?.let(viewModel::onPostRemoved)
        }
    }

    /**
     * RK_ACTION and RK_REMOVE_POST are the request keys for the two removal dialogs, and KEY_POST
     * is the bundle key that carries the post between them.
     */
    companion object {
        const val KEY_POST: String = "KEY_POST"

        const val RK_REMOVE_POST = "RK_REMOVE_POST"
        const val RK_ACTION: String = "RK_ACTION"
    }

    /**
     * Starts as true, so back presses are not consumed until the feed's scroll position has been
     * reported.
     */
    var isAtTopScrollOfFeed: Boolean = true
}


/**
 * Danh sách bài viết có phân trang, với ô tạo bài viết ở đầu danh sách.
 */
@Composable
fun MainSocialContent(
    controller: PaginationController<SocialPostUI, SocialPostUI>,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    playingState: PlayingStateCenter? = null,
    interaction: (interaction: PostInteraction) -> Unit = {},
    onCreatePost: () -> Unit = {},
) {
    // Rows are keyed by originalItem.id and fall back to the row index when the id is null. Such
    // rows then lose a stable identity when items shift, so a post at index 3 with a null id keys
    // as 3.
    PaginationView(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.Neutral100),
        controller = controller,
        state = state,
        contentPadding = PaddingValues(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        itemKey = { index, model ->
            model.originalItem.id ?: index
        },
        itemContent = { index, model: SocialPostUI ->
            ItemPost(
                post = model,
                modifier = Modifier
                    .fillMaxWidth(),
                playingState = playingState,
                showControl = true,
                onInteraction = interaction,
            )
        },
        itemContentType = { _, ui ->
            ui::originalItem
        },
        preListContent = {
            ItemCreatePost(onClick = onCreatePost)
        },
        loadMoreContent = {

        },
        emptyContent = {
            Column(modifier = Modifier.fillMaxSize()) {
                // The create-post row is repeated here so the prompt stays visible when the feed
                // has no posts.
                ItemCreatePost(onClick = onCreatePost)
                EmptyView(R.drawable.ic_social_no_post, R.string.social_no_post_at_moment)
            }
        },
    )
}

/**
 * Màn hình chính của social. Bao gồm:
 * - toolbar
 * - nút create post
 * - nội dung và loading khi khởi tạo màn hình.
 * - nút add create post
 *
 * @param listController controller thực hiện pagination
 * @param listState state của list
 * @param avatarUrl url của avatar user
 * @param initHomeFeed đang loading init, mặc định sẽ là false.
 * @param playingState handle play media.
 */
@Composable
fun MainSocialScreen(
    listController: PaginationController<SocialPostUI, SocialPostUI>,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    avatarUrl: String? = null,
    initHomeFeed: Boolean = false,
    playingState: PlayingStateCenter? = null,
    interaction: (interaction: PostInteraction) -> Unit = {},
    onClickMenuStart: () -> Unit = {},
    onClickMenuEnd: () -> Unit = {},
    onCreatePost: () -> Unit = {},
) {
    // contentWindowInsets is limited to the status bars, and the padding values that Scaffold
    // passes in are applied to both the list and the shimmer.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopBar(
                avatarUrl = avatarUrl,
                onClickMenuStart = onClickMenuStart,
                onClickMenuEnd = onClickMenuEnd,
            )
        },
        floatingActionButton = {
            AppImage(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Colors.Primary500)
                    .noRippleClickable(onClick = onCreatePost)
                    .size(44.dp),
                resId = R.drawable.ic_social_add_white,
                scale = ContentScale.Inside,
            )
        },
        contentWindowInsets = WindowInsets.statusBars,
    ) {
        // Both the list and the shimmer sit in the same content slot. The shimmer is emitted
        // second, so while initHomeFeed is true it is drawn over the list.
        MainSocialContent(
            controller = listController,
            playingState = playingState,
            interaction = interaction,
            state = listState,
            onCreatePost = onCreatePost,
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
        )

        // The caller passes initializeHomeFeed.isLoading(), which is the same flag that shows
        // InitializeHomeFeedDialog.
        if (initHomeFeed) {
            ViewShimmerPostLoading(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize(),
            )
        }
    }
}

/**
 * Row hiện anchor create một post.
 */
@Composable
fun ItemCreatePost(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Modifier order shapes the row: the outer padding comes first, so taps in that margin miss
    // the click area; the pill border is drawn inside it, and the inner padding spaces the text
    // from the border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Colors.White)
            .padding(horizontal = 16.dp)
            .padding(top = 4.dp, bottom = 12.dp)
            .noRippleClickable {
                onClick.invoke()
            }
            .border(1.dp, Colors.Neutral200, RoundedCornerShape(50))
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Weight 1f lets the hint take the remaining width and ellipsize on one line, so the
        // trailing icon is never pushed out.
        AppText(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.social_hint_create_post),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = TextStyles.Text15.copy(color = Colors.Neutral600)
        )

        Image(
            painter = painterResource(R.drawable.ic_social_hint_create_post),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}

/**
 * A toolbar with a hard-coded "Social" title, a menu icon on the left and the user's avatar on the
 * right; the two open the start and end drawers. The avatar falls back to a placeholder drawable,
 * and both icons get content descriptions from string resources.
 */
@Composable
private fun TopBar(
    modifier: Modifier = Modifier,
    avatarUrl: String? = null,
    onClickMenuStart: () -> Unit = {},
    onClickMenuEnd: () -> Unit = {},
) {
    // Read once for the toolbar background, while the menu icon tint reads SocialTheme.colors
    // again inline.
    val socialColors = SocialTheme.colors
    // The avatar's own words, over the drawable id that names every avatar.
    val menuEnd = stringResource(R.string.social_main_menu_end)
    AppToolBarTextV2(
        modifier = modifier,
        title = {
            AppText(text = "Social")
        },
        navIcon = {
            Image(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(24.dp)
                    .unboundClickable {
                        onClickMenuStart.invoke()
                    },
                painter = painterResource(R.drawable.ic_social_menu),
                contentDescription = stringResource(R.string.social_main_menu_start),
                colorFilter = ColorFilter.tint(SocialTheme.colors.titleColor),
            )
        },
        actions = {
            AppImage(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(32.dp)
                    .clip(
                        CircleShape,
                    )
                    .unboundClickable {
                        onClickMenuEnd.invoke()
                    }
                    .semantics { contentDescription = menuEnd },
                url = avatarUrl,
                resId = R.drawable.ic_social_avatar_holder,
            )
        },
        backgroundColor = socialColors.titleBackgroundColor,
    )
}

@Composable
@Preview
fun PreviewMainSocialScreen() {
    // Renders the screen with fakeController so the preview needs no view model or network.
    MainSocialScreen(fakeController())
}
