/*
 * Lays out an our-network screen body: a search box that feeds onSearch, a row of specialty and
 * language filter buttons, and a paged two-column grid of profiles driven by
 * paginationViewController. The counts and all click handlers come from the caller, so the
 * composable keeps no state itself. Each grid cell is an OurNetworkListItem that receives its
 * index, the profile and the item and follow callbacks.
 */
package com.evrovik.manasocial.our_networks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.manasocial.R
import com.evrovik.manasocial.views.ButtonFilter
import com.evrovik.manasocial.views.SearchBox
import com.galvoro.compose.pagination.PaginationController
import com.galvoro.compose.pagination.PaginationGridView

/** Our-network screen body: search, the specialty and language filters (with their counts) and a two-column grid of profiles. */
@Composable
internal fun OurNetworkList(
    modifier: Modifier = Modifier,
    paginationViewController: PaginationController<SocialProfile, SocialProfile>,
    countSpecialty: Int = 0,
    countLanguage: Int = 0,
    onSearch: (String) -> Unit = {},
    onClickSpecialty: () -> Unit = {},
    onClickLanguage: () -> Unit = {},
    onClickItem: (SocialProfile) -> Unit = {},
    onClickFollow: (SocialProfile) -> Unit = {},
) {
    Column(modifier = modifier) {
        SearchBox(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            hint = stringResource(R.string.social_search),
            onValueChange = onSearch
        )
        // The filters sit between the search box and the grid, 8 dp apart.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The counts are passed to ButtonFilter exactly as the caller supplies them.
            ButtonFilter(
                text = stringResource(R.string.social_filter_by_specialty),
                count = countSpecialty,
                onClick = onClickSpecialty
            )
            ButtonFilter(
                text = stringResource(R.string.social_filter_by_language),
                count = countLanguage,
                onClick = onClickLanguage
            )
        }
        // The grid has 16 dp outer padding and 12 dp gaps in both directions between its two fixed
        // columns. Cells are keyed by profile id, falling back to the index when id is null.
        PaginationGridView(
            controller = paginationViewController,
            columns = GridCells.Fixed(2),
            values = PaddingValues(16.dp),
            vertical = Arrangement.spacedBy(12.dp),
            horizontal = Arrangement.spacedBy(12.dp),
            key = { index, item -> item.id ?: index },
        ) { index, item ->
            OurNetworkListItem(index, item, onClickItem, onClickFollow)
        }
    }
}
