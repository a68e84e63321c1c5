package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.runtime.Composable

@Composable
private fun CurrentVisitCPLambda2() {
    // Cancelled, unpaid visit whose amount is null, so no amount is supplied.
    ItemVisitCP(
        visitId = "2",
        appointmentStatus = false,
        cancelledStatus = true,
        paymentUnpaid = true,
        hospitalName = "Riverside Medical Centre (North)",
        time = "2023-08-25T04:21:15",
        amount = null,
        currency = "SGD"
    )()
}
