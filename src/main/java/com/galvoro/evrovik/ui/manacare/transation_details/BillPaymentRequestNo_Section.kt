/*
 * Renders a white, padded card that lists the clinic name and bill number as label/value rows,
 * plus an optional payment request row. That row appears only when its number is non-null and
 * pairs the number with a copy icon whose text goes to onCopyClick. A view-details link is added
 * under it only when clickViewDetails is supplied. A preview shows the card with all three values.
 */
package com.galvoro.evrovik.ui.manacare.transation_details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.compose.common.DefaultText
import com.galvoro.compose.common.TwoColumnField
import com.galvoro.compose.common.icon.CopyClipboardIcon
import com.galvoro.compose.common.panel.VERTICAL_SPACE
import com.galvoro.evrovik.R

@Composable
fun BillPaymentRequestNo_Section(
    clinicName: String?,
    billNo: String?,
    paymentRequestNo: String?,
    onCopyClick: (String) -> Unit = {},
    clickViewDetails: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = VERTICAL_SPACE,
        horizontalAlignment = Alignment.Start
    ) {
        // DefaultText returns a composable that is invoked in place
        TwoColumnField(label = { DefaultText("Clinic")() }, labelWeight = .55f, textWeight = 1.45f) {
            // A null clinic name shows as empty text, so the row and its label still render.
            DefaultText(clinicName ?: "")()
        }
        // With the 0.55/1.45 weights, the label gets 0.55 / 2.0 = 27.5% of the row width, the same
        // split as the clinic row.
        TwoColumnField(label = { DefaultText("Bill No.")() }, labelWeight = .55f, textWeight = 1.45f) {
            DefaultText(billNo ?: "")()
        }
        if (paymentRequestNo != null) {
            // This row passes no weights, so it uses TwoColumnField's defaults and not the split
            // above.
            TwoColumnField(label = { DefaultText("Payment Request No.")() }) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Weight 1f lets the number fill the width the icon leaves and sit at its
                        // right edge, so the icon stays last.
                        Box(Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                            DefaultText(paymentRequestNo ?: "")()
                        }
                        CopyClipboardIcon(text = paymentRequestNo) { text -> onCopyClick(text) }
                    }
                    // Because this check sits inside the non-null branch, the link never shows
                    // without a payment request number.
                    if (clickViewDetails != null) {
                        AppTextSemiBold15(
                            Modifier.clickable { clickViewDetails() },
                            stringResource(R.string.view_details),
                            colorResource(R.color.blue_0984E3)
                        )
                    }
                }
            }
        }
    }
}


@Preview
@Composable
fun PreviewBillPaymentRequestNo_Section() {
    // No callbacks are passed, so the preview shows no link and copying does nothing.
    BillPaymentRequestNo_Section("Health Clinic Visit So Long", "HJLKL123123", "2323123123123")
}
