/*
 * Draws the toolbar's post action as text that is tappable only while nextActionEnable is true. A
 * tap hides the soft keyboard and then calls onNext on the fragment's view model. While disabled,
 * the text is drawn dimmed with no click handling or ripple.
 */
package com.evrovik.manasocial.create_posts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evrovik.manasocial.R
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.utils.keyboardController

internal class CreatePostActionSlot(
    private val nextActionEnable: Boolean,
    private val fragment: CreatePostFragment
) {
    @Composable
    operator fun invoke() {
        val keyboardController = keyboardController()
        val color = SocialTheme.colors.titleActionColor
        // Replaces the theme color's alpha rather than scaling it, so the disabled label is always
        // at 0.4 opacity whatever the theme sets.
        val actionColor = color.copy(alpha = if (nextActionEnable) 1f else .4f)
        val text = stringResource(R.string.social_post)
        val textStyle = TextStyles.Text15.copy(color = actionColor)
        // The disabled branch returns a bare Modifier, so taps do nothing and no ripple is drawn.
        val clickAction = if (nextActionEnable) Modifier.composed {
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false)
            ) {
                // The controller may be null, and then hiding is skipped but onNext still runs.
                keyboardController?.hide()
                fragment.viewModel.onNext()
            }
        } else Modifier
        AppText(
            text = text,
            modifier = clickAction.padding(horizontal = 12.dp, vertical = 8.dp),
            style = textStyle,
        )
    }
}
