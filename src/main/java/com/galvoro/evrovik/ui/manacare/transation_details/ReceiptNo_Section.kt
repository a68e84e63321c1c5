/*
 * Shows a receipt number as one labelled two-column row on a white, full-width panel padded by
 * 16dp, and leaves the whole section out when there is no number. The preview passes a sample
 * string.
 */
package com.galvoro.evrovik.ui.manacare.transation_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galvoro.compose.common.TwoColumnField
import com.galvoro.compose.common.panel.VERTICAL_SPACE
import com.galvoro.evrovik.R

@Composable
@Preview
fun PreviewReceiptNo_Section() {
    ReceiptNo_Section( "N37465 ")
}

@Composable
fun ReceiptNo_Section(value: String?){
    // A null value returns before the Column, so nothing is drawn, not even the white panel; an
    // empty string still draws a row.
    value ?: return
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(color = Color.White)
        .padding(16.dp), verticalArrangement = VERTICAL_SPACE, horizontalAlignment = Alignment.Start
    ) {
        TwoColumnField(label = stringResource(id = R.string.receipt_no), text = value)
    }
}
