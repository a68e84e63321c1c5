package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.runtime.Composable
import java.math.BigDecimal

@Composable
private fun CurrentVisitCPLambda1() {
    // Two visits covering both states: one checked in and paid with an amount, one unpaid
    // payment request with a null amount.
    val currentVisits =
        listOf(
            ItemVisitCP(
                id = "1",
                showPaymentRequest = false,
                showCheckInClinic = true,
                showCheckOutBtn = false,
                clinicName = "Riverside Medical Centre (North)",
                date = "2023-08-25T04:21:15",
                amount = BigDecimal.valueOf(180.0),
                currency = "SGD"
            ),
            ItemVisitCP(
                id = "2",
                showPaymentRequest = true,
                showCheckInClinic = false,
                showCheckOutBtn = false,
                clinicName = "Riverside Medical Centre (North)",
                date = "2023-08-25T04:21:15",
                amount = null,
                currency = "SGD"
            )
        )
    // The trailing () invokes the built CurrentVisitCP so it emits its content here.
    CurrentVisitCP(items = currentVisits)()
}
