/*
 * Composable lambda that draws the bottom comment bar of the post detail screen once the post has
 * loaded. It gives the bar the user's avatar, the name of the commenter being replied to and the
 * mention flow, and sends send and close actions to the fragment's view model.
 */
package com.evrovik.manasocial.post_details

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.manasocial.ui_model.SocialPostUI
import kotlinx.coroutines.flow.asSharedFlow

private class BottomInputCommentContent(
    private val fragment: PostDetailFragment,
    private val post: State<SocialPostUI?>,
) : @Composable () -> Unit  {
    @Composable
    override fun invoke() {
        post.value?.also {
            val focusManager = LocalFocusManager.current
            // Lifecycle-aware collection, so profile updates pause while the screen is below the
            // started state.
            val profileState = fragment.viewModel.profile.collectAsStateWithLifecycle()
            fragment.BottomInputComment(
                modifier = Modifier
                    .navigationBarsPadding()
                    .imePadding(),
                myAvatarPath = profileState.value?.avatar?.previewOrOriginalPath(),
                replyToUsername = fragment.viewModel.commentToReply.value?.creatorName,
                onAddMention = fragment.viewModel._mention.asSharedFlow(),
                onSendClick = remember(focusManager, fragment) { { text ->
                    focusManager.clearFocus(force = true)
                    // Focus is force-cleared before the text goes to the view model. Both
                    // remembered lambdas keep the same instance across recompositions while their
                    // keys stay the same.
                    fragment.viewModel.sendComment(text)
                } },
                onCloseClick = remember(fragment) { { fragment.viewModel.clearReply() } },
            )
        }
    }
}
