/*
 * Toolbar navigation slot that draws the given back icon resource in the theme's title color and
 * calls onBack when tapped.
 */
package com.evrovik.manasocial.create_posts

import androidx.compose.runtime.Composable
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.common.DefaultNavIcon

internal class CreatePostNavIconSlot(
    private val iconBack: Int,
    private val onBack: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DefaultNavIcon(
            icon = iconBack,
            color = SocialTheme.colors.titleColor,
            onClick = onBack
        )
    }
}
