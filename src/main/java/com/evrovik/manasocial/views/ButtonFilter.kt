/*
 * Draws a rounded, bordered filter chip that is clickable as a whole. It holds a one-line label,
 * an optional number badge and a trailing down-arrow icon. The count decides whether the badge
 * shows and sets the label's default color. An explicit color overrides that default, and the chip
 * animates its size when the badge appears or disappears.
 */
package com.evrovik.manasocial.views

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import co.velvezo.extensions.formatNoDecimal

import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.common.white

@Composable
fun ButtonFilter(
    text: String,
    modifier: Modifier = Modifier,
    count: Int = 0,
    color: Color? = null,
    onClick: () -> Unit = {}
) {
    // Clip comes before background and clickable so the fill and the press feedback follow the
    // circular outline, and padding comes after clickable so the padded edges still take taps.
    Box(
        modifier = modifier
            .height(36.dp)
            .clip(CircleShape)
            .background(Colors.White)
            .border(1.dp, Colors.Neutral300, CircleShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp)
            .animateContentSize(),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f lets the label take the width left over and ellipsize, which keeps the
            // badge and arrow visible on a narrow chip. With count 8 and no color the label uses
            // TextNormal, and with count 0 it uses Neutral500.
            AppText(
                modifier = Modifier.weight(1f),
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.Text15.copy(
                    color = color ?: if (count > 0) Colors.TextNormal else Colors.Neutral500
                )
            )
            // The badge shows only for positive counts. Its 16dp height and 16dp minimum width
            // make a short number a circle, while a longer one stretches into a pill.
            if (count > 0) AppText(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .height(16.dp)
                    .widthIn(min = 16.dp)
                    .clip(CircleShape)
                    .background(Colors.Primary500)
                    .padding(horizontal = 4.dp)
                    .wrapContentSize(Alignment.Center),
                text = count.formatNoDecimal(),
                style = TextStyles.Text11.white
            )
            AppImage(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(16.dp),
                painter = painterResource(R.drawable.ic_social_nav_down)
            )
        }
    }

}

@Preview
@Composable
fun PreviewButton() {
    // Count 8 shows the badge, and the empty trailing lambda is onClick.
    ButtonFilter(text = "Filter", count = 8) {

    }
}
