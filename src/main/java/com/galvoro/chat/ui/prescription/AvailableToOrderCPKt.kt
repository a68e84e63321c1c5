/*
 * Draws an AvailableToOrderCP as a full-width pale yellow banner with 4dp rounded corners, showing
 * a warning icon followed by the message text. A preview function renders it with a sample
 * message. JvmName fixes the Java class name that holds these top-level functions.
 */
@file:JvmName("AvailableToOrderCPKt")

package com.galvoro.chat.ui.prescription

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal13
import com.galvoro.evrovik.R

@Composable
fun AvailableToOrderCP.Compose() {
    // Padding comes after background, so the colored area includes the padding; children are
    // centered vertically with an 8dp gap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(id = R.color.yellow_FEF8D5),
                RoundedCornerShape(size = 4.dp)
            )
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        AppImage(resId = R.drawable.ic_warn_orange)
        AppTextNormal13(text = strMsg)
    }
}

@Preview
@Composable
fun Preview_AvailableToOrderCP() {
    // Sample text used only for the design-time preview.
    AvailableToOrderCP(
        "Available to order at Jul 16, 2024 \u00b7 15:00"
    ).Compose()
}
