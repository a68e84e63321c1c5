package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.runtime.Composable
import java.math.BigDecimal

@Composable
private fun CurrentVisitCPLambda1() {
    // Two visits covering both states: one active and paid with an amount, one cancelled and
    // unpaid with a null amount.
    val currentVisits =
        listOf(
            ItemVisitCP(
                visitId = "1",
                appointmentStatus = true,
                cancelledStatus = false,
                paymentUnpaid = false,
                hospitalName = "Riverside Medical Centre (North)",
                time = "2023-08-25T04:21:15",
                amount = BigDecimal.valueOf(180.0),
                currency = "SGD"
            ),
            ItemVisitCP(
                visitId = "2",
                appointmentStatus = false,
                cancelledStatus = true,
                paymentUnpaid = true,
                hospitalName = "Riverside Medical Centre (North)",
                time = "2023-08-25T04:21:15",
                amount = null,
                currency = "SGD"
            )
        )
    // The trailing () invokes the built CurrentVisitCP so it emits its content here.
    CurrentVisitCP(items = currentVisits)()
}
