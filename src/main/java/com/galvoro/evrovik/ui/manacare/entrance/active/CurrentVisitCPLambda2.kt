package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.runtime.Composable

@Composable
private fun CurrentVisitCPLambda2() {
    // Unpaid visit shown as a payment request whose amount is null, so no amount is supplied.
    ItemVisitCP(
        id = "2",
        showPaymentRequest = true,
        showCheckInClinic = false,
        showCheckOutBtn = false,
        clinicName = "Riverside Medical Centre (North)",
        date = "2023-08-25T04:21:15",
        amount = null,
        currency = "SGD"
    )()
}
