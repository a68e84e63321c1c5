package com.galvoro.compose.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The sizes an [AutoResizeText] may take: from [max] down to [min] by [step]. */
data class FontSizeRange(val min: TextUnit, val max: TextUnit, val step: TextUnit = 1.sp)

/**
 * One line of text that starts at the largest size of [fontSizeRange] and steps down while it
 * overflows its width, never below the smallest size.
 */
@Composable
fun AutoResizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    style: TextStyle = TextStyle.Default,
) {
    var fontSize by remember(text, fontSizeRange) { mutableStateOf(fontSizeRange.max) }
    var ready by remember(text, fontSizeRange) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (ready) drawContent() },
        textAlign = textAlign,
        style = style,
        fontSize = fontSize,
        maxLines = 1,
        softWrap = false,
        onTextLayout = { result ->
            val smaller = (fontSize.value - fontSizeRange.step.value).sp
            if (result.didOverflowWidth && smaller >= fontSizeRange.min) fontSize = smaller else ready = true
        }
    )
}
