/*
 * Draws one Material 3 assist chip whose label is a plain Text. The padding sits around the text
 * inside the chip, the fill comes from colorContainer, and the border always uses the grey
 * Gray_C3CED6 at the given width.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.common.values.Gray_C3CED6

/** A label in a chip (it takes no taps): its text, border width and fill as given. */
@Composable
fun AssistChipCommon(
    textLabel: String,
    modifier: Modifier = Modifier,
    borderWith: Dp = 1.dp,
    padding: PaddingValues = PaddingValues(0.dp),
    textAlign: TextAlign? = null,
    colorLabel: Color = Colors.TextNormal,
    fontLabel: FontWeight = FontWeight.Normal,
    colorContainer: Color = Color.Transparent,
) {
    // AssistChip requires an onClick, so an empty lambda is passed and a tap runs nothing. With
    // enabled = true, the border call uses borderColor rather than the disabled border colour.
    AssistChip(
        onClick = {},
        modifier = modifier,
        label = {
            Text(
                text = textLabel,
                modifier = Modifier.padding(padding),
                color = colorLabel,
                fontWeight = fontLabel,
                textAlign = textAlign
            )
        },
        colors = AssistChipDefaults.assistChipColors(containerColor = colorContainer),
        border = AssistChipDefaults.assistChipBorder(enabled = true, borderColor = Gray_C3CED6, borderWidth = borderWith)
    )
}
