/*
 * Toolbar title slot that shows the given text in the semi-bold Text17 style and the theme's title
 * color. It can be passed wherever a composable lambda is expected.
 */
package com.evrovik.manasocial.create_posts

import androidx.compose.runtime.Composable
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.common.DefaultToolbarTitle
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.semiBold

internal class CreatePostTitleSlot(private val title: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DefaultToolbarTitle(
            title = title,
            style = TextStyles.Text17.semiBold,
            color = SocialTheme.colors.titleColor
        )
    }
}
