/*
 * Shows the trailing end of the collapsed profile top bar, which is either a clickable follow
 * label or the default end icon. The RowScope invoke is called as a composable inside a Row. It
 * reads the State holders passed at construction during composition, so the choice recomposes when
 * any of them changes.
 */
package com.evrovik.manasocial.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.manasocial.R
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.DefaultEndIcon
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.blue
import com.galvoro.compose.common.values.hMargin
import com.galvoro.compose.toResStr

/**
 * followed is a plain Boolean fixed at construction, unlike the State parameters, so only a new
 * instance changes it.
 */
class CollapsedTopContentEndContent(
    private val followed: Boolean,
    private val vm: ISocialProfileVM,
    private val youProfile: State<SocialProfile?>,
    private val isYourProfile: State<Boolean>,
    private val targetProfile: State<SocialProfile?>,
) {
    @Composable
    operator fun RowScope.invoke() {
        // Follow action only for another user's profile that is not followed yet
        if (youProfile.value != null && !isYourProfile.value && targetProfile.value != null && !followed) {
            AppText(
                modifier = Modifier
                    .padding(end = hMargin.dp)
                    .clickable(onClick = remember(vm) { CollapsedTopContentFollowAction(vm) }),
                text = R.string.social_follow.toResStr(),
                color = SocialTheme.colors.titleActionColor,
                style = TextStyles.Text15.blue,
            )
        } else DefaultEndIcon()
    }
}
