package com.galvoro.evrovik.ui.personalcare.promotion

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Despite the name, this item only inserts an 8dp horizontal gap in a lazy row.
 */
val btnAddCampaignMassage: @Composable LazyItemScope.() -> Unit = {
    androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(8.dp))
}

/**
 * Also only an 8dp horizontal gap, the same as the item above.
 */
val btnUseCouponCode: @Composable LazyItemScope.() -> Unit = {
    androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(8.dp))
}
