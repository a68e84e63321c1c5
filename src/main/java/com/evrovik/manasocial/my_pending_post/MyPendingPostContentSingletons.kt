package com.evrovik.manasocial.my_pending_post

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.evrovik.manasocial.R
import com.evrovik.manasocial.views.EmptyView
import com.evrovik.manasocial.views.ItemShimmerPost
import com.evrovik.manasocial.views.ViewShimmerPostLoading

// Empty state shown when there are no pending posts
internal val lambda_1: ComposableLambda =
    composableLambdaInstance(1629736988, false, @Composable {
        // Defined at top level, so the same lambda instance is reused on every recomposition.
        EmptyView(R.drawable.ic_social_no_post, R.string.social_no_post_here)
    })

// Shimmer item shown while the next page is loading
internal val lambda_2: ComposableLambda =
    composableLambdaInstance(-291960102, false, @Composable { _: LazyItemScope ->
        ItemShimmerPost()
    })

// Shimmer placeholder shown during the initial load
internal val lambda_3: ComposableLambda =
    composableLambdaInstance(799083354, false, @Composable {
        // Unlike lambda_2, it takes no LazyItemScope, so it can be shown outside a lazy list.
        ViewShimmerPostLoading()
    })
