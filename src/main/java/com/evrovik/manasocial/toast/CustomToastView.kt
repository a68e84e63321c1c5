/*
 * Draws a CustomToast from its iconRes and text as one row: the icon, a vertical divider, then the
 * message, inside a padded column. Null container, line and text colours fall back to the theme's
 * surface, outline and tertiary colours. A null elevation means no shadow.
 */
package com.evrovik.manasocial.toast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.compose.common.unboundClickable

// Taps on the toast are passed to onClick; taps on the area around it are swallowed.
@Composable
fun CustomToast.CustomToastView(
    modifier: Modifier = Modifier,
    fontWeight: FontWeight = FontWeight.Normal,
    fontSize: TextUnit = TextUnit.Unspecified,
    bottomAlignment: Alignment.Horizontal,
    maxWidth: Dp,
    padding: Dp,
    containerColor: Color?,
    lineColor: Color?,
    toastTextColor: Color?,
    shadowElevation: Dp?,
    shape: Shape,
    onClick: (CustomToast) -> Unit = {}
) {
    // The same padding value goes around the column and again around the icon and the text, so the
    // outer margin and the inner spacing change together.
    Column(
        modifier = modifier
            .padding(padding)
            .noRippleClickable {},
        horizontalAlignment = bottomAlignment
    ) {
        // The shadow comes before the clip so it is drawn outside the clipped shape and is not cut
        // off by it. widthIn caps the row at maxWidth, and a longer message wraps inside that
        // width.
        Row(
            modifier = Modifier
                .shadow(elevation = shadowElevation ?: 0.dp, shape = shape)
                .clip(shape = shape)
                .background(color = containerColor ?: MaterialTheme.colorScheme.surface)
                .unboundClickable { onClick(this@CustomToastView) }
                .widthIn(max = maxWidth),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The content description is null, so accessibility services skip the icon and read
            // only the text.
            Icon(
                painterResource(iconRes),
                null,
                modifier = Modifier
                    .padding(padding)
            )
            VerticalDivider(color = lineColor ?: MaterialTheme.colorScheme.outline
            )
            // Explicit fontWeight and fontSize override bodyLarge. The default
            // TextUnit.Unspecified keeps the style's own size.
            Text(
                text,
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = fontWeight,
                color = toastTextColor ?: MaterialTheme.colorScheme.tertiary,
                fontSize = fontSize,
                modifier = Modifier
                    .padding(padding)
            )
        }
    }
}
