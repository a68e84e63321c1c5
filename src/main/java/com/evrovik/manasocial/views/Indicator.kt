/*
 * Draws one tab label: single-line centered text, with a 1dp neutral divider and a 2dp bar stacked
 * at the bottom of the same box. The selected flag switches both the text style (semiBold or gray)
 * and the bar color, so one boolean keeps the label and underline in step.
 */
package com.evrovik.manasocial.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.values.Colors

@Composable
fun FixedIndicator(text: String, selected: Boolean, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // fillMaxSize followed by wrapContentHeight centers the single line vertically in the
        // whole box. Long labels are cut with an ellipsis inside the 8dp side padding.
        AppText(
            modifier = Modifier
                .fillMaxSize()
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(horizontal = 8.dp),
            text = text,
            style = if (selected) TextStyles.Text15.semiBold else TextStyles.Text15.gray,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textAlign = TextAlign.Center,
        )
        // Later Box children draw on top, so the 2dp bar below covers this divider when selected.
        Box(
            Modifier
                .requiredHeight(1.dp)
                .fillMaxWidth()
                .background(color = Colors.Neutral100)
                .align(Alignment.BottomCenter)
        )

        // When unselected, the bar is transparent but still laid out, so selection changes only
        // its color, never its size or position.
        Box(
            Modifier
                .requiredHeight(2.dp)
                .fillMaxWidth()
                .background(color = if (selected) Colors.Primary500 else Color.Transparent)
                .align(Alignment.BottomCenter)
        )
    }
}
