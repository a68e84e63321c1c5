package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.runtime.Composable
import java.math.BigDecimal

@Composable
private fun CurrentVisitCPLambda4() {
    // Unpaid payment request with an amount of 180.0 given, unlike the null-amount case.
    ItemVisitCP(
      id = "1",
      showPaymentRequest = true,
      showCheckInClinic = false,
      showCheckOutBtn = false,
      clinicName = "Riverside Medical Centre (North)",
      date = "2023-08-25T04:21:15",
      amount = BigDecimal.valueOf(180.0),
      currency = "SGD"
    )()
}
