/*
 * Shows text cut to a line limit with an ellipsis and a tappable toggle to show all of it. The
 * first layout runs with no line limit, so the measured line count is the text's full length. If
 * that count exceeds maxLines, the text is drawn again clipped and a "see more" / "see less"
 * toggle appears below it.
 */
package com.evrovik.manasocial.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.semiBold

@Composable
fun AppTextEllipsis(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    maxLines: Int = 3,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Starts true, and while true (and overflowed) the text is clipped and the toggle reads
        // "see more"; false shows the full text and "see less".
        var expanded by remember { mutableStateOf(true) }
        // Set only from the layout callback and never reset, because once clipped the line count
        // no longer exceeds maxLines and the check would stop firing.
        var overflowed by remember { mutableStateOf(false) }

        // Render the text content
        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (expanded && overflowed) maxLines else Int.MAX_VALUE,
            onTextLayout = { result ->
                // Check if the content is overflowing
                if (result.multiParagraph.lineCount > maxLines) {
                    // With maxLines 3 and text that lays out in 5 lines, the first pass sees 5 >
                    // 3, so this recomposes the text clipped to 3 lines and shows the toggle.
                    overflowed = true
                }
            },
            style = style
        )

        // Render the "See more" / "See less" toggle when content is overflowed
        if (overflowed) {
            // Tapping flips expanded, which switches between the clipped and the full text on the
            // next composition.
            AppText(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clickable { expanded = !expanded },
                text = stringResource(id = if (expanded) R.string.social_see_more else R.string.social_see_less),
                style = TextStyles.Text14.semiBold
            )
        }
    }
}
