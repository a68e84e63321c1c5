/*
 * Hosts the screen listing the user's pending and rejected posts as tabs, inside a themed scaffold
 * whose toolbar back icon triggers back navigation. The starting tab is read from the fragment
 * arguments in onCreate, so it is set before the Compose content first uses it. Tab changes are
 * forwarded to the view model, whose per-tab controllers feed the content. Every post interaction
 * goes through onClickPost, which applies it to the view model or an activity-level action and
 * then logs an analytics event for it.
 */
package com.evrovik.manasocial.my_pending_post

import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.R
import com.evrovik.manasocial.di.SocialVMPF
import com.evrovik.manasocial.intents.ManaSocialIntentProvider
import com.evrovik.manasocial.theme.SocialTheme
import com.evrovik.manasocial.utils.logGAEvent
import com.evrovik.manasocial.utils.viewImage
import com.evrovik.manasocial.utils.youtube.toggleFullScreen
import com.evrovik.manasocial.views.PostInteraction
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppToolBarTextV2

class MyPendingPostFragment : BaseMVVMFragment<MyPendingPostVM, SocialVMPF>() {
    /**
     * Stays null when no arguments or no tab were supplied, in which case the content receives a
     * null initial tab.
     */
    private var initTab: MyPendingPostTabEnum? = null

    companion object {
        const val KEY_TAB = "KEY_TAB"

        /**
         * The enum is Parcelable, so it is stored directly under KEY_TAB; a null tab yields a null
         * entry that reads back as null.
         */
        internal fun newArgs(tabEnum: MyPendingPostTabEnum?) = bundleOf(
            KEY_TAB to tabEnum
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and above uses the typed getParcelable overload, while older versions fall
            // back to the untyped call.
            initTab = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_TAB, MyPendingPostTabEnum::class.java)
            } else {
                it.getParcelable(KEY_TAB)
            }
        }
    }

    override fun logScreenFirebase() {

    }

    @Composable
    override fun SetupContent() {
        SocialTheme {
            Scaffold(topBar = {
                AppToolBarTextV2(
                    title = stringResource(id = R.string.social_title_my_pending_post),
                    navIcon = R.drawable.ic_ios_back,
                    backgroundColor = SocialTheme.colors.titleBackgroundColor,
                    titleColor = SocialTheme.colors.titleColor,
                    navColor = SocialTheme.colors.titleColor,
                    onNavClick = ::triggerBack
                )
            }) { padding ->
                MyPendingPostContent(
                    controllers = viewModel.controllerByTab,
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxSize(),
                    initialTab = initTab,
                    onChangeTab = { viewModel.onChangedTab(it) },
                    onInteraction = ::onClickPost
                )
            }
        }
    }

    private fun onClickPost(action: PostInteraction) {
        // Only sensitive-content and see-more changes touch view model state; image, topic and
        // full-screen actions work through the hosting activity.
        when (action) {
            is PostInteraction.ChangeSensitive -> {
                viewModel.onChangeSensitiveContent(action.post)
            }

            is PostInteraction.ToggleSeeMore -> {
                viewModel.toggleSeeMore(action.post, action.rootPostId)
            }

            is PostInteraction.ViewImage -> {
                action.post.viewImage(requireActivity())
            }

            is PostInteraction.ViewTopic -> {
                navigateTopic(action.topic)
            }

            is PostInteraction.ToggleYtbFullScreen -> {
                action.toggleFullScreen(requireActivity())
            }

            else -> Unit
        }
        // Runs after the when for every action, including those ignored by the else branch, so
        // each interaction is logged once.
        action.logGAEvent()
    }

    private fun navigateTopic(topic: SocialTopic) {
        // Builds the topic detail intent from the hosting activity and opens it as a new activity.
        val intent = ManaSocialIntentProvider(requireActivity()).topicDetailIntent(topic)
        startActivity(intent)
    }
}
