/*
 * Shows drawable ic_info via AppImage and can be called from any composable, as it needs no
 * receiver.
 */
package com.galvoro.chat.ui.prescription

import androidx.compose.runtime.Composable
import com.galvoro.compose.common.AppImage
import com.galvoro.evrovik.R

@Composable
fun ComposableSingletonsPrescriptionFragmentKt4() {
    AppImage(resId = R.drawable.ic_info)
}
