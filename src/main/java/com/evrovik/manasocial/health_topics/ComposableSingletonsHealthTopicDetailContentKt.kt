/*
 * Holds fixed composable lambdas for the health topic detail screen: an empty-state view, post
 * placeholder views from the views package, and a column of gray blocks laid out inside a Box.
 * Each lambda is built once when the object is first used and captures no values, so the same
 * instance can be passed to any caller.
 */
package com.evrovik.manasocial.health_topics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evrovik.manasocial.R
import com.evrovik.manasocial.views.EmptyView
import com.evrovik.manasocial.views.ItemShimmerPost
import com.evrovik.manasocial.views.ViewShimmerPostLoading

/**
 * Shared composable lambdas used by the health topic detail screen.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$HealthTopicDetailContentKt` {
    /**
     * Shows EmptyView with the no-post drawable and the no-post-at-moment string, both fixed
     * resources, so its output never depends on screen state.
     */
    internal val `lambda-1`: @Composable() () -> Unit =
        composableLambdaInstance(-565867638, false, @Composable {
            EmptyView(
                R.drawable.ic_social_no_post,
                R.string.social_no_post_at_moment
            )
        }) as @Composable() () -> Unit
    /**
     * The receiver is LazyItemScope with no index, which fits a single item slot rather than an
     * indexed items block.
     */
    internal val `lambda-2`: @Composable() (LazyItemScope.() -> Unit) =
        composableLambdaInstance(-1906186228, false, @Composable fun LazyItemScope.() {
            ItemShimmerPost()
        }) as @Composable() (LazyItemScope.() -> Unit)
    /**
     * There is no scope receiver, so this can fill any plain composable slot.
     */
    internal val `lambda-3`: @Composable() () -> Unit =
        composableLambdaInstance(-1879697524, false, @Composable { ViewShimmerPostLoading() }) as @Composable() () -> Unit
    /**
     * Runs in a BoxScope but uses none of its alignment; the Column fills the width, stacks from
     * the top and centers each block horizontally.
     */
    internal val `lambda-4`: @Composable() (BoxScope.() -> Unit) =
        composableLambdaInstance(979385240, false, @Composable fun BoxScope.() {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                // A 64 by 64 dp light gray square with 4 dp rounded corners.
                Box(modifier = Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color.LightGray))

                // Padding comes before size, so this takes 120 by 30 dp: a 12 dp gap above a 120
                // by 18 dp gray bar.
                Box(modifier = Modifier
                    .padding(top = 12.dp)
                    .size(120.dp, 18.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color.LightGray))

                // Same order: a 4 dp gap, then a 68 by 14 dp bar, 18 dp tall in all.
                Box(modifier = Modifier
                    .padding(top = 4.dp)
                    .size(68.dp, 14.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color.LightGray))

                // A 24 dp gap, then an 84 by 36 dp block, giving the column a total height of 64 +
                // 30 + 18 + 60 = 172 dp.
                Box(modifier = Modifier
                    .padding(top = 24.dp)
                    .size(84.dp, 36.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color.LightGray))
            }
        }) as @Composable() (BoxScope.() -> Unit)
}
