package com.evrovik.manasocial.post_details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evrovik.manasocial.views.ItemShimmerComment
import com.evrovik.manasocial.views.ItemShimmerPost
import kotlin.random.Random

/**
 * Provides singletons of @Composable lambdas.
 */
object `ComposableSingletons$PostDetailFragmentKt` {
    /**
     * Loading placeholder for the post itself.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        ItemShimmerPost()
    }

    /**
     * Loading placeholder for a comment; items after the first are randomly indented like replies.
     */
    internal val lambda_2: @Composable LazyItemScope.(Int) -> Unit = {
        ItemShimmerComment(modifier = Modifier.padding(start = if (it != 0 && !Random.nextBoolean()) 48.dp else 0.dp), before = true)
    }
}
