/*
 * A composable for one profile cell in a lazy grid. It renders ItemOurNetwork for the given
 * SocialProfile and passes both click callbacks through unchanged, with onClickFollow wired to
 * ItemOurNetwork's onFollowClick.
 */
package com.evrovik.manasocial.our_networks

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.manasocial.views.ItemOurNetwork

@Composable
internal fun LazyGridItemScope.OurNetworkListItem(
    index: Int,
    item: SocialProfile,
    onClickItem: (SocialProfile) -> Unit,
    onClickFollow: (SocialProfile) -> Unit,
) {
    // animateItem is available only through the LazyGridItemScope receiver. It animates this cell
    // when the cell appears, disappears or moves within the grid.
    ItemOurNetwork(
        modifier = Modifier
            .animateItem(),
        profile = item,
        onClickItem = onClickItem,
        onFollowClick = onClickFollow,
    )
}
