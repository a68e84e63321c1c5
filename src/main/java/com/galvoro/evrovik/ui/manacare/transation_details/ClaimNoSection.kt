/*
 * Draws a full-width white panel with two label/value rows, one for the clinic and one for the
 * bill number. Each row is a TwoColumnField whose content comes from DefaultText. The two previews
 * call it with short strings and with very long ones.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galvoro.compose.common.DefaultText
import com.galvoro.compose.common.TwoColumnField
import com.galvoro.compose.common.panel.VERTICAL_SPACE

@Composable
fun ClaimNoSection(clinicName: String?, billNo: String?) {
    // Padding comes after background, so the 16.dp inset lies inside the white area. Row gaps come
    // from the shared VERTICAL_SPACE arrangement rather than from spacers.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = VERTICAL_SPACE,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both rows pass the same 0.45f and 1.55f to TwoColumnField. The labels are fixed
        // literals, and clinicName and billNo go to DefaultText unchanged, even when null.
        TwoColumnField(Modifier, 0.45f, 1.55f, { DefaultText("Clinic", Int.MAX_VALUE)() }) {
            // DefaultText builds the composable content, which is then rendered here
            DefaultText(clinicName, Int.MAX_VALUE)()
        }

        TwoColumnField(Modifier, 0.45f, 1.55f, { DefaultText("Bill No.", Int.MAX_VALUE)() }) {
            DefaultText(billNo, Int.MAX_VALUE)()
        }

    }
}

@Preview
@Composable
fun PreviewClaimNoSection() {
    ClaimNoSection("Clinic name", "Bill 123456 123123121")
}

@Preview
@Composable
fun PreviewClaimNoSection_LongText() {
    ClaimNoSection(
        "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book",
        "It has survived not only five centuries, but also the leap into electronic typesetting, remaining essentially unchanged"
    )
}
