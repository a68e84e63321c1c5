/*
 * Lazy list item that draws the fragment's GoToNewsfeed content and forwards its click to the
 * supplied callback.
 */
package com.evrovik.manasocial.post_details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlin.jvm.functions.Function3

internal class PostDetailFragment_DetailPostFragmentContent_11_1_2(
    private val fragment: PostDetailFragment,
    private val onClickGoNewsFeed: () -> Unit,
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    @Composable
    override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int) {
        // The fragment owns the layout; this class only supplies the callback.
        fragment.GoToNewsfeed { onClickGoNewsFeed() }
    }
}
