/*
 * Shows a refund's credit note number as one label-and-value row on a white, padded, full-width
 * block, and hides itself when there is no number, so callers can place it unconditionally.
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
import androidx.compose.ui.unit.dp

import com.galvoro.compose.common.TwoColumnField
import com.galvoro.compose.common.panel.VERTICAL_SPACE
import com.galvoro.evrovik.R

/** Credit note number of a refund; a null number emits nothing, as the receipt row does. */
@Composable
fun CreditNoteNo_Section(creditNoteNumber: String?) {
    // The return comes before any layout is emitted, so a null number leaves no empty white block
    // or padding behind.
    creditNoteNumber ?: return
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(color = Color.White)
        .padding(16.dp), verticalArrangement = VERTICAL_SPACE, horizontalAlignment = Alignment.Start
    ) {
        TwoColumnField(label = stringResource(id = R.string.credit_note_no), text = creditNoteNumber)
    }
}
