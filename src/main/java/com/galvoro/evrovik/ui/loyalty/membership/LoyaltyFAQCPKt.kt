/*
 * Renders a design-time preview of LoyaltyFAQCP filled with MockData.faqs, on a gray box with
 * 16.dp padding.
 */
@file:JvmName("LoyaltyFAQCPKt")

package com.galvoro.evrovik.ui.loyalty.membership

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galvoro.evrovik.R

@Preview
@Composable
fun PreviewLoyaltyFAQCP(
) {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.gray_EFF2F5))
            .padding(16.dp)
    ) {
        // No onLinkClick is passed, so the default no-op runs when a link is tapped.
        LoyaltyFAQCP(MockData.faqs).invoke()
    }

}
