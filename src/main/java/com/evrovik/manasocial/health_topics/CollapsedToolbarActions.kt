/*
 * Draws the trailing action of the collapsed topic toolbar inside a row. It shows either a
 * tappable interest label whose colour fades with the given alpha, or an empty gap when the topic
 * is already subscribed or still loading. Taps go to the fragment's view model.
 */
package com.evrovik.manasocial.health_topics

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.R
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.noRippleClickable

internal class CollapsedToolbarActions(
    private val topic: SocialTopic?,
    private val isLoading: Boolean,
    private val alpha: Float,
    private val fragment: HealthTopicDetailFragment,
) {

    @Composable
    fun RowScope.Content() {
        // A null topic counts as not subscribed, so the label shows once loading ends.
        val isSubscribed = topic?.isSubscribed == true

        // The spacer reserves 64 dp of width in place of the label.
        if (isSubscribed || isLoading) {
            Spacer(Modifier.width(64.dp))
        } else {
            // Text colour carries the alpha, so at alpha 0 the label is invisible but still laid
            // out.
            AppText(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .align(Alignment.CenterVertically)
                    .noRippleClickable {
                        // Clicks only count once the action is mostly visible
                        if (alpha > 0.8f) fragment.viewModel.toggleInterestTopic()
                    },
                text = stringResource(R.string.social_interest),
                style = TextStyles.Text15.copy(color = SocialTheme.colors.titleActionColor.copy(alpha = alpha)),
            )
        }
    }
}
