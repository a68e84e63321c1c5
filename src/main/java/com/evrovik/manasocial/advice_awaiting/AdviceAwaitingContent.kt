/*
 * Renders a divider, a filter-and-sort toolbar and a paginated list of social posts in one column.
 * The composables keep no state of their own. The caller owns the pagination controller, the topic
 * count and the selected time filter, and receives every click through a callback. Post rows send
 * their interactions through the same onInteraction lambda.
 */
package com.evrovik.manasocial.advice_awaiting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evrovik.manasocial.R
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.views.ButtonFilter
import com.evrovik.manasocial.views.ItemPost
import com.evrovik.manasocial.views.PostInteraction
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.unboundClickable
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.pagination.PaginationController
import com.galvoro.compose.pagination.PaginationView
import com.galvoro.compose.pagination.fakeController

/**
 * Passes count, timeFilter and the three toolbar callbacks straight to FilterSort, so changing any
 * of them recomposes only from the caller's state.
 */
@Composable
internal fun AdviceAwaitingList(
    controller: PaginationController<SocialPostUI, SocialPostUI>,
    modifier: Modifier = Modifier,
    count: Int = 0,
    timeFilter: TimeFilterEnum = TimeFilterEnum.LAST_30_DAYS,
    onInteraction: (PostInteraction) -> Unit = {},
    onSocialTopicsClick: () -> Unit = {},
    onTimeFilterClick: () -> Unit = {},
    onSortClick: () -> Unit = {},
) {
    // The list below keys each item by originalItem.id and falls back to the item's index when
    // that id is null, so a post with a null id at position 3 is keyed 3. Its reloading,
    // load-more, empty and error slots are all empty lambdas, so those states draw nothing apart
    // from the list area's Neutral100 background.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A 1dp line in the same colour as the list background sits above the toolbar.
        HorizontalDivider(
            thickness = 1.dp,
            color = Colors.Neutral100
        )

        // ---------- Filter + Sort toolbar ----------
        FilterSort(
            count = count,
            timeFilter = timeFilter,
            onSocialTopicsClick = onSocialTopicsClick,
            onTimeFilterClick = onTimeFilterClick,
            onSortClick = onSortClick
        )

        // ---------- Paginated post list ----------
        PaginationView(
            modifier = Modifier
                .fillMaxSize()
                .background(Colors.Neutral100),
            controller = controller,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            itemKey = { index, item -> item.originalItem.id ?: index },
            itemContentType = { _, uiItem -> uiItem::class.java },
            reloadingContent = {},
            loadMoreContent = {},
            emptyContent = {},
            errorContent = {},
        ) { _, post ->
            ItemPost(
                post,
                onInteraction = onInteraction,
                autoAdvice = true,
            )
        }
    }
}

@Composable
fun FilterSort(
    modifier: Modifier = Modifier,
    count: Int = 0,
    timeFilter: TimeFilterEnum = TimeFilterEnum.LAST_30_DAYS,
    onSocialTopicsClick: () -> Unit = {},
    onTimeFilterClick: () -> Unit = {},
    onSortClick: () -> Unit = {}
) {
    // SpaceBetween keeps the two filter buttons at the start and the sort icon at the end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The topics button gets the caller's count, which defaults to 0.
            ButtonFilter(
                text = stringResource(R.string.social_topics),
                count = count,
                onClick = onSocialTopicsClick
            )

            // weight(1f, fill = false) lets this button take at most the leftover row width
            // without stretching to fill it. A long time-filter label therefore shrinks instead of
            // pushing the sort icon off screen. The label comes from timeFilter.titleRes.
            ButtonFilter(
                text = stringResource(timeFilter.titleRes),
                modifier = Modifier.weight(1f, fill = false),
                color = Colors.TextNormal,
                onClick = onTimeFilterClick
            )
        }

        // The clickable modifier comes before the padding, so the tap area covers the full 36dp
        // while the icon draws inside the inner 20dp.
        AppImage(
            Modifier
                .size(36.dp)
                .unboundClickable(onClick = onSortClick)
                .padding(8.dp),
            R.drawable.ic_social_sort,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewScreen() {
    // Only the controller is given, so the preview shows a count of 0 and the LAST_30_DAYS label.
    AdviceAwaitingList(
        fakeController()
    )
}
