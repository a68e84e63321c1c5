/*
 * Hosts the create-post screen by watching the view model's currentRoute and animating between
 * routes with horizontal slides. CreatePostFragmentSetupContent12 draws each route and shares one
 * FocusRequester with this class. Focus is requested on it once, after the first frame.
 */
package com.evrovik.manasocial.create_posts

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.togetherWith
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.android.awaitFrame

internal class CreatePostFragmentSetupContent1(private val fragment: CreatePostFragment) :
    @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The cast throws if the fragment's view model is not a CreatePostVM.
        val vm = fragment.viewModel as CreatePostVM
        val currentRoute by vm.currentRoute.collectAsStateWithLifecycle()

        // Remembered so the requester handed to the route content stays the same across
        // recompositions.
        val attachFocusRequester = remember { FocusRequester() }

        AnimatedContent(
            targetState = currentRoute,
            transitionSpec = {
                if (targetState == "NAV_POST") {
                    slideInHorizontally { -it } togetherWith
                            slideOutHorizontally { it }
                } else {
                    slideInHorizontally { it } togetherWith
                            slideOutHorizontally { -it }
                }
            },
            label = "currentRoute",
            content = CreatePostFragmentSetupContent12(fragment, attachFocusRequester)
        )
        // Keyed on Unit, so it runs once when this content enters composition, not on each route
        // change.
        LaunchedEffect(Unit) {
            // Wait one frame so the focus target is attached before requesting focus
            awaitFrame()
            attachFocusRequester.requestFocus()
        }
    }
}
