/*
 * Shows the clinic name and bill number as two label/value rows on a full-width white panel, with
 * labels read from string resources. A preview calls it with sample values.
 */
package com.galvoro.evrovik.ui.manacare.transation_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galvoro.compose.common.TwoColumnField
import com.galvoro.evrovik.R

@Composable
fun ClinicBillSection(clinicName: String?, billNo: String?) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A null clinicName is turned into an empty string here instead of being passed through,
        // so TwoColumnField always gets non-null text.
        TwoColumnField(label = stringResource(id = R.string.clinic), text = clinicName ?: "")

        Spacer(modifier = Modifier.height(8.dp))

        TwoColumnField(label = stringResource(id = R.string.bill_no), text = billNo ?: "")

        // This trailing spacer adds 16.dp below the last row, on top of the Column's own 16.dp
        // bottom padding.
        Spacer(modifier = Modifier.height(16.dp))
    }

}

@Preview
@Composable
fun PreviewBillNoSection() {
    ClinicBillSection(
        clinicName = "Sample Family Clinic (Northside)",
        billNo = "D1-123123"
    )
}
