/*
 * Shows a paginated list of social posts in a Compose scaffold and lets the user narrow it by
 * topic and date range or reorder it by time, all through bottom-sheet dialogs. Each dialog is
 * opened with a request key, and its answer comes back through the listener registered under the
 * same key in onViewCreated, which then hands the chosen value to the view model. The view model's
 * filterTopic, filterTime and sort flows are shared state: the list reads them to render, and the
 * dialogs read their current values to pre-mark the selection. Post taps go through one dispatcher
 * that either navigates to another screen or delegates to the view model. Removing a post takes
 * two dialogs in sequence: the action sheet under RK_ACTION first, then the confirmation sheet
 * under RK_REMOVE_POST.
 */
package com.evrovik.manasocial.advice_awaiting

import android.app.Activity.RESULT_OK
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.galvoro.compose.common.AppToolBarTextV2
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.R
import com.evrovik.manasocial.advice_awaiting.filters.FilterTopicBSFragment
import com.evrovik.manasocial.create_posts.CreatePostFragment
import com.evrovik.manasocial.di.SocialVMPF
import com.evrovik.manasocial.intents.ManaSocialIntentProvider
import com.evrovik.manasocial.moderation_post.reject.RejectPostBSFragment
import com.evrovik.manasocial.theme.SocialTheme
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.utils.logGAEvent
import com.evrovik.manasocial.utils.navigateDetail
import com.evrovik.manasocial.utils.sharePost
import com.evrovik.manasocial.utils.showDialogDeletePost
import com.evrovik.manasocial.utils.viewImage
import com.evrovik.manasocial.utils.youtube.toggleFullScreen
import com.evrovik.manasocial.views.PostInteraction
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.mvvm.v2.getButton
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.dialog.v2.ActionsWithResetBSDialog
import com.galvoro.core.ui.dialog.v2.BSButton
import com.galvoro.core.ui.dialog.v2.DialogInput
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized

class AdviceAwaitingFragment: BaseMVVMFragment<AdviceAwaitingVM, SocialVMPF>() {

    /**
     * The RK_ strings are request keys, and each must match between the call that shows a dialog
     * and the listener that reads its result. KEY_POST and the ITEM_ strings are keys inside a
     * button's bundle, written when the dialog is built and read back from the result.
     */
    companion object {
        const val RK_REMOVE_POST = "RK_REMOVE_POST"
        const val RK_FILTER_TOPIC = "RK_FILTER_TOPIC"
        const val RK_FILTER_TIME = "RK_FILTER_TIME"
        const val RK_SORT = "RK_SORT"
        const val RK_ACTION = "RK_ACTION"
        const val KEY_POST = "KEY_POST"
        const val ITEM_TIME_FILTER = "ITEM_TIME_FILTER"
        const val ITEM_POST_SORT = "ITEM_POST_SORT"
    }

    @Composable
    override fun SetupContent() {
        SocialTheme {
            Scaffold(
                topBar = {
                    val title = stringResource(R.string.social_title_advice_awaiting)
                    val theme = SocialTheme
                    AppToolBarTextV2(
                        title = title,
                        navIcon = R.drawable.ic_ios_back,
                        backgroundColor = theme.colors.titleBackgroundColor,
                        navColor = theme.colors.titleColor,
                        titleColor = theme.colors.titleColor,
                        onNavClick = this::triggerBack,
                    )
                },
                content = {
                    val topics by viewModel.filterTopic.collectAsStateWithLifecycle()
                    val filterTime by viewModel.filterTime.collectAsStateWithLifecycle()
                    AdviceAwaitingList(
                        controller = viewModel.paginationController,
                        modifier = Modifier
                            .padding(it)
                            .fillMaxSize(),
                        count = topics.size,
                        timeFilter = filterTime,
                        onInteraction = this::onClickPost,
                        onSocialTopicsClick = this::onClickFilterTopic,
                        onTimeFilterClick = this::onClickFilterTime,
                        onSortClick = this::showSortBS,
                    )
                }
            )
        }
    }

    /**
     * The event is sent only when analytics has been initialized; otherwise nothing is logged.
     */
    override fun logScreenFirebase() {
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, "SocialAdviceAwaiting")
            }
        }
    }

    private fun navigatePost(post: SocialPostUI, forComment: Boolean) {
        // The intent is built from originalItem rather than the UI wrapper, and forComment is
        // passed through unchanged.
        startActivity(ManaSocialIntentProvider(requireActivity()).postDetailIntent(post.originalItem, forComment))
    }

    private fun navigateRepostScreen(postUI: SocialPostUI) {
        // If the original post has been removed, nothing opens, so a repost is never started for a
        // missing source.
        if (postUI.isOriginalPostRemoved) return
        startActivity(
            OpenActivity2.getIntent(
                requireActivity(),
                CreatePostFragment::class.java,
                CreatePostFragment.newArgs(postUI.originalItem.id),
            )
        )
    }

    private fun navigateTopic(topic: SocialTopic) {
        startActivity(ManaSocialIntentProvider(requireActivity()).topicDetailIntent(topic))
    }

    private fun onClickFilterTime() {
        // The four options appear in this fixed order. Each button stores its enum under
        // ITEM_TIME_FILTER, which the RK_FILTER_TIME listener reads back. Only the option equal to
        // the current filterTime is marked selected; for example, with LAST_7_DAYS active, just
        // the third button is selected.
        val items = listOf(
            TimeFilterEnum.ALL_TIME,
            TimeFilterEnum.TODAY,
            TimeFilterEnum.LAST_7_DAYS,
            TimeFilterEnum.LAST_30_DAYS
        ).map { timeFilter ->
            BSButton(
                getString(timeFilter.titleRes),
                -1,
                isSelected = viewModel.filterTime.value == timeFilter,
                bundle = Bundle().apply {
                    putParcelable(ITEM_TIME_FILTER, timeFilter)
                }
            )
        }
        val dialog = DialogInput(
            buttons = items,
            title = getString(R.string.social_filter_by_date)
        )
        showDialogForResult(
            RK_FILTER_TIME,
            ActionsWithResetBSDialog::class,
            ActionsWithResetBSDialog.newArgs(dialog, false),
        )
        // The sub-screen view is logged after the dialog is requested, and only when analytics is
        // initialized.
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, "SocialAdviceAwaitingFilterDate")
            }
        }
    }

    private fun onClickFilterTopic() {

        // The current topic selection is passed in so the sheet opens with those topics already
        // chosen.
        showDialogForResult(
            RK_FILTER_TOPIC,
            FilterTopicBSFragment::class,
            FilterTopicBSFragment.newArgs(viewModel.filterTopic.value),
        )

        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, "SocialAdviceAwaitingFilterTopic")
            }
        }
    }

    private fun onClickPost(action: PostInteraction) {
        // Interaction types not matched here fall through to the empty branch and are ignored.
        when (action) {
            is PostInteraction.ClickItem -> navigatePost(action.post, action.forComment)
            is PostInteraction.Repost -> navigateRepostScreen(action.post)
            is PostInteraction.Like -> viewModel.likePost(action.post)
            is PostInteraction.ClickFollow -> viewModel.followCreator(action.post)
            is PostInteraction.ClickProfile -> action.post.creator?.let { it.navigateDetail(requireActivity()) }
            is PostInteraction.Share -> action.post.sharePost(requireContext(), viewModel.dataProvider)
            is PostInteraction.ChangeSensitive -> viewModel.onChangeSensitiveContent(action.post)
            is PostInteraction.ToggleSeeMore -> viewModel.toggleSeeMore(action.post)
            is PostInteraction.ViewImage -> action.post.viewImage(requireContext())
            is PostInteraction.MoreActionPost -> showPostAction(action.post)
            is PostInteraction.ViewTopic -> navigateTopic(action.topic)
            is PostInteraction.ToggleYtbFullScreen -> action.toggleFullScreen(requireActivity())
            else -> {}
        }
        // This runs after the when block for every action, including ones the when ignored.
        action.logGAEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null saved state means the fragment is being recreated, so viewModel.onCreate runs
        // only on the first creation and is not repeated after a configuration change or restore.
        if (savedInstanceState == null) {
            viewModel.onCreate()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every listener below returns early unless the result's action code is RESULT_OK, so a
        // dismissed or cancelled sheet changes nothing.
        registerDialogResultListener(RK_FILTER_TOPIC) { _, b ->
            if (b.getActionCode() != RESULT_OK) return@registerDialogResultListener

            // If the list is missing, the filter is left unchanged. An empty list is still passed
            // on to the view model.
            b.getParcelableArrayListCompat<SocialTopic>("KEY_SELECTED_ITEM")?.let {
                viewModel.onChangedFilterTopic(it)
            }
        }
        registerDialogResultListener(RK_SORT) { _, b ->
            if (b.getActionCode() != RESULT_OK) return@registerDialogResultListener
            // The sort value travels inside the chosen button's bundle, written under
            // ITEM_POST_SORT by showSortBS. A missing button, bundle or value is ignored.
            b.getButton()?.bundle?.let { bundle ->
                bundle.getParcelableCompat<PostTimeSortEnum>(ITEM_POST_SORT)?.let {
                    viewModel.onChangeSort(it)
                }
            }
        }
        registerDialogResultListener(RK_FILTER_TIME) { _, b ->
            if (b.getActionCode() != RESULT_OK) return@registerDialogResultListener
            // This reads back the enum that onClickFilterTime put under ITEM_TIME_FILTER.
            b.getButton()?.bundle?.getParcelableCompat<TimeFilterEnum>(ITEM_TIME_FILTER)?.let {
                viewModel.onChangeTimeFilter(it)
            }
        }

        registerDialogResultListener(RK_ACTION) { _, b ->
            if (b.getActionCode() != RESULT_OK) return@registerDialogResultListener
            // The post was packed under KEY_POST by showPostAction. A successful result opens the
            // confirmation sheet instead of removing the post directly.
            b.getButton()?.bundle?.getParcelableCompat<SocialPostUI>(KEY_POST)?.let {
                showConfirmDeletePost(it)
            }

        }
        registerDialogResultListener(RK_REMOVE_POST) { _, b ->
            if (b.getActionCode() != RESULT_OK) return@registerDialogResultListener
            // The view model is told about the removal only when the confirmation sheet returns a
            // result.
            RejectPostBSFragment.getResult(b)?.let {
                viewModel.onPostRemoved(it)
            }
        }
    }

    private fun showConfirmDeletePost(post: SocialPostUI) {
        // The sheet is opened in remove mode for the original item's id, and its answer arrives at
        // the RK_REMOVE_POST listener.
        showDialogForResult(
            RK_REMOVE_POST,
            RejectPostBSFragment::class,
            RejectPostBSFragment.newArgs(
                postID = post.originalItem.id,
                isRemove = true,
            )
        )
    }

    private fun showPostAction(post: SocialPostUI) {
        // The lambda puts the post into the action button's bundle so that the RK_ACTION listener
        // can retrieve it.
        post.showDialogDeletePost(this@AdviceAwaitingFragment, RK_ACTION) {
            putParcelable(KEY_POST, post)
        }
    }

    private fun showSortBS() {
        // Two options are offered, oldest first and then newest first, and the one equal to the
        // current sort is marked selected. Each button carries its enum under ITEM_POST_SORT for
        // the RK_SORT listener.
        val items = listOf(
            PostTimeSortEnum.OLDEST_FIRST,
            PostTimeSortEnum.NEWEST_FIRST,
        ).map {
            BSButton(
                getString(it.stringRes),
                -1,
                isSelected = viewModel.sort.value == it,
                bundle = Bundle().apply {
                    putParcelable(ITEM_POST_SORT, it)
                }
            )
        }

        val dialog = DialogInput(
            buttons = items,
            title = getString(R.string.social_sort_by)
        )
        showDialogForResult(
            RK_SORT,
            ActionsWithResetBSDialog::class,
            ActionsWithResetBSDialog.newArgs(dialog, false),
        )
        // As with the other filters, the sub-screen view is logged only after the dialog request
        // and only when analytics is initialized.
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, "SocialAdviceAwaitingSort")
            }
        }
    }
}

// Uses the typed getter from API 33 on, the deprecated one before.
@Suppress("DEPRECATION")
private inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, T::class.java) else getParcelable<T>(key)

/**
 * The list getter is split by API level in the same way; when the key is absent it returns null,
 * and the topic listener skips that case.
 */
@Suppress("DEPRECATION")
private inline fun <reified T : Parcelable> Bundle.getParcelableArrayListCompat(key: String): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableArrayList(key, T::class.java) else getParcelableArrayList<T>(key)
