/*
 * Keeps one shared composable item lambda that calls ItemShimmerHealthTopic for every index of a
 * lazy list, ignoring the index value.
 */
package com.evrovik.manasocial.health_topics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.evrovik.manasocial.views.ItemShimmerHealthTopic

/**
 * Shared composable lambdas used by the health topic list.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$HealthTopicContentKt` {
    /**
     * Built once when the object is first used; since it captures nothing and ignores the index,
     * every item draws the same view.
     */
    internal val `lambda-1`: @Composable() (LazyItemScope.(Int) -> Unit) =
        composableLambdaInstance(-840117657, false, @Composable fun LazyItemScope.(index: Int) {
            ItemShimmerHealthTopic()
        }) as @Composable() (LazyItemScope.(Int) -> Unit)
}
