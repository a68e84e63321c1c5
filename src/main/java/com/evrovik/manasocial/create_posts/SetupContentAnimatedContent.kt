/*
 * Content lambda for a string-keyed animated screen switch: it renders one of the fragment's two
 * screens and passes the matching screen name to LogGAScreenName, with the editor also receiving
 * the shared focus requester.
 */
package com.evrovik.manasocial.create_posts

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import com.galvoro.compose.LogGAScreenName

class SetupContentAnimatedContent(
    private val fragment: CreatePostFragment,
    private val focusRequester: FocusRequester,
) {
    // Shows the post editor for "NAV_POST", otherwise the post type chooser.
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, screen: String) {
        // Exact string comparison, so any other key, even a misspelled one, lands on the chooser
        // branch.
        if (screen == "NAV_POST") {
            fragment.CreatePostScreen(focusRequester)
            LogGAScreenName("SocialCreatePost")
        } else {
            fragment.ChooseTypeScreen()
            LogGAScreenName("SocialSelectPostType")
        }
    }
}
