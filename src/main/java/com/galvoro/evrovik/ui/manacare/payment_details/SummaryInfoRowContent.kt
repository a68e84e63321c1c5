/*
 * Lays out a payment number beside a copy-to-clipboard icon, and hands the icon both the number
 * and the clickCopyPaymentRequestNo callback.
 */
package com.galvoro.evrovik.ui.manacare.payment_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.DefaultText
import com.galvoro.compose.common.icon.CopyClipboardIcon

class SummaryInfoRowContent(
    private val paymentNo: String,
    private val clickCopyPaymentRequestNo: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Top alignment keeps the icon level with the first line of the text.
        Row(
            Modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1 gives the text all the width the icon leaves, and CenterEnd aligns it to
            // the end, next to the icon.
            Box(Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                DefaultText(paymentNo)()
            }
            CopyClipboardIcon(value = paymentNo, onClick = clickCopyPaymentRequestNo)
        }
    }
}
