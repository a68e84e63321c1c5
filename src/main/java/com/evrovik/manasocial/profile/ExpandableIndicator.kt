/*
 * Draws a centred row of text and an arrow whose wording and direction follow showMore. It keeps
 * no state and attaches no click itself, so the toggle must arrive through the caller's modifier,
 * which is placed before the row's vertical padding.
 */
package com.evrovik.manasocial.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.blue
import com.galvoro.compose.common.semiBold

/** "See all" / "see less" row under a long section; the caller's modifier carries the click that toggles showMore. */
@Composable
fun ExpandableIndicator(
    showMore: Boolean,
    seeAllHint: String,
    seeLessHint: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // showMore true means the section is already expanded, so the row offers the see-less
        // text.
        AppText(text = if (showMore) seeLessHint else seeAllHint, style = TextStyles.Text15.semiBold.blue)
        // The down arrow is turned 180 degrees to point up when expanded.
        AppImage(
            modifier = Modifier.padding(start = 4.dp).size(16.dp).rotate(if (showMore) 180f else 0f),
            resId = R.drawable.ic_social_nav_down
        )
    }
}
