/*
 * Draws the ic_info drawable as a 14dp square icon; its size is set by the modifier passed to
 * AppImage.
 */
package com.galvoro.evrovik.ui.common

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvoro.compose.common.AppImage
import com.galvoro.evrovik.R

@Composable
fun LayoutTotalGSPUILambda7() {
    AppImage(
        modifier = Modifier.size(14.dp),
        resId = R.drawable.ic_info
    )
}
