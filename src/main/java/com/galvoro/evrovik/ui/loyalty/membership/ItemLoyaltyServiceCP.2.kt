package com.galvoro.evrovik.ui.loyalty.membership

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun PreviewItemLoyaltyFAQCP() {
    Box(
        modifier = Modifier.background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // Invokes the first mock FAQ entry to draw it; an empty faqs list makes this index throw.
        MockData.faqs[0].invoke()
    }
}


@Preview
@Composable
fun PreviewItemLoyaltyServiceCP() {
    Box(
        modifier = Modifier.background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // The trailing () invokes the built item so it draws inside the Box.
        ItemLoyaltyServiceCP(
            imageUrl = "https://loyalty-assets.example/loyalty_services/loyalty_teleconsult.png",
            title = "Teleconsult",
            description = "After each completed teleconsult this can be very very long text",
            buttonText = "",
            buttonType = ItemType.SERVICE,
        )()
    }
}
