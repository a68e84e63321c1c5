/*
 * Builds a checked-in visit with a paid amount of 180.0 SGD and renders it by invoking the value
 * that ItemVisitCP returns.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.runtime.Composable
import java.math.BigDecimal

@Composable
private fun CurrentVisitCPLambda3() {
    // The payment request flag is off and the check-in flag is on. BigDecimal.valueOf(180.0) keeps
    // a scale of 1, so the value is 180.0.
    ItemVisitCP(
        id = "1",
        showPaymentRequest = false,
        showCheckInClinic = true,
        showCheckOutBtn = false,
        clinicName = "Riverside Medical Centre (North)",
        date = "2023-08-25T04:21:15",
        amount = BigDecimal.valueOf(180.0),
        currency = "SGD"
    )()
}
