/*
 * Provides two top bars drawn with AppText and TextStyles. One is a white title bar; the other is
 * a clickable greeting row with the title and subtitle stacked at the start and the status text at
 * the end.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A plain white bar with its title at the start, at most [height] tall. */
@Composable
fun BaseToolbar(title: String, modifier: Modifier = Modifier, height: Dp = 56.dp) {
    // background comes before padding, so the white also fills the padded area; heightIn caps the
    // bar at height without forcing it to that height.
    Box(
        modifier = modifier.fillMaxWidth().heightIn(max = height).background(Color.White)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        AppText(text = title, style = TextStyles.Text17.semiBold)
    }
}

/** The transparent greeting bar of the care home: title and subtitle, a status; tapping it opens the profile. */
@Composable
fun MaNaCareHomeToolbar(
    title: String,
    subTitle: String,
    statusText: String,
    modifier: Modifier = Modifier,
    onProfileClick: () -> Unit = {},
) {
    // clickable sits before padding, so the whole padded row takes the tap, not only the text.
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onProfileClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the status leaves, which pushes the
        // status to the end.
        Column(modifier = Modifier.weight(1f)) {
            AppText(text = title, style = TextStyles.Text17.semiBold)
            AppText(text = subTitle, style = TextStyles.Text13.gray)
        }
        AppText(text = statusText, style = TextStyles.Text13.blue)
    }
}
