/*
 * Draws the back icon of the collapsed toolbar, and tapping it calls the fragment's triggerBack.
 */
package com.evrovik.manasocial.health_topics

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evrovik.manasocial.R
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.common.DefaultNavIcon
import com.galvoro.compose.common.values.Colors

internal class CollapsedToolbarNavIcon(
    private val alpha: Float,
    private val fragment: HealthTopicDetailFragment,
) {

    @Composable
    fun Content() {
        // The colour switches rather than fades: above alpha 0.1 it is the theme title colour,
        // otherwise the fixed Neutral900, so 0.05 gives Neutral900.
        DefaultNavIcon(
            modifier = Modifier.padding(end = 24.dp),
            icon = R.drawable.ic_ios_back,
            color = if (alpha > 0.1f) SocialTheme.colors.titleColor else Colors.Neutral900,
            onClick = fragment::triggerBack,
        )
    }
}
