/*
 * Shows a profile's posts as a paged list that a pagination controller drives. Each SocialPostUI
 * item is drawn with ItemPost, and every other item type renders empty. Post interactions go to
 * the caller's callback, and the optional playing-state center is passed to each post.
 */
package com.evrovik.manasocial.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.utils.playing_state.PlayingStateCenter
import com.evrovik.manasocial.views.ItemPost
import com.evrovik.manasocial.views.PostInteraction
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.pagination.PaginationController
import com.galvoro.compose.pagination.PaginationView

/**
 * Returns without drawing anything when controller is null.
 */
@Composable
fun ProfilePostView(
    controller: PaginationController<*, *>?,
    modifier: Modifier = Modifier,
    enableSingleAutoPlay: Boolean = true,
    playingStateCenter: PlayingStateCenter? = null,
    onPostInteract: (PostInteraction) -> Unit = {}
) {
    // Generics are erased, so this cast does no runtime check. Each item's type is tested per row
    // instead.
    @Suppress("UNCHECKED_CAST")
    val homeController = (controller ?: return) as PaginationController<Any, Any>
    // A post's key is its original item's id, with the row index as the fallback. For example, a
    // post with id 42 gets key 42, while a non-post at index 3 gets key 3.
    PaginationView(
        modifier = modifier.fillMaxSize().background(Colors.Neutral100),
        controller = homeController,
        contentPadding = PaddingValues(bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        itemKey = { index: Int, item: Any ->
            (item as? SocialPostUI)?.originalItem?.id ?: index
        },
        itemContentType = { _: Int, item: Any ->
            if (item is SocialPostUI) {
                item.contentTypeForList()
            } else {
                // Non-post items get no content type.
                null
            }
        },
        reloadingContent = {},
        loadMoreContent = {},
        emptyContent = {},
        itemContent = { _, itemState ->
            if (itemState is SocialPostUI) {
                val post = itemState
                // The header is shown, the content is truncated and clicks are enabled.
                ItemPost(
                    post = post,
                    onInteraction = onPostInteract,
                    playingState = playingStateCenter,
                    topHeaderEnable = true,
                    showFullContent = false,
                    enableClick = true
                )
            }
        }
    )
}
