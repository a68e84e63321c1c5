/*
 * Shows the topic name as the collapsed toolbar title, faded by the given alpha, and shows nothing
 * while loading.
 */
package com.evrovik.manasocial.health_topics

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.common.DefaultToolbarTitle
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.semiBold

internal class CollapsedToolbarTitle(
    private val isLoading: Boolean,
    private val alpha: Float,
    private val topic: SocialTopic?,
) {

    @Composable
    fun Content() {
        // While loading, no title is composed at all.
        if (!isLoading) {
            // The alpha is applied through the modifier, so the theme title colour stays the same
            // while opacity varies.
            DefaultToolbarTitle(
                title = topic?.name ?: "",
                modifier = Modifier.alpha(alpha),
                style = TextStyles.Text17.semiBold,
                color = SocialTheme.colors.titleColor,
            )
        }
    }
}
