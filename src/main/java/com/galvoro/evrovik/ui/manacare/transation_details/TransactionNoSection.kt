/*
 * Renders a white, padded, full-width column of label and value rows for one transaction: its
 * number with a copy icon, its time, a type label and a description. The section keeps no state of
 * its own. Copy handling goes to CopyClipboardIcon along with the caller's onCopyClick, and the
 * previews pass a no-op lambda.
 */
package com.galvoro.evrovik.ui.manacare.transation_details

import androidx.compose.foundation.background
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evrovik.entities.manapay.ClaimInfo
import com.evrovik.entities.manapay.TypeTrans
import com.galvoro.compose.common.DefaultText
import com.galvoro.compose.common.TwoColumnField
import com.galvoro.compose.common.icon.CopyClipboardIcon
import com.galvoro.compose.common.panel.VERTICAL_SPACE
import com.galvoro.evrovik.R

@Preview
@Composable
fun PreviewTransactionNoSection() {
    TransactionNoSection(
        "TR-2023-0000008",
        "Oct 11, 2022 · 10:10 AM",
        TypeTrans.PAYMENT,
        null,
        "Payment for the bill at Sunrise Clinic",
    ) { }
}

/**
 * Uses a long id and a long description so that wrapping in the number and description rows can be
 * seen.
 */
@Preview
@Composable
fun PreviewTransactionNoSection_LongText() {
    TransactionNoSection(
        "TR-2023-00499882822",
        "Oct 11, 2022 · 10:10 AM",
        TypeTrans.PAYMENT,
        null,
        "Clinic Visit with Dr Anna Example at Sunrise Medical Clinic Westfieldshire",
    ) { }
}

@Composable
fun TransactionNoSection(
    id: String?, dateShow: String, trans: TypeTrans?, info: ClaimInfo?, des: String?,
    onCopyClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = VERTICAL_SPACE,
        horizontalAlignment = Alignment.Start
    ) {
        // The weights give the label 0.75 / 2.0 = 37.5% of the row. Inside the text side, the
        // weighted Box takes the free space and right-aligns the id, so the copy icon stays at the
        // end of the row.
        TwoColumnField(
            labelWeight = 0.75f, textWeight = 1.25f,
            label = { DefaultText(stringResource(R.string.trans_no))() },
            text = {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // DefaultText returns the composable content, so it is invoked right away
                    Box(Modifier.weight(1f), Alignment.CenterEnd) { DefaultText(id)() }
                    CopyClipboardIcon(text = id, onCopyClick = onCopyClick)
                }
            },
        )
        TwoColumnField(stringResource(R.string.trans_time), dateShow)
        TwoColumnField(
            stringResource(R.string.trans_type),
            text = when (trans) {
                // A PAYMENT that carries ClaimInfo is labelled as a claim, the same as CLAIM.
                // PAYMENT with null info shows the payment label, and a null or unlisted type
                // shows an empty string.
                TypeTrans.PAYMENT -> if (info != null) stringResource(R.string.claim) else stringResource(R.string.payment)
                TypeTrans.REFUND -> stringResource(R.string.refunded_label)
                TypeTrans.CARRY_OVER -> stringResource(R.string.carry_over)
                TypeTrans.CLAIM -> stringResource(R.string.claim)
                else -> ""
            },
        )
        TwoColumnField(
            labelWeight = 0.65f, textWeight = 1.35f,
            label = { DefaultText(stringResource(R.string.description))() },
            text = { DefaultText(des, maxLines = Int.MAX_VALUE)() },
        )
    }
}
