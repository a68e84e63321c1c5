/*
 * Draws the post-detail toolbar title. A fixed social-post string is centered above the post
 * creator's nickname, which shows as one ellipsized subtitle line only when present.
 */
package com.evrovik.manasocial.post_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.evrovik.manasocial.R
import com.evrovik.manasocial.theme.SocialTheme
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.semiBold

class TopBarContentLambda(
    private val postState: State<SocialPostUI?>
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, p1: Int) {
        // Filling the bar and centering on both axes keeps the one- or two-line title block in the
        // middle of the toolbar.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            val theme = SocialTheme
            AppText(
                text = stringResource(
                    id = R.string.social_post
                ),
                style = TextStyles.Text17.semiBold.copy(color = theme.colors.titleColor)
            )
            // A null post, creator or nickname, or an empty nickname, skips the subtitle, so the
            // title stands alone and centered.
            val nickName = postState.value?.creator?.nickname
            if (!nickName.isNullOrEmpty()) {
                // Long nicknames are cut to one line with an ellipsis, so the subtitle never
                // wraps.
                AppText(
                    text = postState.value?.creator?.nickname ?: "",
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyles.Text13.copy(
                        color = theme.colors.subTitleColor
                    )
                )
            }
        }
    }
}
