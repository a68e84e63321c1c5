/*
 * Draws permission rows, each with an icon, a status badge and a label, green when the item's
 * isAllow flag is set and red otherwise. PermissionCheckList puts a fixed explanatory string above
 * a column and hands each row to the ItemCheckList.Compose extension, so every row shares one
 * layout. The flag sets the icon tint, the icon's background and whether the badge is a check or a
 * warning drawable.
 */
package com.galvoro.evrovik.ui.teleconsult.lack_permission

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextNormal17
import com.galvoro.evrovik.R

@Composable
fun ItemCheckList.Compose() {
    // Both colors come from isAllow on each recomposition, so tint and background always switch
    // together.
    val tintColor =
        colorResource(id = if (isAllow) R.color.green_1CA762 else R.color.red_CB2027)
    val backgroundColor =
        colorResource(id = if (isAllow) R.color.green_E8FAF1 else R.color.red_FDEDEE)
    Row(
        modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The box is 2dp larger than the 32dp icon and aligns it bottom-start, so the 12dp badge
        // at top-end sticks out 2dp past the icon's top-right corner and covers 10dp of it.
        Box(modifier = Modifier
            .width(34.dp)
            .height(34.dp), contentAlignment = Alignment.BottomStart) {
            // Background comes before size and padding, so it fills the whole 32dp while the
            // drawable is inset to 24dp; the 82dp radius is over half the size, so the shape draws
            // as a circle.
            AppImage(
                modifier = Modifier
                    .background(color = backgroundColor, shape = RoundedCornerShape(82.dp))
                    .size(32.dp)
                    .padding(4.dp),
                resId = icon,
                color = tintColor,
            )

            // Status badge in the top-end corner of the icon
            AppImage(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(12.dp),
                resId = if (isAllow) R.drawable.ic_check_filled else R.drawable.ic_warning_filled,
                color = colorResource(id = if (isAllow) R.color.green_1CA762 else R.color.red_CB2027),
            )
        }
        AppTextNormal17(text = text)
    }
}


/** The sheet's body: the explanation, then one row per permission in list order. */
@Composable
fun PermissionCheckList(items: List<ItemCheckList>) {
    AppTextNormal15(text = stringResource(R.string.body_dlg_necessary_permission))
    Spacer(modifier = Modifier.height(24.dp))
    Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
        // An empty list leaves only the text and spacer.
        items.forEach { it.Compose() }
    }
}

@Preview
@Composable
fun Preview_ItemCheckListCP_Allowed() {
    return Surface(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        content = {
            ItemCheckList(
                text = "Camera",
                icon = R.drawable.ic_camera_line,
                isAllow = true,
            ).Compose()
        })
}
