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
import com.galvoro.core.mvvm.v2.getResult
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.util.extensions.collectLatestIn
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import java.lang.reflect.Method
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.collectLatest

internal class SocialMainFragment : BaseMVVMFragment<SocialMainVM, SocialVMPF>() {
    override fun doObserver(): SocialMainVM.() -> Unit {
        return {
            observeLV(wholeVM.triggerMainLD, ::handleEventDrawer)
            observeLV(showOnbGuide, ::showOnbGuideBS)
        }
    }

    lateinit var eventMethodMap: Map<KClass<MainEvent>, Method>

    @Composable
    override fun SetupContent() {
        val onbStatus by viewModel.onbStatus.collectAsStateWithLifecycle()
        // A null status renders neither the welcome screen nor the feed; only the common loading
        // stays visible.
        onbStatus?.run {
            val initHomeFeed by viewModel.initializeHomeFeed.collectAsStateWithLifecycle()
            // Destructured by position, so the first component is hasSmzDoc and the second is the
            // onboarding status.
            val (hasSmzDoc, status) = this
            if (status.shouldShowOnbFlow()) {
                WelcomeSocialScreen(
                    viewModel = viewModel.welcomeVM,
                    isDoctor = hasSmzDoc,
                    onWatchVideo = { showOnbFlow(hasSmzDoc) },
                )
            } else {
                // Set only in the feed branch. While onbStatus is null or the welcome screen is
                // showing, logScreenFirebase logs nothing.
                screenName = "SocialFeed"
                SocialTheme {
                    val currentUser by viewModel.wholeVM.currentUser.collectAsStateWithLifecycle()
                    val listState = rememberLazyListState()
                    MainSocialScreen(
                        feedController = viewModel.feedController,
                        modifier = Modifier.fillMaxSize(),
                        listState = listState,
                        userAvt = currentUser?.avatar?.previewOrOriginalPath(),
                        isAppRefresh = initHomeFeed.isLoading,
                        playingState = viewModel.playingState,
                        onClickPost = this@SocialMainFragment::onClickPost,
                        openLeftHamburger = { openDrawer(Gravity.START) },
                        openRightHamburger = { openDrawer(Gravity.END) },
                        onCreatePost = ::onCreatePost
                    )
                    // Derived so the feed recomposes only when this boolean flips, not on every
                    // scroll pixel. An index of 0 or 1 still counts as "at top".
                    val isAtTop = remember {
                        derivedStateOf { listState.firstVisibleItemIndex < 2 }
                    }
                    // Copies the Compose state into a plain field, because onBackHandled runs
                    // outside composition and cannot read listState.
                    LaunchedEffect(isAtTop.value) {
                        isAtTopScrollOfFeed = isAtTop.value
                    }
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
            // Sits outside the if/else, so the dialog appears over either the welcome screen or
            // the feed.
            if (initHomeFeed.isLoading)
                InitializeHomeFeedDialog()
        }
        SetupCommonLoading()
    }

    /**
     * Activity result launchers must be registered before the fragment is created, which is why
     * this is a property initializer. Only RESULT_OK counts as success; a cancelled flow leaves
     * the onboarding state as it was.
     */
    private val showOnbLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK)
                viewModel.onOnbSuccess()
        }

    /**
     * When the feed is scrolled down, Back scrolls to the top and refreshes, and the press is
     * consumed. At the top it returns false so the default back handling runs.
     */
    override fun onBackHandled(): Boolean {
        if (!isAtTopScrollOfFeed) {
            viewModel.scrollToTopAndRefresh()
            return true
        }
        return false
    }

    private var screenName: String? = null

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

    private fun onScreenFocus() {
        safeScope.run {
            viewModel.onScreenFocus()
        }
    }

    @ClassEvent(MainEvent.RegisterDrAccSuccess::class)
    fun registerDrSuccess() {
        showOnbFlow(true)
    }

    /**
     * hasProfile is forwarded unchanged to AccOnboardingFragment.newArgs. The result is handled by
     * showOnbLauncher.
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
     * Both null and false are ignored; only true opens the guide sheet.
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

    private fun navigateHealthTopic() = showPage(HealthTopicFragment::class)

    private fun navigateHealthTopicDetail(it: SocialTopic) {
        showPage(
            HealthTopicDetailFragment::class,
            HealthTopicDetailFragment.newArgs(it.id)
        )
    }

    private fun navigateModerationPost() = showPage(ModerationPostFragment::class)

    private fun navigateOurNetwork() = showPage(OurNetworkFragment::class)

    private fun navigateMyPendingPost() = showPage(MyPendingPostFragment::class)

    private fun navigatePost(post: SocialPostUI, toComment: Boolean) {
        startActivity(
            ManaSocialIntentProvider(requireActivity()).postDetailIntent(
                post.originalItem,
                toComment = toComment,
            )
        )
    }

    private fun navigateRepostScreen(post: SocialPostUI) {
        // A repost of a removed original is blocked with a warning toast, and the create screen is
        // never opened.
        if (post.isOriginalPostRemoved) {
            socialToastXml(requireContext(), CustomToast.Warning(getString(R.string.the_original_content_is_no_longer_available_so_it_can_t_be_reposted)))
            return
        }
        startActivity(
            OpenActivity2.getIntent(
                requireActivity(),
                CreatePostFragment::class.java,
                CreatePostFragment.newArgs(postId = post.originalItem.id)
            )
        )
    }

    private fun navigateTopic(topic: SocialTopic) {
        startActivity(
            ManaSocialIntentProvider(requireActivity()).topicDetailIntent(topic)
        )
    }

    fun goToMyProfile() {
        val myUserId = viewModel.wholeVM.myProfileId()
        viewModel.dataProvider.getRole()
        val args = SocialProfileFragment.newArgs(
            ProfileInput(myUserId = myUserId, smzId = null)
        )
        // Marks the profile screen to open with the full-screen theme.
        putTheme(args, CommonTheme.FULL_SCREEN)
        startActivity(buildFragmentIntent(SocialProfileFragment::class, args))
    }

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

    private fun onCreatePost() {
        startActivity(
            OpenActivity2.getIntent(requireActivity(), CreatePostFragment::class.java)
        )
    }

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
                // "See more" on an embedded original post opens that post's detail screen instead
                // of expanding it in place.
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
                toggleFullScreen(
                    evt,
                    requireActivity()
                )
            }

            else -> {}
        }
        // Runs for every interaction, including the ones that fall into the empty else branch.
        evt.logGAEvent()
    }

    private fun openDrawer(position: Int) {
        viewModel.wholeVM.openDrawer(position)
        // Any position other than Gravity.START is logged as the right menu.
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

    private fun showConfirmDeletePost(item: SocialPostUI) {
        showDialogForResult(
            RK_REMOVE_POST,
            RejectPostBSFragment::class,
            RejectPostBSFragment.newArgs(
                postId = item.originalItem.id,
                isSelfRemove = true,
            )
        )
    }

    private fun showPostAction(post: SocialPostUI) {
        post.showDialogDeletePost(
            this,
            RK_ACTION
        ) {
            // Read back by the RK_ACTION listener in onViewCreated; the key must match there.
            putParcelable(KEY_POST, post)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both view models come from the activity's ViewModelProvider, so they are shared with the
        // activity and its other fragments. They are assigned before super.onCreate because
        // doObserver reads wholeVM and must not find it unset.
        viewModel.wholeVM = ViewModelProvider(requireActivity(), vmf)[SocialMainWholeVM::class.java]
        viewModel.welcomeVM = ViewModelProvider(requireActivity(), vmf)[WelcomeSocialVM::class.java]
        super.onCreate(savedInstanceState)
        viewModel.onCreate(savedInstanceState)

        // Builds a map from each @ClassEvent class to the method annotated with it. An event type
        // with no annotated method is dropped silently at the lookup below.
        eventMethodMap = findMethodsAnnotated(SocialMainFragment::class, ClassEvent::class) {
            it.clazz
        }
        viewModel.event.collectLatestIn(this) {
            // Uses collectLatest, so if a new event arrives while a handler is still running, the
            // older handler is cancelled.
            eventMethodMap[it::class]?.smartInvoke(this@SocialMainFragment, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // First step of deleting a post. The action sheet returns the post that showPostAction
        // stored under KEY_POST, and the confirm sheet opens only for an OK result that carries
        // that post.
        registerDialogResultListener(RK_ACTION) { _, bundle ->
            if (bundle.getResult() != Activity.RESULT_OK) return@registerDialogResultListener
            bundle.getButton()?.bundle?.let {
                // The typed getParcelable overload exists only from API 33; older versions need
                // the deprecated untyped call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(KEY_POST, SocialPostUI::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<SocialPostUI>(KEY_POST)
                }
            }?.let { showConfirmDeletePost(it) }
        }
        // Second step: the confirm sheet's result is forwarded only when OK and when
        // RejectPostBSFragment.getResult yields a value.
        registerDialogResultListener(RK_REMOVE_POST) { _, bundle ->
            if (bundle.getResult() != Activity.RESULT_OK) return@registerDialogResultListener
            RejectPostBSFragment.getResult(bundle)?.let(viewModel::onPostRemoved)
        }
    }

    companion object {
        const val KEY_POST: String = "KEY_POST"

        const val RK_REMOVE_POST = "RK_REMOVE_POST"
        const val RK_ACTION: String = "RK_ACTION"
    }

    /**
     * Starts as true so Back is not consumed before the feed has reported its scroll position.
     */
    var isAtTopScrollOfFeed: Boolean = true
}
