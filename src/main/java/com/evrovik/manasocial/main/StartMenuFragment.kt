package com.evrovik.manasocial.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.values.Colors

@Composable
fun ItemMenu(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    modifier: Modifier = Modifier,
    showBadge: Boolean = false,
    onClick: () -> Unit = {}
) {
    // clickable comes before padding, so the padded area is part of the touch target and ripple.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // This Box takes the size of the 24 dp icon, so the badge aligns to the icon's corner, not
        // the row's.
        Box {
            AppImage(
                iconRef = icon,
                modifier = Modifier.size(24.dp)
            )
            // The modifier order builds the ring: a white circle, 1 dp of padding, then a red 6 dp
            // circle, so the whole dot is 8 dp across. The 2 dp offset pushes it past the icon's
            // top-end corner.
            if (showBadge){
                // Badge dot with a white ring
                Box(modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 2.dp, y = (-2).dp)
                    .clip(shape = CircleShape)
                    .background(Colors.White)
                    .padding(1.dp)
                    .clip(shape = CircleShape)
                    .background(Color(0xFFF55156))
                    .size(6.dp)
                    )
            }
        }
        AppText(
            text = stringResource(id = title),
            style = TextStyles.Text15,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewItem() {
    // showBadge is set so the preview shows the dot.
    ItemMenu(
        icon = R.drawable.ic_social_menu_moderator,
        title = R.string.social_moderation,
        showBadge = true
    )
}
