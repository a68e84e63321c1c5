/*
 * Renders one social post as a lazy list item in its expanded form.
 */
package com.evrovik.manasocial.post_details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.views.ItemPost
import com.evrovik.manasocial.views.PostInteraction
import kotlin.Unit
import kotlin.jvm.functions.Function3

/**
 * Both fields are read-only, so showing a different post or handler takes a new instance.
 */
internal class PostDetailFragment_DetailPostFragmentContent_11_1_1(
    private val post: SocialPostUI,
    private val interaction: (PostInteraction) -> Unit,
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    /**
     * The item scope is not used, and showFullContent is always true for this item.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer?,
        changed: Int,
    ) {
        // Shows the whole post, passing each interaction from the item straight to the interaction
        // callback.
        ItemPost(post = post, showFullContent = true, onInteraction = interaction)
    }
}
