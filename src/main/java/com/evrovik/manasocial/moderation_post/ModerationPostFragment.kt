/*
 * Shows the moderation screen: a toolbar over tabbed post lists drawn by ModerationPostContent.
 * Post interactions go either to the view model or to navigation. Filtering, sorting, re-approving
 * and rejecting each open a bottom sheet through showDialogForResult with an RK_ request key, and
 * onViewCreated registers one listener for each key to decode the result bundle and call the view
 * model. The tab that opened a filter or sort sheet travels inside that sheet's bundle, so the
 * result updates that tab and not whichever tab is current. Re-approval takes two sheets: the
 * more-actions sheet returns the post, and its result opens the re-approve sheet.
 */
package com.evrovik.manasocial.moderation_post

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.R
import com.evrovik.manasocial.advice_awaiting.PostTimeSortEnum
import com.evrovik.manasocial.advice_awaiting.filters.FilterTopicBSFragment
import com.evrovik.manasocial.di.SocialVMPF
import com.evrovik.manasocial.intents.ManaSocialIntentProvider
import com.evrovik.manasocial.moderation_post.reject.ReApproveBSFragment
import com.evrovik.manasocial.moderation_post.reject.RejectPostBSFragment
import com.evrovik.manasocial.theme.SocialTheme
import com.evrovik.manasocial.toast.CustomToastVM
import com.evrovik.manasocial.toast.setupCustomToast
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.utils.logGAEvent
import com.evrovik.manasocial.utils.navigateDetail
import com.evrovik.manasocial.utils.viewImage
import com.evrovik.manasocial.utils.youtube.toggleFullScreen
import com.evrovik.manasocial.views.PostInteraction
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.mvvm.v2.getButton
import com.galvoro.core.ui.dialog.v2.ActionsWithResetBSDialog
import com.galvoro.core.ui.dialog.v2.BSButton
import com.galvoro.core.ui.dialog.v2.DialogInput
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import kotlinx.collections.immutable.toImmutableMap

internal class ModerationPostFragment :
    BaseMVVMFragment<ModerationPostVM, SocialVMPF>() {
    @Composable
    override fun SetupContent() {
        SocialTheme {
            Scaffold(topBar = {
                AppToolBarTextV2(title = stringResource(id = R.string.social_title_moderation),
                    backgroundColor = SocialTheme.colors.titleBackgroundColor,
                    navColor = SocialTheme.colors.titleColor,
                    titleColor = SocialTheme.colors.titleColor,
                    navIcon = R.drawable.ic_ios_back,
                    onNavClick = ::triggerBack
                )
            }) { pd ->
                val filterByTabs by viewModel.filterByTabs.collectAsStateWithLifecycle()

                // Each tab's count is the size of its selected-topic list, so a tab with 3 topics
                // selected shows 3. Only tabs with an entry in filterByTabs have a count.
                ModerationPostContent(
                    modifier = Modifier
                        .padding(pd)
                        .fillMaxSize(),
                    controllers = viewModel.controllerByTab,
                    counts = filterByTabs.mapValues { it.value.size }.toImmutableMap(),
                    onInteraction = ::onInteractPost,
                    onTabChange = {
                        viewModel.onChangedTab(it)
                    },
                    onFilterClick = {
                        onClickFilterTopic(it)
                    },
                    onSortClick = {
                        onClickSort(it)
                    }
                )
            }
        }
    }

    private fun onClickFilterTopic(tab: ModerationPostTabEnum) {
        // A tab with no entry yet opens the filter sheet with nothing selected.
        val list = viewModel.filterByTabs.value[tab].orEmpty()

        val args = FilterTopicBSFragment.newArgs(
            selectedItem = list,
            forModerator = true,
            extra = Bundle().apply {
                // The tab is stored in the sheet's extra bundle so onResultFilterTopic can read it
                // back and apply the chosen topics to the right tab.
                putParcelable(KEY_TAB, tab)
            }
        )
        showDialogForResult(RK_FILTER_TOPIC, FilterTopicBSFragment::class, args)
        // The screen-view event is logged only when analytics has been initialized; otherwise
        // opening the sheet logs nothing.
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent("screen_view", Bundle().apply {
                putString("screen_name", "SocialModerationFilterTopic")
                putString("screen_class", null)
            })
        }
    }

    private fun onClickSort(tab: ModerationPostTabEnum) {
        // Each sort button carries its own sort value and the tab, so the result needs no other
        // state. A button is marked selected when it matches the sort stored for this tab; when
        // the tab has no stored sort, neither button is selected.
        val actions = listOf(
            PostTimeSortEnum.OLDEST_FIRST,
            PostTimeSortEnum.NEWEST_FIRST,
        ).map {
            BSButton(
                text = getString(it.stringRes),
                action = Dialog.BUTTON_POSITIVE,
                isSelected = viewModel.sortByTab.value[tab] == it,
                bundle = Bundle().apply {
                    putParcelable(ITEM_POST_SORT, it)
                    putParcelable(KEY_TAB, tab)
                }
            )
        }

        val dialogInput = DialogInput(
            buttons = actions,
            title = getString(R.string.social_sort_by)
        )
        val bundle = ActionsWithResetBSDialog.newArgs(dialogInput, false)
        showDialogForResult(RK_SORT, ActionsWithResetBSDialog::class, bundle)
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent("screen_view", Bundle().apply {
                putString("screen_name", "SocialModerationSort")
                putString("screen_class", null)
            })
        }
    }

    private fun onResultFilterTopic(b: Bundle) {
        // Any result other than a positive button is ignored, so dismissing the sheet leaves the
        // filter unchanged.
        if (b.getActionCode() != Dialog.BUTTON_POSITIVE) return

        // API 33 and above use the type-checked getParcelable overloads, and older versions use
        // the untyped ones. The selected topics are read under a literal key rather than a
        // constant, so it has to match the key the filter sheet writes its result under.
        val listTopic = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            b.getParcelableArrayList("KEY_SELECTED_ITEM", SocialTopic::class.java)
        } else {
            b.getParcelableArrayList<SocialTopic>("KEY_SELECTED_ITEM")
        }
        val extraBundle = FilterTopicBSFragment.getExtraBundle(b)
        val moderationPostTabEnum = if (extraBundle != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extraBundle.getParcelable(KEY_TAB, ModerationPostTabEnum::class.java)
            } else {
                extraBundle.getParcelable<ModerationPostTabEnum>(KEY_TAB)
            }
        } else {
            null
        }

        // The view model is called only when both the topic list and the tab were recovered. An
        // empty list is still non-null and is passed on.
        if (listTopic != null && moderationPostTabEnum != null) {
            viewModel.onChangedFilterTopic(moderationPostTabEnum, listTopic)
        }
    }

    private fun onResultSort(b: Bundle) {
        if (b.getActionCode() != Dialog.BUTTON_POSITIVE) return

        // This is the bundle of the button that was tapped, built in onClickSort. Without it there
        // is nothing to apply, so the method returns.
        val bundle = b.getButton()?.bundle ?: return

        val postSortEnum = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(ITEM_POST_SORT, PostTimeSortEnum::class.java)
        } else {
            bundle.getParcelable<PostTimeSortEnum>(ITEM_POST_SORT)
        }
        val moderationPostTab = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(KEY_TAB, ModerationPostTabEnum::class.java)
        } else {
            bundle.getParcelable<ModerationPostTabEnum>(KEY_TAB)
        }

        if (postSortEnum != null && moderationPostTab != null) {
            viewModel.onChangedSort(moderationPostTab, postSortEnum)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each request key registered here pairs with exactly one showDialogForResult call in this
        // class.
        registerDialogResultListener(RK_FILTER_TOPIC) { _, b -> onResultFilterTopic(b) }
        registerDialogResultListener(RK_SORT) { _, b -> onResultSort(b) }
        // The more-actions sheet has a single re-approve button, and a positive result from it
        // opens the re-approve sheet for the post stored in that button's bundle.
        registerDialogResultListener(RK_MORE_ACTION) { _, b ->

            val actionCode = b.getActionCode()
            if (actionCode != Dialog.BUTTON_POSITIVE){
                return@registerDialogResultListener
            }
            val buttonBundle = b.getButton()?.bundle
            val socialPostUI = if (buttonBundle != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    buttonBundle.getParcelable(ITEM_POST, SocialPostUI::class.java)
                } else {
                    buttonBundle.getParcelable<SocialPostUI>(ITEM_POST)
                }
            } else {
                null
            }
            // socialPostUI is null when the button bundle or its post is missing, and it is passed
            // to showReApprove as it is.
            showReApprove(socialPostUI)
        }
        registerDialogResultListener(RK_RE_APPROVE) { _, b ->
            val isApprove = b.getActionCode() == Dialog.BUTTON_POSITIVE
            if (isApprove) {
                // Only a positive result re-approves, using the post that
                // ReApproveBSFragment.getResult reads from the result bundle.
                viewModel.approve(ReApproveBSFragment.getResult(b))
            }
        }
        registerDialogResultListener(RK_REJECT_POST) { _, b ->
            val isApprove = b.getActionCode() == Dialog.BUTTON_POSITIVE
            if (isApprove) {
                // A positive result from the reject sheet forwards that sheet's result to the view
                // model. Any other result leaves the post untouched.
                viewModel.onPostRejected(RejectPostBSFragment.getResult(b))
            }
        }
    }

    /**
     * Shows the per-post actions sheet, which currently offers only re-approval and carries the
     * post in the button's bundle.
     */
    private fun showMoreActionPostBS(post: SocialPostUI) {
        val actions = listOf(
            BSButton(
                text = getString(R.string.social_re_approve),
                action = Dialog.BUTTON_POSITIVE,
                iconLeft = R.drawable.ic_social_re_approve_post,
                bundle = Bundle().apply {
                    putParcelable(ITEM_POST, post)
                }
            )
        )

        // When the post has no creator, an empty nickname is formatted into the title.
        val dialogInput = DialogInput(
            buttons = actions,
            title = getString(
                R.string.social_template_post__,
                post.creator?.nickname ?: ""
            )
        )

        val bundle = ActionsWithResetBSDialog.newArgs(dialogInput, false)

        showDialogForResult(RK_MORE_ACTION, ActionsWithResetBSDialog::class, bundle)
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent("screen_view", Bundle().apply {
                putString("screen_name", "SocialModerationReapprove")
                putString("screen_class", null)
            })
        }
    }

    private fun showReApprove(post: SocialPostUI?) {
        showDialogForResult(RK_RE_APPROVE, ReApproveBSFragment::class, ReApproveBSFragment.newArgs(post))
    }

    /**
     * Dispatches a post interaction on its type. Approval, following, sensitivity changes and
     * inline expansion go to the view model, while the remaining actions open sheets or other
     * screens.
     */
    private fun onInteractPost(action: PostInteraction) {
        // Approval happens at once, but rejection first opens the reject sheet, and the view model
        // only hears about it from the RK_REJECT_POST listener.
        if (action is PostInteraction.ApproveOrRejectPost) {
            if (action.isApprove) {
                viewModel.approve(action.post)
            } else {
                showRejectBS(action.post)
            }

        } else if (action is PostInteraction.ClickFollow) {
            viewModel.followCreator(action.post)

        } else if (action is PostInteraction.ClickProfile) {
            val socialProfile = action.post.creator
            // Opening a profile is skipped when the post has no creator.
            if (socialProfile != null) {
                socialProfile.navigateDetail(requireActivity())
            }

        } else if (action is PostInteraction.MoreActionPost) {
            showMoreActionPostBS(action.post)
        } else if (action is PostInteraction.ChangeSensitive) {
            viewModel.onChangeSensitive(action.post)

        } else if (action is PostInteraction.ToggleSeeMore) {
            // When the target is the original post, the full post detail screen opens; otherwise
            // the text is expanded or collapsed in place by the view model.
            if (action.isTargetToOriginalPost) {
                navigatePost(action.post)
            } else {
                viewModel.toggleSeeMore(action.post)
            }
        } else if (action is PostInteraction.ViewImage) {
            action.post.viewImage(requireActivity())

        } else if (action is PostInteraction.ViewTopic) {
            navigateTopic(action.topic)

        } else if (action is PostInteraction.ToggleYtbFullScreen) {
            action.toggleFullScreen(
                activity = requireActivity()
            )
        }

        // Every interaction is logged after its branch runs, including types that match none of
        // the branches above.
        action.logGAEvent()
    }

    private fun showRejectBS(post: SocialPostUI) {
        // The reject sheet receives only the id of the underlying item, not the UI model.
        val args = RejectPostBSFragment.newArgs(
            postID = post.originalItem.id
        )
        showDialogForResult(RK_REJECT_POST, RejectPostBSFragment::class, args)
    }

    private fun navigateTopic(topic: SocialTopic) {
        // A new ManaSocialIntentProvider is built from the activity on each call; navigatePost
        // does the same.
        val topicDetailIntent = ManaSocialIntentProvider(requireActivity()).topicDetailIntent(topic)
        startActivity(topicDetailIntent)
    }

    private fun navigatePost(post: SocialPostUI) {
        val postDetailIntent = ManaSocialIntentProvider(requireActivity()).postDetailIntent(
            post.originalItem
        )
        startActivity(postDetailIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The toast view model is taken from the activity's ViewModelProvider, so it is shared
        // with the activity's custom toast set up on the next line. Both steps run before
        // super.onCreate, so toastVM is already set when the base class's creation logic runs.
        viewModel.toastVM = ViewModelProvider(requireActivity(), vmf)[CustomToastVM::class.java]
        requireActivity().setupCustomToast(viewModel.toastVM)

        super.onCreate(savedInstanceState)
    }

    /**
     * The empty body means the base class's screen logging does nothing for this screen; only the
     * sheet openings above log screen views.
     */
    override fun logScreenFirebase() {}

    /**
     * RK_ constants are request keys that pair each sheet with its result listener. KEY_TAB,
     * ITEM_POST and ITEM_POST_SORT are bundle keys shared by the code that writes and reads those
     * bundles.
     */
    companion object {
        const val KEY_TAB = "KEY_TAB"
        const val ITEM_POST = "ITEM_POST"
        const val RK_SORT = "RK_SORT"
        const val ITEM_POST_SORT = "ITEM_POST_SORT"
        const val RK_RE_APPROVE = "RK_RE_APPROVE"
        const val RK_MORE_ACTION = "RK_MORE_ACTION"
        const val RK_REJECT_POST = "RK_REJECT_POST"
        const val RK_FILTER_TOPIC = "RK_FILTER_TOPIC"
    }
}
