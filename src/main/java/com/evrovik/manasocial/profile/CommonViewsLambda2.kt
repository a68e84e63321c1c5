/*
 * Draws a grey placeholder profile header inside a BoxScope: a translucent banner strip with a
 * circular avatar overlapping its lower edge. Both are siblings in the same Box, so the avatar,
 * declared second, is drawn on top.
 */
package com.evrovik.manasocial.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.galvoro.compose.common.values.Colors

@Composable
internal fun BoxScope.CommonViewsLambda2() {
    Box(
        modifier = Modifier
            .fillMaxWidth().height(125.dp).background(Color.LightGray.copy(alpha = 0.5f))
    )
    // Pushed 100dp down, the 100dp circle overlaps the 125dp banner by 25dp. Modifier order
    // matters: white fills the whole circle first, then the 2dp inset and second clip leave a 2dp
    // white ring around the light gray disc.
    Box(
        modifier = Modifier
            .padding(top = 100.dp)
            .padding(horizontal = 16.dp)
            .size(100.dp)
            .clip(CircleShape)
            .background(Colors.White)
            .padding(2.dp)
            .clip(CircleShape)
            .background(Color.LightGray)
    )
}
