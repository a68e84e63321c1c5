/*
 * Renders one lazy-list entry: a 24 dp gap, then an AvailableToOrderCP built from a localized
 * string that embeds the prescription's expiry date text and is drawn by calling its Compose
 * method.
 */
package com.galvoro.chat.ui.prescription

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvoro.chat.ui.prescription.data.RpPrescription
import com.galvoro.evrovik.R

class AvailableToOrderItem(private val prescription: RpPrescription?) {

    @Composable
    fun LazyItemScope.invoke() {
        Spacer(modifier = Modifier.height(24.dp))

        // If prescription or its strDateExpiresAt is null, an empty string is passed as the format
        // argument, so formatting still runs.
        AvailableToOrderCP(
            stringResource(
                R.string.available_to_order_till,
                prescription?.strDateExpiresAt ?: ""
            )
        ).Compose()
    }
}
