/*
 * Shows the banner as an IDE preview on a white, padded backdrop, with the default null expiry and
 * no-op click; JvmName fixes the generated class name.
 */
@file:JvmName("BannerLoyaltyCPKt")

package com.galvoro.evrovik.ui.loyalty.membership

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galvoro.evrovik.ui.home.homemain.v2.LoyaltyPointCP

@Composable
@Preview
fun Preview() {
    Box(Modifier.background(Color.White).padding(16.dp), contentAlignment = Alignment.TopStart) {
        // The value 5000 goes through LoyaltyPointCP.formatPoint, the same formatting path real
        // point values use.
        BannerLoyaltyCP(LoyaltyPointCP.formatPoint(5000)).Compose()
    }
}
