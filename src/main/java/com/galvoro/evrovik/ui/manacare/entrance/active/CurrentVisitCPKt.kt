/*
 * Design-time previews for the current-visit section and for each of its three item kinds. Every
 * preview builds its item with fixed sample text, a null clinic image and empty callbacks, then
 * calls Compose() directly inside a Surface.
 */
@file:JvmName("CurrentVisitCPKt")

package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.foundation.background
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun Preview_CurrentVisit() {
    Surface {
        // The three item types sit in one list, so each must be an ItemVisitCP. They render
        // stacked under the header with 8dp gaps between them.
        CurrentVisitCP(
            listOf(
                ItemCheckInCP(
                    clinicImageUrl = null,
                    clinicName = "Sample Clinic",
                    address = "1 EXAMPLE ROAD",
                    date = "03 OCTOBER 2023  |  10:30 AM",
                    onClinicDetail = {}
                ),
                ItemClinicPaymentCP(
                    clinicImageUrl = null,
                    clinicName = "Sample Clinic",
                    forBilling = true,
                    onClinicPayment = {}
                ),
                ItemClinicPaymentCPO(
                    clinicImageUrl = null,
                    clinicName = "Sample Clinic",
                    forBilling = true,
                    onClinicPayment = {}
                )
            )
        ).Compose()
    }
}

@Preview
@Composable
fun Preview_ItemCheckIn() {
    // Draws a single item outside CurrentVisitCP, so no header, padding or spacing surrounds it.
    Surface(modifier = Modifier.background(Color.Blue)) {
        ItemCheckInCP(
            clinicImageUrl = null,
            clinicName = "Sample Clinic",
            address = "1 EXAMPLE ROAD",
            date = "03 OCTOBER 2023  |  10:30 AM",
            onClinicDetail = {}
        ).Compose()
    }
}

@Preview
@Composable
fun Preview_ItemClinicPayment() {
    Surface(modifier = Modifier.background(Color.Blue)) {
        ItemClinicPaymentCP(
            clinicImageUrl = null,
            clinicName = "Sample Clinic",
            forBilling = true,
            onClinicPayment = {}
        ).Compose()
    }
}

@Preview
@Composable
fun Preview_ItemClinicPayment_ShowCheckOut() {
    Surface(modifier = Modifier.background(Color.Blue)) {
        // Uses the same sample data as the previous preview but with ItemClinicPaymentCPO, so the
        // two payment item types can be compared with identical input.
        ItemClinicPaymentCPO(
            clinicImageUrl = null,
            clinicName = "Sample Clinic",
            forBilling = true,
            onClinicPayment = {}
        ).Compose()
    }
}
