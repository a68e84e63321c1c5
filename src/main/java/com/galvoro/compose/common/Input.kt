/*
 * Renders a form row with a label on the left, the value or a hint at the right end, and an
 * optional 16dp icon, plus a preview with sample data.
 */
package com.galvoro.compose.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galvoro.jetpack_compose_common.R

@Composable
fun ItemInputRight(modifier: Modifier, label: String, value: String?, hint: String, @DrawableRes icon: Int?, color: Int = R.color.gray_6A7882) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically, modifier = modifier) {
        AppTextNormal14(text = label, color = color)
        // This weighted spacer takes all leftover width, pushing the value text and icon to the
        // row's right edge.
        Spacer(modifier = Modifier.weight(1f))
        // A null or whitespace-only value such as "  " shows the hint in lighter gray instead.
        AppTextNormal16(
            text = if (!value.isNullOrBlank()) value else hint,
            color = if (!value.isNullOrBlank()) R.color.black_1 else R.color.gray_C3CED6
        )
        // This gap is added even when icon is null, so the text then ends 8dp before the edge.
        Spacer(modifier = Modifier.width(8.dp))
        if (icon != null) {
            AppImage(modifier = Modifier.size(16.dp), resId = icon, scale = ContentScale.None)
        }
    }
}

@Preview
@Composable
fun PreviewItemInputRight() {
    ItemInputRight(
        Modifier,
        label = "Email",
        value = "Input",
        hint = "Input the name",
        icon = android.R.drawable.ic_dialog_email
    )
}
