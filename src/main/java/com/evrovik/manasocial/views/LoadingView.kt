package com.evrovik.manasocial.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.LoadingInBox
import com.galvoro.compose.common.ShimmerItem
import com.galvoro.compose.common.values.Colors

// Placeholders shown while the social lists load; their shapes are the lambdas of ComposableSingletons$LoadingViewKt.

private const val SHIMMER_POST_COUNT = 5

@Composable
fun ItemShimmerComment(modifier: Modifier = Modifier, before: Boolean = false) {
    // before: the first rows shown before any comment has loaded get room above them
    ShimmerItem(
        modifier = modifier.padding(top = if (before) 16.dp else 8.dp, bottom = 8.dp),
        content = `ComposableSingletons$LoadingViewKt`.lambda_1
    )
}

@Composable
fun ItemShimmerHealthTopic(modifier: Modifier = Modifier) {
    ShimmerItem(modifier = modifier.padding(vertical = 8.dp), content = `ComposableSingletons$LoadingViewKt`.lambda_1)
}

@Composable
fun ItemShimmerOurNetwork(modifier: Modifier = Modifier) {
    ShimmerItem(modifier = modifier, content = `ComposableSingletons$LoadingViewKt`.lambda_2)
}

@Composable
fun ItemShimmerPost(modifier: Modifier = Modifier) {
    ShimmerItem(modifier = modifier.fillMaxWidth(), content = `ComposableSingletons$LoadingViewKt`.lambda_3)
}

/**
 * A column of post placeholders that neither scrolls nor passes taps to what lies under it.
 */
@Composable
fun ViewShimmerPostLoading(modifier: Modifier = Modifier) {
    LazyColumn(
        modifier = modifier
            .background(Colors.White)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = LoadingViewShimmerClick()
            ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        userScrollEnabled = false,
        content = LoadingViewShimmerPostLoading()
    )
}

fun addShimmerPostItems(scope: LazyListScope) {
    scope.items(SHIMMER_POST_COUNT, itemContent = `ComposableSingletons$LoadingViewKt`.lambda_4)
}

/** The spinner at the end of a list while its next page loads. */
@Composable
fun LoadMoreLoadingView(modifier: Modifier = Modifier) {
    LoadingInBox(modifier = modifier.fillMaxWidth().padding(vertical = 12.dp))
}
